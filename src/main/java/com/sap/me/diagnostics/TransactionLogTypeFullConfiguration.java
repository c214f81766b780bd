package com.sap.me.diagnostics;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* Full Transaction Logging configuration for objects of type TransactionLogType,
* including the modification date and time.
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogTypeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class TransactionLogTypeFullConfiguration
    extends TransactionLogTypeConfiguration
    implements Serializable
{

    // Equality is inherited and compares ref only, so two configurations that differ only in
    // modifiedDateTime are equal.
    private static final long serialVersionUID = 1001L;
    // namespace = "" puts this element in no namespace; it is required, and Adapter1 converts
    // between DateTimeInterface and the string form declared as schema dateTime.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public TransactionLogTypeFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public TransactionLogTypeFullConfiguration(final TransactionType transactionType, final DateTimeInterface modifiedDateTime) {
        // Only transactionType and modifiedDateTime are set; ref and all settings stay null.
        super(transactionType);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
