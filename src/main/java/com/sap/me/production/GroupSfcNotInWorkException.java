package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the SFCs of a group (shop order, process lot or list of SFCs) are not in work at the operation.
 */
public class GroupSfcNotInWorkException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 16652;

	private String sfcList;
	private String oper;

	public GroupSfcNotInWorkException() {
		super(ERROR_CODE);
	}

	public GroupSfcNotInWorkException(String sfcList, String oper) {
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
