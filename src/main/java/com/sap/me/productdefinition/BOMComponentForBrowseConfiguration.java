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
 *  BOMComponentForBrowseConfiguration provides the data of a BOM component.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentForBrowseConfiguration", propOrder = {
    "bomComponentRef",
    "componentRef",
    "item",
    "description",
    "sequence",
    "operationRef",
    "refDes",
    "quantity",
    "bomComponentType",
    "assyDataTypeRef",
    "useItemDefaults"
})
public class BOMComponentForBrowseConfiguration 
    implements Serializable
{

	
	// Changing this value breaks deserialization of instances written under the current value.
	private static final long serialVersionUID = 1001L;
	// Element order comes from propOrder, whose entries must match field names. The six fields
	// marked required are exactly those the six-argument constructor sets.
	@XmlElement(required = true)
    @MaxLength(value = 412)
    protected String bomComponentRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String componentRef;
    // Whitespace is collapsed on unmarshal before the value is stored. The pattern allows only
    // upper-case letters, unlike refDes below, which also accepts lower case. It also allows a
    // colon, which refDes does not. Up to 128 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    // Declared limit of 40 characters.
    @XmlElement(required = true)
    @MaxLength(value = 40)
    protected String description;
    // Declared bounds of 0 and 999999999, as for the sequence in BOMComponentConfiguration.
    @XmlElement(required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    @MaxLength(value = 412)
    protected String operationRef;
    // Same adapter, 36-character limit and pattern as refDes in BOMComponentConfiguration.
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // Declared lower bound of 0 and no upper bound.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantity;
    // Null when not set.
    protected BomComponentTypeEnum bomComponentType;
    @MaxLength(value = 412)
    protected String assyDataTypeRef;
    protected Boolean useItemDefaults;

    // Needed by JAXB. All fields start null.
    public BOMComponentForBrowseConfiguration() {
		super();
	}

    // Sets the six schema-required fields, while operationRef, refDes, bomComponentType,
    // assyDataTypeRef and useItemDefaults stay null. No argument is checked.
    public BOMComponentForBrowseConfiguration(String bomComponentRef,
			String componentRef, String item, String description,
			BigDecimal sequence, BigDecimal quantity) {
		super();
		this.bomComponentRef = bomComponentRef;
		this.componentRef = componentRef;
		this.item = item;
		this.description = description;
		this.sequence = sequence;
		this.quantity = quantity;
	}

	/**
     * The unique reference for the BOM Component. 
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
     * The reference for the Component.  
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
     * A reference to an entity composed of item components. A product is designated as an assembly if it has one or more bills of material attached to the product. A product is designated as a part if the product is not related to a bill of materials. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * The description of an item.  
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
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

	// A get-prefixed reader for the Boolean property, since bean introspection accepts is only for
	// primitive boolean. Returns the same field as isUseItemDefaults.
	public Boolean getUseItemDefaults() {
		return useItemDefaults;
	}
}
