package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.jdbc.UserTransactionExceptionDecorator;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.transaction.Status;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The data-exchange handler: runs a DX_REQUEST document (the site's initial-data files, the
 * collaboration transfers). Each IMPORT, EXPORT or DELETE element holds objects named
 * <code>&lt;TABLE&gt;_OBJECT</code> whose child elements are the columns of one row of TABLE; the
 * business object registered for the table (property objectNames) creates, updates, exports or
 * deletes the row. IMPORT mode "create" only creates, "update" only updates, "both" and "idat" do
 * either. The answer is a DX_RESPONSE with one response element a request element, each with the
 * exported rows or the LOG, the TOTALS and the CONCLUSION (success 'yes' or 'no'). With on_error
 * "stop" the first failing object ends the request. Called in a transaction, the request's work is
 * the caller's (a failure marks it for rollback where the bean has a session context); called
 * outside one (the command-line import Xchange), each IMPORT, EXPORT or DELETE element runs in a
 * transaction of its own, committed when none of its objects failed, else rolled back, as its LOG says.
 */
public class DataExchangeHandlerBO extends XMLMessageHandlerBO implements DataExchangeHandlerBOInterface {

	private static final long serialVersionUID = 1L;

	private static final String OBJECT_SUFFIX = "_OBJECT";

	private Map<String, String> objectNames = new HashMap<String, String>();

	/** The business object (service name) of each table whose objects the documents carry. */
	public void setObjectNames(Map<String, String> objectNames) {
		this.objectNames = objectNames;
	}

	@Override
	protected String handleParsedRequest(Node topNode, boolean alwaysRollback) throws BasicBOBeanException {
		Element request = (topNode instanceof Document ? (Document) topNode : topNode.getOwnerDocument()).getDocumentElement();
		if (!DataExchangeHelper.DX_REQUEST_TAG.equals(request.getNodeName())) {
			return generateXchangeError("Not a " + DataExchangeHelper.DX_REQUEST_TAG + ": " + request.getNodeName(), true);
		}
		boolean stopOnError = !DataExchangeHelper.ERROR_CONTINUE.equals(request.getAttribute(DataExchangeHelper.ERROR_PARAM));
		StringBuilder response = new StringBuilder(DataExchangeHelper.buildDeclarationAndEncoding());
		response.append(DataExchangeHelper.buildBeginTag(DataExchangeHelper.DX_RESPONSE_TAG)).append(DataExchangeHelper.newline);
		boolean failed = false;
		for (Node part = request.getFirstChild(); part != null && !(failed && stopOnError); part = part.getNextSibling()) {
			if (part instanceof Element) {
				failed |= !handlePart((Element) part, stopOnError, alwaysRollback, response);
			}
		}
		response.append(DataExchangeHelper.buildEndTag(DataExchangeHelper.DX_RESPONSE_TAG));
		if (failed || alwaysRollback) {
			doRollBack();
		}
		return response.toString();
	}

