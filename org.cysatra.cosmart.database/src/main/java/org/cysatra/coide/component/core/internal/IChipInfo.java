package org.cysatra.coide.component.core.internal;

/**
 * Each index selects one piece of chip information as text; which index means which piece is up to
 * the implementation.
 */
public interface IChipInfo {

    
    /**
     * get the information included in the chip, index indicate which information to get
     */
    public String getText(int index);    
	
}
