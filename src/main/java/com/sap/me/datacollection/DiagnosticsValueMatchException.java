package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Indicates that two diagnostics values are exactly the same.
 */
public class DiagnosticsValueMatchException
extends BusinessException {
	
	/**
	 * Fixed error code passed to BusinessException; this type carries no other state.
	 */
	private static final int errorCode = 15405;
	
	public DiagnosticsValueMatchException(){
		super(errorCode);
	}

}
