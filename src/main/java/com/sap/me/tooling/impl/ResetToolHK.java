/*
 * execute(Object) turns every supported hook DTO, collection or array into
 * execute(CompleteHookDTO) calls. That method asks the tool log service for the tool numbers
 * logged against the SFC. Through the tooling configuration service, it then reads each tool's
 * status and tool group and changes the status where the class rule applies, using a planned-idle
 * reason code for the current site. Tools in any other status, or in time-based groups, are left
 * unchanged.
 */
package com.sap.me.tooling.impl;

import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.ContextList;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.PostDispositionHookDTO;
import com.sap.me.nonconformance.PreDispositionHookDTO;
import com.sap.me.production.CompleteHookDTO;
import com.sap.me.production.PostCompleteHookDTO;
import com.sap.me.tooling.ChangeToolNumberStatusRequest;
import com.sap.me.tooling.FindLoggedToolsRequest;
import com.sap.me.tooling.ResourceStatusEnum;
import com.sap.me.tooling.ToolGroupFullConfiguration;
import com.sap.me.tooling.ToolLogServiceInterface;
import com.sap.me.tooling.ToolNumberBasicConfiguration;
import com.sap.me.tooling.ToolingConfigurationServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.Collection;

/**
 * ResetToolHK checks whether tools have been logged against the SFC and resets
 * productive, non time-based tools back to the enabled status.
 */
public class ResetToolHK implements ActivityInterface<Object>, HookContextSetter {

	private static final long serialVersionUID = 1L;
	private HookContextInterface hookContext = null;

	public ResetToolHK(){
		super();
	}

	/**
	 * Used to set the hook context after hook instantiation.
	 */
	public void setHookContext(HookContextInterface context) {
		this.hookContext = context;
	}

	/**
	 * Only the SFC reference is read from the DTO, so operation, resource and hook point make no
	 * difference to which tools are reset.
	 */
	public void execute(CompleteHookDTO dTO) throws Exception {

		ToolLogServiceInterface toolLogServiceInterface = (ToolLogServiceInterface)ServiceLocator.getService("ToolLogService");

		FindLoggedToolsRequest findLoggedToolsRequest = new FindLoggedToolsRequest();
		findLoggedToolsRequest.setSfcRef(dTO.getSfcBO().getValue());

		Collection<ObjectReference> loggedToolsCollection = toolLogServiceInterface.findLoggedTools(findLoggedToolsRequest);

		// With no logged tools, the tooling configuration service is not looked up at all.
		if(!loggedToolsCollection.isEmpty()){

			ToolingConfigurationServiceInterface toolingConfigurationService = (ToolingConfigurationServiceInterface) ServiceLocator.getService("ToolingConfigurationService");
			ToolNumberBasicConfiguration toolNumberBasicConfiguration = null;
			ResourceStatusEnum toolNumberStatus = null;

			for(ObjectReference loggedToolRef:loggedToolsCollection){
				// Each logged reference is read as a tool number, and its tool group is then read
				// to learn whether the group is time-based.
				toolNumberBasicConfiguration = toolingConfigurationService.readToolNumber(loggedToolRef);
				toolNumberStatus = toolNumberBasicConfiguration.getStatus();
				ToolGroupFullConfiguration toolGroup = toolingConfigurationService.readToolGroup(new ObjectReference(toolNumberBasicConfiguration.getToolGroupRef()));

				// Example: a PRODUCTIVE tool in a discrete group is reset, while an ENABLED tool,
				// or a PRODUCTIVE tool in a time-based group, is left as it is.
				if(ResourceStatusEnum.PRODUCTIVE.equals(toolNumberStatus) && !toolGroup.isTimeBased()){
					DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
					ChangeToolNumberStatusRequest changeStatusRequest = new ChangeToolNumberStatusRequest();
					changeStatusRequest.setToolNumberRef(loggedToolRef.getRef());
					changeStatusRequest.setStatus(ResourceStatusEnum.ENABLED);
					// The reason code reference is built from the current site; for example, site
					// S gives "ReasonCodeBO:S,PLANNED_IDLE,Q".
					changeStatusRequest.setReasonCodeRef("ReasonCodeBO:" + CommonMethods.getSite() + ",PLANNED_IDLE,Q");

					toolingConfigurationService.changeToolNumberStatus(changeStatusRequest);
				}

			}
		}

	}

