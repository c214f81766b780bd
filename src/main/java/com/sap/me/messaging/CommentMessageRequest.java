package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the message comment request.
 *       
 * 
 * <p>Java class for CommentMessageRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CommentMessageRequest">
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
@XmlType(name = "CommentMessageRequest")
public class CommentMessageRequest
    extends ActionCommentedRequest
    implements Serializable
{

    /**
     * Keep this value, or serialized comment requests will no longer deserialize.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Constructor for a new <code>CommentMessageRequest</code> instance.
     */
    public CommentMessageRequest() {
    }

    /**
     * Constructor for a new <code>CommentMessageRequest</code> instance.
     * @param messageRef
     * 									The reference of the message.
     */
    public CommentMessageRequest(String messageRef) {
        // Adds no fields; the reference and the optional comments live in ActionCommentedRequest.
        super(messageRef);
    }

}
