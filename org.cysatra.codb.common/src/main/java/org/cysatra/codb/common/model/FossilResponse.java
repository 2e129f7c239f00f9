/*
 * Holds the comUUID and comFossilURL strings and a FossilBody. The setters store values unchanged,
 * every field starts null, and toString prints all three.
 */
package org.cysatra.codb.common.model;

public class FossilResponse {
	
	private String comUUID;
	private String comFossilURL;
	private FossilBody fossilBody;
	
	
	public String getComUUID() {
		return comUUID;
	}
	public void setComUUID(String comUUID) {
		this.comUUID = comUUID;
	}
	public String getComFossilURL() {
		return comFossilURL;
	}
	public void setComFossilURL(String comFossilURL) {
		this.comFossilURL = comFossilURL;
	}
	public FossilBody getFossilBody() {
		return fossilBody;
	}
	public void setFossilBody(FossilBody fossilBody) {
		this.fossilBody = fossilBody;
	}
	@Override
	public String toString() {
		return "FossilResponse [comUUID=" + comUUID + ", comFossilURL=" + comFossilURL + ", fossilBody=" + fossilBody
				+ "]";
	}
	
	
	
}
