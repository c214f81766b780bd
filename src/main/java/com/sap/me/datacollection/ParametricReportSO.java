package com.sap.me.datacollection;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import java.math.BigDecimal;

/**
 * The test plan reports' data: a test plan's measurements with their limits (TEST_PLAN_MEASUREMENT, its
 * TEST_PLAN_MEASUREMENT_LIMIT rows), the test plans attached to items, routers, operations and resources
 * (TEST_PLAN_ATTACHMENT) and the results of the test plans run on an SFC (PARAMETRIC, PARAMETRIC_MEASURE), of the site
 * (SITE) of the request.
 */
public class ParametricReportSO extends BasicBOBean implements ParametricReportSOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "TEST_PLAN";
	}

	/** The measurements of test plan TEST_PLAN by their ID, a row a limit: TYPE, IS_PARENT, ENABLED, UNIT_OF_MEASURE, LOW_LIMIT, HIGH_LIMIT. */
	public Data getMeasurementReportData(Data inData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT M.MEASUREMENT_ID, M.MEASUREMENT_DESCRIPTION, M.TYPE, M.IS_PARENT, M.ENABLED, L.UNIT_OF_MEASURE, L.LOW_LIMIT, L.HIGH_LIMIT")
				.append(" FROM TEST_PLAN_MEASUREMENT M LEFT OUTER JOIN TEST_PLAN_MEASUREMENT_LIMIT L ON L.TEST_PLAN_MEASUREMENT_BO = M.HANDLE")
				.append(" WHERE M.TEST_PLAN_BO = ").appendString(new TestPlanConfigBOHandle(inData.getString("SITE", null), inData.getString("TEST_PLAN", null)).toString())
				.append(" ORDER BY M.MEASUREMENT_ID, L.SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The attachments of the site's test plans that match the given TEST_PLAN, ITEM (ITEM_REV), ROUTER (ROUTER_REV), OPERATION,
	 * RESOURCE and ATTRIBUTE: TEST_PLAN_RESULT, DESCRIPTION_RESULT, ITEM_RESULT (item/revision), OPERATION_RESULT, RESOURCE_RESULT,
	 * ATTRIBUTE_RESULT, CURRENT_REV_RESULT.
	 */
	public Data getAttachmentReportData(Data inData) throws BasicBOBeanException {
		String site = inData.getString("SITE", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT T.TEST_PLAN, T.DESCRIPTION, A.ITEM_BO, A.OPERATION_BO, A.RESOURCE_BO, A.ATTRIBUTE, A.CURRENT_REV")
				.append(" FROM TEST_PLAN_ATTACHMENT A JOIN TEST_PLAN T ON T.HANDLE = A.TEST_PLAN_BO WHERE T.SITE = ").appendString(site);
		if (!Utils.isEmpty(inData.getString("TEST_PLAN", null))) {
			query.append(" AND T.TEST_PLAN = ").appendString(inData.getString("TEST_PLAN", null));
		}
		handle(query, "A.ITEM_BO", "ItemBO:" + site + ",", inData.getString("ITEM", null), inData.getString("ITEM_REV", null));
		handle(query, "A.ROUTER_BO", "RouterBO:" + site + ",", inData.getString("ROUTER", null), inData.getString("ROUTER_REV", null));
		handle(query, "A.OPERATION_BO", "OperationBO:" + site + ",", inData.getString("OPERATION", null), null);
		handle(query, "A.RESOURCE_BO", "ResourceBO:" + site + ",", inData.getString("RESOURCE", null), null);
		if (!Utils.isEmpty(inData.getString("ATTRIBUTE", null))) {
			query.append(" AND A.ATTRIBUTE = ").appendString(inData.getString("ATTRIBUTE", null));
		}
		Data rows = getWipDataSource().executeQuery(query.append(" ORDER BY T.TEST_PLAN, A.SEQUENCE"));
		Data result = new Data();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			result.put("TEST_PLAN_RESULT", rows.getString("TEST_PLAN", null, i), i);
			result.put("DESCRIPTION_RESULT", rows.getString("DESCRIPTION", null, i), i);
			ItemBOHandle item = ItemBOHandle.convert(rows.getHandle("ITEM_BO", i));
			result.put("ITEM_RESULT", item == null ? null : item.getItem() + "/" + item.getRevision(), i);
			OperationBOHandle operation = OperationBOHandle.convert(rows.getHandle("OPERATION_BO", i));
			result.put("OPERATION_RESULT", operation == null ? null : operation.getOperation(), i);
			ResourceBOHandle resource = ResourceBOHandle.convert(rows.getHandle("RESOURCE_BO", i));
			result.put("RESOURCE_RESULT", resource == null ? null : resource.getResource(), i);
			result.put("ATTRIBUTE_RESULT", rows.getString("ATTRIBUTE", null, i), i);
			result.put("CURRENT_REV_RESULT", rows.getString("CURRENT_REV", null, i), i);
		}
		return result;
	}

	/** the handle column matched by the object's name (its first key after the site), and by its revision (the last key) when one is given */
	private static void handle(DynamicQuery query, String column, String prefix, String name, String revision) {
		if (Utils.isEmpty(name)) {
			return;
		}
		query.append(" AND " + column + " LIKE ").appendString(prefix + name + ",%");
		if (!Utils.isEmpty(revision)) {
			query.append(" AND " + column + " LIKE ").appendString("%," + revision);
		}
	}

	/**
	 * The results of the test plans run on the SFC at the OPERATION (OPERATION_REV when given): for each record
	 * (PARAMETRIC) with a test plan, in the order logged, each measurement of its plan (TEST_PLAN_BO, MEASUREMENT_ID,
	 * MEASUREMENT_DESCRIPTION, IS_PARENT) with the value measured for it (the measure whose INTERNAL_MEASURE_ID is the
	 * measurement's ID), the measure's limits and units or else those of the plan's limit it used (USED_LIMIT_SEQ), and
	 * IN_RANGE; with TEST_RESULTS only the measures of that status (MEASURE_STATUS, PASS or FAIL).
	 */
	public Data getResultsReportData(Data inData) throws BasicBOBeanException {
		String site = inData.getString("SITE", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT P.TEST_PLAN_BO, M.MEASUREMENT_ID, M.MEASUREMENT_DESCRIPTION, M.IS_PARENT, V.ACTUAL AS VALUE,")
				.append(" NVL(V.LOW_LIMIT, L.LOW_LIMIT) AS LOW_LIMIT, NVL(V.HIGH_LIMIT, L.HIGH_LIMIT) AS HIGH_LIMIT, NVL(V.UNIT_OF_MEAS, L.UNIT_OF_MEASURE) AS UNITS")
				.append(" FROM PARAMETRIC P JOIN TEST_PLAN_MEASUREMENT M ON M.TEST_PLAN_BO = P.TEST_PLAN_BO")
				.append(" LEFT OUTER JOIN PARAMETRIC_MEASURE V ON V.PARAMETRIC_BO = P.HANDLE AND V.INTERNAL_MEASURE_ID = TO_CHAR(M.MEASUREMENT_ID)")
				.append(" LEFT OUTER JOIN TEST_PLAN_MEASUREMENT_LIMIT L ON L.TEST_PLAN_MEASUREMENT_BO = M.HANDLE AND L.SEQUENCE = V.USED_LIMIT_SEQ")
				.append(" WHERE P.SITE = ").appendString(site)
				.append(" AND P.PARA_CONTEXT_GBO = ").appendString(new SFCBOHandle(site, inData.getString("SFC", null)).toString());
		handle(query, "P.OPERATION_BO", "OperationBO:" + site + ",", inData.getString("OPERATION", null), inData.getString("OPERATION_REV", null));
		if (!Utils.isEmpty(inData.getString("TEST_RESULTS", null))) {
			query.append(" AND V.MEASURE_STATUS = ").appendString(inData.getString("TEST_RESULTS", null));
		}
		Data rows = getWipDataSource().executeQuery(query.append(" ORDER BY P.TRANSACTION_ID, M.MEASUREMENT_ID"));
		for (int i = 0; rows != null && i < rows.size(); i++) {
			rows.put("IN_RANGE", String.valueOf(inRange(rows.getString("VALUE", null, i), rows.getString("LOW_LIMIT", null, i),
					rows.getString("HIGH_LIMIT", null, i))), i);
		}
		return rows;
	}

	/** a numeric value at or between the limits given; a value that is not a number is in range only when no limit is given */
	private static boolean inRange(String value, String low, String high) {
		if (Utils.isEmpty(value)) {
			return false;
		}
		try {
			BigDecimal number = new BigDecimal(value.trim());
			return (Utils.isEmpty(low) || number.compareTo(new BigDecimal(low.trim())) >= 0)
					&& (Utils.isEmpty(high) || number.compareTo(new BigDecimal(high.trim())) <= 0);
		} catch (NumberFormatException notANumber) {
			return Utils.isEmpty(low) && Utils.isEmpty(high);
		}
	}
}
