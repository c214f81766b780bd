package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAttachmentByAttachedFromContextArchiveRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAttachmentByAttachedFromContextArchiveRequest", propOrder = { "attachedFromContext", "forArchiving" })
public class FindAttachmentByAttachedFromContextArchiveRequest
    implements Serializable
{

    // attachedFromContext is the only required element. forArchiving is a primitive, so it is
    // always written on marshal and is false when the input omits it.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected AttachedFromContext attachedFromContext;
    protected boolean forArchiving;

    public FindAttachmentByAttachedFromContextArchiveRequest() {
    }

    // Keeps the context reference itself, not a copy, so later changes to that object are visible
    // through this request.
    public FindAttachmentByAttachedFromContextArchiveRequest(AttachedFromContext attachedFromContext, boolean forArchiving) {
        this.attachedFromContext = attachedFromContext;
        this.forArchiving = forArchiving;
    }

    /**
     * Get the attachedFromContext
     */
    public AttachedFromContext getAttachedFromContext() {
        return attachedFromContext;
    }

    /**
     * Sets the value of the attachedFromContext property.
     * 
     * @param value
     *     allowed object is {@link AttachedFromContext }
     */
    public void setAttachedFromContext(AttachedFromContext value) {
        this.attachedFromContext = value;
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
