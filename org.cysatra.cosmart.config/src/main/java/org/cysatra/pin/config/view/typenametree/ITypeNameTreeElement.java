package org.cysatra.pin.config.view.typenametree;

/**
 * ITypeNameTreeElement is the interface with public abstract
 * methods for returning the Text info to use for a {@link AbstractTypeNameTreeViewer}
 * to render this element.
 *
 */
public interface ITypeNameTreeElement {

	/**
	 * Checking has children.
	 * @return true if has children. false if no children.
	 */
	boolean hasChildren();

	/**
	 * Getter for its parent.
	 * @return
	 */
	ITypeNameTreeElement getParent();

	/**
	 * Getter for the Text info to use for a {@link AbstractTypeNameTreeViewer}
	 * to render this element.
	 * @return
	 */
	String getText();

	/**
	 * Getter for the children of this element. An empty child
	 * array is returned for a leaf.
	 * @return
	 */
	ITypeNameTreeElement[] getChildren();

}
