/*
 * Business exception with one fixed error code that also carries a checked-out flag, which callers
 * read back through isCheckedOut.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

public class InvalidTsmStateException extends BusinessException 
{
	private static final long serialVersionUID = 7759918694828791183L;
	
	private static final int ERR_CODE = 15355;
	
	private boolean checkedOut;
	
	public InvalidTsmStateException(boolean checkedOut)
	{
		super(ERR_CODE);
		this.checkedOut = checkedOut;
	}

	public boolean isCheckedOut() {
		return checkedOut;
	}

}
