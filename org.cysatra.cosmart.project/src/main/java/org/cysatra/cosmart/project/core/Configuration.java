/*
 * Loads one XML properties file at construction and answers lookups from memory; a missing or
 * malformed file makes the constructor throw UncheckedIOException.
 */
package org.cysatra.cosmart.project.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Key/value settings read from an XML properties file.
 */
public class Configuration {

	private Properties properties = new Properties();

	public Configuration(String xmlFilePath) {
		try (InputStream in = new FileInputStream(xmlFilePath)) {
			properties.loadFromXML(in);
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot load configuration from " + xmlFilePath, e);
		}
	}

	/**
	 * Returns null for a key absent from the file.
	 */
	public String getValue(String key) {
		return properties.getProperty(key);
	}
}
