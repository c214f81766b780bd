/*
 * Builds a delete of ODS NC reference designator rows whose parent NC data, for one site, is at or
 * before a cutoff.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.util.DateTimeInterface;

public class ODSNCDataQueryHelper{

	
  
    /**
     * Clears and refills the caller's query. compareColumn is appended as raw SQL, and the cutoff
     * is inclusive (<=).
     */
    public DynamicQuery generateCleanOdsNcDataRefDesTableQuery(DynamicQuery sql, String site, String compareColumn, DateTimeInterface delTS){
		sql.clear();
		sql.append("DELETE FROM ODS_NC_DATA_REF_DES WHERE NC_DATA_BO IN ( "); 
		sql.append(" SELECT HANDLE FROM ODS_NC_DATA WHERE ").append(compareColumn)
				.append(" <=").appendDateTime(delTS, false, true);
		sql.append(" AND SITE = ").appendString(site).append(" )");	           		     
		return sql;
	}
}
