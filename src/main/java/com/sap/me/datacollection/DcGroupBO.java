package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.LegacyAttachmentBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;
import java.math.BigDecimal;

/**
 * DC group business object: CRUD on the revisions of DC_GROUP with their DC_PARAMETER rows (and
 * the parameters' DC_PARAMETER_T, DC_USER_OPTIONS, DC_USER_DEFINED_FIELDS and DC_SHORT_RUN rows).
 */
public class DcGroupBO extends BasicBOBean implements DcGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return DC_GROUP_TABLE_NAME;
	}

	/** Creates the revision with its parameters; their statuses given by code (see statuses). */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		statuses(data);
		super.dbCreate(data, validate, noAuditLog);
	}

	/** Updates the revision with its parameters; their statuses given by code (see statuses). */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		statuses(data);
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/** The revision with its parameters, their statuses as codes (see codes). */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		return codes(super.dbRead(data));
	}

	/** The revision named by its key fields, its statuses as codes (see codes). */
	@Override
	public Data keyFieldRead(Data data) throws BasicBOBeanException {
		return codes(super.keyFieldRead(data));
	}

	/**
	 * The group's status code (STATUS, from its STATUS_BO) and each parameter's status code in
	 * place of the status handle its STATUS column holds.
	 */
	private static Data codes(Data group) {
		if (group != null && group.get(DC_GROUP_STATUS_COLUMN) != null) {
			group.put("STATUS", new StatusBOHandle(group.get(DC_GROUP_STATUS_COLUMN).toString()).getStatus());
		}
		Object parameters = group == null ? null : group.get(DC_PARAMETER_TABLE_NAME);
		if (parameters instanceof Data) {
			Data rows = (Data) parameters;
			for (int row = 0; row < rows.size(); row++) {
				Object status = rows.get(DC_PARAMETER_STATUS_DB_COLUMN, row);
				if (status != null && status.toString().startsWith("StatusBO:")) {
					rows.put(DC_PARAMETER_STATUS_DB_COLUMN, new StatusBOHandle(status.toString()).getStatus(), row);
				}
			}
		}
		return group;
	}

	/**
	 * The site (given as a handle, or the user's) becomes the plain SITE value. The status of the group (STATUS, a DataCollectionGroupStatusEnum or its code) becomes its
	 * STATUS_BO, and the status of each parameter (STATUS, a DcParameterStatusEnum or its code) the
	 * status handle its STATUS column holds, both of the site of the group.
	 */
	private void statuses(Data data) {
		String site = data.get("SITE") == null ? CommonMethods.getSite() : data.get("SITE").toString();
		data.put("SITE", site);
		Object status = data.get("STATUS");
		if (status != null) {
			String code = status instanceof DataCollectionGroupStatusEnum ? ((DataCollectionGroupStatusEnum) status).value() : status.toString();
			data.put(DC_GROUP_STATUS_COLUMN, new StatusBOHandle(site, code).getValue());
		}
		Object parameters = data.get(DC_PARAMETER_TABLE_NAME);
		if (parameters instanceof Data) {
			Data rows = (Data) parameters;
			for (int row = 0; row < rows.size(); row++) {
				Object parameterStatus = rows.get(DC_PARAMETER_STATUS_DB_COLUMN, row);
				if (parameterStatus instanceof DcParameterStatusEnum) {
					parameterStatus = ((DcParameterStatusEnum) parameterStatus).value();
				}
				if (parameterStatus != null && !parameterStatus.toString().startsWith("StatusBO:")) {
					rows.put(DC_PARAMETER_STATUS_DB_COLUMN, new StatusBOHandle(site, parameterStatus.toString()).getValue(), row);
				}
			}
		}
	}

	/** The current revision of the group named by the handle (of any revision); null when none. */
	public String getCurrentRevision(BOHandle dcGroupBoHandle) throws BasicBOBeanException {
		DcGroupBOHandle group = DcGroupBOHandle.convert(dcGroupBoHandle);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT REVISION FROM DC_GROUP WHERE SITE = ").appendString(group.getSite()).append(" AND DC_GROUP = ")
				.appendString(group.getDcGroup()).append(" AND CURRENT_REVISION = 'true'");
		Data found = getWipDataSource().executeQuery(query);
		return found == null ? null : found.getString("REVISION", null);
	}

	/**
	 * The DC groups to collect in a context (OPERATION_BO, RESOURCE_BO, WORK_CENTER_BO, ROUTER_STEP_BO,
	 * ROUTER_SUBSTEP_BO and, for each
	 * SFC of SFC_LIST, the SFC with its item, shop order and router): the groups attached (type D)
	 * to objects of the context, a revision "#" read as the current one, those of another
	 * COLLECT_DATA_AT than the one asked for (unless "*") left out. One row a group attachment, in
	 * its sequence: DC_GROUP_TABLE (the group with its parameters), SEQUENCE, DC_GROUP_BO,
	 * ATTACHMENT_BO and SFC_LIST, the SFCs it is attached for, each with its TIMES_PROCESSED at the
	 * operation and its PARAMETRIC_TABLE (the group's records at the operation, each with its
	 * PARAMETRIC_MEASURE).
	 */
	public Data getDcGroupToCollect(Data inputData) throws BasicBOBeanException {
		LegacyAttachmentBOInterface attachments = (LegacyAttachmentBOInterface) ServiceLocator.getService("com.sap.me.productdefinition", "LegacyAttachmentBO");
		String site = inputData.getString("SITE", CommonMethods.getSite());
		String operation = inputData.getString("OPERATION_BO", null);
		Data sfcs = inputData.get("SFC_LIST") instanceof Data ? (Data) inputData.get("SFC_LIST") : new Data();
		java.util.Map<String, Data> found = new java.util.LinkedHashMap<String, Data>();
		for (int sfc = 0; sfc < Math.max(1, sfcs.size()); sfc++) {
			Data context = new Data("SITE", site);
			context.put("ATTACHMENT_TYPE", "D");
			for (String key : new String[] {"OPERATION_BO", "RESOURCE_BO", "WORK_CENTER_BO", "ROUTER_STEP_BO", "ROUTER_SUBSTEP_BO"}) {
				context.put(key, inputData.getString(key, null));
			}
			String sfcRef = sfcs.getString("SFC_BO", null, sfc);
			if (sfcRef != null) {
				context.put("SFC_BO", sfcRef);
				DynamicQuery query = DynamicQueryFactory.newInstance();
				query.append("SELECT S.ITEM_BO, S.SHOP_ORDER_BO, (SELECT MAX(R.ROUTER_BO) FROM SFC_ROUTING G JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE")
						.append(" WHERE G.SFC_BO = S.HANDLE AND R.IN_USE = 'true') AS ROUTER_BO FROM SFC S WHERE S.HANDLE = ").appendString(sfcRef);
				Data sfcData = getWipDataSource().executeQuery(query);
				for (String key : new String[] {"ITEM_BO", "SHOP_ORDER_BO", "ROUTER_BO"}) {
					context.put(key, sfcData == null ? null : sfcData.getString(key, null));
				}
			}
			Data matches = attachments.find(context, false, true);
			for (int row = 0; matches != null && row < matches.size(); row++) {
				String attachment = matches.getString("ATTACHMENT_BO", null, row);
				if (!found.containsKey(attachment)) {
					Data group = group(attachment, matches.getString("ATTACHED_FROM_GBO", null, row), inputData.getString("COLLECT_DATA_AT", "*"));
					if (group == null) {
						continue;
					}
					group.put("SFC_LIST", new Data());
					found.put(attachment, group);
				}
				if (sfcRef != null) {
					((Data) found.get(attachment).get("SFC_LIST")).addAllRowsFrom(sfcData(sfcRef, found.get(attachment).getString("DC_GROUP_BO", null), operation));
				}
			}
		}
		Data result = new Data();
		for (Data group : found.values()) {
			result.addAllRowsFrom(group);
		}
		result.sort("SEQUENCE");
		return result;
	}

	/**
	 * The row of a group attachment, null when its group does not exist or is collected at another
	 * time; the group's status as its code, its parameters' as their handles.
	 */
	private Data group(String attachment, String groupRef, String collectDataAt) throws BasicBOBeanException {
		DcGroupBOHandle handle = new DcGroupBOHandle(groupRef);
		if ("#".equals(handle.getRevision())) {
			String current = getCurrentRevision(handle);
			handle = new DcGroupBOHandle(handle.getSite(), handle.getDcGroup(), current == null ? "#" : current);
		}
		Data group = super.dbRead(new Data("HANDLE", handle.getValue()));
		if (group != null && group.get(DC_GROUP_STATUS_COLUMN) != null) {
			group.put("STATUS", new StatusBOHandle(group.get(DC_GROUP_STATUS_COLUMN).toString()).getStatus());
		}
		if (group == null || !("*".equals(collectDataAt) || collectDataAt.equals(group.getString("COLLECT_DATA_AT", "*")))) {
			return null;
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SEQUENCE FROM ATTACHMENT WHERE HANDLE = ").appendString(attachment);
		Data row = new Data("DC_GROUP_TABLE", group);
		row.put("SEQUENCE", getWipDataSource().executeQuery(query).getBigDecimal("SEQUENCE", 0, BigDecimal.ZERO));
		row.put("DC_GROUP_BO", handle);
		row.put("ATTACHMENT_BO", new BOHandle(attachment));
		return row;
	}

	/** An SFC of SFC_LIST: its times processed at the operation and the group's records there. */
	private Data sfcData(String sfcRef, String groupRef, String operation) throws BasicBOBeanException {
		Data sfc = new Data("SFC_BO", new BOHandle(sfcRef));
		DynamicQuery steps = DynamicQueryFactory.newInstance();
		steps.append("SELECT MAX(T.TIMES_PROCESSED) AS TIMES_PROCESSED FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO")
				.append(" JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ").appendString(sfcRef)
				.append(" AND T.OPERATION_BO LIKE ").appendString(operation == null ? "%" : operation.substring(0, operation.lastIndexOf(',') + 1) + "%");
		sfc.put("TIMES_PROCESSED", getWipDataSource().executeQuery(steps).getBigDecimal("TIMES_PROCESSED", 0, BigDecimal.ZERO));
		DynamicQuery records = DynamicQueryFactory.newInstance();
		records.append("SELECT HANDLE, TIMES_PROCESSED FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = ").appendString(sfcRef)
				.append(" AND DC_GROUP_BO = ").appendString(groupRef);
		if (operation != null) {
			records.append(" AND OPERATION_BO = ").appendString(operation);
		}
		records.append(" ORDER BY TRANSACTION_ID");
		Data parametrics = getWipDataSource().executeQuery(records);
		for (int row = 0; parametrics != null && row < parametrics.size(); row++) {
			DynamicQuery measures = DynamicQueryFactory.newInstance();
			measures.append("SELECT * FROM PARAMETRIC_MEASURE WHERE PARAMETRIC_BO = ").appendString(parametrics.getString("HANDLE", null, row))
					.append(" ORDER BY SEQUENCE");
			parametrics.put("PARAMETRIC_MEASURE", getWipDataSource().executeQuery(measures), row);
		}
		sfc.put("PARAMETRIC_TABLE", parametrics);
		return sfc;
	}

	/**
	 * Logs the values collected for each row of the input (a group, DC_GROUP_BO, with its
	 * DC_GROUP_TABLE, and SFC_VALUE_LIST): one parametric record a listed SFC, at the row's
	 * operation, resource, work center and user, with one measure a value (VALUE_LIST) of the
	 * group (MEASURE_GROUP), which takes the limits, type, units and description of the group's
	 * parameter of its NAME; a number
	 * is checked against the limits (see limits) before the SFC's record is written. Answers the SFCs
	 * that failed: none.
	 */
	public Data logDCGroup(Data input) throws BasicBOBeanException {
		ParametricBOInterface parametricBO = (ParametricBOInterface) ServiceLocator.getService("ParametricBO");
		for (int row = 0; row < input.size(); row++) {
			Data group = (Data) input.get("DC_GROUP_TABLE", row);
			Data parameters = group == null || !(group.get(DC_PARAMETER_TABLE_NAME) instanceof Data) ? new Data() : (Data) group.get(DC_PARAMETER_TABLE_NAME);
			Data sfcs = input.get("SFC_VALUE_LIST", row) instanceof Data ? (Data) input.get("SFC_VALUE_LIST", row) : new Data();
			String groupRef = input.getString("DC_GROUP_BO", null, row);
			for (int sfc = 0; sfc < sfcs.size(); sfc++) {
				Data parametric = new Data();
				for (String column : new String[] {"SITE", "DC_GROUP_BO", "OPERATION_BO", "RESOURCE_BO", "WORK_CENTER_BO", "USER_BO"}) {
					if (input.get(column, row) != null) {
						parametric.put(column, input.get(column, row).toString());
					}
				}
				parametric.put("PARA_CONTEXT_GBO", sfcs.getString("SFC_BO", null, sfc));
				parametric.put("TIMES_PROCESSED", sfcs.getBigDecimal("TIMES_PROCESSED", sfc, BigDecimal.ONE));
				Data values = sfcs.get("VALUE_LIST", sfc) instanceof Data ? (Data) sfcs.get("VALUE_LIST", sfc) : new Data();
				Data measures = new Data();
				for (int value = 0; value < values.size(); value++) {
					String name = values.getString("NAME", null, value);
					Data measure = new Data("MEASURE_NAME", name);
					measure.put("ACTUAL", values.get("VALUE", value));
					measure.put("DC_COMMENT", values.get("DC_COMMENT", value));
					measure.put("DC_PARAMETER_BO", "DcParameterBO:" + groupRef + "," + name);
					measure.put("DC_GROUP_REVISION", group == null ? null : group.get("REVISION"));
					measure.put("MEASURE_GROUP", group == null ? null : group.get("DC_GROUP"));
					measure.put("MEASURE_TYPE", "STANDARD");
					for (int parameter = 0; parameter < parameters.size(); parameter++) {
						if (name != null && name.equals(parameters.getString("PARAMETER_NAME", null, parameter))) {
							Object type = parameters.get("DATA_TYPE", parameter);
							measure.put("DATA_TYPE", type == null ? null : type.toString());
							measure.put("LOW_LIMIT", parameters.get("MIN_VALUE", parameter) == null ? null : parameters.get("MIN_VALUE", parameter).toString());
							measure.put("HIGH_LIMIT", parameters.get("MAX_VALUE", parameter) == null ? null : parameters.get("MAX_VALUE", parameter).toString());
							measure.put("UNIT_OF_MEAS", parameters.get("UNITS", parameter));
							measure.put("DESCRIPTION", parameters.get("DESCRIPTION", parameter));
						}
					}
					if ("N".equals(measure.get("DATA_TYPE")) && values.get("VALUE", value) != null) {
						measure.put("ACTUAL_NUM", number(name, values.get("VALUE", value).toString()));
						limits(name, (BigDecimal) measure.get("ACTUAL_NUM"), measure, "true".equals(String.valueOf(values.get("OVERRIDE_DONE", value))));
					}
					measures.addAllRowsFrom(measure);
				}
				parametric.put("PARAMETRIC_MEASURE", measures);
				parametricBO.log(parametric);
			}
		}
		return new Data();
	}

	/** The value of a number parameter as a number; one that is none fails with 12205. */
	private BigDecimal number(String name, String value) throws BasicBOBeanException {
		try {
			return new BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			abort(12205, error(name, value));
			return null;
		}
	}

	/**
	 * A number below the parameter's lower limit fails with 15232, one above its upper limit with
	 * 15233, unless the limits were overridden for the value.
	 */
	private void limits(String name, BigDecimal actual, Data measure, boolean overridden) throws BasicBOBeanException {
		Object low = measure.get("LOW_LIMIT");
		Object high = measure.get("HIGH_LIMIT");
		if (!overridden && low != null && actual.compareTo(new BigDecimal(low.toString())) < 0) {
			abort(15232, error(name, actual));
		}
		if (!overridden && high != null && actual.compareTo(new BigDecimal(high.toString())) > 0) {
			abort(15233, error(name, actual));
		}
	}

	private static Data error(String name, Object value) {
		Data error = new Data("NAME", name);
		error.put("FOCUS_FIELD", name);
		error.put("VALUE", value);
		return error;
	}

	public Data getDCParameters(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getDCParameters");
	}

	public Data getDCParameterCustomDataAndHistory(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.getDCParameterCustomDataAndHistory");
	}

	public void parametricMeasureUpdate(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DcGroupBO.parametricMeasureUpdate");
	}

	/**
	 * The last time the DC parameter (HANDLE, DcParameterBO:<DC group>,<parameter>) was collected on
	 * the SITE, null when never.
	 */
	public DateTimeInterface getLastCollected(Data input) throws BasicBOBeanException {
		String parameter = String.valueOf(getRequiredInput(input, "HANDLE"));
		parameter = parameter.substring(parameter.indexOf(':') + 1);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT MAX(M.TEST_DATE_TIME) AS LAST_COLLECTED FROM PARAMETRIC_MEASURE M JOIN PARAMETRIC P ON P.HANDLE = M.PARAMETRIC_BO")
				.append(" WHERE P.SITE = ").appendString(input.getString("SITE", CommonMethods.getSite()))
				.append(" AND P.DC_GROUP_BO = ").appendString(parameter.substring(0, Math.max(0, parameter.lastIndexOf(','))))
				.append(" AND M.MEASURE_NAME = ").appendString(parameter.substring(parameter.lastIndexOf(',') + 1));
		Data row = getWipDataSource().executeQuery(query);
		return row == null || row.size() == 0 ? null : row.getDateTime("LAST_COLLECTED", 0);
	}
}
