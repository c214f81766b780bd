/*
 * Maps ShopOrderRef to and from shop order handle strings and ObjectReference values via
 * ShopOrderBOHandle, keyed by site and shop order. toHandleString and toObjectReference pair the
 * ref's shop order with the site from CommonMethods.getSite(). toRef copies site and shop order
 * out of the parsed handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.SiteRef;

public class ShopOrderRefAdapter {

	public static String toHandleString(ShopOrderRef ref) {
		if (ref == null) {
			return null;
		}
		ShopOrderBOHandle handle = new ShopOrderBOHandle(CommonMethods.getSite(), ref.getShopOrder());
		return handle.toString();
	}

	public static ShopOrderRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		ShopOrderBOHandle h = new ShopOrderBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		ShopOrderRef ref = new ShopOrderRef();
		ref.setSiteRef(siteRef);
		ref.setShopOrder(h.getShopOrder());

		return ref;
	}

	public static ObjectReference toObjectReference(ShopOrderRef ref) {
		if (ref == null) {
			return null;
		}
		ShopOrderBOHandle h = new ShopOrderBOHandle(CommonMethods.getSite(), ref.getShopOrder());
		return new ObjectReference(h.getValue());
	}

	/**
	 * Returns false rather than throwing when either argument is null. Otherwise the handle must
	 * match the rendered ref text exactly, including its site part.
	 */
	public static Boolean equalsTo(String handle, ShopOrderRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(ShopOrderRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(ShopOrderRef ref1, ShopOrderRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return ShopOrderRefAdapter.toHandleString(ref1).equals(ShopOrderRefAdapter.toHandleString(ref2));
	}
}
