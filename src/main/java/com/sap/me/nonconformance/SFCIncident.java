package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * All three elements are required. The value constructor is the only constructor that sets them
 * all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCIncident", propOrder = {
    "incidentNumber",
    "sfc",
    "sfcIncidentDate"
})
public class SFCIncident
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(36)
    protected String incidentNumber;
    // On unmarshal, whitespace is trimmed and collapsed, so " SFC  01 " becomes "SFC 01". The
    // pattern admits digits, uppercase letters, space and the listed symbols, including '#', which
    // the stepId pattern lacks, up to 128 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface sfcIncidentDate;

    /**
     * Default non-arg constructor
     * 
     */
    public SFCIncident() {
        // JAXB needs this no-arg constructor. It leaves all three required fields null.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public SFCIncident(String incidentNumber, String sfc, DateTimeInterface sfcIncidentDate) {
        super();
        this.incidentNumber = incidentNumber;
        this.sfc = sfc;
        this.sfcIncidentDate = sfcIncidentDate;
    }

    /**
     * Gets the value of the incidentNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncidentNumber() {
        return incidentNumber;
    }

    /**
     * Sets the value of the incidentNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncidentNumber(String value) {
        this.incidentNumber = value;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        // Stored without whitespace collapsing or pattern checking.
        this.sfc = value;
    }

    /**
     * Gets the value of the sfcIncidentDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getSfcIncidentDate() {
        return sfcIncidentDate;
    }

    /**
     * Sets the value of the sfcIncidentDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setSfcIncidentDate(DateTimeInterface value) {
        this.sfcIncidentDate = value;
    }

}
