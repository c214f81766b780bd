package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds one reference to a shop order, item or item group. getService returns the first non-null
 * one in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferParentGbo", propOrder = { "shopOrderRef", "itemRef", "itemGroupRef" })
public class TransferParentGbo implements Serializable, FactoryServiceInterface {

    private static final long serialVersionUID = 1001L;
    /**
     * com.sap.me.productiondefinition:ShopOrder//ShopOrder
     *
     **/
    @MaxLength(412)
    protected String shopOrderRef;
    /**
     * com.sap.me.productiondefinition:Item//Item
     *
     **/
    @MaxLength(412)
    protected String itemRef;
    /**
     * service:ItemGroupGbo//Handle
     *
     **/
    @MaxLength(412)
    protected String itemGroupRef;

    /** Default constructor to conform to JavaBean specification. **/
    public TransferParentGbo() {
        super();
    }

    /**
     * Helper constructor intended for developer usage as well to initialize the mandatory/key fields during the creation.
     *
     * @param shopOrderRef
     * @param itemRef
     * @param itemGroupRef
     **/
    public TransferParentGbo(final String shopOrderRef, final String itemRef, final String itemGroupRef) {
        // Nothing here checks how many of the three references are set. All, some or none may be
        // passed.
        super();
        this.shopOrderRef = shopOrderRef;
        this.itemRef = itemRef;
        this.itemGroupRef = itemGroupRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setShopOrderRef(final String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setItemRef(final String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the itemGroupRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setItemGroupRef(final String value) {
        this.itemGroupRef = value;
    }

    /**
     * Override the default <code>equals</code> method.
     *
     * @param value The other instance of this class used for comparison.
     *
     **/
    @Override
    public boolean equals(final Object value) {
        // TransferDataDO compares this object as part of its key, so this method decides when two
        // transfer records are the same.
        if(value == null) {
            return false;
        }
        if(!(value instanceof TransferParentGbo)) {
            return false;
        }
        // Each reference must match. Null equals only null, and an instanceof test means
        // subclasses may compare equal.
        final TransferParentGbo compareValue = (TransferParentGbo)value;

        // Compare dataKeyValue for key fields
        if(shopOrderRef != null && !shopOrderRef.equals(compareValue.getShopOrderRef())) {
            return false;
        }
        if(shopOrderRef == null && compareValue.getShopOrderRef() != null) {
            return false;
        }
        // Compare dataKeyValue for key fields
        if(itemRef != null && !itemRef.equals(compareValue.getItemRef())) {
            return false;
        }
        if(itemRef == null && compareValue.getItemRef() != null) {
            return false;
        }
        // Compare dataKeyValue for key fields
        if(itemGroupRef != null && !itemGroupRef.equals(compareValue.getItemGroupRef())) {
            return false;
        }
        if(itemGroupRef == null && compareValue.getItemGroupRef() != null) {
            return false;
        }
        return true;
    }

    /** Override the default implementation for correct behavior. **/
    @Override
    public int hashCode() {
        // Sums the hashes of the non-null fields, so equal objects always hash alike. Overflow
        // simply wraps. Swapping values between fields keeps the same hash, which only adds
        // collisions.
        int result = 0;
        if(shopOrderRef != null) {
            result += shopOrderRef.hashCode();
        }
        if(itemRef != null) {
            result += itemRef.hashCode();
        }
        if(itemGroupRef != null) {
            result += itemGroupRef.hashCode();
        }
        return result;
    }

    // Priority is shopOrderRef, then itemRef, then itemGroupRef. Lower-priority references are
    // ignored when a higher one is set, and null is returned when all three are null.
    public Object getService() throws ServiceConfigurationException {
        Object returnValue = null;
        if(null != shopOrderRef) {
            returnValue = shopOrderRef;
        } else if(null != itemRef) {
            returnValue = itemRef;
        } else if(null != itemGroupRef) {
            returnValue = itemGroupRef;
        }
        return returnValue;
    }

}
