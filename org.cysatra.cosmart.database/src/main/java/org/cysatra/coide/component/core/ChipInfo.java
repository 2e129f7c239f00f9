/*
 * Builds Eclipse Forms-style markup listing a manufacturer's chips grouped by family and series,
 * using the read handler from DevicePlatform. With no project chip in DeviceSession, every series
 * gets a header-styled title and each chip becomes a link whose href is the chip ID. With a
 * project chip, only the family whose name matches the project chip's family (ignoring case) is
 * rendered that way; other families appear in dark gray with unlinked names. Chips are placed two
 * per list item. A non-positive ID yields a prompt form, and any exception yields a failure form.
 */
package org.cysatra.coide.component.core;

import org.cysatra.coide.component.core.internal.IChipInfo;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.core.IFamilyBean;
import org.cysatra.device.core.ISeriesBean;

/**
 *         Provides the chip list of a manufacturer as form text
 */
public class ChipInfo implements IChipInfo {
	/*
	 * target finish To use the following format return: "<form>"
	 * + "<p>" + "<span color='header' font='header'>Applications</span>" +
	 * "</p>" + "<p>" +
	 * "<li style='text' indent='40'>Advanced Metering</li>" +
	 * "<li style='text' indent='40'>Audio Bridging</li>" +
	 * "<li style='text' indent='40'>Battery Management</li>" +
	 * "</p>" + "</form>";
	 * 
	 */
	@Override
	public String getText(int mfrId) {
		// Returned for mfrId of zero or below, before any database access.
		final String defaultFormText = "<form>"
			+ "No manufacturer selected, please choose one first."
			+ "</form>";
		// Any exception from the handler or the beans is printed, and control falls through to the
		// failure form at the end.
		try{
			if( mfrId <= 0 ){
				return defaultFormText;
			}
			IDeviceDBReadHandler handler = DevicePlatform
					.getDBReadHandler();
			StringBuffer sb = new StringBuffer();
			sb.append("<form>");
			sb.append("\n");
			sb.append("<p/>");
			sb.append("\n");
			// get familys by mfrId
			IFamilyBean[] familyBeans = handler.getFamilysByMfrId(mfrId);
			// Filled only when a project chip exists; families are then compared with it by name,
			// not by ID.
			IFamilyBean projectFamily = null;
			// get the family of project's chip
			if( DeviceSession.ProjectChipBean!=null ){
				projectFamily = handler.getFamilyBeanByChipId(DeviceSession.ProjectChipBean.getID());
				for (IFamilyBean familyBean : familyBeans) {
					// get Series by familyId
					if (familyBean.getName().equalsIgnoreCase(projectFamily.getName())) {
						ISeriesBean[] seriesBeans = handler.getSeriesByFamilyId(familyBean.getID());
						for (ISeriesBean bean : seriesBeans) {
							// get chips by series
							int seriesID = bean.getID();
							// Title is the series name followed directly by the family suffix,
							// e.g. series "F1" with family "M3" gives "F1(M3 Family)".
							sb.append("<p><span color='header' font='header'>");
							String seriesAlterName = bean.getName();
							sb.append(seriesAlterName);
							sb.append(getCoreString(familyBean.getName()));
							sb.append("</span></p>");
							sb.append("\n");
							IChipBean[] chips = handler.getChipBeansBySeriesId(seriesID);
							// flag always equals j and drives the pairing: an even index opens a
							// list item with a link, and an odd index adds ", " plus a second link
							// and closes the item. For 3 chips this gives item(c0, c1) and
							// item(c2).
							int flag = 0;
							for(int j=0; j<chips.length; j++){
								String chipAlterName = chips[j].getName();
								if (flag % 2 == 0) {
									sb.append("<li style='text' indent='40'><a href=\""+chips[j].getID()+"\""+">");
									sb.append(chipAlterName);
									sb.append("</a>");
									// Closes the item when an even-indexed chip is the last one,
									// which happens only for an odd chip count.
									if( j==chips.length-1 ){
										sb.append("</li>");
										sb.append("\n");
									}
								} else {
									sb.append(", ");
									sb.append("<a href=\""+chips[j].getID()+"\""+">");
									sb.append(chipAlterName);
									sb.append("</a></li>");
									sb.append("\n");
								}
								flag++;
							}
							sb.append("<p/>");
							sb.append("\n");
						}
						
					}else{
						// Families other than the project's get dark gray series titles and chip
						// names with no href, so they cannot be clicked.
						ISeriesBean[] seriesBeans = handler.getSeriesByFamilyId(familyBean.getID());
						for (ISeriesBean bean : seriesBeans) {
							// get chips by series
							int seriesID = bean.getID();
							sb.append("<p><span color='dark_gray'>");
							String seriesAlterName = bean.getName();
							sb.append(seriesAlterName);
							sb.append(getCoreString(familyBean.getName()));
							sb.append("</span></p>");
							sb.append("\n");
							IChipBean[] chips = handler.getChipBeansBySeriesId(seriesID);
							int flag = 0;
							for(int j=0; j<chips.length; j++){
								String chipAlterName = chips[j].getName();
								if (flag % 2 == 0) {
									sb.append("<li style='text' indent='40'><span color='dark_gray'>");
									sb.append(chipAlterName);
									sb.append("</span>");
									if( j==chips.length-1 ){
										sb.append("</li>");
										sb.append("\n");
									}
								} else {
									sb.append(", ");
									sb.append("<span color='dark_gray'>");
									sb.append(chipAlterName);
									sb.append("</span>");
									sb.append("</li>");
									sb.append("\n");
								}
								flag++;
							}
							sb.append("<p/>");
							sb.append("\n");
						}
					}
				}
			}else{
				// With no project chip, every family is rendered with header titles and chip
				// links.
				for (IFamilyBean familyBean : familyBeans) {
					// get Series by familyId
					ISeriesBean[] seriesBeans = handler.getSeriesByFamilyId(familyBean.getID());
					for (ISeriesBean bean : seriesBeans) {
						// get chips by series
						int seriesID = bean.getID();
						sb.append("<p><span color='header' font='header'>");
						String seriesAlterName = bean.getName();
						sb.append(seriesAlterName);
						sb.append(getCoreString(familyBean.getName()));
						sb.append("</span></p>");
						sb.append("\n");
						IChipBean[] chips = handler.getChipBeansBySeriesId(seriesID);
						int flag = 0;
						for(int j=0; j<chips.length; j++){
							String chipAlterName = chips[j].getName();
							if (flag % 2 == 0) {
								sb.append("<li style='text' indent='40'><a href=\""+chips[j].getID()+"\""+">");
								sb.append(chipAlterName);
								sb.append("</a>");
								if( j==chips.length-1 ){
									sb.append("</li>");
									sb.append("\n");
								}
							} else {
								sb.append(", ");
								sb.append("<a href=\""+chips[j].getID()+"\""+">");
								sb.append(chipAlterName);
								sb.append("</a></li>");
								sb.append("\n");
							}
							flag++;
						}
						sb.append("<p/>");
						sb.append("\n");
					}
				}
			}
		
			// Trailing spacer, then the closing tag, so the markup is well formed.
			sb.append("<p/>");
			sb.append("\n");
			sb.append("</form>");
			return sb.toString();
		}catch(Exception e){
			e.printStackTrace();
		}
		return "<form>" + "Failed to load the chip list of the selected manufacturer." + "</form>";
	}
	
	/**
	 * A null or empty family name gives " UNKNOWN Core Family", with a leading space and no
	 * parentheses; otherwise the result is "(name Family)".
	 */
	private String getCoreString(String familyName){
		if( familyName == null || "".equals(familyName) ){
			return " UNKNOWN Core Family";
		}
		return "(" + familyName +" Family)";
	}
}
