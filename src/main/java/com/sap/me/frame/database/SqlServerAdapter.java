/*
 * Builds SQL Server date literals: strings become timestamp escapes, and date objects become
 * quoted ISO 8601 text with the milliseconds removed.
 */
package com.sap.me.frame.database;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * This class specifies the database specific behavior for SQL Server DBMS.
 */
public class SqlServerAdapter extends DatabaseAdapterBase {
    /** Version string to be used for tracking check-ins. */
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * @see DatabaseAdapterBase#convertToDbDateTime(java.lang.String)
     */
    @Override
    public String convertToDbDateTime(String date) {
        // Only null is mapped to an empty string here; an empty input still produces an escape.
        if(date == null)
            return "";

        // For example "2005-03-22 17:01:54.786" becomes {ts '2005-03-22 17:01:54.786'}.
        return "{ts '" + date + "'}";
    }

    /**
     * @see DatabaseAdapterBase#convertToDbDate(java.lang.String)
     */
    @Override
    public String convertToDbDate(String date) {
        // Dates and timestamps share the same escape form.
        return convertToDbDateTime(date);
    }

    /**
     * @see DatabaseAdapterBase#convertToDbDate(com.zaltero.globalization.util.DateTimeInterface)
     */
    @Override
    public String convertToDbDate(DateTimeInterface date) {
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.
            getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        // Subtracting the millisecond part zeroes it before formatting, and the caller's object is
        // then restored by adding the same amount back.
        int milliseconds = date.getMilliseconds();
        date.addMilliseconds(-milliseconds);
        String result = "'" + dateService.toIso8601(date) + "'";
        date.addMilliseconds(milliseconds);
        return result;
    }
}
