package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MessageTypeNotification complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeNotification", propOrder = {
	"emailAddress"
})
public class MessageTypeNotification implements Serializable {
    
    // Fixed serialVersionUID keeps serialized instances compatible across builds.
    private final static long serialVersionUID = 1001L;
    // Required in XML with at most 128 characters. Without an equals override, list entries
    // compare by identity.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String emailAddress;

    /**
     * Default constructor
     * 
     */
    public MessageTypeNotification() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param emailAddress
     */
    public MessageTypeNotification(final String emailAddress) {
        super();
        this.emailAddress = emailAddress;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

}
