/*
 * Callbacks a listener receives when a project is opened, saved, closed or created, or when its
 * device changes.
 */
package org.cysatra.cosmart.project.ui;

/**
 * Project operation listener
 *
 */
public interface IProjectManagerListener {
	public void projectOpened(String projectPathName);
	public void projectSaved(String projectPathName, boolean switchProject);
	public void projectClosed(boolean destroy);
	public void projectDeviceChanged();
	public void projectCreated();
}
