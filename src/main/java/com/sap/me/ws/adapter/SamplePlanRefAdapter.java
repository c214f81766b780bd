/*
 * Maps SamplePlanRef to and from sample plan handle strings and ObjectReference values via
 * SamplePlanBOHandle, keyed by site, sample plan name and revision. Outgoing conversions use the
 * site from CommonMethods.getSite(), and toRef restores site, sample plan and revision from the
 * parsed handle. The equalsTo overloads compare rendered handle strings, so a null on either side
 * yields false, even when both are null.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.sampling.SamplePlanBOHandle;
import com.sap.xi.me.SamplePlanRef;
import com.sap.xi.me.SiteRef;

public class SamplePlanRefAdapter {

	public static String toHandleString(SamplePlanRef ref) {
		if (ref == null) {
			return null;
		}
		SamplePlanBOHandle handle = new SamplePlanBOHandle(CommonMethods.getSite(), ref.getSample(), ref.getRevision());
		return handle.toString();
	}

	public static SamplePlanRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		SamplePlanBOHandle h = new SamplePlanBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		SamplePlanRef ref = new SamplePlanRef();
		ref.setSiteRef(siteRef);
		// The handle's sample plan name goes into the ref's sample field.
		ref.setSample(h.getSamplePlan());
		ref.setRevision(h.getRevision());

		return ref;
	}

	public static ObjectReference toObjectReference(SamplePlanRef ref) {
		if (ref == null) {
			return null;
		}
		SamplePlanBOHandle h = new SamplePlanBOHandle(CommonMethods.getSite(), ref.getSample(), ref.getRevision());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, SamplePlanRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(SamplePlanRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(SamplePlanRef ref1, SamplePlanRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return SamplePlanRefAdapter.toHandleString(ref1).equals(SamplePlanRefAdapter.toHandleString(ref2));
	}
}
