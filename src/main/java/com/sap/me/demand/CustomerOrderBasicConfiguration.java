/*
 * Describes a customer order header for transfer over JAXB: its reference handle, planned start
 * and end, status, comments, priority, the owning customer's reference and order number, and how
 * it was created. The second constructor sets the two required values, customerRef and
 * customerOrder, and everything else starts null. As in CustomerKeyData, equals and hashCode
 * consider only ref, so orders not yet given a ref all compare equal.
 */
package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * This class is used to retrieve and update 'CustomerOrder' object
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderBasicConfiguration", propOrder = { "ref", "plannedStart", "status", "plannedEnd", "comments",
		"priority", "customerRef", "customerOrder", "createdBy" })
public class CustomerOrderBasicConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String ref;

	// Planned dates are written as strings that Adapter1 converts to and from DateTimeInterface.
	// Either date may be null when no plan is set.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface plannedStart;
	protected CustomerOrderStatus status;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface plannedEnd;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(2000)
	protected String comments;
	@MaxLength(999)
	@MinLength(1)
	protected BigDecimal priority;

	// customerRef is a handle string in this type's namespace, while customerOrder belongs to the
	// common namespace. Both are marked required.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String customerRef;

	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(40)
	protected String customerOrder;
	// createdBy is bound through CreatedByEnum, whose XML values are Imported and Manual rather
	// than the upper-case strings returned by value().
	protected CreatedByEnum createdBy;

	public CustomerOrderBasicConfiguration() {
		super();
	}

	public CustomerOrderBasicConfiguration(String customerRef, String customerOrder) {
		super();
		this.customerRef = customerRef;
		this.customerOrder = customerOrder;
	}

	public String getRef() {
		return this.ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public DateTimeInterface getPlannedStart() {
		return this.plannedStart;
	}

	public void setPlannedStart(DateTimeInterface value) {
		this.plannedStart = value;
	}

	public CustomerOrderStatus getStatus() {
		return this.status;
	}

	public void setStatus(CustomerOrderStatus value) {
		this.status = value;
	}

	public DateTimeInterface getPlannedEnd() {
		return this.plannedEnd;
	}

	public void setPlannedEnd(DateTimeInterface value) {
		this.plannedEnd = value;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String value) {
		this.comments = value;
	}

	public BigDecimal getPriority() {
		return this.priority;
	}

	public void setPriority(BigDecimal value) {
		this.priority = value;
	}

	public String getCustomerRef() {
		return this.customerRef;
	}

	public void setCustomerRef(String value) {
		this.customerRef = value;
	}

	public String getCustomerOrder() {
		return this.customerOrder;
	}

	public void setCustomerOrder(String value) {
		this.customerOrder = value;
	}

	public CreatedByEnum getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(CreatedByEnum value) {
		this.createdBy = value;
	}

	// Only ref is compared: two orders with ref "R1" are equal whatever their dates or status, and
	// an order with a null ref equals only another order with a null ref.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof CustomerOrderBasicConfiguration)) {
			return false;
		}
		CustomerOrderBasicConfiguration compareValue = ((CustomerOrderBasicConfiguration) value);
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		}
		if ((this.ref == null) && (compareValue.getRef() != null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash follows equals, using the ref's hash, or 0 when ref is null.
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}
}
