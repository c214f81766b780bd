/*
 * Builds Oracle SQL date expressions by wrapping the given date text in a TO_TIMESTAMP or TO_DATE
 * call with a fixed format pattern.
 */
package com.sap.me.frame.database;

/**
 * This class specifies the database specific behavior for Oracle DBMS.
 */
public class OracleAdapter extends DatabaseAdapterBase {
    /** Version string to be used for tracking check-ins. */
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * The timestamp pattern has a fractional-seconds field; the date pattern below stops at
     * seconds.
     */
    private static final String JDBC_DATETIME_FORMAT_PATTERN = "YYYY-MM-DD HH24:MI:SS.MS";
    private static final String JDBC_DATE_FORMAT_PATTERN = "YYYY-MM-DD HH24:MI:SS";

    /**
     * @see DatabaseAdapterBase#convertToDbDateTime(java.lang.String)
     */
    @Override
    public String convertToDbDateTime(String date) {
        // A null or empty input yields an empty string rather than a call expression.
        if(date == null || date.length() == 0)
            return "";

        // For example "2005-03-22 17:01:54.786" becomes TO_TIMESTAMP('2005-03-22 17:01:54.786',
        // 'YYYY-MM-DD HH24:MI:SS.MS').
        StringBuffer dateString = new StringBuffer("TO_TIMESTAMP('");
        dateString.append(date);
        dateString.append("', '");
        dateString.append(JDBC_DATETIME_FORMAT_PATTERN);
        dateString.append("')");
        return dateString.toString();
    }

    /**
     * @see DatabaseAdapterBase#convertToDbDate(java.lang.String)
     */
    @Override
    public String convertToDbDate(String date) {
        if(date == null || date.length() == 0)
            return "";

        // Same construction as the timestamp form, but using TO_DATE and the pattern without
        // fractional seconds.
        StringBuffer dateString = new StringBuffer("TO_DATE('");
        dateString.append(date);
        dateString.append("', '");
        dateString.append(JDBC_DATE_FORMAT_PATTERN);
        dateString.append("')");
        return dateString.toString();
    }
}
