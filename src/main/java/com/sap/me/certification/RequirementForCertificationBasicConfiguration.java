package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequirementForCertificationBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequirementForCertificationBasicConfiguration", propOrder = {
                                                                              "ref"
})
/**
 * Requirement for Certification
 */

public class RequirementForCertificationBasicConfiguration
extends RequirementForCertificationKeyData
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * ref
     */
    @MaxLength(412)
    protected String ref;

    public RequirementForCertificationBasicConfiguration() {

    }

    // ref is not a constructor argument and stays null until setRef. Instances built this way
    // therefore all compare equal and hash to 0, whatever their key fields.
    public RequirementForCertificationBasicConfiguration(String certificationRef, String userGroupRef, CertifiedObjectGbo certifiedObjectGbo) {
        super(certificationRef, userGroupRef, certifiedObjectGbo);
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Compares the ref of this instance with another object's ref.  Only the ref
     * property is compared.
     * @param value The object to compare.
     * @return True if the refs are equal, otherwise false.
     */
    @Override
    public boolean equals(Object value) {

        // Equality uses ref alone and ignores certificationRef, userGroupRef and
        // certifiedObjectGbo. Subclass instances compare equal to base instances with the same
        // ref, in either direction.
        if (value == null) {
            return false;
        }

        if (!(value instanceof RequirementForCertificationBasicConfiguration)) {
            return false;
        }

        RequirementForCertificationBasicConfiguration compareValue = (RequirementForCertificationBasicConfiguration) value;

        if (ref != null) {
            if (!ref.equals(compareValue.getRef()))
                return false;
        }

        // Two null refs count as equal.
        if (ref == null) {
            if (compareValue.getRef() != null)
                return false;
        }

        return true;
    }

    /**
     * Gets the hash code for this object.  It will be consistent with the equals method.
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        // Only ref is hashed, to match equals. Entries with unset refs collide, and a HashSet
        // keeps just one of them.
        int result = 0;

        if (ref != null) {
            result += ref.hashCode();
        }

        return result;
    }

}
