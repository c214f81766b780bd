/*
 * Offers two CTS+ operations: looking up the CTS+ GUI URL for a user, and getting that user's
 * default transport request. Both create a new CtsPlusConfigurationWrapper and pass it a user
 * name. When the input carries no CTS+ user name, the logged-in user id from CommonMethods is used
 * instead. Transport-system failures come back as CtsPlusRequestNotAvailableException with code
 * 14203 and the user name that was used. An UnsupportedOperationException is translated only when
 * its cause is a TsException, and any other one is rethrown unchanged.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.internal.CreateCtsPlusRequestInput;
import com.sap.me.datatransfer.internal.CreateCtsPlusRequestOutput;
import com.sap.me.datatransfer.internal.CtsPlusConfigurationServiceInterface;
import com.sap.me.datatransfer.internal.CtsPlusRequestNotAvailableException;
import com.sap.me.datatransfer.internal.FindCtsPlusGuiUrlForUserNameRequest;
import com.sap.me.datatransfer.internal.FindCtsPlusGuiUrlForUserNameResponse;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.tc.ts.TsException;
import com.sap.tc.ts.es.TransportRequest;

import java.net.MalformedURLException;

/**
 * The Cts Plus Configuration Service extracts the CTS+ settings from the SAP system and
 * parse them to the exposed service.
 * 
 *
 */
public class CtsPlusConfigurationService implements CtsPlusConfigurationServiceInterface
{

	public FindCtsPlusGuiUrlForUserNameResponse findCtsPlusGuiUrlForUserName(
	        FindCtsPlusGuiUrlForUserNameRequest findCtsGuiUrlForUserNameRequest) throws CtsPlusRequestNotAvailableException, BusinessException
    {
		try
		{
	        CtsPlusConfigurationWrapper ctsConfigurationWrapper = new CtsPlusConfigurationWrapper();
	    
	        // A null CTS+ user name falls back to the logged-in user id. Each catch branch repeats
	        // the same expression, so the exception names the same user as the lookup did.
	        String ctsUri = ctsConfigurationWrapper.findCtsGuiUrlForUserName
	            (findCtsGuiUrlForUserNameRequest.getCtsPlusUserName() == null ? CommonMethods.getUserId() : findCtsGuiUrlForUserNameRequest.getCtsPlusUserName());
	    
	        return new FindCtsPlusGuiUrlForUserNameResponse(ctsUri);
        }
		catch (TsException ex)
        {
			throw new CtsPlusRequestNotAvailableException(
			        14203, 
			        findCtsGuiUrlForUserNameRequest.getCtsPlusUserName() == null ? CommonMethods.getUserId() : findCtsGuiUrlForUserNameRequest.getCtsPlusUserName());
        }
		catch (MalformedURLException e) 
        {
			// A GUI address that does not parse as a URL is reported exactly like a
			// transport-system failure.
			throw new CtsPlusRequestNotAvailableException(
			        14203,
			        findCtsGuiUrlForUserNameRequest.getCtsPlusUserName() == null ? CommonMethods.getUserId() : findCtsGuiUrlForUserNameRequest.getCtsPlusUserName());
        }
	    catch (UnsupportedOperationException ex) 
	    {
	        // Only an UnsupportedOperationException caused by a TsException becomes code 14203,
	        // and any other propagates as-is.
	        if (ex.getCause() instanceof TsException)
	        {   
	            throw new CtsPlusRequestNotAvailableException
	                (14203, 
	                        findCtsGuiUrlForUserNameRequest.getCtsPlusUserName() == null ? CommonMethods.getUserId() : findCtsGuiUrlForUserNameRequest.getCtsPlusUserName());
	        }
	        
	        throw ex;
	    }
    }

	public CreateCtsPlusRequestOutput createCtsPlusRequest(
	        CreateCtsPlusRequestInput createCtsRequest) throws CtsPlusRequestNotAvailableException, BusinessException
    {
		CreateCtsPlusRequestOutput createCtsRequestOutput = new CreateCtsPlusRequestOutput();
		// The user name is resolved once, before the try block, so the catch blocks can reuse it
		// without evaluating the fallback again.
		String userName = createCtsRequest.getCtsPlusUserName() == null ? CommonMethods.getUserId() : createCtsRequest.getCtsPlusUserName();
		try
        {
	        CtsPlusConfigurationWrapper ctsConfigurationWrapper = new CtsPlusConfigurationWrapper();
	        TransportRequest request = ctsConfigurationWrapper.refreshCtsRequest
	            (userName, createCtsRequest.getDescription());
	    
	        // The output takes the internal id, description and owner from the returned request,
	        // so the description is the one the request holds, not the input text.
	        createCtsRequestOutput.setCtsPlusInternalRequestId(request.getRequestId().getInternalId());
	        createCtsRequestOutput.setDescription(request.getDescription());
	        createCtsRequestOutput.setOwner(request.getOwner());
        }
		catch (TsException ex)
        {
			// Only TsException and UnsupportedOperationException are caught here, because
			// refreshCtsRequest does not declare MalformedURLException.
			throw new CtsPlusRequestNotAvailableException(14203, userName);
        }
		catch (UnsupportedOperationException ex) 
        {
	        if (ex.getCause() instanceof TsException)
            {   
                throw new CtsPlusRequestNotAvailableException
                    (14203, userName);
            }
            
            throw ex;
        }
	    
	    return createCtsRequestOutput;
    }
}
