package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import java.math.BigDecimal;
import java.util.Enumeration;

/**
 * Parametric business object: the header of collected data (PARAMETRIC, one a transaction) and
 * its measures (PARAMETRIC_MEASURE).
 */
public class ParametricBO extends BasicBOBean implements ParametricBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "PARAMETRIC";
	}

	public Data getProperties(BOHandle parametricHandle, String properties) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ParametricBO.getProperties");
	}

	/**
	 * Writes the header (the PARAMETRIC columns of the input, of the user's site unless SITE is
	 * given) under the next transaction ID of its site, and each row of PARAMETRIC_MEASURE under
	 * it, numbered from 1 unless SEQUENCE is given, not edited unless EDITED is given; answers the header's HANDLE and TRANSACTION_ID.
	 */
	public Data log(Data data) throws BasicBOBeanException {
		String site = data.getString("SITE", CommonMethods.getSite());
		DynamicQuery next = DynamicQueryFactory.newInstance();
		next.append("SELECT NVL(MAX(TRANSACTION_ID), 0) + 1 AS NEXT_ID FROM PARAMETRIC WHERE SITE = ").appendString(site);
		BigDecimal transactionId = getWipDataSource().executeQuery(next).getBigDecimal("NEXT_ID", 0, BigDecimal.ONE);
		String handle = new ParametricBOHandle(site, transactionId.toString()).getValue();
		Object now = now();

		Data header = columns(data, "PARAMETRIC", 0);
		header.put("HANDLE", handle);
		header.put("SITE", site);
		header.put("TRANSACTION_ID", transactionId);
		header.put("CREATED_DATE_TIME", now);
		header.put("MODIFIED_DATE_TIME", now);
		getWipDataSource().insertGeneric("PARAMETRIC", header);

		Data measures = data.get("PARAMETRIC_MEASURE") instanceof Data ? (Data) data.get("PARAMETRIC_MEASURE") : new Data();
		for (int row = 0; row < measures.size(); row++) {
			Data measure = columns(measures, "PARAMETRIC_MEASURE", row);
			BigDecimal sequence = measures.getBigDecimal("SEQUENCE", row, BigDecimal.valueOf(row + 1L));
			measure.put("SEQUENCE", sequence);
			measure.put("HANDLE", ParametricBOHandle.buildParametricMeasureBOHandle(new BOHandle(handle), sequence.toString()).getValue());
			measure.put("PARAMETRIC_BO", handle);
			measure.put("TRANSACTION_ID", transactionId);
			if (measure.get("PARA_CONTEXT_GBO") == null && header.get("PARA_CONTEXT_GBO") != null) {
				measure.put("PARA_CONTEXT_GBO", header.get("PARA_CONTEXT_GBO"));
			}
			if (measure.get("TEST_DATE_TIME") == null) {
				measure.put("TEST_DATE_TIME", now);
			}
			if (measure.get("EDITED") == null) {
				measure.put("EDITED", Boolean.FALSE);
			}
			getWipDataSource().insertGeneric("PARAMETRIC_MEASURE", measure);
		}
		Data result = new Data("HANDLE", handle);
		result.put("TRANSACTION_ID", transactionId);
		return result;
	}

	/** The values of the input's row that are columns of the table (nested tables left out). */
	private Data columns(Data data, String table, int row) {
		Data result = new Data();
		Enumeration names = data.getElementNames(row);
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			Object value = data.get(name, row);
			if (value != null && !(value instanceof Data) && COLUMNS.get(table).contains("," + name + ",")) {
				result.put(name, value instanceof BOHandle ? ((BOHandle) value).getValue() : value);
			}
		}
		return result;
	}

	private static final java.util.Map<String, String> COLUMNS = new java.util.HashMap<String, String>();
	static {
		COLUMNS.put("PARAMETRIC", ",TYPE,TEST_PLAN_BO,SITE,SHIFT_ID,WORK_CENTER_BO,SHOP_ORDER,USER_BO,START_TIME,DC_GROUP_BO,PARA_CONTEXT_GBO,"
				+ "TEST_PASSED,STOP_TIME,ELAPSED_TIME,TIMES_PROCESSED,ROUTER_BO,ITEM_BO,OPERATION_BO,RESOURCE_BO,ORIGINAL_SFC_BO,LOT_ID,TEST_STATUS,");
		COLUMNS.put("PARAMETRIC_MEASURE", ",USED_LIMIT_SEQ,MEASURE_STATUS,DC_PARAMETER_BO,TEST_DATE_TIME,MEASURE_TYPE,LOW_LIMIT,ACTUAL_NUM,"
				+ "OVERRIDE_USER_BO,EXPECTED,ACTUAL,PARA_CONTEXT_GBO,MEASURE_NAME,COMPONENT_BO,MEASURE_GROUP,FIRST_SEQUENCE,DATA_TYPE,SEQUENCE,"
				+ "MEMO,HIGH_LIMIT,DESCRIPTION,DC_GROUP_REVISION,UNIT_OF_MEAS,DC_COMMENT,EDITED,INTERNAL_MEASURE_ID,");
	}

	private static Object now() {
		return ((DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
	}

	/**
	 * Edits each measure of PARAMETRIC_MEASURE_LIST (PARAMETRIC_MEASURE_BO): its ACTUAL (its number
	 * ACTUAL_NUM) and DC_COMMENT where given, the first ones kept as ORIGINAL_ACTUAL and
	 * ORIGINAL_DC_COMMENT, marked EDITED by EDITED_USER_BO. A measure that does not exist fails
	 * with 10011.
	 */
	public void update(Data data) throws BasicBOBeanException {
		Data measures = data.get("PARAMETRIC_MEASURE_LIST") instanceof Data ? (Data) data.get("PARAMETRIC_MEASURE_LIST") : new Data();
		for (int row = 0; row < measures.size(); row++) {
			String measure = String.valueOf(getRequiredInput(measures, "PARAMETRIC_MEASURE_BO", row));
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("UPDATE PARAMETRIC_MEASURE SET ORIGINAL_ACTUAL = NVL(ORIGINAL_ACTUAL, ACTUAL), ORIGINAL_DC_COMMENT = NVL(ORIGINAL_DC_COMMENT, DC_COMMENT),")
					.append(" EDITED = ").appendString(Boolean.TRUE.toString()).append(", EDITED_USER_BO = ").appendString(data.getString("EDITED_USER_BO", null));
			String actual = measures.getString("ACTUAL", null, row);
			if (actual != null) {
				BigDecimal number = null;
				try {
					number = new BigDecimal(actual.trim());
				} catch (NumberFormatException notANumber) {
					// a text value has no number
				}
				query.append(", ACTUAL = ").appendString(actual).append(", ACTUAL_NUM = ").appendBigDecimal(number);
			}
			if (measures.getString("DC_COMMENT", null, row) != null) {
				query.append(", DC_COMMENT = ").appendString(measures.getString("DC_COMMENT", null, row));
			}
			query.append(" WHERE HANDLE = ").appendString(measure);
			if (getWipDataSource().executeUpdate(query) == 0) {
				Data errorData = new Data("VALUE", measure);
				errorData.put("COL", "PARAMETRIC_MEASURE_BO");
				abort(10011, errorData);
			}
		}
	}

	public int archive(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ParametricBO.archive");
	}

	/**
	 * The records (PARAMETRIC) of a context (PARA_CONTEXT_GBO) newest first, of the DC group
	 * (DC_GROUP_BO), the operation (OPERATION_BO, of any revision) and the resource (RESOURCE_BO)
	 * when given, each with its measures (PARAMETRIC_MEASURE).
	 */
	public Data extract(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = ").appendString(data.getString("PARA_CONTEXT_GBO", ""));
		if (data.getString("DC_GROUP_BO", null) != null) {
			query.append(" AND DC_GROUP_BO = ").appendString(data.getString("DC_GROUP_BO", null));
		}
		String operation = data.getString("OPERATION_BO", null);
		if (operation != null) {
			query.append(" AND OPERATION_BO LIKE ").appendString(operation.substring(0, operation.lastIndexOf(',') + 1) + "%");
		}
		if (data.getString("RESOURCE_BO", null) != null) {
			query.append(" AND RESOURCE_BO = ").appendString(data.getString("RESOURCE_BO", null));
		}
		query.append(" ORDER BY TRANSACTION_ID DESC");
		Data records = getWipDataSource().executeQuery(query);
		for (int row = 0; records != null && row < records.size(); row++) {
			DynamicQuery measures = DynamicQueryFactory.newInstance();
			measures.append("SELECT * FROM PARAMETRIC_MEASURE WHERE PARAMETRIC_BO = ").appendString(records.getString("HANDLE", null, row))
					.append(" ORDER BY SEQUENCE");
			records.put("PARAMETRIC_MEASURE", getWipDataSource().executeQuery(measures), row);
		}
		return records == null || records.size() == 0 ? null : records;
	}

	/**
	 * The measures collected for a context (GBO_BO, or HANDLE as the hooks give it, e.g. an SFC), of
	 * one name if NAME is given, with the site, DC group, operation, router and times processed of
	 * their header, in the order they were collected.
	 */
	public Data getParametrics(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT M.*, P.SITE, P.DC_GROUP_BO, P.OPERATION_BO, P.ROUTER_BO, P.TIMES_PROCESSED FROM PARAMETRIC_MEASURE M")
				.append(" JOIN PARAMETRIC P ON P.HANDLE = M.PARAMETRIC_BO WHERE P.PARA_CONTEXT_GBO = ")
				.appendString(data.getString("GBO_BO", data.getString("HANDLE", "")));
		if (data.getString("NAME", null) != null) {
			query.append(" AND M.MEASURE_NAME = ").appendString(data.getString("NAME", null));
		}
		query.append(" ORDER BY P.TRANSACTION_ID, M.SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * Checks the last test record (PARAMETRIC) of the SFC (SFC_BO) at an operation: the one of
	 * HOOK_DATA's USER_ARGUMENT ("diagnostics operation/revision"), else OPERATION_BO, of any
	 * revision. None fails with 15403, one that did not pass (TEST_PASSED) with 15404, one whose
	 * DIAGNOSTICS is the argument's diagnostics with 15405. Answers SFC_BO, OPERATION_BO and the
	 * record's DIAGNOSTICS.
	 */
	public Data doSFCCheck(Data data) throws BasicBOBeanException {
		String sfc = data.getString("SFC_BO", null);
		String operation = data.getString("OPERATION_BO", null);
		Data hookData = data.get("HOOK_DATA") instanceof Data ? (Data) data.get("HOOK_DATA") : new Data();
		String[] argument = hookData.getString("USER_ARGUMENT", "").trim().split(" ");
		if (argument.length > 1 && argument[1].contains("/")) {
			operation = new com.sap.me.productdefinition.OperationBOHandle(data.getString("SITE", CommonMethods.getSite()),
					argument[1].substring(0, argument[1].indexOf('/')), "#").getValue();
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT TEST_PASSED, DIAGNOSTICS FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = ").appendString(sfc)
				.append(" AND OPERATION_BO LIKE ").appendString(operation == null ? "%" : operation.substring(0, operation.lastIndexOf(',') + 1) + "%")
				.append(" ORDER BY TRANSACTION_ID DESC");
		Data records = getWipDataSource().executeQuery(query);
		Data error = new Data("SFC_BO", sfc);
		error.put("OPERATION_BO", operation);
		if (records == null || records.size() == 0) {
			abort(15403, error);
		}
		if (!"true".equals(records.getString("TEST_PASSED", null))) {
			abort(15404, error);
		}
		String diagnostics = records.getString("DIAGNOSTICS", null);
		if (diagnostics != null && diagnostics.equals(argument[0])) {
			abort(15405, error);
		}
		error.put("DIAGNOSTICS", diagnostics);
		return error;
	}

	public void expandArchiveHandles(String handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ParametricBO.expandArchiveHandles");
	}

	/**
	 * Moves the data collected on ORIGINAL_SFC_BO (headers, measures, custom values) to NEW_SFC_BO; a
	 * header keeps in ORIGINAL_SFC_BO the SFC its data was first collected on.
	 */
	public void updateParaContextGBO(Data data) throws BasicBOBeanException {
		String original = String.valueOf(data.get("ORIGINAL_SFC_BO"));
		String newSfc = String.valueOf(data.get("NEW_SFC_BO"));
		DynamicQuery headers = DynamicQueryFactory.newInstance();
		headers.append("UPDATE PARAMETRIC SET ORIGINAL_SFC_BO = NVL(ORIGINAL_SFC_BO, ").appendString(original).append("), PARA_CONTEXT_GBO = ")
				.appendString(newSfc).append(" WHERE PARA_CONTEXT_GBO = ").appendString(original);
		getWipDataSource().executeUpdate(headers);
		for (String table : new String[] {"PARAMETRIC_MEASURE", "PARAMETRIC_CUSTOM"}) {
			DynamicQuery rows = DynamicQueryFactory.newInstance();
			rows.append("UPDATE ").append(table).append(" SET PARA_CONTEXT_GBO = ").appendString(newSfc).append(" WHERE PARA_CONTEXT_GBO = ").appendString(original);
			getWipDataSource().executeUpdate(rows);
		}
	}

	/**
	 * Copies each header collected on ORIGINAL_SFC_BO, with its measures and custom values, to every
	 * NEW_SFC_BO of NEW_SFC_LIST under a transaction ID of its own. The copy names in ORIGINAL_SFC_BO
	 * the SFC the data was first collected on; with NOT_INCLUDE_PARENT_SFC_RECORDS "true", headers
	 * first collected on the new SFC itself (copied from it before) are left out.
	 */
	public void copyDcData(Data data) throws BasicBOBeanException {
		String original = String.valueOf(data.get("ORIGINAL_SFC_BO"));
		boolean leaveOutOwn = "true".equals(data.getString("NOT_INCLUDE_PARENT_SFC_RECORDS", null));
		Data newSfcs = (Data) data.get("NEW_SFC_LIST");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = ").appendString(original).append(" ORDER BY TRANSACTION_ID");
		Data headers = getWipDataSource().executeQuery(query);
		for (int target = 0; newSfcs != null && target < newSfcs.size(); target++) {
			String newSfc = String.valueOf(newSfcs.get("NEW_SFC_BO", target));
			for (int row = 0; headers != null && row < headers.size(); row++) {
				String first = headers.getString("ORIGINAL_SFC_BO", original, row);
				if (leaveOutOwn && first.equals(newSfc)) {
					continue;
				}
				String site = headers.getString("SITE", row);
				DynamicQuery next = DynamicQueryFactory.newInstance();
				next.append("SELECT NVL(MAX(TRANSACTION_ID), 0) + 1 AS NEXT_ID FROM PARAMETRIC WHERE SITE = ").appendString(site);
				BigDecimal transactionId = getWipDataSource().executeQuery(next).getBigDecimal("NEXT_ID", 0, BigDecimal.ONE);
				String oldHandle = headers.getString("HANDLE", row);
				String handle = new ParametricBOHandle(site, transactionId.toString()).getValue();
				Data header = new Data();
				header.addRowFrom(row, headers);
				header.put("HANDLE", handle);
				header.put("TRANSACTION_ID", transactionId);
				header.put("PARA_CONTEXT_GBO", newSfc);
				header.put("ORIGINAL_SFC_BO", first);
				getWipDataSource().insertGeneric("PARAMETRIC", header);
				copyDependents("PARAMETRIC_MEASURE", oldHandle, handle, transactionId, original, newSfc);
				copyDependents("PARAMETRIC_CUSTOM", oldHandle, handle, transactionId, original, newSfc);
			}
		}
	}

	/** Copies the rows of the table under one header to another, their handles built on the new header's. */
	private void copyDependents(String table, String oldHeader, String newHeader, BigDecimal transactionId, String oldSfc, String newSfc) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM ").append(table).append(" WHERE PARAMETRIC_BO = ").appendString(oldHeader);
		Data rows = getWipDataSource().executeQuery(query);
		for (int row = 0; rows != null && row < rows.size(); row++) {
			Data copy = new Data();
			copy.addRowFrom(row, rows);
			copy.put("HANDLE", rows.getString("HANDLE", row).replace(oldHeader, newHeader));
			copy.put("PARAMETRIC_BO", newHeader);
			copy.put("TRANSACTION_ID", transactionId);
			if (oldSfc.equals(rows.getString("PARA_CONTEXT_GBO", null, row))) {
				copy.put("PARA_CONTEXT_GBO", newSfc);
			}
			getWipDataSource().insertGeneric(table, copy);
		}
	}

	/** Sets ERP_SENT of the measures (PARAMETRIC_MEASURE) whose handles the rows of the data name (REF). */
	public void setERP_SENTFlag(final Data data, final Boolean bERPSENT) throws BasicBOBeanException {
		for (int row = 0; data != null && row < data.size(); row++) {
			DynamicQuery update = DynamicQueryFactory.newInstance();
			update.append("UPDATE PARAMETRIC_MEASURE SET ERP_SENT = ").appendString(String.valueOf(bERPSENT)).append(" WHERE HANDLE = ")
					.appendString(data.getString("REF", null, row));
			executeUpdate(update);
		}
	}

	public void updateValuationStatus(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ParametricBO.updateValuationStatus");
	}

	/**
	 * Moves the records of a resource or work center (CONTEXT_GBO) started before ARCHIVE_DATE_TIME, with
	 * their measures, to the archive tables (AR_PARAMETRIC, AR_PARAMETRIC_MEASURE); answers the records moved.
	 */
	public int archiveForResource(Data data) throws BasicBOBeanException {
		String context = String.valueOf(data.get("CONTEXT_GBO"));
		DateTimeInterface before = (DateTimeInterface) data.get("ARCHIVE_DATE_TIME");
		String[] statements = {"INSERT INTO AR_PARAMETRIC_MEASURE SELECT * FROM PARAMETRIC_MEASURE WHERE PARAMETRIC_BO IN (SELECT HANDLE FROM PARAMETRIC",
				"INSERT INTO AR_PARAMETRIC SELECT * FROM PARAMETRIC", "DELETE FROM PARAMETRIC_MEASURE WHERE PARAMETRIC_BO IN (SELECT HANDLE FROM PARAMETRIC",
				"DELETE FROM PARAMETRIC"};
		int moved = 0;
		for (String statement : statements) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append(statement).append(" WHERE PARA_CONTEXT_GBO = ").appendString(context).append(" AND START_TIME < ").appendDateTime(before);
			if (statement.endsWith("(SELECT HANDLE FROM PARAMETRIC")) {
				query.append(")");
			}
			moved = getWipDataSource().executeUpdate(query);
		}
		return moved;
	}

	/**
	 * The parametric record (HANDLE) as the work in process holds it, else as archived; null when
	 * neither holds it.
	 */
	public Data extractParametricFromWipOrAr(Data data) throws BasicBOBeanException {
		for (String table : new String[] {"PARAMETRIC", "AR_PARAMETRIC"}) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT * FROM " + table + " WHERE HANDLE = ").appendString(String.valueOf(getRequiredInput(data, "HANDLE")));
			Data record = getWipDataSource().executeQuery(query);
			if (record != null && record.size() > 0) {
				return record;
			}
		}
		return null;
	}
}
