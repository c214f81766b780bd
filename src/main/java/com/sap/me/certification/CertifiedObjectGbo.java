/*
 * Carries up to seven optional object references (item, operation, resource, shop order, customer
 * order, DC group and DC parameter) and compares them field by field. As a
 * FactoryServiceInterface, it answers getService with the first reference that is set, checked in
 * that fixed order. The class shares no state beyond these fields, and nothing requires them to be
 * set in any particular order.
 */
package com.sap.me.certification;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixes the XML element order, which is also the priority order that getService checks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertifiedObjectGbo", propOrder = { "itemRef", "operationRef", "resourceRef", "shopOrderRef",
        "customerOrderRef", "dcGroupRef", "dcParameterRef" })
public class CertifiedObjectGbo implements Serializable, FactoryServiceInterface {

	private static final long serialVersionUID = 1001L;

	@MaxLength(value = 412)
	protected String itemRef;
	@MaxLength(value = 412)
	protected String operationRef;
	@MaxLength(value = 412)
	protected String resourceRef;
	@MaxLength(value = 412)
	protected String shopOrderRef;
	@MaxLength(value = 412)
	protected String customerOrderRef;
	@MaxLength(value = 412)
	protected String dcGroupRef;
	@MaxLength(value = 412)
	protected String dcParameterRef;

	public CertifiedObjectGbo() {
		super();
	}

	// Assigns all seven references as given, and any of them may be null.
	public CertifiedObjectGbo(String itemRef, String operationRef, String resourceRef, String shopOrderRef,
			String customerOrderRef, String dcGroupRef, String dcParameterRef) {
		this.itemRef = itemRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.shopOrderRef = shopOrderRef;
		this.customerOrderRef = customerOrderRef;
		this.dcGroupRef = dcGroupRef;
		this.dcParameterRef = dcParameterRef;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String value) {
		this.itemRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	public String getCustomerOrderRef() {
		return customerOrderRef;
	}

	public void setCustomerOrderRef(String value) {
		this.customerOrderRef = value;
	}

	public String getDcGroupRef() {
		return dcGroupRef;
	}

	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	public String getDcParameterRef() {
		return dcParameterRef;
	}

	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}

	// Returns true only when all seven references match pairwise, with null matching only null;
	// because the test uses instanceof, a subclass instance can compare equal on these fields.
	@Override
	public boolean equals(Object value) {
		if (null == value) {
			return false;
		}
		if (!(value instanceof CertifiedObjectGbo)) {
			return false;
		}
		CertifiedObjectGbo compareValue = ((CertifiedObjectGbo) value);
		if (null != this.itemRef) {
			if (!this.itemRef.equals(compareValue.getItemRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getItemRef()) {
				return false;
			}
		}
		if (null != this.operationRef) {
			if (!this.operationRef.equals(compareValue.getOperationRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getOperationRef()) {
				return false;
			}
		}
		if (null != this.resourceRef) {
			if (!this.resourceRef.equals(compareValue.getResourceRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getResourceRef()) {
				return false;
			}
		}
		if (null != this.shopOrderRef) {
			if (!this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getShopOrderRef()) {
				return false;
			}
		}
		if (null != this.customerOrderRef) {
			if (!this.customerOrderRef.equals(compareValue.getCustomerOrderRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getCustomerOrderRef()) {
				return false;
			}
		}
		if (null != this.dcGroupRef) {
			if (!this.dcGroupRef.equals(compareValue.getDcGroupRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getDcGroupRef()) {
				return false;
			}
		}
		if (null != this.dcParameterRef) {
			if (!this.dcParameterRef.equals(compareValue.getDcParameterRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getDcParameterRef()) {
				return false;
			}
		}
		return true;
	}

	// Sums the hashes of the non-null references and lets int overflow wrap. The sum ignores which
	// field holds a value, so itemRef "A" alone and resourceRef "A" alone produce the same hash
	// even though the objects are not equal.
	@Override
	public int hashCode() {
		int result = 0;
		if (null != this.itemRef) {
			result += this.itemRef.hashCode();
		}
		if (null != this.operationRef) {
			result += this.operationRef.hashCode();
		}
		if (null != this.resourceRef) {
			result += this.resourceRef.hashCode();
		}
		if (null != this.shopOrderRef) {
			result += this.shopOrderRef.hashCode();
		}
		if (null != this.customerOrderRef) {
			result += this.customerOrderRef.hashCode();
		}
		if (null != this.dcGroupRef) {
			result += this.dcGroupRef.hashCode();
		}
		if (null != this.dcParameterRef) {
			result += this.dcParameterRef.hashCode();
		}
		return result;
	}

	// Returns the first non-null reference in declaration order, so itemRef null, operationRef
	// "OP" and resourceRef "R" yield "OP". When every reference is null it returns null, and no
	// path in this body throws ServiceConfigurationException.
	public Object getService() throws ServiceConfigurationException {
		if (null != itemRef) {
			return itemRef;
		}
		if (null != operationRef) {
			return operationRef;
		}
		if (null != resourceRef) {
			return resourceRef;
		}
		if (null != shopOrderRef) {
			return shopOrderRef;
		}
		if (null != customerOrderRef) {
			return customerOrderRef;
		}
		if (null != dcGroupRef) {
			return dcGroupRef;
		}
		if (null != dcParameterRef) {
			return dcParameterRef;
		}
		return null;
	}
}
