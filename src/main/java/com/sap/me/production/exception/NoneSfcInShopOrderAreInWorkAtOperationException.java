package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * None of the SFCs of the shop order is in work (or complete pending) at the operation.
 */
public class NoneSfcInShopOrderAreInWorkAtOperationException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 13261;

	private String shopOrder;

	private String operation;

	public NoneSfcInShopOrderAreInWorkAtOperationException(String shopOrder, String operation) {
		super(ERR_CODE);
		this.shopOrder = shopOrder;
		this.operation = operation;
		setDetails(new Object[] {shopOrder, operation});
	}

	public String getShopOrder() {
		return shopOrder;
	}

	public void setShopOrder(String shopOrder) {
		this.shopOrder = shopOrder;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
}
