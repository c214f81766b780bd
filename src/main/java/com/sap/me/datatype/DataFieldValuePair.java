package com.sap.me.datatype;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data Field Value Pair including a data field value
 * 
 * <p>
 * Java class for DataFieldValuePair complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldValuePair", propOrder = { "dataFieldRef", "value" })
public class DataFieldValuePair implements Serializable {

    // No equals or hashCode override, so pairs compare by identity.
    private static final long serialVersionUID = 1001L;

    // Required in the schema; value below is optional and may stay null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dataFieldRef;

    protected String value;

    /**
     * Creates empty DataFieldValuePair
     */
    public DataFieldValuePair() {
    }

    /**
     * Creates a DataFieldValuePair populated with given key parameters
     * 
     * @param dataFieldRef
     */
    public DataFieldValuePair(String dataFieldRef) {
        // Sets only the reference; value stays null until setValue.
        this.dataFieldRef = dataFieldRef;
    }

    /**
     * Gets the value of the dataFieldRef property.
     * 
     */
    public String getDataFieldRef() {
        return dataFieldRef;
    }

    /**
     * Sets the value of the dataFieldRef property.
     * 
     */
    public void setDataFieldRef(String value) {
        this.dataFieldRef = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }
}
