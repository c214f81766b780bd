package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business object for cost centers. Besides CRUD, it gives children, enabled state and the enabled
 * cost centers of a site. isValid, getProperties and getCustomProperty accept any BOHandle, while
 * getCCChildren and isEnabled require the typed CostCenterBOHandle.
 */
public interface CostCenterBOInterface extends CRUDInterface {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Validates a CostCenterBO based on its handle
     * @param lHandle <code>CostCenterBOHandle</code> of the class.
     * @return boolean 	true, if the handle is based on a CostCenterBO Handle,
     * 					false otherwise
     * @exception BasicBOBeanException.
     */
    public boolean isValid(BOHandle lHandle)
        throws BasicBOBeanException;



    /**
     * Accepts any BOHandle. Use isValid first when the handle may not belong to a cost center.
     */
    public Data getProperties(BOHandle cchandle, String properties)
        throws BasicBOBeanException;

    /**
     * Get a  non-standard property value.
     * @param	hCostCenter    CostCenter Handle
     * @param	strProperty   the property to get
     * @return  value of custom property as a string
     * @exception BasicBOBeanException
     */
    public String getCustomProperty(BOHandle hCostCenter, String strProperty) throws BasicBOBeanException;

    /**
         * Get the kids of this Cost Center.
         * @param handle <code>CostCenterBOHandle</code> of the class.
         */


       public Data getCCChildren ( CostCenterBOHandle handle )
        throws BasicBOBeanException;

    /**
     * Determine if this cost center is enabled.
     *
     * @param handle		handle of the cost center BO
     * @return boolean		true if enabled, false if not
     * @exception BasicBOBeanException
     */
    public boolean isEnabled(CostCenterBOHandle handle)
        throws BasicBOBeanException;

    /**
     * Get the enabled cost centers of a site.
     * @param strSite		site containing the cost centers
     * @return Data	enabled cost centers
     * @exception BasicBOBeanException
     */
    public Data getEnabledCC(String strSite)
        throws BasicBOBeanException;

}
