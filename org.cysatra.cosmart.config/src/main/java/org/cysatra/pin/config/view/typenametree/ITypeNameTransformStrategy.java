package org.cysatra.pin.config.view.typenametree;

/**
 * ITypeNameTransformStrategy is the interface with public abstract
 * methods to use for a {@link AbstractTypeNameTreeViewer} to convert
 * a list of type names (in the form of {@link String} array) to a {@link ITypeNameTreeInput}
 * that will be the input for a {@link AbstractTypeNameTreeViewer} type name tree viewer.
 *
 */
public interface ITypeNameTransformStrategy {

	/**
	 * This method is used for convert given type names(in the form of
	 * {@link String} array) to a {@link ITypeNameTreeInput}.
	 * @param typeNames which will be transform to return type(
	 * {@link ITypeNameTreeInput}). e.g.
	 * Given a type names {"/proj_name/foo/main1.c", "/proj_name/foo/main2.c"},
	 * These will be transform to a type {@link ITypeNameTreeInput} that will
	 * return "proj_name" as first level, "foo" as second level, and "main1.c",
	 * "main2.c" as third level.
	 * @return a {@link ITypeNameTreeInput}
	 */
	ITypeNameTreeInput transform(String[] typeNames);

	/**
	 * This method is used for getting the type name of the given
	 * {@link ITypeNameTreeElement}.
	 * @param typeNameTreeElement the element whose type name is built
	 * from the texts of it and its ancestors.
	 * @return the texts from the root down to the element, each prefixed with '/'.
	 */
	String getTypeName(ITypeNameTreeElement typeNameTreeElement);
}
