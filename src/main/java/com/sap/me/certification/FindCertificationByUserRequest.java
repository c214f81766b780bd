package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindCertificationByUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCertificationByUserRequest", propOrder = {
                                                               "userRef"
})
/**
 * Input parameter for findCertificationByUser
 */

public class FindCertificationByUserRequest
implements Serializable{

    // Changing this fixed serialVersionUID makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    /**
     * userRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;

    // JAXB needs this constructor to unmarshal. userRef starts null even though the schema marks
    // it required.
    public FindCertificationByUserRequest() {

    }

    public FindCertificationByUserRequest(String userRef) {
        this.userRef = userRef;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        // This setter does no length check against the 412 limit.
        this.userRef = value;
    }

}
