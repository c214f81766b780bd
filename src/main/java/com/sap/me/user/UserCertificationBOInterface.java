/*
 * Declares the user certification business object: inherited CRUD operations plus a lookup
 * returning a user's certification records as Data.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/** Certification Business Object
 */
public interface UserCertificationBOInterface extends CRUDInterface {

    public static final String _classRevision_ = "$Revision$";

    public abstract Data getCertificationByUser(String userId) throws BasicBOBeanException;
}
