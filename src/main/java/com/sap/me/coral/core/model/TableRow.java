package com.sap.me.coral.core.model;

import com.sap.me.system.common.TableRowAttributes;

/**
 * This class represents a row on GUI at run time. It is used to pull information for a particular column of a row in a
 * given table.
 */
public interface TableRow {

	/**
	 * Shares its name with Form._classRevision. An implementor of both must declare its own field
	 * to use the name.
	 */
	public static final String _classRevision = "$Revision: #1 $";

	/**
	 * Associate a column Id to an attribute in the underlying object that is represented by this row
	 * 
	 * @param colName
	 * @return Object
	 */
	public Object getColumnObject(String colName);

	/**
	 * @return tableRowAttributes - TableRowAttributes
	 */
	public TableRowAttributes getTableRowAttributes();

}
