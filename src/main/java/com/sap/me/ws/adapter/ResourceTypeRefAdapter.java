/*
 * Converts between the web-service ResourceTypeRef and resource type handle strings or
 * ObjectReference values. Refs become handles through ResourceTypeBOHandle, using the site from
 * CommonMethods.getSite(). Handle strings are parsed back into a ref that carries the site and a
 * ResourceTypeCode. Both equalsTo overloads compare refs by rendering them to handle strings.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.xi.me.ResourceTypeCode;
import com.sap.xi.me.ResourceTypeRef;
import com.sap.xi.me.SiteRef;

public class ResourceTypeRefAdapter {

	public static String toHandleString(ResourceTypeRef ref) {
		if (ref == null) {
			return null;
		}
		// The ref's own SiteRef is never read, so two refs with the same code value but different
		// sites produce the same handle. A ref whose resource type code is null throws
		// NullPointerException here.
		ResourceTypeBOHandle handle = new ResourceTypeBOHandle(CommonMethods.getSite(), ref.getResourceType().getValue());
		return handle.toString();
	}

	public static ResourceTypeRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		ResourceTypeBOHandle h = new ResourceTypeBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());

		ResourceTypeRef ref = new ResourceTypeRef();
		ref.setSiteRef(siteRef);

		ResourceTypeCode resourceTypeCode = new ResourceTypeCode();
		resourceTypeCode.setValue(h.getResourceType());
		ref.setResourceType(resourceTypeCode);

		return ref;
	}

	public static ObjectReference toObjectReference(ResourceTypeRef ref) {
		if (ref == null) {
			return null;
		}
		ResourceTypeBOHandle h = new ResourceTypeBOHandle(CommonMethods.getSite(), ref.getResourceType().getValue());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, ResourceTypeRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(ResourceTypeRefAdapter.toHandleString(ref));
	}

	public static Boolean equalsTo(ResourceTypeRef ref1, ResourceTypeRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return ResourceTypeRefAdapter.toHandleString(ref1).equals(ResourceTypeRefAdapter.toHandleString(ref2));
	}
}
