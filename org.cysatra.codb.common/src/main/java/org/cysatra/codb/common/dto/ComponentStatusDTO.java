/*
 * Holds per-component status as an id and four int fields: shouldupdate, hasdownloaded, hasdeleted
 * and auditstatus. All five fields take part in equals and hashCode, so two snapshots of the same
 * component are equal only when every status value matches. A hash set of these objects can
 * therefore hold several entries for one component id.
 */
package org.cysatra.codb.common.dto;

public class ComponentStatusDTO {

    private int id; //component id
    private int shouldupdate;
    private int hasdownloaded;
    private int hasdeleted;
    private int auditstatus;
    
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getShouldupdate() {
        return shouldupdate;
    }
    public void setShouldupdate(int shouldupdate) {
        this.shouldupdate = shouldupdate;
    }
    public int getHasdownloaded() {
        return hasdownloaded;
    }
    public void setHasdownloaded(int hasdownloaded) {
        this.hasdownloaded = hasdownloaded;
    }
    public int getHasdeleted() {
        return hasdeleted;
    }
    public void setHasdeleted(int hasdeleted) {
        this.hasdeleted = hasdeleted;
    }
    public int getAuditstatus() {
        return auditstatus;
    }
    public void setAuditstatus(int auditstatus) {
        this.auditstatus = auditstatus;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fields are folded in alphabetical order of name rather than declaration order. With only
        // id 4 non-zero, the result runs 1, 31, 961, 29791, 923525, 28629275.
        result = prime * result + auditstatus;
        result = prime * result + hasdeleted;
        result = prime * result + hasdownloaded;
        result = prime * result + id;
        result = prime * result + shouldupdate;
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ComponentStatusDTO other = (ComponentStatusDTO) obj;
        // Any single differing status value, even auditstatus alone, makes two instances unequal
        // when their id is the same.
        if (auditstatus != other.auditstatus)
            return false;
        if (hasdeleted != other.hasdeleted)
            return false;
        if (hasdownloaded != other.hasdownloaded)
            return false;
        if (id != other.id)
            return false;
        if (shouldupdate != other.shouldupdate)
            return false;
        return true;
    }
    
    @Override
    public String toString() {
        return "ComponentStatusDTO [id=" + id + ", shouldupdate=" + shouldupdate
                + ", hasdownloaded=" + hasdownloaded + ", hasdeleted="
                + hasdeleted + ", auditstatus=" + auditstatus + "]";
    }

}
