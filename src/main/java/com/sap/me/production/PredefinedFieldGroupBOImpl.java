package com.sap.me.production;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Predefined field groups (PREDEFINED_FIELD_GROUP with its fields PREDEFINED_FIELD and their
 * options PREDEFINED_FIELD_OPTION): the generic create, read, update and delete of the older layer
 * and the look-ups of a group's fields.
 */
public class PredefinedFieldGroupBOImpl extends BasicBOBean implements PredefinedFieldGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "PREDEFINED_FIELD_GROUP";
	}

	public boolean isPredefinedFieldByGroupExist(String groupName, String fieldName) throws BasicBOBeanException {
		return getPredefinedFields(groupName, null, fieldName) != null;
	}

	/** The fields of the group with their options (FIELD_ID, OPTION_NAME, OPTION_VALUE), ordered by sequence. */
	public Data getDefaultActivityValues(String groupName) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT F.FIELD_ID, O.OPTION_NAME, O.OPTION_VALUE FROM PREDEFINED_FIELD_GROUP G")
				.append(" JOIN PREDEFINED_FIELD F ON F.PREDEFINED_FIELD_GROUP_BO = G.HANDLE")
				.append(" LEFT JOIN PREDEFINED_FIELD_OPTION O ON O.PREDEFINED_FIELD_BO = F.HANDLE WHERE G.FIELD_GROUP = ")
				.appendString(groupName).append(" ORDER BY F.SEQUENCE, O.OPTION_NAME");
		return executeQuery(query);
	}

	/**
	 * The fields of the group (HANDLE, FIELD_ID, SEQUENCE, IS_REQUIRED, REQUIRED_SEQUENCE), the one
	 * named when a field name is given, ordered by sequence; null when none. Groups have no category.
	 */
	public Data getPredefinedFields(String groupName, String category, String fieldName) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT F.HANDLE, F.FIELD_ID, F.SEQUENCE, F.IS_REQUIRED, F.REQUIRED_SEQUENCE FROM PREDEFINED_FIELD_GROUP G")
				.append(" JOIN PREDEFINED_FIELD F ON F.PREDEFINED_FIELD_GROUP_BO = G.HANDLE WHERE G.FIELD_GROUP = ").appendString(groupName);
		if (fieldName != null) {
			query.append(" AND F.FIELD_ID = ").appendString(fieldName);
		}
		query.append(" ORDER BY F.SEQUENCE");
		return executeQuery(query);
	}
}
