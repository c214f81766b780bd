/*
 * Extends NcCodeConfiguration with a single modifiedDateTime value. It is the type that the
 * service's read, create and update operations return, and that update accepts.
 */
package com.sap.me.nonconformance;

import com.sap.me.common.BasicStatusEnum;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class NcCodeFullConfiguration extends NcCodeConfiguration implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required in the XML and written as a string of schema type dateTime in no namespace.
    // Adapter1 converts between that string and DateTimeInterface.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public NcCodeFullConfiguration() {
        // empty constructor
    }

    // Sets the code and status through the superclass chain and stores the timestamp as given;
    // every other setting keeps its inherited default.
    public NcCodeFullConfiguration(String ncCode, BasicStatusEnum status, DateTimeInterface modifiedDateTime) {
        super(ncCode, status);
        this.modifiedDateTime = modifiedDateTime;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }
}
