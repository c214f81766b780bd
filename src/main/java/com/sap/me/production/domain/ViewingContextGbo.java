/*
 * Wraps one reference string of up to 412 characters as a serializable, XML-bound value that also
 * acts as a FactoryServiceInterface. Equality and hashing depend only on that string, so two
 * instances wrapping equal text, or both holding null, compare equal and share a hash; getService
 * hands back the raw string itself.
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
 * <p>
 * This class represents a Java object of type <code>ViewingContextGbo</code>.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViewingContextGbo", propOrder = { "sfcRef" })
public class ViewingContextGbo implements Serializable, FactoryServiceInterface {
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String sfcRef;

    public ViewingContextGbo() {
	super();
    }

    public ViewingContextGbo(String sfcRef) {
	super();
	this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
	return sfcRef;
    }

    public void setSfcRef(String value) {
	this.sfcRef = value;
    }

    @Override
    public boolean equals(Object value) {
	if (null == value) {
	    return false;
	}
	if (!(value instanceof ViewingContextGbo)) {
	    return false;
	}
	ViewingContextGbo compareValue = (ViewingContextGbo) value;
	// A null field here falls through to the next check, which passes only when the other side is
	// null too.
	if (null != this.sfcRef && !this.sfcRef.equals(compareValue.getSfcRef())) {
	    return false;
	}
	if (null == this.sfcRef && null != compareValue.getSfcRef()) {
	    return false;
	}

	return true;
    }

    @Override
    public int hashCode() {
	int result = 0;
	if (null != this.sfcRef) {
	    result += this.sfcRef.hashCode();
	}
	return result;
    }

    // Returns the wrapped string itself, so callers get null when no reference is set.
    @Override
    public Object getService() throws ServiceConfigurationException {
	if (null != this.sfcRef) {
	    return this.sfcRef;
	}
	return null;
    }
}
