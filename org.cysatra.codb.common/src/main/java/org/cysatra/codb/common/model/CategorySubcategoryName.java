/*
 * Holds a category name and a subcategory name in a fixed two-slot array; equals and hashCode
 * compare that array element by element.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

/**
 * Segmented name with two segments: category name, subcategory name (may be
 * <code>null</code>) - ex: ("DigitalIO", "BitIO")
 */
public class CategorySubcategoryName extends SegmentedName {

    private String[] segments = new String[2];

    public CategorySubcategoryName() {
    }

    public CategorySubcategoryName(String categoryName, String subcategoryName) {
        segments[0] = categoryName;
        segments[1] = subcategoryName;
        // Only this constructor calls the inherited check; the no-argument constructor and the
        // setters fill slots without it.
        check(segments);
    }

    public String getCategoryName() {
        return segments[0];
    }

    public void setCategoryName(String categoryName) {
        segments[0] = categoryName;
    }

    public String getSubcategoryName() {
        return segments[1];
    }

    public void setSubcategoryName(String subcategoryName) {
        segments[1] = subcategoryName;
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals treats two nulls as equal: ("DigitalIO", null) matches ("DigitalIO", null)
        // but not ("DigitalIO", "BitIO").
        return obj instanceof CategorySubcategoryName
                && Arrays.equals(segments, ((CategorySubcategoryName) obj).segments);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(segments);
    }
}
