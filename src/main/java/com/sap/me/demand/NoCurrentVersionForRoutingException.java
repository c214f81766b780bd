/*
 * A BusinessException with the fixed code 14004 that carries an optional router reference, read
 * back through getRouterRef.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class NoCurrentVersionForRoutingException extends BusinessException {

    private static final int ERROR_CODE = 14004;
    private String routerRef;

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String routerRef) {
        this.routerRef = routerRef;
    }

    public NoCurrentVersionForRoutingException(String routerRef) {
        super(ERROR_CODE);
        this.routerRef = routerRef;
    }

    /**
     * Leaves routerRef null until setRouterRef is called, and gives the superclass the class name
     * as a second argument.
     */
    public NoCurrentVersionForRoutingException() {
        super( ERROR_CODE, NoCurrentVersionForRoutingException.class.getName() );
    }
}
