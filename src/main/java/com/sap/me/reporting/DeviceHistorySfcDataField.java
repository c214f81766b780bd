package com.sap.me.reporting;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DeviceHistorySfcDataField complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistorySfcDataField", propOrder = {
    "dataField",
    "dataValue",
    "description"
})
public class DeviceHistorySfcDataField
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The field name is trimmed and whitespace-collapsed on unmarshal. Its pattern admits only
    // uppercase letters, digits, space and the listed punctuation, within 60 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 60)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dataField;
    // The value has no adapter or pattern, so case and whitespace are kept. Its limit of 1024 is
    // far above the 60 allowed for the field name.
    @MaxLength(value = 1024)
    protected String dataValue;
    // Free text, kept as received, limited to 40 characters.
    @MaxLength(value = 40)
    protected String description;

    /**
     * Gets the value of the dataField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the dataValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataValue() {
        return dataValue;
    }

    /**
     * Sets the value of the dataValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataValue(String value) {
        this.dataValue = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
