package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Service provides functionality to: &lt;p&gt;&lt;ul&gt;
 * &lt;li&gt;Select a set point group by user selection&lt;/li&gt;
 * &lt;li&gt;Log usage activities in the context of set points&lt;/li&gt;
 * &lt;/ul&gt; &lt;/p&gt;
 */
public interface SetPointProductionServiceInterface
{
	/**
	 * Use set point group based on constraints
	 * 
	 * @throws BusinessException 
	 * @throws RelaxedFlowRoutingNotSupportedForSetPointGroupException 
	 * @throws SfcNotAtOperationForSetPointGroupException 
	 * @throws InvalidIdentifierForSetPointGroupException 
	 * @throws MaterialSfcShopOrderAreNotSpecifiedException 
	 * @throws InvalidItemShopOrderCombinationForSetPointGroupException 
	 * @throws InvalidItemSfcCombinationForSetPointGroupException 
	 * @throws SetPointGroupNotFoundException 
     */
	SetPointGroupProductionConfiguration useSetPointGroup(UseSetPointGroupByFieldsProductionRequest request) throws SetPointGroupNotFoundException, 
	InvalidItemSfcCombinationForSetPointGroupException, 
	InvalidItemShopOrderCombinationForSetPointGroupException, 
	MaterialSfcShopOrderAreNotSpecifiedException, 
	InvalidIdentifierForSetPointGroupException, 
	SfcNotAtOperationForSetPointGroupException, 
	RelaxedFlowRoutingNotSupportedForSetPointGroupException, 
	BusinessException;


	/**
	 * Log set point group request.
	 * This service will not return anything (void).
	 * <p>
	 * Transaction Attribute is set to REQUIRES_NEW to force the execution outside any pending DB transactions.
	 * </p>
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	void logSetPointGroupRequest(SetPointGroupLogRequest logRequest) throws BusinessException;
}
