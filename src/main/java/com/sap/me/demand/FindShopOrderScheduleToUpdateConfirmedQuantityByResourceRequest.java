package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Shop Order Schedule To Update Confirmed Quantity By Resource Request class
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest", propOrder = {
    "resourceRef"
})
public class FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest
        extends FindShopOrderScheduleByRouterStepReferenceRequest
        implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional and at most 412 characters. In the XML it follows the inherited shopOrderRef and
    // routerStepRef, because the base type's elements come first.
    @MaxLength(412)
    protected String resourceRef;

    public FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest()
    {
        super();
    }

    // Sets only the inherited references; resourceRef stays null until setResourceRef is called.
    public FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest(String shopOrderRef, String routerStepRef)
    {
        super(shopOrderRef, routerStepRef);
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getResourceRef()
    {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

}
