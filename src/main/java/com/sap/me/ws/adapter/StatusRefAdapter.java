/*
 * Converts StatusRef to and from status handle strings and ObjectReference values via
 * StatusBOHandle, keyed by site and status name. The status name is held in a SHORTName. Outgoing
 * conversions unwrap it and add the site from CommonMethods.getSite(), and toRef wraps the
 * handle's status in a new SHORTName.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.StatusRef;

public class StatusRefAdapter {

	public static String toHandleString(StatusRef ref) {
		if (ref == null) {
			return null;
		}
		StatusBOHandle handle = new StatusBOHandle(CommonMethods.getSite(), ref.getStatus().getValue());
		return handle.toString();
	}

	public static StatusRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		StatusBOHandle h = new StatusBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		StatusRef ref = new StatusRef();
		ref.setSiteRef(siteRef);
		SHORTName sn = new SHORTName();
		sn.setValue(h.getStatus());
		ref.setStatus(sn);
		return ref;
	}

	public static ObjectReference toObjectReference(StatusRef ref) {
		if (ref == null) {
			return null;
		}
		StatusBOHandle h = new StatusBOHandle(CommonMethods.getSite(), ref.getStatus().getValue());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, StatusRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(StatusRefAdapter.toHandleString(ref));
	}

	/**
	 * Refs are compared by their rendered handles, so two refs with equal status values match even
	 * if their SiteRef values differ. Either one being null gives false.
	 */
	public static Boolean equalsTo(StatusRef ref1, StatusRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return StatusRefAdapter.toHandleString(ref1).equals(StatusRefAdapter.toHandleString(ref2));
	}
}
