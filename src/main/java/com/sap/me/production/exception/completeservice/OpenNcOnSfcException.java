/*
 * Business error with code 13921 that can carry a count and an SFC list, both held as plain
 * strings rather than parsed values.
 */
package com.sap.me.production.exception.completeservice;

import com.sap.me.frame.domain.BusinessException;

public class OpenNcOnSfcException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final int	ERR_CODE	=	13921;
	private String count;
	private String sfcList;
	
	public OpenNcOnSfcException() {
		super(ERR_CODE, OpenNcOnSfcException.class.getName());
	}
	
	public OpenNcOnSfcException(String count,String sfcList) {
		// Chaining to the no-argument constructor keeps the code and class name in one place
		// before the two fields are set.
		this();
		this.count=count;
		this.sfcList=sfcList;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getCount() {
		return count;
	}

	public void setSfcList(String sfcList) {
		this.sfcList = sfcList;
	}

	public String getSfcList() {
		return sfcList;
	}

	


}
