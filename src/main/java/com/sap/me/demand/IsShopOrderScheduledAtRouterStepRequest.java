package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Is Shop Order Scheduled At Router Step Request object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isShopOrderScheduledAtRouterStepRequest", propOrder = {
    "shopOrderRef",
    "routerStepRef"
})
public class IsShopOrderScheduledAtRouterStepRequest implements Serializable
{

    // The XmlType name starts with a lower-case letter, unlike the class name. Renaming it changes
    // the schema type name.
    private final static long serialVersionUID = 1001L;
    // Only the shop order reference is required. Unlike the other shop order and router step
    // requests, routerStepRef is optional here and may stay null. Both may be up to 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String routerStepRef;

    public IsShopOrderScheduledAtRouterStepRequest()
    {
    }

    // Sets only the shop order reference.
    public IsShopOrderScheduledAtRouterStepRequest(String shopOrderRef)
    {
        this.shopOrderRef = shopOrderRef;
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
