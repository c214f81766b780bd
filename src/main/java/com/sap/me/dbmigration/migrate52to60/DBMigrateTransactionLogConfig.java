/*
 * Moves transaction log settings from APPLICATION_SETTING into TRANSACTION_LOG_TYPE during the
 * migration. migrateTable acts only for APPLICATION_SETTING on database 1 and then runs three
 * steps in a fixed order. First it seeds default log type rows if the table is empty, then it
 * copies two old setting values onto the log type rows, and finally it deletes the old settings.
 * The copy has to follow the seeding so that there are rows to update, and the delete has to come
 * last so that the values are read before they are removed. Any other table or database only marks
 * the step as performed.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DBMigrateTransactionLogConfig extends DBMigrationBase {
    
    // Max number of characters copied from an old setting value
    private static final int MAX_VALUE_SIZE = 6;
    
    private static final Logger logger = Logger.getLogger(DBMigrateTransactionLogConfig.class.getName());
    
    protected static String _currentRevision_ = "$Revision$";

    public DBMigrateTransactionLogConfig(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    
    public String[] getTables() {
        String[] tables = { "APPLICATION_SETTING" };
        return tables;
    }
    

    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {

        // The constants sit on the left of each comparison, so a null table name goes to the else
        // branch instead of throwing.
        if ("APPLICATION_SETTING".equals(table) && 1 == database) {
            
            // Create the default transaction log config records
            insertRows();
            
            // Copy old data to transaction log config table
            copyFromSystemSetup();
            
            // Remove old transaction log data
            removeFromSystemSetup();
            
        } else {
            setSqlPerformed(true);
        }
    }

    /**
     * Inserts the CUSTOM, XCHANGE, WEBSERVICE and PRODUCTION_XML rows only when the count query
     * returns exactly 0, so a second run on a filled table adds no duplicates. An empty, missing
     * or non-zero count skips every insert.
     */
    private void insertRows() throws BasicBOBeanException {
        Data result = null;
        // do it only if TRANSACTION_LOG_TYPE is empty

            String sql = " SELECT count(*) from TRANSACTION_LOG_TYPE ";
            result = executeQuery(sql);
            if (result != null && result.size() > 0) {
                // If no value comes back under COUNT, the empty default leaves the table as it is.
                String value = result.getString("COUNT", "");
                
                if (!"".equals(value)) {
                    if ("0".equals(value)) {
                        PreparedStatement stmt = null;
                        try {
                            // The statement runs on the WIP connection from the base class; only
                            // the statement is closed in the finally block, and the connection
                            // itself is not closed here.
                            Connection conn = getWIPConnection();
                            stmt = conn.prepareStatement("INSERT INTO TRANSACTION_LOG_TYPE VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                                                       
                            // TransactionLogTypeBO:CUSTOM
                            
                            stmt.setString(1, "TransacionLogTypeBO:CUSTOM");
                            stmt.setString(2, "CUSTOM");
                            stmt.setString(3, "Custom transaction configuration");
                            // Columns 4 to 14 are set once for the first row. The later inserts
                            // change only columns 1 to 3, so all four rows share these values.
                            stmt.setInt(4, 180);
                            stmt.setString(5, "true");
                            stmt.setString(6, "true");
                            stmt.setInt(7, 100000);
                            stmt.setInt(8, 100000);
                            stmt.setInt(9,500);
                            stmt.setString(10, "true");
                            stmt.setString(11, "false");
                            stmt.setString(12, "true");
                            // Both date columns are set to the current date.
                            stmt.setDate(13, new java.sql.Date(System.currentTimeMillis()));
                            stmt.setDate(14, new java.sql.Date(System.currentTimeMillis()));
                            
                            stmt.executeUpdate();
                                
                            // TransactionLogTypeBO:XCHANGE
                            
                            stmt.setString(1, "TransacionLogTypeBO:XCHANGE");
                            stmt.setString(2, "XCHANGE");
                            stmt.setString(3, "Data Exchange configuration");
                            
                            stmt.executeUpdate();
                                
                            // TransactionLogTypeBO:WEBSERVICE
                            
                            stmt.setString(1, "TransacionLogTypeBO:WEBSERVICE");
                            stmt.setString(2, "WEBSERVICE");
                            stmt.setString(3, "Web services configuration");
                            
                            stmt.executeUpdate();
                                
                            // TransactionLogTypeBO:PRODUCTION_XML
                            
                            stmt.setString(1, "TransacionLogTypeBO:PRODUCTION_XML");
                            stmt.setString(2, "PRODUCTION_XML");
                            stmt.setString(3, "Production XML configuration");
                            
                            stmt.executeUpdate();
                            
                        } catch (SQLException se) {
                            logger.log(Level.WARNING, se.getMessage(), se);
                            // Any SQL failure is logged and rethrown as a BasicBOBeanException
                            // with code 607, carrying the SQL text and the exception text. Rows
                            // inserted before the failure are not removed here.
                            Data eData = new Data("SQL", "INSERT INTO TRANSACTION_LOG_TYPE VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
                            eData.put("EXCEPTION", se.toString());
                            throw new BasicBOBeanException(607, eData);
                        } finally {
                            if (stmt != null) {
                                try {
                                    // A failure while closing is only logged, so it cannot replace
                                    // an exception that is already being thrown.
                                    stmt.close();
                                } catch (SQLException ce) {
                                    logger.log(Level.WARNING, ce.getMessage(), ce);
                                }
                            }
                        }
                    }
                }
            }

    }
    
    /**
     * Copies each of the two old settings onto TRANSACTION_LOG_TYPE when its value is non-empty.
     * The updates have no where clause, so the value lands on every row. A missing or empty
     * setting leaves the column unchanged. Single quotes are doubled before the value goes into
     * the SQL literal.
     */
    private void copyFromSystemSetup() throws BasicBOBeanException {
        
        StringBuffer sqlBuffer = null;
        sqlBuffer = new StringBuffer();
        // values are truncated to MAX_VALUE_SIZE characters
        String actvalue=null;
        int sizeToCopy;
        String sql = "select VALUE from APPLICATION_SETTING where SETTING='transaction.log.auto.diasble'";
        Data result = executeQuery(sql);
        if (result != null && result.size() > 0) {
            String value = result.getString("VALUE", "");
            actvalue=result.getString("VALUE", "");
            // sizeToCopy is the smaller of the value length and MAX_VALUE_SIZE, so the substring
            // never runs past the end: a 4-character value gives 4, and a 9-character value gives
            // 6, which keeps characters 1 to 6.
            sizeToCopy=actvalue.length() > MAX_VALUE_SIZE ? MAX_VALUE_SIZE: actvalue.length();
            if (!"".equals(value)) {
                sqlBuffer.append(" update TRANSACTION_LOG_TYPE set AUTO_DISABLE_TRANSACTION_LOG='").append(value.substring(0, sizeToCopy).replace("'", "''")).append("'");
                executeUpdate(sqlBuffer.toString());
                // A fresh buffer is needed here because the next update appends to the same
                // variable.
                sqlBuffer = new StringBuffer();
            }

        }
        sql = "select VALUE from APPLICATION_SETTING where SETTING='transaction.log.enable'";
        result = executeQuery(sql);
        if (result != null && result.size() > 0) {
            String value = result.getString("VALUE", "");
            actvalue=result.getString("VALUE", "");
            sizeToCopy=actvalue.length() > MAX_VALUE_SIZE ? MAX_VALUE_SIZE: actvalue.length();
            if (!"".equals(value)) {
                sqlBuffer.append(" update TRANSACTION_LOG_TYPE set ENABLE_TRANSACTION_LOG='").append(value.substring(0,sizeToCopy).replace("'", "''")).append("'");
                executeUpdate(sqlBuffer.toString());
                sqlBuffer = new StringBuffer();
            }
        }
    }
    
   
    
    /**
     * Deletes the two settings copied above, plus sql.execution.trace.offset, which nothing in
     * this class copies. It has to run after copyFromSystemSetup so that the values are read
     * before they are removed.
     */
    private void removeFromSystemSetup() throws BasicBOBeanException {

        StringBuffer sb = new StringBuffer();
        sb.append("delete from APPLICATION_SETTING where SETTING='transaction.log.auto.diasble'");
        executeUpdate(sb.toString());
        

        sb = new StringBuffer();
        sb.append("delete from APPLICATION_SETTING where SETTING='transaction.log.enable'");
        executeUpdate(sb.toString());
        
        sb = new StringBuffer();
        sb.append("delete from APPLICATION_SETTING where SETTING='sql.execution.trace.offset'");
        executeUpdate(sb.toString());
    }
}
