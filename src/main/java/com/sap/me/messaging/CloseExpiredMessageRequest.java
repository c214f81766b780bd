package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the close expired message request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseExpiredMessageRequest", propOrder = {
    "messageRef"
})
public class CloseExpiredMessageRequest implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // The only element and required in the schema. Unlike ActionCommentedRequest, it has no
    // comments field.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;

    /**
     * Constructor for a new <code>CloseExpiredMessageRequest</code> instance.
     */
    public CloseExpiredMessageRequest() {
    }

    /**
     * Constructor for a new <code>CloseExpiredMessageRequest</code> instance.
     * @param messageRef
     * 									The reference of the message.
     */
    public CloseExpiredMessageRequest(String messageRef) {
        // Stored as given; null is accepted without a check.
        this.messageRef = messageRef;
    }

    /**
     * Gets a value of the &#x9;messageRef&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets a value for the &#x9;messageRef&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(String value) {
        this.messageRef = value;
    }

}
