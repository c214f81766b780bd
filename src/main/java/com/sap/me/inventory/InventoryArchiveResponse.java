package com.sap.me.inventory;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inventory Archive Response
 * 
 * <p>Java class for InventoryArchiveResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InventoryArchiveResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="properties" type="{http://www.sap.com/me/common}AttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="totalNumber" type="{http://www.sap.com/me/common}Non-Negative-Integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryArchiveResponse", propOrder = {
    "message",
    "properties",
    "totalNumber"
})
public class InventoryArchiveResponse
    implements Serializable
{

	// Elements are written as message, properties, totalNumber. Message and totalNumber are
	// required; properties may be empty.
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
    protected String message;
    // Optional repeating element. It stays null until the getter or setProperties runs.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> properties;
    // Required count, not below 0.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal totalNumber;

    // For JAXB unmarshalling. It leaves all fields null.
    public InventoryArchiveResponse() {
    	super();
    }
    
    // Sets the two required elements. Properties stays null until first accessed.
    public InventoryArchiveResponse(String message, BigDecimal totalNumber) {
    	super();
    	this.message = message;
    	this.totalNumber = totalNumber;
    }
    
    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getProperties() {
        // Created on first access, so the getter never returns null, even after
        // setProperties(null).
        if (properties == null) {
            properties = new ArrayList<AttributeValue>();
        }
        return this.properties;
    }

    /**
     * Gets the value of the totalNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalNumber() {
        return totalNumber;
    }

    /**
     * Sets the value of the totalNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalNumber(BigDecimal value) {
        this.totalNumber = value;
    }

	// Stores the caller's list itself, not a copy, so changes the caller makes afterwards appear
	// here. Null is allowed; the getter then starts an empty list.
	public void setProperties(List<AttributeValue> properties) {
		this.properties = properties;
	}

}
