package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

/**
 * Raised with business code 12101 (no such object) when a mask group does not exist. maskGroup
 * stays null when the no-argument constructor is used, until the error data is mapped onto it.
 */
public class InvalidMaskGroupException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 12101;
	
	private String maskGroup = null;
	
	public InvalidMaskGroupException() {
		super(ERR_CODE);
	}
	
	public InvalidMaskGroupException(String maskGroup) {
		super(ERR_CODE);
		this.maskGroup = maskGroup;
	}
	
	public String getMaskGroup() {
		return maskGroup;
	}

	public void setMaskGroup(String maskGroup) {
		this.maskGroup = maskGroup;
	}

	/**
	 * The object that the text of 12101 names: the mask group.
	 */
	public String getName() {
		return maskGroup;
	}
	
}
