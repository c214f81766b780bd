package com.sap.me.frame.dao.query;

public class QueryColumn {
	
	/**
	 * The table alias
	 */
	private String tableAlias;
	
	/**
	 * The column name
	 */
	private String name;
	
	/**
	 * The column alias
	 */
	private String columnAlias;
	
	/**
	 * Construct the object with table alias and column name
	 * 
	 * @param tableAlias The table alias in the query
	 * @param name The column name in the query
	 */
	public QueryColumn(String tableAlias, String name) {
		super();
		this.tableAlias = tableAlias;
		this.name = name;
	}
	
	/**
	 * Construct the object with all properties
	 * 
	 * @param tableAlias
	 * @param name
	 * @param columnAlias
	 */
	public QueryColumn(String tableAlias, String name, String columnAlias) {
		super();
		this.tableAlias = tableAlias;
		this.name = name;
		this.columnAlias = columnAlias;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the tableAlias
	 */
	public String getTableAlias() {
		return tableAlias;
	}
	/**
	 * @param tableAlias the tableAlias to set
	 */
	public void setTableAlias(String tableAlias) {
		this.tableAlias = tableAlias;
	}
	
	

	/**
	 * @return the columnAlias
	 */
	public String getColumnAlias() {
		return columnAlias;
	}

	/**
	 * @param columnAlias the columnAlias to set
	 */
	public void setColumnAlias(String columnAlias) {
		this.columnAlias = columnAlias;
	}

	public String toSqlString() {
		
		StringBuffer result = new StringBuffer();
		
		if(tableAlias != null && !"".equals(tableAlias))
			result.append(tableAlias).append(".");
		
		result.append(name);
		
		if(columnAlias != null && !"".equals(columnAlias))
			result.append(" ").append(columnAlias);
		
		return result.toString();
	}
}
