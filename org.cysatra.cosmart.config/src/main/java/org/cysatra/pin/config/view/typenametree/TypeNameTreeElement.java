package org.cysatra.pin.config.view.typenametree;

import java.util.ArrayList;
import java.util.List;

/**
 * TypeNameTreeElement is the default implementation of {@link ITypeNameTreeElement}.
 * It is a node in the tree, may have a parent and may have a list of
 * children type name elements({@link ITypeNameTreeElement}).
 *
 */
public class TypeNameTreeElement implements ITypeNameTreeElement {

	/**
	 * This variable is just a title or a description of this node.
	 */
	private String fText;

	/**
	 * This variable can be null here, otherwise is the parent of
	 * this node.
	 */
	private TypeNameTreeElement fParent;

	/**
	 * This variable refers to the child type name elements.
	 */
	private List<TypeNameTreeElement> fTypeNameTreeElementList;

	/**
	 * Constructor of TypeNameTreeElement for initializing a text
	 * and its parent.
	 *
	 * @param text the text string of this element.
	 * @param parent its parent or it can be root node when pass in "null" here.
	 */
	public TypeNameTreeElement(String text, TypeNameTreeElement parent) {
		fText = text;
		fParent = parent;
		fTypeNameTreeElementList = new ArrayList<TypeNameTreeElement>();
	}

	/*
	 * (non-Javadoc)
	 * @see org.cysatra.pin.config.view.typenametree.ITypeNameTreeElement#getChildren()
	 */
	@Override
	public ITypeNameTreeElement[] getChildren() {
		// A new array is built on every call, so callers cannot change the child list through it.
		return fTypeNameTreeElementList.toArray(new ITypeNameTreeElement[0]);
	}

	/*
	 * (non-Javadoc)
	 * @see org.cysatra.pin.config.view.typenametree.ITypeNameTreeElement#getParent()
	 */
	@Override
	public ITypeNameTreeElement getParent() {
		return fParent;
	}

	/*
	 * (non-Javadoc)
	 * @see org.cysatra.pin.config.view.typenametree.ITypeNameTreeElement#getText()
	 */
	@Override
	public String getText() {
		return fText;
	}

	/*
	 * (non-Javadoc)
	 * @see org.cysatra.pin.config.view.typenametree.ITypeNameTreeElement#hasChildren()
	 */
	@Override
	public boolean hasChildren() {
		return !fTypeNameTreeElementList.isEmpty();
	}

	/**
	 * Add a type name list into the tree.
	 * @param typeNameList type name list
	 */
	public void add(List<String> typeNameList) {
		// An empty list ends the recursion, so the last segment becomes a leaf.
		if( typeNameList.isEmpty())
			return;

		// The caller's list is consumed and is empty when add returns.
		String typeName = typeNameList.remove(0);
		// Matching ignores case, and the first spelling added is kept. "Foo/a" and "foo/b" share
		// the node "Foo".
		TypeNameTreeElement typeNameTreeElement = contains(typeName);
		if(typeNameTreeElement == null)
			typeNameTreeElement = addChild(typeName);

		typeNameTreeElement.add(typeNameList);
	}

	/**
	 * Check this element refer to a specific type name.
	 * This function will seek in all children of this element.
	 *
	 * @param typeName
	 * @return type name element when found, or <code>null</code> when not found.
	 */
	private TypeNameTreeElement contains(String typeName){
		for (TypeNameTreeElement child : fTypeNameTreeElementList) {
			if(child.getText().equalsIgnoreCase(typeName))
				return child;
		}
		return null;
	}

	/**
	 * Add a type name child node to this node.
	 * @param typeName type name to add as a new child
	 * @return
	 */
	private TypeNameTreeElement addChild(String typeName){
		TypeNameTreeElement child = new TypeNameTreeElement(typeName, this);
		// Children stay in insertion order, which is the order the viewer shows them.
		fTypeNameTreeElementList.add(child);
		return child;
	}

}
