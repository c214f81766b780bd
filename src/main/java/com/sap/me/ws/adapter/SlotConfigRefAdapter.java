/*
 * Maps SlotConfigRef to and from slot configuration handle strings and ObjectReference values
 * through SlotConfigBOHandle, keyed by site, slot config ID and revision. The ID travels in a
 * LEN40Name wrapper. Outgoing conversions unwrap its value and use the site from
 * CommonMethods.getSite(), while toRef wraps the handle's ID in a new LEN40Name.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.SlotConfigBOHandle;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.SlotConfigRef;
import com.sap.xi.sapglobal.gdt.LEN40Name;

public class SlotConfigRefAdapter {

	public static String toHandleString(SlotConfigRef ref) {
		if (ref == null) {
			return null;
		}
		// A ref with no slot config ID wrapper throws NullPointerException here. The revision is
		// passed to the handle as it stands.
		SlotConfigBOHandle handle = new SlotConfigBOHandle(CommonMethods.getSite(), ref.getSlotConfigId().getValue(), ref.getRevision());
		return handle.toString();
	}

	public static SlotConfigRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		SlotConfigBOHandle h = new SlotConfigBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		SlotConfigRef ref = new SlotConfigRef();
		ref.setSiteRef(siteRef);

		LEN40Name slotConfigId = new LEN40Name();
		slotConfigId.setValue(h.getSlotConfigID());

		ref.setSlotConfigId(slotConfigId);
		// Revision and site are both taken from the parsed handle.
		ref.setRevision(h.getRevision());

		return ref;
	}

	public static ObjectReference toObjectReference(SlotConfigRef ref) {
		if (ref == null) {
			return null;
		}
		SlotConfigBOHandle h = new SlotConfigBOHandle(CommonMethods.getSite(), ref.getSlotConfigId().getValue(), ref.getRevision());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, SlotConfigRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(SlotConfigRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(SlotConfigRef ref1, SlotConfigRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return SlotConfigRefAdapter.toHandleString(ref1).equals(SlotConfigRefAdapter.toHandleString(ref2));
	}
}
