package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAssignedUsersForStepRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAssignedUsersForStepRequest", propOrder = {
    "stepRef"
})
public class FindAssignedUsersForStepRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Marked mandatory in the schema only. The no-argument constructor leaves stepRef null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String stepRef;

    // Kept for JAXB unmarshalling, because the one-argument constructor removes the implicit
    // default.
    public FindAssignedUsersForStepRequest() {	
    }
    
    public FindAssignedUsersForStepRequest(String stepRef) {	
    	this.stepRef = stepRef;
    }
    
    /**
     * Gets the value of the stepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepRef() {
        return stepRef;
    }

    /**
     * Sets the value of the stepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepRef(String value) {
        this.stepRef = value;
    }

}
