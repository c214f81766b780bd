/*
 * Gathers goods issue data when the collaboration attachment point is SFC complete, SFC scrap or
 * container close. For any other point it returns SUCCESS true with an empty RESULT. Each input
 * row is passed to the inherited processRow together with the component option type and
 * includeAssyData flag parsed from parameterInfo, and all returned rows are merged into one
 * RESULT. A BasicBOBeanException ends the loop and returns the Data filled by handleException
 * instead.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

/**
 * DA for EWM Goods Issue Directive to be triggered at the moments "complete", "scrap" and "close container".
 * 
 *
 */
public class EWMGoodsIssuePostDA extends AbstractEWMGoodsIssueDA {
	
	@Override
	public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {
	
		//initialize the result Data
		Data returnData = new Data(); 
		Data result = new Data(); 
		
		String directiveAtachmentPoint = inputInformation.getString("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT");
		
		if ("EWM_COLLABORATION_SFC_COMPLETE".equals(directiveAtachmentPoint) || "EWM_COLLABORATION_SFC_SCRAP".equals(directiveAtachmentPoint) || "EWM_COLLABORATION_CONTAINER_CLOSE".equals(directiveAtachmentPoint)) {
			Utils.traceMsg("EWMGoodsIssuePostDA.dataAcquisition calling with Data: " + inputInformation, Utils.COLLABORATION);
			
			try {
				// process each row separately
				for (int i = 0; i < inputInformation.size(); i++) {
					
					// The two false flags are fixed for these attachment points. parameterInfo is
					// parsed again for every row.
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
		
		Utils.traceMsg("EWMGoodsIssuePostDA.dataAcquisition return Data: " + result, Utils.COLLABORATION);
		
		returnData.put("SUCCESS", "true");        
		returnData.put("RESULT", result);  
       
		return returnData;
	}
}
