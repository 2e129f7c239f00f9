/*
 * Holds one component's state as boolean flags plus an integer id with a getter and setter. The
 * constructor sets four flags, while the local and downloading flags start false. Only the
 * checked, downloaded, new-version and downloading flags can change later; deleted and local have
 * no setter.
 */
package org.cysatra.coide.component.core;

import org.cysatra.coide.component.core.internal.IComponentStatus;

public class ComponentStatus implements IComponentStatus {
	private int id;
	private boolean fIsChecked = false;;
	private boolean fIsLocal = false;
	private boolean fHasDownload = false;;
	private boolean fHasNewVersion = false;;
	private boolean fDeleted = false;
	private boolean fIsDownloading = false;

	public ComponentStatus(boolean isChecked, boolean hasDownload,
			boolean hasNewVersion, boolean deleted) {
		this.fIsChecked = isChecked;
		this.fHasDownload = hasDownload;
		this.fHasNewVersion = hasNewVersion;
		this.fDeleted = deleted;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean hasDownload() {
		return fHasDownload;
	}

	public boolean hasNewVersion() {
		return fHasNewVersion;
	}

	public boolean isChecked() {
		return fIsChecked;
	}

	public boolean isLocal() {
		return fIsLocal;
	}

	public void setHasDownload(boolean has) {
		this.fHasDownload = has;		
	}

	public void setHasNewVersion(boolean has) {
		this.fHasNewVersion = has;		
	}

	public void setIsChecked(boolean checked) {
		this.fIsChecked = checked;
	}

	/**
	 * Fixed at construction; ComponentSet ignores any component whose status returns true here
	 * when it is added.
	 */
	public boolean deleted() {
		return fDeleted;
	}

	public boolean isDownloading() {
		return fIsDownloading;
	}

	public void setIsDownloading(boolean downloading) {
		fIsDownloading = downloading;
	}
}
