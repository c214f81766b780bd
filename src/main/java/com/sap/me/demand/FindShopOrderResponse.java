package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Collection of shop orders response data.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderResponse", propOrder = {
    "shopOrderList"
})
public class FindShopOrderResponse implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // No required flag is set, so an absent element and an empty list both leave this field null
    // until the getter is called.
    @CollectionElementType(ShopOrderBasicConfiguration.class)
    protected List<ShopOrderBasicConfiguration> shopOrderList;

    /**
     * Gets the value of the shopOrderList property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderBasicConfiguration }
     *
     *
     * @return
     *         The value of the shopOrderList property.
     */
    @CollectionElementType(ShopOrderBasicConfiguration.class)
    public List<ShopOrderBasicConfiguration> getShopOrderList()
    {
        // Created lazily, so the getter never returns null. The list it returns is live, and
        // adding to it changes this response.
        if (shopOrderList == null)
        {
            shopOrderList = new ArrayList<ShopOrderBasicConfiguration>();
        }
        return this.shopOrderList;
    }

    // Stores the given reference without copying it. Passing null is allowed; the next get call
    // then starts a fresh empty list.
    public void setShopOrderList(List<ShopOrderBasicConfiguration> shopOrderList)
    {
        this.shopOrderList = shopOrderList;
    }

}
