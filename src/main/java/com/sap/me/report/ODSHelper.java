package com.sap.me.report;

import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.ods.database.ODSMSSqlFunctions;
import com.sap.me.ods.database.ODSOracleFunctions;
import com.sap.me.ods.database.ODSSqlFunctions;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to Provides business logic 
 * for the ODS related Reports.
 * 
 */
public class ODSHelper extends SystemBase {
  
  /**
   * VCS Revision information
   */
  public static final String _classRevision_ = "$Revision: #1 $";



  /**
   * Constructor
   */
  public ODSHelper() {
    // Uses the report pool, not the ODS pool used by ODSSFCAsBuiltHelper.
    init("jdbc/jts/reportPool", false);
  }

  
  
  /**
   * Determines the columns of a database table.
   * 
   * @param tableName
   *          Database table name the columns of which the method is trying to determine.
   * @return Set A Set of Strings representing the column names of the database table. When no
   *         columns are found an empty Set is returned; when the table name is null or empty,
   *         null is returned.
   */
  public Set<String> getTableColumns(final String tableName) {
    // A null or empty name returns null, while a table with no columns returns an empty set.
    if (tableName == null || tableName.length() == 0) {
      return null;
    }

    ODSSqlFunctions _sqlFunctions;
    HashSet<?> c;

    // SQLSERVER selects the SQL Server functions; every other vendor uses the Oracle functions.
    if (Utils.getDBVendor().equals("SQLSERVER")) {
      _sqlFunctions = new ODSMSSqlFunctions();
    } else {
      _sqlFunctions = new ODSOracleFunctions();
    }

    try {
      c = _sqlFunctions.getTableColumns(this, tableName);
    } catch (SQLException e) {
      // The checked SQLException is rethrown as an unchecked BusinessRuntimeException.
      throw new BusinessRuntimeException(e);
    }

    if (c == null) {
      return Collections.emptySet();
    }

    Set<String> result = new HashSet<String>(c.size());

    // Elements are converted with toString, since the vendor call returns an untyped set.
    for (Object o : c) {
      result.add(o.toString());
    }

    return result;
  }

}
