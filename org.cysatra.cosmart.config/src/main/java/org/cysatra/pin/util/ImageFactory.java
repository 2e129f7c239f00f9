/*
 * Hands out plugin icons through the shared JFace image registry, loading each icon only on its
 * first request. Each public getter pairs a fixed registry key with a file path and defers to
 * getImage, which registers the descriptor once and then returns the registry's image for that
 * key.
 */
package org.cysatra.pin.util;

import org.cysatra.cosmart.config.Activator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

/**
 * Image resource management, DO NOT modify it with your willingness.
 */
public class ImageFactory {

	private static ImageRegistry imageRegistry;

	/**
	 * Fetched lazily once, then reused for every lookup.
	 */
	private static ImageRegistry getImageRegistry() {
		if (imageRegistry == null) {
			imageRegistry = JFaceResources.getImageRegistry();
		}
		return imageRegistry;
	}

	/**
	 * Checking first avoids registering a key twice, which the registry rejects; the returned
	 * image belongs to the registry, so callers must not dispose it.
	 */
	private static Image getImage(String key, String filePath) {
		if (getImageRegistry().get(key) == null) {
			ImageDescriptor descriptor = Activator.getImageDescriptor(filePath);
			getImageRegistry().put(key, descriptor);
		}
		return getImageRegistry().get(key);
	}

	public static Image getPeripheralDisableImage() {
		final String key = ("peripheralDisableImage");
		final String filePath = "icons/buttonDisable.JPG";
		return getImage(key, filePath);
	}

	public static Image getPeripheralEnableImage() {
		final String key = ("peripheralEnableImage");
		final String filePath = "icons/buttonEnable.JPG";
		return getImage(key, filePath);
	}

	public static Image getPeripheralHoverImage() {
		final String key = ("peripheralHoverImage");
		final String filePath = "icons/buttonHover.JPG";
		return getImage(key, filePath);
	}

	public static Image getPeripheralConflictImage() {
		final String key = ("peripheralConflictImage");
		final String filePath = "icons/buttonConflict.JPG";
		return getImage(key, filePath);
	}

	public static Image getDropDownImage() {
		final String key = ("dropDownImage");
		final String filePath = "icons/dropDown.png";
		return getImage(key, filePath);
	}
}
