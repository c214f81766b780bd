/*
 * Fills the request Data for SFC validation with the current site and a HOOK_DATA sub node. It
 * returns that Data without calling the inherited extension.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.ValidateSFCRequest;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.OperationBOHandle;

public class ValidateSFCMapper extends GenericClassMapper
{

    /* (non-Javadoc)
     * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToDataExtension(java.lang.Object, com.sap.me.frame.Data)
     */
    @Override
    protected Data mapVOToDataExtension(Object vo, Data inData)
    {
		ValidateSFCRequest request = (ValidateSFCRequest)vo;
		
		inData.put("SITE", CommonMethods.getSite());
		
		Data hookData = new Data();
		inData.put("HOOK_DATA",hookData);
		OperationBOHandle opHandle= new OperationBOHandle( request.getOperationRef() ); 
		// The argument joins the diagnostics text with the operation and revision from the handle.
		// Diagnostics X, operation OP10 and revision A give "X OP10/A".
		hookData.put("USER_ARGUMENT",  request.getDiagnostics()+ " "+opHandle.getOperation()+"/"+opHandle.getRevision() );
		return inData;
    }
    
}
