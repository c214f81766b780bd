package com.sap.me.production.exception.changeproduction;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the SFC has no Routing Assigned. So cannot be modified by ChangeProductionV4Manager.
 *
 */
public class RoutingNotAssignedException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * SAP ME Exception error code. 
	 */
	public static final int errorCode = 15089;
	
	/**
	 * SAP ME SFC which is being changed. 
	 */
	private String sfcRef = null;
	
	/**
	 * SAP ME Item reference
	 */
	private String itemRef = null;
	
	/**
	 * SAP ME ShopOrder associated to the SAP ME SFC. 
	 */
	private String shopOrderRef = null;
	
	/**
	 * Default Constructor
	 */
	public RoutingNotAssignedException(){
		// sfcRef, itemRef and shopOrderRef remain null.
		super(errorCode);
	}
	
	/**
	 * Constructor
	 * @param sfcRef
	 * @param itemRef
	 * @param shopOrderRef
	 */
	public RoutingNotAssignedException(String sfcRef, String itemRef, String shopOrderRef){
		// None of the references is given to the base class as details.
		super(errorCode);
		this.sfcRef = sfcRef;
		this.itemRef = itemRef;
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * @param shopOrderRef the shopOrderRef to set
	 */
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}
}
