/*
 * Carries one BOM component reference string as a serializable, XML-bound value that also answers
 * getService with that string. Only the reference takes part in equals and hashCode, so instances
 * behave as value objects identified by it.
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
 * Holds the reference of a BOM component.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponentGbo", propOrder = {
    "bomComponentRef"
})
public class BomComponentGbo
    implements Serializable, FactoryServiceInterface
{

    private final static long serialVersionUID = 1001L;
    // The 412-character limit is declared as metadata; nothing in this class enforces it on
    // assignment.
    @MaxLength(value = 412)
    protected String bomComponentRef;

    public BomComponentGbo() {
    }

    public BomComponentGbo(final String bomComponentRef) {
        this.bomComponentRef = bomComponentRef;
    }

    public String getBomComponentRef() {
        return bomComponentRef;
    }

    public void setBomComponentRef(final String bomComponentRef) {
        this.bomComponentRef = bomComponentRef;
    }

    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        // Any subclass instance passes this check, so equality is decided by the reference alone.
        if (!(value instanceof BomComponentGbo)) {
            return false;
        }
        BomComponentGbo compareValue = ((BomComponentGbo) value);
        // Null is treated as its own value: null matches null, and a non-null reference must match
        // by String.equals.
        if (this.bomComponentRef!= null) {
            if (!this.bomComponentRef.equals(compareValue.getBomComponentRef())) {
                return false;
            }
        }
        if (this.bomComponentRef == null) {
            if (compareValue.getBomComponentRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With no reference set, the hash is 0, the same as any other empty instance, which keeps
        // it in step with equals.
        if (this.bomComponentRef!= null) {
            result += bomComponentRef.hashCode();
        }
        return result;
    }

    /**
     * @return the BOM component reference, or null if none is set
     */
	@Override
	public Object getService() throws ServiceConfigurationException {
		// Returns exactly what was last set, with no lookup or conversion.
		if (null != bomComponentRef)
			return bomComponentRef;
		return null;
	}

}
