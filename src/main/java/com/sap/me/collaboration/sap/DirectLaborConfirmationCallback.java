/*
 * When a confirmation response arrives, marks the labor summary row recorded in the sent message
 * as exported, then passes the response on to the base callback. The update runs only when the
 * response Data is non-null and non-empty and the inherited message and its user data are present.
 * The content of the response is not inspected, and the base processing runs in every case.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DirectLaborConfirmationCallback extends BaseConfirmationCallback{

	@Override
	public Data processResponse(Data inputInformation, String parameterInfo) {
		if(inputInformation != null && inputInformation.size() != 0 && (message != null)){			
			Data userData = message.getUserData();
			if(userData != null){
				/**
				 * update exported flag in the labor summary table
				 * to exported successfully.
				 */
				SystemBase sb = SystemBase.createSystemBase(JNDIUtils.ODS_DATASOURCE);
				DynamicQuery updateQueryForExport = DynamicQueryFactory.newInstance();
				updateQueryForExport.append("UPDATE ODS_LABOR_USER_SUMMARY SET ");
				updateQueryForExport.append(" EXPORTED =? ");
				updateQueryForExport.append(" WHERE HANDLE=?");
				updateQueryForExport.clearParameters();
				updateQueryForExport.bindParameter(0, DynamicQuery.newParam(Boolean.valueOf(true)));
				// The HANDLE taken from the message's user data selects the ODS_LABOR_USER_SUMMARY
				// row, and EXPORTED is bound as Boolean true.
				updateQueryForExport.bindParameter(1, DynamicQuery.newParam(userData.getHandle("HANDLE")));				
				sb.executeUpdate(updateQueryForExport);				
			}
		}		
		return super.processResponse(inputInformation, parameterInfo);
	}
}
