/*
 * Constants for the control key maintenance application. They cover field keys named like
 * ErpControlKeyDO's columns, message keys for saved, added, changed and deleted records, and a
 * numeric error code for a missing value.
 */
package com.sap.me.integration.erp;

import com.sap.me.system.base.ApplicationInterface;

public interface ControlKeyMaintenanceApplicationInterface extends ApplicationInterface {
    public static final String SITE = "SITE";
    public static final String CONTROL_KEY = "CONTROL_KEY";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
    public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
    public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
    public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
    public final static int ERROR_VALUE_IS_MISSING = 12001;

}
