package com.sap.me.datacollection;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Adds modification and creation timestamps to the configuration. Equality still depends on ref
 * alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanFullConfiguration", propOrder = {
    "modifiedDateTime",
    "createdDateTime"
})
public class TestPlanFullConfiguration
    extends TestPlanConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, converted through Adapter1 and typed as xs:dateTime in the schema.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    // Optional, converted through Adapter2 and typed as xs:date rather than xs:dateTime like
    // modifiedDateTime.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface createdDateTime;

    public TestPlanFullConfiguration() {
    }

    // Takes the two values the XML type requires. createdDateTime stays null until set.
    public TestPlanFullConfiguration(String testPlan, DateTimeInterface modifiedDateTime) {
        super(testPlan);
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

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

}
