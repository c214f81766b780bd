package com.sap.me.frame;

/**
 *
 * A factory to get the SqlInterface used by SAP ME
 */
public class SqlInterfaceFactory {

    public final static String _classRevision_ = "$Revision: #1 $";

    // Determine what type of service we need to produce based on whether this is
    // outOfContainer or inContainer
    private static boolean outOfContainer = System.getProperty("outOfContainer",
            "false").equals("true");

    /**
     * Read once when the class loads. setVendor replaces it for later calls.
     */
    private static String vendor = Utils.getDBVendor();

    private static SqlInterface oracleSqlInterface;

    private static SqlInterface msSqlInterface;
    
    /**
     * Get the SqlInterface used by SAP ME.
     * 
     * @return the SqlInterface
     */
    public static synchronized SqlInterface getSqlInterface() {

        SqlInterface sql;
        // Only "SQLSERVER", in any case, selects SQL Server. Every other vendor, including null,
        // gets the Oracle implementation.
        if ("SQLSERVER".equalsIgnoreCase(vendor)) {
            // Out of container, each call builds a new instance. In container, the service is
            // looked up once and cached. The method is synchronized to guard that cache.
            if (outOfContainer) {
                sql = new MsSqlInterfaceImpl();
            } else {
                if (msSqlInterface == null) {
                    msSqlInterface = (SqlInterface) com.zaltero.frame.service.ServiceLocator
                            .getService("com.sap.me.common$MsSqlInterface");
                }
                sql = msSqlInterface;
            }
        } else {
            if (outOfContainer) {
                sql = new OracleSqlInterfaceImpl();
            } else {
                if (oracleSqlInterface == null) {
                    oracleSqlInterface = (SqlInterface) com.zaltero.frame.service.ServiceLocator
                            .getService("com.sap.me.common$OracleSqlInterface");
                }
                sql = oracleSqlInterface;
            }
        }

        return sql;
    }
    
    /**
     * Affects later calls only. An in-container instance already cached is kept.
     */
    public static void setOutOfContainer(boolean outOfContainer) {
    	SqlInterfaceFactory.outOfContainer = outOfContainer;
    }

    public static void setVendor(String vendor) {
    	SqlInterfaceFactory.vendor = vendor;
    }
}
