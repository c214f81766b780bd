/*
 * Declares a single operation that logs a production comment request and returns the response
 * record.
 */
package com.sap.me.production;

public interface ProductionCommentServiceInterface {
	ProductionCommentLogResponse log(ProductionCommentLogRequest productionCommentLogRequest)
			throws InvalidContextException, InvalidReasonCodeForCategoryException,
			com.sap.me.frame.domain.BusinessException;

}
