package com.sap.me.production.exception.changeproduction;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the SFC has no BOM Assigned. So cannot be modified by ChangeProductionV4Manager.
 *
 */
public class BomNotAssignedException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * SAP ME Exception error Code
	 */
	public static final int errorCode = 15090;
	
	/**
	 * SAP ME SFC which is being changed
	 */
	private String sfcRef = null;
	
	/**
	 * SAP ME item reference or part
	 */
	private String itemRef = null;
	
	/**
	 * SAP ME ShopOrder associated to the SAP ME SFC
	 */
	private String shopOrderRef = null;
	
	/**
	 * Default Constructor
	 */
	public BomNotAssignedException(){
		// All three references stay null.
		super(errorCode);
	}
	
	/**
	 * Constructor
	 * @param sfcRef
	 * @param itemRef
	 * @param shopOrderRef
	 */
	public BomNotAssignedException(String sfcRef, String itemRef, String shopOrderRef){
		// Only the code reaches the base class. sfcRef, itemRef and shopOrderRef are exposed only
		// through getters, and the setters can overwrite them after construction.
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
