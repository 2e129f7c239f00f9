/*
 * Bundles the four lists of one shared-document sync exchange. Entries of clientDocs and
 * deleteDocs are ShareDocUpdate id-and-timeuuid pairs, while incrDocs and updateDocs carry full
 * ShareDocResponse objects that hold both data and status.
 */
package org.cysatra.codb.common.model;

import java.util.List;

/**
 * the object for syncing user shared docs data: the client's docs and the
 * added, updated and deleted docs.
 */
public class ShareDocSyncUpdate {
    /**
     * The four fields are public as well as having getters and setters, so code may read or
     * replace a list either way, and both ways reach the same reference.
     */
    public List<ShareDocUpdate> clientDocs;
    public List<ShareDocResponse> incrDocs;
    public List<ShareDocResponse> updateDocs;
    public List<ShareDocUpdate> deleteDocs;
    
    public List<ShareDocUpdate> getClientDocs() {
        return clientDocs;
    }
    
    public void setClientDocs(List<ShareDocUpdate> docs) {
        clientDocs = docs;
    }
    
    public List<ShareDocResponse> getIncrDocs() {
        return incrDocs;
    }
    
    public void setIncrDocs(List<ShareDocResponse> docs) {
        incrDocs = docs;
    }

    
    public List<ShareDocResponse> getUpdateDocs() {
        return updateDocs;
    }
    
    public void setUpdateDocs(List<ShareDocResponse> docs) {
        updateDocs = docs;
    }
    
    
    public List<ShareDocUpdate> getDeleteDocs() {
        return deleteDocs;
    }
    
    public void setDeleteDocs(List<ShareDocUpdate> docs) {
        deleteDocs = docs;
    }

    @Override
    public String toString() {
        return "ShareDocSyncUpdate [clientDocs=" + clientDocs + ", incrDocs="
                + incrDocs + ", updateDocs=" + updateDocs + ", deleteDocs="
                + deleteDocs + "]";
    }
    
}
