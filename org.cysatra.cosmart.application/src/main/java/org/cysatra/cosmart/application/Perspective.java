package org.cysatra.cosmart.application;

import org.cysatra.pin.config.view.ConfigurationOutline;
import org.cysatra.pin.config.view.ConfigurationView;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The chip on the left, the outline of the selected peripherals below it, the configuration view on
 * the right and the editors of the generated code in the middle.
 */
public class Perspective implements IPerspectiveFactory {

	public static final String ID = "org.cysatra.cosmart.application.perspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		String editors = layout.getEditorArea();
		layout.addView(ChipView.ID, IPageLayout.LEFT, 0.45f, editors);
		layout.addView(ConfigurationOutline.ID, IPageLayout.BOTTOM, 0.65f, ChipView.ID);
		layout.addView(ConfigurationView.ID, IPageLayout.RIGHT, 0.45f, editors);
	}
}
