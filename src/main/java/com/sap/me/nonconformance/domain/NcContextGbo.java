/*
 * Wraps a single SFC handle string as a serializable, JAXB-bound value object whose equality and
 * hash depend only on sfcRef, and as a FactoryServiceInterface it hands that string back from
 * getService.
 */
package com.sap.me.nonconformance.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcContextGbo", propOrder = {
    "sfcRef"
})
public class NcContextGbo implements Serializable,FactoryServiceInterface
{

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
    protected String sfcRef;

    public NcContextGbo() {
    }

    public NcContextGbo(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    // Null-safe comparison of sfcRef alone: two contexts both holding null are equal, while null
    // against a set value is not.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NcContextGbo)) {
            return false;
        }
        NcContextGbo compareValue = ((NcContextGbo) value);
        if (sfcRef!= null) {
            if (!sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        }
         else {
            if (compareValue.getSfcRef()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (sfcRef!= null) {
            result += sfcRef.hashCode();
        }
        return result;
    }

	// Returns sfcRef when it is set and null otherwise, which gives the same result as returning
	// the field directly; this body never throws the declared exception.
	@Override
	public Object getService() throws ServiceConfigurationException {
		if (null!=sfcRef) {
			return sfcRef;
		}
		return null;
	}

}
