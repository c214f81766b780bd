package com.sap.me.frame.database;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * <b>Application Programming Interface</b></br>
 * This base class defines an interface for database specific behavior.
 */
public abstract class DatabaseAdapterBase {
    /** Version string to be used for tracking check-ins. */
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Convert a DATETIME String to a database specific DATETIME String.<br/>
     * <br/>
     * The input string needs to have the following format:<br/>
     * <code>2005-03-22 17:01:54.786</code>
     *
     * @param date - the DATETIME string to be converted
     *
     * @return the converted DATETIME string
     */
    public abstract String convertToDbDateTime(String date);

    /**
     * Convert a DATE String to a database specific DATE string.<br/>
     * <br/>
     * The input string needs to have the following format:<br/>
     * <code>2005-03-22 17:01:54.786</code>
     *
     * @param date - the DATETIME string to be converted
     *
     * @return the converted DATE string
     */
    public abstract String convertToDbDate(String date);

    /**
     * Convert a DATE to a database specific DATE string.
     *
     * @param date - the DATE to be converted
     *
     * @return the converted DATE string
     */
    public String convertToDbDate(DateTimeInterface date) {
        // The JDBC time string goes through the String overload, so each adapter's own string
        // conversion also applies to DateTimeInterface values.
        return convertToDbDate(com.sap.me.frame.Utils.convertToJDBCTimeString(date));
    }

    /**
     * Convert a DateTimeInterface object to a database specific DATE string.
     *
     * @param date the DATE to be converted
     *
     * @return the converted DATE string
     */
    public String convertToDbDateGlob(DateTimeInterface date) {
        // Calls through the overridable overload, so a subclass override of
        // convertToDbDate(DateTimeInterface), such as the SQL Server one, is used here too.
        return convertToDbDate(date);
    }

}
