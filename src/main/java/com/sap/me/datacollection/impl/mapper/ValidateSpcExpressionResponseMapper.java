/*
 * Translates the SYNTAX_PASS_FAIL text field to and from the syntaxValid flag of a validation
 * response, then defers to the inherited mapping in each direction.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.ValidateSpcExpressionResponse;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;

public class ValidateSpcExpressionResponseMapper  extends GenericClassMapper
{

    @Override
    protected Object mapDataToVOExtension(Data data, Object resultVO)
    {
        ValidateSpcExpressionResponse response = (ValidateSpcExpressionResponse) resultVO;
        String sPassFail = data.getString("SYNTAX_PASS_FAIL",null);
        Boolean bSyntaxValid = Boolean.FALSE;
        
        // Only "pass" in any letter case, such as "PASS", counts as valid. Null, blank or any
        // other text gives false.
        if(!Utils.isBlank(sPassFail) && sPassFail.equalsIgnoreCase("pass"))
        	bSyntaxValid=Boolean.TRUE;
        
        response.setSyntaxValid(bSyntaxValid);
        return super.mapDataToVOExtension(data, response);
    }
    
    
    protected Data mapVOToDataExtension(Object vo, Data inData) 
    {  
    	ValidateSpcExpressionResponse response = (ValidateSpcExpressionResponse) vo;
    	Boolean bPassFail = response.isSyntaxValid();
    	String sPassFail = "fail";
    	
    	// A null flag is written as "fail", the same as false.
    	if(bPassFail !=null && bPassFail.booleanValue()== true)
    		sPassFail="pass";
    	
    	inData.put("SYNTAX_PASS_FAIL",sPassFail);
    	return super.mapVOToDataExtension(vo,inData);
    }
    
}
