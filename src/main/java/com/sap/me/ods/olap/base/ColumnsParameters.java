/*
 * Supplies, per site, the column list that a GlobalCopy pass uses for that site.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;

import java.util.List;

public interface ColumnsParameters {
	public static String _classRevision_ = "$Revision: #1 $";
	List<String> getColumns(String site) throws BasicBOBeanException;
}
