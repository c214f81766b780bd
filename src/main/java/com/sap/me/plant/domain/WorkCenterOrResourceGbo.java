/*
 * Holds two handle strings, a work center reference and a resource reference, as one value that
 * can be compared and bound to XML. Equality and hash code cover both fields, and getService hands
 * back whichever reference is set, checking workCenterRef first.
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
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String resourceRef;

    public WorkCenterOrResourceGbo() {
    }

    public WorkCenterOrResourceGbo(String workCenterRef, String resourceRef) {
        this.workCenterRef = workCenterRef;
        this.resourceRef = resourceRef;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

	// Null-safe field-by-field comparison of both references, where a null field matches only
	// null.
	@Override
	public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof WorkCenterOrResourceGbo)) {
            return false;
        }
        WorkCenterOrResourceGbo compareValue = ((WorkCenterOrResourceGbo) value);
		if ((workCenterRef != null) && (!workCenterRef.equals(compareValue.getWorkCenterRef()))) {
            return false;
		}
		if ((workCenterRef == null) && (compareValue.getWorkCenterRef() != null)) {
            return false;
		}
		if ((resourceRef != null) && (!resourceRef.equals(compareValue.getResourceRef()))) {
            return false;
		}
		if ((resourceRef == null) && (compareValue.getResourceRef() != null)) {
            return false;
		}
		return true;
	}

	// Adds the hash codes of the non-null references, so an object with only resourceRef set
	// hashes to that string's hash.
	@Override
	public int hashCode() {
		int result = 0;
		if (workCenterRef != null) {
			result += workCenterRef.hashCode();
		}
		if (resourceRef != null) {
			result += resourceRef.hashCode();
		}
		return result;
	}

	// Returns workCenterRef when it is non-null, otherwise resourceRef, otherwise null; with both
	// set, for example workCenterRef "W" and resourceRef "R", the result is "W". The body itself
	// never throws the declared exception.
	@Override
	public Object getService() throws ServiceConfigurationException {
		if (null != workCenterRef) {
			return workCenterRef;
		} 
		if (null != resourceRef) {
			return resourceRef;
		}
		return null;
	}

}
