package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Contains the response for the ConvertTimeBasedComponentsToDiscrete service.
 * 
 * <p>Java class for ConvertTimeBasedComponentsToDiscreteResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConvertTimeBasedComponentsToDiscreteResponse", propOrder = {
    "componentTimeLogRef",
    "sfcRef",
    "inventoryRef",
    "operationRef",
    "resourceRef",
    "routerRef",
    "componentRef",
    "itemRef",
    "bomComponentRef",
    "stepId",
    "assyState",
    "quantityRequired",
    "quantityAssembled",
    "refDes",
    "slot",
    "assembledDate",
    "sequence",
    "testPart",
    "nonBom",
    "assemblyDataFields",
    "excess",
    "assembledByRef",
    "expError",
    "bomRef",
    "shopOrderRef",
    "customer",
    "customerOrder"
})
public class ConvertTimeBasedComponentsToDiscreteResponse
    implements Serializable
{

    // Serialized form version; changing it stops previously serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1001L;
    // The required elements are componentTimeLogRef, sfcRef, operationRef, resourceRef,
    // componentRef, quantityRequired, quantityAssembled and slot. The nine-argument constructor
    // sets exactly these plus nonBom.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentTimeLogRef;
    // sfcRef, operationRef and resourceRef are required and capped at 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // Optional, and null in a response built with the nine-argument constructor.
    @MaxLength(412)
    protected String inventoryRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // routerRef is optional and left null by both constructors; only setRouterRef fills it.
    @MaxLength(412)
    protected String routerRef;
    // componentRef is tagged as an ITEM reference, while itemRef below carries no ReferenceType.
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    // itemRef and bomComponentRef are optional and left null by both constructors.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String bomComponentRef;
    // stepId is limited to 6 characters of the upper-case key set, is collapsed on unmarshal and
    // is placed in the common namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Not XML-required and not set by either constructor, so it may be null.
    protected AssyState assyState;
    // Both quantities are required and declared with MinLength(0) only; no upper bound is set.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityRequired;
    // quantityAssembled is a separate value from quantityRequired; this class derives neither from
    // the other.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityAssembled;
    // Optional, and unlike slot and stepId its pattern admits lower-case letters. It is written in
    // the common namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // Required, at most 16 characters from the upper-case key set. This is the same slot rule as
    // in ComponentTimeLogRecord and ComponentTimeLogRecordsRequest.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;
    // Mapped through the adapter to an xs:date string; null when the element is absent.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface assembledDate;
    // Optional here, although the matching field in ComponentTimeLogRecord is required.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Boolean wrapper with no initializer, so null when absent; isTestPart and getTestPart both
    // return it unchanged.
    protected Boolean testPart;
    // Primitive with an explicit false, so it is never null; the constructor argument overrides
    // it.
    @XmlElement(defaultValue = "false")
    protected boolean nonBom = false;
    // Null until first accessed; getAssemblyDataFields creates the list lazily.
    @CollectionElementType(AssemblyDataField.class)    
    protected List<AssemblyDataField> assemblyDataFields;
    // Like testPart, null when absent; unlike expError, it has no false initializer.
    protected Boolean excess;
    // Optional reference, not set by any constructor.
    @MaxLength(412)
    protected String assembledByRef;
    // The initializer yields false when the element is absent, but setExpError(null) can still
    // make it null.
    @XmlElement(defaultValue = "false")
    protected Boolean expError = Boolean.FALSE;
    // bomRef and shopOrderRef are optional 412-character references not set by any constructor.
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String shopOrderRef;
    // customer is collapsed, upper-case only, at most 40 characters and in the common namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String customer;
    // customerOrder shares the namespace and the 40-character limit but has no adapter or pattern,
    // so whitespace and case are kept.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String customerOrder;

    // No-arg constructor used by JAXB; all fields keep their declared defaults.
    public ConvertTimeBasedComponentsToDiscreteResponse() {
		super();
	}

	// Sets the eight required fields plus nonBom; optional fields stay null and expError stays
	// false. Arguments are stored as given.
	public ConvertTimeBasedComponentsToDiscreteResponse(final String componentTimeLogRef, 
			final String sfcRef, final String operationRef,
			final String resourceRef, final String componentRef, 
			final BigDecimal quantityRequired, final BigDecimal quantityAssembled,
			final String slot, final boolean nonBom) {
		super();
		this.componentTimeLogRef = componentTimeLogRef;
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.componentRef = componentRef;
		this.quantityRequired = quantityRequired;
		this.quantityAssembled = quantityAssembled;
		this.slot = slot;
		// nonBom comes from the argument, so a caller must pass it explicitly; no overload
		// defaults it.
		this.nonBom = nonBom;
	}

	/**
     * Gets the value of the componentTimeLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentTimeLogRef() {
        return componentTimeLogRef;
    }

    /**
     * Sets the value of the componentTimeLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentTimeLogRef(String value) {
        this.componentTimeLogRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the assyState property.
     * 
     * @return
     *     possible object is
     *     {@link AssyState }
     *     
     */
    public AssyState getAssyState() {
        return assyState;
    }

    /**
     * Sets the value of the assyState property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssyState }
     *     
     */
    public void setAssyState(AssyState value) {
        this.assyState = value;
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
    public void setQuantityRequired(BigDecimal value) {
        this.quantityRequired = value;
    }

    /**
     * Gets the value of the quantityAssembled property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantityAssembled() {
        return quantityAssembled;
    }

    /**
     * Sets the value of the quantityAssembled property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantityAssembled(BigDecimal value) {
        this.quantityAssembled = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlot(String value) {
        this.slot = value;
    }

    /**
     * Gets the value of the assembledDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getAssembledDate() {
        return assembledDate;
    }

    /**
     * Sets the value of the assembledDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setAssembledDate(DateTimeInterface value) {
        this.assembledDate = value;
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
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the testPart property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTestPart() {
        return testPart;
    }

    /**
     * Sets the value of the testPart property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTestPart(Boolean value) {
        this.testPart = value;
    }

    /**
     * Gets the value of the nonBom property.
     * 
     */
    public boolean isNonBom() {
        return nonBom;
    }

    /**
     * Sets the value of the nonBom property.
     * 
     */
    public void setNonBom(boolean value) {
        this.nonBom = value;
    }

    /**
     * Gets the value of the assemblyDataFields property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssemblyDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssemblyDataField }
     * 
     * 
     */
    @CollectionElementType(AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields() {
        // Lazily created so the getter never returns null; changes to the returned list change
        // this response.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

    /**
     * Gets the value of the excess property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExcess() {
        return excess;
    }

    /**
     * Sets the value of the excess property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExcess(Boolean value) {
        this.excess = value;
    }

    /**
     * Gets the value of the assembledByRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssembledByRef() {
        return assembledByRef;
    }

    /**
     * Sets the value of the assembledByRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssembledByRef(String value) {
        this.assembledByRef = value;
    }

    /**
     * Gets the value of the expError property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExpError() {
        return expError;
    }

    /**
     * Sets the value of the expError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExpError(Boolean value) {
        this.expError = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the customerOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }

	// These get-style accessors duplicate the is-style ones and, with field access, add no XML
	// elements.
	public Boolean getTestPart() {
		return testPart;
	}

	public Boolean getExcess() {
		return excess;
	}

	public Boolean getExpError() {
		return expError;
	}

	// Stores the caller's list reference. Null makes the next getAssemblyDataFields call create an
	// empty list.
	public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
		this.assemblyDataFields = assemblyDataFields;
	}
}
