/*
 * Declares a single autoSplit operation that takes Data and returns Data.
 */
package com.sap.me.production.internal;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;

public interface SfcSplitInternalServiceInterface {
	
	public Data autoSplit(
			Data input)
			throws BusinessException;
}
