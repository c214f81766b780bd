package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the SFCs of a group (shop order or process lot) are not at the operation.
 */
public class InvalidGroupSfcsOperationException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 16639;

	private String sfcList;
	private String oper;

	public InvalidGroupSfcsOperationException() {
		super(ERROR_CODE);
	}

	public InvalidGroupSfcsOperationException(String sfcList, String oper) {
		super(ERROR_CODE);
		this.sfcList = sfcList;
		this.oper = oper;
	}

	public String getSfcList() {
		return sfcList;
	}

	public void setSfcList(String sfcList) {
		this.sfcList = sfcList;
	}

	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}
}
