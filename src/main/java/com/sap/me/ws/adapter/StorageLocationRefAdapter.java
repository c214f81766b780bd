/*
 * Maps StorageLocationRef to and from generic BOHandle strings. toHandleString assembles the
 * handle text itself from the StorageLocationBO prefix, the site from CommonMethods.getSite() and
 * the location. toRef parses the handle and reads the site and location from it.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.StorageLocationRef;

public class StorageLocationRefAdapter {

	public static String toHandleString(StorageLocationRef ref) {
		if (ref == null) {
			return null;
		}
		// no instance storage location, return empty string
		if ("".equals(ref.getStorageLocation())) {
			return "";
		}
		StringBuilder storageLocationHandle = new StringBuilder();
		// For site S1 and location WH01 the text is "StorageLocationBO:S1,WH01", which is then
		// parsed into a BOHandle before being rendered.
		storageLocationHandle.append("StorageLocationBO:").append(CommonMethods.getSite()).append(",").append(ref.getStorageLocation());
		BOHandle handle = new BOHandle(storageLocationHandle.toString());
		return handle.toString();
	}

	public static StorageLocationRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		BOHandle h = new BOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		StorageLocationRef ref = new StorageLocationRef();
		ref.setSiteRef(siteRef);
		// Component 2 of the parsed handle is taken as the location name.
		ref.setStorageLocation(h.getComponent(2));

		return ref;
	}

	public static ObjectReference toObjectReference(StorageLocationRef ref) {
		if (ref == null) {
			return null;
		}
		// Unlike toHandleString, this uses the two-argument BOHandle constructor without the
		// StorageLocationBO prefix and has no special case for an empty location.
		BOHandle h = new BOHandle(CommonMethods.getSite(), ref.getStorageLocation());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, StorageLocationRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(StorageLocationRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(StorageLocationRef ref1, StorageLocationRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return StorageLocationRefAdapter.toHandleString(ref1).equals(StorageLocationRefAdapter.toHandleString(ref2));
	}
}
