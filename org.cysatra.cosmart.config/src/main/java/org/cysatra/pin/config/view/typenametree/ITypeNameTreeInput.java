package org.cysatra.pin.config.view.typenametree;

/**
 * ITypeNameTreeInput is the interface with only an public abstract
 * method for returning an {@link ITypeNameTreeElement} array to use
 * for a {@link AbstractTypeNameTreeViewer} as input for its
 * {@link org.eclipse.jface.viewers.ITreeContentProvider}.
 *
 */
public interface ITypeNameTreeInput {

	/**
	 * Getter for type name elements.
	 * @return type name element array.
	 */
	ITypeNameTreeElement[] getElements();
}
