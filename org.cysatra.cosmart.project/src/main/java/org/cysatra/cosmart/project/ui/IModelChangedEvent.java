package org.cysatra.cosmart.project.ui;

/**
 * Interface to notify model changed
 */
public interface IModelChangedEvent {
	/**
	 * Identifies the origin of the change as a string.
	 */
	String getSource();
}
