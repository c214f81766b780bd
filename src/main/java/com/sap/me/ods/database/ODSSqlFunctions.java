/*
 * Base for database-specific SQL fragment builders. Subclasses supply the column type, the
 * outer-join syntax and the column lookup. The flag overloads here route either to that join
 * syntax or to a plain equality predicate.
 */
package com.sap.me.ods.database;

import com.sap.me.frame.AbstractDataSource;

import java.sql.SQLException;
import java.util.HashSet;

/*
*
* Provides the SQL Functions that need to be implemented as DataBaseDependent
* 
*
*
*/
public abstract class ODSSqlFunctions
{
	public static String _classRevision_ = "$Revision: #1 $";
	public static final String DATE_FORMATER = "yyyy-mm-dd hh24:mi:ss";

	/**
	 * These single quotes are for wrapping string literals.
	 */
	public static final String pre = "'";
	public static final String post = "'";

	public abstract String addVarcharColumn(String columnName, int size);

	public abstract String leftJoin(String primTab, String secTab);

	public abstract String rightJoin(String primeTab, String secTab);

	public abstract  HashSet<String> getTableColumns(AbstractDataSource dataSource,
			String tableName) throws SQLException;

	/**
	 * If doRightJoin is false, ("A.ID","B.ID") gives "A.ID = B.ID"; if true, the call goes to the
	 * subclass's two-argument rightJoin.
	 */
	public String rightJoin(String primTab, String secTab, boolean doRightJoin)
	{
		if (doRightJoin)
			return rightJoin(primTab, secTab);
		else
			return equal(primTab, secTab);
	}

	public String leftJoin(String primTab, String secTab, boolean doLeftJoin)
	{
		if (doLeftJoin)
			return leftJoin(primTab, secTab);
		else
			return equal(primTab, secTab);
	}

	/**
	 * Either key being null gives an empty string, the same as the join builders.
	 */
	public String equal(String primkey, String secKey)
	{
		String resStr = "";
		if (primkey == null || secKey == null)
			return resStr;
		resStr = primkey + " = " + secKey;
		return resStr;
	}
}
