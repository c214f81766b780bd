package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Shop order type operations. Every method declares BusinessException, so domain failures reach
 * callers as checked exceptions. Find may return several matches, whereas resolve must settle on
 * exactly one or throw.
 */
public interface ShopOrderTypeConfigurationServiceInterface {


	/**
	 * Create a shop order type with all the configuration of create operations 
	 *           - ShopOrderTypeBasicConfiguration(Shop Order Type key fields) 
	 *           - ShopOrderTypeConfiguration(All configurable Shop Order Type key fields)
	 * @param configuration  ShopOrderTypeConfiguration
	 * @throws BusinessException
	 * 
	 * @return the created ShopOrderTypeFullConfiguration
	 */
    public ShopOrderTypeFullConfiguration createShopOrderType(ShopOrderTypeConfiguration configuration)
        throws BusinessException
    ;

	/**
	 * Find shop order type by key fields
	 * Returns all matching Shop Order Types based of input parameters.
	 * 
	 * @param request
	 * @throws BusinessException
	 * 
	 * @return
	 *     returns a collection of com.sap.me.demand.ShopOrderTypeBasicConfiguration
	 */
    public Collection<ShopOrderTypeBasicConfiguration> findShopOrderTypeByKeyFields(FindShopOrderTypeByKeyFieldsRequest request)
        throws BusinessException
    ;

	/**
	 * Resolve shop order type by key fields.
	 * Returns the Shop Order Type based of input parameters. 
	 * It will find the matching Shop Order Type; if the entered criteria are not sufficient to resolve a unique Shop Order type
	 * it will throw an exception.
	 * 
	 * @param request
	 * @throws BusinessException
	 * 
	 * @return
	 *     returns com.sap.me.demand.ShopOrderTypeBasicConfiguration
	 */
    public ShopOrderTypeBasicConfiguration resolveShopOrderType(ResolveShopOrderTypeByKeyFieldsRequest request)
        throws BusinessException
    ;

}
