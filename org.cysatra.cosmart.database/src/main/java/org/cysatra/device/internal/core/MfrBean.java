/*
 * Id and name, set once in the constructor and never changed; FamilyBean and SeriesBean each add
 * one more id.
 */
package org.cysatra.device.internal.core;

import org.cysatra.device.core.IMfrBean;

public class MfrBean implements IMfrBean {
	private int id;
	private String name;

	public MfrBean(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public int getID() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}
}
