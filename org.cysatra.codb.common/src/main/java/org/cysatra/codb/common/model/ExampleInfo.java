/*
 * Holds example responses twice over: as a flat list and as lists grouped under integer keys in a
 * map. The two are set independently and nothing here keeps them consistent.
 */
package org.cysatra.codb.common.model;

import java.util.List;
import java.util.Map;

public class ExampleInfo {
	private Map<Integer,List<ExampleResponse>> examRespMap;
	/**
	 * Package-private, so classes in this package can also reach it without the accessors.
	 */
	List<ExampleResponse> examRespList;

	public List<ExampleResponse> getExamRespList() {
		return examRespList;
	}

	public void setExamRespList(List<ExampleResponse> examRespList) {
		this.examRespList = examRespList;
	}

	public Map<Integer, List<ExampleResponse>> getExamRespMap() {
		return examRespMap;
	}

	public void setExamRespMap(Map<Integer, List<ExampleResponse>> examRespMap) {
		this.examRespMap = examRespMap;
	}
	
	
	
	@Override
	public String toString() {
		return "ExampleInfo [examRespList=" + examRespList + ", examRespMap=" + examRespMap + "]";
	}
}
