/*
 * Reads all manufacturers from the device database and builds a form markup string with one
 * paragraph per manufacturer. The current project's manufacturer becomes a link and the others are
 * shown in gray; any exception is printed and null is returned.
 */
package org.cysatra.coide.component.core;

import org.cysatra.coide.component.core.internal.IManufacturerInfo;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.core.IMfrBean;

public class ManufacturerInfo implements IManufacturerInfo {

	@Override
	public String getText() {
		try {
			IDeviceDBReadHandler dbReader = DevicePlatform.getDBReadHandler();
			IMfrBean[] manufactures = dbReader.getManufacturers();
			
			StringBuffer sb = new StringBuffer();
			sb.append("<form>"); //$NON-NLS-1$
			sb.append("<p/>"); //$NON-NLS-1$
			for(int i = 0;i< manufactures.length;i++){
				int manufacturesId = manufactures[i].getID();
				String manufacturesName = manufactures[i].getName();
				// When no project manufacturer is set, every entry is skipped and only the empty
				// form wrapper comes back.
				if (DeviceSession.ProjectMfrBean != null) {
					if (manufacturesId == DeviceSession.ProjectMfrBean.getID()) {
						// The link target is the manufacturer's numeric id.
						sb.append("<p>" + "<a href=\"" + manufacturesId + "\"" + ">"); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(manufacturesName);
						sb.append("</a></p>"); //$NON-NLS-1$
					} else {
						sb.append("<p><span color='gray'>");
						sb.append(manufacturesName);
						sb.append("</span></p>"); //$NON-NLS-1$
					}
				}
			}
			sb.append("</form>"); //$NON-NLS-1$
			return sb.toString();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
