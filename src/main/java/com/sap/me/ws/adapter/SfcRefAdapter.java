/*
 * Converts SFCRef to and from SFC handle strings and ObjectReference values through SFCBOHandle,
 * keyed by site and SFC. Outgoing conversions take the site from CommonMethods.getSite() rather
 * than from the ref's SiteRef. toRef fills the site and SFC from the parsed handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.SiteRef;

public class SfcRefAdapter {

	public static String toHandleString(SFCRef ref) {
		if (ref == null) {
			return null;
		}
		SFCBOHandle handle = new SFCBOHandle(CommonMethods.getSite(), ref.getSfc());
		return handle.toString();
	}

	public static SFCRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		SFCBOHandle h = new SFCBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		SFCRef ref = new SFCRef();
		ref.setSiteRef(siteRef);
		ref.setSfc(h.getSFC());

		return ref;
	}

	public static ObjectReference toObjectReference(SFCRef ref) {
		if (ref == null) {
			return null;
		}
		SFCBOHandle h = new SFCBOHandle(CommonMethods.getSite(), ref.getSfc());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, SFCRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(SfcRefAdapter.toHandleString(ref));
	}

	/**
	 * Neither ref's SiteRef is read, so the SFC values are what the rendered handles differ by. A
	 * null on either side gives false.
	 */
	public static Boolean equalsTo(SFCRef ref1, SFCRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return SfcRefAdapter.toHandleString(ref1).equals(SfcRefAdapter.toHandleString(ref2));
	}
}
