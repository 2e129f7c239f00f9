/*
 * Declares four getters, each returning an array of boxed Integer values.
 */
package org.cysatra.coide.component.core;

public interface IExcludeData {
	public Integer[] getMfrs();
	public Integer[] getFamilys();
	public Integer[] getSeriess();
	public Integer[] getChips();
}
