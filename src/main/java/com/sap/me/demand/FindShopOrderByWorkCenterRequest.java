package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find shop order and work center request object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderByWorkCenterRequest", propOrder = {
    "workCenterMask"
})
public class FindShopOrderByWorkCenterRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, and must be 1 to 40 characters long.
    @XmlElement(required = true)
    @MaxLength(40)
    @MinLength(1)
    protected String workCenterMask;

    public FindShopOrderByWorkCenterRequest()
    {
    }

    // Stores the mask as given; the length limits are not checked here.
    public FindShopOrderByWorkCenterRequest(String workCenterMask)
    {
        this.workCenterMask = workCenterMask;
    }

    /**
     * Gets the value of the workCenterMask property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getWorkCenterMask()
    {
        return workCenterMask;
    }

    /**
     * Sets the value of the workCenterMask property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setWorkCenterMask(String value)
    {
        this.workCenterMask = value;
    }

}
