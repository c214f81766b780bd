package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFC (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFC")
public class SFC
{
    protected ItemRef itemRef;
    protected INTEGERQuantity priority;
    protected INTEGERQuantity quantity;
    protected INTEGERQuantity quantityDone;
    protected INTEGERQuantity quantityScrapped;
    protected String sfc;
    protected List<SFCIdHistory> sfcIdHistory;
    protected ShopOrderRef shopOrderRef;
    protected SiteRef siteRef;
    protected StatusRef statusRef;

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public INTEGERQuantity getPriority()
    {
        return priority;
    }

    public void setPriority(INTEGERQuantity value)
    {
        this.priority = value;
    }

    public INTEGERQuantity getQuantity()
    {
        return quantity;
    }

    public void setQuantity(INTEGERQuantity value)
    {
        this.quantity = value;
    }

    public INTEGERQuantity getQuantityDone()
    {
        return quantityDone;
    }

    public void setQuantityDone(INTEGERQuantity value)
    {
        this.quantityDone = value;
    }

    public INTEGERQuantity getQuantityScrapped()
    {
        return quantityScrapped;
    }

    public void setQuantityScrapped(INTEGERQuantity value)
    {
        this.quantityScrapped = value;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }

    public List<SFCIdHistory> getSfcIdHistory()
    {
        if (sfcIdHistory == null)
        {
            sfcIdHistory = new ArrayList<>();
        }
        return sfcIdHistory;
    }

    public void setSfcIdHistory(List<SFCIdHistory> value)
    {
        this.sfcIdHistory = value;
    }

    public ShopOrderRef getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(ShopOrderRef value)
    {
        this.shopOrderRef = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }
}
