package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

/**
 * NC group business object: CRUD on NC_GROUP with its NC_GROUP_MEMBER and NC_GROUP_VALID_OPER rows.
 */
public class NCGroupBO extends SiteBOBean implements NCGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "NC_GROUP";
	}

	/**
	 * The NC groups of the user's site valid at the operation (OPERATION_BO, of any revision, an
	 * NC_GROUP_VALID_OPER row) and, with allValid, those valid at all operations: NC_GROUP_BO,
	 * NAME, DESCRIPTION and PRIORITY a row, in priority and name order.
	 */
	public Data getValidGroups(Data data, boolean allValid) throws BasicBOBeanException {
		String operation = data.getString("OPERATION_BO", null);
		String prefix = operation == null ? "" : operation.substring(0, operation.lastIndexOf(',') + 1);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT G.HANDLE NC_GROUP_BO, G.HANDLE REF, G.NC_GROUP NAME, G.DESCRIPTION, G.PRIORITY FROM NC_GROUP G WHERE G.SITE = ")
				.appendString(CommonMethods.getSite()).append(" AND (EXISTS (SELECT 1 FROM NC_GROUP_VALID_OPER V WHERE V.NC_GROUP_BO = G.HANDLE")
				.append(" AND V.OPERATION_BO LIKE ").appendString(prefix + "%").append(")");
		if (allValid) {
			query.append(" OR G.VALID_AT_ALL_OPERATIONS = 'true'");
		}
		query.append(") ORDER BY G.PRIORITY, G.NC_GROUP");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The NC groups valid at the operation as getValidGroups finds them (only NC_GROUP_BO when given),
	 * each with its member codes under NC_CODES in member sequence: HANDLE, REF, NC_CODE, NAME,
	 * CATEGORY, PRIORITY and DESCRIPTION (the user's language).
	 */
	public Data getValidGroupCodes(Data data, boolean allValid) throws BasicBOBeanException {
		Data groups = getValidGroups(data, allValid);
		Data result = new Data();
		for (int row = 0; groups != null && row < groups.size(); row++) {
			Data group = groups.extractRow(row);
			String handle = group.getString("NC_GROUP_BO", null);
			if (data.get("NC_GROUP_BO") != null && !data.get("NC_GROUP_BO").toString().equals(handle)) {
				continue;
			}
			DynamicQuery codes = DynamicQueryFactory.newInstance();
			codes.append("SELECT C.HANDLE, C.HANDLE REF, C.NC_CODE, C.NC_CODE NAME, C.NC_CATEGORY CATEGORY, D.PRIORITY,")
					.append(" (SELECT MIN(T.DESCRIPTION) FROM NC_CODE_T T WHERE T.NC_CODE_BO = C.HANDLE AND T.LOCALE = ").appendString(com.sap.me.frame.Utils.getUserLanguage())
					.append(") DESCRIPTION FROM NC_GROUP_MEMBER M JOIN NC_CODE C ON C.HANDLE = M.NC_CODE_OR_GROUP_GBO LEFT JOIN NC_CODE_DEF D")
					.append(" ON D.NC_CODE_OR_GROUP_GBO = C.HANDLE WHERE M.NC_GROUP_BO = ").appendString(handle).append(" ORDER BY M.SEQUENCE, C.NC_CODE");
			group.put("NC_CODES", getWipDataSource().executeQuery(codes));
			result.addAllRowsFrom(group);
		}
		return result;
	}

	public boolean isNCGroupValidForOperation(BOHandle ncgroupHandle, BOHandle oprnHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.isNCGroupValidForOperation");
	}

	public boolean isNCCodeValidForOperation(BOHandle ncCodeHandle, BOHandle oprnHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.isNCCodeValidForOperation");
	}

	/** Removes the NC code (or group) from every group it is a member of. */
	public void deleteNCCodeFromGroups(BOHandle ncHandle) {
		com.sap.me.production.ProductionSql.update(getWipDataSource(), "DELETE FROM NC_GROUP_MEMBER WHERE NC_CODE_OR_GROUP_GBO = ?", ncHandle.getValue());
	}
}
