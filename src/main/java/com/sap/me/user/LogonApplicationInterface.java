/*
 * Declares the logon application's operations: logon, updating a user's logon failure count
 * against a given maximum, and labor tracking, all throwing BasicBOBeanException.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * LogonApplicationInterface is the interface for the doLogon application.
 * 
 */
public interface LogonApplicationInterface extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    public static final int MAX_LOGON_FAILURES_DEFAULT = 20;

    ApplicationVO doLogon(ApplicationVO input) throws BasicBOBeanException;

    /**
     * The caller passes both the current failure count and the maximum allowed; the count comes
     * back as an Integer.
     */
    Integer updateLogonFailures(String site, String userId, Integer logonFailures, Integer maxLogonFailures) throws BasicBOBeanException;

    ApplicationVO doLaborTracking(ApplicationVO input) throws BasicBOBeanException;

}
