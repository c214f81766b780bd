package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequirementForCertificationKeyData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequirementForCertificationKeyData", propOrder = {
                                                                   "certificationRef",
                                                                   "userGroupRef",
                                                                   "certifiedObjectGbo"
})
/**
 * Requirement for Certification
 */

public class RequirementForCertificationKeyData
implements Serializable{

    // Changing this fixed serialVersionUID makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    /**
     * certificationRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String certificationRef;
    /**
     * userGroupRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userGroupRef;
    /**
     * certifiedObjectGbo
     */
    @XmlElement(required = true)
    protected CertifiedObjectGbo certifiedObjectGbo;

    // JAXB and the subclasses use this constructor. All three fields start null although the
    // schema marks each one required.
    public RequirementForCertificationKeyData() {

    }

    // Arguments follow propOrder: certificationRef, userGroupRef, certifiedObjectGbo. Every
    // subclass constructor passes them in this order. Both refs are Strings, so swapped arguments
    // still compile.
    public RequirementForCertificationKeyData(String certificationRef, String userGroupRef, CertifiedObjectGbo certifiedObjectGbo) {
        this.certificationRef = certificationRef;
        this.userGroupRef = userGroupRef;
        this.certifiedObjectGbo = certifiedObjectGbo;
    }

    /**
     * Gets the value of the certificationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificationRef() {
        // This class keeps identity equality. Only subclasses from
        // RequirementForCertificationBasicConfiguration down compare by value, and then by ref
        // alone, never by these key fields.
        return certificationRef;
    }

    /**
     * Sets the value of the certificationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificationRef(String value) {
        this.certificationRef = value;
    }

    /**
     * Gets the value of the userGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserGroupRef() {
        return userGroupRef;
    }

    /**
     * Sets the value of the userGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserGroupRef(String value) {
        this.userGroupRef = value;
    }

    /**
     * Gets the value of the certifiedObjectGbo property.
     * 
     * @return
     *     possible object is
     *     {@link CertifiedObjectGbo }
     *     
     */
    public CertifiedObjectGbo getCertifiedObjectGbo() {
        return certifiedObjectGbo;
    }

    /**
     * Sets the value of the certifiedObjectGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertifiedObjectGbo }
     *     
     */
    public void setCertifiedObjectGbo(CertifiedObjectGbo value) {
        // The given object is stored by reference, so later changes to it show through this
        // instance.
        this.certifiedObjectGbo = value;
    }

}
