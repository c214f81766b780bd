package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindShopOrderTypeByKeyFieldsRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderTypeByKeyFieldsRequest", propOrder = {
    "shopOrderType"
})
public class FindShopOrderTypeByKeyFieldsRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional and at most 36 characters. Unlike the shop order key request, there is no
    // whitespace collapsing and no KeyField pattern, so the value is kept as received.
    @MaxLength(36)
    protected String shopOrderType;

    /**
     * Gets the value of the shopOrderType property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getShopOrderType()
    {
        return shopOrderType;
    }

    /**
     * Sets the value of the shopOrderType property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setShopOrderType(String value)
    {
        this.shopOrderType = value;
    }

}
