/*
 * Checks whether extraction for one table has fallen behind and reports the result as the JVM exit
 * status. It reads the earliest EXTRACT_DATE_TIME in ODS_EXTRACT_CONTROL_DATE for the table named
 * by the first argument. It compares that time with the current time minus one hour, and exits 1
 * when the earliest time is set and older, otherwise 0.
 */
package com.sap.me.ods;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.ODSLogger;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.logging.Logger;

public class ODSCheckDate {
  
    public static void main(String[] args) {

        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        // Stays 1 if the query or the commit throws, so an error reports the same status as a
        // stale table.
        int retVal = 1;

        // A missing argument throws ArrayIndexOutOfBoundsException here, before the logger or
        // ODSBase is created.
        String table = args[0];

        ODSLogger l = null;
        ODSBase base = null;
        
        try{
            l = new ODSLogger();
            base = new ODSBase();

            // 3600 * 1000 ms is one hour: at 10:00 the cutoff is 09:00, so an earliest extract at
            // 08:30 gives status 1 and one at 09:15 gives 0.
            DateTimeInterface currentDate = dateInvService.createDateTime(dateInvService.createDateTime().getTimeInMillis() - (3600 * 1000));

            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT MIN(EXTRACT_DATE_TIME) EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
            sql.append("WHERE TABLE_NAME = ").appendString(table).append(" AND TRANS_TYPE < ").appendString("A");

            Data results = base.odsBaseDataSource.executeQuery(sql, true, 0);

            DateTimeInterface tempDate = results.getDateTime("EXTRACT_DATE_TIME");
            
			Logger.getLogger(ODSCheckDate.class.getName()).fine(tempDate + "     " + currentDate);
            
            if(!Utils.isEmptyDateTime(tempDate) && tempDate.isBefore(currentDate)){
                retVal = 1;
            } else{
                retVal = 0;    
            }
            base.commit();
        }
        catch(Exception er){
            l.logStackTrace(er);
            if (base != null) base.safeRollback();
        }
        finally{
            if (base != null) base.safeClose();
        }

        Runtime myRunTime = Runtime.getRuntime();
        myRunTime.exit(retVal);    
    }
}
