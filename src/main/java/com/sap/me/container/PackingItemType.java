/*
 * Holds one packing rule: the quantity limits and number kept by SimplePackingItemType, plus the
 * shop order, revision, shop kind and item kind the holder matches SFCs against; apart from the
 * constructor its members are plain getters and setters.
 */
package com.sap.me.container;

import java.math.BigDecimal;

public class PackingItemType extends SimplePackingItemType
{
    /**
     * This field defines the version of the class.
     */
    public final static String _classRevision_ = "$Revision: #1 $";
    
    public PackingItemType(String shop, String rev, BigDecimal min, BigDecimal max, int number)
    {
        // The first and fourth base arguments are passed as null; shop order and revision are kept
        // here instead.
        super(null,min,max,null, number);
        _shop = shop;
        _rev = rev;
    }
    
    public void setType(int shopType, int itemType)
    {
        _shopType = shopType;
        _itemType = itemType;
    }

    public int getShopType()
    {
        return _shopType;
    }

    public void setShopType(int shopType)
    {
        _shopType = shopType;
    }

    public int getItemType()
    {
        return _itemType;
    }

    public void setItemType(int itemType)
    {
        _itemType = itemType;
    }

    public String getShop()
    {
        return _shop;
    }

    public void setShop(String shop)
    {
        _shop = shop;
    }

    public String getRev()
    {
        return _rev;
    }

    public void setRev(String rev)
    {
        _rev = rev;
    }

    private String _shop;
    private String _rev;
    private int _shopType;
    private int _itemType;
}
