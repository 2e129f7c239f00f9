/*
 * Writes DOM documents to files and places a node after a sibling; the String overload of saveFile
 * wraps the path in a File and delegates.
 */
package org.cysatra.utils.io;

import java.io.File;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XMLFileUtil {

	public static void saveFile(String path, Document doc) throws TransformerException {
		saveFile(new File(path), doc);
	}

	/**
	 * Writes the document to the file, creating missing folders.
	 */
	public static void saveFile(File file, Document doc) throws TransformerException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		// The default transformer copies the DOM unchanged to the stream, and INDENT asks it to
		// break and indent the output.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(doc), new StreamResult(file));
	}

	public static void insertAfter(Node newNode, Node refNode) {
		// refNode must have a parent. When refNode is the last child, getNextSibling is null and
		// insertBefore appends the new node at the end.
		refNode.getParentNode().insertBefore(newNode, refNode.getNextSibling());
	}
}
