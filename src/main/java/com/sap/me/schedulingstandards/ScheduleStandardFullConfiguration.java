/*
 * Extends the schedule standard configuration with a required modified date-time, and is the type
 * that the service's read, create and update calls return. It adds no equals or hashCode, so it
 * inherits them from ScheduleStandardBasicConfiguration: instances compare by ref alone, and
 * modifiedDateTime plays no part in equality.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ScheduleStandardFullConfiguration
    extends ScheduleStandardConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The element is bound in no namespace and written as a string, with Adapter1 mapping it to
    // and from DateTimeInterface.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public ScheduleStandardFullConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public ScheduleStandardFullConfiguration(final StandardSourceEnum standardSource, final String sourceContextRef, final String routerRef, final DateTimeInterface modifiedDateTime) {
        // The parent constructor sets only the three required base fields, so ref and
        // displaySource stay null, and detailsList stays null until getDetailsList creates it.
        super(standardSource, sourceContextRef, routerRef);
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
