package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindRequiredCertificationResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRequiredCertificationResponse", propOrder = {
                                                                  "userGroupRef",
                                                                  "certificationRef"
})
/**
 * Output parameter for findRequiredCertification
 */

public class FindRequiredCertificationResponse
implements Serializable{

    // Changing this fixed serialVersionUID makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    /**
     * userGroupRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userGroupRef;
    /**
     * certificationRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String certificationRef;

    // JAXB needs this constructor to unmarshal. Both references start null although the schema
    // marks them required.
    public FindRequiredCertificationResponse() {

    }

    // Arguments follow propOrder, userGroupRef first and then certificationRef. Both are Strings,
    // so swapped arguments still compile and bind each reference to the wrong field.
    public FindRequiredCertificationResponse(String userGroupRef, String certificationRef) {
        this.userGroupRef = userGroupRef;
        this.certificationRef = certificationRef;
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
        // This setter does no length check against the 412 limit.
        this.certificationRef = value;
    }

}
