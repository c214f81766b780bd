/*
 * Holds two optional handle strings, one for a resource and one for a work center, and can be
 * bound to XML with both as elements. Equality and hashing use both handles, while getService
 * returns a single handle, choosing the resource before the work center.
 */
package com.sap.me.production.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceOrCenterGbo", propOrder = {
    "resourceRef",
    "workCenterRef"
})

public class ResourceOrCenterGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String resourceRef;
    @MaxLength(value = 412)
    protected String workCenterRef;

    public ResourceOrCenterGbo() {

    }

    /**
     * Constructor
     * 
     */
    public ResourceOrCenterGbo(String resourceRef, String workCenterRef) {
        this.resourceRef = resourceRef;
        this.workCenterRef = workCenterRef;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        resourceRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        workCenterRef = value;
    }

    // Two instances are equal only when both handles match pairwise, with null matching only null.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceOrCenterGbo)) {
            return false;
        }
        ResourceOrCenterGbo compareValue = ((ResourceOrCenterGbo) value);
        if (resourceRef!= null &&!resourceRef.equals(compareValue.getResourceRef())) {
            return false;
        }
        if (resourceRef== null && compareValue.getResourceRef()!= null) {
            return false;
        }
        if (workCenterRef!= null &&!workCenterRef.equals(compareValue.getWorkCenterRef())) {
            return false;
        }
        if (workCenterRef== null && compareValue.getWorkCenterRef()!= null) {
            return false;
        }
        return true;
    }

    // Adds the two handle hashes, treating null as 0, so it stays consistent with equals.
    public int hashCode() {
        int result = 0;
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (workCenterRef!= null) {
            result += workCenterRef.hashCode();
        }
        return result;
    }

    // Returns resourceRef whenever it is non-null, even if workCenterRef is also set. Otherwise it
    // returns workCenterRef, and it returns null when both are null. For example, with resourceRef
    // "R1" and workCenterRef "W1" the result is "R1".
    @Override
    public Object getService()
        throws ServiceConfigurationException
    {
        if (null!= resourceRef) {
            return resourceRef;
        } else if (null!= workCenterRef) {
            return workCenterRef;
        } else {
            return null;
        }
    }

}
