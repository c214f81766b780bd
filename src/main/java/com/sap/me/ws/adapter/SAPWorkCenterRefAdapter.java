/*
 * Maps SAPWorkCenterRef to and from work center handle strings and ObjectReference values through
 * WorkCenterBOHandle. The work center name travels inside a SHORTDescription. Outgoing conversions
 * read its value and pair it with the site from CommonMethods.getSite(), and toRef wraps the
 * handle's work center name in a new SHORTDescription.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.xi.me.SAPWorkCenterRef;
import com.sap.xi.me.SHORTDescription;
import com.sap.xi.me.SiteRef;

public class SAPWorkCenterRefAdapter {

	public static String toHandleString(SAPWorkCenterRef ref) {
		if (ref == null) {
			return null;
		}
		// Only the description's value is used. Its language code and the ref's SiteRef do not
		// affect the handle, so equalsTo treats refs that differ only in those as equal.
		WorkCenterBOHandle handle = new WorkCenterBOHandle(CommonMethods.getSite(), ref.getSAPWorkCenter().getValue());
		return handle.toString();
	}

	public static SAPWorkCenterRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		WorkCenterBOHandle workCenterBOHandle = new WorkCenterBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(workCenterBOHandle.getSite());

		SAPWorkCenterRef ref = new SAPWorkCenterRef();
		ref.setSiteRef(siteRef);

		SHORTDescription shortDescription = new SHORTDescription();
		shortDescription.setValue(workCenterBOHandle.getWorkCenter());
		// The handle holds no language, so the rebuilt description is left without one.
		shortDescription.setLanguageCode(null);

		ref.setSAPWorkCenter(shortDescription);

		return ref;

	}

	public static ObjectReference toObjectReference(SAPWorkCenterRef ref) {
		if (ref == null) {
			return null;
		}
		WorkCenterBOHandle h = new WorkCenterBOHandle(CommonMethods.getSite(), ref.getSAPWorkCenter().getValue());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, SAPWorkCenterRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(SAPWorkCenterRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(SAPWorkCenterRef ref1, SAPWorkCenterRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return SAPWorkCenterRefAdapter.toHandleString(ref1).equals(SAPWorkCenterRefAdapter.toHandleString(ref2));
	}
}
