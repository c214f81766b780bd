/*
 * Contract for running a browse: request criteria in, rows and columns out.
 */
package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

public interface BrowseServiceInterface {
	
	abstract BrowseResponse browse(BrowseRequest browseRequest) throws BusinessException;
}
