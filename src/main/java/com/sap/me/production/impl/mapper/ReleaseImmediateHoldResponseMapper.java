/*
 * Converts a release-immediate-hold response between the VO and Data. Each released-object list
 * becomes a nested Data table with one handle per row under its own column: SFC_BO, ITEM_BO,
 * SHOP_ORDER_BO or ROUTER_BO. The write side starts from the generic mapping and then puts the
 * four tables on top of it. The read side builds the response from these four tables alone.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ReleaseImmediateHoldResponse;

import java.util.ArrayList;
import java.util.List;

public class ReleaseImmediateHoldResponseMapper extends GenericClassMapper {
	@Override
	public Data mapVOToData(final Object vo) throws MappingException {
		final ReleaseImmediateHoldResponse holdGroupRequest = (ReleaseImmediateHoldResponse) vo;
		// The generic mapping runs first, and the four puts at the end then place the released
		// tables into its result.
		final Data data = super.mapVOToData(holdGroupRequest);
		// All four lists must be non-null because each one is sized directly; an empty list yields
		// an empty table that is still put.
		final List<ObjectReference> sfcReleasedList = holdGroupRequest.getSfcsReleased();
		final List<ObjectReference> itemReleasedList = holdGroupRequest.getItemsReleased();
		final List<ObjectReference> shopOrderReleasedList = holdGroupRequest.getShopOrdersReleased();
		final List<ObjectReference> routerReleasedList = holdGroupRequest.getRoutersReleased();
		final Data sfcData = new Data();
		final Data itemData = new Data();
		final Data shopOrderData = new Data();
		final Data routerData = new Data();

		for (int i = 0; i < sfcReleasedList.size(); i++) {
			// Row i of each table carries the ref of list element i, wrapped as a generic
			// BOHandle.
			sfcData.put("SFC_BO", new BOHandle(sfcReleasedList.get(i).getRef()), i);
		}

		for (int i = 0; i < itemReleasedList.size(); i++) {
			itemData.put("ITEM_BO", new BOHandle(itemReleasedList.get(i).getRef()), i);
		}

		for (int i = 0; i < shopOrderReleasedList.size(); i++) {
			shopOrderData.put("SHOP_ORDER_BO", new BOHandle(shopOrderReleasedList.get(i).getRef()), i);
		}

		for (int i = 0; i < routerReleasedList.size(); i++) {
			routerData.put("ROUTER_BO", new BOHandle(routerReleasedList.get(i).getRef()), i);
		}

		data.put("SFCS_RELEASED", sfcData);
		data.put("ITEMS_RELEASED", itemData);
		data.put("SHOP_ORDERS_RELEASED", shopOrderData);
		data.put("ROUTERS_RELEASED", routerData);
		return data;
	}
	
	@Override
	public Object mapDataToVO(final Data data) throws MappingException {

		// No generic mapping runs here; only the four released lists are filled, each from its own
		// table.
		final ReleaseImmediateHoldResponse releaseImmediateHoldResponse = new ReleaseImmediateHoldResponse();
		final List<ObjectReference> sfcsReleased = new ArrayList<ObjectReference>();
		final List<ObjectReference> itemsReleased = new ArrayList<ObjectReference>();
		final List<ObjectReference> shopOrdersReleased = new ArrayList<ObjectReference>();
		final List<ObjectReference> routersReleased = new ArrayList<ObjectReference>();

		final Data sfcsReleasedData = (Data) data.get("SFCS_RELEASED");
		// A missing or empty table skips its setter, so that list stays as the new response object
		// holds it by default. Each present row must carry a handle, because getValue is called on
		// it directly.
		if (!Utils.isEmpty(sfcsReleasedData)) {

			for (int i = 0; i < sfcsReleasedData.size(); i++) {
				sfcsReleased.add(new ObjectReference(sfcsReleasedData.getHandle("SFC_BO", i).getValue()));
			}
			releaseImmediateHoldResponse.setSfcsReleased(sfcsReleased);

		}

		final Data itemsReleasedData = (Data) data.get("ITEMS_RELEASED");
		if (!Utils.isEmpty(itemsReleasedData)) {

			for (int i = 0; i < itemsReleasedData.size(); i++) {
				itemsReleased.add(new ObjectReference(itemsReleasedData.getHandle("ITEM_BO", i).getValue()));
			}
			releaseImmediateHoldResponse.setItemsReleased(itemsReleased);

		}

		final Data shopOrdersReleasedData = (Data) data.get("SHOP_ORDERS_RELEASED");
		if (!Utils.isEmpty(shopOrdersReleasedData)) {

			for (int i = 0; i < shopOrdersReleasedData.size(); i++) {
				shopOrdersReleased.add(new ObjectReference(shopOrdersReleasedData.getHandle("SHOP_ORDER_BO", i).getValue()));
			}
			releaseImmediateHoldResponse.setShopOrdersReleased(shopOrdersReleased);

		}
		
		final Data routersReleasedData = (Data) data.get("ROUTERS_RELEASED");
		if (!Utils.isEmpty(routersReleasedData)) {

			for (int i = 0; i < routersReleasedData.size(); i++) {
				routersReleased.add(new ObjectReference(routersReleasedData.getHandle("ROUTER_BO", i).getValue()));
			}
			releaseImmediateHoldResponse.setRoutersReleased(routersReleased);

		}

		return releaseImmediateHoldResponse;
	}

}
