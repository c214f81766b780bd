/*
 * Business exception that carries a router and revision alongside the fixed error code 15947,
 * which is handed to BusinessException; both values are set once in the constructor and are then
 * only read back.
 */
package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

public class NoOperationForRoutingException extends BusinessException {

    private static final long serialVersionUID = 1001L;

    private static int ERR_CODE = 15947;

    private String router;
    private String revision;

    public NoOperationForRoutingException(String router, String revision) {
        super(ERR_CODE);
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
