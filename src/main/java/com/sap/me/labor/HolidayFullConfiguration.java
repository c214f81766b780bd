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
 * <p>Java class for HolidayFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HolidayFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}HolidayConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HolidayFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class HolidayFullConfiguration
    extends HolidayConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required. namespace = "" writes this element with no namespace. In XML it is a dateTime
    // string converted through Adapter1; in Java it is a DateTimeInterface.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    
    // JAXB no-argument constructor; all fields, including the inherited ones, stay null.
    public HolidayFullConfiguration() {
    }

    // Sets the four required inherited fields and modifiedDateTime. description, ref and
    // customData stay null.
    public HolidayFullConfiguration(String holidayDate, String name, ProductionDayEnum productionDay, String productionDayClassRef, DateTimeInterface modifiedDateTime) {
        super(holidayDate,name, productionDay, productionDayClassRef);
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
