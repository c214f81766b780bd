/*
 * Holds one certification requirement row, linking a certification handle to a certified object
 * and, optionally, a user group, mapped to the CERTIFICATION_REQUIREMENT table. The key runs
 * certificationRef, then certifiedObjectGbo, then userGroupRef, and equals and hashCode compare
 * all three. Accessors read and write fields directly with no checks.
 */
package com.sap.me.certification.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <h1>DataObject:CertificationReqBO</h1>
 * Data object of the CertificationReqBO, stored in the CERTIFICATION_REQUIREMENT table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationRequirementDO", propOrder = {"certifiedObjectGbo", "userGroupRef", "certificationRef"})
@DataObject(name = "CertificationReqBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.CertificationReqBO", custom = false, dateValidity = false, prefix = "CertificationReqtBO")
@Table(name = "CERTIFICATION_REQUIREMENT")
public class CertificationRequirementDO extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The column value is a composite object, so comparing requirements depends on
    // CertifiedObjectGbo.equals and hashCode over its seven references.
    @XmlElement(required = true)
    @Column(name = "CERTIFIED_OBJECT_GBO", keyOrder = 2, crudType = "CERTIFIED_OBJECT_GBO", globalConstraintName = "CertifiedObjectGbo")
    protected CertifiedObjectGbo certifiedObjectGbo;
    // Third key column, yet not required in XML and not set by the two-argument constructor, so
    // null is an ordinary value here and matches only another null in equals.
    @Column(name = "USER_GROUP_BO", keyOrder = 3, crudType = "USER_GROUP_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String userGroupRef;
    // First key column; the parent attribute ties it to the certification data object it refers to
    // by handle.
    @XmlElement(required = true)
    @Column(name = "CERTIFICATION_BO", parent = "CertificationDO", keyOrder = 1, crudType = "CERTIFICATION_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String certificationRef;

    /**
     * Constructs an empty object
     */
    public CertificationRequirementDO()
    {

    }

    /**
     * Constructs an object with the certified object and certification reference set
     */
    public CertificationRequirementDO(CertifiedObjectGbo certifiedObjectGbo, String certificationRef)
    {
        // The user group reference is left null; set it afterwards when the requirement is limited
        // to one group.
        this.certifiedObjectGbo = certifiedObjectGbo;
        this.certificationRef = certificationRef;
    }

    /**
     * Gets certified object.
     * 
     */
    public CertifiedObjectGbo getCertifiedObjectGbo()
    {
        return certifiedObjectGbo;
    }

    /**
     * Sets certified object.
     */
    public void setCertifiedObjectGbo(CertifiedObjectGbo value)
    {
        this.certifiedObjectGbo = value;
    }

    /**
     * Gets the user group reference.
     * 
     */
    public String getUserGroupRef()
    {
        return userGroupRef;
    }

    /**
     * Sets the user group reference.
     */
    public void setUserGroupRef(String value)
    {
        this.userGroupRef = value;
    }

    /**
     * Gets certification reference.
     * 
     */
    public String getCertificationRef()
    {
        return certificationRef;
    }

    /**
     * Sets certification reference.
     */
    public void setCertificationRef(String value)
    {
        this.certificationRef = value;
    }

    /**
     *  (non-Javadoc)
     * 
     * @see com.sap.me.common.domain.LockableObject#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof CertificationRequirementDO))
        {
            return false;
        }

        CertificationRequirementDO compareValue = (CertificationRequirementDO) value;
        // All three key fields must match, each treated as equal when both sides are null; a
        // difference in any single field makes the objects unequal.
        if (certifiedObjectGbo != null && !certifiedObjectGbo.equals(compareValue.getCertifiedObjectGbo()))
        {
            return false;
        }

        if (certifiedObjectGbo == null && compareValue.getCertifiedObjectGbo() != null)
        {
            return false;
        }
        if (userGroupRef != null && !userGroupRef.equals(compareValue.getUserGroupRef()))
        {
            return false;
        }

        if (userGroupRef == null && compareValue.getUserGroupRef() != null)
        {
            return false;
        }
        if (certificationRef != null && !certificationRef.equals(compareValue.getCertificationRef()))
        {
            return false;
        }

        if (certificationRef == null && compareValue.getCertificationRef() != null)
        {
            return false;
        }
        return true;
    }

    /**
     *  (non-Javadoc)
     * 
     * @see com.sap.me.common.domain.LockableObject#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Adds the three field hashes with null counting as 0; the certified object's share is
        // itself a sum over its seven references, so it stays consistent with the equals above.
        int result = 0;

        if (certifiedObjectGbo != null)
        {
            result = result + certifiedObjectGbo.hashCode();
        }
        if (userGroupRef != null)
        {
            result = result + userGroupRef.hashCode();
        }
        if (certificationRef != null)
        {
            result = result + certificationRef.hashCode();
        }
        return result;
    }

}
