/*
 * Data source whose two beforeExecuteQuery hooks, one for raw SQL buffers and one for dynamic
 * queries, pass the connection and statement to sqlInterface.prepareStatementForXA.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.frame.BaseDataSource;
import com.sap.me.frame.jdbc.DynamicQuery;

import java.sql.Connection;
import java.sql.SQLException;

class SAPMEINTDataSource extends BaseDataSource
{
   protected void beforeExecuteQuery(Connection connection, StringBuffer sqlBuf) throws SQLException
   {
      sqlInterface.prepareStatementForXA(connection, sqlBuf);
   }

   protected void beforeExecuteQuery(Connection connection, DynamicQuery query) throws SQLException
   {
      sqlInterface.prepareStatementForXA(connection, query);
   }
}
