package org.cysatra.pin.util;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Supply some functions to operate eclipse view
 */
public class ViewUtil {
	
	/**
	 * Accord with the special view ID to obtain the ViewPart object directly.
	 * 
	 * @param viewID: The view's ID. The view ID can be written in the "plugin.xml".
	 *         
	 * @return
	 *      the view, or null if it can't be found.
	 */
	public static IViewPart getViewPart(String viewID) {
		
		// Returns null both when there is no active page and when the view is not open. findView
		// never creates the view.
		IViewPart part = null;
		IWorkbenchPage page = WorkbenchUtil.getWorkbenchPage();
		if (page != null) {
			part = page.findView(viewID);
		}
		return part;
	}
	
	/**
	 * Show the view with the ID.
	 * @param viewID 
	 *    The view id
	 * @return
	 *    The view, return null if the view can't be found
	 */
	public static IViewPart showViewPart(String viewID) {
		
		IViewPart part = null;
		IWorkbenchPage page = WorkbenchUtil.getWorkbenchPage();
		// Failures such as an unknown ID are printed rather than thrown, so the caller only sees
		// null.
		if (page != null) {
			try {
				part = page.showView(viewID);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return part;
	}
	
	/**
	 * Show the view with the ID.
	 * @param viewID
	 *        The view ID
	 * @param hasFocus
	 *        Whether the view is activated; otherwise it is only created.
	 *        
	 * @return
	 *        The view, return null if the view can't be found
	 */
	public static IViewPart showViewPart(String viewID, boolean hasFocus) {
		
		IViewPart part = null;
		IWorkbenchPage page = WorkbenchUtil.getWorkbenchPage();
		if (page != null) {
			try {
				// Without focus the view is created but not activated (VIEW_CREATE), so the
				// current part keeps focus.
				if (hasFocus) {
					part = page.showView(viewID);
				} else {
					part = page.showView(viewID, null, IWorkbenchPage.VIEW_CREATE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return part;
	}
	
	/**
	 * Close the view.
	 * @param viewID
	 *        The view ID
	 */
	public static void closeViewPart(String viewID) {
			
		IWorkbenchPage page = WorkbenchUtil.getWorkbenchPage();
		if (page != null) {
			// Does nothing when there is no page or the view is not open.
			IViewReference ref = page.findViewReference(viewID);
			if (ref != null) {
				page.hideView(ref);
			}
		}
	}
	
}
