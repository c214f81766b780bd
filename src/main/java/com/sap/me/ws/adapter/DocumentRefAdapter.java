package com.sap.me.ws.adapter;

import com.sap.me.document.DocumentBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.DocumentRef;
import com.sap.xi.me.SiteRef;

/**
 * The Class DocumentRefAdapter.
 */
public class DocumentRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(DocumentRef reference) {
		if (reference == null)
			return null;
		// Document and revision both enter the handle, with the current site rather than the
		// reference's SiteRef. Refs that differ only in revision give different handles.
		DocumentBOHandle handle = new DocumentBOHandle(CommonMethods.getSite(), reference.getDocument(), reference.getRevision());
		return handle.toString();
	}

	/**
	 * To ref.
	 *
	 * @param reference the reference
	 * @return the document ref
	 */
	public static DocumentRef toRef(String reference) {
		if (reference == null)
			return null;
		DocumentBOHandle h = new DocumentBOHandle(reference);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(h.getSite());
		DocumentRef ref = new DocumentRef();
		ref.setSiteRef(siteRef);
		ref.setDocument(h.getDocumentID());
		ref.setRevision(h.getRevision());
		return ref;
	}


}
