package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * LaborRule Service
 */
public interface LaborRuleServiceInterface
{
	/**
	 * Resolves a labor rule property value
	 *
	 * @param findLaborRulePropertyValueRequest
	 * @throws LaborRuleNotExistException
	 * @throws BusinessException
	 * @return FindLaborRulePropertyValueResponse
	 */
	public FindLaborRulePropertyValueResponse resolveLaborRulePropertyValue(FindLaborRulePropertyValueRequest findLaborRulePropertyValueRequest) throws LaborRuleNotExistException, BusinessException; 

	/**
	 * Creates a Labor Rule
	 * 
	 * @param laborRuleConfiguration - LaborRuleConfiguration
	 * @throws RequiredDefaultLaborChargeCodeForShopOrdersException
	 * @throws InvalidLaborChargeCodeException
	 * @throws InvalidCustomFieldException
	 * @throws BusinessException
	 * @return LaborRuleFullConfiguration
	 */
	public LaborRuleFullConfiguration createLaborRule(LaborRuleConfiguration laborRuleConfiguration) 
			throws RequiredDefaultLaborChargeCodeForShopOrdersException, 
			InvalidLaborChargeCodeException, InvalidCustomFieldException, BusinessException;
    
}
