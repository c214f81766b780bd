package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an ERP order carries a routing of its own while its routings are authored in this program.
 */
public class RoutingNotAuthoredInMEForShopOrderException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19982;

    public RoutingNotAuthoredInMEForShopOrderException() {
        super(errorCode);
    }
}
