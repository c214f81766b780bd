package com.sap.me.inventory;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindHuNumberByInventoryIdRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindHuNumberByInventoryIdRequest", propOrder = { "inventoryId" })
public class FindHuNumberByInventoryIdRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Same key rules as the batch-number request: unmarshalling collapses whitespace, e.g. " X  1"
    // becomes "X 1", and the pattern allows no lowercase letters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;

    public FindHuNumberByInventoryIdRequest() {
    }

    // Stores the value unchanged; the constructor and setter neither collapse whitespace nor check
    // the 128-character limit or the pattern.
    public FindHuNumberByInventoryIdRequest(String inventoryId) {
        super();
        this.inventoryId = inventoryId;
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

}
