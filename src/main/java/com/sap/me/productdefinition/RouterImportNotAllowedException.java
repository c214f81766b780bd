package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the ERP connection may not import routings into a site (its routings are authored in this program); carries the site.
 */
public class RouterImportNotAllowedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19980;
    private final String site;

    public RouterImportNotAllowedException(String site) {
        super(errorCode);
        this.site = site;
    }

    public String getSite() {
        return site;
    }
}
