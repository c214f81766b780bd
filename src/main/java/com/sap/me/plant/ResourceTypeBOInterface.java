/*
 * The resource type business-object contract over the CRUD base. It offers property lookup, a
 * membership test between a type handle and a resource handle, listing all types of a site or the
 * types for one handle, and a validity check.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface ResourceTypeBOInterface extends CRUDInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    public Data getProperties(BOHandle ResourceTypeHandle,
        String whatProperties) throws BasicBOBeanException;

    public boolean isMember(BOHandle ResourceTypeHandle, BOHandle resourceHandle)
        throws BasicBOBeanException;

    public Data getAllTypes(String site) throws BasicBOBeanException;

    public Data getTypes(BOHandle ResourceTypeHandle)
        throws BasicBOBeanException;

    public boolean isValid(BOHandle ResourceTypeHandle)
        throws BasicBOBeanException;

}
