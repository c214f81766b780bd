package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindRequirementForCertificationByKeyDataRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRequirementForCertificationByKeyDataRequest", propOrder = {
                                                                                "certificationRef",
                                                                                "userGroupRef",
                                                                                "certifiedObjectGbo"
})
/**
 * Input parameter for findRequirementForCertificationByKeyData
 */

public class FindRequirementForCertificationByKeyDataRequest
implements Serializable{

    // This class has the same three fields in the same order as
    // RequirementForCertificationKeyData. None is marked required here, so each may be left out of
    // the XML and stay null.
    private static final long serialVersionUID = 1001L;
    /**
     * certificationRef
     */
    @MaxLength(412)
    protected String certificationRef;
    /**
     * userGroupRef
     */
    @MaxLength(412)
    protected String userGroupRef;
    /**
     * certifiedObjectGbo
     */
    protected CertifiedObjectGbo certifiedObjectGbo;

    /**
     * Gets the value of the certificationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificationRef() {
        // This class has only the implicit no-argument constructor. Fill it through the setters.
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
        // request. It has no length limit, unlike the two references.
        this.certifiedObjectGbo = value;
    }

}
