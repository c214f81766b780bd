/*
 * Holds five optional reference strings for item, operation, shop order, tool number and slot
 * configuration. JAXB serialises them by field in the propOrder sequence. equals and hashCode
 * treat nulls explicitly and use all five fields, so two instances match only when each pair of
 * fields is equal or both null. getService meets the FactoryServiceInterface contract by picking
 * one of the five references in a fixed priority order.
 */
package com.sap.me.plant.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Generic business object for creating setup
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupGbo", propOrder = {"itemRef", "operationRef", "shopOrderRef", "toolNumberRef", "slotConfigRef"})
@SuppressWarnings("serial")
public class SetupGbo implements Serializable, FactoryServiceInterface
{
    // Fixed serial version; changing it makes streams written with the old value fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1001;

    @MaxLength(412)
    protected String itemRef;

    @MaxLength(412)
    protected String operationRef;

    @MaxLength(412)
    protected String shopOrderRef;

    @MaxLength(412)
    protected String toolNumberRef;

    @MaxLength(412)
    protected String slotConfigRef;

    // Leaves every reference null; JAXB needs a no-argument constructor so it can build the object
    // before filling its fields.
    public SetupGbo() {
        super();
    }

    // Assigns the arguments with no checks in this constructor, so nulls and strings longer than
    // the 412 limit pass through unchanged.
    public SetupGbo(String itemRef, String operationRef, String shopOrderRef, String toolNumberRef, String slotConfigRef) {
        super();
        this.itemRef = itemRef;
        this.operationRef = operationRef;
        this.shopOrderRef = shopOrderRef;
        this.toolNumberRef = toolNumberRef;
        this.slotConfigRef = slotConfigRef;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getToolNumberRef() {
        return toolNumberRef;
    }

    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }

    public String getSlotConfigRef() {
        return slotConfigRef;
    }

    public void setSlotConfigRef(String value) {
        this.slotConfigRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        // A subclass instance also passes this instanceof test, so it can compare equal to a
        // SetupGbo holding the same five values.
        if (!(value instanceof SetupGbo)) return false;
        SetupGbo compareValue = ((SetupGbo) value);
        // Each field is compared in two steps: a non-null field here must equal the other side's
        // field, and a null field here requires the other side's field to be null too; the first
        // mismatch returns false.
        if (this.itemRef!= null) {
            if (!this.itemRef.equals(compareValue.getItemRef())) return false;
        }
        if ((this.itemRef == null)&&(compareValue.getItemRef()!= null)) return false;
        if (this.operationRef!= null) {
            if (!this.operationRef.equals(compareValue.getOperationRef())) return false;
        }
        if ((this.operationRef == null)&&(compareValue.getOperationRef()!= null)) return false;
        if (this.shopOrderRef!= null) {
            if (!this.shopOrderRef.equals(compareValue.getShopOrderRef())) return false;
        }
        if ((this.shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) return false;
        if (this.toolNumberRef!= null) {
            if (!this.toolNumberRef.equals(compareValue.getToolNumberRef())) return false;
        }
        if ((this.toolNumberRef == null)&&(compareValue.getToolNumberRef()!= null)) return false;
        if (this.slotConfigRef!= null) {
            if (!this.slotConfigRef.equals(compareValue.getSlotConfigRef())) return false;
        }
        if ((this.slotConfigRef == null)&&(compareValue.getSlotConfigRef()!= null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the non-null fields, so a null adds 0 and int overflow simply wraps;
        // the sum ignores which field holds which value, e.g. itemRef "A" (65) with operationRef
        // "B" (66) and the swapped pair both give 131 although equals tells them apart.
        int result = 0;
        if (itemRef!= null) {
            result += itemRef.hashCode();
        }
        if (operationRef!= null) {
            result += operationRef.hashCode();
        }
        if (shopOrderRef!= null) {
            result += shopOrderRef.hashCode();
        }
        if (toolNumberRef!= null) {
            result += toolNumberRef.hashCode();
        }
        if (slotConfigRef!= null) {
            result += slotConfigRef.hashCode();
        }
        return result;
    }

    // The priority is itemRef, operationRef, shopOrderRef, toolNumberRef, slotConfigRef: with
    // itemRef null, operationRef "OP" and shopOrderRef "SO", the result is "OP" and the later
    // fields are never read.
    @Override
    public Object getService()
        throws ServiceConfigurationException
    {
        // returns the first reference that is set
        if (null != itemRef) {
            return itemRef;
        }
        if (null != operationRef) {
            return operationRef;
        }
        if (null != shopOrderRef) {
            return shopOrderRef;
        }
        if (null != toolNumberRef) {
            return toolNumberRef;
        }
        if (null != slotConfigRef) {
            return slotConfigRef;
        }
        // Reached only when all five references are null, so the caller gets null rather than an
        // exception.
        return null;
    }

}
