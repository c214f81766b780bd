/*
 * Browses message types through the message type configuration service rather than a SQL query.
 * handleBrowse fetches the configurations matching the search value and, for the ENABLED scenario,
 * keeps only those flagged enabled. mapDTOToAppVO then builds the result VO by hand: message types
 * under PRIMARY, and descriptions and localized enabled or disabled text under the column keys
 * declared in the constructor.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.PatternValidationException;
import com.sap.me.messaging.FindMessageTypeBrowseRequest;
import com.sap.me.messaging.MessageTypeBasicConfiguration;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeBrowse extends Browse {

	
	public MessageTypeBrowse()  
	{		 		 	 
		BrowseDef browseDef = new BrowseDef();	
		browseDef.addPrimaryColumn("MESSAGE_TYPE", "messageType.default.LABEL");				
		// The column and label keys are the same string, and mapDTOToAppVO stores the description
		// and status lists under exactly these keys.
		browseDef.addColumn("DESCRIPTION", "description.default.LABEL", "description.default.LABEL", 1);
		browseDef.addColumn("STATUS", "status.default.LABEL", "status.default.LABEL", 2);
		browseDef.setStandardTitleKey("messageType.default.LABEL");		
		setBrowseDef(browseDef); 							 																		     
	}
	/**
	 * Browses the configured message types; the "ENABLED" scenario returns only enabled ones.
	 */
	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
	
		 
		 ApplicationVO result = null;
		 List<MessageTypeBasicConfiguration> messageTypelist;
		 // Stays null unless the ENABLED filter runs. That null is what selects the all-types
		 // branch further down.
		 List<MessageTypeBasicConfiguration> messageTypeEnabledlist = null;
		 String scenario = getBrowseScenario(inVO);
		 MessageTypeConfigurationServiceInterface messageTypeConfigService;
		
		 messageTypeConfigService = (MessageTypeConfigurationServiceInterface) ServiceLocator.getService("MessageTypeConfigurationService");
		 try{
			 
			 messageTypelist = messageTypeConfigService.findMessageTypeConfigurationWithPrefixOrNoPrefix(getSearchRequest(inVO));
			 // Enabled message types 
			 if(scenario != null && scenario.equalsIgnoreCase("ENABLED") && messageTypelist != null && messageTypelist.size()>0){
				 messageTypeEnabledlist = new ArrayList<MessageTypeBasicConfiguration>();
				 for(MessageTypeBasicConfiguration messageTypeDTO : messageTypelist){
					 Boolean enabled = messageTypeDTO.isEnabled();
					 // A null enabled flag counts as disabled.
					 if(enabled!=null && Boolean.valueOf(enabled)){
						 messageTypeEnabledlist.add(messageTypeDTO);
					 }
				 }
			 }
		 }catch(PatternValidationException pe){
			 // invalid search pattern yields an empty result
			 return new ApplicationVO();
		 }catch(BusinessException e){
				// Other checked business failures are rethrown unchecked.
				throw new BusinessRuntimeException(e);
		 }
		 
		 // All message types
		 if(messageTypelist != null && messageTypeEnabledlist == null){
			 result = mapDTOToAppVO(messageTypelist);
		 }else if(messageTypeEnabledlist != null && !messageTypeEnabledlist.isEmpty()){
			 result = mapDTOToAppVO(messageTypeEnabledlist);
		 }
		 if(result ==null) return new ApplicationVO();
		 return result;
		      					 									
	}
	
	/**
	 * Builds the search request from the browse search value.
	 */
	private FindMessageTypeBrowseRequest getSearchRequest(ApplicationVO inVO){
		
		FindMessageTypeBrowseRequest findMessageTypeRequest = new FindMessageTypeBrowseRequest();
		String messageType = getSearchValue(inVO);
		
		// The raw search value is passed as the message type to match.
		findMessageTypeRequest.setMessageType(messageType);
		
		return findMessageTypeRequest;
		
	}
	
	/**
	 * Maps the message type configurations to the browse result columns.
	 */
	private ApplicationVO mapDTOToAppVO(List<MessageTypeBasicConfiguration> messageTypeDTOList){
		
		List<String> messageTypeList;
		List<String> descriptionList;
		List<String> statusList;
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER,"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");				
		
		ApplicationVO result = new ApplicationVO();
		// For a null or empty list, the VO is returned without initializeVO being called.
		if(messageTypeDTOList!=null && messageTypeDTOList.size()>0){
			
			 messageTypeList= new ArrayList<String>();
			 descriptionList= new ArrayList<String>();
			 statusList= new ArrayList<String>();
			  
			 // The VO is sized to the list length. MAX_ROWS_EXCEEDED is "false" because the whole
			 // list is returned.
			 initializeVO(result,messageTypeDTOList.size()); 
			 result.setValue("MAX_ROWS_EXCEEDED", "false");
			 
			 
			 for(MessageTypeBasicConfiguration messageTypeDTO : messageTypeDTOList){
				 messageTypeList.add(messageTypeDTO.getMessageType());
				 descriptionList.add(messageTypeDTO.getDescription());
				 
				 Boolean enabled = messageTypeDTO.isEnabled();
				 // Status text is the localized enabled label for true and the disabled label for
				 // false or null.
				 if(enabled !=null && Boolean.valueOf(enabled)){
					 statusList.add(service.getString("enabled.default.LABEL", "enabled.default.LABEL"));
				 }else{
					 statusList.add(service.getString("disabled.default.LABEL", "disabled.default.LABEL"));
				 }
				
			}
			 // The three lists are parallel, so index n in each holds the same configuration.
			 result.setValues("PRIMARY", messageTypeList);
			 result.setValues("description.default.LABEL", descriptionList);
			 result.setValues("status.default.LABEL", statusList);				
		}
		
		return result;
		
	}

}
