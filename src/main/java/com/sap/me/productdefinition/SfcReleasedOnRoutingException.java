/*
 * Carries business error code 14028 with an optional router reference held in a mutable field.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class SfcReleasedOnRoutingException extends BusinessException {
    private static final int ERROR_CODE = 14028;

    private String routerRef;

    public String getRouterRef() {
        return this.routerRef;
    }

    public void setRouterRef(final String routerRef) {
        this.routerRef = routerRef;
    }

    /**
     * Sends only the code to the base class; the no-argument constructor adds the class name and
     * leaves routerRef null.
     */
    public SfcReleasedOnRoutingException(final String routerRef) {
        super(ERROR_CODE);
        this.routerRef = routerRef;
    }

    public SfcReleasedOnRoutingException() {
        super(ERROR_CODE, SfcReleasedOnRoutingException.class.getName());
    }

}
