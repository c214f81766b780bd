package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception related to a time sensitive component of an inventory or SFC.
 * 
 */
public class TimeSensitiveComponentException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * Holds either an inventory id or an SFC id, and nothing records which kind it is.
     */
    private String sfcInvId = null;
    
    /**
     * @param sfcInvId inventory or SFC id
     */
    public TimeSensitiveComponentException(String sfcInvId) {
        // 15367 is the error code. Unlike the getter-only reservation exceptions, this id can be
        // replaced later through the setter.
        super(15367);
        this.sfcInvId = sfcInvId;
    }
    
    /**
     * Gets inventory or SFC id with imposed time sensitive component.
     *
     * @return inventory or SFC id with imposed time sensitive component
     */
    public String getSfcInvId() {
        return sfcInvId;
    }

    /**
     * Sets inventory or SFC id with imposed time sensitive component.
     */
    public void setSfcInvId(String sfcInvId) {
        this.sfcInvId = sfcInvId;
    }
}
