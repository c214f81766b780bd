package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequirementForCertificationForAllUserGroupsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequirementForCertificationForAllUserGroupsRequest", propOrder = {
                                                                                   "certificationRef",
                                                                                   "certifiedObjectGbo"
})
/**
 * Input parameter for findRequirementForCertificationForAllUserGroups
 */

public class RequirementForCertificationForAllUserGroupsRequest
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * certificationRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String certificationRef;
    /**
     * certifiedObjectGbo
     */
    @XmlElement(required = true)
    protected CertifiedObjectGbo certifiedObjectGbo;

    // JAXB needs this constructor to unmarshal. Both fields start null although they are marked
    // required, and nothing here checks them.
    public RequirementForCertificationForAllUserGroupsRequest() {

    }

    // Arguments follow propOrder, certificationRef and then certifiedObjectGbo. There is no
    // userGroupRef field, unlike the key data with the same other two fields.
    public RequirementForCertificationForAllUserGroupsRequest(String certificationRef, CertifiedObjectGbo certifiedObjectGbo) {
        this.certificationRef = certificationRef;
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
        // request.
        this.certifiedObjectGbo = value;
    }

}
