/*
 * Bundles one component sync exchange as four lists plus an int type: two lists of
 * ComponentResponse and two of ComponentUpdate. Each list is stored and returned by reference,
 * with no copying or checks, and no list is required to be set.
 */
package org.cysatra.codb.common.model;

import java.util.List;

public class ComSyncUpdate {
	
	private List<ComponentResponse> updatedComs;
	private List<ComponentResponse> incrComs;
	private List<ComponentUpdate> clientComs; 
	private List<ComponentUpdate> deletedComs;
	/**
	 * Defaults to 0 when setType is never called; this class gives no meaning to any value.
	 */
	private int type;
	
	
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public List<ComponentUpdate> getClientComs() {
		return clientComs;
	}
	public void setClientComs(List<ComponentUpdate> clientComs) {
		this.clientComs = clientComs;
	}
	public List<ComponentResponse> getUpdatedComs() {
		return updatedComs;
	}
	public void setUpdatedComs(List<ComponentResponse> updatedComs) {
		this.updatedComs = updatedComs;
	}
	public List<ComponentResponse> getIncrComs() {
		return incrComs;
	}
	public void setIncrComs(List<ComponentResponse> incrComs) {
		this.incrComs = incrComs;
	}

	public List<ComponentUpdate> getDeletedComs() {
		return deletedComs;
	}
	public void setDeletedComs(List<ComponentUpdate> deletedComs) {
		this.deletedComs = deletedComs;
	}

	@Override
	public String toString() {
		// Lists print through their own toString, and unset ones print as null.
		return "ComSyncUpdate [updatedComs=" + updatedComs + ", incrComs="
				+ incrComs + ", clientComs=" + clientComs + ", deletedComs="
				+ deletedComs + ", type=" + type + "]";
	}

	
	
}
