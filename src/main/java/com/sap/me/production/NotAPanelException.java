package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
* Thrown by SFC Service to catch for SFC Panel
* <p>
*/
public class NotAPanelException extends BusinessException {

	private static final int ERR_CODE = 13301;

	private String sfcRef;
	
	/**
	 * Construct the exception setting the sfcRef for the detail message
	 *  
	 * @param sfcRef - passed to detailed exception & assigned to sfcRef
	 */
	public NotAPanelException(String sfcRef) {
	  super(ERR_CODE);

	  // The SFC reference goes into the message details and is also kept in sfcRef so callers can
	  // read it back.
	  setDetails(new Object[] {sfcRef});
	  
	  this.sfcRef = sfcRef;
	  

	}

	/**
	 * Accessor for the sfcRef
	 * @return String
	 */
	public String getSfcRef() {
		return sfcRef;
	}
}
