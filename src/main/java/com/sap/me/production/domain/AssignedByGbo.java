/*
 * Wraps a single user reference string as a value object that binds to XML as one field and can be
 * handed out through the service-interface method. Equality and hashing depend only on that
 * string, so two instances with the same reference, or both with none, are interchangeable as hash
 * keys.
 */
package com.sap.me.production.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a foreign key to a user business object.
 * The equals method in this class uses exact attribute matching to determine equality.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedByGbo", propOrder = {
    "userRef"
})
public class AssignedByGbo
    implements Serializable, FactoryServiceInterface
{
	private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String userRef;

    public AssignedByGbo() {
    }

    public AssignedByGbo(String userRef) {
        this.userRef = userRef;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }
    
    // Compares userRef null-safely, so two null references are equal, as with two no-arg
    // instances; "U1" against null fails at the first check, and null against "U1" fails at the
    // second.
    @Override
	public boolean equals(Object value) {
		if(value == null) {
            return false;
        }

        if(value instanceof AssignedByGbo == false) {
            return false;
        }

        AssignedByGbo compareValue = (AssignedByGbo) value;

        if(this.userRef != null && this.userRef.equals(compareValue.getUserRef()) == false) {
            return false;
        }

        if(this.userRef == null && compareValue.getUserRef() != null) {
            return false;
        }

        return true;
	}

	// Returns 0 when userRef is null, which matches equals treating two nulls as equal.
	@Override
    public int hashCode() {
        int result = 0;

        if(this.userRef != null) {
            result += userRef.hashCode();
        }

        return result;

    }

    /**
     * Returns the handle if it is already populated, otherwise null.
     */
	@Override
	public Object getService() throws ServiceConfigurationException {
		// Yields userRef when it is set and null otherwise, so the result is exactly the stored
		// string.
		Object result = null;
		
		if(null != this.userRef) {
            result = this.userRef;
        }       
        
        return result;
	}
}
