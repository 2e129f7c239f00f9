package org.cysatra.cosmart.schematic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cysatra.pin.util.XMLUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The chip model the pin configuration works on: the chips, their peripherals by catalog and
 * their pins with the functions of each.
 */
public class Schematic {

	private List<IC> chips = new ArrayList<IC>();

	public List<IC> getChips() {
		return chips;
	}

	/**
	 * Builds the schematic of a chip from its pin XML: the root's Name and Package attributes, the
	 * Catalog/Peripheral elements under Catalogs, and each element under the first Pins element
	 * (a pin) with its Function children (Name = function, Group = peripheral). Peripherals named
	 * only by functions join the catalog "Other". Returns null when the file does not exist.
	 */
	public static Schematic load(String pinXmlPath) throws Exception {
		if (pinXmlPath == null || !new File(pinXmlPath).isFile()) {
			return null;
		}
		Document doc = XMLUtil.open(pinXmlPath);
		Element root = doc.getDocumentElement();
		IC ic = new IC(root.getAttribute("Name"), root.getAttribute("Package"));
		Map<String, Peripheral> peripherals = new HashMap<String, Peripheral>();
		NodeList catalogs = root.getElementsByTagName("Catalog");
		for (int i = 0; i < catalogs.getLength(); i++) {
			Element c = (Element) catalogs.item(i);
			Catalog catalog = new Catalog(c.getAttribute("Name"));
			NodeList ps = c.getElementsByTagName("Peripheral");
			for (int j = 0; j < ps.getLength(); j++) {
				Peripheral p = new Peripheral(((Element) ps.item(j)).getAttribute("Name"));
				catalog.getPeripherals().add(p);
				peripherals.put(p.getName(), p);
			}
			ic.getCatalogs().add(catalog);
		}
		Catalog other = new Catalog("Other");
		NodeList pinsList = root.getElementsByTagName("Pins");
		NodeList pins = pinsList.getLength() == 0 ? null : pinsList.item(0).getChildNodes();
		for (int i = 0; pins != null && i < pins.getLength(); i++) {
			if (pins.item(i).getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element p = (Element) pins.item(i);
			Pin pin = new Pin(p.getAttribute("Number"), p.getAttribute("Name"));
			NodeList fs = p.getChildNodes();
			for (int j = 0; j < fs.getLength(); j++) {
				if (fs.item(j).getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				Element f = (Element) fs.item(j);
				Peripheral peripheral = peripherals.get(f.getAttribute("Group"));
				if (peripheral == null) {
					peripheral = new Peripheral(f.getAttribute("Group"));
					peripherals.put(peripheral.getName(), peripheral);
					other.getPeripherals().add(peripheral);
				}
				Function function = new Function(ic, pin, peripheral, f.getAttribute("Name"));
				pin.getFunctions().add(function);
				peripheral.getFunctions().add(function);
				ic.getIndex().getFunctionMap().put(function.getName(), function);
			}
			ic.getPins().add(pin);
		}
		if (!other.getPeripherals().isEmpty()) {
			ic.getCatalogs().add(other);
		}
		Schematic schematic = new Schematic();
		schematic.getChips().add(ic);
		return schematic;
	}
}
