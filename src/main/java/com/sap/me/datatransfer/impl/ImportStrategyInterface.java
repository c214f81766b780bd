/*
 * Two-step import contract: initialize binds an archive URI, then importObjects persists its
 * contents.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.frame.domain.BusinessException;

public interface ImportStrategyInterface {
	
	void initialize(String importArchiveUri) throws BusinessException;
	
	void importObjects() throws BusinessException;
}
