package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * The Interface RMANumberConfigurationServiceInterface.
 */
public interface RMANumberConfigurationServiceInterface
{
	
	/**
	 * Find rma number by key fields.
	 *
	 * @param request the request
	 * @return the collection
	 * @throws BusinessException the business exception
	 */
	public Collection<RmaNumberBasicConfiguration> findRMANumberByKeyFields(FindRmaNumberByKeyFieldsRequest request) throws BusinessException;
	
	/**
	 * Find rma number by mask.
	 *
	 * @param request the request
	 * @return the collection
	 * @throws BusinessException the business exception
	 */
	public Collection<RmaNumberBasicConfiguration> findRMANumberByMask(FindRmaNumberByMaskRequest request) throws BusinessException;
	
	/**
	 * Find rma number by shop order.
	 *
	 * @param request the request
	 * @return the collection
	 * @throws BusinessException the business exception
	 */
	public Collection<RmaNumberBasicConfiguration> findRMANumberByShopOrder(FindRmaNumberByShopOrderRequest request) throws BusinessException;
  
    /**
	 * Generate RMA number with suffix.
	 *
	 * @param request the request
	 * @return the string
	 * @throws BusinessException the business exception
	 */
    public String generateRMANumberWithSuffix(GenerateRMANumberWithSuffixRequest request)
     		throws BusinessException;
  
    /**
	 * Reassign rma data to new rma number.
	 *
	 * @param request the request
	 * @throws BusinessException the business exception
	 */
    public void reassignRmaDataToNewRmaNumber(ReassignRmaDataToNewRmaNumberRequest request)
     throws BusinessException;
     
}
