/*
 * Serializable pair of a StatusRef and its description text, both null until set. Nothing here
 * ties the description to the reference.
 */
package com.sap.me.status;

import com.zaltero.model.StatusRef;

import java.io.Serializable;

public class StatusDTO implements java.io.Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";

    private static final long serialVersionUID = -2653934396828893951L;

    private StatusRef statusRef = null;

    private String description = null;

    public StatusRef getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(StatusRef statusRef) {
        this.statusRef = statusRef;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
