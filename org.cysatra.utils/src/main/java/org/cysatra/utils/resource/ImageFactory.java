/*
 * Caches images built from bundle files, keyed by plug-in ID and path, so each file yields one
 * Image while the map holds it.
 */
package org.cysatra.utils.resource;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class ImageFactory {

	private static final Map<String, Image> images = new HashMap<String, Image>();

	/**
	 * The image of a file inside a bundle, created once and then cached.
	 */
	public static Image getImage(String pluginId, String bundleRelativePath) {
		// For example, plug-in "a" and path "icons/x.png" give the key "a/icons/x.png".
		String key = pluginId + "/" + bundleRelativePath;
		Image image = images.get(key);
		if (image == null) {
			ImageDescriptor descriptor = ImageDescriptor.createFromURL(FileLocator.find(Platform.getBundle(pluginId),
					new Path(bundleRelativePath), null));
			// An image is made only on a cache miss; later calls with the same key return this
			// same instance.
			image = descriptor.createImage();
			images.put(key, image);
		}
		return image;
	}
}
