package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * <p>
 * Java class for OwnerGbo complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "OwnerGbo", propOrder = { "userRef", "resourceRef" })
public class OwnerGbo implements java.io.Serializable, FactoryServiceInterface {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	// Either reference may be null. Each is limited to 412 characters, the same limit as the
	// DomainObject id.
	@MaxLength(412)
	protected String userRef;
	@MaxLength(412)
	protected String resourceRef;

	public OwnerGbo() {
		// Nothing
	}

	/**
	 * Constructor for creating OwnerGbo with all fields.
	 * 
	 */
	public OwnerGbo(String userRef, String resourceRef) {
		// Neither argument is checked, so both may be set at once.
		this.userRef = userRef;
		this.resourceRef = resourceRef;
	}

	/**
	 * Gets the value of the userRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	// Compares both references pairwise. A null matches only null, and the exact class is not
	// checked.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof OwnerGbo)) {
			return false;
		} else {
			OwnerGbo compareValue = (OwnerGbo) value;
			if (userRef != null) {
				if (!userRef.equals(compareValue.getUserRef())) {
					return false;
				}
			} else if (userRef == null) {
				if (compareValue.getUserRef() != null) {
					return false;
				}
			}
			if (resourceRef != null) {
				if (!resourceRef.equals(compareValue.getResourceRef())) {
					return false;
				}
			} else if (resourceRef == null) {
				if (compareValue.getResourceRef() != null) {
					return false;
				}
			}
		}
		return true;
	}

	// Sums the hashes of the non-null references, so swapped values collide. ("A", null) and
	// (null, "A") both hash to 65, but equals still tells them apart.
	@Override
	public int hashCode() {
		int result = 0;
		if (userRef != null) {
			result += userRef.hashCode();
		}
		if (resourceRef != null) {
			result += resourceRef.hashCode();
		}
		return result;
	}

	// Returns userRef when it is set, else resourceRef, else null. When both are set, resourceRef
	// is never returned.
	public Object getService() throws ServiceConfigurationException {
		if (null != this.userRef) {
			return this.userRef;
		} else {
			if (null != this.resourceRef) {
				return this.resourceRef;
			} else {
				return null;
			}
		}
	}
}
