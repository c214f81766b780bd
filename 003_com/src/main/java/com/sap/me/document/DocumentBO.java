package com.sap.me.document;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;

/**
 * Document business object: the revisions of a site's documents in DOCUMENT (keys SITE, DOCUMENT
 * and REVISION, handle "DocumentBO:<site>,<document>,<revision>"), created and read through the
 * inherited CRUD methods, with their current revision.
 */
public class DocumentBO extends BasicBOBean implements DocumentBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "DOCUMENT";
	}

	/** Creates the revision; its status (STATUS_BO, a DocumentStatusEnum or its code) becomes the status handle. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		status(data);
		super.dbCreate(data, validate, noAuditLog);
	}

	/** Updates the revision; its status given as in dbCreate. */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		status(data);
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	private static void status(Data data) {
		String site = data.get("SITE") == null ? CommonMethods.getSite() : data.get("SITE").toString();
		data.put("SITE", site);
		Object status = data.get("STATUS_BO");
		if (status instanceof DocumentStatusEnum) {
			status = ((DocumentStatusEnum) status).value();
		}
		if (status != null && !status.toString().startsWith("StatusBO:")) {
			data.put("STATUS_BO", new StatusBOHandle(site, status.toString()).getValue());
		}
	}

	public Data getProperties(BOHandle key, String action) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.getProperties");
	}

	public Integer print(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.print");
	}

	public Data GUIHelper(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.GUIHelper");
	}

	public Data linksForContext(String context) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.linksForContext");
	}

	public void removeLinks(String docId, String context) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.removeLinks");
	}

	public Data dbReadForGUI(Data requestedFields) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.dbReadForGUI");
	}

	public Data getDocumentLastestVersion(String docId, String docBaseId) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.getDocumentLastestVersion");
	}

	public DocumentBOHandle resolveCurrentRevision(BOHandle old) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.resolveCurrentRevision");
	}
}
