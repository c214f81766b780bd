package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.xi.me.NCCodeRef;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.SiteRef;

/**
 * The Class NcCodeRefAdapter.
 */
public class NcCodeRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(NCCodeRef reference) {
		if (reference == null)
			return null;

		// The site comes from CommonMethods.getSite(), not the reference's SiteRef. The NC code
		// value must be set or this throws NullPointerException.
		final NCCodeBOHandle handle = new NCCodeBOHandle(CommonMethods.getSite(), reference.getNcCode().getValue());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the NCCode ref
	 */
	public static NCCodeRef toRef(String reference) {
		if (reference == null)
			return null;
		// Site and NC code are parsed from the handle string, and the code is wrapped in a
		// SHORTName.
		final NCCodeBOHandle h = new NCCodeBOHandle(reference);
		final SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		final NCCodeRef ref = new NCCodeRef();
		ref.setSiteRef(siteRef);
		final SHORTName ncCode = new SHORTName();
		ncCode.setValue(h.getNCCode());
		ref.setNcCode(ncCode);
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(NCCodeRef reference) {
		if (reference == null)
			return null;

		// This is the same handle as in toHandleString, returned via getValue().
		final NCCodeBOHandle h = new NCCodeBOHandle(CommonMethods.getSite(), reference.getNcCode().getValue());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ NcCodeRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, NCCodeRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}

	/**
	 * equalsTo w/ NcCodeRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(NCCodeRef reference1, NCCodeRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Only the NC code decides equality, since both sides take the current site.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
}
