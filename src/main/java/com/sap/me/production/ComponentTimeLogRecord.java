package com.sap.me.production;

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
 * Contains component time logging information.
 * 
 * <p>Java class for ComponentTimeLogRecord complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentTimeLogRecord", propOrder = {
    "inventoryRef",
    "componentRef",
    "quantity",
    "sequence",
    "resourceRef",
    "slot",
    "quantityControlled"
})
public class ComponentTimeLogRecord
    implements Serializable
{

    // Serialized form version; changing it stops previously serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1001L;
    // All object fields are XML-required; inventoryRef and componentRef are capped at 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentRef;
    // MinLength(0) is the only bound declared on quantity; no upper limit is set.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // Sequence is declared with both a lower and an upper bound, unlike quantity.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // Slot is collapsed on unmarshal and limited to 16 upper-case letters, digits and the listed
    // symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;
    // Primitive, so it is false when the element is absent and can never be null.
    protected boolean quantityControlled;

    // No-arg constructor for JAXB, which instantiates the object before filling its fields.
    public ComponentTimeLogRecord() {
	}
    
    // Copies all seven fields, with the qtyControlled argument going to quantityControlled. Values
    // are stored as given, with no null or pattern checks.
    public ComponentTimeLogRecord(final String inventoryRef, final String componentRef, final BigDecimal quantity, 
    		final BigDecimal sequence, final String resourceRef, final String slot,
    		final boolean qtyControlled) {
    	this.inventoryRef = inventoryRef;
    	this.componentRef = componentRef;
    	this.quantity = quantity;
    	this.sequence = sequence;
    	this.resourceRef = resourceRef;
    	this.slot = slot;
    	this.quantityControlled = qtyControlled;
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
     * Gets the value of the quantity property.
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
     * Gets the value of the quantityControlled property.
     * 
     */
    public boolean isQuantityControlled() {
        return quantityControlled;
    }

    /**
     * Sets the value of the quantityControlled property.
     * 
     */
    public void setQuantityControlled(boolean value) {
        this.quantityControlled = value;
    }

}
