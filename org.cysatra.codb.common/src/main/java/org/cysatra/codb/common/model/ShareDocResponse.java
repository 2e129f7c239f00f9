/*
 * Pairs one shared document's data with a status object of the ComponentStatusDTO type, so both
 * travel as one result. The accessors store and return references as given, and toString relies on
 * each part's own toString.
 */
package org.cysatra.codb.common.model;

import org.cysatra.codb.common.dto.ComponentStatusDTO;
import org.cysatra.codb.common.dto.ShareDocDTO;

public class ShareDocResponse {
    private ShareDocDTO shareDocDTO;
    private ComponentStatusDTO shareDocStatusDTO;

    public ShareDocDTO getShareDocDTO() {
        return shareDocDTO;
    }

    public void setShareDocDTO(ShareDocDTO shareDocDTO) {
        this.shareDocDTO = shareDocDTO;
    }

    public ComponentStatusDTO getShareDocStatusDTO() {
        return shareDocStatusDTO;
    }

    public void setShareDocStatusDTO(ComponentStatusDTO shareDocStatusDTO) {
        this.shareDocStatusDTO = shareDocStatusDTO;
    }

    @Override
    public String toString() {
        return "ShareDocResponse [shareDocDTO=" + shareDocDTO
                + ", shareDocStatusDTO=" + shareDocStatusDTO + "]";
    }
    
    
    
}
