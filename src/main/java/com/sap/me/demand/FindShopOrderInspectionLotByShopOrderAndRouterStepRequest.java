package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Inspection Lot By Shop Order and RouterStep Reference Request class
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderInspectionLotByShopOrderAndRouterStepRequest", propOrder = {
    "shopOrderRef",
    "routerStepRef"
})
public class FindShopOrderInspectionLotByShopOrderAndRouterStepRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Both references are required and may be up to 412 characters. Unlike the key-field requests,
    // no character pattern or whitespace collapsing is declared for them.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;

    public FindShopOrderInspectionLotByShopOrderAndRouterStepRequest()
    {
    }

    // Both arguments are Strings, shop order first and router step second. Swapping them still
    // compiles, so check the order at call sites.
    public FindShopOrderInspectionLotByShopOrderAndRouterStepRequest(String shopOrderRef, String routerStepRef)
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
