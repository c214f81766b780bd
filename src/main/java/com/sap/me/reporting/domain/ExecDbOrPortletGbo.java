package com.sap.me.reporting.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps ExecDbOrPortletGbo. Java class for the ExecDbOrPortletGbo complex type, referring either to a
 * dashboard or to a dashboard portlet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecDbOrPortletGbo", propOrder = { "execDbRef", "execDbPortletRef" })
public class ExecDbOrPortletGbo implements Serializable, FactoryServiceInterface {

	private final static long serialVersionUID = 1001L;
	// Both references are optional. Either, both or neither may be null, and up to 412 characters
	// each.
	@MaxLength(412)
	protected String execDbRef;
	@MaxLength(412)
	protected String execDbPortletRef;

	/**
	 * Default no-arg constructor
	 */
	public ExecDbOrPortletGbo() {
		super();
	}

	/**
	 * Fully populating constructor
	 * 
	 */
	public ExecDbOrPortletGbo(String execDbRef, String execDbPortletRef) {
		this.execDbRef = execDbRef;
		this.execDbPortletRef = execDbPortletRef;
	}

	/**
	 * Gets the value of the execDbRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the execDbRef property.
	 * 
	 */
	public String getExecDbRef() {
		return execDbRef;
	}

	/**
	 * Sets the value of the execDbRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExecDbRef(String value) {
		this.execDbRef = value;
	}

	/**
	 * Gets the value of the execDbPortletRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the execDbPortletRef property.
	 * 
	 */
	public String getExecDbPortletRef() {
		return execDbPortletRef;
	}

	/**
	 * Sets the value of the execDbPortletRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExecDbPortletRef(String value) {
		this.execDbPortletRef = value;
	}

	/**
	 * Object equality comparison is delegated to this method. Checks both reference values for equality
	 * 
	 * @param value
	 * @return
	 */
	public boolean equals(Object value) {
		// Equality needs both references to match. A null reference matches only null, so two
		// empty objects are equal.
		if (value == null) {
			return false;
		}
		if (!(value instanceof ExecDbOrPortletGbo)) {
			return false;
		}
		ExecDbOrPortletGbo compareValue = (ExecDbOrPortletGbo) value;
		if (execDbRef != null) {
			if (!execDbRef.equals(compareValue.getExecDbRef())) {
				return false;
			}
		}
		if (execDbRef == null) {
			if (compareValue.getExecDbRef() != null) {
				return false;
			}
		}
		if (execDbPortletRef != null) {
			if (!execDbPortletRef.equals(compareValue.getExecDbPortletRef())) {
				return false;
			}
		}
		if (execDbPortletRef == null) {
			if (compareValue.getExecDbPortletRef() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Integer hash code used for collection operations. Builds hash based on both reference values
	 * 
	 * @return
	 */
	public int hashCode() {
		// The sum ignores which field holds which string. A dashboard reference of X compared with
		// a portlet reference of X hash alike, but equals still tells them apart.
		int result = 0;
		if (execDbRef != null) {
			result += execDbRef.hashCode();
		}
		if (execDbPortletRef != null) {
			result += execDbPortletRef.hashCode();
		}
		return result;
	}
	
	/**
	 * Gets the value of the execDbRef property, or of the execDbPortletRef property if execDbRef is not set.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public Object getService() throws ServiceConfigurationException {
		// The dashboard reference is checked first, so when both are set, the portlet reference is
		// never returned. With neither set, the result is null.
		if (null != execDbRef){
			return execDbRef;
		}
		if (null != execDbPortletRef){
			return execDbPortletRef;
		}
		return null;
	}

}
