package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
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

/**
 * NC data business object: CRUD on NC_DATA, the NCs logged against SFCs.
 */
public class NCDataBO extends BasicBOBean implements NCDataBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "NC_DATA";
	}

	/**
	 * Logs an open NC for each row: of the code NC_CODE_BO (its category; a code that does not exist
	 * fails with 14947, one whose status is not Enabled with 14076, one logged on the SFC as often as
	 * its definition's MAX_NC_LIMIT allows with 15062, one whose definition makes it valid neither at all operations (its
	 * VALID_AT_ALL_OPERATIONS true or unset) nor at the row's operation, as findValidNCCodes reads it, with 18102 unless VALIDATE_NC_CODE_OPERATION is false, a
	 * CUSTOM_VALUES value of a list field of its data type that is not in the field's list with 19973), on the SFC SFC_BO and its
	 * item (of QTY, else 1), at the row's operation, step, resource and work center, of its incident
	 * number (INCIDENT_NUMBER_BO), by the user of the
	 * call, numbered after the SFC's last NC; answers each row with its NC_BO (the operation
	 * may come as the OPERATION_ID of the step).
	 */
	public Data log(Data useData) throws BasicBOBeanException {
		Data result = new Data();
		for (int row = 0; row < useData.size(); row++) {
			String sfc = getRequiredInput(useData, "SFC_BO", row).toString();
			String code = getRequiredInput(useData, "NC_CODE_BO", row).toString();
			String user = CommonMethods.getUserRef();
			DynamicQuery last = DynamicQueryFactory.newInstance();
			last.append("SELECT NVL(MAX(SEQUENCE), 0) + 1 AS NEXT_SEQUENCE FROM NC_DATA WHERE NC_CONTEXT_GBO = ").appendString(sfc);
			BigDecimal sequence = getWipDataSource().executeQuery(last).getBigDecimal("NEXT_SEQUENCE", 0, BigDecimal.ONE);
			Object operation = useData.get("OPERATION_BO", row) != null ? useData.get("OPERATION_BO", row) : useData.get("OPERATION_ID", row);
			DynamicQuery category = DynamicQueryFactory.newInstance();
			category.append("SELECT C.NC_CATEGORY, C.STATUS_BO, S.STATUS_DESCRIPTION, M.STATUS_MEANING, D.MAX_NC_LIMIT, (SELECT COUNT(*) FROM NC_DATA N"
					+ " WHERE N.NC_CONTEXT_GBO = ").appendString(sfc).append(" AND N.NC_CODE_BO = C.HANDLE) LOGGED, D.HANDLE DEFINITION, D.VALID_AT_ALL_OPERATIONS,"
					+ " D.NC_DATA_TYPE_BO, (SELECT COUNT(*) FROM NC_VALID_OPER V WHERE V.NC_CODE_DEF_BO = D.HANDLE AND V.ENABLED = 'true' AND V.OPERATION_BO LIKE ")
					.appendString(operation == null ? "" : operation.toString().substring(0, operation.toString().lastIndexOf(',') + 1) + "%")
					.append(") VALID_AT_OPERATION FROM NC_CODE C"
					+ " LEFT JOIN STATUS S ON S.HANDLE = C.STATUS_BO LEFT JOIN STATUS_MEANING M ON M.STATUS_BO = C.STATUS_BO AND M.STATUS_MEANING_TYPE = ")
					.appendString("Enabled").append(" LEFT JOIN NC_CODE_DEF D ON D.NC_CODE_OR_GROUP_GBO = C.HANDLE WHERE C.HANDLE = ").appendString(code);
			Data codeData = getWipDataSource().executeQuery(category);
			if (codeData == null || codeData.size() == 0) {
				throw new BasicBOBeanException(14947, new Data("NCCODE_BO", new NCCodeBOHandle(code)));
			}
			if (codeData.get("STATUS_BO") != null && !"true".equals(codeData.getString("STATUS_MEANING", null))) {
				Data error = new Data("NAME", new NCCodeBOHandle(code).getNCCode());
				error.put("STATUS_DESCRIPTION", codeData.getString("STATUS_DESCRIPTION", null));
				error.put("ACTIVITY_DESCRIPTION", useData.getString("ACTIVITY", "", row));
				abort(14076, error);
			}
			BigDecimal limit = codeData.getBigDecimal("MAX_NC_LIMIT", 0, BigDecimal.ZERO);
			if (limit.signum() > 0 && codeData.getBigDecimal("LOGGED", 0, BigDecimal.ZERO).compareTo(limit) >= 0) {
				Data error = new Data("NC_CODE_BO", code);
				error.put("SFC_BO", sfc);
				abort(15062, error);
			}
			if (operation != null && codeData.get("DEFINITION") != null && "false".equals(codeData.getString("VALID_AT_ALL_OPERATIONS", null))
					&& codeData.getBigDecimal("VALID_AT_OPERATION", 0, BigDecimal.ZERO).signum() == 0 && useData.getBoolean("VALIDATE_NC_CODE_OPERATION", row, Boolean.TRUE)) {
				Data error = new Data("NC_CODE", new NCCodeBOHandle(code).getNCCode());
				error.put("NC_CODE_BO", code);
				error.put("OPERATION_ID", new BOHandle(operation.toString()).getComponent(2));
				abort(18102, error);
			}
			Data values = useData.get("CUSTOM_VALUES", row) instanceof Data ? (Data) useData.get("CUSTOM_VALUES", row) : new Data();
			for (int value = 0; value < values.size(); value++) {
				String given = values.getString("VALUE", null, value);
				DynamicQuery listed = DynamicQueryFactory.newInstance().append("SELECT 1 FROM DATA_TYPE_FIELD T JOIN DATA_FIELD F ON F.HANDLE = T.DATA_FIELD_BO")
						.append(" WHERE T.DATA_TYPE_BO = ").appendString(codeData.getString("NC_DATA_TYPE_BO", null)).append(" AND F.DATA_FIELD = ")
						.appendString(values.getString("FIELD_NAME", null, value)).append(" AND F.VALIDATION_TYPE IN ('L', 'S') AND NOT EXISTS (SELECT 1")
						.append(" FROM DATA_FIELD_LIST L WHERE L.DATA_FIELD_BO = F.HANDLE AND L.DATA_VALUE = ").appendString(given).append(")");
				Data unlisted = given == null || given.length() == 0 ? null : getWipDataSource().executeQuery(listed);
				if (unlisted != null && unlisted.size() > 0) {
					Data error = new Data("FIELD", values.getString("FIELD_NAME", null, value));
					error.put("VALUE", given);
					abort(19973, error);
				}
			}
			DynamicQuery item = DynamicQueryFactory.newInstance();
			item.append("SELECT ITEM_BO FROM SFC WHERE HANDLE = ").appendString(sfc);
			Data sfcData = getWipDataSource().executeQuery(item);
			DateTimeInterface now = now();
			String handle = new NCDataBOHandle(sfc, user, sequence.toString(), now).getValue();
			Data nc = new Data("HANDLE", handle);
			nc.put("SITE", new SFCBOHandle(sfc).getSite());
			nc.put("NC_CONTEXT_GBO", sfc);
			nc.put("ITEM_BO", sfcData == null || sfcData.size() == 0 ? null : sfcData.get("ITEM_BO", 0));
			nc.put("NC_CODE_BO", code);
			nc.put("NC_CATEGORY", codeData.get("NC_CATEGORY", 0));
			nc.put("NC_STATE", NCStatus.OPEN.value());
			nc.put("DISPOSITION_DONE", "false");
			nc.put("SEQUENCE", sequence);
			nc.put("QTY", useData.getBigDecimal("QTY", row, BigDecimal.ONE));
			nc.put("USER_BO", user);
			nc.put("DATE_TIME", now);
			nc.put("INCIDENT_DATE_TIME", now);
			nc.put("CREATED_DATE_TIME", now);
			nc.put("MODIFIED_DATE_TIME", now);
			for (String column : new String[] {"OPERATION_BO", "STEP_ID", "RESOURCE_BO", "WORK_CENTER_BO", "COMMENTS", "FAILURE_ID", "LOCATION",
					"DEFECT_COUNT", "PARENT_NC_DATA_BO", "ROOT_CAUSE_OPER_BO", "COMPONENT_SFC_BO", "SUBSTEP", "SUBSTEP_ID", "INCIDENT_NUMBER_BO"}) {
				Object value = useData.get(column, row);
				if (value != null && !(value instanceof Data)) {
					nc.put(column, value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString());
				}
			}
			if (nc.get("OPERATION_BO") == null && useData.get("OPERATION_ID", row) != null) {
				nc.put("OPERATION_BO", useData.get("OPERATION_ID", row).toString());
			}
			getWipDataSource().insertGeneric("NC_DATA", nc);
			result.put("NC_BO", handle, row);
		}
		return result;
	}

	/**
	 * Replaces the NC (HANDLE) in place by the request's: its code NC_CODE_BO (and category), its
	 * state NC_STATUS, and the row's other fields that log takes, where given; answers its NC_BO.
	 * An NC that does not exist fails with 10011, one closed without the secondary NC its code needs with 18112.
	 */
	public Data replaceNC(Data useData) throws BasicBOBeanException {
		Object ncRef = getRequiredInput(useData, "HANDLE");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE NC_DATA SET MODIFIED_DATE_TIME = ").appendDateTime(now());
		Object code = useData.get("NC_CODE_BO");
		if (code != null) {
			query.append(", NC_CODE_BO = ").appendString(code.toString())
					.append(", NC_CATEGORY = (SELECT NC_CATEGORY FROM NC_CODE WHERE HANDLE = ").appendString(code.toString()).append(")");
		}
		Object status = useData.get("NC_STATUS");
		if (status != null) {
			query.append(", NC_STATE = ").appendString(status instanceof NCStatus ? ((NCStatus) status).value() : status.toString());
		}
		if (NCStatus.CLOSED.equals(status) || NCStatus.CLOSED.value().equals(status)) {
			secondaryRequired(DynamicQueryFactory.newInstance().append(" AND N.HANDLE = ").appendString(ncRef.toString()), code == null ? null : code.toString());
		}
		if (useData.get("OPERATION_BO") == null && useData.get("OPERATION_ID") != null) {
			useData.put("OPERATION_BO", useData.get("OPERATION_ID").toString());
		}
		for (String column : new String[] {"OPERATION_BO", "STEP_ID", "RESOURCE_BO", "WORK_CENTER_BO", "COMMENTS", "FAILURE_ID", "LOCATION",
				"DEFECT_COUNT", "ROOT_CAUSE_OPER_BO", "COMPONENT_SFC_BO", "SUBSTEP", "SUBSTEP_ID"}) {
			Object value = useData.get(column);
			if (value != null && !(value instanceof Data)) {
				query.append(", " + column + " = ").appendString(value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString());
			}
		}
		query.append(" WHERE HANDLE = ").appendString(ncRef.toString());
		if (getWipDataSource().executeUpdate(query) == 0) {
			Data errorData = new Data("VALUE", ncRef.toString());
			errorData.put("COL", "NC_BO");
			abort(10011, errorData);
		}
		return new Data("NC_BO", ncRef.toString());
	}

	public void merge(Data useData) throws BasicBOBeanException {
		// the NCs logged against the child SFC (CHILD_SFC_BO) go to the parent (PARENT_SFC_BO)
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE NC_DATA SET NC_CONTEXT_GBO = ").appendString(useData.getString("PARENT_SFC_BO", null))
				.append(" WHERE NC_CONTEXT_GBO = ").appendString(useData.getString("CHILD_SFC_BO", null));
		getWipDataSource().executeUpdate(update);
	}

	/**
	 * Copies the NCs of the split SFC LOT_SFC_BO to each NEW_SFC_BO of NEW_SFC_DATA, those without a
	 * location only with COPY_BLANK_LOCATIONS; a copy keeps its NC's fields and sequence, names the NC
	 * it was COPIED_FROM_NC_DATA_BO, and its parent NC is the copy of the original's parent.
	 */
	public void split(Data useData) throws BasicBOBeanException {
		String lot = String.valueOf(useData.get("LOT_SFC_BO"));
		boolean blankLocations = useData.getBoolean("COPY_BLANK_LOCATIONS", false);
		Data newSfcs = (Data) useData.get("NEW_SFC_DATA");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM NC_DATA WHERE NC_CONTEXT_GBO = ").appendString(lot).append(" ORDER BY SEQUENCE");
		Data ncs = getWipDataSource().executeQuery(query);
		for (int target = 0; newSfcs != null && ncs != null && target < newSfcs.size(); target++) {
			String newSfc = String.valueOf(newSfcs.get("NEW_SFC_BO", target));
			java.util.Map<String, String> copies = new java.util.HashMap<String, String>();
			for (int row = 0; row < ncs.size(); row++) {
				if (!blankLocations && com.sap.me.frame.Utils.isEmpty(ncs.getString("LOCATION", null, row))) {
					continue;
				}
				Data nc = new Data();
				nc.addRowFrom(row, ncs);
				String handle = new NCDataBOHandle(newSfc, ncs.getString("USER_BO", row), ncs.getBigDecimal("SEQUENCE", row, BigDecimal.ZERO).toString(),
						(DateTimeInterface) ncs.get("DATE_TIME", row)).getValue();
				copies.put(ncs.getString("HANDLE", row), handle);
				nc.put("HANDLE", handle);
				nc.put("NC_CONTEXT_GBO", newSfc);
				nc.put("COPIED_FROM_NC_DATA_BO", ncs.getString("HANDLE", row));
				nc.put("PARENT_NC_DATA_BO", copies.get(ncs.getString("PARENT_NC_DATA_BO", null, row)));
				getWipDataSource().insertGeneric("NC_DATA", nc);
			}
		}
	}

	public void updateNCData(Data useData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.updateNCData");
	}

	public Data getNCData(BOHandle useBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCData");
	}

	/**
	 * Sets the state of the NC (NC_BO) to NC_STATUS (an NCStatus or its code: O open, C closed, D
	 * cancelled, P close pending); a closed or cancelled NC gets the user (USER_BO, else the user of
	 * the call) and time (DATE_TIME, else now) of its closing or cancelling. An NC that does not
	 * exist fails with 10011, one closed without the secondary NC its code needs with 18112.
	 */
	public void updateNCStatus(Data useData) throws BasicBOBeanException {
		Object ncRef = getRequiredInput(useData, "NC_BO");
		Object status = getRequiredInput(useData, "NC_STATUS");
		String state = status instanceof NCStatus ? ((NCStatus) status).value() : status.toString();
		Object user = useData.get("USER_BO") == null ? CommonMethods.getUserRef() : useData.get("USER_BO");
		Object dateTime = useData.get("DATE_TIME");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE NC_DATA SET NC_STATE = ").appendString(state);
		String closing = NCStatus.CLOSED.value().equals(state) ? "CLOSED" : NCStatus.CANCELLED.value().equals(state) ? "CANCELLED" : null;
		if ("CLOSED".equals(closing)) {
			secondaryRequired(DynamicQueryFactory.newInstance().append(" AND N.HANDLE = ").appendString(ncRef.toString()), null);
		}
		if (closing != null) {
			query.append(", " + closing + "_USER_BO = ").appendString(user.toString());
			query.append(", " + closing + "_DATE_TIME = ").appendDateTime(dateTime instanceof DateTimeInterface ? (DateTimeInterface) dateTime : now());
		}
		query.append(", MODIFIED_DATE_TIME = ").appendDateTime(now());
		query.append(" WHERE HANDLE = ").appendString(ncRef.toString());
		if (getWipDataSource().executeUpdate(query) == 0) {
			Data errorData = new Data("VALUE", ncRef.toString());
			errorData.put("COL", "NC_BO");
			abort(10011, errorData);
		}
	}

	private static DateTimeInterface now() {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		return dateService.createDateTime();
	}

	public void close(Data useData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.close");
	}

	/**
	 * Closes the open NCs of the SFC (SFC_BO) by the user of the call, now; none when one lacks the secondary NC its code
	 * needs (18112).
	 */
	public void closeForSFC(Data useData) throws BasicBOBeanException {
		Object sfc = getRequiredInput(useData, "SFC_BO");
		secondaryRequired(DynamicQueryFactory.newInstance().append(" AND N.NC_STATE = 'O' AND N.NC_CONTEXT_GBO = ").appendString(sfc.toString()), null);
		DateTimeInterface now = now();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE NC_DATA SET NC_STATE = ").appendString(NCStatus.CLOSED.value())
				.append(", CLOSED_USER_BO = ").appendString(CommonMethods.getUserRef())
				.append(", CLOSED_DATE_TIME = ").appendDateTime(now).append(", MODIFIED_DATE_TIME = ").appendDateTime(now)
				.append(" WHERE NC_CONTEXT_GBO = ").appendString(sfc.toString()).append(" AND NC_STATE = ").appendString(NCStatus.OPEN.value());
		getWipDataSource().executeUpdate(query);
	}

	/**
	 * Refuses (18112, the code as PRIMARY_CODE and PARENT_NC_CODE_BO) to close an NC of the condition whose code (the
	 * code given, else its own) has a definition with SECONDARY_REQD_FOR_CLOSE while no secondary NC (not cancelled) names it as parent.
	 */
	private void secondaryRequired(DynamicQuery ncs, String code) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance().append("SELECT D.NC_CODE_OR_GROUP_GBO FROM NC_DATA N JOIN NC_CODE_DEF D ON D.NC_CODE_OR_GROUP_GBO = NVL(")
				.appendString(code).append(", N.NC_CODE_BO) WHERE D.SECONDARY_REQD_FOR_CLOSE = 'true' AND NOT EXISTS (SELECT 1 FROM NC_DATA S")
				.append(" WHERE S.PARENT_NC_DATA_BO = N.HANDLE AND S.NC_STATE <> 'D')").appendDynamicQuery(ncs);
		Data nc = getWipDataSource().executeQuery(query);
		if (nc != null && nc.size() > 0) {
			Data error = new Data("PRIMARY_CODE", new NCCodeBOHandle(nc.getString("NC_CODE_OR_GROUP_GBO", 0)).getNCCode());
			error.put("PARENT_NC_CODE_BO", nc.getString("NC_CODE_OR_GROUP_GBO", 0));
			abort(18112, error);
		}
	}

	public void reOpen(Data useData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.reOpen");
	}

	public void markAsCancelled(Data useData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.markAsCancelled");
	}

	/**
	 * Sets the VERIFIED_STATE (a VerifiedState or its code) of the SFC's (SFC_BO) primary NCs, only
	 * those of the NC_DATA's NC (NC_DATA_BO), failure ID and NC code where given, with the time;
	 * answers STATE_UPDATED (whether an NC was changed) and the VERIFIED_STATE.
	 */
	public Data markAsVerified(Data useData) throws BasicBOBeanException {
		Object sfc = getRequiredInput(useData, "SFC_BO");
		Object state = getRequiredInput(useData, "VERIFIED_STATE");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE NC_DATA SET VERIFIED_STATE = ").appendString(state instanceof VerifiedState ? ((VerifiedState) state).value() : state.toString())
				.append(", VERIFIED_DATE_TIME = ").appendDateTime(now()).append(" WHERE NC_CONTEXT_GBO = ").appendString(sfc.toString())
				.append(" AND PARENT_NC_DATA_BO IS NULL");
		Object nc = useData.get("NC_DATA");
		for (String column : new String[] {"NC_DATA_BO", "FAILURE_ID", "NC_CODE_BO"}) {
			Object value = nc instanceof Data ? ((Data) nc).get(column) : null;
			if (value != null) {
				query.append(" AND " + ("NC_DATA_BO".equals(column) ? "HANDLE" : column) + " = ").appendString(value.toString());
			}
		}
		Data result = new Data("STATE_UPDATED", Boolean.valueOf(getWipDataSource().executeUpdate(query) > 0));
		result.put("VERIFIED_STATE", state);
		return result;
	}

	public Data getNCs(BOHandle sfcBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCs");
	}

	public Data getNCsSortedByDate(BOHandle sfcBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCsSortedByDate");
	}

	public Data getNCs(BOHandle sfcHandle, String sfcSite, String failType, String status , boolean sequence, boolean fetchVerified) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCs");
	}

	/**
	 * The NCs logged against the SFC (SFC_BO) in their order, only those in a state of
	 * NC_STATUS_FILTER (codes separated by ',') when one is given: the NC_DATA rows, each with its
	 * handle also as NC_BO, under NCS.
	 */
	public Data getNCs(Data useData) throws BasicBOBeanException {
		Object sfc = getRequiredInput(useData, "SFC_BO");
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT D.*, D.HANDLE AS NC_BO FROM NC_DATA D WHERE D.NC_CONTEXT_GBO = ").appendString(sfc.toString());
		String filter = useData.getString("NC_STATUS_FILTER", null);
		if (filter != null) {
			query.append(" AND D.NC_STATE IN ('-'");
			for (String state : filter.split(",")) {
				query.append(", ").appendString(state);
			}
			query.append(")");
		}
		Data ncs = getWipDataSource().executeQuery(query.append(" ORDER BY D.SEQUENCE"));
		Data result = new Data();
		if (ncs != null) {
			result.put("NCS", ncs);
		}
		return result;
	}

	public Data getNCs(BOHandle sfcHandle, String sfcSite, Data hierarchyNCList) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCs");
	}

	public Data getNCsWithNoLocation(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCsWithNoLocation");
	}

	public Data getNCsHierarchy(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCsHierarchy");
	}

	public Data getNCsHierarchy(BOHandle sfcHandle, String sfcSite, boolean fetchVerified) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCsHierarchy");
	}

	public Data getVerifiedFailures(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getVerifiedFailures");
	}

	public Data getCurrentFailuresWaitingActivity(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getCurrentFailuresWaitingActivity");
	}

	public Data getOpenNCs(BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getOpenNCs");
	}

	public Data addNCCustomData(Data sfcAndNCInfo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.addNCCustomData");
	}

	public int insertNCCustomData(Data listOfNCData, NCDataBOHandle ncDataHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.insertNCCustomData");
	}

	public Data countOpenNCs(Data listOfSFCs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.countOpenNCs");
	}

	public int archive(Data listOfSFCs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.archive");
	}

	public BOHandle getNCResource(String resourceResrc) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getNCResource");
	}

	/**
	 * Copies the NC (NC_BO; its original when COPY_FROM_ORIGINAL_NC_DATA and it is a copy) to the
	 * SFC SFC_BO, of QUANTITY when given, as the SFC's next NC naming the NC it was
	 * COPIED_FROM_NC_DATA_BO; with COPY_PARENT_N_CS its parent NC is copied first and is the copy's
	 * parent. An NC that does not exist fails with 10011.
	 */
	public void copyNC(Data listOfSourceNCData) throws BasicBOBeanException {
		copyNC(getRequiredInput(listOfSourceNCData, "NC_BO").toString(), listOfSourceNCData);
	}

	private String copyNC(String ncRef, Data request) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM NC_DATA WHERE HANDLE = ").appendString(ncRef);
		Data nc = getWipDataSource().executeQuery(query);
		if (nc == null || nc.size() == 0) {
			Data errorData = new Data("VALUE", ncRef);
			errorData.put("COL", "NC_BO");
			abort(10011, errorData);
		}
		String original = nc.getString("COPIED_FROM_NC_DATA_BO", null, 0);
		if (request.getBoolean("COPY_FROM_ORIGINAL_NC_DATA", false) && original != null && !original.equals(ncRef)) {
			return copyNC(original, request);
		}
		String parent = nc.getString("PARENT_NC_DATA_BO", null, 0);
		parent = parent != null && request.getBoolean("COPY_PARENT_N_CS", false) ? copyNC(parent, request) : null;
		String sfc = getRequiredInput(request, "SFC_BO").toString();
		DynamicQuery last = DynamicQueryFactory.newInstance();
		last.append("SELECT NVL(MAX(SEQUENCE), 0) + 1 AS NEXT_SEQUENCE FROM NC_DATA WHERE NC_CONTEXT_GBO = ").appendString(sfc);
		BigDecimal sequence = getWipDataSource().executeQuery(last).getBigDecimal("NEXT_SEQUENCE", 0, BigDecimal.ONE);
		DateTimeInterface now = now();
		String handle = new NCDataBOHandle(sfc, CommonMethods.getUserRef(), sequence.toString(), now).getValue();
		Data copy = new Data();
		copy.addRowFrom(0, nc);
		copy.put("HANDLE", handle);
		copy.put("NC_CONTEXT_GBO", sfc);
		copy.put("SEQUENCE", sequence);
		copy.put("QTY", request.getBigDecimal("QUANTITY", 0, nc.getBigDecimal("QTY", 0, BigDecimal.ONE)));
		copy.put("PARENT_NC_DATA_BO", parent);
		copy.put("COPIED_FROM_NC_DATA_BO", ncRef);
		copy.put("CREATED_DATE_TIME", now);
		copy.put("MODIFIED_DATE_TIME", now);
		getWipDataSource().insertGeneric("NC_DATA", copy);
		return handle;
	}

	public void copyIncident(BOHandle useSFCBOHandle, BOHandle useProcessBOHandle , BigDecimal dbNumber, Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.copyIncident");
	}

	public void deleteIncident(BOHandle useNCDataBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.deleteIncident");
	}

	public Data getIncident(BOHandle useNCDataBOHandle, Data getIncidentOpts) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getIncident");
	}

	public Data getIncident(BOHandle sfcHandle, DateTimeInterface incidentDate, Data getOptions) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getIncident");
	}

	public Data extractVerifiedSince(Data verifiedSinceData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.extractVerifiedSince");
	}

	public Data buildingNCDataHierarchy(Data ncData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.buildingNCDataHierarchy");
	}

	public Data getBothNCs(BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getBothNCs");
	}

	public Data getBothNCs(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.getBothNCs");
	}

	/**
	 * The primary NCs (those without a parent) of the site's incident number, oldest first, under
	 * INCIDENTS: each with its INCIDENT_NUMBER, the SFC and its SFC_INCIDENT_DATE.
	 */
	public Data getIncidentNumber(String siteString, String loclalID) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT I.INCIDENT_NUMBER, S.SFC, D.INCIDENT_DATE_TIME AS SFC_INCIDENT_DATE FROM NC_DATA D JOIN INCIDENT_NUMBER I")
				.append(" ON I.HANDLE = D.INCIDENT_NUMBER_BO JOIN SFC S ON S.HANDLE = D.NC_CONTEXT_GBO WHERE D.PARENT_NC_DATA_BO IS NULL AND I.SITE = ")
				.appendString(siteString).append(" AND I.INCIDENT_NUMBER = ").appendString(loclalID).append(" ORDER BY D.INCIDENT_DATE_TIME, D.SEQUENCE");
		Data incidents = getWipDataSource().executeQuery(query);
		Data result = new Data();
		if (incidents != null && incidents.size() > 0) {
			result.put("INCIDENTS", incidents);
		}
		return result;
	}

	public Data dispositionPendingNCs(BOHandle sfcHandle, String sfcSite, String remainingQuantity) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.dispositionPendingNCs");
	}

	public BigDecimal getTotalDefectCount(SFCBOHandle sfcBOHandle, BOHandle ncDataBOHandle) {
		throw new UnsupportedOperationException("NCDataBO.getTotalDefectCount");
	}

	public boolean isAnyNCsOpen(Data ncHandles) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.isAnyNCsOpen");
	}

	public void expandArchiveHandles(String acceptedString) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.expandArchiveHandles");
	}

	public Data checkForAssyRemoval(Data dataPkg) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.checkForAssyRemoval");
	}

	public void validateIncidentNumber(Data ncData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.validateIncidentNumber");
	}

	public void validateDefectCount(Data ncData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.validateDefectCount");
	}

	/**
	 * The default NC code of the operation (OPERATION_BO; a "#" revision stands for the current
	 * one): NC_CODE_BO, absent when the operation names none.
	 */
	public Data getDefaultNCCode(Data dataPkg) throws BasicBOBeanException {
		BOHandle operation = new BOHandle(dataPkg.getString("OPERATION_BO", ""));
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT DEFAULT_NC_CODE_BO FROM OPERATION WHERE SITE = ").appendString(operation.getComponent(1))
				.append(" AND OPERATION = ").appendString(operation.getComponent(2));
		if ("#".equals(operation.getComponent(3))) {
			query.append(" AND CURRENT_REVISION = 'true'");
		} else {
			query.append(" AND REVISION = ").appendString(operation.getComponent(3));
		}
		Data row = getWipDataSource().executeQuery(query);
		Data result = new Data();
		if (row != null && row.size() > 0 && row.getString("DEFAULT_NC_CODE_BO", 0) != null) {
			result.put("NC_CODE_BO", row.getString("DEFAULT_NC_CODE_BO", 0));
		}
		return result;
	}

	public void abort(BasicBOBeanException ex) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCDataBO.abort");
	}

	/**
	 * Sets the verified state (its code) of the primary NC, with the time.
	 */
	public void updateVerifiedStateForPrimaryNC(String ncRef, String state) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("UPDATE NC_DATA SET VERIFIED_STATE = ").appendString(state).append(", VERIFIED_DATE_TIME = ").appendDateTime(now())
				.append(" WHERE HANDLE = ").appendString(ncRef);
		getWipDataSource().executeUpdate(query);
	}
}
