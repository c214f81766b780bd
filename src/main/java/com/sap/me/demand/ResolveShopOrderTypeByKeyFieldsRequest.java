package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResolveShopOrderTypeByKeyFieldsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveShopOrderTypeByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderType" type="{http://www.sap.com/me/common}string36"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveShopOrderTypeByKeyFieldsRequest", propOrder = {
    "shopOrderType"
})
public class ResolveShopOrderTypeByKeyFieldsRequest
    implements Serializable
{

    // A request with a single element. Keep serialVersionUID at 1001 so stored instances still
    // deserialize.
    private final static long serialVersionUID = 1001L;
    // Required, with a 36-character limit that is metadata only. The setter stores a value of any
    // length, or null.
    @XmlElement(required = true)
    @MaxLength(value = 36)
    protected String shopOrderType;

    /**
     * Default no-arg constructor
     * 
     */
    public ResolveShopOrderTypeByKeyFieldsRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param shopOrderType
     */
    public ResolveShopOrderTypeByKeyFieldsRequest(final String shopOrderType) {
        // Sets the only element. The no-arg constructor leaves it null until unmarshalling or the
        // setter fills it.
        super();
        this.shopOrderType = shopOrderType;
    }

    /**
     * Gets the value of the shopOrderType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderType() {
        return shopOrderType;
    }

    /**
     * Sets the value of the shopOrderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderType(String value) {
        this.shopOrderType = value;
    }

}
