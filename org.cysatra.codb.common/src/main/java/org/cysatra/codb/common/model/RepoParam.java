/*
 * Gathers the settings for one repository operation as plain strings: an executable path, a local
 * repository file path, a source root, a list of sub-entries and a commit comment. Each is stored
 * and returned exactly as given, with no path checks.
 */
package org.cysatra.codb.common.model;

import java.util.Arrays;

public class RepoParam {
    /**
     * The uuid starts as "0" rather than null, so getUuid and toString yield "0" until setUuid is
     * called.
     */
    private String uuid = "0";

    private String fossilExePath;
    private String localRepoFilePath;
    private String sourceRootDir;
    /**
     * The array reference is kept as passed, not copied, so the caller's later edits to it are
     * seen here.
     */
    private String[] subFileOrDir;
    private String commitComment;

    public String getFossilExePath() {
        return fossilExePath;
    }

    public void setFossilExePath(String fossilExePath) {
        this.fossilExePath = fossilExePath;
    }

    public String getLocalRepoFilePath() {
        return localRepoFilePath;
    }

    public void setLocalRepoFilePath(String localRepoFilePath) {
        this.localRepoFilePath = localRepoFilePath;
    }

    public String getSourceRootDir() {
        return sourceRootDir;
    }

    public void setSourceRootDir(String sourceRootDir) {
        this.sourceRootDir = sourceRootDir;
    }

    public String[] getSubFileOrDir() {
        return subFileOrDir;
    }

    public void setSubFileOrDir(String[] subFileOrDir) {
        this.subFileOrDir = subFileOrDir;
    }

    public String getCommitComment() {
        return commitComment;
    }

    public void setCommitComment(String commitComment) {
        this.commitComment = commitComment;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // The sub-entries go through Arrays.toString so their contents print; an unset array shows
        // as "null".
        return "RepoParam [uuid=" + uuid + ", fossilExePath=" + fossilExePath
                + ", localRepoFilePath=" + localRepoFilePath
                + ", sourceRootDir=" + sourceRootDir + ", subFileOrDir="
                + Arrays.toString(subFileOrDir) + ", commitComment="
                + commitComment + "]";
    }
}
