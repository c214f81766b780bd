/*
 * Business exception with one fixed error code that carries a value and a mask group, both left
 * null by the no-argument constructor.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class MaskGroupMismatchException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	private static final int REQUIRED_VALUE_ERROR = 19301;
	
	private String maskGroup = null;
	private String value = null;
	
	public MaskGroupMismatchException() {
		super(REQUIRED_VALUE_ERROR);
	}
	
	/**
	 * Takes the value first and the mask group second, the reverse of the field order.
	 */
	public MaskGroupMismatchException(String value, String maskGroup) {
		super(REQUIRED_VALUE_ERROR);
		this.maskGroup = maskGroup;
		this.value = value;
	}
	
	public String getMaskGroup() {
		return maskGroup;
	}

	public String getValue() {
		return value;
	}

	public void setMaskGroup(String maskGroup) {
		this.maskGroup = maskGroup;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
}
