package com.sap.me.inventory;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for CheckoutTsmInstanceRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckoutTsmInstanceRequest", propOrder = {
    "checkOutContextRef",
    "checkoutDate"
})
public class CheckoutTsmInstanceRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // A nested CheckOutContext rather than a plain reference string; required in the schema,
    // though it may be null in Java.
    @XmlElement(required = true)
    protected CheckOutContext checkOutContextRef;
    // Uses Adapter1 like the checkin date, so it is written as combined date and time in string
    // form.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface checkoutDate;

    public CheckoutTsmInstanceRequest() {
    }

    // Sets only the context; checkoutDate stays null and is left out of the XML when not set.
    public CheckoutTsmInstanceRequest(CheckOutContext checkOutContextRef) {
        super();
        this.checkOutContextRef = checkOutContextRef;
    }

    /**
     * Gets the value of the checkOutContextRef property.
     *
     * @return
     *     possible object is
     *     {@link CheckOutContext }
     *
     */
    public CheckOutContext getCheckOutContextRef() {
        return checkOutContextRef;
    }

    /**
     * Sets the value of the checkOutContextRef property.
     *
     * @param value
     *     allowed object is
     *     {@link CheckOutContext }
     *
     */
    public void setCheckOutContextRef(CheckOutContext value) {
        this.checkOutContextRef = value;
    }

    /**
     * Gets the value of the checkoutDate property.
     *
     */
    public DateTimeInterface getCheckoutDate() {
        return checkoutDate;
    }

    /**
     * Sets the value of the checkoutDate property.
     *
     */
    public void setCheckoutDate(DateTimeInterface value) {
        this.checkoutDate = value;
    }

}
