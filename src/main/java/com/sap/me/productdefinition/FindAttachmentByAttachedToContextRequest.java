package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAttachmentByAttachedToContextRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAttachmentByAttachedToContextRequest", propOrder = { "attachedToContext", "skipRevision", "ignoreExtraAttach", "attachmentType", "includeAttachedFromGbo" })
public class FindAttachmentByAttachedToContextRequest
    implements Serializable
{

    // attachedToContext and attachmentType are both required, but the no-argument constructor
    // leaves them null, so they must be set before the request is used.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected AttachedToContext attachedToContext;
    // Primitive flags: unset means false, and both are always present in marshalled output.
    protected boolean skipRevision;
    protected boolean ignoreExtraAttach;
    @XmlElement(required = true)
    protected AttachmentType attachmentType;
    // Boxed, unlike the other two flags, and initialized to FALSE to match the schema default. The
    // setter accepts null, which both getters then return unchanged.
    @XmlElement(defaultValue = "false")
    protected Boolean includeAttachedFromGbo = Boolean.FALSE;

    public FindAttachmentByAttachedToContextRequest() {
    }

    // Does not set includeAttachedFromGbo, so it stays FALSE unless the setter is called.
    public FindAttachmentByAttachedToContextRequest(AttachedToContext attachedToContext, boolean skipRevision, boolean ignoreExtraAttach, AttachmentType attachmentType) {
        this.attachedToContext = attachedToContext;
        this.skipRevision = skipRevision;
        this.ignoreExtraAttach = ignoreExtraAttach;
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
     * Indicates whether revision search is to be skipped.
     */
    public boolean isSkipRevision() {
        return skipRevision;
    }

    /**
     * Sets the value of the skipRevision property.
     */
    public void setSkipRevision(boolean value) {
        this.skipRevision = value;
    }

    /**
     * Indicates if attachments that are not specified in this request are to be ignored in the response.
     */
    public boolean isIgnoreExtraAttach() {
        return ignoreExtraAttach;
    }

    /**
     * Sets the value of the ignoreExtraAttach property.
     */
    public void setIgnoreExtraAttach(boolean value) {
        this.ignoreExtraAttach = value;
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

    /**
     * Specifies whether the AttachedFrom GBO is to be returned.
     */
    public Boolean isIncludeAttachedFromGbo() {
        return includeAttachedFromGbo;
    }

    /**
     * Sets the value of the includeAttachedFromGbo property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     */
    public void setIncludeAttachedFromGbo(Boolean value) {
        this.includeAttachedFromGbo = value;
    }

    /**
     * Same as {@link #isIncludeAttachedFromGbo()}.
     */
    public Boolean getIncludeAttachedFromGbo() {
        // Reads the same field as isIncludeAttachedFromGbo; keep the two accessors in step.
        return includeAttachedFromGbo;
    }

}
