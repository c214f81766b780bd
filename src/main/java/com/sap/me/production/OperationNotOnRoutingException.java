package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
* Thrown by SFC Service to catch for Operation not on Routing
* <p>
*/
public class OperationNotOnRoutingException extends BusinessException {

	private String sfcRef;
	private String operationRef;
	
	public OperationNotOnRoutingException(){
		// The error code is a literal repeated in both constructors, so change both together.
		super(13011);
	}

	/**
	 * @return Returns the sfcRef.
	 */
	public String getSfcRef() {
	    return sfcRef;
	}

	/**
	 * @param sfcRef The sfcRef to set.
	 */
	public void setSfcRef(String sfcRef) {
	    this.sfcRef = sfcRef;
	}

	/**
	 * @return Returns the operationRef.
	 */
	public String getOperationRef() {
	    return operationRef;
	}

	/**
	 * @param operationRef The operationRef to set.
	 */
	public void setOperationRef(String operationRef) {
	    this.operationRef = operationRef;
	}

	/**
	 * Construct exception with the sfc ref and operation ref
	 * @param sfc
	 * @param op
	 */
	public OperationNotOnRoutingException(String sfc, String op) {
	   // Fills both references; the no-argument constructor leaves them null for the setters.
	   super(13011);
	   this.sfcRef = sfc;
	   this.operationRef = op;
	}

}
