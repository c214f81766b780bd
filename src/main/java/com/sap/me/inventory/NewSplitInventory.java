/*
 * JAXB-bound value holding one piece of a split: a quantity and the ID for the new inventory.
 * Fields are bound directly, written in the order quantity then newInventoryId, and both are
 * marked required in the generated schema.
 */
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

@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NewSplitInventory", propOrder = { "quantity", "newInventoryId" }
)
public class NewSplitInventory
    implements Serializable
{
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantity;
    // On unmarshal CollapsedStringAdapter trims and collapses whitespace, so "  A  B " arrives as
    // "A B"; the KeyField pattern admits only uppercase letters, digits, spaces and the listed
    // punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String newInventoryId;

    // JAXB needs this no-arg constructor to create instances before it fills the fields.
    public NewSplitInventory() {
    }

    public NewSplitInventory(BigDecimal quantity, String newInventoryId) {
        this.quantity = quantity;
        this.newInventoryId = newInventoryId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public String getNewInventoryId() {
        return newInventoryId;
    }

    public void setNewInventoryId(String value) {
        this.newInventoryId = value;
    }
}
