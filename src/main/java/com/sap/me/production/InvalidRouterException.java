/*
 * Business exception with one fixed error code that records a router by name, type and version.
 * All three are set once in the constructor and can only be read through getters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidRouterException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static int ERR_CODE = 14977;

    private String router;

    private String type;

    private String version;

    public InvalidRouterException(String p_router, String p_type, String p_version) {
        super(ERR_CODE);
        router = p_router;
        type = p_type;
        version = p_version;
    }

    public String getRouter() {
        return router;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

}
