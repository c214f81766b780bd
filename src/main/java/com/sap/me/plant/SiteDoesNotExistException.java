package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class SiteDoesNotExistException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private String site;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Passes error code 12930 (site not found) to BusinessException and keeps the missing site on
     * the exception.
     */
    public SiteDoesNotExistException(String site) {
        super(12930);
        this.site = site;
    }
}
