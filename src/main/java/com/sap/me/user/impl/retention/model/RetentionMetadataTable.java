/*
 * Plain mutable bean for one retention table entry: the table name, three clause strings and two
 * column names. All six fields start as null. The setters store values as given, with no checks,
 * so null or empty strings reach whatever reads them.
 */
package com.sap.me.user.impl.retention.model;

public class RetentionMetadataTable {

	private String table;

	private String whereUserClause;

	private String andSiteClause;

	private String andHandleClause;

	private String updateColumnName;
	
	private String replaceColumnName;

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getWhereUserClause() {
		return whereUserClause;
	}

	public void setWhereUserClause(String whereUserClause) {
		this.whereUserClause = whereUserClause;
	}

	public String getAndSiteClause() {
		return andSiteClause;
	}

	public void setAndSiteClause(String andSiteClause) {
		this.andSiteClause = andSiteClause;
	}

	public String getAndHandleClause() {
		return andHandleClause;
	}

	public void setAndHandleClause(String andHandleClause) {
		this.andHandleClause = andHandleClause;
	}

	public String getUpdateColumnName() {
		return updateColumnName;
	}

	public void setUpdateColumnName(String updateColumnName) {
		this.updateColumnName = updateColumnName;
	}

	public String getReplaceColumnName() {
		return replaceColumnName;
	}

	public void setReplaceColumnName(String replaceColumnName) {
		this.replaceColumnName = replaceColumnName;
	}
}
