/*
 * Holds shared string labels for an NC code, its description and its priority, for implementers of
 * this interface.
 */
package com.sap.me.nonconformance;

import com.sap.me.system.base.ApplicationInterface;

public interface FailureTrackingClientMaintenanceApplicationInterface extends ApplicationInterface{

    static final String _classRevision_ = "$Revision$";

    static final String NC_CODE		= "NC Code";
    static final String NC_CODE_DESC	   = "NC Code Description";
    static final String NC_CODE_PRIO       = "Priority";
}
