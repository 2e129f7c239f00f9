/*
 * Builds one node of a manufacturer, series and chip tree. Each node keeps a parent link, a child
 * list created on demand, a checked flag and the beans it stands for. The first constructor takes
 * its label from the bean that matches the element type, and the second sets the label directly.
 * addChild does not set parent links, so callers must set them through the constructor or
 * setParentElement.
 */
package org.cysatra.device.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IFamilyBean;
import org.cysatra.device.core.IMfrBean;
import org.cysatra.device.core.ISeriesBean;

public class TreeElement {
	
	/**
	 * The constructor compares elementType against these codes to choose a label source, and no
	 * code exists for family nodes.
	 */
	public static final int MANUFACTURE_TYPE = 1;
	public static final int SERIES_TYPE = 2;
	public static final int CHIP_TYPE = 3;
	
	private TreeElement parentElement;
	private int id;
	private String labelName;
	private IMfrBean mfrBean;
	private IFamilyBean familyBean;
	private ISeriesBean seriesBean;
	private IChipBean chipBean;
	private int elementType;
	private boolean checked;
	private List<TreeElement> children;

	public TreeElement(int id, IMfrBean mfrBean, IFamilyBean familyBean,
			ISeriesBean seriesBean, IChipBean chipBean, int elementType,
			TreeElement parentElement) {
		this.id = id;
		this.mfrBean = mfrBean;
		this.familyBean = familyBean;
		this.seriesBean = seriesBean;
		this.chipBean = chipBean;
		this.elementType = elementType;
		this.parentElement = parentElement;
		// The bean that matches the type must be non-null, or getName throws. Any other type
		// value, such as 0, leaves labelName null.
		if (elementType == TreeElement.MANUFACTURE_TYPE) {
			this.labelName = mfrBean.getName();
		} else if (elementType == TreeElement.SERIES_TYPE) {
			this.labelName = seriesBean.getName();
		} else if (elementType == TreeElement.CHIP_TYPE) {
			this.labelName = chipBean.getName();
		}
	}

	public TreeElement(int id, String name) {
		this.id = id;
		this.labelName = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return labelName;
	}

	public void setName(String name) {
		this.labelName = name;
	}

	/**
	 * Creates an empty list on first call, so callers never get null, and later toString output
	 * shows "children:0".
	 */
	public List<TreeElement> getChildren() {
		if (children == null) {
			children = new ArrayList<TreeElement>();
		}
		return children;
	}

	public void setChildren(List<TreeElement> children) {
		this.children = children;
	}

	public TreeElement getParentElement() {
		return parentElement;
	}

	public void setParentElement(TreeElement parentElement) {
		this.parentElement = parentElement;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// A node without a parent is prefixed as root, and the child count appears only once the
		// list exists. For example, a root labelled ST with two children prints
		// "Root——ST——children:2".
		if (parentElement == null) {
			sb.append("Root——");
		}
		sb.append(labelName);
		if (children != null) {
			sb.append("——children:" + children.size());
		}
		return sb.toString();
	}

	/**
	 * Appends the arguments in order, and a call with no arguments still creates the empty list.
	 */
	public void addChild(TreeElement... e) {
		if (children == null) {
			children = new ArrayList<TreeElement>();
		}
		for (int i = 0; i < e.length; i++) {
			children.add(e[i]);
		}

	}

	public IMfrBean getMfrBean() {
		return mfrBean;
	}

	public void setMfrBean(IMfrBean mfrBean) {
		this.mfrBean = mfrBean;
	}

	public IFamilyBean getFamilyBean() {
		return familyBean;
	}

	public void setFamilyBean(IFamilyBean familyBean) {
		this.familyBean = familyBean;
	}

	public ISeriesBean getSeriesBean() {
		return seriesBean;
	}

	public void setSeriesBean(ISeriesBean seriesBean) {
		this.seriesBean = seriesBean;
	}

	public IChipBean getChipBean() {
		return chipBean;
	}

	public void setChipBean(IChipBean chipBean) {
		this.chipBean = chipBean;
	}

	public void setElementType(int elementType) {
		this.elementType = elementType;
	}

	public int getElementType() {
		return elementType;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}

}
