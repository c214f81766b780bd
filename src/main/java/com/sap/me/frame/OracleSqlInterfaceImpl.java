package com.sap.me.frame;

import java.sql.Connection;
import java.sql.SQLException;

/**
 *
 * Special handling for Oracle
 */
public class OracleSqlInterfaceImpl extends AbstractSqlImplementation {
    
    public final static String _classRevision_ = "$Revision: #1 $";

    /**
     * No session setting is issued here. The connection is used as is.
     */
    @Override
    public void startXATransaction(Connection con) throws SQLException {
        // Nothing to set up for Oracle
    }

}
