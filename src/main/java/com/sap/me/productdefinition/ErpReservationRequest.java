package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for performing HC-ERP reservation creations and updates.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpReservationRequest", propOrder = {"shopOrderRef", "bomComponentRef", "componentRef", "bomRef",
		"reservationOrderNumber", "reservationItemNumber", "erpOrderItemNumber"})
public class ErpReservationRequest implements Serializable{

    // Instances serve as the elements of both lists in CreateUpdateErpReservationRequest, for
    // creation and for update alike.
    private static final long serialVersionUID = 1001L;

    // Elements marshal in the propOrder sequence, which must name every field, so renaming a field
    // means updating that list too. The three references below are required in the XML and limited
    // to 412 characters.
    @XmlElement( required = true )
    @MaxLength(value = 412)
    protected String shopOrderRef;

    @XmlElement( required = true )
    @MaxLength(value = 412)
    protected String bomComponentRef;

    @XmlElement( required = true )
    @MaxLength(value = 412)
	protected String componentRef;

    // bomRef is optional but shares the 412-character limit.
    @MaxLength(value = 412)
    protected String bomRef;

    // The three number fields are optional and declare no length limit. They are set only through
    // the setters.
    protected String reservationOrderNumber;

    protected String reservationItemNumber;

    protected String erpOrderItemNumber;

    /**
     * Constructor
     *
     */
    public ErpReservationRequest() {
    }

    /**
     * Constructor
     *
     * @param shopOrderRef
     * @param bomComponentRef
     * @param componentRef
     */
    public ErpReservationRequest(String shopOrderRef, String bomComponentRef, String componentRef) {
        // The constructor fills exactly the three required references and leaves the other fields
        // null. No checks run here, so null or overlong values are stored as given.
        this.shopOrderRef = shopOrderRef;
        this.bomComponentRef = bomComponentRef;
        this.componentRef = componentRef;
    }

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
     * Gets the value of the bomComponentRef property.
     *
     * @return  possible object is
     *     {@link String }
     *
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     *
     * @param value  allowed object is
     *     {@link String }
     *
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     *
     * @return  possible object is
     *     {@link String }
     *
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     *
     * @param value  allowed object is
     *     {@link String }
     *
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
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

    /**
     * Gets the value of the reservationItemNumber property.
     *
     * @return  possible object is
     *     {@link String }
     *
     */
    public String getReservationItemNumber() {
        return reservationItemNumber;
    }

    /**
     * Sets the value of the reservationItemNumber property.
     *
     * @param value  allowed object is
     *     {@link String }
     *
     */
    public void setReservationItemNumber(String value) {
        this.reservationItemNumber = value;
    }

    /**
     * Gets the value of the erpOrderItemNumber property.
     *
     * @return  possible object is
     *     {@link String }
     *
     */
    public String getErpOrderItemNumber() {
        return erpOrderItemNumber;
    }

    /**
     * Sets the value of the erpOrderItemNumber property.
     *
     * @param value  allowed object is
     *     {@link String }
     *
     */
    public void setErpOrderItemNumber(String value) {
        this.erpOrderItemNumber = value;
    }

}
