/*
 * Keeps an XML catalog of chips at a fixed path under the install directory and answers lookup
 * queries against it. createChipsDataFileIfAbsent builds the file once from the built-in tables
 * below (manufacturer to family to series to chip list). Each Manufacturer element holds Series
 * elements, and each Series holds one ChipNames child whose Value is a bracketed,
 * semicolon-separated list. The query methods return an empty result when the file is absent,
 * re-parse it through open on every call, and walk Manufacturer then Series elements, filtering by
 * attribute. getChipFilePath joins the reverse chip lookup with the Manufacturer/Series/Chip.xml
 * folder layout.
 */
package org.cysatra.cosmart.database;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.cysatra.utils.EclipseUtil;
import org.cysatra.utils.io.XMLFileUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ChipsDataOption {

	/**
	 * Shared by creation, every query and getChipFilePath; it is public and not final, so
	 * reassigning it redirects all of them.
	 */
	public static String chipsDataFilePath = EclipseUtil.getInstallPath()
			+ "cosmartrepo/PinData/ChipsData.xml";

	/**
	 * Does nothing when the file already exists, so changes to the built-in tables reach only
	 * installs without the file; exceptions from creating, building or saving are printed, not
	 * rethrown.
	 */
	public static void createChipsDataFileIfAbsent() {
		// if file doesn't exists, then create it
		if (!new File(chipsDataFilePath).exists()) {
			File file = new File(chipsDataFilePath);
			// create the file ChipsData.xml
			try {
				// Creates an empty file first; saveFile below writes the finished document to the
				// same path, and it is still attempted if this step throws.
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			DocumentBuilder docBuilder = null;
			try {
				docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			}

			Document doc = docBuilder.newDocument();
			Element root = doc.createElement("ChipsData");
			doc.appendChild(root);

			// Families get no element of their own: each Series carries a FamilyName attribute, so
			// Nuvoton yields six Series elements, all with FamilyName "Cortex M0".
			String[] manufArr = getManufacturerNamesArr();
			for (int i = 0; i < manufArr.length; i++) {
				String manufName = manufArr[i];
				
				Element nuvotonManuf = doc.createElement("Manufacturer");
				nuvotonManuf.setAttribute("Name", manufName);
				root.appendChild(nuvotonManuf);

				String[] FamilyArr = getFamilyNamesArr(manufName);
				for (int j = 0; j < FamilyArr.length; j++) {
					String familyName = FamilyArr[j];
					String[] SeriesArr = getSeriesNamesArr(manufName, familyName);
					for (int k = 0; k < SeriesArr.length; k++) {
						String seriesName = SeriesArr[k];

						Element nuvotonSeries = doc.createElement("Series");
						nuvotonSeries.setAttribute("SeriesName", seriesName);
						nuvotonSeries.setAttribute("FamilyName", familyName);
						nuvotonManuf.appendChild(nuvotonSeries);

						Element chipNames = doc.createElement("ChipNames");
						// Stored in bracket form exactly as returned; getChipNames and the reverse
						// lookup strip the brackets and split on ';'.
						chipNames.setAttribute("Value", getChipNamesValue(manufName, seriesName));
						nuvotonSeries.appendChild(chipNames);
					}
				}
			}
	
			try {
				XMLFileUtil.saveFile(chipsDataFilePath, doc);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Built-in tables used only when creating the file; names must match exactly across these
	 * lookups, since they compare with equals and an unknown name yields an empty array or "[]".
	 */
	private static String[] getManufacturerNamesArr() {
		return new String[] { "Nuvoton", "Holtek", "NXP" };
	}

	private static String[] getFamilyNamesArr(String manufacturer) {
		String[] nullArr = new String[]{};
		if (manufacturer.equals("Nuvoton")) {
			return new String[] {"Cortex M0"};
		} else if (manufacturer.equals("Holtek")) {
			return new String[] {"Cortex M3"};
		} else if (manufacturer.equals("NXP")) {
			return new String[] {"Cortex M3"};
		}
		return nullArr;
	}

	private static String[] getSeriesNamesArr(String manufacturer, String familyName) {
		String[] nullArr = new String[] {};
		if (manufacturer.equals("Nuvoton")) {
			if (familyName.equals("Cortex M0")) {
				return new String[] { "NUC100", "NUC120", "NUC130", "NUC140", "NuMicroM051", "NuMicroMini51" };
			} else {
				return nullArr;
			}
		} else if (manufacturer.equals("Holtek")) {
			if (familyName.equals("Cortex M3")) {
				return new String[] { "HT32F125x" };
			} else {
				return nullArr;
			}
		} else if (manufacturer.equals("NXP")) {
			if (familyName.equals("Cortex M3")) {
				return new String[] { "LPC17xx" };
			} else {
				return nullArr;
			}
		} else {
			return nullArr;
		}
	}

	private static String getChipNamesValue(String manufacturer, String seriesName) {
		if (manufacturer.equals("Nuvoton")) {
			if (seriesName.equals("NUC100")) {
				return "[NUC100LC1BN;NUC100LD1BN;NUC100LD2BN;NUC100LD3AN;NUC100LE3AN;NUC100RC1BN;NUC100RD1BN;NUC100RD2BN;NUC100RD3AN;NUC100RE3AN;NUC100VD2AN;NUC100VD3AN;NUC100VE3AN]";  
			} else if (seriesName.equals("NUC120")) {
				return "[NUC120LC1BN;NUC120LD1BN;NUC120LD2BN;NUC120LD3AN;NUC120LE3AN;NUC120RC1BN;NUC120RD1BN;NUC120RD2BN;NUC120RD3AN;NUC120RE3AN;NUC120VD2AN;NUC120VD3AN;NUC120VE3AN]";  
			} else if (seriesName.equals("NUC130")) {
				return "[NUC130LC1CN;NUC130LD2CN;NUC130LE3CN;NUC130RC1CN;NUC130RD2CN;NUC130RE3CN;NUC130VE3CN]";  
			} else if (seriesName.equals("NUC140")) {
				return "[NUC140LC1CN;NUC140LD2CN;NUC140LE3CN;NUC140RC1CN;NUC140RD2CN;NUC140RE3CN;NUC140VE3CN]";  
			} else if (seriesName.equals("NuMicroM051")) {
				return "[M0516LBN;M0516ZBN;M052LBN;M052ZBN;M054LBN;M054ZBN;M058LBN;M058ZBN]";
			} else if (seriesName.equals("NuMicroMini51")) {
				return "[Mini51LAN;Mini51ZAN;Mini52LAN;Mini52ZAN;Mini54LAN;Mini54ZAN]";
			} else {
				return "[]";
			}
		} else if (manufacturer.equals("Holtek")) {
			if (seriesName.equals("HT32F125x")) {
				return "[HT32F1251;HT32F1251B;HT32F1252;HT32F1253]";
			} else {
				return "[]";
			}
		} else if (manufacturer.equals("NXP")) {
			if (seriesName.equals("LPC17xx")) {
				return "[LPC1751;LPC1752;LPC1754;LPC1756;LPC1758;LPC1759;LPC1763;LPC1764;LPC1765;LPC1766;LPC1767;LPC1768;LPC1769]";
			} else {
				return "[]";
			}
		} else {
			return "[]";
		}
	}
	
	/**
	 * Names are trimmed and blank ones skipped; duplicates are kept, in document order.
	 */
	public static List<String> getManufactures() {
		List<String> manufactures = new ArrayList<String>();
		if (!new File(chipsDataFilePath).exists()) {
			return manufactures;
		}
		
		Document doc = open(chipsDataFilePath);
		NodeList manufList = doc.getElementsByTagName("Manufacturer");
		for (int i = 0; i < manufList.getLength(); i++) {
			Element manufE = (Element)manufList.item(i);
			String manufName = manufE.getAttribute("Name");
			if (manufName != null && ! "".equals(manufName.trim())) {
				manufactures.add(manufName.trim());
			}
		}
		
		return manufactures;
	}
	
	/**
	 * Searches only the first Manufacturer whose Name equals the argument exactly (case-sensitive,
	 * untrimmed); family names are deduplicated in first-seen order, and an unknown manufacturer
	 * gives an empty list.
	 */
	public static List<String> getFamilyNames(String manufacturer) {
		List<String> familyNames = new ArrayList<String>();
		
		if (!new File(chipsDataFilePath).exists()) {
			return familyNames;
		}
		
		Document doc = open(chipsDataFilePath);
		NodeList manufList = doc.getElementsByTagName("Manufacturer");
		for (int i = 0; i < manufList.getLength(); i++) {
			Element manufE = (Element)manufList.item(i);
			String manufName = manufE.getAttribute("Name");
			if (manufName != null && manufName.equals(manufacturer)) {
				// getElementsByTagName matches all descendants, not only direct children.
				NodeList seriesList = manufE.getElementsByTagName("Series");
				for (int j = 0; j < seriesList.getLength(); j++) {
					Element seriesE = (Element)seriesList.item(j);
					String familyName = seriesE.getAttribute("FamilyName");
					if (familyName != null && !"".equals(familyName.trim()) && !familyNames.contains(familyName)) {
						familyNames.add(familyName);
					}
				}
				
				return familyNames;
			}
		}
		
		return familyNames;
	}
	
	/**
	 * The manufacturer must match exactly but the family is compared ignoring case; series names
	 * are not deduplicated, and a null familyName matches nothing.
	 */
	public static List<String> getSeriesNames(String manufacturer, String familyName) {
		List<String> seriesNames = new ArrayList<String>();
		
		if (!new File(chipsDataFilePath).exists()) {
			return seriesNames;
		}
		
		Document doc = open(chipsDataFilePath);
		NodeList manufList = doc.getElementsByTagName("Manufacturer");
		for (int i = 0; i < manufList.getLength(); i++) {
			Element manufE = (Element)manufList.item(i);
			String manufName = manufE.getAttribute("Name");
			if (manufName != null && manufName.equals(manufacturer)) {
				NodeList seriesList = manufE.getElementsByTagName("Series");
				for (int j = 0; j < seriesList.getLength(); j++) {
					Element seriesE = (Element)seriesList.item(j);
					String seriesName = seriesE.getAttribute("SeriesName");
					String familyNameStr = seriesE.getAttribute("FamilyName");
					if (familyNameStr.equalsIgnoreCase(familyName) && !"".equals(seriesName.trim())) {
						seriesNames.add(seriesName);
					}
				}
				
				return seriesNames;
			}
		}
		
		return seriesNames;
	}
	
	/**
	 * A miss leaves chipNamesValue as "[]", which strips to "" and splits into one empty string,
	 * so the result is a one-element list holding "" rather than an empty list.
	 */
	public static List<String> getChipNames(String manufacturer, String seriesName) {
		List<String> chipNames = new ArrayList<String>();
		
		if (!new File(chipsDataFilePath).exists()) {
			return chipNames;
		}
		
		String chipNamesValue = "[]";
		Document doc = open(chipsDataFilePath);
		NodeList manufList = doc.getElementsByTagName("Manufacturer");
		for (int i = 0; i < manufList.getLength(); i++) {
			Element manufE = (Element)manufList.item(i);
			String manufName = manufE.getAttribute("Name");
			if (manufName != null && manufName.equals(manufacturer)) {
				NodeList seriesList = manufE.getElementsByTagName("Series");
				for (int j = 0; j < seriesList.getLength(); j++) {
					Element seriesE = (Element)seriesList.item(j);
					String seriesNameStr = seriesE.getAttribute("SeriesName");
					// The series name is compared ignoring case; break leaves only the series
					// loop, so a later Manufacturer with the same Name and a matching series
					// overwrites the value.
					if (seriesNameStr.equalsIgnoreCase(seriesName)) {
						// Expects every Series to have a ChipNames child, as
						// createChipsDataFileIfAbsent writes it.
						Element cnsE = (Element)(seriesE.getElementsByTagName("ChipNames").item(0));
						chipNamesValue = cnsE.getAttribute("Value");
						break;
					}
				}
			}
		}
		
		// Example: "[M0516LBN;M0516ZBN]" becomes "M0516LBN;M0516ZBN" and splits into two names;
		// the regex "[;]" matches one semicolon, and repeated names are added once.
		chipNamesValue = chipNamesValue.replace("[", "").replace("]", "").trim();
		String[] chipNamesArr = chipNamesValue.split("[;]");
		for (int i = 0; i < chipNamesArr.length; i++) {
			String cnStr = chipNamesArr[i];
			if (!chipNames.contains(cnStr)) {
				chipNames.add(cnStr);
			}
		}
	
		return chipNames;
	}
	
	/**
	 * @param chipName
	 * @return array[3] -- {manufName, seriesName, familyName}
	 */
	public static String[] getManufNameSeriesNameAndFamilyNameByChipName(String chipName) {
		// Reverse lookup over every series of every manufacturer, matching the chip name exactly
		// after splitting; break exits only the chip loop, so the last matching series in document
		// order wins. A missing file, a blank chipName or no match gives three empty strings.
		String[] manufFAndSeries = new String[3];
		manufFAndSeries[0] = "";
		manufFAndSeries[1] = "";
		manufFAndSeries[2] = "";
		
		if (!new File(chipsDataFilePath).exists()) {
			return manufFAndSeries;
		}
		
		if (chipName == null || "".equals(chipName.trim())) {
			return manufFAndSeries;
		}
		
		String chipNamesValue = "[]";
		Document doc = open(chipsDataFilePath);
		NodeList manufList = doc.getElementsByTagName("Manufacturer");
		for (int i = 0; i < manufList.getLength(); i++) {
			Element manufE = (Element)manufList.item(i);
			String manufName = manufE.getAttribute("Name");
			NodeList seriesList = manufE.getElementsByTagName("Series");
			for (int j = 0; j < seriesList.getLength(); j++) {
				Element seriesE = (Element)seriesList.item(j);
				String seriesNameStr = seriesE.getAttribute("SeriesName");
				String familyNameStr = seriesE.getAttribute("FamilyName");
				
				Element cnsE = (Element)(seriesE.getElementsByTagName("ChipNames").item(0));
				chipNamesValue = cnsE.getAttribute("Value");
				
				chipNamesValue = chipNamesValue.replace("[", "").replace("]", "").trim();
				String[] chipNamesArr = chipNamesValue.split("[;]");
				for (int k = 0; k < chipNamesArr.length; k++) {
					String cnStr = chipNamesArr[k];
					if (chipName.equals(cnStr)) {
						manufFAndSeries[0] = manufName;
						manufFAndSeries[1] = seriesNameStr;
						manufFAndSeries[2] = familyNameStr;
						break;
					}
				}
			}
		}
		
		if (manufFAndSeries[0] == null) {
			manufFAndSeries[0] = "";
		}
		if (manufFAndSeries[1] == null) {
			manufFAndSeries[1] = "";
		}
		if (manufFAndSeries[2] == null) {
			manufFAndSeries[2] = "";
		}
		return manufFAndSeries;
	}
	
	/**
	 * @param chipName
	 * @return ManufactureFolder/SeriesFolder/ChipName.xml file path
	 */
	public static String getChipFilePath(String chipName) {
		// Example: "LPC1768" resolves to NXP and LPC17xx, giving the install path plus
		// "cosmartrepo/PinData/NXP/LPC17xx/LPC1768.xml"; an unknown chip leaves both folder names
		// empty, giving "PinData///LPC1768.xml"-style paths. The family name is not used.
		String chipFilePath = EclipseUtil.getInstallPath() + "cosmartrepo/PinData/";
		String[] manufAndSeriesAndFamily = getManufNameSeriesNameAndFamilyNameByChipName(chipName);
		String manufName = manufAndSeriesAndFamily[0];
		String SeriesName = manufAndSeriesAndFamily[1];
		
		chipFilePath = chipFilePath + manufName + "/" + SeriesName + "/" + chipName + ".xml";
		return chipFilePath;
	}
	
	/**
	 * @param filePath
	 *            the xml file path
	 * @return Document
	 */
	public static Document open(String filePath) {

		// A null path becomes "", which names no existing file, so open(File) returns a new empty
		// document.
		if (filePath == null) {
			filePath = "";
		}

		File file = new File(filePath);

		return open(file);
	}

	/**
	 * @param file
	 *            the File
	 * @return Document
	 */
	public static Document open(File file) {
		Document document = null;

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		try {
			// If the factory rejects a feature, the exception is printed and the features after it
			// in this block are not set.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = null;
		try {
			builder = factory.newDocumentBuilder();
			// A missing file or any parse or I/O error leaves document null; it is then replaced
			// by an empty document, so callers see empty node lists instead of an exception.
			if (file != null && file.exists()) {
				document = builder.parse(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (document == null) {
			document = builder.newDocument();
		}

		return document;
	}
}
