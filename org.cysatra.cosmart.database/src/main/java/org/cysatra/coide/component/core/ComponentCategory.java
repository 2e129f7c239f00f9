package org.cysatra.coide.component.core;

import java.util.ArrayList;
import java.util.Iterator;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.component.core.internal.IComponentCategory;

/**
 * To query the metadata model, categories.
 * 
 */

public class ComponentCategory implements IComponentCategory {

	private String fName;
	private String fParentName;
	private ArrayList<IComponent> fList;

	public ComponentCategory(String parent, String name) {
		fParentName = parent;
		fName = name;
		fList = new ArrayList<IComponent>();
	}

	/**
	 *         Classification name UPPER CASE
	 * 
	 * @return String
	 */
	public String getName() {
		return fName.toUpperCase();
	}

	/**
	 *         Gets the parent category name
	 * 
	 * @return String
	 */
	public String getParent() {
		return fParentName;
	}

	/**
	 *         Adds a component to this category
	 * 
	 * @param object
	 */
	public void addItemObject(IComponent object) {
		fList.add(object);
	}

	public void remove(String comId) {
		for (Iterator iterator = fList.iterator(); iterator.hasNext();) {
			IComponent obj = (IComponent) iterator.next();
			if (obj.getUUID().equals(comId)) {
				fList.remove(obj);
				return;
			}
		}
	}

	/**
	 *         Components included in a list of all Category
	 * 
	 * @return IComponent[]
	 */
	public IComponent[] getItemObjects() {
		return fList.toArray(new IComponent[0]);
	}

}
