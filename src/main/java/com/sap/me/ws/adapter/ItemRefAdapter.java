package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.SiteRef;

/**
 * The Class ItemRefAdapter.
 */
public class ItemRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(ItemRef reference) {
		if (reference == null){
			return null;
		}
		// Item and revision enter the handle with the current site. The reference's SiteRef is not
		// read.
		final ItemBOHandle handle = new ItemBOHandle(CommonMethods.getSite(), reference.getItem(), reference.getRevision());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the item ref
	 */
	public static ItemRef toRef(String reference) {
		if (reference == null){
			return null;
		}
		// Site, item and revision are all parsed back from the handle string.
		final ItemBOHandle h = new ItemBOHandle(reference);
		final SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		final ItemRef ref = new ItemRef();
		ref.setSiteRef(siteRef);
		ref.setItem(h.getItem());
		ref.setRevision(h.getRevision());
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(ItemRef reference) {
		if (reference == null)
			return null;

		// This is the same handle as in toHandleString, wrapped via getValue().
		final ItemBOHandle h = new ItemBOHandle(CommonMethods.getSite(), reference.getItem(), reference.getRevision());
		return new ObjectReference(h.getValue());
	}

	/**
	 * equalsTo w/ ItemRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, ItemRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}
	
	/**
	 * equalsTo w/ ItemRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(ItemRef reference1, ItemRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Refs with the same item but a different revision compare unequal. SiteRef does not
		// matter.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
}
