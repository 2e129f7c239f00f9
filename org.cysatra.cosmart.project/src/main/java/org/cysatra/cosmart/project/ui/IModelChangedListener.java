package org.cysatra.cosmart.project.ui;

/**
 * Interface to notify model changed
 */
public interface IModelChangedListener {
	/**
	 * Called with an event naming the source that changed the model.
	 */
	void modelChanged(IModelChangedEvent event);
}
