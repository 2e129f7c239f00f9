package org.cysatra.coide.component.core.internal;

/**
 * Like IChipInfo, but there is no index: it yields a single text.
 */
public interface IManufacturerInfo {

	public String getText ();	//get manufacturer's Name
}
