/*
 * Couples a shared-document response with a list of flash algorithm DTOs. It is a plain holder
 * whose toString nests the ShareDocResponse and list toString output.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.FlashAlgorithmDTO;

public class FlashAlgorithmResponse {

	private ShareDocResponse shareDoc;

	private List<FlashAlgorithmDTO> flashAlgorithms;
	
	public ShareDocResponse getShareDoc() {
		return shareDoc;
	}

	public void setShareDoc(ShareDocResponse shareDoc) {
		this.shareDoc = shareDoc;
	}

	public List<FlashAlgorithmDTO> getFlashAlgorithms() {
		return flashAlgorithms;
	}

	public void setFlashAlgorithms(List<FlashAlgorithmDTO> flashAlgorithms) {
		this.flashAlgorithms = flashAlgorithms;
	}

	@Override
	public String toString() {
		return "FlashAlgorithmResponse [shareDoc=" + shareDoc + ", flashAlgorithms=" + flashAlgorithms + "]";
	}
	
}
