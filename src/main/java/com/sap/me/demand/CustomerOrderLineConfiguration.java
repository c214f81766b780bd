package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Configuration data for adding a Customer Order Line.
 *
 * <p>
 * Java class for CustomerOrderLineConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderLineConfiguration", propOrder = { "ref",
		"customerOrderRef", "itemRef", "quantityOrdered", "quantityToBuild",
		"quantityAllocated" })
public class CustomerOrderLineConfiguration implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private final static long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	@MaxLength(412)
	protected String customerOrderRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	@MinLength(0)
	protected BigDecimal quantityOrdered;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantityToBuild;
	@MinLength(0)
	protected BigDecimal quantityAllocated;

	public CustomerOrderLineConfiguration() {
		super();
	}

	// Fills only the two elements the XML marks required. ref, customerOrderRef, quantityOrdered
	// and quantityAllocated stay null until set.
	public CustomerOrderLineConfiguration(String itemRef,
			BigDecimal quantityToBuild) {
		super();
		this.itemRef = itemRef;
		this.quantityToBuild = quantityToBuild;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the customerOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerOrderRef() {
		return customerOrderRef;
	}

	/**
	 * Sets the value of the customerOrderRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerOrderRef(String value) {
		this.customerOrderRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the quantityOrdered property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityOrdered() {
		return quantityOrdered;
	}

	/**
	 * Sets the value of the quantityOrdered property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantityOrdered(BigDecimal value) {
		this.quantityOrdered = value;
	}

	/**
	 * Gets the value of the quantityToBuild property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityToBuild() {
		return quantityToBuild;
	}

	/**
	 * Sets the value of the quantityToBuild property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantityToBuild(BigDecimal value) {
		this.quantityToBuild = value;
	}

	/**
	 * Gets the value of the quantityAllocated property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantityAllocated() {
		return quantityAllocated;
	}

	/**
	 * Sets the value of the quantityAllocated property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantityAllocated(BigDecimal value) {
		this.quantityAllocated = value;
	}

	/**
	 * Equality is based on the ref property only.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object value) {
		// Only ref is compared, so two lines with different items or quantities but the same ref
		// are equal. Two lines whose refs are both null are also equal. Because the check is
		// instanceof, a subclass instance with the same ref compares equal too.
		if (value == null) {
			return (false);
		}
		if (!(value instanceof CustomerOrderLineConfiguration)) {
			return (false);
		}

		CustomerOrderLineConfiguration compareValue = (CustomerOrderLineConfiguration) value;

		// A null ref matches only another null ref. A non-null ref never equals a null one.
		if (ref != null) {
			if (!ref.equals(compareValue.getRef())) {
				return (false);
			}
		} else {
			if (compareValue.getRef() != null) {
				return (false);
			}
		}

		return (true);
	}

	// Mirrors equals by using ref alone, and yields 0 when ref is null, so every line without a
	// ref hashes alike. ref is mutable, so setting it after the object is used as a hash key loses
	// the entry.
	@Override
	public int hashCode() {
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
