/*
 * Holds the keys of a shop order standard rate: an optional ref and three required references to
 * shop order, resource and operation. Identity is defined by ref alone. equals and hashCode ignore
 * the other three fields, so subclasses that add rate data inherit the same ref-only identity.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderStandardRateKeyData", propOrder =
{
    "ref",
    "shopOrderRef",
    "resourceRef",
    "operationRef"
})
public class ShopOrderStandardRateKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // Not marked as required, so it may be absent from XML and stay null; equals treats two null
    // refs as equal.
    @MaxLength(412)
    protected String ref;

    @MaxLength(412)
    @XmlElement(required = true)
    protected String shopOrderRef;

    @MaxLength(412)
    @XmlElement(required = true)
    protected String resourceRef;

    @MaxLength(412)
    @XmlElement(required = true)
    protected String operationRef;

    /**
     * @webserviceclient.suppressError
     */
    public ShopOrderStandardRateKeyData()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public ShopOrderStandardRateKeyData(String shopOrderRef, String resourceRef, String operationRef)
    {
        // Does not set ref, so keys built here compare equal to each other until setRef is called.
        this.shopOrderRef = shopOrderRef;
        this.resourceRef = resourceRef;
        this.operationRef = operationRef;
    }

    public String getRef()
    {
        return ref;
    }

    public void setRef(String value)
    {
        this.ref = value;
    }

    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        // instanceof lets any subclass instance compare equal to a base instance with the same
        // ref.
        if (!(value instanceof ShopOrderStandardRateKeyData))
        {
            return false;
        }
        ShopOrderStandardRateKeyData compareValue = (ShopOrderStandardRateKeyData) value;
        // For example, refs "A" and "A" give true even if shopOrderRef differs. "A" against null
        // returns false here, null against "A" returns false at the next check, and null against
        // null falls through to true.
        if ((ref != null) && (!ref.equals(compareValue.getRef())))
        {
            return false;
        }
        if ((ref == null) && (compareValue.getRef() != null))
        {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Matches equals: a null ref gives 0, otherwise the ref's hash, so equal objects hash
        // alike.
        int result = 0;
        if (ref != null)
        {
            result += ref.hashCode();
        }
        return result;
    }
}
