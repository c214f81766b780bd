/*
 * Wraps an SFC business-object service to delete, undelete, scrap, scrap a single SFC and unscrap.
 * Each operation maps its request into a Data map, reads the SFC's current STATUS_BO through
 * getProperties, and only then calls the matching SFCBOService write, so a status rejection
 * happens before anything changes. A BasicBOBeanException from the SFC service goes to
 * handleException, which turns numeric error codes into typed business exceptions and never
 * returns normally. Texts for status rejections come from the user-locale resource bundle through
 * getBundleString. setSFCBOService must be called before any operation.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidInputException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.DeleteSfcRequest;
import com.sap.me.production.DeleteSfcResponse;
import com.sap.me.production.InvalidLocationSfcException;
import com.sap.me.production.InvalidOperationException;
import com.sap.me.production.InvalidQuantityValueException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidRouterException;
import com.sap.me.production.NoBomDefinedException;
import com.sap.me.production.NotEnoughQuantityException;
import com.sap.me.production.ScrapDeleteServiceInterface;
import com.sap.me.production.ScrapSfcRequest;
import com.sap.me.production.ScrapSfcResponse;
import com.sap.me.production.ScrapSingleSfcRequest;
import com.sap.me.production.ScrapSingleSfcResponse;
import com.sap.me.production.UndeleteSfcRequest;
import com.sap.me.production.UndeleteSfcResponse;
import com.sap.me.production.UnscrapSfcRequest;
import com.sap.me.production.UserNotEnabledException;
import com.sap.me.production.exception.CannotUndeleteSfcsDueCurrentStatusException;
import com.sap.me.production.exception.CannotUnscrapSfcsDueCurrentStatusException;
import com.sap.me.production.exception.SfcDeletionIsNotAllowedDueStatusException;
import com.sap.me.production.exception.SfcScrapIsNotAllowedDueStatusException;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

public class ScrapDeleteService implements ScrapDeleteServiceInterface {

	/**
	 * Injected through setSFCBOService; every operation dereferences it without a null check, so
	 * it must be set before the first request.
	 */
	private SFCBOInterface SFCBOService;

	/**
	 * Refuses SFCs whose current status is 409 or 407. Otherwise it adds site, activity, user and
	 * target status 409 to the request data and delegates to deleteSFC, whose boolean becomes the
	 * response's deleted-entire-SFC flag.
	 */
	public DeleteSfcResponse deleteSfc(DeleteSfcRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		boolean result = false;
		data.put("SITE", CommonMethods.getSite());
		data.put("ACTIVITY", CommonMethods.getActivityID());
		data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		SFCBOHandle sfcHandle = new SFCBOHandle(request.getSfcRef());
		data.put("SFC_BO", sfcHandle);
		// SFC_STATUS_BO carries the status the SFC service is asked to set, and the same handle is
		// reused for the already-in-this-status check below.
		BOHandle statusHandle = new StatusBOHandle(CommonMethods.getSite(), "409");
		BOHandle scrappedStatusHandle = new StatusBOHandle(CommonMethods.getSite(), "407");
		data.put("SFC_STATUS_BO", statusHandle);
		try {
			Data sfcData = SFCBOService.getProperties(sfcHandle, "STATUS_BO");
			// An empty property result skips the status check entirely, and the delete is still
			// attempted.
			if (!Utils.isEmpty(sfcData)) {
				StatusBOHandle originalStatusHandle = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO"));
				
				// Handles are compared rather than bare status strings, so the site must match as
				// well; an SFC at status 407 on this site equals scrappedStatusHandle and is
				// rejected.
				if (statusHandle.equals(originalStatusHandle)
						|| scrappedStatusHandle.equals(originalStatusHandle)) {
					// The status code is appended to the bundle key, and getBundleString returns
					// the key itself when no text is found.
					String statusDescription = getBundleString("STATUS.STATUS_DESCRIPTION." + originalStatusHandle.getStatus());
					throw new SfcDeletionIsNotAllowedDueStatusException(sfcHandle.getSFC(), statusDescription);
				}
			}
			
			result = SFCBOService.deleteSFC(data);
		} catch (BasicBOBeanException ex) {
			// handleException always throws, so reaching the response below means deleteSFC
			// returned normally.
			this.handleException(ex, data);
		}
		DeleteSfcResponse response = new DeleteSfcResponse();
		response.setDeletedEntireSfc(result);
		return response;
	}

	/**
	 * Undelete is allowed only from status 409; any other current status raises
	 * CannotUndeleteSfcsDueCurrentStatusException before undeleteSFC runs. Unlike deleteSfc, no
	 * site, activity or user is added to the data.
	 */
	public UndeleteSfcResponse undeleteSfc(UndeleteSfcRequest request) throws BusinessException {
		boolean result = false;

		Data data = MapperFactory.mapToData(request);

		try {
			Data sfcData = SFCBOService.getProperties(new SFCBOHandle(request.getSfcRef()), "STATUS_BO");
			if (!Utils.isEmpty(sfcData)) {
				StatusBOHandle sfcStatusHandle = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO"));
				if(!"409".equals(sfcStatusHandle.getStatus())) {
					throw new CannotUndeleteSfcsDueCurrentStatusException("1");
				}
			}
			result = SFCBOService.undeleteSFC(data);
		} catch (BasicBOBeanException e) {
			this.handleException(e, data);
		}

		UndeleteSfcResponse response = new UndeleteSfcResponse();
		response.setUndeletedEntireSfc(result);
		return response;
	}

	/**
	 * Uses the same guard as deleteSfc with the roles swapped: the target status is 407, and SFCs
	 * already at 407 or 409 are rejected. The per-row SCRAPPED_ENTIRE_SFC values returned by scrap
	 * are merged back into the request data, which is then mapped to the response.
	 */
	public ScrapSfcResponse scrapSfc(ScrapSfcRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		data.put("SITE", CommonMethods.getSite());
		data.put("ACTIVITY", CommonMethods.getActivityID());
		data.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		SFCBOHandle sfcHandle = new SFCBOHandle(request.getSfcRef());
		data.put("SFC_BO", sfcHandle);
		BOHandle statusHandle = new StatusBOHandle(CommonMethods.getSite(), "407");
		BOHandle deletedStatusHandle = new StatusBOHandle(CommonMethods.getSite(), "409");
		data.put("SFC_STATUS_BO", statusHandle);
		try {

			Data sfcData = SFCBOService.getProperties(sfcHandle, "STATUS_BO");
			if (!Utils.isEmpty(sfcData)) {
				StatusBOHandle originalStatusHandle = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO"));
				
				if (statusHandle.equals(originalStatusHandle)
						|| deletedStatusHandle.equals(originalStatusHandle)) {
					String statusDescription = getBundleString("STATUS.STATUS_DESCRIPTION." + originalStatusHandle.getStatus());
					throw new SfcScrapIsNotAllowedDueStatusException(sfcHandle.getSFC(), statusDescription);
				}
			}

			Data scrapData = SFCBOService.scrap(data);
			// Joins input rows to result rows by their SFC_BO string, so input row i receives
			// SCRAPPED_ENTIRE_SFC from a matching result row. The differing defaults, an empty
			// string against a single space, keep rows that lack SFC_BO on both sides from
			// matching each other.
			for (int i = 0; i < data.size(); i++) {
				String inSfcHandle = data.getString("SFC_BO", "", i);
				for (int j = 0; j < scrapData.size(); j++) {
					String outSfcHandle = scrapData.getString("SFC_BO", " ", j);
					if (inSfcHandle.equals(outSfcHandle)) {
						data.put("SCRAPPED_ENTIRE_SFC", scrapData.get("SCRAPPED_ENTIRE_SFC", j), i);
					}
				}
			}
				
		}catch (BasicBOBeanException ex) {
			this.handleException(ex, data);
		}
		ScrapSfcResponse response = (ScrapSfcResponse) MapperFactory.mapToVO(data, ScrapSfcResponse.class);
		return response;
	}

	/**
	 * Takes the SFC handle from the mapped data rather than the request reference and applies the
	 * same 407/409 guard. It then copies the single SCRAPPED_ENTIRE_SFC value from scrapSingleSfc
	 * into the response data; unlike scrapSfc, it adds no site, activity or user.
	 */
	public ScrapSingleSfcResponse scrapSingleSfc(ScrapSingleSfcRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		SFCBOHandle sfcHandle = (SFCBOHandle) data.get("SFC_BO");
		BOHandle scrapStatusHandle = new StatusBOHandle(CommonMethods.getSite(), "407");
		BOHandle deletedStatusHandle = new StatusBOHandle(CommonMethods.getSite(), "409");
		data.put("SFC_STATUS_BO", scrapStatusHandle);
		try {
			Data sfcData = SFCBOService.getProperties(sfcHandle, "STATUS_BO");
			if (!Utils.isEmpty(sfcData)) {
				StatusBOHandle originalStatusHandle = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO"));
				
				if (scrapStatusHandle.equals(originalStatusHandle)
						|| deletedStatusHandle.equals(originalStatusHandle)) {
					String statusDescription = getBundleString("STATUS.STATUS_DESCRIPTION." + originalStatusHandle.getStatus());
					throw new SfcScrapIsNotAllowedDueStatusException(sfcHandle.getSFC(), statusDescription);
				}
			}
			
			Data scrapData = SFCBOService.scrapSingleSfc(data);
			data.put("SCRAPPED_ENTIRE_SFC", scrapData.get("SCRAPPED_ENTIRE_SFC"));
		} catch (BasicBOBeanException ex) {
			this.handleException(ex, data);
		}
		ScrapSingleSfcResponse response = (ScrapSingleSfcResponse) MapperFactory.mapToVO(data,
				ScrapSingleSfcResponse.class);
		return response;
	}

	public Data mapToDeleteData(DeleteSfcRequest req) {
		Data data = new Data();
		return data;
	}

	/**
	 * Adds user, SFC and quantity to the mapped request, checks the current status, then calls
	 * unscrap. Nothing is returned, so success is signalled only by not throwing.
	 */
	public void unscrapSfc(UnscrapSfcRequest request)throws InvalidObjectVersionException, InvalidQuantityValueException,InvalidInputException, BusinessException {
		Data input = MapperFactory.mapToData(request);
		input.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		input.put("SFC_BO", new SFCBOHandle(request.getSfcRef()));
		input.put("QTY", request.getQuantity());
		try {
			Data sfcData = SFCBOService.getProperties(new SFCBOHandle(request.getSfcRef()),"STATUS_BO");
			if (!Utils.isEmpty(sfcData)) {
				StatusBOHandle sfcStatusHandle = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO"));
				// Throws only when the current status is 402 and the request has no location;
				// every other status, and 402 with a location, goes on to unscrap.
				if(!"407".equals(sfcStatusHandle.getStatus())&&request.getLocation()==null&& "402".equals(sfcStatusHandle.getStatus())) {
					throw new CannotUnscrapSfcsDueCurrentStatusException("1");
				}
			}
			SFCBOService.unscrap(input);
		} catch (BasicBOBeanException ex) {
			this.handleException(ex, input);
		}	}

	/**
	 * Maps known SFC service error codes to typed exceptions. SFC, location, quantity and item
	 * come from the request data (inData), while resource, router, operation, status and user come
	 * from the exception's own data (errData). Unlisted codes go through Exceptions.convert, so
	 * every branch throws.
	 */
	public void handleException(BasicBOBeanException ex, Data inData) throws BusinessException {
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 13017:
			throw new InvalidLocationSfcException(inData.getString("SFC_BO", ""),
					inData.getString("LOCATION", ""));
		case 13018:
			throw new InvalidLocationSfcException(inData.getString("SFC_BO", ""),
					inData.getString("LOCATION", ""), ex.getError());
		case 13019:
			throw new InvalidLocationSfcException(inData.getString("SFC_BO", ""),
					inData.getString("LOCATION", ""), ex.getError());
		case 13020:
			throw new InvalidLocationSfcException(inData.getString("SFC_BO", ""),
					inData.getString("LOCATION", ""), ex.getError());
		case 13904:
			throw new NotEnoughQuantityException(inData.getString("SFC_BO", ""),
					inData.getString("QTY", ""));
		case 12022:
			throw new InvalidInputException("SFC_BO", inData.getString("SFC_BO", ""));
		case 12002:
			throw new InvalidQuantityValueException(inData.getString("QTY", ""));
		case 13041:
			throw new InvalidQuantityForMaterialException(inData.getString("QTY", ""),
					inData.getString("ITEM_BO", ""), inData.getString("QUANTITY_RESTRICTION", ""));
		case 15008:
			throw new InvalidResourceException(errData.getString("RESOURCE_BO", ""));
		case 14977:
			// The router handle string is parsed back into a RouterBOHandle to supply the router's
			// name, type and revision for the exception.
			RouterBOHandle router = new RouterBOHandle(errData.get("ROUTER_BO").toString());
			throw new InvalidRouterException(router.getRouter(), router.getRouterType(), router.getRevision());
		case 13144:
			throw new NoBomDefinedException(inData.getString("SFC_BO", ""));
		case 18007:
			throw new InvalidOperationException(errData.getString("OPERATION_BO", ""));
		case 16001:
			throw new InvalidStatusException(errData.getString("STATUS_BO", ""));
		case 15023:
			throw new UserNotEnabledException(errData.getString("USER_BO", ""));
		default:
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * @param sfcbo
	 *            the sFCBOService to set
	 */
	public void setSFCBOService(SFCBOInterface sfcbo) {
		// Every service method calls through this field, so injection must happen before the first
		// request.
		SFCBOService = sfcbo;
	}

	/**
	 * Looks up localized text in the user-locale bundle service, using the trimmed key as its own
	 * default. A null key yields null without a lookup, although the service is still fetched.
	 */
	private String getBundleString(String key) {
		String retVal = null;
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		if (key != null) {
			key = key.trim();
			retVal = service.getString(key, key);
		}
		return retVal;
	}
}
