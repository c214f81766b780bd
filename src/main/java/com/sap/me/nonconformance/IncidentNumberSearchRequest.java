package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to search for a particular unique IncidentNumber
 * 
 * 
 * <p>Java class for IncidentNumberSearchRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IncidentNumberSearchRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{}SimpleObjectBase">
 *       &lt;sequence>
 *         &lt;element name="incidentNumber" type="{}String36"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncidentNumberSearchRequest", propOrder = {
    "incidentNumber"
})
public class IncidentNumberSearchRequest
    implements Serializable
{

    // Changing this fixed value breaks deserialization of instances serialized with it.
    private final static long serialVersionUID = 1001L;
    // Capped at 36 characters. It is not marked required here, unlike the key's incidentNumber, so
    // a request may carry null.
    @MaxLength(36)
    protected String incidentNumber;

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
