package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business-object interface for NC_DATA_TYPE records. CRUDInterface supplies create, read, update
 * and delete, and this adds the property lookup.
 */
public interface NCDataTypeBOInterface extends CRUDInterface
{
    /**
     * Internal RCS identifier.
     *
     */
	String _classRevision_ =
		"$Revision$";


    /**
     * Returns all properties of an existing NC_DATA_TYPE.
     *
     * @param handle
     *        BOHandle whose value is the NcDataType.
     *
     * @return Data that will have one row, indicating the stored state
     *         of the attributes of that particular NC_DATA_TYPE.
     *
     * @exception BasicBOBeanException
     */
    public Data getProperties( BOHandle handle, String info )
        throws BasicBOBeanException;
}
