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
 * This class is used as a part of 'createCustomer' which acts as parameter type and also holds the custom data of the customer.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerConfiguration", propOrder = { "customData" })
public class CustomerConfiguration extends CustomerBasicConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customData;

	public CustomerConfiguration() {
		super();
	}

	public CustomerConfiguration(String customer) {
		super(customer);

	}

	// Never returns null: a missing list, including one set to null, is replaced by an empty
	// ArrayList. The stored list itself is returned, so adding to it changes this object.
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData() {

		if (this.customData == null) {
			this.customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
