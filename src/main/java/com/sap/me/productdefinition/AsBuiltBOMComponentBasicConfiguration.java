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
 * <p>Java class for AsBuiltBOMComponentBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AsBuiltBOMComponentBasicConfiguration", propOrder = {
		"bomComponentRef",
		"componentRef",
		"sequence",
		"operationRef",
		"refDes",
		"quantity",
		"bomComponentType",
		"assyDataTypeRef",
		"useItemDefaults",
		"stepId",
		"substep",
		"substepId",
		"disassembleOperationRef"
})
public class AsBuiltBOMComponentBasicConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentRef;

    // sequence is required and carries both a MaxLength and a MinLength bound, which the framework
    // metadata checks rather than the XML binding.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    @MaxLength(412)
    protected String operationRef;

    // refDes is whitespace-collapsed on unmarshal. Its pattern allows lowercase letters, unlike
    // stepId, substep and substepId, which allow only uppercase.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;

    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;

    // The enum stays null when the element is absent, so callers must handle an unset component
    // type.
    protected BomComponentTypeEnum bomComponentType;

    @MaxLength(412)
    protected String assyDataTypeRef;

	// The Boolean wrapper keeps unset distinct from false, and getUseItemDefaults returns the same
	// field as isUseItemDefaults.
	protected Boolean useItemDefaults;

	// stepId and substepId are limited to 6 characters, while substep allows 36. All three are
	// collapsed on unmarshal.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;

    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;

    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;

    // This has the same 412-character reference limit as operationRef, and it is optional.
    @MaxLength(412)
    protected String disassembleOperationRef;

    /**
     * Default no-arg constructor
     * 
     */
    public AsBuiltBOMComponentBasicConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public AsBuiltBOMComponentBasicConfiguration(final String bomComponentRef, final String componentRef, final BigDecimal sequence, final BigDecimal quantity) {
        // The four required elements are set here. All optional references, identifiers and flags
        // stay null.
        this.bomComponentRef = bomComponentRef;
        this.componentRef = componentRef;
        this.sequence = sequence;
        this.quantity = quantity;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the bomComponentType property.
     * 
     */
    public BomComponentTypeEnum getBomComponentType() {
        return bomComponentType;
    }

    /**
     * Sets the value of the bomComponentType property.
     * 
     */
    public void setBomComponentType(BomComponentTypeEnum value) {
        this.bomComponentType = value;
    }

    /**
     * Gets the value of the assyDataTypeRef property.
     * 
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    /**
     * Sets the value of the assyDataTypeRef property.
     * 
     */
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }

    /**
     * Gets the value of the useItemDefaults property.
     * 
     */
    public Boolean isUseItemDefaults() {
        return useItemDefaults;
    }

    /**
     * Sets the value of the useItemDefaults property.
     * 
     */
    public void setUseItemDefaults(Boolean value) {
        this.useItemDefaults = value;
    }

	/**
     * Gets the value of the stepId property.
     * 
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the substep property.
     * 
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the substepId property.
     * 
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the disassembleOperationRef property.
     * 
     */
    public String getDisassembleOperationRef() {
        return disassembleOperationRef;
    }

    /**
     * Sets the value of the disassembleOperationRef property.
     * 
     */
    public void setDisassembleOperationRef(String value) {
        this.disassembleOperationRef = value;
    }

	public Boolean getUseItemDefaults() {
		return useItemDefaults;
	}

}
