/*
 * Keeps one bold variant per base font in a static map, creating it on first request and disposing
 * all the variants in dispose.
 */
package org.cysatra.cosmart.config;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

/**
 * Caches the fonts the views derive, and frees them when the plug-in stops.
 */
public class SWTResourceManager {

	private static Map<Font, Font> boldFonts = new HashMap<Font, Font>();

	public static Font getBoldFont(Font base) {
		Font font = boldFonts.get(base);
		if (font == null) {
			// getFontData returns copies, so setting bold on them leaves the base font unchanged.
			FontData[] data = base.getFontData();
			for (FontData d : data) {
				d.setStyle(d.getStyle() | SWT.BOLD);
			}
			font = new Font(Display.getDefault(), data);
			boldFonts.put(base, font);
		}
		return font;
	}

	public static void dispose() {
		for (Font font : boldFonts.values()) {
			font.dispose();
		}
		boldFonts.clear();
	}
}
