package com.sap.me.document;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Document business object: the revisions of a site's documents in DOCUMENT (keys SITE, DOCUMENT
 * and REVISION, handle "DocumentBO:<site>,<document>,<revision>"), created and read through the
 * inherited CRUD methods, with their current revision; and the links (DOCUMENT_LINK) that attach
 * documents to items and routers.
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

	/** The links (DOCUMENT_BO, SEQUENCE) of the documents attached to the object whose handle is the context. */
	public Data linksForContext(String context) throws BasicBOBeanException {
		return documentLinks(getWipDataSource(), context);
	}

	/** Detaches the document (its handle) from the object whose handle is the context. */
	public void removeLinks(String docId, String context) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("DELETE FROM DOCUMENT_LINK WHERE DOCUMENT_BO = ").appendString(docId).append(" AND DOC_CONTEXT_GBO = ").appendString(context);
		getWipDataSource().executeUpdate(query);
	}

	public Data dbReadForGUI(Data requestedFields) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentBO.dbReadForGUI");
	}

	/** The current revision of the site's (first argument) document (second argument); null when it has none. */
	public Data getDocumentLastestVersion(String site, String document) throws BasicBOBeanException {
		Data keys = new Data();
		keys.put("SITE", site);
		keys.put("DOCUMENT", document);
		keys.put("CURRENT_REVISION", Boolean.TRUE.toString());
		Data found = dbRead(keys);
		return found == null || found.size() == 0 ? null : found;
	}

	/** The handle of the current revision of the handle's document; null when the document has none. */
	public DocumentBOHandle resolveCurrentRevision(BOHandle old) throws BasicBOBeanException {
		DocumentBOHandle handle = DocumentBOHandle.convert(old);
		Data keys = new Data();
		keys.put("SITE", handle.getSite());
		keys.put("DOCUMENT", handle.getDocumentID());
		String revision = getCurrentRevision(getMainTableName(), keys);
		return revision == null ? null : new DocumentBOHandle(handle.getSite(), handle.getDocumentID(), revision);
	}

	/** The DOCUMENT_LINK rows (DOCUMENT_BO, SEQUENCE) of the documents attached to an object, its handle the context; by sequence. */
	public static Data documentLinks(BODataSource dataSource, String context) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT DOCUMENT_BO, SEQUENCE FROM DOCUMENT_LINK WHERE DOC_CONTEXT_GBO = ").appendString(context).append(" ORDER BY SEQUENCE");
		Data rows = dataSource.executeQuery(query);
		return rows == null ? new Data() : rows;
	}

	/** One object read (a row with its HANDLE) with the links of the documents attached to it under DOCUMENT_LINK. */
	public static Data withDocumentLinks(Data object, BODataSource dataSource) {
		if (object != null && object.size() == 1 && object.get("HANDLE") != null) {
			object.put("DOCUMENT_LINK", documentLinks(dataSource, object.get("HANDLE").toString()));
		}
		return object;
	}

	/** The names of the documents of the links. */
	public static Set<String> documentNames(Data links) {
		Set<String> names = new LinkedHashSet<String>();
		for (int i = 0; i < links.size(); i++) {
			names.add(new DocumentBOHandle(links.getString("DOCUMENT_BO", i)).getDocumentID());
		}
		return names;
	}
}
