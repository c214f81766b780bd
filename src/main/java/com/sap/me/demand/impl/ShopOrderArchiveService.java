/*
 * Archives or unarchives shop orders, one at a time or as a list, and runs whole-site batch
 * archiving through a helper service. Requests first pass an SFC check: for orders whose active
 * SFCs are to be terminated, every SFC is collected and checked for open signoff steps. The action
 * is then rewritten to ARCHIVE. Each request is turned into a keyed Data map for the archiving
 * business object. Error code 12001 becomes a ValueMissingException, and other error codes are
 * converted generically.
 */
package com.sap.me.demand.impl;

import com.sap.me.common.ArchiveActionForActiveSfc;
import com.sap.me.common.ArchiveBatchRequest;
import com.sap.me.common.ArchiveBatchResponse;
import com.sap.me.common.ArchiveRequest;
import com.sap.me.common.ArchiveResponse;
import com.sap.me.demand.ArchiveHelperInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderArchiveServiceInterface;
import com.sap.me.demand.ShopOrderArchivingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ValueMissingException;
import com.sap.me.demand.domain.ShopOrderDO;
import com.sap.me.demand.domain.ShopOrderSfcDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.SfcInWorkException;
import com.sap.me.production.SignoffBOInterface;
import com.sap.me.user.UserBOHandle;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShopOrderArchiveService implements ShopOrderArchiveServiceInterface {
	private ShopOrderArchivingBOInterface shopOrderBOService = null;
	private DomainServiceInterface<ShopOrderDO> shopOrderDomainService = null;
	private SignoffBOInterface signoffBOService = null;
	private ArchiveHelperInterface archiveHelperBOService = null;
	/**
	 * Logs to the archiving category, so order-level success and failure messages from this class
	 * appear under it.
	 */
	private static final Logger logger = Logger.getLogger(LoggingCategory.ARCHIVING.getName());

	public ArchiveHelperInterface getArchiveHelperBOService() {
		return this.archiveHelperBOService;
	}

	public void setArchiveHelperBOService(ArchiveHelperInterface archiveHelperBOService) {
		this.archiveHelperBOService = archiveHelperBOService;
	}

	public ArchiveResponse archiveSingle(ArchiveRequest request) throws BusinessException {
		return archive(request);
	}

	public ArchiveResponse archive(ArchiveRequest request) throws BusinessException {
		// Wraps the single request so that it can share the list-based SFC validation.
		List<ArchiveRequest> requestList = new ArrayList<ArchiveRequest>();
		requestList.add(request);
		validateSfcStatus(requestList);
		return archiveInternal(request);
	}

	private ArchiveResponse archiveInternal(ArchiveRequest request) throws BusinessException {
		// The order is read only when archiving, and the result is unused. The read is skipped
		// when unarchiving.
		if (request.isArchiving()) {
			this.shopOrderDomainService.readById(request.getIdentifier());
		}

		Data arcInput = mapArchiveRequestToData(request);
		try {
			// The business object returns the number of records it processed, which becomes the
			// response's total.
			int retval = this.shopOrderBOService.archive(arcInput);
			if (request.isArchiving()) {
				logger.log(Level.INFO, "order = " + request.getIdentifier() + " archived successully");
			} else
				logger.log(Level.INFO, "order = " + request.getIdentifier() + " unarchived successully");
			return mapDataToArchiveResponse(retval);
		} catch (BasicBOBeanException e) {
			if (request.isArchiving()) {
				logger.log(Level.SEVERE, "order = " + request.getIdentifier() + " didn't archived");
			} else {
				logger.log(Level.SEVERE, "order = " + request.getIdentifier() + " didn't unarchived");
			}
			// The handler builds the exception but does not throw it, so the throw here is needed
			// to leave the method.
			throw handleArchiveException(e);
		}
	}

	/**
	 * Only error code 12001 is mapped to the specific ValueMissingException, with its error data
	 * mapped onto that type. Every other code goes through the generic converter.
	 */
	public BusinessException handleArchiveException(BasicBOBeanException ex) {
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 12001: {
			BusinessException busEx = (BusinessException) MapperFactory.mapToVO(errData, ValueMissingException.class);
			return busEx;
		}
		default:
			return Exceptions.convert(ex);
		}
	}

	private Data mapArchiveRequestToData(ArchiveRequest request) {
		Data data = new Data();

		// Site, user and activity come from the current call context rather than from the request.
		data.put("SITE", CommonMethods.getSite());
		data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		data.put("ACTIVITY", CommonMethods.getActivityID());
		// The request identifier is a shop order reference; only the shop order value parsed from
		// it is passed on.
		data.put("SHOP_ORDER", new ShopOrderBOHandle(request.getIdentifier()).getShopOrder());
		// ARCHIVING is sent as the string "true" or "false", not as a Boolean.
		data.put("ARCHIVING", request.isArchiving() ? "true" : "false");
		// By this point a TERMINATE action has been rewritten to ARCHIVE by validateSfcStatus, so
		// TERMINATE is never passed on here.
		data.put("ARCHIVE_INPUT", new Data("ACTION_FOR_ACTIVE_SFC", request.getActionForActiveSfc()));
		// Fresh, empty buffers are supplied for the business object to write into. Their contents
		// are not read back into the response.
		data.put("ARCHIVE_OUTPUT", new StringBuffer());
		data.put("IS_FROM_GUI", "false");
		data.put("OUTPUT_BUFFER", new StringBuffer());
		data.put("LOCAL_TRANSACTIONS", Boolean.FALSE);

		return data;
	}

	private ArchiveResponse mapDataToArchiveResponse(int retval) {
		ArchiveResponse archiveResponse = new ArchiveResponse();

		// The message is always empty for single-order archiving; only the count is reported.
		archiveResponse.setMessage("");
		archiveResponse.setTotalNumber(BigDecimal.valueOf(retval));

		return archiveResponse;
	}

	public Collection<ArchiveResponse> archiveMultiple(Collection<ArchiveRequest> archiveRequests)
			throws BusinessException {
		return archive(archiveRequests);
	}

	public Collection<ArchiveResponse> archive(Collection<ArchiveRequest> archiveRequests) throws BusinessException {
		// Every request is validated before any order is archived, so one SFC with open steps
		// stops the whole list. After that, a failure in a later request throws and loses the
		// responses already collected.
		validateSfcStatus(archiveRequests);
		List<ArchiveResponse> archiveResponses = new ArrayList<ArchiveResponse>();
		for (ArchiveRequest archiveRequest : archiveRequests) {
			ArchiveResponse archiveResponse = archiveInternal(archiveRequest);
			archiveResponses.add(archiveResponse);
		}
		return archiveResponses;
	}

	private void validateSfcStatus(Collection<ArchiveRequest> archiveRequests) throws BusinessException {
		List<SFCBOHandle> sfcHandleList = new ArrayList<SFCBOHandle>();
		for (ArchiveRequest archiveRequest : archiveRequests) {
			// Only TERMINATE requests contribute SFCs. For example, one TERMINATE order with SFCs
			// S1 and S2 plus one plain request yields the list [S1, S2].
			if (ArchiveActionForActiveSfc.TERMINATE.equals(archiveRequest.getActionForActiveSfc())) {
				ShopOrderDO shopOrderDO = this.shopOrderDomainService
						.readById(archiveRequest.getIdentifier());
				List<ShopOrderSfcDO> sfcDOList = shopOrderDO.getShopOrderSfcList();
				for (ShopOrderSfcDO sfcDO : sfcDOList) {
					sfcHandleList.add(new SFCBOHandle(sfcDO.getSfcRef()));
				}
				// The caller's request object is changed in place, so the later archive call sees
				// ARCHIVE instead of TERMINATE.
				archiveRequest.setActionForActiveSfc(ArchiveActionForActiveSfc.ARCHIVE);
			}
		}
		try {
			// The check runs even when the list is empty. A non-null result is the first SFC that
			// still has steps in work, and its handle text goes into the exception.
			SFCBOHandle firstActiveSfcHandle = this.signoffBOService.checkStepsForSignoff(sfcHandleList);
			if (firstActiveSfcHandle != null)
				throw new SfcInWorkException(firstActiveSfcHandle.toString());
		} catch (BasicBOBeanException ex) {
			throw handleArchiveException(ex);
		}
	}

	public ArchiveBatchResponse archiveBatch(ArchiveBatchRequest archiveBatchRequest) throws BusinessException {
		Data inData = mapArchiveBatchRequestToData(archiveBatchRequest);
		Data outData = null;
		try {
			// The nested try converts a RemoteException into a BasicBOBeanException with code
			// 10001, so remote failures reach the same handler as business object errors.
			try {
				outData = this.archiveHelperBOService.archiveBatchShopOrder(archiveBatchRequest.isArchiving(), inData);
			} catch (RemoteException e) {
				Utils.traceMsg(e, Utils.EXCEPTION);
				throw new BasicBOBeanException(10001, e, null);
			}
		} catch (BasicBOBeanException e) {
			throw handleBacthArchiveException(e);
		}

		return mapDataToArchiveBatchResponse(outData);
	}

	public BusinessException handleBacthArchiveException(BasicBOBeanException ex) {
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 12001: {
			BusinessException busEx = (BusinessException) MapperFactory.mapToVO(errData, ValueMissingException.class);
			return busEx;
		}
		default:
			return Exceptions.convert(ex);
		}
	}

	/**
	 * COUNT_DATA is an empty map for the helper to fill; the response later reads SHOP_ORDER_COUNT
	 * from it.
	 */
	private Data mapArchiveBatchRequestToData(ArchiveBatchRequest archiveBatchRequest) {
		Data arcInput = new Data();

		arcInput.put("COUNT_DATA", new Data());
		arcInput.put("DELETE", Boolean.valueOf(archiveBatchRequest.isDeleting()));
		return arcInput;
	}

	private ArchiveBatchResponse mapDataToArchiveBatchResponse(Data outData) {
		Data sfcCountData = (Data) outData.get("COUNT_DATA");
		// OUTPUT_BUFFER is read from the helper's output, not from the input built above.
		Object output = outData.get("OUTPUT_BUFFER");

		ArchiveBatchResponse archiveBatchResponse = new ArchiveBatchResponse();
		String message = output.toString();
		// An empty buffer text becomes the empty string.
		archiveBatchResponse.setMessage(!Utils.isEmpty(message) ? message : "");
		archiveBatchResponse.setTotalNumber(sfcCountData.getBigDecimal("SHOP_ORDER_COUNT"));
		return archiveBatchResponse;
	}

	public ShopOrderArchivingBOInterface getShopOrderBOService() {
		return this.shopOrderBOService;
	}

	public void setShopOrderBOService(ShopOrderArchivingBOInterface shopOrderBOService) {
		this.shopOrderBOService = shopOrderBOService;
	}

	public DomainServiceInterface getShopOrderDomainService() {
		return this.shopOrderDomainService;
	}

	public void setShopOrderDomainService(DomainServiceInterface shopOrderDomainService) {
		this.shopOrderDomainService = shopOrderDomainService;
	}

	public SignoffBOInterface getSignoffBOService() {
		return this.signoffBOService;
	}

	public void setSignoffBOService(SignoffBOInterface signoffBOService) {
		this.signoffBOService = signoffBOService;
	}
}
