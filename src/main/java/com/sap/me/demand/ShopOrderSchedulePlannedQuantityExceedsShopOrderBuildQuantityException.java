package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * The ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException is thrown when the sum of the planned
 * quantities on a shop order schedule for a particular router step is greater than the shop build quantity.
 * 
 */
public class ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException extends BusinessException {

	private static final long serialVersionUID = 1L;
		
	/**
	 * Both constructors pass this code to BusinessException.
	 */
	private static final int ERR_CODE = 19897;
		
	private String routerStepRef;
	
	private String shopOrderRef;
	

	/**
	 * Constructor.
	 * 
	 */
	public ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException(String routerStepRef, String shopOrderRef) {		
		super(ERR_CODE);		
		this.routerStepRef = routerStepRef;		
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * Default constructor.
	 * 
	 */
	public ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException() {		
		// Leaves routerStepRef null until setRouterStepRef is called.
		super(ERR_CODE);		
	}
	
	public String getRouterStepRef() {
		return routerStepRef;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setRouterStepRef(String routerStepRef) {
		this.routerStepRef = routerStepRef;
	}

	


}
