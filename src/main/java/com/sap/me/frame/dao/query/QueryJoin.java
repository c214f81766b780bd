package com.sap.me.frame.dao.query;

//----------------------------------------------------------------------------------------
//interface QueryJoin
//---------------------------------------------------------------------------------------
public interface QueryJoin { 
	
	/**
	 * Return the sql string of the table join
	 * 
	 * @return the sql string
	 */
	public String toSqlString();
}
