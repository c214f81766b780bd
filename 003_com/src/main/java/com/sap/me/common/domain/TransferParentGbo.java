package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds up to three optional references, each capped at 412 characters. Equality and hashing use
 * all three fields. getService returns the first non-null one, in the order shop order, item, item
 * group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferParentGbo", propOrder =
{ "shopOrderRef", "itemRef", "itemGroupRef" })
public class TransferParentGbo implements Serializable, FactoryServiceInterface {

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String itemGroupRef;

    public TransferParentGbo() {
        super();
    }

    public TransferParentGbo(String shopOrderRef, String itemRef, String itemGroupRef) {
        super();
        this.shopOrderRef = shopOrderRef;
        this.itemRef = itemRef;
        this.itemGroupRef = itemGroupRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return possible object is {@link String }
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the itemGroupRef property.
     *
     * @return possible object is {@link String }
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

    // Compares field by field, and two nulls count as equal. A null argument or an object of
    // another type gives false.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TransferParentGbo)) {
            return false;
        }
        TransferParentGbo compareValue = (TransferParentGbo) value;
        if ((shopOrderRef != null) && (!shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((shopOrderRef == null) && (compareValue.getShopOrderRef() != null)) {
            return false;
        }
        if ((itemRef != null) && (!itemRef.equals(compareValue.getItemRef()))) {
            return false;
        }
        if ((itemRef == null) && (compareValue.getItemRef() != null)) {
            return false;
        }
        if ((itemGroupRef != null) && (!itemGroupRef.equals(compareValue.getItemGroupRef()))) {
            return false;
        }
        if ((itemGroupRef == null) && (compareValue.getItemGroupRef() != null)) {
            return false;
        }
        return true;
    }

    // The hash is the sum of the field hashes, with null adding 0, so it stays consistent with
    // equals. Values swapped between fields, such as ("A","B",null) and ("B","A",null), hash the
    // same but are not equal.
    @Override
    public int hashCode() {
        int result = 0;
        if (shopOrderRef != null) {
            result += shopOrderRef.hashCode();
        }
        if (itemRef != null) {
            result += itemRef.hashCode();
        }
        if (itemGroupRef != null) {
            result += itemGroupRef.hashCode();
        }
        return result;
    }

    // Precedence matters. When more than one reference is set, the shop order wins over the item
    // and the item wins over the item group. With all three null, the result is null.
    @Override
    public Object getService() throws ServiceConfigurationException {
        if (null != shopOrderRef) {
            return shopOrderRef;
        }
        if (null != itemRef) {
            return itemRef;
        }
        if (null != itemGroupRef) {
            return itemGroupRef;
        }
        return null;
    }
}
