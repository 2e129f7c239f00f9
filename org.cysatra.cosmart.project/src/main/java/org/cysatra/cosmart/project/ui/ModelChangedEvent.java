/*
 * Model change event that only carries the source string given to its constructor.
 */
package org.cysatra.cosmart.project.ui;

/**
 * Model changed event
 */
public class ModelChangedEvent implements IModelChangedEvent {
	private String source;
	public ModelChangedEvent(String source){
		this.source = source;
	}
	@Override
	public String getSource() {
		return source;
	}

}
