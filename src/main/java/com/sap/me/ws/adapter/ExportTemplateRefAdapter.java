package com.sap.me.ws.adapter;

import com.sap.me.collaboration.ExportTemplateBOHandle;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.xi.me.ExportTemplateRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.TransferDataType;

/**
 * The Class ExportTemplateRefAdapter.
 */
public class ExportTemplateRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(ExportTemplateRef reference) {
		if (reference == null){
			return null;
		}
		// Unlike the other adapters, this takes the site from the reference's own SiteRef, so the
		// SiteRef must be set. A null transfer data type throws NullPointerException.
		ExportTemplateBOHandle handle = new ExportTemplateBOHandle(reference.getSiteRef().getSite(), reference.getTransferDataType().toString(), reference.getTemplateName());
		return handle.toString();
	}

	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the export template ref
	 */
	public static ExportTemplateRef toRef(String reference) {
		ExportTemplateRef refReturn = null;

		if(reference != null){
			// The handle string is read as a generic BOHandle and then converted to an export
			// template handle.
			final ExportTemplateBOHandle h = ExportTemplateBOHandle.convert(new BOHandle(reference));
			final SiteRef siteRef = new SiteRef();
			siteRef.setSite(h.getSite());

			// The handle's transfer data type text must equal a TransferDataType constant name.
			// toHandleString writes it with toString().
			final TransferDataType transferDataType = TransferDataType.valueOf(h.getTransferDataType());

			refReturn = new ExportTemplateRef();
			refReturn.setSiteRef(siteRef );

			refReturn.setTransferDataType(transferDataType);
			refReturn.setTemplateName(h.getTemplateName());
		}
		// The result stays null when the input string is null.
		return refReturn;

	}

	/**
	 * To object reference.
	 *
	 * @param reference the reference
	 * @return the object reference
	 */
	public static ObjectReference toObjectReference(ExportTemplateRef reference) {
		if (reference == null){
			return null;
		}

		final ExportTemplateBOHandle h = new ExportTemplateBOHandle(reference.getSiteRef().getSite(), reference.getTransferDataType().toString(), reference.getTemplateName());
		return new ObjectReference(h.getValue());
	}
	
	/**
	 * equalsTo w/ ExportTemplateRefs
	 * 
	 * @param object the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String object, ExportTemplateRef reference) {
		if (object == null || reference == null)
			return false;
		return object.equals(toHandleString(reference));
	}
	
	/**
	 * equalsTo w/ ExportTemplateRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(ExportTemplateRef reference1, ExportTemplateRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Site, transfer data type and template name all feed the compared handle strings.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
}
