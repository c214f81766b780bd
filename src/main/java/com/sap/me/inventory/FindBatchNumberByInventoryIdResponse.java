package com.sap.me.inventory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindBatchNumberByInventoryIdResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBatchNumberByInventoryIdResponse", propOrder = {
    "batchNumber"
})
public class FindBatchNumberByInventoryIdResponse
    implements Serializable
{

    // Changing this value breaks deserializing instances serialized with the old one.
    private final static long serialVersionUID = 1001L;
    // Optional and not set by any constructor, so a response without the element leaves it null.
    protected String batchNumber;

    /**
     * Gets the value of the batchNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBatchNumber(String value) {
        this.batchNumber = value;
    }

}
