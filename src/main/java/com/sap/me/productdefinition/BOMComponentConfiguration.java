package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * Details of a BOM component.
 * 
 * The reference will be used by the request to identify the BOM. 
 * 
 * BOM Component Context attributes:
 * 
 * # BOM: A Bill of Materials references the component
 * # Sequence: The sequence of the component in the given context
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentConfiguration", propOrder = {
    "bomRef",
    "componentContext",
    "sequence",
    "erpSequence",
    "enabled",
    "validStartDate",
    "validEndDate",
    "useItemDefaults",
    "preAssembled",
    "assyDataTypeRef",
    "quantity",
    "testPart",
    "bomTemplate",
    "disassembleOperationRef",
    "createTrackableSfc",
    "maximumNc",
    "maximumUsage",
    "assembleAsRequired",
    "parentSequence",
    "bomComponentType",
    "erpChangeNumber",
    "operationRef",
    "refDes",
    "sequenceBomResDes",
    "erpRefDesSequence",
    "modifiedDateTime",
    "orderItemNumber",
    "alternateComponentList",
    "bomConfirmOperationList",
    "selectionRuleList",
    "customData"
})
public class BOMComponentConfiguration 
    implements Serializable
{

    // Changing this value makes instances serialized under the current value fail to deserialize
    // with an InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // propOrder in the class annotation fixes the XML element order, and each entry there must
    // match a field name exactly. Renaming, adding or removing a field needs the same change in
    // that list. The 412-character limit is only declared here; nothing in this class checks it.
    @MaxLength(value = 412)
    protected String bomRef;
    // Required in the generated schema only. The no-argument constructor leaves this null, so
    // readers cannot assume a value.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String componentContext;
    // The length annotations declare bounds of 0 and 999999999 for this number, so a sequence of
    // 10 or 20 fits and a negative one does not. It is required in the schema but still null after
    // the no-argument constructor.
    @XmlElement(required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    // Same declared bounds as sequence, but not required.
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal erpSequence;
    protected Boolean enabled;
    // The XML holds this date as a string, and conversion to and from DateTimeInterface is left to
    // Adapter1. No ordering against validEndDate is enforced in this class.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validStartDate;
    // Converted through Adapter1 like validStartDate, and may be null independently of it.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validEndDate;
    protected Boolean useItemDefaults;
    protected Boolean preAssembled;
    @MaxLength(value = 412)
    protected String assyDataTypeRef;
    // Only a lower bound of 0 is declared. Unlike the sequence fields there is no upper bound.
    @MinLength(value = 0)
    protected BigDecimal quantity;
    protected Boolean testPart;
    @MaxLength(value = 412)
    protected String bomTemplate;
    @MaxLength(value = 412)
    protected String disassembleOperationRef;
    protected CreateTrackableSfc createTrackableSfc;
    // Declared lower bound of 0 with no upper bound.
    @MinLength(value = 0)
    protected BigDecimal maximumNc;
    // The declared lower bound is -1, one below the zero floor of the other numeric fields here.
    // The upper bound is 999.
    @MaxLength(value = 999)
    @MinLength(value = -1)
    protected BigDecimal maximumUsage;
    // The only Boolean here with an initial value. A new object, or one unmarshalled from XML that
    // leaves the element out, reads FALSE, while every other Boolean field reads null. The schema
    // default states the same.
    @XmlElement(defaultValue = "false")
    protected Boolean assembleAsRequired = Boolean.FALSE;
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal parentSequence;
    // Null when not set. No default is applied in this class.
    protected BomComponentTypeEnum bomComponentType;
    // Declared limit of 12 characters, far shorter than the 412 used by the reference fields.
    @MaxLength(value = 12)
    protected String erpChangeNumber;
    @MaxLength(value = 412)
    protected String operationRef;
    // On unmarshal, CollapsedStringAdapter trims the value and turns each inner run of whitespace
    // into one space, so "U  1" with two spaces arrives as "U 1". The pattern admits upper- and
    // lower-case letters, digits, space and the listed symbols, up to 36 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequenceBomResDes;
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal erpRefDesSequence;
    // Unlike the two validity dates, this one is typed as xs:dateTime in the schema, though the
    // value still passes through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    // Declared limit of 4 characters.
    @MaxLength(value = 4)
    protected String orderItemNumber;
    // Field access means JAXB fills this field directly, so unmarshalling never passes through the
    // lazy getter below.
    @CollectionElementType(AlternateComponent.class)
    protected List<AlternateComponent> alternateComponentList;
    @CollectionElementType(BOMConfirmOperation.class)
    protected List<BOMConfirmOperation> bomConfirmOperationList;
    @CollectionElementType(SelectionRuleDetail.class)
    protected List<SelectionRuleDetail> selectionRuleList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    // Needed by JAXB. Every field starts null except assembleAsRequired, which starts FALSE.
    public BOMComponentConfiguration() {
		super();
	}

    // Sets only the two fields the schema marks required. Neither value is checked, so nulls pass
    // through.
    public BOMComponentConfiguration(String componentContext, BigDecimal sequence) {
		super();
		this.componentContext = componentContext;
		this.sequence = sequence;
	}

	/**
     * Identifying reference for the BOM. 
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
     * This is the reference that identifies the component and is also used for the context for a component. 
     * 
     * # BOM references the component's context (Part, BOM, Sub-Assembly, etc.)
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentContext() {
        return componentContext;
    }

    /**
     * Sets the value of the componentContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentContext(String value) {
        this.componentContext = value;
    }

    /**
     * The order of the component on the BOM.  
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
     * Used for interfacing with an external ERP application. 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getErpSequence() {
        return erpSequence;
    }

    /**
     * Sets the value of the erpSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setErpSequence(BigDecimal value) {
        this.erpSequence = value;
    }

    /**
     * Determines if the component is enabled or not on the BOM. 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * This is the Component context Valid From Date. 
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidStartDate() {
        return validStartDate;
    }

    /**
     * Sets the value of the validStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidStartDate(DateTimeInterface value) {
        this.validStartDate = value;
    }

    /**
     * This is the Component context Valid To Date. 
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidEndDate() {
        return validEndDate;
    }

    /**
     * Sets the value of the validEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidEndDate(DateTimeInterface value) {
        this.validEndDate = value;
    }

    /**
     * Used to determine if the value for the Modeling Technique, Assembly Data Type, Preassembled and Disassembly Operation are set to the Item values or if they should be copied from another component context. 
     * 
     * True = use the Item values.
     * False = use values from another component context.
     * This is the UseItemDefaults flag for the Component Context. 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseItemDefaults() {
        return useItemDefaults;
    }

    /**
     * Sets the value of the useItemDefaults property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseItemDefaults(Boolean value) {
        this.useItemDefaults = value;
    }

    /**
     * Determines if the component is preassembled at a different operation before being associated to a tracked unit. 
     * 
     * # Set to TRUE identifies that the component is preassembled. 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPreAssembled() {
        return preAssembled;
    }

    /**
     * Sets the value of the preAssembled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPreAssembled(Boolean value) {
        this.preAssembled = value;
    }

    /**
     * This is the Modeling Technique of a Bill of Materials Component.
     * 
     * # DRIVER: Component backflushes when parent assembles.
     * # LOGICAL: No component structure required.  Assembly Data is not tracked.
     * # DISCRETE: Component structure required.  Assembly comes in sets.
     * # BULK: Component structure required.  Assembly data treated often as a gross weight / quantity. SFCs may not track.
     * # LINE: Component structure required.  Assembly Data is not tracked.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    /**
     * Sets the value of the assyDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }

    /**
     * This is the quantity of the component that is used to manufacture the parent unit. 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Determines if the component structure is to be explored.  
     * 
     * # True = Do not explore the component's structure.
     * # False = Explore the component's structure.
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
     * This is a method used to designate one BOM Component as a template that can be distributed to derivative Component Context. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomTemplate() {
        return bomTemplate;
    }

    /**
     * Sets the value of the bomTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomTemplate(String value) {
        this.bomTemplate = value;
    }

    /**
     * Identifies the operation performed when the component is disassembled from the parent (as-built). 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisassembleOperationRef() {
        return disassembleOperationRef;
    }

    /**
     * Sets the value of the disassembleOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisassembleOperationRef(String value) {
        this.disassembleOperationRef = value;
    }

    /**
     * Determines if a trackable SFC ( Serialized/Bulk) is created. 
     * 
     * @return
     *     possible object is
     *     {@link CreateTrackableSfc }
     *     
     */
    public CreateTrackableSfc getCreateTrackableSfc() {
        return createTrackableSfc;
    }

    /**
     * Sets the value of the createTrackableSfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreateTrackableSfc }
     *     
     */
    public void setCreateTrackableSfc(CreateTrackableSfc value) {
        this.createTrackableSfc = value;
    }

    /**
     * The maximum number of non-conformances that the component can have before it can be scrapped. 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumNc() {
        return maximumNc;
    }

    /**
     * Sets the value of the maximumNc property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumNc(BigDecimal value) {
        this.maximumNc = value;
    }

    /**
     * For reusable parts, this is the maximum number of times the part can be used as a component before it can be scrapped. 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumUsage() {
        return maximumUsage;
    }

    /**
     * Sets the value of the maximumUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumUsage(BigDecimal value) {
        this.maximumUsage = value;
    }

    /**
     * The is the value to indicate that the component is assemble as required. 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAssembleAsRequired() {
        return assembleAsRequired;
    }

    /**
     * Sets the value of the assembleAsRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAssembleAsRequired(Boolean value) {
        this.assembleAsRequired = value;
    }

    /**
     * This we see only in case of external Phantom Component.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getParentSequence() {
        return parentSequence;
    }

    /**
     * Sets the value of the parentSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setParentSequence(BigDecimal value) {
        this.parentSequence = value;
    }

    /**
     * This is type has two values at present, SIMPLE (default) and PHANTOM.
     * 
     * @return
     *     possible object is
     *     {@link BomComponentTypeEnum }
     *     
     */
    public BomComponentTypeEnum getBomComponentType() {
        return bomComponentType;
    }

    /**
     * Sets the value of the bomComponentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BomComponentTypeEnum }
     *     
     */
    public void setBomComponentType(BomComponentTypeEnum value) {
        this.bomComponentType = value;
    }

    /**
     * Change number, if any, for this BOM Component. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpChangeNumber() {
        return erpChangeNumber;
    }

    /**
     * Sets the value of the erpChangeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpChangeNumber(String value) {
        this.erpChangeNumber = value;
    }

    /**
     * Reference of the operation where BOM Component is used. 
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
     * String containing a Reference Designator Value for a BOM Component. 
     * 
     * Example: U1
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
     * This is used for sequencing of Reference Designators within a Bill of Materials component position. 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequenceBomResDes() {
        return sequenceBomResDes;
    }

    /**
     * Sets the value of the sequenceBomResDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequenceBomResDes(BigDecimal value) {
        this.sequenceBomResDes = value;
    }

    /**
     * Used for interfacing with an external ERP system. 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getErpRefDesSequence() {
        return erpRefDesSequence;
    }

    /**
     * Sets the value of the erpRefDesSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setErpRefDesSequence(BigDecimal value) {
        this.erpRefDesSequence = value;
    }

    /**
     * The timestamp of the most recent change to the Business Entity. 
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Text which shall be modified for BOM item in Order. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderItemNumber() {
        return orderItemNumber;
    }

    /**
     * Sets the value of the orderItemNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderItemNumber(String value) {
        this.orderItemNumber = value;
    }

    /**
     * Gets the value of the alternateComponentList property.
     * 
     */
    @CollectionElementType(AlternateComponent.class)
    public List<AlternateComponent> getAlternateComponentList() {
        // Created on first access so callers can add to the list without a null check. The
        // returned list is the live field, and changes made to it change this object.
        if (alternateComponentList == null) {
            alternateComponentList = new ArrayList<AlternateComponent>();
        }
        return alternateComponentList;
    }

    /**
     * Gets the value of the bomConfirmOperationList property.
     * 
     */
    @CollectionElementType(BOMConfirmOperation.class)
    public List<BOMConfirmOperation> getBomConfirmOperationList() {
        // Same lazy creation as the alternate component list. Never returns null.
        if (bomConfirmOperationList == null) {
            bomConfirmOperationList = new ArrayList<BOMConfirmOperation>();
        }
        return bomConfirmOperationList;
    }

    /**
     * Gets the value of the selectionRuleList property.
     * 
     */
    @CollectionElementType(SelectionRuleDetail.class)
    public List<SelectionRuleDetail> getSelectionRuleList() {
        // Same lazy creation. Never returns null.
        if (selectionRuleList == null) {
            selectionRuleList = new ArrayList<SelectionRuleDetail>();
        }
        return selectionRuleList;
    }

    /**
     * Gets the value of the customData property.
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation. Never returns null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    // JavaBeans introspection recognises the is prefix only for primitive boolean, so Boolean
    // properties need a get-prefixed reader. This method and the four below return the same field
    // as the matching is method.
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getUseItemDefaults() {
        return useItemDefaults;
    }

    public Boolean getPreAssembled() {
        return preAssembled;
    }

    public Boolean getTestPart() {
        return testPart;
    }

    public Boolean getAssembleAsRequired() {
        return assembleAsRequired;
    }

    // Stores the given list itself without copying, so later changes by the caller show through.
    // Null is accepted, and the getter then replaces it with a new empty list.
    public void setAlternateComponentList(
			List<AlternateComponent> alternateComponentList) {
		this.alternateComponentList = alternateComponentList;
	}

	// No copy is made. A null list becomes a new empty list on the next get.
	public void setBomConfirmOperationList(
			List<BOMConfirmOperation> bomConfirmOperationList) {
		this.bomConfirmOperationList = bomConfirmOperationList;
	}

	// No copy is made. A null list becomes a new empty list on the next get.
	public void setSelectionRuleList(List<SelectionRuleDetail> selectionRuleList) {
		this.selectionRuleList = selectionRuleList;
	}

	// No copy is made. A null list becomes a new empty list on the next get.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
