package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindShopOrderByKeyFieldsRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderByKeyFieldsRequest", propOrder = {
    "shopOrder"
})
public class FindShopOrderByKeyFieldsRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema and at most 36 characters. On unmarshalling, leading and trailing
    // whitespace is dropped and inner runs collapse to one space. The KeyField pattern admits only
    // digits, upper-case letters, space and the listed symbols, so lower-case values do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(
            pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$"
    )
    protected String shopOrder;

    public FindShopOrderByKeyFieldsRequest()
    {
    }

    // Stores the value as given; the length and pattern rules are not checked here.
    public FindShopOrderByKeyFieldsRequest(String shopOrder)
    {
        this.shopOrder = shopOrder;
    }

    /**
     * Gets the value of the shopOrder property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getShopOrder()
    {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

}
