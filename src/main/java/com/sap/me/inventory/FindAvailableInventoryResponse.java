package com.sap.me.inventory;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindAvailableInventoryResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAvailableInventoryResponse", propOrder = { "inventoryAvailable", "quantityAvailable", "usageCount" })
public class FindAvailableInventoryResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The XML element is named InventoryAvailable with a capital I, unlike the field; renaming the
    // field does not change the XML.
    @XmlElement(name = "InventoryAvailable", required = true)
    protected String inventoryAvailable;
    // Both counts are optional and may be null; the zero lower bound is metadata and is not
    // checked by the setters.
    @MinLength(value = 0)
    protected BigDecimal quantityAvailable;
    @MinLength(value = 0)
    protected BigDecimal usageCount;

    public FindAvailableInventoryResponse() {
    }

    // Sets only inventoryAvailable, a String rather than a boolean; the quantity and usage count
    // stay null.
    public FindAvailableInventoryResponse(String inventoryAvailable) {
        this.inventoryAvailable = inventoryAvailable;
    }

    /**
     * Gets the value of the inventoryAvailable property.
     *
     */
    public String getInventoryAvailable() {
        return inventoryAvailable;
    }

    /**
     * Sets the value of the inventoryAvailable property.
     *
     */
    public void setInventoryAvailable(String value) {
        this.inventoryAvailable = value;
    }

    /**
     * Gets the value of the quantityAvailable property.
     *
     */
    public BigDecimal getQuantityAvailable() {
        return quantityAvailable;
    }

    /**
     * Sets the value of the quantityAvailable property.
     *
     */
    public void setQuantityAvailable(BigDecimal value) {
        this.quantityAvailable = value;
    }

    /**
     * Gets the value of the usageCount property.
     *
     */
    public BigDecimal getUsageCount() {
        return usageCount;
    }

    /**
     * Sets the value of the usageCount property.
     *
     */
    public void setUsageCount(BigDecimal value) {
        this.usageCount = value;
    }

}
