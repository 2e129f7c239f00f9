/*
 * Pairs a component id with two lists describing what it depends on. One list holds bare Integer
 * ids and the other holds CompDepCompDTO entries, and the class fills neither.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.CompDepCompDTO;

public class ComponentDep {
	private int compId;
	/**
	 * Nothing ties this list to compDepCompList, so the two can differ in size or content.
	 */
	private List<Integer> depCompIds;
	private List<CompDepCompDTO> compDepCompList;
	
	
	public int getCompId() {
		return compId;
	}

	public void setCompId(int compId) {
		this.compId = compId;
	}



	public List<Integer> getDepCompIds() {
		return depCompIds;
	}



	public void setDepCompIds(List<Integer> depCompIds) {
		this.depCompIds = depCompIds;
	}



	public List<CompDepCompDTO> getCompDepCompList() {
		return compDepCompList;
	}



	public void setCompDepCompList(List<CompDepCompDTO> compDepCompList) {
		this.compDepCompList = compDepCompList;
	}



	@Override
	public String toString() {
		return "ComponentDep [compId=" + compId + ", depCompIds=" + depCompIds
				+ ", compDepCompList=" + compDepCompList + "]";
	}

	
	

}
