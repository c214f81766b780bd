package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAssignedStepsForUserRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAssignedStepsForUserRequest", propOrder = {
    "userRef"
})
public class FindAssignedStepsForUserRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Marked mandatory in the schema only. The no-argument constructor leaves userRef null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;

    // Kept for JAXB unmarshalling, because the one-argument constructor removes the implicit
    // default.
    public FindAssignedStepsForUserRequest() {	
    }
    
    public FindAssignedStepsForUserRequest(String userRef) {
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
        this.userRef = value;
    }

}
