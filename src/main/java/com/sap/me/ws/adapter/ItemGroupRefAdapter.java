package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.SiteRef;

/**
 * The Class ItemGroupRefAdapter.
 */
public class ItemGroupRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(ItemGroupRef reference) {
		if (reference == null)
			return null;

		// The site comes from CommonMethods.getSite(), not the reference's SiteRef. The item group
		// value must be set.
		final ItemGroupBOHandle handle = new ItemGroupBOHandle(CommonMethods.getSite(), reference.getItemGroup().getValue());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the ItemGroup ref
	 */
	public static ItemGroupRef toRef(String reference) {
		if (reference == null)
			return null;
		// The handle string is parsed, with its site going into the SiteRef and its item group
		// into a SHORTName.
		final ItemGroupBOHandle h = new ItemGroupBOHandle(reference);
		final SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		final ItemGroupRef ref = new ItemGroupRef();
		ref.setSiteRef(siteRef);
		final SHORTName sn = new SHORTName();
		sn.setValue(h.getItemGroup());
		ref.setItemGroup(sn);
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(ItemGroupRef reference) {
		if (reference == null)
			return null;

		// This is the same handle as in toHandleString, but getValue() is wrapped as an
		// ObjectReference.
		final ItemGroupBOHandle h = new ItemGroupBOHandle(CommonMethods.getSite(), reference.getItemGroup().getValue());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ ItemGroupRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, ItemGroupRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}
	
	/**
	 * equalsTo w/ ItemGroupRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(ItemGroupRef reference1, ItemGroupRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Only the item group name decides equality, as both sides take the current site.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
}
