/*
 * Extends the charge code configuration with a modification timestamp. JAXB writes the timestamp
 * as a required dateTime element, converting it to and from a string through Adapter1. Custom data
 * and the basic fields come from the superclass chain.
 */
package com.sap.me.labor;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Used to define the labor charge code configuration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborChargeCodeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class LaborChargeCodeFullConfiguration
    extends LaborChargeCodeConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The no-argument constructor leaves this field null until setModifiedDateTime is called, even
    // though the element is marked as required.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected com.zaltero.globalization.util.DateTimeInterface modifiedDateTime;

    public LaborChargeCodeFullConfiguration() {
        super();
    }

    // The first three values go to the superclass and only the timestamp is stored here. Custom
    // data starts as null and is created by getCustomData on first use.
    public LaborChargeCodeFullConfiguration(final String laborChargeCode, final DateTimeInterface validFrom, final LaborType laborTypeRef,final DateTimeInterface modifiedDateTime) {
        super(laborChargeCode, validFrom, laborTypeRef);
        this.modifiedDateTime = modifiedDateTime;
    }

    public com.zaltero.globalization.util.DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(com.zaltero.globalization.util.DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
