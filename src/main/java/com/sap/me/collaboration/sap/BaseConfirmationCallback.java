package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.CollaborationContextAware;
import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.collaboration.CollaborationPlugInCallback;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService;
import com.zaltero.globalization.GlobalizationService;

import java.lang.reflect.Array;

/**
 * Base class for a callback to process the Confirmation. The response
 * object is mapped back to a Data object.
 */
public class BaseConfirmationCallback implements CollaborationContextAware, 
		CollaborationPlugInCallback {

	public static final String _classRevision_ = "$Revision$";
	
	/**
	 * This one instance is returned to every caller that has no response, so it must not be
	 * modified.
	 */
	static final Data SUCCESS_RESPONSE = new Data();
	static {
		SUCCESS_RESPONSE.put("RESULT", new Data());
		SUCCESS_RESPONSE.put("SUCCESS","true");
	}	
	
	CollaborationMessage message;	
	
	// text key of the localized message used when the remote system fails without a message
	static final String FAILED_NO_MESSAGE_KEY = "callback.remoteSystemFailed.MESSAGE";
	
	public BaseConfirmationCallback() {
	}
	
	/**
	 * Set the collaboration context of this callback.
	 * 
	 * @param message
	 */
	public void setCollaborationContext(CollaborationMessage message) {
		this.message = message;
	}


	/**
	 * Process the response data, if necessary map the raw data back into
	 * a Data object

	 */
	public Data processResponse(Data inputInformation, String parameterInfo) {
		
		// A null input or a missing RESPONSE counts as success with an empty RESULT.
		if (inputInformation == null)
			return SUCCESS_RESPONSE;
		
		Object response = inputInformation.get( "RESPONSE" );
		
		if (response == null)
			return SUCCESS_RESPONSE;
		
		Data result = prepareResponse(response);
		// The unmapped response object is kept under RESULT next to the mapped fields.
		result.put("RESULT", new Data("RESPONSE", response));
		
		return result;
	}


	public Data prepareResponse(Object response) {
		Data result = new Data();
		// Only the first element of an array is mapped. An empty array is treated like no response
		// and yields an empty Data.
		if (response.getClass().isArray()) {
			if (Array.getLength(response) > 0)
				response = Array.get(response, 0);
			else
				response = null;
		}
		
		if (response != null) {
			result = MapperFactory.mapToData(response);
		}
		
		if (result != null && result.size() > 0) {
				
			// A missing SUCCESS counts as failure. A failure without ERROR_MESSAGE gets the
			// localized generic text.
			if (!"true".equals(result.getString("SUCCESS", "false"))){
				if (Utils.isEmpty(result.getString("ERROR_MESSAGE", null))) {
					LocaleSpecificTextResourcesGlobalizationService service = (LocaleSpecificTextResourcesGlobalizationService) 
								GlobalizationService.getAdminService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
					String failedNoMessage = service.getString( FAILED_NO_MESSAGE_KEY );
					result.put("ERROR_MESSAGE", failedNoMessage);
				}
			}
			
		}
		
		return result;
	}	

}
