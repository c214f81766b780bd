package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * <p>
 * Java class for ItemOrGroupGbo complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "ItemOrGroupGbo", propOrder = { "itemRef", "itemGroupRef" })
public class ItemOrGroupGbo implements java.io.Serializable, FactoryServiceInterface {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	// Either reference may be null. Each is limited to 412 characters, the same limit as the
	// DomainObject id.
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(412)
	protected String itemGroupRef;

	public ItemOrGroupGbo() {
		// Nothing
	}

	/**
	 * Constructor for creating ItemOrGroupGbo with all fields.
	 * 
	 */
	public ItemOrGroupGbo(String itemRef, String itemGroupRef) {
		// Neither argument is checked, so both may be set at once.
		this.itemRef = itemRef;
		this.itemGroupRef = itemGroupRef;
	}

	/**
	 * Gets the value of the itemRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the itemGroupRef property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getItemGroupRef() {
		return itemGroupRef;
	}

	/**
	 * Sets the value of the itemGroupRef property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setItemGroupRef(String value) {
		this.itemGroupRef = value;
	}

	// Compares both references pairwise. A null matches only null, and the exact class is not
	// checked.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ItemOrGroupGbo)) {
			return false;
		} else {
			ItemOrGroupGbo compareValue = (ItemOrGroupGbo) value;
			if (itemRef != null) {
				if (!itemRef.equals(compareValue.getItemRef())) {
					return false;
				}
			} else if (itemRef == null) {
				if (compareValue.getItemRef() != null) {
					return false;
				}
			}
			if (itemGroupRef != null) {
				if (!itemGroupRef.equals(compareValue.getItemGroupRef())) {
					return false;
				}
			} else if (itemGroupRef == null) {
				if (compareValue.getItemGroupRef() != null) {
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
		if (itemRef != null) {
			result += itemRef.hashCode();
		}
		if (itemGroupRef != null) {
			result += itemGroupRef.hashCode();
		}
		return result;
	}

	// Returns itemRef when it is set, else itemGroupRef, else null. When both are set,
	// itemGroupRef is never returned.
	public Object getService() throws ServiceConfigurationException {
		if (null != this.itemRef) {
			return this.itemRef;
		} else {
			if (null != this.itemGroupRef) {
				return this.itemGroupRef;
			} else {
				return null;
			}
		}
	}
}
