/*
 * Wraps a message and its cause in an ERROR-severity Status and throws it as a CoreException, so a
 * call never returns normally.
 */
package org.cysatra.sqlite.dbsource;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ErrorUtil {
	public static void error(String pluginId, String message, Throwable e) throws CoreException {
		throw new CoreException(new Status(IStatus.ERROR, pluginId, message, e));
	}
}
