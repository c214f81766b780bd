package com.sap.me.integration;

import com.zaltero.frame.metadata.MaxLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This request object is used for finding messages in the embedded messaging
 * queue based on the message Type.
 * 
 * <p>Java class for FindMessageByTypeRequest complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageByTypeRequest", propOrder = {"messageType", "messageDestination"})
public class FindMessageByTypeRequest implements java.io.Serializable {

    // Fixed at 1001L like the other types in this package; changing it stops previously serialized
    // instances from deserializing.
    private static final long serialVersionUID = 1001L;

    // The 128 limit matches messageType in the delivery request. Field names appear in propOrder,
    // so a rename must be made there too.
    @MaxLength(value = 128)
    protected String messageType;
    // No length limit is declared for the destination, unlike the type.
    protected String messageDestination;

    /**
     * Gets the value of the messageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * Sets the value of the messageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageType(String value) {
        this.messageType = value;
    }

    /**
     * Gets the value of the messageDestination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageDestination() {
        return messageDestination;
    }

    /**
     * Sets the value of the messageDestination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageDestination(String value) {
        this.messageDestination = value;
    }

}
