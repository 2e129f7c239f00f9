/*
 * Identifies one shared document by its int id and a timeuuid string; the id is 0 and the timeuuid
 * null until set.
 */
package org.cysatra.codb.common.model;

public class ShareDocUpdate {
    private int id;
    private String timeuuid;
    
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getTimeuuid() {
        return timeuuid;
    }
    public void setTimeuuid(String timeuuid) {
        this.timeuuid = timeuuid;
    }
    @Override
    public String toString() {
        return "ShareDocUpdate [id=" + id + ", timeuuid=" + timeuuid + "]";
    }
}
