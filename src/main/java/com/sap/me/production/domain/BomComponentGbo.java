/*
 * Holds one BOM component reference string as a small value object for XML binding and for lookup
 * through the service-interface method. Its identity is that string alone: equals and hashCode
 * read nothing else, so an instance can serve as a set or map key while the reference stays
 * unchanged.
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
 * Represents a foreign key to a BOM component business object.
 * The equals method in this class uses exact attribute matching to determine equality.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomComponentGbo", propOrder = {
    "bomComponentRef"
})
public class BomComponentGbo
    implements Serializable, FactoryServiceInterface
{

	private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String bomComponentRef;

    public BomComponentGbo() {
    }

    public BomComponentGbo(String bomComponentRef) {
        this.bomComponentRef = bomComponentRef;
    }

    public String getBomComponentRef() {
        return bomComponentRef;
    }

    // Changing the reference changes hashCode, so an instance already stored in a hash-based
    // collection has to be removed before this call and added back after it.
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    @Override
	public boolean equals(Object value) {
		if(value == null) {
            return false;
        }

        if(value instanceof BomComponentGbo == false) {
            return false;
        }

        BomComponentGbo compareValue = (BomComponentGbo) value;

        // A set reference must match exactly by String.equals, so any difference in case or
        // whitespace makes the objects unequal.
        if(this.bomComponentRef != null && this.bomComponentRef.equals(compareValue.getBomComponentRef()) == false) {
            return false;
        }

        // Reached only when this reference is null; the objects are then equal only if the other
        // reference is null too.
        if(this.bomComponentRef == null && compareValue.getBomComponentRef() != null) {
            return false;
        }

        return true;
	}

	@Override
    public int hashCode() {
        int result = 0;

        if(this.bomComponentRef != null) {
            result += bomComponentRef.hashCode();
        }

        return result;

    }

    /**
     * Returns the handle if it is already populated, otherwise null.
     */
	@Override
	public Object getService() throws ServiceConfigurationException {
		Object result = null;
		
		if(null != this.bomComponentRef) {
            result = this.bomComponentRef;
        }       
        
        return result;
	}
}
