package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload data for a ParseComponentHookExecution
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParseComponentPayLoad", propOrder = {
    "dataFormatValue"
})
public class ParseComponentPayLoad
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This is the only element and is required in XML. The no-argument constructor leaves it null,
    // so set it before marshalling.
    @XmlElement(required = true)
    protected String dataFormatValue;

    public ParseComponentPayLoad() {
        super();
    }

    public ParseComponentPayLoad(String dataFormatValue) {
        super();
        this.dataFormatValue = dataFormatValue;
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
