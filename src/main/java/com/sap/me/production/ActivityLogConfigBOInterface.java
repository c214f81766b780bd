package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface ActivityLogConfigBOInterface extends CRUDInterface {

    /**
     * A constant, since interface fields are implicitly static and final.
     */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Find the action code for a logging enabled set of event.
     *
     * @param site  The SITE (String)
     * @param event The EVENT (String)
     * @return The ACTION_CODE (String)
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public String findEnabledActionCode(String site, String event) throws BasicBOBeanException;

    /**
     * With includeDisabled false this covers the same case as findEnabledActionCode; true also
     * considers disabled configurations.
     */
    public String getActionCode(String site, String action, boolean includeDisabled) throws BasicBOBeanException;

    /**
     * Retrieves properties for this bo.
     *
     * @param handle the handle
     * @param requestProperties the requested props
     *
     * @return The REQUEST_PROPERTIES
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    @Override
    public Data getProperties(BOHandle handle, String requestProperties) throws com.sap.me.frame.BasicBOBeanException;
}
