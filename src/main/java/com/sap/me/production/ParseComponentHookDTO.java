package com.sap.me.production;

import com.sap.me.common.ContextList;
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
 * This is the input for a parse-component hook. contextList and hookPoint are required in XML, and
 * serialNumber and dataFormatValue are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParseComponentHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "serialNumber",
    "dataFormatValue"
})
public class ParseComponentHookDTO
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected ContextList contextList;
    // Whitespace is collapsed, and the value is at most 20 characters of uppercase key text.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Unlike hookPoint, this pattern also admits ':' and '#', with a limit of 40 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String serialNumber;
    // There is no length limit, pattern or whitespace adapter, so the text passes through exactly
    // as given.
    protected String dataFormatValue;

    public ParseComponentHookDTO() {
        super();
    }

    // This sets only the two required fields. serialNumber and dataFormatValue stay null.
    public ParseComponentHookDTO(ContextList contextList, String hookPoint) {
        super();
        this.contextList = contextList;
        this.hookPoint = hookPoint;
    }

    /**
     * Gets the value of the contextList property.
     * 
     * @return possible object is {@link ContextList }
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     * 
     * @param value allowed object is {@link ContextList }
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return possible object is {@link String }
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the dataFormatValue property.
     * 
     * @return possible object is {@link String }
     */
    public String getDataFormatValue() {
        return dataFormatValue;
    }

    /**
     * Sets the value of the dataFormatValue property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDataFormatValue(String value) {
        this.dataFormatValue = value;
    }

}
