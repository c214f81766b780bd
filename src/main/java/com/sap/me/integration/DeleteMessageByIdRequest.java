package com.sap.me.integration;

import com.zaltero.frame.metadata.MaxLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This request object is used for deleting messages from the embedded messaging
 * queue by id.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteMessageByIdRequest", propOrder = {"messageId", "messageDestination"})
public class DeleteMessageByIdRequest implements java.io.Serializable {

    // Fixed at 1001L like the other types in this package; changing it stops previously serialized
    // instances from deserializing.
    private static final long serialVersionUID = 1001L;

    // The 512 limit matches messageId in the delivery request. Field names appear in propOrder, so
    // a rename must be made there too.
    @MaxLength(value = 512)
    protected String messageId;
    // No length limit is declared for the destination.
    protected String messageDestination;

	/**
     * Gets the value of the messageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageId(String value) {
        this.messageId = value;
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
