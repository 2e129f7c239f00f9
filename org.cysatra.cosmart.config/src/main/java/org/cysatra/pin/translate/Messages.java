package org.cysatra.pin.translate;

import org.eclipse.osgi.util.NLS;

/**
 * The mechanism of converting the message in the properties according to the
 * locale of the IDE.
 *
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. When the class loads, each public field below is filled
	 * from the key with the same name.
	 */
	private static final String BUNDLE_NAME = "org.cysatra.pin.translate.messages"; //$NON-NLS-1$
	public static String Control_ControlWindowStartCharactor;
	public static String Control_WindowTitlePrefix;
	public static String Control_WindowUnnamedModifyTitle;
	public static String Control_WindowUnnamedUnmodifyTitle;
	public static String ConfigurationView_Column1Label;
	public static String ConfigurationView_Column2Label;
	public static String ConfigurationOutline_ColumnLabel;
	public static String DefaultLabelProvider_ConflictSuffix;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Not instantiable, because only the static strings are used.
	 */
	private Messages() {
	}
}
