package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly rather than through the accessors, and the elements are written in the
 * order ref, site, shopOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderKeyData", propOrder = { "ref", "site", "shopOrder" })
public class ShopOrderKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @ReferenceType("SHOP_ORDER")
    protected String ref;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;

    public ShopOrderKeyData() {
    }

    // Only site and shopOrder are set here; ref stays null until setRef is called.
    public ShopOrderKeyData(String site, String shopOrder) {
        this.site = site;
        this.shopOrder = shopOrder;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return possible object is {@link String }
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

    // Equality depends on ref alone. Two keys with different site or shopOrder values are equal if
    // their refs match, and any two keys whose refs are both null are equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShopOrderKeyData)) {
            return false;
        }
        ShopOrderKeyData compareValue = (ShopOrderKeyData) value;
        if ((this.ref != null) && (!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null) && (compareValue.getRef() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: only ref contributes, and a null ref gives 0.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
