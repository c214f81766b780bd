package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.DPMOCategoryBOHandle;
import com.sap.xi.me.DPMOCategoryName;
import com.sap.xi.me.DPMOCategoryRef;
import com.sap.xi.me.SiteRef;

/**
 * The Class DPMOCategoryRefAdapter.
 */
public class DPMOCategoryRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(DPMOCategoryRef reference) {
		if (reference == null)
			return null;
		// The site comes from CommonMethods.getSite(), and the reference's SiteRef is ignored.
		// value() supplies the category text for the handle.
		DPMOCategoryBOHandle handle = new DPMOCategoryBOHandle(CommonMethods.getSite(), reference.getDpmoCategory().value());
		return handle.toString();
	}
	

	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the dpmo category ref
	 */
	public static DPMOCategoryRef toRef(String reference) {
		if (reference == null)
			return null;
		DPMOCategoryBOHandle h = new DPMOCategoryBOHandle(reference);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		DPMOCategoryRef ref = new DPMOCategoryRef();
		ref.setSiteRef(siteRef);
		// fromValue must find a DPMOCategoryName for the handle's category text. toHandleString
		// writes that text back with value().
		DPMOCategoryName n = DPMOCategoryName.fromValue(h.getDPMOCategory());
		ref.setDpmoCategory(n);
		return ref;
		
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(DPMOCategoryRef reference) {
		if (reference == null)
			return null;
		// This is built the same way as toHandleString, but the handle's getValue() is wrapped in
		// an ObjectReference.
		DPMOCategoryBOHandle h = new DPMOCategoryBOHandle(CommonMethods.getSite(), reference.getDpmoCategory().value());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ DPMOCategory References
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, DPMOCategoryRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}

	/**
	 * equals to dpmo ref.
	 *
	 * @param reference1 the reference1
	 * @param reference2 the reference2
	 * @return the boolean
	 */
	public static Boolean equalsTo(DPMOCategoryRef reference1, DPMOCategoryRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Only the category name is compared, since both sides take the current site.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
	
}
