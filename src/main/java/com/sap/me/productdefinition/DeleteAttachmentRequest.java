package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request object to delete an attachment, optionally for the current
 * revision or for an old revision.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteAttachmentRequest", propOrder = {
    "attachedFromContext",
    "currentRevisionDeleteFlag",
    "oldRevision"
})
public class DeleteAttachmentRequest implements Serializable {
    private static final long serialVersionUID = 1001L;

    // Required in the XML, yet the no-argument constructor leaves it null until it is set.
    @XmlElement(required = true)
    protected AttachedFromContext attachedFromContext;

    // The default "false" appears both in the schema and in the field, so an omitted element and a
    // new object agree. This is a string, not a boolean. Five characters fit "false".
    @XmlElement(defaultValue = "false")
    @MaxLength(5)
    protected String currentRevisionDeleteFlag = "false";

    // On unmarshal, CollapsedStringAdapter trims the value and reduces inner whitespace runs to
    // one space. The KeyField pattern admits only digits, upper-case letters, space and the listed
    // symbols, so lower-case text does not match. At most 20 characters are declared.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String oldRevision;

    /**
     * Constructor
     */
    public DeleteAttachmentRequest() {

    }

    /**
     * Constructor
     * @param attachedFromContext
     */
    public DeleteAttachmentRequest(AttachedFromContext attachedFromContext) {
        this.attachedFromContext = attachedFromContext;
    }

    /**
     * Gets the value of the attachedFromContext property.
     *
     * @return
     *     possible object is
     *     {@link AttachedFromContext }
     *
     */
    public AttachedFromContext getAttachedFromContext() {
        return attachedFromContext;
    }

    /**
     * Sets the value of the attachedFromContext property.
     *
     * @param value
     *     allowed object is
     *     {@link AttachedFromContext }
     *
     */
    public void setAttachedFromContext(AttachedFromContext value) {
        this.attachedFromContext = value;
    }

    /**
     * Gets the value of the currentRevisionDeleteFlag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCurrentRevisionDeleteFlag() {
        return currentRevisionDeleteFlag;
    }

    /**
     * Sets the value of the currentRevisionDeleteFlag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCurrentRevisionDeleteFlag(String value) {
        this.currentRevisionDeleteFlag = value;
    }

    /**
     * Gets the value of the oldRevision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOldRevision() {
        return oldRevision;
    }

    /**
     * Sets the value of the oldRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOldRevision(String value) {
        // The setter stores the value without collapsing whitespace. Only unmarshalling goes
        // through the adapter.
        this.oldRevision = value;
    }

}
