/*
 * JAXB-bound response holding a list of ShopOrderAndOperationResponse entries, read and written
 * through the field under the element name ShopOrderAndOperationResponseList. The getter creates
 * the list on first use so callers can add entries without a null check, while the setter replaces
 * the whole list.
 */
package com.sap.me.production.internal;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindAllShopOrderAndOperationResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllShopOrderAndOperationResponse", propOrder = { "shopOrderAndOperationResponseList" })
public class FindAllShopOrderAndOperationResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	@CollectionElementType(ShopOrderAndOperationResponse.class)
	@XmlElement(name = "ShopOrderAndOperationResponseList")
	protected List<ShopOrderAndOperationResponse> shopOrderAndOperationResponseList;

	@CollectionElementType(ShopOrderAndOperationResponse.class)
	public List<ShopOrderAndOperationResponse> getShopOrderAndOperationResponseList() {
		// A null list, as after default construction or a setter call with null, becomes an empty
		// ArrayList that later calls share.
		if (shopOrderAndOperationResponseList == null) {
			shopOrderAndOperationResponseList = new ArrayList<ShopOrderAndOperationResponse>();
		}
		return this.shopOrderAndOperationResponseList;
	}

	public void setShopOrderAndOperationResponseList(List<ShopOrderAndOperationResponse> shopOrderAndOperationResponseList) {
		this.shopOrderAndOperationResponseList = shopOrderAndOperationResponseList;
	}

}
