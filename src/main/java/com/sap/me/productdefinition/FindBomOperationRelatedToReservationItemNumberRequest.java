package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindBomOperationRelatedToReservationItemNumberRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBomOperationRelatedToReservationItemNumberRequest", propOrder = { "shopOrderRef", "reservationItemNumber", "itemRef" })
public class FindBomOperationRelatedToReservationItemNumberRequest
    implements Serializable
{

    // All three elements are required, yet none declares a length limit or pattern. The
    // no-argument constructor leaves all three null.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String shopOrderRef;
    @XmlElement(required = true)
    protected String reservationItemNumber;
    @XmlElement(required = true)
    protected String itemRef;

    public FindBomOperationRelatedToReservationItemNumberRequest() {
    }

    // Argument order is shop order, reservation item number, then item. All three are Strings, so
    // swapping two still compiles.
    public FindBomOperationRelatedToReservationItemNumberRequest(String shopOrderRef, String reservationItemNumber, String itemRef) {
        this.shopOrderRef = shopOrderRef;
        this.reservationItemNumber = reservationItemNumber;
        this.itemRef = itemRef;
    }

    /**
     * Get the shopOrderRef 
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Get the reservationItemNumber 
     * 
     */
    public String getReservationItemNumber() {
        return reservationItemNumber;
    }

    /**
     * Sets the value of the reservationItemNumber property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setReservationItemNumber(String value) {
        this.reservationItemNumber = value;
    }

    /**
     * Get the itemRef 
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

}
