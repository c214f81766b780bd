/*
 * Converts UserRef to and from user handle strings and ObjectReference values via UserBOHandle,
 * keyed by site and user ID. Outgoing conversions pair the ref's user ID with the site from
 * CommonMethods.getSite(). toRef copies the site and user out of the parsed handle.
 */
package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.UserRef;

public class UserRefAdapter {

	public static String toHandleString(UserRef ref) {
		if (ref == null) {
			return null;
		}
		UserBOHandle handle = new UserBOHandle(CommonMethods.getSite(), ref.getUserId());
		return handle.toString();
	}

	public static UserRef toRef(String handle) {
		if (handle == null) {
			return null;
		}
		UserBOHandle h = new UserBOHandle(handle);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		UserRef ref = new UserRef();
		ref.setSiteRef(siteRef);
		ref.setUserId(h.getUser());
		return ref;
	}

	public static ObjectReference toObjectReference(UserRef ref) {
		if (ref == null) {
			return null;
		}
		UserBOHandle h = new UserBOHandle(CommonMethods.getSite(), ref.getUserId());
		return new ObjectReference(h.getValue());
	}

	public static Boolean equalsTo(String handle, UserRef ref) {
		if (handle == null || ref == null) {
			return false;
		}
		return handle.equals(UserRefAdapter.toHandleString(ref));
	}

	/**
	 * Two refs match when their rendered handles are equal, and their SiteRef values are not
	 * compared. A null ref on either side gives false.
	 */
	public static Boolean equalsTo(UserRef ref1, UserRef ref2) {
		if (ref1 == null || ref2 == null) {
			return false;
		}
		return UserRefAdapter.toHandleString(ref1).equals(UserRefAdapter.toHandleString(ref2));
	}
}
