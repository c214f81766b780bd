package com.sap.me.appconfig.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds up to eight references, one per kind of object that can override a setting. It has no
 * table mapping. As a FactoryServiceInterface it hands out one of these references through
 * getService.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverridingGbo", propOrder = {
    "itemRef",
    "shopOrderRef",
    "operationRef",
    "resourceRef",
    "workstationRef",
    "workCenterRef",
    "ncGroupRef",
    "userRef"
})
public class OverridingGbo
    implements Serializable, FactoryServiceInterface
{

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;
    // Every reference allows up to 412 characters, the same limit as the Handle reference columns
    // in the data objects.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workstationRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String ncGroupRef;
    @MaxLength(412)
    protected String userRef;

    /**
     * Creates a new instance of OverridingGbo
     */
    public OverridingGbo() {
        // Leaves all eight references null, so getService returns null until one is set.
        super();
    }

    /**
     * Creates a new instance of OverridingGbo
     *
     * @param itemRef
     * @param shopOrderRef
     * @param operationRef
     * @param resourceRef
     * @param workstationRef
     * @param workCenterRef
     * @param ncGroupRef
     * @param userRef
     */
    public OverridingGbo(String itemRef, String shopOrderRef, String operationRef, String resourceRef, String workstationRef, String workCenterRef, String ncGroupRef, String userRef) {
        // All eight parameters are Strings in propOrder sequence. Swapped arguments compile
        // without error but store references in the wrong fields.
        this.itemRef = itemRef;
        this.shopOrderRef = shopOrderRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.workstationRef = workstationRef;
        this.workCenterRef = workCenterRef;
        this.ncGroupRef = ncGroupRef;
        this.userRef = userRef;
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
     * Gets the value of the operationRef property.
     *
     * @return possible object is {@link String }
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return possible object is {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the workstationRef property.
     *
     * @return possible object is {@link String }
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return possible object is {@link String }
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the ncGroupRef property.
     *
     * @return possible object is {@link String }
     */
    public String getNcGroupRef() {
        return ncGroupRef;
    }

    /**
     * Sets the value of the ncGroupRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNcGroupRef(String value) {
        this.ncGroupRef = value;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return possible object is {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override 
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof OverridingGbo)) {
            return false;
        }
        OverridingGbo compareValue = (OverridingGbo) value;
        // Equality needs all eight references to match pairwise. A null field matches only a null
        // field.
        if ((itemRef != null) && (!itemRef.equals(compareValue.getItemRef()))) {
            return false;
        }
        if ((itemRef == null) && (compareValue.getItemRef()!= null)) {
            return false;
        }
        if ((shopOrderRef != null) && (!shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((shopOrderRef == null) && (compareValue.getShopOrderRef()!= null)) {
            return false;
        }
        if ((operationRef != null) && (!operationRef.equals(compareValue.getOperationRef()))) {
            return false;
        }
        if ((operationRef == null) && (compareValue.getOperationRef()!= null)) {
            return false;
        }
        if ((resourceRef != null) && (!resourceRef.equals(compareValue.getResourceRef()))) {
            return false;
        }
        if ((resourceRef == null) && (compareValue.getResourceRef()!= null)) {
            return false;
        }
        if ((workstationRef != null) && (!workstationRef.equals(compareValue.getWorkstationRef()))) {
            return false;
        }
        if ((workstationRef == null) && (compareValue.getWorkstationRef()!= null)) {
            return false;
        }
        if ((workCenterRef != null) && (!workCenterRef.equals(compareValue.getWorkCenterRef()))) {
            return false;
        }
        if ((workCenterRef == null) && (compareValue.getWorkCenterRef()!= null)) {
            return false;
        }
        if ((ncGroupRef != null) && (!ncGroupRef.equals(compareValue.getNcGroupRef()))) {
            return false;
        }
        if ((ncGroupRef == null) && (compareValue.getNcGroupRef()!= null)) {
            return false;
        }
        if ((userRef != null) && (!userRef.equals(compareValue.getUserRef()))) {
            return false;
        }
        if ((userRef == null) && (compareValue.getUserRef()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override
    public int hashCode() {
        // Sums the hashes of the non-null references. Integer overflow wraps silently, which is
        // harmless here. The sum ignores which field holds a value: itemRef "A" alone and userRef
        // "A" alone both hash to 65, yet are not equal.
        int result  = 0;
        if (itemRef!= null) {
            result += itemRef.hashCode();
        }
        if (shopOrderRef!= null) {
            result += shopOrderRef.hashCode();
        }
        if (operationRef!= null) {
            result += operationRef.hashCode();
        }
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (workstationRef!= null) {
            result += workstationRef.hashCode();
        }
        if (workCenterRef!= null) {
            result += workCenterRef.hashCode();
        }
        if (ncGroupRef!= null) {
            result += ncGroupRef.hashCode();
        }
        if (userRef!= null) {
            result += userRef.hashCode();
        }
        return result;
    }

    /**
     * Returns the first reference that is set, in field order, or null if none is set.
     */
    public Object getService()
        throws ServiceConfigurationException
    {
        // The order of these checks is the precedence. itemRef wins over everything, and userRef
        // is used only when all others are null. For example, with shopOrderRef and userRef both
        // set, shopOrderRef is returned. Reordering the checks changes which reference callers
        // receive.
        if (null!= itemRef) {
            return itemRef;
        }
        if (null!= shopOrderRef) {
            return shopOrderRef;
        }
        if (null!= operationRef) {
            return operationRef;
        }
        if (null!= resourceRef) {
            return resourceRef;
        }
        if (null!= workstationRef) {
            return workstationRef;
        }
        if (null!= workCenterRef) {
            return workCenterRef;
        }
        if (null!= ncGroupRef) {
            return ncGroupRef;
        }
        if (null!= userRef) {
            return userRef;
        }
        // Reached only when all eight references are null. The declared
        // ServiceConfigurationException is never thrown by this method.
        return null;
    }

}
