package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the base request for action commented message message requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActionCommentedRequest", propOrder = {
    "messageRef",
    "comments"
})
public class ActionCommentedRequest implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema, but nothing here checks it; the no-arg constructor leaves it null
    // for JAXB or a setter to fill.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
    // Optional comment text, declared up to 2000 characters against 412 for the reference.
    @MaxLength(2000)
    protected String comments;

    /**
     * Constructor for a new <code>ActionCommentedRequest</code> instance.
     */
    public ActionCommentedRequest() {
    }

    /**
     * Constructor for a new <code>ActionCommentedRequest</code> instance.
     * @param messageRef
     * 									The reference of the message.
     */
    public ActionCommentedRequest(String messageRef) {
        // Subclasses reach this through super(messageRef), so comments are only ever set through
        // setComments.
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

    /**
     * Gets a value of the &#x9;comments&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets a value for the &#x9;comments&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

}
