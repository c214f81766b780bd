package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MessageUserGroup complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageUserGroup", propOrder = {
	"userGroupRef"
})
public class MessageUserGroup implements Serializable {
    
    // Fixed serialVersionUID keeps serialized instances compatible across builds.
    private final static long serialVersionUID = 1001L;
    // Required in XML with at most 412 characters. Without an equals override, instances compare
    // by identity.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userGroupRef;

    /**
     * Default constructor
     * 
     */
    public MessageUserGroup() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param userGroupRef
     */
    public MessageUserGroup(final String userGroupRef) {
        super();
        this.userGroupRef = userGroupRef;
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

}
