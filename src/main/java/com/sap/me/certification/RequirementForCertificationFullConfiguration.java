package com.sap.me.certification;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for RequirementForCertificationFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequirementForCertificationFullConfiguration", propOrder = {
                                                                             "createdDateTime",
                                                                             "modifiedDateTime"
})
/**
 * Requirement for Certification
 */

public class RequirementForCertificationFullConfiguration
extends RequirementForCertificationConfiguration
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * createdDateTime
     */
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface createdDateTime;
    /**
     * modifiedDateTime
     */
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    // In XML the inherited key fields and ref come before the two timestamps. modifiedDateTime
    // sets its own element namespace while createdDateTime takes the package default, so the two
    // are not qualified the same way.
    public RequirementForCertificationFullConfiguration() {

    }

    // The three key fields go to the superclass, followed by the created and modified times. ref
    // is not set, and equality ignores the timestamps, so any two instances built here compare
    // equal.
    public RequirementForCertificationFullConfiguration(String certificationRef, String userGroupRef, CertifiedObjectGbo certifiedObjectGbo, DateTimeInterface createdDateTime, DateTimeInterface modifiedDateTime) {
        super(certificationRef, userGroupRef, certifiedObjectGbo);
        this.createdDateTime = createdDateTime;
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
