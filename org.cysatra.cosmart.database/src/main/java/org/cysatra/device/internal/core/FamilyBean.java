/*
 * MfrBean's id and name plus an Mfr id, all fixed at construction with no setters.
 */
package org.cysatra.device.internal.core;

import org.cysatra.device.core.IFamilyBean;

public class FamilyBean extends MfrBean implements IFamilyBean {
	private int mfrId;

	public FamilyBean(int id, String name, int mfrId) {
		super(id, name);
		this.mfrId = mfrId;
	}

	@Override
	public int getMfrID() {
		return mfrId;
	}
}
