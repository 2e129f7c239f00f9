/*
 * Implements IRn_new on a DataBaseSource base. As written, uploadCom and uploadEx return null,
 * getComLastModifyTime returns 0, and the six void methods return without doing anything with
 * their arguments.
 */
package org.cysatra.sqlite.rn;

import java.util.UUID;

import org.cysatra.sqlite.dbsource.DataBaseSource;
import org.cysatra.sqlite.internal.ComponentData;
import org.cysatra.sqlite.internal.DeviceData;
import org.cysatra.sqlite.internal.MCUData;

public class Rn_new extends DataBaseSource implements IRn_new {

	@Override
	public UUID uploadCom(ComponentData comData, DeviceData[] devData,
			MCUData[] supportMCUs, MCUData[] notSupportMCUs) throws Exception {
		// A caller that passes this result on as comId passes null.
		return null;
	}

	@Override
	public void modifyCom(UUID comId, String subCatalog, String storagePath,
			String name, String description, String uploader,
			String srcFolderPath, String docFolderPath, UUID[] dependencies,
			String[] tags, String configFilePath, byte[] excludeData) throws Exception {

	}

	@Override
	public void modifyComDependencies(UUID comId, UUID[] dependencies) throws Exception {

	}

	@Override
	public void modifyComDoc(UUID comId, String docFolderPath) throws Exception {

	}

	@Override
	public UUID uploadEx(UUID comId, String name, String description,
			String uploader, String srcFolderPath) throws Exception {
		// As with uploadCom, there is no exId to hand to modifyEx or delEx.
		return null;
	}

	@Override
	public void modifyEx(UUID exId, UUID comId, String name,
			String description, String uploader, String srcFolderPath) throws Exception {

	}

	@Override
	public void delCom(UUID comId) throws Exception {

	}

	@Override
	public void delEx(UUID exId) throws Exception {

	}

	@Override
	public long getComLastModifyTime(UUID uuid) throws Exception {
		// 0 is returned for any uuid, including null.
		return 0;
	}

}