	/** One IMPORT, EXPORT or DELETE element; false when one of its objects failed. */
	private boolean handlePart(Element part, boolean stopOnError, boolean alwaysRollback, StringBuilder response) {
		String kind = part.getNodeName();
		String responseTag = DataExchangeHelper.IMPORT_TAG.equals(kind) ? DataExchangeHelper.IMPORT_RESPONSE
				: DataExchangeHelper.EXPORT_TAG.equals(kind) ? DataExchangeHelper.EXPORT_RESPONSE
				: DataExchangeHelper.DELETE_TAG.equals(kind) ? DataExchangeHelper.DELETE_RESPONSE : null;
		DataExchangeHelper log = new DataExchangeHelper();
		log.initLog();
		log.prepLog();
		String mode = part.getAttribute(DataExchangeHelper.MODE_PARAM);
		Data attribs = new Data(DataExchangeHelper.MODE_PARAM, mode.length() == 0 ? DataExchangeHelper.MODE_BOTH : mode);
		StringBuilder rows = new StringBuilder();
		int total = 0, succeeded = 0, failed = 0, invalid = 0;
		UserTransactionExceptionDecorator transaction = JNDIUtils.getWrappedUserTransaction();
		boolean own = transaction.getStatus() == Status.STATUS_NO_TRANSACTION;
		if (own) {
			transaction.begin();
		}
		try {
			for (Node child = part.getFirstChild(); child != null && !(failed > 0 && stopOnError); child = child.getNextSibling()) {
				if (!(child instanceof Element)) {
					continue;
				}
				total++;
				String objectName = child.getNodeName();
				String table = objectName.endsWith(OBJECT_SUFFIX) ? objectName.substring(0, objectName.length() - OBJECT_SUFFIX.length()) : null;
				String boName = table == null || responseTag == null ? null : objectNames.get(table);
				if (boName == null) {
					invalid++;
					log.logInvalidBO(objectName);
					continue;
				}
				Data row = Data.fromXMLString(child);
				try {
					CRUDInterface bo = (CRUDInterface) getEJB(boName);
					if (DataExchangeHelper.EXPORT_TAG.equals(kind)) {
						Data found = bo.DXExport(row, attribs);
						if (found == null || found.size() == 0) {
							log.logNoRecordsExported(objectName);
						} else {
							log.logExportResultCount(found.size());
							for (int i = 0; i < found.size(); i++) {
								rows.append(found.extractRow(i).toXMLString(objectName));
							}
						}
					} else if (DataExchangeHelper.DELETE_TAG.equals(kind)) {
						log.logRecordsDeleted(bo.DXDelete(row, attribs, true));
					} else {
						importRow(bo, table, row, attribs.getString(DataExchangeHelper.MODE_PARAM, null), log);
					}
					succeeded++;
					log.logSuccess(objectName);
				} catch (BasicBOBeanException | RuntimeException e) {
					failed++;
					log.logException(e, objectName);
				}
			}
			if (own && failed == 0 && !alwaysRollback) {
				transaction.commit();
			}
		} finally {
			if (own && transaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
				transaction.rollback();
			}
		}
		if (failed > 0 || (own && alwaysRollback)) {
			log.logRollback();
		} else {
			log.logCommit();
		}
		log.finishLog();
		String name = responseTag == null ? kind + "_RESPONSE" : responseTag;
		response.append(DataExchangeHelper.buildBeginTag(name)).append(DataExchangeHelper.newline).append(rows);
		response.append(log.prepResult()).append(log.getLog()).append(log.buildTotalLogElement(total, succeeded, failed, invalid));
		response.append(DataExchangeHelper.newline).append(log.finishResult());
		response.append(conclusion(failed == 0 && invalid == 0)).append(DataExchangeHelper.buildEndTag(name)).append(DataExchangeHelper.newline);
		return failed == 0 && invalid == 0;
	}

	/** Creates the row or updates it, as the mode allows; a row the mode doesn't allow is skipped. */
	private void importRow(CRUDInterface bo, String table, Data row, String mode, DataExchangeHelper log) throws BasicBOBeanException {
		String handle = row.getString("HANDLE", null);
		if (handle == null) {
			handle = bo.buildHandle(bo, table, row);
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ").append(table).append(" WHERE HANDLE = ").appendString(handle);
		Data found = getWipDataSource().executeQuery(query);
		boolean exists = found != null && found.size() > 0;
		Data attribs = new Data(DataExchangeHelper.MODE_PARAM, mode);
		if (exists && !DataExchangeHelper.MODE_CREATE_ONLY.equals(mode)) {
			row.put("HANDLE", handle);
			bo.DXImportUpdate(row, attribs, true);
			log.logRecordsUpdated(1);
		} else if (!exists && !DataExchangeHelper.MODE_UPDATE_ONLY.equals(mode)) {
			bo.DXImportCreate(row, attribs, true);
			log.logRecordsImported(1);
		} else {
			bo.DXImportSkipped(row);
			log.logRecordsSkipped(1);
		}
	}

	private static String conclusion(boolean success) {
		Hashtable<String, String> attrib = new Hashtable<String, String>();
		attrib.put(DataExchangeHelper.CONCLUD_SUCCESS_ATTRIB,
				success ? DataExchangeHelper.SUCCESS_ATTRIB_YES : DataExchangeHelper.SUCCESS_ATTRIB_NO);
		return DataExchangeHelper.buildShortElement(DataExchangeHelper.CONCLUSION, attrib) + DataExchangeHelper.newline;
	}

	public String generateXchangeError(String msg, boolean forRequest) throws BasicBOBeanException {
		String tag = forRequest ? DataExchangeHelper.DX_RESPONSE_TAG : DataExchangeHelper.RESULT;
		return DataExchangeHelper.buildDeclarationAndEncoding() + DataExchangeHelper.buildBeginTag(tag) + DataExchangeHelper.newline
				+ DataExchangeHelper.buildTextElement(DataExchangeHelper.LOG_TAG, msg) + DataExchangeHelper.newline
				+ conclusion(false) + DataExchangeHelper.buildEndTag(tag);
	}

	public String generateXchangeError(int errorCode, Data coded, boolean forRequest) throws BasicBOBeanException {
		return generateXchangeError(new BasicBOBeanException(errorCode, coded).getMessage(), forRequest);
	}
}
