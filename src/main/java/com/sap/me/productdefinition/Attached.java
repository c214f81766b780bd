package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for Attached complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attached", propOrder = {
		"attachedRef",
		"keyId",
		"attachedToContext",
		"attachmentRef",
		"attachmentType",
		"countTotal",
		"operation",
		"attachmentSet",
		"item"
})
public class Attached implements Serializable {

    private static final long serialVersionUID = 1001L;
	// attachedRef is optional, unlike the BigDecimal counters and the context, which are required
	// elements.
	@MaxLength(412)
    protected String attachedRef;

	@XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal keyId;

    @XmlElement(required = true)
    protected AttachedToContext attachedToContext;

    @MaxLength(412)
    protected String attachmentRef;

    // attachmentType is optional and stays null when absent from the XML.
    protected AttachmentType attachmentType;

	@XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal countTotal;

	// operation is collapsed on unmarshal, limited to 36 characters and restricted to uppercase
	// letters, digits and the listed symbols.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;

	@XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal attachmentSet;

	// item allows up to 128 characters, and its pattern also accepts a colon, which the operation
	// pattern does not.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;

    /**
     * Default no-arg constructor
     * 
     */
    public Attached() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public Attached(final BigDecimal keyId, final AttachedToContext attachedToContext, final BigDecimal countTotal, final BigDecimal attachmentSet) {
        // Only the four required elements are set here. The references, attachmentType, operation
        // and item stay null.
        this.keyId = keyId;
        this.attachedToContext = attachedToContext;
        this.countTotal = countTotal;
        this.attachmentSet = attachmentSet;
    }

    /**
     * Gets the value of the attachedRef property.
     * 
     */
    public String getAttachedRef() {
        return attachedRef;
    }

    /**
     * Sets the value of the attachedRef property.
     * 
     */
    public void setAttachedRef(String value) {
        this.attachedRef = value;
    }

    /**
     * Gets the value of the keyId property.
     * 
     */
    public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     * 
     */
    public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    /**
     * Gets the value of the attachedToContext property.
     * 
     */
    public AttachedToContext getAttachedToContext() {
        return attachedToContext;
    }

    /**
     * Sets the value of the attachedToContext property.
     * 
     */
    public void setAttachedToContext(AttachedToContext value) {
        this.attachedToContext = value;
    }

    /**
     * Gets the value of the attachmentRef property.
     * 
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }

    /**
     * Gets the value of the attachmentType property.
     * 
     */
    public AttachmentType getAttachmentType() {
        return attachmentType;
    }

    /**
     * Sets the value of the attachmentType property.
     * 
     */
    public void setAttachmentType(AttachmentType value) {
        this.attachmentType = value;
    }

    /**
     * Gets the value of the countTotal property.
     * 
     */
    public BigDecimal getCountTotal() {
        return countTotal;
    }

    /**
     * Sets the value of the countTotal property.
     * 
     */
    public void setCountTotal(BigDecimal value) {
        this.countTotal = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the attachmentSet property.
     * 
     */
    public BigDecimal getAttachmentSet() {
        return attachmentSet;
    }

    /**
     * Sets the value of the attachmentSet property.
     * 
     */
    public void setAttachmentSet(BigDecimal value) {
        this.attachmentSet = value;
    }

    /**
     * Gets the value of the item property.
     * 
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     */
    public void setItem(String value) {
        this.item = value;
    }

}
