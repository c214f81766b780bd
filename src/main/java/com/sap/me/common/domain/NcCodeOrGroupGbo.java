package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * <p>
 * Java class for NcCodeOrGroupGbo complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "NcCodeOrGroupGbo", propOrder = { "ncCodeRef", "ncGroupRef" })
public class NcCodeOrGroupGbo implements java.io.Serializable, FactoryServiceInterface {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	// Either reference may be null. Each is limited to 412 characters, the same limit as the
	// DomainObject id.
	@MaxLength(412)
	protected String ncCodeRef;
	@MaxLength(412)
	protected String ncGroupRef;

	public NcCodeOrGroupGbo() {
		// Nothing
	}

	/**
	 * Constructor for creating NcCodeOrGroupGbo with all fields.
	 * 
	 */
	public NcCodeOrGroupGbo(String ncCodeRef, String ncGroupRef) {
		// Neither argument is checked, so both may be set at once.
		this.ncCodeRef = ncCodeRef;
		this.ncGroupRef = ncGroupRef;
	}

	/**
	 * Gets the value of the ncCodeRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNcCodeRef() {
		return ncCodeRef;
	}

	/**
	 * Sets the value of the ncCodeRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNcCodeRef(String value) {
		this.ncCodeRef = value;
	}

	/**
	 * Gets the value of the ncGroupRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNcGroupRef() {
		return ncGroupRef;
	}

	/**
	 * Sets the value of the ncGroupRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNcGroupRef(String value) {
		this.ncGroupRef = value;
	}

	// Compares both references pairwise. A null matches only null, and the exact class is not
	// checked.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof NcCodeOrGroupGbo)) {
			return false;
		} else {
			NcCodeOrGroupGbo compareValue = (NcCodeOrGroupGbo) value;
			if (ncCodeRef != null) {
				if (!ncCodeRef.equals(compareValue.getNcCodeRef())) {
					return false;
				}
			} else if (ncCodeRef == null) {
				if (compareValue.getNcCodeRef() != null) {
					return false;
				}
			}
			if (ncGroupRef != null) {
				if (!ncGroupRef.equals(compareValue.getNcGroupRef())) {
					return false;
				}
			} else if (ncGroupRef == null) {
				if (compareValue.getNcGroupRef() != null) {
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
		if (ncCodeRef != null) {
			result += ncCodeRef.hashCode();
		}
		if (ncGroupRef != null) {
			result += ncGroupRef.hashCode();
		}
		return result;
	}

	// Returns ncCodeRef when it is set, else ncGroupRef, else null. When both are set, ncGroupRef
	// is never returned.
	public Object getService() throws ServiceConfigurationException {
		if (null != this.ncCodeRef) {
			return this.ncCodeRef;
		} else {
			if (null != this.ncGroupRef) {
				return this.ncGroupRef;
			} else {
				return null;
			}
		}
	}
}
