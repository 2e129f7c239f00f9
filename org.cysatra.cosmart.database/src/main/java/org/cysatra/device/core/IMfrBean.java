package org.cysatra.device.core;

/**
 * This interface declares a class loaded from the manufacturer table data.
 */
public interface IMfrBean extends IMCUBean {

	/** {@inheritDoc} */
	public int getID();
	
	/** {@inheritDoc} */
	public String getName();
}
