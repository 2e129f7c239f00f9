/*
 * Declares the two creators of manufacturer and chip information objects that ComponentFactory
 * implements.
 */
package org.cysatra.coide.component.core;

import org.cysatra.coide.component.core.internal.IChipInfo;
import org.cysatra.coide.component.core.internal.IManufacturerInfo;

public interface IComponentFactory {
		
	public IManufacturerInfo getManufacturerInfoObj();
	public IChipInfo getChipInfoObj();
}
