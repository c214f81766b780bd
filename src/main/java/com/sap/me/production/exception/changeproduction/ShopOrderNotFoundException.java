package com.sap.me.production.exception.changeproduction;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the SFC chosen has no Shop Order Reference. Then cannot be modified by ChangeProductionV4Manager.
 *
 */
public class ShopOrderNotFoundException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * SAP ME Exception error Code
	 */
	public static final int errorCode = 15088;
	
	/**
	 * SAP ME SFC which is being changed
	 */
	private String sfcRef = null;
	
	/**
	 * Default Constructor
	 */
	public ShopOrderNotFoundException(){
		// sfcRef stays null until setSfcRef is called.
		super(errorCode);
	}
	
	/**
	 * Constructor 
	 * @param sfcRef
	 */
	public ShopOrderNotFoundException(String sfcRef){
		// sfcRef is held only in the field, not in the message details.
		super(errorCode);
		this.sfcRef = sfcRef;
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
}
