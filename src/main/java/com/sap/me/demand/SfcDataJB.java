/*
 * Serializable holder that pairs an SFC string with a status string; the constructor sets both,
 * and setters can replace either later, with no validation or null checks.
 */
package com.sap.me.demand;

import java.io.Serializable;

public class SfcDataJB implements Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";

    private String sfc;
    private String status;

    public SfcDataJB(final String sfc, final String status) {
        this.sfc = sfc;
        this.status = status;
    }

    public String getSfc() {
        return sfc;
    }

    public void setSfc(final String sfc) {
        this.sfc = sfc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }
}
