/*
 * Names the column type codes used for join tables and sorts them into string types (the two
 * VARCHAR codes) and number types (the BIGDECIMAL code); a null or any other code matches neither.
 */
package com.sap.me.frame;

public class OracleJoinTableColumnTypes
{
	
    public final static String _classRevision_ = "$Revision: #1 $";
    
    public static final String VARCHAR_412 = "IN_VAR_CHAR_412";
    public static final String VARCHAR_1 = "IN_VAR_CHAR_1";
    public static final String BIGDECIMAL = "IN_BIGDECIMAL";
    

    public static boolean isColumnTypeString(String columnType)
    {
    	if(VARCHAR_412.equals(columnType) || VARCHAR_1.equals(columnType)) return true;
    	else return false;
    }
    
    public static boolean isColumnTypeNumber(String columnType)
    {
    	if(BIGDECIMAL.equals(columnType)) return true;
    	else return false;
    }

}
