package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AttachmentBasic contains basic information of an attachment, including attachment object reference and attached from object reference, sequence.
 * 
 * <p>Java class for AttachmentBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachmentBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="KeyId" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AttachedFromContext" type="{}AttachedFromContext"/>
 *         &lt;element name="Sequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="QuantityRequired" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="AttachedToCurrentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentBasicConfiguration", propOrder = {
    "keyId",
    "attachedFromContext",
    "sequence",
    "quantityRequired",
    "attachedToCurrentRevision"
})
public class AttachmentBasicConfiguration
    implements Serializable
{

    // Fixed serial version; each subclass declares the same number separately.
    private final static long serialVersionUID = 1001L;
    // Required in the schema but not enforced in Java. The no-arg constructor leaves it null; only
    // the value constructor sets keyId, attachedFromContext and sequence.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal keyId;
    @XmlElement(required = true)
    protected AttachedFromContext attachedFromContext;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal sequence;
    // Optional, so null means the element is absent rather than zero.
    @MinLength(0)
    protected BigDecimal quantityRequired;
    // Boolean rather than boolean, so absence stays null. Callers that unbox it must check for
    // null first.
    protected Boolean attachedToCurrentRevision;

    /**
     * Default no-arg constructor
     * 
     */
    public AttachmentBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public AttachmentBasicConfiguration(final BigDecimal keyId, final AttachedFromContext attachedFromContext, final BigDecimal sequence) {
        // Arguments map to the three required elements; quantityRequired and
        // attachedToCurrentRevision stay null.
        super();
        this.keyId = keyId;
        this.attachedFromContext = attachedFromContext;
        this.sequence = sequence;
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
    public void setKeyId(final BigDecimal value) {
        this.keyId = value;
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
    public void setAttachedFromContext(final AttachedFromContext value) {
        this.attachedFromContext = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the quantityRequired property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantityRequired() {
        return quantityRequired;
    }

    /**
     * Sets the value of the quantityRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantityRequired(final BigDecimal value) {
        this.quantityRequired = value;
    }

    /**
     * Gets the value of the attachedToCurrentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAttachedToCurrentRevision() {
        // Returns the same field as getAttachedToCurrentRevision below, and either may return
        // null.
        return attachedToCurrentRevision;
    }

    /**
     * Sets the value of the attachedToCurrentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAttachedToCurrentRevision(final Boolean value) {
        this.attachedToCurrentRevision = value;
    }
    
    /**
     * Gets the value of the attachedToCurrentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAttachedToCurrentRevision() {
        // Second reader of attachedToCurrentRevision; keep both in step if the field changes.
        return attachedToCurrentRevision;
    }
    
}
