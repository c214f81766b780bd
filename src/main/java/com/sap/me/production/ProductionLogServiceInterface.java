/*
 * Declares two production-log operations: logging a request, which returns nothing, and finding
 * logs by details, which returns a response object.
 */
package com.sap.me.production;

public interface ProductionLogServiceInterface {

	void logProduction(LogProductionRequest logProductionRequest) throws com.sap.me.frame.domain.BusinessException;

	FindProductionLogByDetailsResponse findProductionLogByDetails(
			FindProductionLogByDetailsRequest findProductionLogByDetailsRequest)
			throws com.sap.me.frame.domain.BusinessException;

}
