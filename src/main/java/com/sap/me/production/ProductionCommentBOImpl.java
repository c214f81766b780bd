package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

/**
 * Production comments (table PRODUCTION_COMMENT): comments logged on an SFC, shop order, process
 * lot or resource (CONTEXT, a handle), numbered per context by SEQUENCE. A context that does not
 * exist is refused with 13008 (CONTEXT).
 */
public class ProductionCommentBOImpl extends BasicBOBean implements ProductionCommentBOInterface {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_REQUIRED = 12001;
	private static final int ERROR_INVALID_CONTEXT = 13008;

	/** handle prefix of a context, table of its objects */
	private static final String[][] CONTEXT_TABLES = { { "SFCBO", "SFC" }, { "ShopOrderBO", "SHOP_ORDER" },
			{ "ProcessLotBO", "PROCESS_LOT" }, { "ResourceBO", "RESRCE" } };

	@Override
	public String getMainTableName() {
		return "PRODUCTION_COMMENT";
	}

	/**
	 * Logs the comment; answers the row written (REF, CONTEXT, SEQUENCE, USER_BO, COMMENT_TYPE,
	 * STATE, REASON_CODE_BO, PRODUCTION_CONTEXT_BO).
	 */
	public Data log(Data bod) throws BasicBOBeanException {
		String site = bod.getString("SITE", null);
		Object contextValue = bod.get("CONTEXT");
		if (Utils.isEmpty(site)) {
			throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "SITE"));
		}
		if (contextValue == null || Utils.isEmpty(contextValue.toString())) {
			throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "CONTEXT"));
		}
		String context = contextValue.toString();
		String table = null;
		for (String[] contextTable : CONTEXT_TABLES) {
			if (context.startsWith(contextTable[0] + ":")) {
				table = contextTable[1];
			}
		}
		if (table == null || !recordExists(table, context, "HANDLE")) {
			throw new BasicBOBeanException(ERROR_INVALID_CONTEXT, new Data("CONTEXT", context));
		}
		DynamicQuery max = DynamicQueryFactory.newInstance();
		max.append("SELECT MAX(SEQUENCE) MAX_SEQUENCE FROM PRODUCTION_COMMENT WHERE CONTEXT_GBO = ").appendString(context);
		Data found = executeQuery(max);
		int sequence = (found == null || found.get("MAX_SEQUENCE") == null ? 0 : found.getBigDecimal("MAX_SEQUENCE").intValue()) + 1;
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		String handle = "ProductionCommentBO:" + context + "," + sequence;
		Data row = new Data("HANDLE", handle);
		row.put("SITE", site);
		row.put("CREATED_DATE_TIME", dateService.createDateTime());
		row.put("CONTEXT_GBO", context);
		row.put("SEQUENCE", Integer.valueOf(sequence));
		String[][] values = { { "USER_BO", "USER_BO" }, { "ACTIVITY", "ACTIVITY" }, { "COMMENTS", "COMMENTS" },
				{ "COMMENT_TYPE", "COMMENT_TYPE" }, { "STATE", "STATE" }, { "REASON_CODE_BO", "REASON_CODE_BO" }, { "TXN_ID", "TXN_ID" } };
		Data answer = new Data("REF", handle);
		answer.put("CONTEXT", context);
		answer.put("SEQUENCE", new java.math.BigDecimal(sequence));
		for (String[] value : values) {
			Object v = bod.get(value[0]);
			if (v != null) {
				row.put(value[1], v instanceof BOHandle ? v.toString() : v);
				answer.put(value[0], v.toString());
			}
		}
		if (bod.get("PRODUCTION_CONTEXT_BO") != null) {
			row.put("PRODUCTION_CONTEXT_GBO", bod.get("PRODUCTION_CONTEXT_BO").toString());
			answer.put("PRODUCTION_CONTEXT_BO", bod.get("PRODUCTION_CONTEXT_BO").toString());
		}
		insertGeneric("PRODUCTION_COMMENT", row);
		return answer;
	}

	/** The context's latest comment (CONTEXT given), or null when it has none. */
	public Data findMostRecent(Data bod) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM PRODUCTION_COMMENT WHERE CONTEXT_GBO = ").appendString(String.valueOf(bod.get("CONTEXT")))
				.append(" ORDER BY SEQUENCE DESC");
		Data found = executeQuery(query);
		return found == null ? null : found.extractRow(0);
	}

	public void logUpdate(Data bod) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ProductionCommentBO.logUpdate");
	}

	public int archive(Data bod) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ProductionCommentBO.archive");
	}

	public void expandArchiveHandles(String comment) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ProductionCommentBO.expandArchiveHandles");
	}

	public void split(Data bod) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ProductionCommentBO.split");
	}
}
