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
 * Data container for inventory unscrap request parameters
 *
 * <p>Java class for InventoryUnscrapRequest complex type. <p>The following schema fragment specifies the expected content contained within this class.
 * <pre> &lt;complexType name="InventoryUnscrapRequest"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="inventoryId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryUnscrapRequest", propOrder = {
    "inventoryId",
    "quantity",
    "itemRef"
})
public class InventoryUnscrapRequest implements Serializable {

    // Keep this fixed. Changing it makes instances serialized under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1001L;

// ------------------------------------------------------------------------

    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;

    // quantity is required in XML but unchecked in Java. A null or negative BigDecimal is stored
    // as given.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;

    // itemRef allows up to 412 characters, while inventoryId is capped at 128. Keep the two bounds
    // apart when editing either field.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;

// ------------------------------------------------------------------------

    /**
     * Default constructor
     *
     */
    public InventoryUnscrapRequest() {

    }

    /**
     * Constructor with business key
     *
     */
    public InventoryUnscrapRequest(String inventoryId, BigDecimal quantity, String itemRef) {
        // Values are stored unchecked. The inventoryId pattern and the whitespace collapsing apply
        // only through XML binding and framework validation. The pattern requires at least one
        // character from digits, upper-case letters, space and the listed symbols, so "AB-1"
        // passes and "ab1" or "" fails. On unmarshal, CollapsedStringAdapter trims the ends and
        // reduces inner whitespace runs to one space.
        this.inventoryId = inventoryId;
        this.quantity = quantity;
        this.itemRef = itemRef;
    }

    /**
     * Gets the value of the inventoryId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * Sets the value of the inventoryId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInventoryId(String value) {
        // Sets the value without applying the pattern or the 128 limit.
        this.inventoryId = value;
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

}