	/*
	 Needs to dispatch to various instances of CompleteHookDTO: Complete Hook DTO; PostCompleteHookDTO; Dispositioning ones.
	 */
	public void execute(Object dTOGeneric) throws Exception {
		// A CompleteHookDTO is used as it is, and the three other single DTO types are first
		// mapped into a new CompleteHookDTO.
		if (dTOGeneric instanceof CompleteHookDTO) {
	    	CompleteHookDTO dTO = (CompleteHookDTO) dTOGeneric;
	    	execute(dTO);
		} else if (dTOGeneric instanceof PostCompleteHookDTO) {
		    CompleteHookDTO dto = new CompleteHookDTO();
		    BeanMappingUtils.map(dTOGeneric, dto, new BeanMapperFlag[0]);
		    execute(dto);
		} else if (dTOGeneric instanceof PreDispositionHookDTO) {
		    CompleteHookDTO dto = new CompleteHookDTO();
		    BeanMappingUtils.map(dTOGeneric, dto, new BeanMapperFlag[0]);
		    execute(dto);
		} else if (dTOGeneric instanceof PostDispositionHookDTO) {
		    CompleteHookDTO dto = new CompleteHookDTO();
		    BeanMappingUtils.map(dTOGeneric, dto, new BeanMapperFlag[0]);
		    execute(dto);
		} else if (dTOGeneric instanceof java.util.Collection) {
		    ContextList ctxList = null;
	    	Collection col = (java.util.Collection)dTOGeneric;
		    // An empty collection does nothing. Otherwise the first element alone picks the
		    // branch, and a collection of any other element type is ignored.
		    if (col.size() > 0) {
		    	if (col.iterator().next() instanceof CompleteHookDTO) {
				    java.util.Collection<CompleteHookDTO> cols = (java.util.Collection<CompleteHookDTO>) dTOGeneric;
				    for (CompleteHookDTO paramDTO : cols) {
	        	    	// This supports ContextList as well.
	        	    	if (ctxList == null) {
	        	    		ctxList = paramDTO.getContextList();
	                    }
	            	    // The first non-null context list in the collection is handed to every
	            	    // later element without one, and elements before it keep none. Example:
	            	    // for A without a list, B with L and C without, A runs without a list and
	            	    // C runs with L.
	            	    if (paramDTO.getContextList() == null && ctxList != null) {
	        	    		 paramDTO.setContextList(ctxList);
	                    }
					    execute(paramDTO);
				    }
		    	} else if (col.iterator().next() instanceof PostCompleteHookDTO) {
				    java.util.Collection<PostCompleteHookDTO> cols = (java.util.Collection<PostCompleteHookDTO>) dTOGeneric;
				    for (PostCompleteHookDTO paramDTO : cols) {
	        	    	// This supports ContextList as well.
	        	    	if (ctxList == null) {
	        	    		ctxList = paramDTO.getContextList();
	                    }
	            	    if (paramDTO.getContextList() == null && ctxList != null) {
	        	    		 // The context list is assigned to the source DTO before that DTO is
	        	    		 // mapped into the new CompleteHookDTO.
	        	    		 paramDTO.setContextList(ctxList);
	                    }
					    CompleteHookDTO dto = new CompleteHookDTO();
					    BeanMappingUtils.map(paramDTO, dto, new BeanMapperFlag[0]);
					    execute(dto);
				    }
		    	} else if (col.iterator().next() instanceof PreDispositionHookDTO) {
				    java.util.Collection<PreDispositionHookDTO> cols = (java.util.Collection<PreDispositionHookDTO>) dTOGeneric;
				    for (PreDispositionHookDTO paramDTO : cols) {
	        	    	// This supports ContextList as well.
	        	    	if (ctxList == null) {
	        	    		ctxList = paramDTO.getContextList();
	                    }
	            	    if (paramDTO.getContextList() == null && ctxList != null) {
	        	    		 paramDTO.setContextList(ctxList);
	                    }
					    CompleteHookDTO dto = new CompleteHookDTO();
					    BeanMappingUtils.map(paramDTO, dto, new BeanMapperFlag[0]);
					    execute(dto);
				    }
		    	} else if (col.iterator().next() instanceof PostDispositionHookDTO) {
				    java.util.Collection<PostDispositionHookDTO> cols = (java.util.Collection<PostDispositionHookDTO>) dTOGeneric;
				    for (PostDispositionHookDTO paramDTO : cols) {
	        	    	// This supports ContextList as well.
	        	    	if (ctxList == null) {
	        	    		ctxList = paramDTO.getContextList();
	                    }
	            	    if (paramDTO.getContextList() == null && ctxList != null) {
	        	    		 paramDTO.setContextList(ctxList);
	                    }
					    CompleteHookDTO dto = new CompleteHookDTO();
					    BeanMappingUtils.map(paramDTO, dto, new BeanMapperFlag[0]);
					    execute(dto);
				    }
			    }
		    }
		} else if (dTOGeneric instanceof CompleteHookDTO[]) {
		    // Arrays are accepted only as CompleteHookDTO[], with the same context list sharing as
		    // collections.
		    CompleteHookDTO[] dtos = (CompleteHookDTO[]) dTOGeneric;
		    ContextList ctxList = null;
		    for (CompleteHookDTO paramDTO : dtos) {
        	    	// This supports ContextList as well.
        	    	if (ctxList == null) {
        	    		ctxList = paramDTO.getContextList();
                    }
            	    if (paramDTO.getContextList() == null && ctxList != null) {
        	    		 paramDTO.setContextList(ctxList);
                    }
			    execute(paramDTO);
		    }
		}
	}

}
