/*
 * Adapts the router-facing BOM configuration service to the BOM component domain service. Each
 * method unwraps one reference from its request object, forwards it and returns the domain result
 * unchanged. The domain service must be injected through the setter before either finder is
 * called, since the field starts null.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.internal.BomConfigurationForRouterServiceInterface;
import com.sap.me.productdefinition.internal.FindBomComponentsForStepAssignmentRequest;
import com.sap.me.productdefinition.internal.FindSelectionRulesForBomComponentRequest;
import com.sap.me.productdefinition.internal.RouterBomComponentsConfiguration;
import com.sap.me.productdefinition.internal.RouterSelectionRuleConfiguration;

import java.util.Collection;

public class BomConfigurationForRouterService implements
		BomConfigurationForRouterServiceInterface {

	/**
	 * Set only through setBomCompDomainService; both finders dereference it.
	 */
	private BomComponentDomainServiceInterface bomCompDomainService;
	
	public void setBomCompDomainService(
			BomComponentDomainServiceInterface bomCompDomainService) {
		this.bomCompDomainService = bomCompDomainService;
	}

	public Collection<RouterBomComponentsConfiguration> findBomComponentsForStepAssignment (
			FindBomComponentsForStepAssignmentRequest request) throws BusinessException 
	{
		// Only the BOM ref is read from the request; any other request fields are not used here.
		return bomCompDomainService.findBomComponentsForStepAssignment(request.getBomRef());
	}
	
	public Collection<RouterSelectionRuleConfiguration> findSelectionRulesForBomComponent (
			FindSelectionRulesForBomComponentRequest request) throws BusinessException
	{
		return bomCompDomainService.findSelectionRulesForBomComponent(request.getBomComponentRef());
	}
}
