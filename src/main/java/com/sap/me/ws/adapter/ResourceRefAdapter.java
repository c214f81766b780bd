package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.xi.me.ResourceID;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.SiteRef;

/**
 * The Class ResourceRefAdapter.
 */
public class ResourceRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(ResourceRef reference) {
		if (reference == null)
			return null;

		// The site comes from CommonMethods.getSite(), not the reference's SiteRef. Only the
		// ResourceID value is used, and its scheme fields are ignored.
		final ResourceBOHandle handle = new ResourceBOHandle(CommonMethods.getSite(), reference.getResource().getValue());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the resource ref
	 */
	public static ResourceRef toRef(String reference) {
		if (reference == null)
			return null;
		final ResourceBOHandle h = new ResourceBOHandle(reference);
		final SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		final ResourceRef ref = new ResourceRef();
		ref.setSiteRef(siteRef);
		final ResourceID resourceID = new ResourceID();
		// Scheme agency and scheme ID are left null, so only the value carries the resource name.
		resourceID.setSchemeAgencyID(null); 
		resourceID.setSchemeID(null);
		resourceID.setValue(h.getResource());
		ref.setResource(resourceID);
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(ResourceRef reference) {
		if (reference == null)
			return null;

		// This is the same handle as in toHandleString, returned via getValue().
		final ResourceBOHandle h = new ResourceBOHandle(CommonMethods.getSite(), reference.getResource().getValue());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ ResourceRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, ResourceRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}

	/**
	 * equalsTo w/ ResourceRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(ResourceRef reference1, ResourceRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Only the resource value decides equality. SiteRef and scheme fields do not.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
}
