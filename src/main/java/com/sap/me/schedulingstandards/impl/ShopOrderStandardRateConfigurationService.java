/*
 * Maps shop order standard rates between configuration objects and ShopOrderStandardRateDO
 * records, and derives new ones from the most specific matching standard rate. Reads and plain
 * creates copy properties with BeanMappingUtils around the injected domain service. The
 * request-based create looks up a standard rate by resource, item, operation and router, copies
 * its quantity, time and time unit onto a new shop order rate, and saves it. A static cache
 * remembers the shop order, resource and operation combinations already handled, so repeated
 * requests return without any lookup. Archiving moves all rates of one shop order to or from the
 * archive.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.schedulingstandards.ArchiveShopOrderStandardRateRequest;
import com.sap.me.schedulingstandards.ArchiveShopOrderStandardRateResponse;
import com.sap.me.schedulingstandards.CreateShopOrderStandardRateRequest;
import com.sap.me.schedulingstandards.ReadShopOrderStandardRateRequest;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfiguration;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfigurationServiceInterface;
import com.sap.me.schedulingstandards.StandardRateConfiguration;
import com.sap.me.schedulingstandards.StandardRateConfigurationServiceInterface;
import com.sap.me.schedulingstandards.StandardRateMostSpecificMatchRequest;
import com.sap.me.schedulingstandards.domain.ShopOrderStandardRateDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.utils.MRUCache;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ShopOrderStandardRateConfigurationService
implements ShopOrderStandardRateConfigurationServiceInterface
{

	/**
	 * Type prefix of a shop order rate handle, which has the form
	 * ShopOrderStandardRateBO:shopOrder,resource,operation.
	 */
	private static final String HANDLE_HEADER = "ShopOrderStandardRateBO";
	/**
	 * Static, so every instance of this service shares it; keys and values are both the
	 * combination string from getCacheValue, so it records which combinations were already
	 * processed.
	 */
	private static final MRUCache standardRateCache = new MRUCache(1000);

	private ShopOrderStandardRateDomainService domainService;
	private StandardRateConfigurationServiceInterface standardRateConfigurationService;
	private DomainArchiveServiceInterface<ShopOrderStandardRateDO> domainArchiveService;

	/**
	 * Reads the record whose id is the reference string and copies its properties onto a new
	 * configuration.
	 */
	public ShopOrderStandardRateConfiguration readShopOrderStandardRate(ObjectReference ref)
			throws BusinessException {
		ShopOrderStandardRateDO shopOrderStandardRateDO = domainService.readById(ref.getRef());

		ShopOrderStandardRateConfiguration response = new ShopOrderStandardRateConfiguration();
		BeanMappingUtils.map(shopOrderStandardRateDO, response);

		return response;
	}

	/**
	 * Maps the configuration onto a new record before create and maps the record back afterwards,
	 * so the result shows whatever state create left on the record.
	 */
	public ShopOrderStandardRateConfiguration createShopOrderStandardRate(
			ShopOrderStandardRateConfiguration shopOrderStandardRateConfiguration)
					throws BusinessException {
		ShopOrderStandardRateDO shopOrderStandardRateDO = new ShopOrderStandardRateDO();
		BeanMappingUtils.map(shopOrderStandardRateConfiguration, shopOrderStandardRateDO);

		domainService.create(shopOrderStandardRateDO);

		ShopOrderStandardRateConfiguration response = new ShopOrderStandardRateConfiguration();
		BeanMappingUtils.map(shopOrderStandardRateDO, response);

		return response;
	}

	/**
	 * Builds the handle from the request's refs and delegates to the reference-based read; for
	 * shop order SO1, resource R1 and operation OP1 the handle is
	 * ShopOrderStandardRateBO:SO1,R1,OP1.
	 */
	public ShopOrderStandardRateConfiguration readShopOrderStandardRate(ReadShopOrderStandardRateRequest readShopOrderStandardRateRequest)
			throws BusinessException {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(HANDLE_HEADER).append(":").append(readShopOrderStandardRateRequest.getShopOrderRef());
		stringBuilder.append(',').append(readShopOrderStandardRateRequest.getResourceRef());
		stringBuilder.append(',').append(readShopOrderStandardRateRequest.getOperationRef());

		return readShopOrderStandardRate(new ObjectReference(stringBuilder.toString()));
	}

	public void createShopOrderStandardRate(CreateShopOrderStandardRateRequest createShopOrderStandardRateRequest)
			throws BusinessException {
		// A hit means this combination was already created or found to be a duplicate, so nothing
		// is looked up or written.
		String cacheValue = getCacheValue(createShopOrderStandardRateRequest);
		if (standardRateCache.get(cacheValue) != null) {
			return;
		}

		StandardRateMostSpecificMatchRequest standardRateMostSpecificMatchRequest = new StandardRateMostSpecificMatchRequest();
		standardRateMostSpecificMatchRequest.setResourceRef(createShopOrderStandardRateRequest.getResourceRef());
		standardRateMostSpecificMatchRequest.setItemRef(createShopOrderStandardRateRequest.getItemRef());
		standardRateMostSpecificMatchRequest.setOperationRef(createShopOrderStandardRateRequest.getOperationRef());
		standardRateMostSpecificMatchRequest.setRouterRef(createShopOrderStandardRateRequest.getRouterRef());

		// Item and router are used only to find the rate; the saved shop order rate keeps only the
		// resource, shop order and operation refs.
		StandardRateConfiguration standardRateConfiguration = standardRateConfigurationService.findStandardRateMostSpecificMatch(standardRateMostSpecificMatchRequest);
		// With no matching rate nothing is saved and the combination is not cached, so a later
		// call with the same refs tries the lookup again.
		if (standardRateConfiguration == null) {
			Utils.traceMsg(String.format("ShopOrderStandardRateConfigurationService.createShopOrderStandardRate(): could not find standard rate for combination of Resource: %s, Material: %s, Operation: %s and Router: %s", createShopOrderStandardRateRequest.getResourceRef(), createShopOrderStandardRateRequest.getItemRef(), createShopOrderStandardRateRequest.getOperationRef(), createShopOrderStandardRateRequest.getRouterRef()), Utils.DEBUGGING);
			return;
		}

		ShopOrderStandardRateConfiguration shopOrderStandardRateConfiguration = new ShopOrderStandardRateConfiguration();
		shopOrderStandardRateConfiguration.setResourceRef(createShopOrderStandardRateRequest.getResourceRef());
		shopOrderStandardRateConfiguration.setShopOrderRef(createShopOrderStandardRateRequest.getShopOrderRef());
		shopOrderStandardRateConfiguration.setOperationRef(createShopOrderStandardRateRequest.getOperationRef());
		shopOrderStandardRateConfiguration.setQuantity(standardRateConfiguration.getQuantity());
		shopOrderStandardRateConfiguration.setTime(standardRateConfiguration.getTime());
		shopOrderStandardRateConfiguration.setTimeUnitsType(standardRateConfiguration.getTimeUnitsType());
		// A NonUniqueObjectException means a record with this key already exists; it is traced and
		// treated as success, while other business exceptions still propagate.
		try {
			createShopOrderStandardRate(shopOrderStandardRateConfiguration);
		} catch (NonUniqueObjectException e) {
			Utils.traceMsg(
					"ShopOrderStandardRateConfigurationService.createShopOrderStandardRate(): ignore duplication errors due to OEE business logic: "
							+ e,
							Utils.DEBUGGING);
		}
		// Reached after either a create or a duplicate, so both outcomes mark the combination as
		// done.
		standardRateCache.put(cacheValue, cacheValue);
	}

	/**
	 * Without a shop order ref, the response is returned with no total set. When archiving, the
	 * shop order's live records are found and handed to the archive service. Otherwise, archived
	 * records are read with the same query name and shop order parameter and then restored. The
	 * count returned by archive or unarchive becomes the total.
	 */
	public ArchiveShopOrderStandardRateResponse archiveShopOrderStandardRate(
			ArchiveShopOrderStandardRateRequest request) throws BusinessException {
		ArchiveShopOrderStandardRateResponse response = new ArchiveShopOrderStandardRateResponse();
		String shopOrderRef = request.getShopOrderRef();
		if (shopOrderRef == null) {
			return response;
		}
		int totalNumber;
		if (request.isArchiving()) {
			Collection<ShopOrderStandardRateDO> objects = domainService.findByShopOrderRef(shopOrderRef);
			totalNumber = domainArchiveService.archive(objects);
		} else {
			Map<String, String> params = Collections.singletonMap("shopOrder", shopOrderRef);
			Collection<ShopOrderStandardRateDO> objects = domainArchiveService
					.readArchivedObjects("findByShopOrderRef", params);
			totalNumber = domainArchiveService.unarchive(objects);
		}

		response.setTotalNumber(BigDecimal.valueOf(totalNumber));

		return response;
	}

	/**
	 * Joins the three refs with no separator, so SO1, R1 and OP1 give SO1R1OP1; a null ref appears
	 * as the text null.
	 */
	private String getCacheValue(CreateShopOrderStandardRateRequest createShopOrderStandardRateRequest) {
		return createShopOrderStandardRateRequest.getShopOrderRef() + createShopOrderStandardRateRequest.getResourceRef() + createShopOrderStandardRateRequest.getOperationRef();
	}

	public void setDomainService(ShopOrderStandardRateDomainService domainService) {
		this.domainService = domainService;
	}



	public void setDomainArchiveService(DomainArchiveServiceInterface<ShopOrderStandardRateDO> domainArchiveService) {
		this.domainArchiveService = domainArchiveService;
	}

	public void setStandardRateConfigurationService(StandardRateConfigurationServiceInterface standardRateConfigurationService) {
		this.standardRateConfigurationService = standardRateConfigurationService;
	}

}
