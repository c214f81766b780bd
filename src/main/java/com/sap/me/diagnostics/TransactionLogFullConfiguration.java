/*
 * Extends the transaction log configuration with a required modifiedDateTime, held as a
 * DateTimeInterface in Java and written as a dateTime string through Adapter1. Equality still
 * comes from the inherited equals and hashCode, which compare only ref, so two objects that differ
 * only in modifiedDateTime are equal.
 */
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
 * <p>Java class for TransactionLogFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogFullConfiguration", propOrder = {
                                                                "modifiedDateTime"
                                                                })
public class TransactionLogFullConfiguration
    extends TransactionLogConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The empty namespace makes modifiedDateTime an unqualified element, whatever namespace
    // default the package declares.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Constructor
     */
    public TransactionLogFullConfiguration() {
        // Leaves modifiedDateTime null; JAXB relies on this no-argument form when unmarshalling
        // and fills the field afterwards.
        super();
    }

    /**
     * Constructor
     */
    public TransactionLogFullConfiguration(com.sap.me.diagnostics.TransactionType transactionType, DateTimeInterface modifiedDateTime) {
        // Passes transactionType up the chain to the base class, while transactionName still
        // starts as unknown from its field initializer.
        super(transactionType);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *         possible object is {@link DateTimeInterface }
     *         
     */
    public DateTimeInterface getModifiedDateTime() {
        return this.modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     *         
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
