package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only ncRef is required. Both incident numbers are optional and are left out of the XML when
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplaceNCResponse", propOrder = {
    "ncRef",
    "batchIncidentNum",
    "assemblyIncidentNum"
})
public class ReplaceNCResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncRef;
    // This is the same 36-character limit as incidentNumber in SFCIncident and
    // SaveIncidentNumberRequest, so a value fitting one fits the others.
    @MaxLength(36)
    protected String batchIncidentNum;
    @MaxLength(36)
    protected String assemblyIncidentNum;

    /**
     * Default non-arg constructor
     * 
     */
    public ReplaceNCResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ReplaceNCResponse(String ncRef) {
        // Only ncRef is set. Both incident numbers stay null until their setters are called.
        super();
        this.ncRef = ncRef;
    }

    /**
     * Gets the value of the ncRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcRef() {
        return ncRef;
    }

    /**
     * Sets the value of the ncRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcRef(String value) {
        this.ncRef = value;
    }

    /**
     * Gets the value of the batchIncidentNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchIncidentNum() {
        return batchIncidentNum;
    }

    /**
     * Sets the value of the batchIncidentNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchIncidentNum(String value) {
        this.batchIncidentNum = value;
    }

    /**
     * Gets the value of the assemblyIncidentNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssemblyIncidentNum() {
        return assemblyIncidentNum;
    }

    /**
     * Sets the value of the assemblyIncidentNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssemblyIncidentNum(String value) {
        this.assemblyIncidentNum = value;
    }

}
