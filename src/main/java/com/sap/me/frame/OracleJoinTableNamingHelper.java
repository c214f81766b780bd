/*
 * Keeps one shared map from full table names to shorter join table names. The map is filled once,
 * when the single instance is built. Lookups return the short name, or the name passed in when the
 * table is unmapped.
 */
package com.sap.me.frame;

/**
 * Maps table names to their shortened join table names.
 */
public class OracleJoinTableNamingHelper
{
    public final static String _classRevision_ = "$Revision: #1 $";

    private static OracleJoinTableNamingHelper singletonInstance = null;

    private Data tableMap = null;

    private OracleJoinTableNamingHelper()
    {
        tableMap = new Data();
        // The constructor fills the map, so it is complete before getInstance hands out the
        // instance.
        init();
    }

    public static OracleJoinTableNamingHelper getInstance()
    {
        if (singletonInstance == null)
        {
            singletonInstance = new OracleJoinTableNamingHelper();
        }
        return singletonInstance;
    }

    private void init()
    {
        addTableMapping();
    }

    private void addTableMapping()
    {
        tableMap.put("CERTIFICATION_REQUIREMENT", "CERTIFICATION_REQ");
        tableMap.put("COMP_TIME_LOG_STAGING", "COMP_TIME_LOG_SG");
        tableMap.put("COMP_TIME_REF_DES_STAGING", "COMP_TIME_LOG_SG_RD");
        tableMap.put("COMP_TIME_LOCATION_STAGING", "COMP_TIME_LOG_SG_LOC");
        tableMap.put("COMP_TIME_ASSY_DATA_STAGING", "COMP_TIME_LOG_SG_AD");
    }

    /**
     * Returns the assigned table name if exists, else returns the original table name
     * @param tableName
     * @return
     */
    public String getTableMapping(String tableName)
    {
        // The table name doubles as the default value, so CERTIFICATION_REQUIREMENT yields
        // CERTIFICATION_REQ, while an unmapped name comes back unchanged.
        return tableMap.getString(tableName, tableName);
    }

}
