/*
 * Maps RouterRef to and from router handle strings and ObjectReference values via RouterBOHandle.
 * A router is keyed by site, router name, router type and revision. Outgoing conversions take the
 * site from CommonMethods.getSite(), while toRef reads all four parts back out of the parsed
 * handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.SiteRef;

public class RouterRefAdapter {

	public static String toHandleString(RouterRef ref) {
		if (ref == null) {
			return null;
		}
		// The router type enters the handle as its toString() form, and toRef turns the stored
		// text back into an enum with RouterType.fromValue. A null router type throws
		// NullPointerException, and the ref's SiteRef is not used.
		RouterBOHandle handle = new RouterBOHandle(CommonMethods.getSite(), ref.getRouter(), ref.getRouterType().toString(), ref.getRevision());
		return handle.toString();
	}

	public static RouterRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		RouterBOHandle h = new RouterBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		RouterRef ref = new RouterRef();
		ref.setSiteRef(siteRef);
		ref.setRouter(h.getRouter());
		ref.setRevision(h.getRevision());
		ref.setRouterType(RouterType.fromValue(h.getRouterType()));

		return ref;
	}

	public static ObjectReference toObjectReference(RouterRef ref) {
		if (ref == null) {
			return null;
		}
		RouterBOHandle h = new RouterBOHandle(CommonMethods.getSite(), ref.getRouter(), ref.getRouterType().toString(), ref.getRevision());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, RouterRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(RouterRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(RouterRef ref1, RouterRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return RouterRefAdapter.toHandleString(ref1).equals(RouterRefAdapter.toHandleString(ref2));
	}
}
