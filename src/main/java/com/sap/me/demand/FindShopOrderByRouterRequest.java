package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find shop order and router request object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderByRouterRequest", propOrder = {
    "routerMask",
    "routerTypeMask",
    "routerRevisionMask"
})
public class FindShopOrderByRouterRequest implements Serializable
{

    // The same serialVersionUID is used across these request classes. Changing it stops previously
    // serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;
    // Only the router mask is required. The type and revision masks may be left null, and null
    // ones are left out of the marshalled XML. Any mask that is set must be 1 to 40 characters.
    @XmlElement(required = true)
    @MaxLength(40)
    @MinLength(1)
    protected String routerMask;
    @MaxLength(40)
    @MinLength(1)
    protected String routerTypeMask;
    @MaxLength(40)
    @MinLength(1)
    protected String routerRevisionMask;

    public FindShopOrderByRouterRequest()
    {
    }

    // Sets only the router mask. Use the setters for the type and revision masks.
    public FindShopOrderByRouterRequest(String routerMask)
    {
        this.routerMask = routerMask;
    }

    /**
     * Gets the value of the routerMask property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRouterMask()
    {
        return routerMask;
    }

    /**
     * Sets the value of the routerMask property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRouterMask(String value)
    {
        this.routerMask = value;
    }

    /**
     * Gets the value of the routerTypeMask property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRouterTypeMask()
    {
        return routerTypeMask;
    }

    /**
     * Sets the value of the routerTypeMask property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRouterTypeMask(String value)
    {
        this.routerTypeMask = value;
    }

    /**
     * Gets the value of the routerRevisionMask property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRouterRevisionMask()
    {
        return routerRevisionMask;
    }

    /**
     * Sets the value of the routerRevisionMask property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRouterRevisionMask(String value)
    {
        this.routerRevisionMask = value;
    }

}
