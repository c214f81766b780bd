package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;

/**
 * Remote interface for Customer business object.
 */
public interface CustomerBOInterface extends CRUDInterface
{
    // Revision Control
    public static final String classVersion = "$Revision$";

    /**
     * These keys repeat the constants of the same names in CustomerApplicationInterface.
     */
    public static final String _SITE = "SITE";
    public static final String _CUSTOMER = "CUSTOMER";
    public static final String _CUSTOMER_NAME = "CUSTOMER_NAME";

    public static final String _ADDRESS1 = "ADDRESS1";
    public static final String _ADDRESS2 = "ADDRESS2";
    public static final String _CITY = "CITY";
    public static final String _STATE_PROV = "STATE_PROV";
    public static final String _COUNTRY = "COUNTRY";
    public static final String _POSTAL_CODE = "POSTAL_CODE";

    /**
     * CUSTOMER and _CUSTOMER are the same literal "CUSTOMER", so either constant refers to the
     * same key.
     */
    public static final String CUSTOMER = "CUSTOMER";
    /**
     * Same literal as IS_MANUFACTURER in CustomerApplicationInterface.
     */
    public static final String IS_MANUFACTURER = "IS_MANUFACTURER";

    /**
     * Verify if the given handle is a valid handle for this type of bo. This is a local (non transactional)
     * call, and thus should be local to lower latency.
     *
     * @return true if the given handle is for a valid persisted object.
     * @exception BasicBOBeanException
     */
    public boolean isValid(BOHandle handle) throws BasicBOBeanException;
}
