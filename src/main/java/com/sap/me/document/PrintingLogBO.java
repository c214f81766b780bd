package com.sap.me.document;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

/**
 * Printing log business object: the log of a site's printing in PRINTING_LOG, read and written
 * through the inherited CRUD methods.
 */
public class PrintingLogBO extends BasicBOBean implements PrintingLogBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return _MAIN_TABLE;
	}

	/**
	 * Logs an error of a print (LOG_TYPE E) as the next row of the document's site: the message (first argument), the
	 * object printed for (second, its handle) and of the document (its HANDLE, SITE, PRINTER_NAME, PRINT_QTY and
	 * ERROR_LOCATION) the third.
	 */
	public void logError(String site, String resource, Data sessionData) throws BasicBOBeanException {
		String documentSite = sessionData.getString("SITE", null);
		DynamicQuery last = DynamicQueryFactory.newInstance();
		last.append("SELECT MAX(SEQUENCE) AS " + _MAX_SEQUENCE + " FROM PRINTING_LOG WHERE SITE = ").appendString(documentSite);
		Data max = getWipDataSource().executeQuery(last);
		BigDecimal sequence = max == null ? null : max.getBigDecimal(_MAX_SEQUENCE, 0, null);
		sequence = sequence == null ? BigDecimal.ONE : sequence.add(BigDecimal.ONE);
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO PRINTING_LOG (HANDLE, SITE, SEQUENCE, LOG_TYPE, LOG_DATE, MESSAGE, DOCUMENT_CONTEXT_GBO, DOCUMENT_BO, PRINTER_NAME,"
				+ " PRINT_QTY, ERROR_LOCATION) VALUES (").appendString(new PrintingLogBOHandle(documentSite, sequence.toString()).getValue()).append(", ")
				.appendString(documentSite).append(", ").appendBigDecimal(sequence).append(", 'E', ")
				.appendDateTime(new java.util.Date()).append(", ").appendString(site).append(", ").appendString(resource).append(", ")
				.appendString(sessionData.getString("HANDLE", null)).append(", ").appendString(sessionData.getString("PRINTER_NAME", null)).append(", ")
				.appendObject(sessionData.get("PRINT_QTY")).append(", ").appendString(sessionData.getString("ERROR_LOCATION", null)).append(")");
		getWipDataSource().executeUpdate(insert);
	}
}
