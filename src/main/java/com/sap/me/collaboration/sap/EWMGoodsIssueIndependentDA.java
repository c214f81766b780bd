/*
 * Collects goods issue data for the EWM component-add attachment point only. For any other
 * attachment point it returns SUCCESS true with an empty RESULT. Each input row goes through the
 * inherited processRow with the component option type and includeAssyData flag read from
 * parameterInfo, and the returned rows are merged into one result. A BasicBOBeanException aborts
 * the loop and returns the Data filled by handleException, which has no RESULT.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

public class EWMGoodsIssueIndependentDA extends AbstractEWMGoodsIssueDA {
	
	@Override
	public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {
	
		//initialize the result Data
		Data returnData = new Data(); 
		Data result = new Data(); 
		
		String directiveAtachmentPoint = inputInformation.getString("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT");

		if ("EWM_COLLABORATION_SFC_COMPONENT_ADD".equals(directiveAtachmentPoint)) {
			Utils.traceMsg("EWMGoodsIssueIndependentDA.dataAcquisition calling with Data: " + inputInformation, Utils.COLLABORATION);
			
			try {
				// process each row separately
				for (int i = 0; i < inputInformation.size(); i++) {
					
					result.addAllRowsFrom( 	processRow(
													inputInformation.extractRow(i), 
													false, 
													false, 
													getComponentsOptionType(parameterInfo),
													getBooleanParameter(parameterInfo, "includeAssyData")
												) 
										);
				}
			} catch (BasicBOBeanException ex) {
				handleException(ex, returnData);
				return returnData;
			}
		}
		
		Utils.traceMsg("EWMGoodsIssueIndependentDA.dataAcquisition result Data: " + result, Utils.COLLABORATION);
		
		returnData.put("SUCCESS", "true");        
		returnData.put("RESULT", result);  
       
		return returnData;
	}
}
