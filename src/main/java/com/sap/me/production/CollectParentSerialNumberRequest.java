/*
 * Carries one SFC reference, a serial-number generation flag and an optional parent serial number
 * as a serializable, JAXB-bound bean whose fields are written in the order sfcRef, generateId,
 * parentSerialNumber.
 */
package com.sap.me.production;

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
 * Request information for specific SFC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectParentSerialNumberRequest", propOrder = {
    "sfcRef",
    "generateId",
    "parentSerialNumber"
})
public class CollectParentSerialNumberRequest
    implements Serializable
{

    // Kept fixed so that the serialized form stays compatible across builds.
    private static final long serialVersionUID = 1001L;
    /**
     * Reference to a SFC Object.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    /**
     * Flag to Generate Serial Number.
     * 
     */
    protected boolean generateId;
    /**
     * The serial number of the parent component.
     * 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String parentSerialNumber;

    // Leaves both strings null and generateId false.
    public CollectParentSerialNumberRequest() {
        super();
    }

    // Sets only the reference and the flag; parentSerialNumber stays null until
    // setParentSerialNumber is called.
    public CollectParentSerialNumberRequest(String sfcRef, boolean generateId) {
        super();
        this.sfcRef = sfcRef;
        this.generateId = generateId;
    }

    /**
     * Gets the sfcRef.
     * 
     * 
     */
    public String getSfcRef() {
        // Null when built without arguments and never set, even though the schema marks it
        // required.
        return sfcRef;
    }

    /**
     * Sets the sfcRef.
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the generateId.
     * 
     */
    public boolean isGenerateId() {
        return generateId;
    }

    /**
     * Sets the generateId.
     * 
     */
    public void setGenerateId(boolean value) {
        this.generateId = value;
    }

    /**
     * Gets the parentSerialNumber.
     * 
     */
    public String getParentSerialNumber() {
        // Unmarshalled values arrive whitespace-collapsed; strings set directly through the setter
        // are stored as given.
        return parentSerialNumber;
    }

    /**
     * Sets the parentSerialNumber.
     * 
     */
    public void setParentSerialNumber(String value) {
        this.parentSerialNumber = value;
    }

}
