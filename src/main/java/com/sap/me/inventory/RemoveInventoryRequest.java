/*
 * JAXB-bound request naming an inventory ID and a quantity to remove. Fields bind directly, are
 * written in that order, and are both marked required in the generated schema. The two-argument
 * constructor fills both for callers; the no-arg one serves JAXB.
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
@XmlType(name = "RemoveInventoryRequest", propOrder = { "inventoryId", "quantityToRemove" }
)
public class RemoveInventoryRequest
    implements Serializable
{
    private final static long serialVersionUID = 1001L;
    // CollapsedStringAdapter trims and collapses whitespace on unmarshal, so " INV  1 " becomes
    // "INV 1". The KeyField pattern then admits only uppercase letters, digits, spaces and the
    // listed punctuation, so lowercase IDs do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantityToRemove;

    public RemoveInventoryRequest() {
    }

    public RemoveInventoryRequest(String inventoryId, BigDecimal quantityToRemove) {
        this.inventoryId = inventoryId;
        this.quantityToRemove = quantityToRemove;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String value) {
        this.inventoryId = value;
    }

    public BigDecimal getQuantityToRemove() {
        return quantityToRemove;
    }

    public void setQuantityToRemove(BigDecimal value) {
        this.quantityToRemove = value;
    }
    
}
