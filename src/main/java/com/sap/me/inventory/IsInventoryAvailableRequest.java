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
 * Java class for IsInventoryAvailableRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsInventoryAvailableRequest", propOrder = {
    "inventoryIdentifier",
    "itemRef",
    "quantity"
})
public class IsInventoryAvailableRequest
    implements Serializable
{

	// Changing serialVersionUID stops instances serialized under 1001L from deserializing.
	private static final long serialVersionUID = 1001L;
	// The element name starts with a capital I, unlike the field. On unmarshal the adapter trims
	// the value and collapses inner whitespace. The key pattern admits only digits, upper-case
	// letters, space and the listed punctuation, with a length cap of 128.
	@XmlElement(name = "InventoryIdentifier", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryIdentifier;
    // Required only in the schema; the setter accepts null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    
    // Defaults to 1, so a request built with either constructor, or one whose XML omits the
    // element, asks about a quantity of 1. The setter can still store null.
    @XmlElement(defaultValue = "1")
    @MinLength(0)
    protected BigDecimal quantity = (new BigDecimal("1"));

    /**
     * Default constructor.
     *
     */
    public IsInventoryAvailableRequest() {
    	//Default constructor
    }

    /**
     * Initial constructor.
     *
     */
    public IsInventoryAvailableRequest(
        String inventoryIdentifier,
        String itemRef)
    {
        // quantity is not a parameter, so it keeps its default of 1.
        this.inventoryIdentifier = inventoryIdentifier;
        this.itemRef = itemRef;
    }

    /**
     * Gets the value of the inventoryIdentifier property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInventoryIdentifier() {
        return inventoryIdentifier;
    }

    /**
     * Sets the value of the inventoryIdentifier property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInventoryIdentifier(String value) {
        this.inventoryIdentifier = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the quantity property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

}
