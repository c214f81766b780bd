package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the message close request.
 *       
 * 
 * <p>Java class for CloseMessageRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CloseMessageRequest">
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
@XmlType(name = "CloseMessageRequest")
public class CloseMessageRequest
    extends ActionCommentedRequest
    implements Serializable
{

    /**
     * Keep this value, or serialized close requests will no longer deserialize.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Constructor for a new <code>CloseMessageRequest</code> instance.
     */
    public CloseMessageRequest() {
    }

    /**
     * Constructor for a new <code>CloseMessageRequest</code> instance.
     * @param messageRef
     * 									The reference of the message.
     */
    public CloseMessageRequest(String messageRef) {
        // Adds no fields; the reference and the optional comments live in ActionCommentedRequest.
        super(messageRef);
    }

}
