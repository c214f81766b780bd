/*
 * Scans the ASSY_DATA rows nested under COMPONENT_DATA and returns a Data whose PASSED flag is
 * true when any row's DATA_ATTR equals "ACME". A row holding "EXCEPTION" instead triggers abort
 * with code 10033.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.Utils;
import com.sap.me.system.base.BasicProductionBean;

/**
 *
 * Sample hook activity that checks the DATA_ATTR values of the assembly data.
 *
 */
public class ValidationActivity  extends BasicProductionBean implements HookableInterface{
	static final String _classRevision_ 
		= "$Revision$";
	
	public Data execute(Data inData) throws BasicBOBeanException {
		return validateAssyData( inData );
	}
	
	private Data validateAssyData(Data validationData) throws BasicBOBeanException {
	    Utils.traceMsg("validationData = " + validationData);
	    boolean assyDataPassed = false;
	    Data returnData = new Data();
	    
	    // If either COMPONENT_DATA or ASSY_DATA is missing, the returned Data is empty and carries
	    // no PASSED key at all.
	    Data compData = (Data)validationData.get("COMPONENT_DATA");
	    if (compData != null) {
	        Data assyData = (Data)compData.get("ASSY_DATA");
	        if (assyData != null) {
	            for (int row=0; row<assyData.size(); row++) {
	                String value = (String)assyData.get("DATA_ATTR", row);
	                // One ACME row sets the flag for good, but the loop keeps going, so a later
	                // EXCEPTION row still reaches abort.
	                if (value != null && value.equals("ACME")) {
	                    assyDataPassed = true;
	                }
	                else if (value != null && value.equals("EXCEPTION")) {
	                    abort(10033, (Data)null);
	                }
	            }
	            
	            // PASSED stays false when ASSY_DATA has zero rows.
	            returnData.put("PASSED", assyDataPassed);
	        }
	    }
	    Utils.traceMsg("returnData = " + returnData);
	    return returnData;
	}

}
