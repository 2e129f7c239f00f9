package org.cysatra.pin.config.view.typenametree;

/**
 * TypeNameTreeRootElement is the default implementation of {@link ITypeNameTreeInput}.
 * It is the input of this viewer.
 *
 */
public class TypeNameTreeRootElement extends TypeNameTreeElement implements ITypeNameTreeInput{

	/**
	 * Constructor.
	 * Creates an empty root node with no text and no parent.
	 */
	public TypeNameTreeRootElement() {
		// The null text keeps the root out of getTypeName paths.
		super(null,null);
	}

	/*
	 * (non-Javadoc)
	 * @see org.cysatra.pin.config.view.typenametree.ITypeNameTreeInput#getElements()
	 */
	@Override
	public ITypeNameTreeElement[] getElements() {
		// Only the top-level children are shown; the root itself is never displayed.
		return getChildren();
	}
}
