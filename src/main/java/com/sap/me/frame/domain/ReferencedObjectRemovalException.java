package com.sap.me.frame.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception which indicates that object can't be deleted from database, because
 * they are referenced from other tables.
 * 
 * 
 */
public class ReferencedObjectRemovalException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private List<String> tableList = new ArrayList<String>();

	/**
	 * Creates new instance of ReferencedObjectRemovalException with given
	 * referenced tables.
	 * 
	 * @param tables
	 *            referenced tables.
	 */
	public ReferencedObjectRemovalException(String tables) {
		super(10018);
		// The input is comma separated, and blank entries and surrounding spaces are dropped. For
		// example, "A, ,B " gives [A, B]. A null argument throws NullPointerException.
		for (String table : tables.split(",")) {
			if (table != null && !"".equals(table.trim())) {
				tableList.add(table.trim());
			}
		}
	}

	/**
	 * Returns list of names of the referenced tables.
	 * 
	 * @return list of names of the referenced tables.
	 */
	public List<String> getTableList() {
		// The live list is returned, so changes by callers show up in getTables.
		return tableList;
	}

	/**
	 * Returns names of the referenced tables separated by ", ".
	 * 
	 * @return names of the referenced tables.
	 */
	public String getTables() {
		StringBuilder result = new StringBuilder();
		for (String next : tableList) {
			// The separator goes only between names. An empty list gives an empty string.
			if (result.length() > 0) {
				result.append(", ");
			}
			result.append(next);
		}
		return result.toString();
	}
}
