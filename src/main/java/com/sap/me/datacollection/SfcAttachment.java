package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SfcAttachment complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcAttachment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timesProcessed" type="{http://www.sap.com/me/common}BigDecimalType"/>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}EntityReferenceType"/>
 *         &lt;element name="hasDataCollected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="stepId" type="{http://www.sap.com/me/frame}EntityIdType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcAttachment", propOrder = {
    "timesProcessed",
    "sfcRef",
    "hasDataCollected",
    "stepId"
})
public class SfcAttachment
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML. It stays null after the default constructor.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal timesProcessed;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // A primitive, so it is false unless set and is always present when marshalled.
    protected boolean hasDataCollected;
    // Optional, so it stays null unless set. When present, whitespace is collapsed on unmarshal.
    // The value may have at most 6 characters and must match the uppercase key pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;

    /**
     * Default constructor.
     * 
     */
    public SfcAttachment() {
    }

    /**
     * Constructor with the required properties.
     * 
     * @param timesProcessed
     * @param sfcRef
     * @param hasDataCollected
     */
    public SfcAttachment(BigDecimal timesProcessed, String sfcRef, boolean hasDataCollected) {
    	// Sets only the required properties without checking them. stepId stays null.
    	this.timesProcessed = timesProcessed;
    	this.sfcRef = sfcRef;
    	this.hasDataCollected = hasDataCollected;
    }
    
    /**
     * Gets the value of the timesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the hasDataCollected property.
     * 
     */
    public boolean isHasDataCollected() {
        return hasDataCollected;
    }

    /**
     * Sets the value of the hasDataCollected property.
     * 
     */
    public void setHasDataCollected(boolean value) {
        this.hasDataCollected = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

}
