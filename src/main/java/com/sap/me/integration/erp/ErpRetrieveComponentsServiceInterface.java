package com.sap.me.integration.erp;

import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.frame.domain.BusinessException;

/**
 * Both find methods take ERPComponentsRequest and return ERPComponentsResponse. The plant they use
 * can be switched through setCollaborationContext.
 */
public interface ErpRetrieveComponentsServiceInterface {

	/**
	 * Finds a list of components from the ERP connected to
	 * this plant
	 * 
	 * @param request request to retrieve ERP components
	 * @return response containing the retrieved components
	 */
    ERPComponentsResponse findErpComponents(ERPComponentsRequest request)
    			throws BusinessException;
    
    /**
	 * Allows us to enforce a context (plant), for the service, that is different from
	 * what is the default plant.
	 */
	void setCollaborationContext(CollaborationMessage contextMsg);
	
	/**
	 * Finds a list of components for the ERP connected to this plant
	 * 
	 * @param request request to retrieve timebased ERP components
	 * @return response containing the timebased retrieved components
	 */
	ERPComponentsResponse findTimeBasedComponents(ERPComponentsRequest request)
			throws BusinessException;

}
