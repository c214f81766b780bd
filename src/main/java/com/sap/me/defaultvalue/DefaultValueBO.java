package com.sap.me.defaultvalue;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Default value business object: CRUD on DEF_VALUE_CATEGORY (one row per site and table, TABLE_NAME) with its
 * DEF_COLUMN_VALUE rows (COLUMN_NAME, DEFAULT_VALUE, PARENT_PATH, IS_HANDLE). The imports of the older layer read a
 * site's category of their table and fill the empty columns of each imported row with its defaults
 * (BaseDAO.processDefaultValues).
 */
public class DefaultValueBO extends BasicBOBean implements DefaultValueBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "DEF_VALUE_CATEGORY";
	}

	/**
	 * The default values (DEF_COLUMN_VALUE rows) with the display name and parent path, ordered by column name; null
	 * when there are none.
	 */
	public Data getDefaultValues(String display_name, String parent_path) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM DEF_COLUMN_VALUE WHERE DISPLAY_NAME = ").appendString(display_name);
		query.append(" AND PARENT_PATH = ").appendString(parent_path).append(" ORDER BY COLUMN_NAME");
		return getWipDataSource().executeQuery(query);
	}
}
