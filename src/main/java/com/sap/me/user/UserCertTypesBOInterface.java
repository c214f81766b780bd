/*
 * Declares the certification-type business object: the CRUD operations it inherits plus lookups
 * returning Data, by description, ID and site, for a whole site, and for one type's assigned and
 * available certifications, which take a UserCertTypesBOHandle carrying site and type.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/** Certification Type Business Object
 */
public interface UserCertTypesBOInterface extends CRUDInterface {

    public static final String _classRevision_ = "$Revision$";

    public abstract Data getCertTypesByDescriptionAndID(String userCertDescription, String certTypeId, String site) throws BasicBOBeanException;

    public abstract Data getAllCertifications(String site) throws BasicBOBeanException;

    public abstract Data getAssignedCertifications(UserCertTypesBOHandle handle) throws BasicBOBeanException;

    public abstract Data getAvailableCertifications(UserCertTypesBOHandle handle) throws BasicBOBeanException;
}
