/*
 * Extends the weekly shift configuration with a required modification timestamp, for both XML
 * binding and Java serialization. The full constructor fills the seven day pairs through the
 * superclass and then sets the timestamp; the accessors read and replace it.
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
 * JAXB binds the fields directly, so the getter and setter play no part in XML; the superclass
 * elements come first, then modifiedDateTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class UserShiftFullConfiguration
    extends UserShiftConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Namespace "" leaves this element unqualified even though the package default is qualified;
    // the value is written as dateTime text converted through Adapter1.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    // JAXB and other reflective callers need this no-argument form; the timestamp stays null until
    // it is set.
    public UserShiftFullConfiguration() {
        super();
    }

    public UserShiftFullConfiguration(String name, ProductionDay sundayProductionDay, ProductionDayClassType sundayDayClass, ProductionDay mondayProductionDay, ProductionDayClassType mondayDayClass, ProductionDay tuesdayProductionDay, ProductionDayClassType tuesdayDayClass, ProductionDay wednesdayProductionDay, ProductionDayClassType wednesdayDayClass, ProductionDay thursdayProductionDay, ProductionDayClassType thursdayDayClass, ProductionDay fridayProductionDay, ProductionDayClassType fridayDayClass, ProductionDay saturdayProductionDay, ProductionDayClassType saturdayDayClass, DateTimeInterface modifiedDateTime) {
        // Arguments go up in the superclass's order, Sunday through Saturday, each production day
        // followed by its class.
        super(name, sundayProductionDay, sundayDayClass, mondayProductionDay, mondayDayClass, tuesdayProductionDay, tuesdayDayClass, wednesdayProductionDay, wednesdayDayClass, thursdayProductionDay, thursdayDayClass, fridayProductionDay, fridayDayClass, saturdayProductionDay, saturdayDayClass);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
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
     *     {@link DateTimeInterface }
     *     
     */

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
