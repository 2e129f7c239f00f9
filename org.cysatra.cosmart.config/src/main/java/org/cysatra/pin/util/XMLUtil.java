/*
 * Loads and stores XML DOM documents: open either parses an existing file or starts an empty
 * document, and save passes the document on to XMLFileUtil for writing.
 */
package org.cysatra.pin.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.cysatra.utils.io.XMLFileUtil;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XMLUtil {

	/**
	 * Parses the file; a null name or a missing file gives a new empty document.
	 */
	public static Document open(String fileName) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// A path that names a directory counts as absent too, since isFile is false for it, so the
		// caller gets an empty document to fill instead of a parse error.
		if (fileName == null || !new File(fileName).isFile()) {
			return builder.newDocument();
		}
		return builder.parse(new File(fileName));
	}

	public static void save(Document doc, String fileName) throws FileNotFoundException, TransformerException {
		XMLFileUtil.saveFile(fileName, doc);
	}
}
