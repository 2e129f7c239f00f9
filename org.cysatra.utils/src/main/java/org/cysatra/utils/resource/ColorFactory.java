/*
 * Shares two system colours of the default display, fetched once when the class loads.
 */
package org.cysatra.utils.resource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class ColorFactory {

	public static Color color_white = Display.getDefault().getSystemColor(SWT.COLOR_WHITE);

	public static Color color_gray = Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
}
