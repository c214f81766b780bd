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
 * This is the result of a slot-based parse-component hook. All four elements are optional, so any
 * field may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParseSlotComponentHookResultDTO", propOrder = {
    "slot",
    "inventoryId",
    "componentBO",
    "assyData"
})
public class ParseSlotComponentHookResultDTO
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Whitespace is collapsed, and the value is at most 16 characters of uppercase key text.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String slot;
    // This has the same constraints as inventoryId in ParseComponentHookResultDTO: 128 characters,
    // uppercase, and '#' allowed.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
    // This is limited to 412 characters, with no pattern check.
    @MaxLength(412)
    protected String componentBO;
    // This may be null when the hook supplies no assembly data.
    protected AssyDataDTO assyData;

    /**
     * Gets the value of the slot property.
     * 
     * @return possible object is {@link String }
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSlot(String value) {
        this.slot = value;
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
     * Gets the value of the componentBO property.
     * 
     * @return possible object is {@link String }
     */
    public String getComponentBO() {
        return componentBO;
    }

    /**
     * Sets the value of the componentBO property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setComponentBO(String value) {
        this.componentBO = value;
    }

    /**
     * Gets the value of the assyData property.
     * 
     * @return possible object is {@link AssyDataDTO }
     */
    public AssyDataDTO getAssyData() {
        return assyData;
    }

    /**
     * Sets the value of the assyData property.
     * 
     * @param value allowed object is {@link AssyDataDTO }
     */
    public void setAssyData(AssyDataDTO value) {
        this.assyData = value;
    }

}
