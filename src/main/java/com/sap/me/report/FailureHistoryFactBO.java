package com.sap.me.report;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Failure-history facts: the defects found for a failure (an NC's FAILURE_ID) at an operation on an
 * item, extracted from NC_DATA into FAILURE_HISTORY_FACT, one fact a defect NC; the defect summary
 * says how often each defect (NC code, reference designator, component) was found for a failure.
 */
public class FailureHistoryFactBO extends BasicBOBean implements FailureHistoryFactBOInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * Extracts the defect NCs with a failure ID that are not cancelled and not extracted yet, those
	 * logged from START_TIME on and within MAX_HOURS of it when given.
	 */
	public void extract(Data inData) throws BasicBOBeanException {
		DateTimeInterface start = (DateTimeInterface) inData.get("START_TIME");
		BigDecimal maxHours = inData.getBigDecimal("MAX_HOURS", 0, null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT N.HANDLE, N.SITE, N.FAILURE_ID, N.OPERATION_BO, NVL(N.ITEM_BO, S.ITEM_BO) AS ITEM_BO, N.NC_CODE_BO, N.REF_DES,")
				.append(" N.COMPONENT_BO, N.DATE_TIME FROM NC_DATA N LEFT JOIN SFC S ON S.HANDLE = N.NC_CONTEXT_GBO")
				.append(" WHERE N.FAILURE_ID IS NOT NULL AND N.NC_CATEGORY = 'DEFECT' AND N.NC_STATE <> 'D'")
				.append(" AND NOT EXISTS (SELECT 1 FROM FAILURE_HISTORY_FACT F WHERE F.HANDLE = N.HANDLE)");
		if (start != null) {
			query.append(" AND N.DATE_TIME >= ").appendDateTime(start.createCopy());
			if (maxHours != null) {
				DateTimeInterface end = start.createCopy();
				end.addMinutes(maxHours.multiply(BigDecimal.valueOf(60)).intValue());
				query.append(" AND N.DATE_TIME < ").appendDateTime(end);
			}
		}
		Data ncs = getWipDataSource().executeQuery(query);
		for (int row = 0; ncs != null && row < ncs.size(); row++) {
			Data fact = new Data("HANDLE", ncs.getString("HANDLE", row));
			fact.put("SITE", ncs.getString("SITE", row));
			fact.put("FAILURE_ID", ncs.getString("FAILURE_ID", row));
			fact.put("OPERATION", name(ncs.getString("OPERATION_BO", row)));
			fact.put("ITEM", name(ncs.getString("ITEM_BO", row)));
			fact.put("NC_CODE", name(ncs.getString("NC_CODE_BO", row)));
			fact.put("REF_DES", ncs.getString("REF_DES", row));
			fact.put("COMPONENT_BO", ncs.getString("COMPONENT_BO", row));
			fact.put("DATE_TIME", ncs.get("DATE_TIME", row));
			getWipDataSource().insertGeneric("FAILURE_HISTORY_FACT", fact);
		}
	}

	/** The key name of an operation, item or NC code handle (its second field). */
	private static String name(String handle) {
		if (handle == null) {
			return null;
		}
		if (handle.startsWith("OperationBO:")) {
			return new OperationBOHandle(handle).getOperation();
		}
		return handle.startsWith("ItemBO:") ? new ItemBOHandle(handle).getItem() : new NCCodeBOHandle(handle).getNCCode();
	}

	public void errExtract(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureHistoryFactBO.errExtract");
	}

	public StringBuffer getExtractLog() throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureHistoryFactBO.getExtractLog");
	}

	/**
	 * The defects of the failure FAILURE_ID at OPERATION on ITEM (the site's), most frequent first,
	 * as the rows of RECORDS: NC_CODE, REF_DES and PERCENTAGE of the failure's facts; with GET_COMPONENT_DATA also the
	 * component's name (COMPONENT_NAME) and its description in the user's language.
	 */
	public Data getDefectSummary(Data inData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT F.NC_CODE, F.REF_DES, F.COMPONENT_BO, COUNT(*) AS FOUND, (SELECT COUNT(*) FROM FAILURE_HISTORY_FACT A")
				.append(" WHERE A.SITE = F.SITE AND A.FAILURE_ID = F.FAILURE_ID AND A.OPERATION = F.OPERATION AND A.ITEM = F.ITEM) AS TOTAL")
				.append(" FROM FAILURE_HISTORY_FACT F WHERE F.SITE = ").appendString(inData.getString("SITE", ""))
				.append(" AND F.FAILURE_ID = ").appendString(inData.getString("FAILURE_ID", ""))
				.append(" AND F.OPERATION = ").appendString(inData.getString("OPERATION", ""))
				.append(" AND F.ITEM = ").appendString(inData.getString("ITEM", ""))
				.append(" GROUP BY F.SITE, F.FAILURE_ID, F.OPERATION, F.ITEM, F.NC_CODE, F.REF_DES, F.COMPONENT_BO ORDER BY FOUND DESC, F.NC_CODE");
		Data facts = getWipDataSource().executeQuery(query);
		boolean components = Boolean.TRUE.equals(inData.get("GET_COMPONENT_DATA"));
		Data result = new Data();
		for (int row = 0; facts != null && row < facts.size(); row++) {
			result.put("NC_CODE", facts.getString("NC_CODE", row), row);
			result.put("REF_DES", facts.getString("REF_DES", row), row);
			result.put("PERCENTAGE", facts.getBigDecimal("FOUND", row, BigDecimal.ZERO).multiply(BigDecimal.valueOf(100))
					.divide(facts.getBigDecimal("TOTAL", row, BigDecimal.ONE), 2, RoundingMode.HALF_UP), row);
			String component = facts.getString("COMPONENT_BO", row);
			if (components && component != null) {
				result.put("COMPONENT_NAME", new ItemBOHandle(component).getItem(), row);
				DynamicQuery description = DynamicQueryFactory.newInstance();
				description.append("SELECT MIN(DESCRIPTION) AS DESCRIPTION FROM ITEM_T WHERE ITEM_BO = ").appendString(component)
						.append(" AND LOCALE = ").appendString(Utils.getUserLanguage());
				Data text = getWipDataSource().executeQuery(description);
				result.put("COMPONENT_DESCRIPTION", text == null || text.size() == 0 ? null : text.getString("DESCRIPTION", 0), row);
			}
		}
		return new Data("RECORDS", result);
	}

	public Boolean loadETLConfig(String configName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("FailureHistoryFactBO.loadETLConfig");
	}
}
