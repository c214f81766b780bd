package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 		Filter conditions for Shop Order SFC Plan SerialNumber search.
 * 		
 *       <p>Java class for ShopOrderSfcPlanSerialNumberSearchRequest 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="ShopOrderSfcPlanSerialNumberSearchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/datatypes}ObjectRef" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/datatypes}ObjectRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSfcPlanSerialNumberSearchRequest", propOrder = {
    "shopOrderRef",
    "sfcRef"
})
public class ShopOrderSfcPlanSerialNumberSearchRequest
    implements Serializable
{

    // Keep this value fixed; Java serialization rejects previously serialized instances whose
    // serialVersionUID differs.
    private static final long serialVersionUID = 1001L;
    // Both filters are optional (minOccurs 0), stay null when absent, and are limited to 412
    // characters. Field access binds these fields directly, so renaming one changes the element
    // name and needs a matching propOrder entry.
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String sfcRef;

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        // Returns null when the filter was not supplied.
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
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

}
