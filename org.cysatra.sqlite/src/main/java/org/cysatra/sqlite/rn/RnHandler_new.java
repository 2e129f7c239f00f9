/*
 * Creates one Rn_new on the first getRnNew call and returns that same instance on later calls.
 */
package org.cysatra.sqlite.rn;

import org.cysatra.sqlite.dbsource.DataBaseSource;

public class RnHandler_new {

	private static DataBaseSource rnNew;

	private RnHandler_new() {

	}

	public static DataBaseSource getRnNew() {
		if (rnNew == null) {
			rnNew = new Rn_new();
		}
		return rnNew;
	}

}
