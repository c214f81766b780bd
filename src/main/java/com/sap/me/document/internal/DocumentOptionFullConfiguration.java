/*
 * Most complete form of a document option: key data, label and custom data plus a required
 * modification timestamp. The timestamp is held as a DateTimeInterface but written to XML as an
 * xs:dateTime string through Adapter1, so its text form follows DataTypeConverter's date-time
 * printing and parsing.
 */
package com.sap.me.document.internal;

import com.sap.me.activity.internal.Adapter1;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionFullConfiguration", propOrder = {
        "modifiedDateTime"
})
public class DocumentOptionFullConfiguration extends DocumentOptionConfiguration
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    // required = true makes the element mandatory in the schema and the empty namespace leaves it
    // unqualified, yet the default constructor leaves the field null until setModifiedDateTime is
    // called.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     */
    public DocumentOptionFullConfiguration() {
        super();
    }

    /**
     * Constructor for required fields
     */
    public DocumentOptionFullConfiguration(String optionId, DateTimeInterface modifiedDateTime) {
        super(optionId);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Required
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Required
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
