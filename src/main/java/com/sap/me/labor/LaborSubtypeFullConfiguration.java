/*
 * Extends the subtype configuration with the time the subtype was last updated, and is the type
 * that createLaborSubtype returns. Only modifiedDateTime is added here; everything else is
 * inherited.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborSubtypeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class LaborSubtypeFullConfiguration
    extends LaborSubtypeConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required element of schema type dateTime, held as a DateTimeInterface and mapped to its
    // String XML form through Adapter1.
    @XmlElement(required = true, type = String.class, namespace = "")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public LaborSubtypeFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public LaborSubtypeFullConfiguration(final String laborSubtype, final LaborType laborType, DateTimeInterface modifiedDateTime) {
        // Passes the key fields up the chain and sets only the timestamp. customData stays null
        // until getCustomData creates it.
        super(laborSubtype, laborType);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * The date and time that the labor subtype was last updated.
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * The date and time that the labor subtype was last updated.
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
