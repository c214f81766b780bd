package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the message claim request.
 *       
 * 
 * <p>Java class for ClaimMessageRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClaimMessageRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/messaging}ActionCommentedRequest">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimMessageRequest")
public class ClaimMessageRequest
    extends ActionCommentedRequest
    implements Serializable
{

    /**
     * Keep this value, or serialized claim requests will no longer deserialize.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Constructor for a new <code>ClaimMessageRequest</code> instance.
     */
    public ClaimMessageRequest() {
    }

    /**
     * Constructor for a new <code>ClaimMessageRequest</code> instance.
     * @param messageRef
     * 									The reference of the message.
     */
    public ClaimMessageRequest(String messageRef) {
        // Adds no fields; the reference and the optional comments live in ActionCommentedRequest.
        super(messageRef);
    }

}
