/*
 * Business error with no extra fields; each instance passes code 17838 to BusinessException.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class SfcStepOrUserMissingException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public final static  int ERR_CODE = 17838;
     
	public SfcStepOrUserMissingException(){
		super(ERR_CODE);
	}
    
}
