package org.cysatra.sqlite.internal;

/**
 * Segmented name with two segments: category name, subcategory name (may be
 * <code>null</code>) - ex: ("DigitalIO", "BitIO")
 */
public class CategorySubcategoryName extends SegmentedName {

	/**
	 * Field initializers run before the constructor body, so this array already exists when the
	 * constructor fills it.
	 */
	private String[] segments = new String[2];

	public CategorySubcategoryName(String categoryName, String subcategoryName) {
		segments[0] = categoryName;
		segments[1] = subcategoryName;
		// A null category with a non-null subcategory throws IllegalArgumentException.
		check(segments);
	}

	public String getCategoryName() {
		return segments[0];
	}

	public String getSubcategoryName() {
		return segments[1];
	}

	public void setCategoryName(String categoryName) {
		segments[0] = categoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		segments[1] = subCategoryName;
	}

}
