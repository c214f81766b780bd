package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the site is not a production site.
 */
public class SiteNonProductionException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12994;

    public SiteNonProductionException() {
        super(errorCode, SiteNonProductionException.class.getName());
    }
}
