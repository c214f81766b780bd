package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error code 18654: the destination site given for an import does not exist.
 */
public class DestinationSiteNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private final static int errorCode = 18654;
    private final String site;

    public DestinationSiteNotFoundException(String site) {
        super(errorCode, DestinationSiteNotFoundException.class.getName());
        this.site = site;
    }

    public String getSite() {
        return site;
    }
}
