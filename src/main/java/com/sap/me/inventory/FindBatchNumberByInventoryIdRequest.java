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
 * Java class for FindBatchNumberByInventoryIdRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBatchNumberByInventoryIdRequest", propOrder = {
    "inventoryId"
})
public class FindBatchNumberByInventoryIdRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // On unmarshal, CollapsedStringAdapter trims the ends and folds whitespace runs to one space,
    // e.g. "  AB   12 " becomes "AB 12". The key pattern allows digits, uppercase letters, space
    // and the listed symbols, but no lowercase letters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;

    public FindBatchNumberByInventoryIdRequest() {
    }

    // Stores the value as given; the constructor and setter do not collapse whitespace or check
    // the pattern.
    public FindBatchNumberByInventoryIdRequest(String inventoryId) {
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
