package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.MessageTypeBOHandle;
import com.sap.xi.me.MessageTypeRef;
import com.sap.xi.me.SiteRef;

/**
 * The Class MessageTypeRefAdapter.
 */
public class MessageTypeRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(MessageTypeRef reference) {
		if (reference == null)
			return null;

		// The site is the current one from CommonMethods.getSite(), and the reference's SiteRef is
		// not read. The message type is passed in as it stands, without a wrapper type.
		final MessageTypeBOHandle handle = new MessageTypeBOHandle(CommonMethods.getSite(), reference.getMessageType());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the MessageType ref
	 */
	public static MessageTypeRef toRef(String reference) {
		if (reference == null)
			return null;
		// Site and message type are parsed back out of the handle string.
		final MessageTypeBOHandle h = new MessageTypeBOHandle(reference);
		final SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		final MessageTypeRef ref = new MessageTypeRef();
		ref.setSiteRef(siteRef);
		ref.setMessageType(h.getMessageType());
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(MessageTypeRef reference) {
		if (reference == null)
			return null;

		// This is the same handle as in toHandleString, returned through getValue() as an
		// ObjectReference.
		final MessageTypeBOHandle h = new MessageTypeBOHandle(CommonMethods.getSite(), reference.getMessageType());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ MessageTypeRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, MessageTypeRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}

	/**
	 * equalsTo w/ MessageTypeRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(MessageTypeRef reference1, MessageTypeRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Only the message type decides equality, since both sides use the current site.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}

}
