package org.cysatra.device.core;

/**
 * Interface for debug algorithm bean.
 */
public interface IDebugAlgorithm {

	/** gets the debug algorithm ID */
	public int getId();

	/** gets the name */
	public String getName();

	/** gets the description */
	public String getDescription();
	
	/** gets the create date */
	public String getCreateDate();
	
	/** gets the update date */
	public String getUpdateDate();

	/** gets the time UUID */
	public String getTimeUUID();

	/** gets the document ID */
	public int getDocId();
	
	/** gets the document UUID */
	public String getDocUUID();

	/** gets the file path */
	public String getFilePath();
}
