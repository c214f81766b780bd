package com.sap.me.frame.database;

import com.sap.me.frame.Utils;

/**
 * Factory class to get the proper DBMS specific adapter.
 */
public class DatabaseFactory {
    /** Version string to be used for tracking check-ins. */
    public static final String _classRevision_ = "$Revision: #1 $";
    private static DatabaseAdapterBase singleton = null;

    /**
     * Gets DatabaseAdapterBase instance.
     * @return DatabaseAdapterBase - instance
     */
    public static DatabaseAdapterBase getInstance() {
        // Any vendor other than ORACLE or SQLSERVER leaves singleton null, so null is returned and
        // the vendor is looked up again on the next call.
        if (singleton == null) { //singleton is a static reference
            String dbVendor = com.sap.me.frame.Utils.getDBVendor();
            // The comparison is case-sensitive.
            if(dbVendor.equals("ORACLE")){
                singleton = new OracleAdapter();
            } else if(dbVendor.equals("SQLSERVER")) {
                singleton = new SqlServerAdapter();
            }
        }

        return singleton;
    }
}
