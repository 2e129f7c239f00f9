/*
 * Implements the factory interface by returning a new ManufacturerInfo or ChipInfo object on each
 * call, keeping no state between calls.
 */
package org.cysatra.coide.component.core;

import org.cysatra.coide.component.core.internal.IChipInfo;
import org.cysatra.coide.component.core.internal.IManufacturerInfo;

public class ComponentFactory implements IComponentFactory {

	@Override
	public IManufacturerInfo getManufacturerInfoObj() {
		return new ManufacturerInfo();
	}

	@Override
	public IChipInfo getChipInfoObj() {
		return new ChipInfo();
	}

}
