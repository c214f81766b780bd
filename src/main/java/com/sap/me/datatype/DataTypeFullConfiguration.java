/*
 * Extends the data type configuration with a last-modified time stamp that is carried through XML
 * binding as a dateTime string. The constructor hands the category and name to the superclass and
 * keeps only the time stamp here. After construction, the time stamp is read and replaced through
 * its own getter and setter.
 */
package com.sap.me.datatype;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeFullConfiguration", propOrder = { "modifiedDateTime" })
public class DataTypeFullConfiguration
		extends DataTypeConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    // Bound to an element in no namespace and written as a string. Adapter1 converts between that
    // string and the time-stamp object, and the schema type marks the value as an XML dateTime.
    @XmlElement(namespace = "", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor.
     * 
     */
    public DataTypeFullConfiguration() {
    }

    /**
     * Complete constructor.
     * 
     */
    public DataTypeFullConfiguration(Category category, String dataTypeName, DateTimeInterface modifiedDateTime) {
        super(category, dataTypeName);
    	this.modifiedDateTime = modifiedDateTime;
    }
    /*
     * <p>Returns last modified time stamp of the data type</p>
     * 
     * @return DateTimeInterface
     */

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }
    /*
     * <p>Sets last modified time stamp of the data type</p>
     * 
     * @param DateTimeInterface
     */

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }
}
