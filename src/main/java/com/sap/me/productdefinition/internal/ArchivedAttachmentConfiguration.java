/*
 * Holds one archived-attachment record for XML binding and Java serialization: a string reference,
 * an AttachedFromContext value and a numeric key. The service interface takes it as search
 * criteria in a find request and as list entries in a delete request. Equality and hashing depend
 * on the reference alone.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.productdefinition.AttachedFromContext;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchivedAttachmentConfiguration", propOrder = {
    "ref",
    "attachedFromContext",
    "keyId"
})
public class ArchivedAttachmentConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The length limit is recorded only as metadata, and nothing in this class checks it.
    @MaxLength(value = 412)
    protected String ref;
    // This is the only field the schema marks as required, and only the one-argument constructor
    // sets it.
    @XmlElement(required = true)
    protected AttachedFromContext attachedFromContext;
    @MinLength(value = 0)
    protected BigDecimal keyId;

    // JAXB uses this no-argument constructor to create the object before it fills the fields
    // during unmarshal.
    public ArchivedAttachmentConfiguration() {
    }

    public ArchivedAttachmentConfiguration(AttachedFromContext attachedFromContext) {
        this.attachedFromContext = attachedFromContext;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    public AttachedFromContext getAttachedFromContext() {
        return attachedFromContext;
    }

    public void setAttachedFromContext(AttachedFromContext value) {
        this.attachedFromContext = value;
    }

    /**
     * Gets the value of the keyId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    // Two instances are equal when their refs are equal or both null. attachedFromContext and
    // keyId are ignored, so records that differ only in those fields compare equal. An instance of
    // a subclass can also pass the instanceof test.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ArchivedAttachmentConfiguration)) {
            return false;
        }
        ArchivedAttachmentConfiguration compareValue = ((ArchivedAttachmentConfiguration) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the ref's hash, or leaves 0 when ref is null, which matches equals because equals
        // also looks only at ref.
        int result = 0;
        if (this.ref!= null) {
            result = (result + this.ref.hashCode());
        }
        return result;
    }

}
