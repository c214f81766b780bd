/*
 * Carries business error code 14030 together with an optional router reference, which can be read
 * back or replaced through its accessors.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class RoutingHasBeenReleasedException extends BusinessException {
    private static final int errorCode = 14030;

    private String routerRef;

    public String getRouterRef() {
        return this.routerRef;
    }

    public void setRouterRef(final String routerRef) {
        this.routerRef = routerRef;
    }

    /**
     * Passes only the code to the base class; the no-argument form also passes the class name and
     * leaves routerRef null.
     */
    public RoutingHasBeenReleasedException(final String routerRef) {
        super(errorCode);
        this.routerRef = routerRef;
    }

    public RoutingHasBeenReleasedException() {
        super(errorCode, RoutingHasBeenReleasedException.class.getName());
    }

}
