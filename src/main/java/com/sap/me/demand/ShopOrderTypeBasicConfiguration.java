package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents basic configuration information that is used to create a shop order type.
 * 
 *       <p>Java class for ShopOrderTypeBasicConfiguration 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="ShopOrderTypeBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand/types}ShopOrderTypeKeyData">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.sap.com/me/datatypes}String40"/>
 *         &lt;element name="defaultType" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="orderProcessingType" type="{http://www.sap.com/me/demand/types}ProcessingType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderTypeBasicConfiguration", propOrder = {
    "description",
    "defaultType",
    "orderProcessingType"
})
public class ShopOrderTypeBasicConfiguration
    extends ShopOrderTypeKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Unlike the other elements, description is bound in the common namespace; moving it breaks
    // documents that place it there. Required and limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(40)
    protected String description;
    // Boxed so that an absent element (minOccurs 0) stays null instead of becoming false; callers
    // must handle null.
    protected Boolean defaultType;
    // Required, yet the no-argument constructor leaves it null; only the three-argument
    // constructor or a setter fills it.
    @XmlElement(required = true)
    protected ProcessingType orderProcessingType;

    public ShopOrderTypeBasicConfiguration() {
        super();
    }

    // Sets the key and required fields only; ref and defaultType remain null.
    public ShopOrderTypeBasicConfiguration(String shopOrderType, String description, ProcessingType orderProcessingType) {
        super(shopOrderType);
        this.description = description;
        this.orderProcessingType = orderProcessingType;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the defaultType property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDefaultType() {
        return defaultType;
    }

    /**
     * Sets the value of the defaultType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDefaultType(Boolean value) {
        this.defaultType = value;
    }

    /**
     * Gets the value of the orderProcessingType property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessingType }
     *     
     */
    public ProcessingType getOrderProcessingType() {
        return orderProcessingType;
    }

    /**
     * Sets the value of the orderProcessingType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessingType }
     *     
     */
    public void setOrderProcessingType(ProcessingType value) {
        this.orderProcessingType = value;
    }

	// Reads the same field as isDefaultType(), so both accessors may return null.
	public Boolean getDefaultType() {
		return defaultType;
	}


}
