/*
 * Pairs an optional work center reference with an optional resource reference as one serializable,
 * XML-bound value. equals and hashCode cover both fields null-safely. getService returns the work
 * center reference when it is set and otherwise the resource reference.
 */
package com.sap.me.plant.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterOrResourceGbo", propOrder = {
    "workCenterRef",
    "resourceRef"
})


public class WorkCenterOrResourceGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    // Both fields may be set at once; nothing here requires that only one is present.
    @MaxLength(value = 412)
    protected String workCenterRef;
    @MaxLength(value = 412)
    protected String resourceRef;

    /**
     * default constructor
     * 
     */
    public WorkCenterOrResourceGbo() {
        super();
    }

    /**
     * constructor for required fields
     * 
     * @param workCenterRef
     * @param resourceRef
     */
    public WorkCenterOrResourceGbo(
        final String workCenterRef, final String resourceRef)
    {
        // Stores both arguments unchecked, so either or both may be null.
        super();
        this.workCenterRef = workCenterRef;
        this.resourceRef = resourceRef;
    }

    /**
     * returns the generated workCenterRef
     * 
     * @return workCenterRef
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * sets the generated value workCenterRef
     * 
     * @param value
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * returns the generated resourceRef
     * 
     * @return resourceRef
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * sets the generated value resourceRef
     * 
     * @param value
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if(!(value instanceof WorkCenterOrResourceGbo)) {
        	return false;
        }
        WorkCenterOrResourceGbo compareValue = (WorkCenterOrResourceGbo)value;

        // Each field follows the same null-safe rule: two nulls match, null against a non-null
        // fails, and otherwise String.equals decides.
        if (this.workCenterRef != null) {
            if (!this.workCenterRef.equals(compareValue.getWorkCenterRef())) {
                return false;
            }
        } else {
            if (compareValue.getWorkCenterRef() != null) {
            return false;
            }
        }

        if (this.resourceRef != null) {
            if (!this.resourceRef.equals(compareValue.getResourceRef())) {
                return false;
            }
        } else {
            if (compareValue.getResourceRef() != null) {
            return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Summing the two hashes ignores position. workCenterRef "A" (65) with resourceRef "B"
        // (66) hashes to 131, as does the swapped pair, though equals tells them apart.
        int result = 0;
        if(this.workCenterRef != null) {
            result += this.workCenterRef.hashCode();
        }
        if(this.resourceRef != null) {
            result += this.resourceRef.hashCode();
        }
        return result;
    }

	@Override
	public Object getService() throws ServiceConfigurationException {
		// The work center reference wins when both are set: with workCenterRef "W" and resourceRef
		// "R" the result is "W". resourceRef is consulted only when workCenterRef is null.
		if(null != workCenterRef) {
		    return workCenterRef;
		}
		if(null != resourceRef) {
		    return resourceRef;
		}
		// Returned only when neither reference is set.
		return null;
	}

}
