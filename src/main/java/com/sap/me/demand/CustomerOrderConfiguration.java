/*
 * Extends the order header with its line items and custom values. Both are held as lists and are
 * written after the inherited header elements.
 */
package com.sap.me.demand;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This class is used to retrieve and update 'CustomerOrder' object with list of "CustomerOrderLine" object
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderConfiguration", propOrder = { "customerOrderLineList", "customData" })
public class CustomerOrderConfiguration extends CustomerOrderBasicConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	@CollectionElementType(CustomerOrderLineConfiguration.class)
	protected List<CustomerOrderLineConfiguration> customerOrderLineList;

	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customData;

	public CustomerOrderConfiguration() {
		super();
	}

	public CustomerOrderConfiguration(String customerRef, String customerOrder) {
		super(customerRef, customerOrder);
	}

	// Creates and stores an empty list on the first call when none is set, so it never returns
	// null and callers can add lines to the returned list in place. The custom data getter below
	// works the same way.
	@CollectionElementType(CustomerOrderLineConfiguration.class)
	public List<CustomerOrderLineConfiguration> getCustomerOrderLineList() {

		if (this.customerOrderLineList == null) {
			this.customerOrderLineList = new ArrayList<CustomerOrderLineConfiguration>();
		}
		return this.customerOrderLineList;
	}

	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData() {

		if (this.customData == null) {
			this.customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	// Stores the caller's list reference as given. Null is accepted, and the next get call then
	// replaces it with a new empty list.
	public void setCustomerOrderLineList(List<CustomerOrderLineConfiguration> customerOrderLineList) {
		this.customerOrderLineList = customerOrderLineList;
	}

	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
