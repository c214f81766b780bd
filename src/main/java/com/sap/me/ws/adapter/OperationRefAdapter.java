package com.sap.me.ws.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.SiteRef;

/**
 * The Class OperationRefAdapter.
 */
public class OperationRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(OperationRef reference) {
		if (reference == null){
			return null;
		}
		// Operation and revision enter the handle with the current site. The reference's SiteRef
		// is not read.
		OperationBOHandle handle = new OperationBOHandle(CommonMethods.getSite(), reference.getOperation(), reference.getRevision());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the operation ref
	 */
	public static OperationRef toRef(String reference) {

		if (reference == null){
			return null;
		}
		
		// Site, operation and revision are all parsed back from the handle string.
		OperationBOHandle h = new OperationBOHandle(reference);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		OperationRef ref = new OperationRef();
		ref.setSiteRef(siteRef);
		ref.setOperation(h.getOperation());
		ref.setRevision(h.getRevision());
		return ref;
	}
	
	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(OperationRef reference) {
		if (reference == null){
			return null;
		}
		
		// This is the same handle as in toHandleString, returned via getValue() as an
		// ObjectReference.
		OperationBOHandle h = new OperationBOHandle(CommonMethods.getSite(), reference.getOperation(), reference.getRevision());
		return new ObjectReference(h.getValue());
	}

	/**
	 * equalsTo w/ OperationRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, OperationRef reference) {
		// Either argument null gives false, even when both are null.
		if (object == null || reference == null){
			return false;
		}
		return object.equals(toHandleString(reference));
	}
	
	/**
	 * equalsTo w/ OperationRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(OperationRef reference1, OperationRef reference2) {
		if (reference1 == null || reference2 == null){
			return false;
		}
		// The same operation with a different revision compares unequal. SiteRef does not matter.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
}
