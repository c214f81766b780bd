package com.sap.me.inventory;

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
 * <p>Java class for ReturnInventoryPieceRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReturnInventoryPieceRequest", propOrder = {
    "inventoryId",
    "quantity"
})
public class ReturnInventoryPieceRequest implements Serializable{
	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
    // On unmarshal the adapter trims the value and collapses runs of whitespace. The pattern then
    // allows only digits, upper-case letters, space and the listed symbols, with at least one
    // character. It admits '#' but not ':'.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
    // The quantity is stored as given, and nothing here checks its sign, scale or null.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;

    /**
     * Default Constructor
     * 
     */
    public ReturnInventoryPieceRequest() {
    }

    /**
     * Constructor that accepts all required properties
     * @param inventoryId
     *     allowed object is
     *     {@link String }
     *     
     * @param quantity
     *     allowed object is
     *     {@link BigDecimal }
     */
    public ReturnInventoryPieceRequest(String inventoryId, BigDecimal quantity) {
    	this.inventoryId = inventoryId;
    	this.quantity = quantity;
    }

    /**
     * Gets the value of the inventoryId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * Sets the value of the inventoryId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryId(String value) {
        this.inventoryId = value;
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

}
