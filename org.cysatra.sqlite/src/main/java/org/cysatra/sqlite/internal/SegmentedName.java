package org.cysatra.sqlite.internal;

/**
 * A class representing an two-, three-, or four-segment name, where trailing
 * segments may be null but non-null segments must be contiguous.
 *
 * 该类表示两段，三段或四段名字，其中尾段可以为null，但是非null的段必须是连续的<br/>
 * 用于将单独各个数据段拼接为二维分类、三维MCU名称等等
 *
 */
public class SegmentedName {
	/**
	 * Checks a name string array for contiguous non-null segments.
	 * 
	 * @param segmentedName string array
	 * @throws IllegalArgumentException if non-null elements are separated by
	 *             null elements
	 */
	public void check(String[] segmentedName) {
		// Scans from the last segment down and stops before index 0, which has nothing before it.
		// Example: for ["A", null, "C"], i=2 is non-null and j=1 is null, so it throws. All-null
		// or empty arrays pass, and a null array throws NullPointerException on length.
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
