/*
 * Declares upload, modify and delete operations for components and for Ex entries attached to
 * them, each identified by a UUID, plus a lookup of a component's last modification time.
 */
package org.cysatra.sqlite.rn;

import java.util.UUID;

import org.cysatra.sqlite.internal.ComponentData;
import org.cysatra.sqlite.internal.DeviceData;
import org.cysatra.sqlite.internal.MCUData;

/**
 * rn接口层
 *
 */
public interface IRn_new {
	
	/**
	 * Takes the component record with device and MCU lists and yields a UUID, which the other
	 * methods accept as comId.
	 */
	public UUID uploadCom(ComponentData comData, DeviceData[] devData, MCUData[] supportMCUs, MCUData[] notSupportMCUs) throws Exception;
	
	public void modifyCom(UUID comId, String subCatalog, String storagePath, String name, String description,
			String uploader, String srcFolderPath, String docFolderPath, UUID[] dependencies, String[] tags, String configFilePath, byte[] excludeData) throws Exception;

	public void modifyComDependencies(UUID comId, UUID[] dependencies) throws Exception;

	public void modifyComDoc(UUID comId, String docFolderPath) throws Exception;

	/**
	 * An Ex entry is tied to a component through comId and gets its own UUID, which is later
	 * passed as exId.
	 */
	public UUID uploadEx(UUID comId, String name, String description, String uploader, String srcFolderPath) throws Exception;

	public void modifyEx(UUID exId, UUID comId, String name, String description, String uploader, String srcFolderPath) throws Exception;

	public void delCom(UUID comId) throws Exception;
	
	public void delEx(UUID exId) throws Exception;

	public long getComLastModifyTime(UUID uuid) throws Exception;

}
