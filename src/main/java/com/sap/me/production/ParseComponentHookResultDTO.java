package com.sap.me.production;

import com.sap.me.common.AssyDataDTO;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is the result of a parse-component hook. No element is marked required, so any field may be
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParseComponentHookResultDTO", propOrder = {
    "itemBoString",
    "inventoryId",
    "refDes",
    "location",
    "qtyToAssemble",
    "assyDataFields"
})
public class ParseComponentHookResultDTO
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This is limited to 412 characters, with no pattern check.
    @MaxLength(412)
    protected String itemBoString;
    // The pattern allows only uppercase letters plus '#' among the extra symbols, with a limit of
    // 128 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
    // Unlike inventoryId, refDes and location allow lowercase letters. Their limits are 36 and 256
    // characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    // The quantity is kept as text, not a number. Callers must handle null or non-numeric content
    // before parsing it.
    protected String qtyToAssemble;
    // This may be null when the hook returns no assembly data.
    protected AssyDataDTO assyDataFields;

    /**
     * Gets the value of the itemBoString property.
     * 
     * @return possible object is {@link String }
     */
    public String getItemBoString() {
        return itemBoString;
    }

    /**
     * Sets the value of the itemBoString property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setItemBoString(String value) {
        this.itemBoString = value;
    }

    /**
     * Gets the value of the inventoryId property.
     * 
     * @return possible object is {@link String }
     */
    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * Sets the value of the inventoryId property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setInventoryId(String value) {
        this.inventoryId = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return possible object is {@link String }
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the qtyToAssemble property.
     * 
     * @return possible object is {@link String }
     */
    public String getQtyToAssemble() {
        return qtyToAssemble;
    }

    /**
     * Sets the value of the qtyToAssemble property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setQtyToAssemble(String value) {
        this.qtyToAssemble = value;
    }

    /**
     * Gets the value of the assyDataFields property.
     * 
     * @return possible object is {@link AssyDataDTO }
     */
    public AssyDataDTO getAssyDataFields() {
        return assyDataFields;
    }

    /**
     * Sets the value of the assyDataFields property.
     * 
     * @param value allowed object is {@link AssyDataDTO }
     */
    public void setAssyDataFields(AssyDataDTO value) {
        this.assyDataFields = value;
    }

}
