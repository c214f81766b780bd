/*
 * Adds a required modifiedDateTime to an attachment configuration, giving the full form that
 * reading and creating return. In XML the timestamp is a string typed as dateTime, and Adapter1
 * converts it. Equality is still inherited and rests on ref alone, so two versions of the same
 * attachment with different timestamps are equal.
 */
package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class FileAttachmentFullConfiguration
    extends FileAttachmentConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // An empty namespace places this element outside any target namespace. The type attribute
    // makes the adapter's string form the value written to XML.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public FileAttachmentFullConfiguration() {
    }

    // Sets the two inherited required fields and the timestamp, so all required elements are
    // filled on construction.
    public FileAttachmentFullConfiguration(String fileName, BigDecimal sequence, DateTimeInterface modifiedDateTime) {
        super(fileName, sequence);
        this.modifiedDateTime = modifiedDateTime;
    }

    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
