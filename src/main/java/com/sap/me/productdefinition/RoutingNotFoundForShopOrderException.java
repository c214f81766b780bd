package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the routing an ERP order names does not exist; carries the routing and its revision.
 */
public class RoutingNotFoundForShopOrderException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19983;
    private final String router;
    private final String revision;

    public RoutingNotFoundForShopOrderException(String router, String revision) {
        super(errorCode);
        this.router = router;
        this.revision = revision;
    }

    public String getRouter() {
        return router;
    }

    public String getRevision() {
        return revision;
    }
}
