/*
 * Declares one service operation that takes a ProductionRequest, returns a LogActivityResponse,
 * and reports failures as a BusinessException.
 */
package com.sap.me.production;

import com.sap.me.activity.LogActivityResponse;
import com.sap.me.frame.domain.BusinessException;

public interface ActivityLogServiceInterface
{
	/**
     * @param request
     * 
     * @return LogActivityResponse
     * 
     * @throws BusinessException
     */
     public LogActivityResponse log(ProductionRequest request)
       throws BusinessException;
}
