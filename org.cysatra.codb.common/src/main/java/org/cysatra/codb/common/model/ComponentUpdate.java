/*
 * Pairs an int comId with a timeuuid string. comId defaults to 0 and timeuuid to null until set,
 * and toString prints both.
 */
package org.cysatra.codb.common.model;

public class ComponentUpdate {
	private int comId;
	private String timeuuid;
	
	
	public int getComId() {
		return comId;
	}


	public void setComId(int comId) {
		this.comId = comId;
	}


	public String getTimeuuid() {
		return timeuuid;
	}


	public void setTimeuuid(String timeuuid) {
		this.timeuuid = timeuuid;
	}


	@Override
	public String toString() {
		return "ComponentUpdate [comId=" + comId + ", timeuuid=" + timeuuid
				+ "]";
	}
	
	
}
