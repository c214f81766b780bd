package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.xi.me.DataFieldRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN60Name;

/**
 * The Class DataFieldRefAdapter.
 */
public class DataFieldRefAdapter {
	
	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(DataFieldRef reference) {
		if (reference == null)
			return null;
		// The site is the current one from CommonMethods.getSite(). The reference's own SiteRef
		// plays no part.
		DataFieldBOHandle handle = new DataFieldBOHandle(CommonMethods.getSite(), reference.getDataField().getValue());
		return handle.toString();
	}

	/**
	 * To handle.
	 *
	 * @param reference the reference
	 * @return the data field BO handle
	 */
	public static DataFieldBOHandle toHandle(DataFieldRef reference) {
		if (reference == null)
			return null;
		// This is the same handle toHandleString builds, returned as an object instead of its
		// string form.
		return new DataFieldBOHandle(CommonMethods.getSite(), reference.getDataField().getValue());
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the data field ref
	 */
	public static DataFieldRef toRef(String reference) {
		if (reference == null)
			return null;
		// The site parsed from the handle is kept in the SiteRef, whereas the reverse direction
		// uses the current site.
		DataFieldBOHandle h = new DataFieldBOHandle(reference);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		DataFieldRef ref = new DataFieldRef();
		ref.setSiteRef(siteRef);
		LEN60Name dataField = new LEN60Name();
		dataField.setValue(h.getDataType());
		ref.setDataField(dataField);
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(DataFieldRef reference) {
		if (reference == null)
			return null;
		DataFieldBOHandle h = new DataFieldBOHandle(CommonMethods.getSite(), reference.getDataField().getValue());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ DataFieldRef
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, DataFieldRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}
	
	/**
	 * equalsTo w/ DataFieldRef
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(DataFieldRef reference1, DataFieldRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Two refs with different SiteRefs but the same data field compare equal.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}

}
