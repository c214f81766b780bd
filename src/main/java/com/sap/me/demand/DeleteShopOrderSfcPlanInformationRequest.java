package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                 Deletes a List of ShopOrderSfcPlanConfiguration
 *             
 * 
 * <p>
 * Java class for DeleteShopOrderSfcPlanInformationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteShopOrderSfcPlanInformationRequest", propOrder = { "shopOrderSfcPlanConfigurationList" })
public class DeleteShopOrderSfcPlanInformationRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// No constructor takes the list, so the field starts null and is filled only by the getter or
	// the setter.
	@CollectionElementType(ShopOrderSfcPlanConfiguration.class)
	protected List<ShopOrderSfcPlanConfiguration> shopOrderSfcPlanConfigurationList;

	/**
	 * Gets the value of the shopOrderSfcPlanConfigurationList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot, creating an empty list first if none is set. Any modification
	 * made to the returned list is present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getShopOrderSfcPlanConfigurationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ShopOrderSfcPlanConfiguration }
	 * 
	 * 
	 */
	@CollectionElementType(ShopOrderSfcPlanConfiguration.class)
	public List<ShopOrderSfcPlanConfiguration> getShopOrderSfcPlanConfigurationList() {
		// The getter never returns null. A missing list, including one cleared with the setter, is
		// replaced by a new empty ArrayList that later calls return and mutate.
		if (shopOrderSfcPlanConfigurationList == null) {
			shopOrderSfcPlanConfigurationList = new ArrayList<ShopOrderSfcPlanConfiguration>();
		}
		return this.shopOrderSfcPlanConfigurationList;
	}

	/**
	 * @param shopOrderSfcPlanConfigurationList
	 *            the shopOrderSfcPlanConfigurationList to set
	 */
	public void setShopOrderSfcPlanConfigurationList(
			List<ShopOrderSfcPlanConfiguration> shopOrderSfcPlanConfigurationList) {
		// Stores the caller's list itself, not a copy, so later changes by either side are seen by
		// the other.
		this.shopOrderSfcPlanConfigurationList = shopOrderSfcPlanConfigurationList;
	}

}
