package com.sap.me.production.exception.changeproduction;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the Sfc chosen has not reached the final step or has not been moved.
 * 
 * 
 */
public class SfcNotDoneException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * SAP ME exception error code
	 */
	public static final int errorCode = 15091;
	
	/**
	 * SAP ME SFC which is being changed
	 */
	private String sfcRef = null;
	
	/**
	 * Default Constructor
	 */
	public SfcNotDoneException(){
		// sfcRef stays null until setSfcRef is called.
		super(errorCode);
	}
	
	/**
	 * Contructor
	 * @param sfcRef
	 */
	public SfcNotDoneException(String sfcRef){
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
