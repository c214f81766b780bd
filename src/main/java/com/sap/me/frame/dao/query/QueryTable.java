package com.sap.me.frame.dao.query;

/**
 * A table in the from part of a query, with the alias the other parts of the query use for it.
 */
public class QueryTable {

	/**
	 * The table alias
	 */
	private String alias;

	/**
	 * The table name
	 */
	private String name;

	/**
	 * Construct the object with table alias and table name
	 * 
	 * @param alias The table alias in the query
	 * @param name The table name
	 */
	public QueryTable(String alias, String name) {
		this.alias = alias;
		this.name = name;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * e.g. "ACTIVITY_LOG al"; without an alias only the name.
	 */
	public String toSqlString() {
		if (alias == null || "".equals(alias))
			return name;
		return name + " " + alias;
	}
}
