package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActiveShopOrdersByDatesResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActiveShopOrdersByDatesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopOrderAndSFCQuantity" type="ShopOrderAndSFCQuantity" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActiveShopOrdersByDatesResponse", propOrder = {"shopOrderAndSFCQuantity"})
public class ActiveShopOrdersByDatesResponse implements Serializable {

    // Holds zero or more ShopOrderAndSFCQuantity entries. The XmlElement name keeps the
    // capitalised element spelling, which differs from the field name.
    private final static long serialVersionUID = 1001L;
    @XmlElement(name = "ShopOrderAndSFCQuantity")
    @CollectionElementType(value= ShopOrderAndSFCQuantity.class)
    protected List<ShopOrderAndSFCQuantity> shopOrderAndSFCQuantity;

    /**
     * Gets the value of the shopOrderAndSFCQuantity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderAndSFCQuantity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderAndSFCQuantity }
     * 
     * @return 
     *     The value of the shopOrderAndSFCQuantity property.
     */
    @CollectionElementType(value= ShopOrderAndSFCQuantity.class)
    public List<ShopOrderAndSFCQuantity> getShopOrderAndSFCQuantity() {
        // Never returns null. The first call swaps a null field for an empty list stored in this
        // object, so callers can add to it directly.
        if (shopOrderAndSFCQuantity == null) {
            shopOrderAndSFCQuantity = new ArrayList<ShopOrderAndSFCQuantity>();
        }
        return this.shopOrderAndSFCQuantity;
    }

    // Stores the caller's list itself, not a copy. Null is accepted, and the next get creates a
    // fresh empty list.
    public void setShopOrderAndSFCQuantity(List<ShopOrderAndSFCQuantity> shopOrderAndSFCQuantity) {
        this.shopOrderAndSFCQuantity = shopOrderAndSFCQuantity;
    }



}
