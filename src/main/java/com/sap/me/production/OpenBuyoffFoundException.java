package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * The OpenBuyoffFoundException is issued by Service interface methods to catch
 * for an open Buyoff record.
 * <p>
 * Usage:
 * <code> 
 * OpenBuyoffFoundException app = new OpenBuyoffFoundException(); 
 * </code>
 * 
  */
public class OpenBuyoffFoundException extends BusinessException {

	private static final long serialVersionUID = -5208528381984780808L;
	private String sfcRef;
	private String buyoffRef;
	private String operationRef;
	/**
	 * Error code shared by both constructors.
	 */
	private static int errorCode = 15447;

	/**
	 * Leaves sfcRef, buyoffRef and operationRef null; callers fill them through the setters.
	 */
	public OpenBuyoffFoundException() {
		super( errorCode);
	}

	/**
	 * Construct the exception with the SfcRef, buyoffRef and operationRef
	 * @param sfcRef
	 * @param buyoffRef
	 * @param operationRef
	 */
	public OpenBuyoffFoundException(String sfcRef, String buyoffRef, String operationRef) {
		// Records the SFC, buyoff and operation the open buyoff was found for; values are stored
		// as passed, null included.
		super(errorCode);
		this.sfcRef = sfcRef;
		this.buyoffRef = buyoffRef;
		this.operationRef = operationRef;
	}

	/**
	 * Accesor for the sfcRef Value
	 * 
	 * @return string
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Modifier for the sfcRef Value
	 * 
	 * @param sfcRef
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
	
	/**
	 * Accesor for the buyoffRef Value
	 * 
	 * @return string
	 */
	public String getBuyoffRef() {
		return buyoffRef;
	}

	/**
	 * Modifier for the buyoffRef Value
	 * 
	 * @param buyoffRef
	 */
	public void setBuyoffRef(String buyoffRef) {
		this.buyoffRef = buyoffRef;
	}

	/**
	 * Accesor for the operationRef Value
	 * 
	 * @return string
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Modifier for the operationRef Value
	 * 
	 * @param operationRef
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

}
