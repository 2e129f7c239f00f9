/*
 * Groups one example DTO with its status, its user and two lists of ExampleCompDTO, as a plain
 * holder with no checks. exampleComps and compHasExamples hold the same element type, so only the
 * setter used tells them apart. Every field is null until set, and toString prints all five
 * through their own toString.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.ExampleCompDTO;
import org.cysatra.codb.common.dto.ExampleDTO;
import org.cysatra.codb.common.dto.UserDTO;

public class ExampleResponse {

	private ExampleDTO example;

	private ComponentStatusDTO status;
	
	private UserDTO user;

	private List<ExampleCompDTO> exampleComps;

	/**
	 * Same element type as exampleComps; keep the two lists apart when filling them, since nothing
	 * here checks them.
	 */
	private List<ExampleCompDTO> compHasExamples;
	
	public ExampleDTO getExample() {
		return example;
	}

	public void setExample(ExampleDTO example) {
		this.example = example;
	}

	public ComponentStatusDTO getStatus() {
		return status;
	}

	public void setStatus(ComponentStatusDTO status) {
		this.status = status;
	}

	public List<ExampleCompDTO> getExampleComps() {
		return exampleComps;
	}

	public void setExampleComps(List<ExampleCompDTO> exampleComps) {
		this.exampleComps = exampleComps;
	}

	public List<ExampleCompDTO> getCompHasExamples() {
		return compHasExamples;
	}

	public void setCompHasExamples(List<ExampleCompDTO> compHasExamples) {
		this.compHasExamples = compHasExamples;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	@Override
	public String toString() {
		return "ExampleResponse [example=" + example + ", status=" + status + ", user=" + user + ", exampleComps="
				+ exampleComps + ", compHasExamples=" + compHasExamples + "]";
	}
	

}
