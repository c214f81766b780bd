package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAttachmentByAttachedToContextArchiveRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAttachmentByAttachedToContextArchiveRequest", propOrder = { "attachedToContext", "forArchiving" })
public class FindAttachmentByAttachedToContextArchiveRequest
    implements Serializable
{

    // attachedToContext is the only required element. forArchiving is a primitive, so it can never
    // be null, is always marshalled, and is false when the input omits it.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected AttachedToContext attachedToContext;
    protected boolean forArchiving;

    public FindAttachmentByAttachedToContextArchiveRequest() {
    }

    // Keeps the context reference itself, not a copy; the object passed in is shared with the
    // caller.
    public FindAttachmentByAttachedToContextArchiveRequest(AttachedToContext attachedToContext, boolean forArchiving) {
        this.attachedToContext = attachedToContext;
        this.forArchiving = forArchiving;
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
     * Gets the value of the forArchiving property.
     */
    public boolean isForArchiving() {
        return forArchiving;
    }

    /**
     * Sets the value of the forArchiving property.
     */
    public void setForArchiving(boolean value) {
        this.forArchiving = value;
    }

}
