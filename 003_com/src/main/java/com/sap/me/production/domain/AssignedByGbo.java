/*
 * Wraps a single user reference string so it can be serialized, bound to XML by field, and handed
 * out through getService. Equality and hashing depend only on that string, so instances holding
 * equal references, or both holding null, are interchangeable as map keys or set members.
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
 * Holds the reference of a user.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedByGbo", propOrder = {
    "userRef"
})
public class AssignedByGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    // The 412-character limit is declared as metadata only; neither the constructor nor the setter
    // here checks it.
    @MaxLength(value = 412)
    protected String userRef;

    public AssignedByGbo() {
    }

    public AssignedByGbo(final String userRef) {
        this.userRef = userRef;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(final String userRef) {
        this.userRef = userRef;
    }

    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof AssignedByGbo)) {
            return false;
        }
        AssignedByGbo compareValue = ((AssignedByGbo) value);
        // A null reference matches only another null reference, and a non-null value is compared
        // with String.equals.
        if (this.userRef!= null) {
            if (!this.userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        }
        if (this.userRef == null) {
            if (compareValue.getUserRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null reference adds 0, so the hash stays consistent with equals, where two null
        // references compare equal.
        if (this.userRef!= null) {
            result += userRef.hashCode();
        }
        return result;
    }

    /**
     * @return the user reference, or null if none is set
     */
	@Override
	public Object getService() throws ServiceConfigurationException {
		// Both branches return the field's current value, null included.
		if (null != userRef)
			return userRef;
		return null;
	}

}
