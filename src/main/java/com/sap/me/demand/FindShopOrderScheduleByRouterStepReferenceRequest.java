package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Shop Order Schedule By Router Step Reference Request class
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderScheduleByRouterStepReferenceRequest", propOrder = {
    "shopOrderRef",
    "routerStepRef"
})
public class FindShopOrderScheduleByRouterStepReferenceRequest implements Serializable
{

    // Subclasses declare their own serialVersionUID, so changing this one affects only this
    // class's serialized form.
    private final static long serialVersionUID = 1001L;
    // Both references are required, up to 412 characters each.
    // FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest extends this class, so
    // changing these fields also changes that request.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;

    public FindShopOrderScheduleByRouterStepReferenceRequest()
    {
    }

    // Shop order comes first, then router step. Both are Strings, so swapped arguments compile
    // without warning.
    public FindShopOrderScheduleByRouterStepReferenceRequest(String shopOrderRef, String routerStepRef)
    {
        this.shopOrderRef = shopOrderRef;
        this.routerStepRef = routerStepRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRouterStepRef()
    {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRouterStepRef(String value)
    {
        this.routerStepRef = value;
    }

}
