/*
 * Declares user-type lookups over the CRUD contract, redeclaring getProperties and adding a lookup
 * by user type id.
 */
package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface UserTypeBOInterface extends CRUDInterface
{
    String _classRevision_ = "$Revision: #1 $";

    @Override
    Data getProperties(BOHandle handle, String name) throws BasicBOBeanException;

    Data getUserType(String userTypeId) throws BasicBOBeanException;
}
