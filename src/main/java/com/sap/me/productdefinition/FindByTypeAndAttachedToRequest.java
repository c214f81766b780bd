package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindByTypeAndAttachedToRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindByTypeAndAttachedToRequest", propOrder = { "attachedToContext", "attachmentType" })
public class FindByTypeAndAttachedToRequest
    implements Serializable
{

    // The context and the attachment type are both required. Only the two-argument constructor
    // fills them; the no-argument one leaves both null for unmarshalling or later setters.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected AttachedToContext attachedToContext;
    @XmlElement(required = true)
    protected AttachmentType attachmentType;

    public FindByTypeAndAttachedToRequest() {
    }

    // Stores both references as given, without copying them.
    public FindByTypeAndAttachedToRequest(AttachedToContext attachedToContext, AttachmentType attachmentType) {
        this.attachedToContext = attachedToContext;
        this.attachmentType = attachmentType;
    }

    /**
     * Get the attachedToContext
     */
    public AttachedToContext getAttachedToContext() {
        return attachedToContext;
    }

    /**
     * Sets the value of the attachedToContext property.
     * 
     * @param value
     *     allowed object is {@link AttachedToContext }
     */
    public void setAttachedToContext(AttachedToContext value) {
        this.attachedToContext = value;
    }

    /**
     * Get the attachmentType
     */
    public AttachmentType getAttachmentType() {
        return attachmentType;
    }

    /**
     * Sets the value of the attachmentType property.
     * 
     * @param value
     *     allowed object is {@link AttachmentType }
     */
    public void setAttachmentType(AttachmentType value) {
        this.attachmentType = value;
    }

}
