/*
 * Field keys for site maintenance, each valued as its name without any leading underscore. It also
 * declares reloadInitialData, which takes and returns an application value object and reports
 * failure with BasicBOBeanException.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface SiteApplicationInterface extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Named with a leading underscore but valued SITE, the same key string the other interfaces
     * here use for site.
     */
    public final static String _SITE = "SITE";
    public final static String DESCRIPTION = "DESCRIPTION";
    public final static String TYPE = "TYPE";
    public final static String IS_LOCAL = "IS_LOCAL";
    public final static String TIME_ZONE = "TIME_ZONE";
    public final static String SERVER = "SERVER";
    public final static String PORT = "PORT";
    public final static String URL = "URL";
    public final static String LOGON_ID = "LOGON_ID";
    public final static String PASSWORD = "PASSWORD";
    public final static String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

    public ApplicationVO reloadInitialData(ApplicationVO action) throws BasicBOBeanException;    
}
