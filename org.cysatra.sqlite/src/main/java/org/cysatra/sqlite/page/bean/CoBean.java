/*
 * A plain bean that holds an id and a name, both null until the two-argument constructor or the
 * setters give them values.
 */
package org.cysatra.sqlite.page.bean;

public class CoBean implements IBean {

	private String id;
	private String name;

	public CoBean() {
	}

	public CoBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
