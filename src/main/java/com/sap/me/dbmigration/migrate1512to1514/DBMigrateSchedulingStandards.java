/*
 * Rebuilds the HANDLE column of the schedule standard detail table from its key columns, using
 * each database vendor's own syntax for joining strings and replacing nulls. The base class's
 * migrate method calls migrateTable for the WIP table and for any AR_ or AL_ copies, passing the
 * table's index from getTables.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/*
 * DBMigration for SchedulingStandards for 15.1.2 to 15.1.4.
 */
 
public class DBMigrateSchedulingStandards extends DBMigrationBase
{
  protected static String _currentRevision_ = "$Revision$";

  public DBMigrateSchedulingStandards(DBMigrate dbMigrate)
  {
    super(dbMigrate);    
  }

  @Override
  public String[] getTables()
  {
      return new String[] {
              "SCHEDULE_STANDARD_DETAIL"
      };
  }
    
  @Override
  void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
  {
    DynamicQuery sb = DynamicQueryFactory.newInstance();
    // The switch uses the index, not the name, because the WIP table and its AR_ and AL_ copies
    // all arrive with the same index.
    switch (tableIndex)
    {
      case 0: 
        if (Utils.getDBVendor().equals("ORACLE"))
        {
          // Handle looks like 
          // ScheduleStandardDetailBO:SCHEDULE_STANDARD_BO,OPERATION,STEP_ID,SUBSTEP,SUBSTEP_ID
          // with '*' in place of null values
          sb.append("UPDATE ").append(table).append(" SET HANDLE='ScheduleStandardDetailBO:'||SCHEDULE_STANDARD_BO||','")
          .append("||NVL(OPERATION,'*')||','||NVL(STEP_ID,'*')||','||NVL(SUBSTEP,'*')||','||NVL(SUBSTEP_ID,'*')");           
        }
        else if (Utils.getDBVendor().equals("SQLSERVER"))
        {
          // On SQL Server, if SCHEDULE_STANDARD_BO is 'X', OPERATION is 'OP' and the other three
          // columns are null, HANDLE becomes 'ScheduleStandardDetailBO:X,OP,*,*,*'.
          sb.append("UPDATE ").append(table).append(" SET HANDLE='ScheduleStandardDetailBO:'+SCHEDULE_STANDARD_BO+','")
          .append("+COALESCE(OPERATION,'*')+','+COALESCE(STEP_ID,'*')+','+COALESCE(SUBSTEP,'*')+','+COALESCE(SUBSTEP_ID,'*')"); 
        }
        else if (Utils.getDBVendor().equals("HDB"))
        {
          sb.append("UPDATE ").append(table).append(" SET HANDLE='ScheduleStandardDetailBO:'||SCHEDULE_STANDARD_BO||',")
          .append("'||IFNULL(OPERATION,'*')||','||IFNULL(STEP_ID,'*')||','||IFNULL(SUBSTEP,'*')||','||IFNULL(SUBSTEP_ID,'*')"); 
        }
        // executeUpdate marks SQL as performed; without that mark, the base migrate throws an
        // error after this call.
        executeUpdate(sb.toString());        
        break; 
      // getTables lists one table, so only index 0 does any work.
      default:
        break;
    }    
  }
}
