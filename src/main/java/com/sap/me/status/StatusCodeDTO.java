package com.sap.me.status;

import java.io.Serializable;

/**
 * A status code valid for a master object, with its (translated) description.
 */
public class StatusCodeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;
    private String statusDescription;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
}
