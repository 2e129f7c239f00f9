/*
 * MfrBean's id and name plus a family id, all fixed in the constructor.
 */
package org.cysatra.device.internal.core;

import org.cysatra.device.core.ISeriesBean;

public class SeriesBean extends MfrBean implements ISeriesBean {
	private int familyId;

	public SeriesBean(int id, String name, int familyId) {
		super(id, name);
		this.familyId = familyId;
	}

	@Override
	public int getFamilyId() {
		return familyId;
	}
}
