package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.numbering.MaskGroupBOHandle;
import com.sap.xi.me.MaskGroupRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN20Name;

/**
 * The Class MaskGroupRefAdapter.
 */
public class MaskGroupRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(MaskGroupRef reference) {
		if (reference == null)
			return null;
		// The site-and-name constructor can throw BasicBOBeanException. It is logged and null is
		// returned instead of the exception being thrown.
		try {
			// The site comes from CommonMethods.getSite(), not from the reference's SiteRef.
			final MaskGroupBOHandle handle = new MaskGroupBOHandle(CommonMethods.getSite(), reference.getMaskGroup().getValue());
			return handle.toString();
		} catch (BasicBOBeanException ex) {
			// The message quotes the mask group name so the failing value can be found in the log.
			Utils.errorMsg("MaskGroupRefAdapter: could not create MaskGroupBOHandle from MaskGroupRef name '"+ reference.getMaskGroup().getValue() + "'", ex);
			return null;
		}
	}

	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the MaskGroup ref
	 */
	public static MaskGroupRef toRef(String reference) {
		if (reference == null)
			return null;
		// The single-string constructor parses a handle string and needs no catch here.
		final MaskGroupBOHandle h = new MaskGroupBOHandle(reference);
		final SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		final MaskGroupRef ref = new MaskGroupRef();
		ref.setSiteRef(siteRef);
		final LEN20Name s = new LEN20Name();
		s.setValue(h.getMaskGroupCode());
		ref.setMaskGroup(s);
		return ref;
	}

	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(MaskGroupRef reference) {
		if (reference == null)
			return null;

		// Failures are handled as in toHandleString: the error is logged and null is returned.
		try {
			final MaskGroupBOHandle h = new MaskGroupBOHandle(CommonMethods.getSite(), reference.getMaskGroup().getValue());
			return new ObjectReference(h.getValue());
		} catch (BasicBOBeanException ex) {
			Utils.errorMsg("MaskGroupRefAdapter: could not create ObjectReference from MaskGroupRef name '"+ reference.getMaskGroup().getValue() + "'", ex);
			return null;
		}

	}

	/**
	 * equalsTo w/ MaskGroupRefs
	 *
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, MaskGroupRef reference) {
		// Either argument null gives false.
		if (object == null || reference == null)
			return false;
		// If toHandleString failed and returned null, equals(null) yields false.
		return object.equals(toHandleString(reference));
	}

	/**
	 * equalsTo w/ MaskGroupRefs
	 *
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(MaskGroupRef reference1, MaskGroupRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		return equalsTo(toHandleString(reference1), reference2);
	}
}
