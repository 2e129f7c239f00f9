/*
 * Bundles one ShareDocResponse with a list of DebugAlgorithmDTO records. Both start null, the
 * setters keep the given references without copying, and toString prints the share document first,
 * then the list.
 */
package org.cysatra.codb.common.model;

import java.util.List;

import org.cysatra.codb.common.dto.DebugAlgorithmDTO;

public class DebugAlgorithmResponse {
	private ShareDocResponse shareDoc;
	private List<DebugAlgorithmDTO> debugAlgorithms;

	public ShareDocResponse getShareDoc() {
		return shareDoc;
	}

	public void setShareDoc(ShareDocResponse shareDoc) {
		this.shareDoc = shareDoc;
	}

	public List<DebugAlgorithmDTO> getDebugAlgorithms() {
		return debugAlgorithms;
	}

	public void setDebugAlgorithms(List<DebugAlgorithmDTO> debugAlgorithms) {
		this.debugAlgorithms = debugAlgorithms;
	}

	@Override
	public String toString() {
		return "DebugAlgorithmResponse [shareDoc=" + shareDoc
				+ ", debugAlgorithms=" + debugAlgorithms + "]";
	}

}
