/*
 * Converts ShopOrderTypeRef to and from shop order type handle strings and ObjectReference values
 * via ShopOrderTypeBOHandle, keyed by site and order type. Outgoing conversions combine the ref's
 * order type with the site from CommonMethods.getSite(), ignoring the ref's SiteRef. The equalsTo
 * overloads compare rendered handle strings and return false when either side is null.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.ShopOrderTypeRef;
import com.sap.xi.me.SiteRef;

public class ShopOrderTypeRefAdapter {

	public static String toHandleString(ShopOrderTypeRef ref) {
		if (ref == null) {
			return null;
		}
		ShopOrderTypeBOHandle handle = new ShopOrderTypeBOHandle(CommonMethods.getSite(), ref.getOrderType());
		return handle.toString();
	}

	public static ShopOrderTypeRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		ShopOrderTypeBOHandle h = new ShopOrderTypeBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		ShopOrderTypeRef ref = new ShopOrderTypeRef();
		ref.setSiteRef(siteRef);
		// The ref's order type is filled from the handle's getOrderName value. The site here comes
		// from the parsed handle, not from CommonMethods.getSite().
		ref.setOrderType(h.getOrderName());
		return ref;
	}

	public static ObjectReference toObjectReference(ShopOrderTypeRef ref) {
		if (ref == null) {
			return null;
		}
		ShopOrderTypeBOHandle h = new ShopOrderTypeBOHandle(CommonMethods.getSite(), ref.getOrderType());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, ShopOrderTypeRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(ShopOrderTypeRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(ShopOrderTypeRef ref1, ShopOrderTypeRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return ShopOrderTypeRefAdapter.toHandleString(ref1).equals(ShopOrderTypeRefAdapter.toHandleString(ref2));
	}
}
