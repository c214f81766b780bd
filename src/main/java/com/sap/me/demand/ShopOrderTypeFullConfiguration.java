package com.sap.me.demand;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *         Represents configuration returned by the server. It includes all fields from the ShopOrderTypeConfiguration, plus 
 *         server-generated information.
 *         
 *       <p>Java class for ShopOrderTypeFullConfiguration 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="ShopOrderTypeFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand/types}ShopOrderTypeConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderTypeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ShopOrderTypeFullConfiguration
    extends ShopOrderTypeConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The XML form is a string: type = String.class makes JAXB marshal the value through Adapter1
    // rather than as DateTimeInterface. namespace "" puts the element in no namespace, unlike
    // description in the base class.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ShopOrderTypeFullConfiguration() {
        super();
    }

    // Passes the key and required fields up; customData stays null until first read, and ref and
    // defaultType stay null.
    public ShopOrderTypeFullConfiguration(String shopOrderType, String description, ProcessingType orderProcessingType, DateTimeInterface modifiedDateTime) {
        super(shopOrderType, description, orderProcessingType);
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
