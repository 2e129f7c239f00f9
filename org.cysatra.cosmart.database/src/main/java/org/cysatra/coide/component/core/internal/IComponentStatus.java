package org.cysatra.coide.component.core.internal;

/**
 * This Interface indicate all possible status the component in these are two
 * kinds of type for test query or modify local repository.
 * 
 * 
 */
public interface IComponentStatus {

    /**
     * get component id
     * 
     * @return the component id in component status
     */
    public int getId();

    /**
     * get the flag if the component is in local repository
     * 
     * @return
     */
    public boolean isLocal();

    /**
     * Get check or no
     * 
     * @return true if selected otherwise return false
     */
    public boolean isChecked();

    /**
     * set checked or check component
     * 
     * @param isChecked
     */
    public void setIsChecked(boolean isChecked);

    /**
     * 
     * 组件下载或者不下载
     * 
     * @return 已经下载返回true否则返回false
     */

    public boolean hasDownload();

    /**
     * 组件下载或者不下载
     * 
     * @param isDownlod
     */
    public void setHasDownload(boolean isDownlod);

    /**
     * 获得是否处于下载状态，因为下载导致其他操作取消
     * 
     * @return true if is downloading status
     */
    public boolean isDownloading();

    /**
     * 设置成true的时候，其他操作不可以进行
     * 
     * @param isDownloaing
     */
    public void setIsDownloading(boolean isDownloaing);

    /**
     * get the new version status
     * 
     * @return true if a new version is available, else return false
     */
    public boolean hasNewVersion();

    /**
     * Set the new version status by the new version compared with local
     * version,If hasNewVersion is true,it means the version in server is newer
     * than local Otherwise,it means the version is the same as the latest
     * 
     * @param hasNewVersion
     */
    public void setHasNewVersion(boolean hasNewVersion);

    /**
     * Whether the component has been deleted
     * 
     * @return
     */
    public boolean deleted();
}
