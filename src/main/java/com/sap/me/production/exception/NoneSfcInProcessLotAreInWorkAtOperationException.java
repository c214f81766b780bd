package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * The NoneSfcInProcessLotAreInWorkAtOperationException is thrown when none of the SFCs
 * in the Process Lot is in work at the specified operation.
 * </p>
 * 
 */
public class NoneSfcInProcessLotAreInWorkAtOperationException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 13260;
	
	/* The Process Lot identifier */
	private String processLot = null;
	
	/* The operation reference */
	private String operation = null;
	
	/**
	 * This is the only constructor, so both values are always supplied, possibly as null, and
	 * stored unchanged.
	 */
	public NoneSfcInProcessLotAreInWorkAtOperationException(String processLot, String operation) {
		super(ERR_CODE);
		
		this.processLot = processLot;
		this.operation = operation;
	}

	/**
	 * Returns the process lot identifier; setShopOrder writes the same field.
	 */
	public String getShopOrder() {
		return processLot;
	}

	public void setShopOrder(String processLot) {
		this.processLot = processLot;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
}
