package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for copying ERP reservations.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyErpReservationRequest", propOrder = {
	"shopOrderRef",
	"bomRef",
	"reservationOrderNumber"
})
public class CopyErpReservationRequest implements Serializable{

    // Shared value 1001L. Keep it unless the serialized field layout changes incompatibly.
    private static final long serialVersionUID = 1001L;

    // Declared limit of 412 characters, the same as the other reference fields in this package. No
    // length check runs in this class.
    @MaxLength(412)
    protected String shopOrderRef;

    @MaxLength(412)
    protected String bomRef;

    // No length limit is declared for the order number, and no field here is marked required, so
    // every field may be null.
    protected String reservationOrderNumber;

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return  possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value  allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return  possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value  allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the reservationOrderNumber property.
     * 
     * @return  possible object is
     *     {@link String }
     *     
     */
    public String getReservationOrderNumber() {
        return reservationOrderNumber;
    }

    /**
     * Sets the value of the reservationOrderNumber property.
     * 
     * @param value  allowed object is
     *     {@link String }
     *     
     */
    public void setReservationOrderNumber(String value) {
        this.reservationOrderNumber = value;
    }

}
