package com.sap.me.production;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * List configurations (LIST_CONFIG with its columns LIST_COLUMN and values LIST_CONFIG_VALUES):
 * the generic create, read, update and delete of the older layer, and the browse of a site's lists.
 */
public class ListConfigBOImpl extends BasicBOBean implements ListConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "LIST_CONFIG";
	}

	/**
	 * The lists of the site (HANDLE, NAME, LIST_TYPE, DESCRIPTION) whose name and list type start
	 * with the values given (none given: all), ordered by name; null when none.
	 */
	public Data browse(String site, String name, String type) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, NAME, LIST_TYPE, DESCRIPTION FROM LIST_CONFIG WHERE SITE = ").appendString(site);
		if (name != null && name.length() > 0) {
			query.append(" AND NAME LIKE ").appendString(name + "%");
		}
		if (type != null && type.length() > 0) {
			query.append(" AND LIST_TYPE LIKE ").appendString(type + "%");
		}
		query.append(" ORDER BY NAME");
		return executeQuery(query);
	}

	public void validateColumnId(String columnId, Data objectInfo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ListConfigBO.validateColumnId");
	}
}
