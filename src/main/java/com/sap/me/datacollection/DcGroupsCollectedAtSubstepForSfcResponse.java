package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcGroupsCollectedAtSubstepForSfcResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DcGroupsCollectedAtSubstepForSfcResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="allDataCollected" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" default="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsCollectedAtSubstepForSfcResponse", propOrder = {
    "allDataCollected"
})
public class DcGroupsCollectedAtSubstepForSfcResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // A boxed Boolean, so a setter call can make it null. The XML default of false applies to JAXB
    // when the element is empty.
    @XmlElement(defaultValue = "false")
    protected Boolean allDataCollected;

    /**
     * Gets the value of the allDataCollected property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllDataCollected() {
        return allDataCollected;
    }

    /**
     * Sets the value of the allDataCollected property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllDataCollected(Boolean value) {
        this.allDataCollected = value;
    }
    
    /**
     * Default constructor
     */
    public DcGroupsCollectedAtSubstepForSfcResponse() {
    	// Starts at false so a response built here, or unmarshalled without the element, reports
    	// false rather than null.
    	this.allDataCollected = false;
    }

	// Returns the same field as isAllDataCollected, so both give null after
	// setAllDataCollected(null).
	public Boolean getAllDataCollected() {
		return this.allDataCollected;
	}

}
