/*
 * Wraps a single item reference string as a value object: equality and hash code depend only on
 * that string, and getService returns it unchanged. JAXB binds the field directly.
 */
package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ComponentGbo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentGbo",
propOrder = {
    "itemRef"
})
public class ComponentGbo implements Serializable, FactoryServiceInterface {


    private static final long serialVersionUID = 1001L;

   @MaxLength(412)
	protected String itemRef;

    public ComponentGbo() {
        super();
    }

    public ComponentGbo(String itemRef) {
        this.itemRef = itemRef;
    }


    public String getItemRef() {
        return itemRef;
    }


    public void setItemRef(String value) {
        this.itemRef = value;
    }

    // A null itemRef equals only another null itemRef, and a non-null one must match by
    // String.equals.
    public boolean equals(Object value) {
    	if (value == null) {
            return false;
        }
        if (!(value instanceof ComponentGbo)) {
            return false;
        }
        ComponentGbo compareValue = (ComponentGbo) value;
        if ((this.itemRef != null) && (!this.itemRef.equals(compareValue.getItemRef()))) {
            return false;
        }
        if ((this.itemRef == null) && (compareValue.getItemRef() != null)) {
            return false;
        }
        return true;
    }

    // With a null itemRef the hash is 0, otherwise it is the string's own hash code, matching
    // equals.
    public int hashCode() {
        int result = 0;
        if (itemRef != null) {
            result += itemRef.hashCode();
        }
        return result;
    }

	// Returns the stored string, or null when none is set; no lookup is done.
	@Override
	public Object getService() throws ServiceConfigurationException {
		if (null != itemRef) {
            return itemRef;
        }
        return null;
	}

}
