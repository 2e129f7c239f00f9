package org.cysatra.codb.common.model;

public class SegmentedName {
    /**
     * check the segmented name list. if there are non_null elements After null elements,
     * throw IllegalArgumentException
     */
    public void check(String[] segmentedName) {
        // For example, {"a", null, "c"} throws, while {"a", "b", null} and an empty array pass. A
        // null array throws NullPointerException.
        for (int i = segmentedName.length - 1; i > 0; i--) {
            if (segmentedName[i] != null) {
                for (int j = 0; j < i; j++) {
                    if (segmentedName[j] == null) {
                        throw new IllegalArgumentException();
                    }
                }
            }
        }
       
    }
    
}
