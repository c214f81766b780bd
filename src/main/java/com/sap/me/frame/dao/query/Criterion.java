/*
 * Contract for query conditions: each renders itself as an SQL fragment.
 */
package com.sap.me.frame.dao.query;

public interface Criterion {

	public String toSqlString();	
}
