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

	public Data getValidGroupCodes(Data data, boolean allValid) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.getValidGroupCodes");
	}

	public boolean isNCGroupValidForOperation(BOHandle ncgroupHandle, BOHandle oprnHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.isNCGroupValidForOperation");
	}

	public boolean isNCCodeValidForOperation(BOHandle ncCodeHandle, BOHandle oprnHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCGroupBO.isNCCodeValidForOperation");
	}

	public void deleteNCCodeFromGroups(BOHandle ncHandle) {
		throw new UnsupportedOperationException("NCGroupBO.deleteNCCodeFromGroups");
	}
}
