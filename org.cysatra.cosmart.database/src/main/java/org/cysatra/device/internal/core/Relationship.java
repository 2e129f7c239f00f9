/*
 * Pairs an integer id with a list of integer ids behind IRelationship. The list is kept by
 * reference and not copied, and it is null when the no-argument constructor is used and no setter
 * is called.
 */
package org.cysatra.device.internal.core;

import java.util.List;

import org.cysatra.device.core.IRelationship;

/**
 * 
 * Stores chip id and chip dependency list.
 * 
 */
public class Relationship implements IRelationship {
	private int id;
	private List<Integer> dependedList;

	public Relationship() {

	}

	public Relationship(int id, List<Integer> dependedList) {
		this.id = id;
		this.dependedList = dependedList;
	}

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public List<Integer> getDependedList() {
		return dependedList;
	}

	public void setDependedList(List<Integer> dependedList) {
		this.dependedList = dependedList;
	}
}
