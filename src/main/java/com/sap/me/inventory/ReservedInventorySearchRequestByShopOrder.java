/*
 * JAXB-bound request carrying a single shop order reference, marked required in the schema and
 * bound directly through the field; the one-argument constructor sets it.
 */
package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReservedInventorySearchRequestByShopOrder", propOrder = { "shopOrderRef" }
)
public class ReservedInventorySearchRequestByShopOrder
    implements Serializable
{
    private final static long serialVersionUID = 1001L;
    // Unlike the inventory ID fields, no whitespace adapter or key pattern applies here, so the
    // reference is kept exactly as sent, within MaxLength 412.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String shopOrderRef;

    public ReservedInventorySearchRequestByShopOrder() {
    }

    public ReservedInventorySearchRequestByShopOrder(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }
}
