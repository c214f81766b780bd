package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder is written as a single string, which Java accepts for a one-element array. A second
 * field needs the braced array form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaveIncidentNumberRequest", propOrder = "incidentNumber")
public class SaveIncidentNumberRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /**
     * This is the same 36-character limit as the incident numbers in ReplaceNCResponse and
     * SFCIncident.
     */
    @XmlElement(required = true)
    @MaxLength(36)
    protected String incidentNumber;

    /**
     * Default non-arg constructor
     * 
     */
    public SaveIncidentNumberRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public SaveIncidentNumberRequest(String incidentNumber) {
        super();
        this.incidentNumber = incidentNumber;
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
}
