package com.sap.me.productdefinition.internal;

import com.sap.me.productdefinition.AttachedFromContext;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Holds the same fields as ArchivedAttachmentConfiguration plus createdDateTime. The two classes
 * share no supertype, so an instance of one never equals an instance of the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchivedAttachmentFullConfiguration", propOrder = {
    "ref",
    "attachedFromContext",
    "keyId",
    "createdDateTime"
})
public class ArchivedAttachmentFullConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    protected AttachedFromContext attachedFromContext;
    @MinLength(value = 0)
    protected BigDecimal keyId;
    // The adapter maps the value to String, hence type = String.class. Adapter2 uses the date pair
    // of DataTypeConverter, which matches the schema type date.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface createdDateTime;

    public ArchivedAttachmentFullConfiguration() {
    }

    // Sets only the required attachedFromContext; ref, keyId and createdDateTime stay null until
    // set.
    public ArchivedAttachmentFullConfiguration(AttachedFromContext attachedFromContext) {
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

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    // Equality depends on ref alone. attachedFromContext, keyId and createdDateTime are ignored,
    // and two instances with a null ref are equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ArchivedAttachmentFullConfiguration)) {
            return false;
        }
        ArchivedAttachmentFullConfiguration compareValue = ((ArchivedAttachmentFullConfiguration) value);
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

    // Must stay consistent with equals: only ref is hashed, and a null ref gives 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result = (result + this.ref.hashCode());
        }
        return result;
    }

}
