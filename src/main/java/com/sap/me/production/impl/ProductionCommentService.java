/*
 * Logs a production comment by mapping the request to a Data map, passing it to an injected
 * business object and mapping the returned Data into a response. Business-object errors are
 * translated by code. Code 13008 becomes a context exception, narrowed by the kind of handle in
 * its context and then wrapped by log as InvalidContextException. Code 19158 becomes
 * InvalidReasonCodeForCategoryException, and other codes go through the generic converter. The
 * business object must be set before log is called.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.production.InvalidContextException;
import com.sap.me.production.InvalidProcessLotException;
import com.sap.me.production.InvalidReasonCodeForCategoryException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidShopOrderException;
import com.sap.me.production.ProductionCommentBOInterface;
import com.sap.me.production.ProductionCommentLogRequest;
import com.sap.me.production.ProductionCommentLogResponse;
import com.sap.me.production.ProductionCommentServiceInterface;

public class ProductionCommentService
		implements ProductionCommentServiceInterface {

	private ProductionCommentBOInterface productionCommentBO = null;

	public ProductionCommentLogResponse log(ProductionCommentLogRequest request)
			throws InvalidContextException, InvalidReasonCodeForCategoryException, BusinessException {

		Data inData = MapperFactory.mapToData(request);
		Data returnData = null;

		try {
			// If this call fails, handleException never returns normally, so the response mapping
			// below only runs after a successful log.
			returnData = productionCommentBO.log(inData);
		} catch (BasicBOBeanException e) {
			// The four narrow context exceptions are rewrapped so callers see only declared types.
			// InvalidReasonCodeForCategoryException, other BusinessExceptions and a generic
			// InvalidContextException pass through unchanged.
			try {
				handleException(e);
			} catch (InvalidSfcException sfcEx) {
				throw new InvalidContextException(sfcEx);
			} catch (InvalidProcessLotException plEx) {
				throw new InvalidContextException(plEx);
			} catch (InvalidShopOrderException soEx) {
				throw new InvalidContextException(soEx);
			} catch (InvalidResourceException resEx) {
				throw new InvalidContextException(resEx);
			}
		}

		ProductionCommentLogResponse response = (ProductionCommentLogResponse) MapperFactory.mapToVO(returnData,
				ProductionCommentLogResponse.class);

		return response;
	}

	private void handleException(BasicBOBeanException ex) throws InvalidReasonCodeForCategoryException,
			InvalidSfcException, InvalidProcessLotException, InvalidShopOrderException,
			InvalidResourceException, BusinessException {
		BusinessException busEx = null;
		Data errData = ex.getData();
		switch (ex.getError()) {
		// The error data is first mapped to a generic InvalidContextException only to read its
		// context string.
		case 13008:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidContextException.class);
			String context = ((InvalidContextException) busEx).getContext();
			busEx = createSpecificException(context, busEx);
			break;
		case 19158:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidReasonCodeForCategoryException.class);
			break;
		default:
			// Any other error code goes through the common converter.
			throw Exceptions.convert(ex);
		}
		// Reached only for the two handled codes.
		throw busEx;
	}

	/**
	 * The context is wrapped in a BOHandle and tested against SFC, shop order, process lot and
	 * resource handles in that order, and the first match wins. If none matches, the generic
	 * exception passed in is returned.
	 */
	private BusinessException createSpecificException(String context, BusinessException genericException) {
		BusinessException e = genericException;
		BOHandle contextHandle = new BOHandle(context);
		if (SFCBOHandle.isSFCHandle(contextHandle)) {
			e = new InvalidSfcException(context);
		} else if (ShopOrderBOHandle.isShopOrderHandle(contextHandle)) {
			e = new InvalidShopOrderException(context);
		} else if (ProcessLotBOHandle.isProcessLotHandle(contextHandle)) {
			e = new InvalidProcessLotException(context);
		} else if (ResourceBOHandle.isResourceHandle(contextHandle)) {
			e = new InvalidResourceException(context);
		}
		return e;
	}

	public void setProductionCommentBO(ProductionCommentBOInterface productionCommentBO) {
		this.productionCommentBO = productionCommentBO;
	}
}
