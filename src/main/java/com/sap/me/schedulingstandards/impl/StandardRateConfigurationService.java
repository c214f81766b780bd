/*
 * Creates, reads, updates and deletes standard rates, and finds them by resource or by most
 * specific match. It maps between StandardRateDO and configuration objects with BeanMappingUtils
 * around the injected standard rate domain service. References are handle strings of the form
 * StandardRateBO:site,keyId, and update and key data lookups parse them into a site and a key id.
 * The domain service must be injected through its setter before any call, since the field starts
 * null.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.schedulingstandards.DuplicateOperationException;
import com.sap.me.schedulingstandards.HandleParsingException;
import com.sap.me.schedulingstandards.MissingObjectReferenceException;
import com.sap.me.schedulingstandards.StandardRateConfiguration;
import com.sap.me.schedulingstandards.StandardRateConfigurationCreateRequest;
import com.sap.me.schedulingstandards.StandardRateConfigurationServiceInterface;
import com.sap.me.schedulingstandards.StandardRateFullConfiguration;
import com.sap.me.schedulingstandards.StandardRateKeyData;
import com.sap.me.schedulingstandards.StandardRateMostSpecificMatchRequest;
import com.sap.me.schedulingstandards.domain.StandardRateDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StandardRateConfigurationService implements StandardRateConfigurationServiceInterface {

	/**
	 * Expected first segment of a standard rate handle; any other prefix makes parsing throw
	 * ClassCastException.
	 */
	private static final String STANDARD_RATE_BO_HANDLE_HEADER = "StandardRateBO";

	private StandardRateDomainServiceInterface standardRateDomainService = null;
	private RouterConfigurationServiceInterface routerConfigurationService = null;
	private OperationConfigurationServiceInterface operationConfigurationService = null;
	private ItemConfigurationServiceInterface itemConfigurationService = null;
	private ResourceConfigurationServiceInterface resourceConfigurationService = null;

	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public StandardRateConfigurationService() {

	}

	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setStandardRateDomainService(StandardRateDomainServiceInterface standardRateDomainService) {
		this.standardRateDomainService = standardRateDomainService;
	}

	/**
	 * The request is mapped onto a new record, created, and then mapped into a full configuration,
	 * so the response carries whatever create left on the record.
	 */
	public StandardRateFullConfiguration createStandardRate(StandardRateConfigurationCreateRequest standardRateConfigurationCreateRequest)
			throws DuplicateOperationException, BusinessException {
		StandardRateDO standardRateDO = new StandardRateDO();
		BeanMappingUtils.map(standardRateConfigurationCreateRequest, standardRateDO);

		standardRateDomainService.create(standardRateDO);

		StandardRateFullConfiguration response = new StandardRateFullConfiguration();
		BeanMappingUtils.map(standardRateDO, response);

		return response;
	}

	/**
	 * Reads the record by its reference first, then deletes that object.
	 */
	public void deleteStandardRate(ObjectReference ref) throws BusinessException {
		StandardRateDO standardRateDO = standardRateDomainService.readById(ref.getRef());
		standardRateDomainService.delete(standardRateDO);		
	}

	public StandardRateFullConfiguration readStandardRate(ObjectReference ref)
			throws BusinessException {
		StandardRateDO standardRateDO = standardRateDomainService.readById(ref.getRef());

		StandardRateFullConfiguration response = new StandardRateFullConfiguration();
		BeanMappingUtils.map(standardRateDO, response);

		return response;
	}

	/**
	 * Checks that the ref is present and takes the key id from the parsed handle rather than from
	 * the mapped properties. The key id is set on the record before update. The record is then
	 * read back by id so the response shows the stored values.
	 */
	@Override
	public StandardRateFullConfiguration updateStandardRate(StandardRateFullConfiguration standardRateFullConfiguration)
			throws DuplicateOperationException, BusinessException {
		validateStandardRateConfiguration(standardRateFullConfiguration);
		StandardRateKeyData keyData = findStandardRateKeyDataByHandleString(standardRateFullConfiguration.getRef());

		StandardRateDO standardRateDO = new StandardRateDO();
		BeanMappingUtils.map(standardRateFullConfiguration, standardRateDO);
		standardRateDO.setKeyId(keyData.getKeyId());
		standardRateDomainService.update(standardRateDO);

		StandardRateDO returnDO = standardRateDomainService.readById(standardRateDO.getId());

		StandardRateFullConfiguration response = new StandardRateFullConfiguration();
		BeanMappingUtils.map(returnDO, response);

		return response;
	}

	/**
	 * A null or empty ref fails with MissingObjectReferenceException before any parsing.
	 */
	public StandardRateKeyData findStandardRateKeyDataByRef(ObjectReference objectReference)
			throws MissingObjectReferenceException, HandleParsingException {
		String ref = objectReference.getRef();
		if (ref == null || ref.isEmpty()) {
			throw new MissingObjectReferenceException();
		}
		return findStandardRateKeyDataByHandleString(ref);
	}

	/**
	 * Returns the first record of the domain service's result, so that result's order decides
	 * which match wins; returns null when nothing matches.
	 */
	@Override
	public StandardRateFullConfiguration findStandardRateMostSpecificMatch(StandardRateMostSpecificMatchRequest example) {
		Collection<StandardRateDO> result = standardRateDomainService.findStandardRateDOMostSpecificMatch(example);
		if (result == null || result.isEmpty())
			return null;

		StandardRateDO returnDO = result.iterator().next();
		StandardRateFullConfiguration response = new StandardRateFullConfiguration();
		BeanMappingUtils.map(returnDO, response);
		return response;
	}

	/**
	 * Queries by example with only the resource ref set on the example record and maps each hit
	 * into a new list; an empty result gives an empty list.
	 */
	public List<StandardRateFullConfiguration> findStandardRatesByResource(ObjectReference resourceRef) {
		StandardRateDO exampleDO = new StandardRateDO();
		exampleDO.setResourceRef(resourceRef.getRef());
		Collection<StandardRateDO> findStandardRatesByResource = standardRateDomainService.readByExample(exampleDO);
		ArrayList<StandardRateFullConfiguration> resultList = new ArrayList<>();
		for (StandardRateDO standardRateDO : findStandardRatesByResource) {
			StandardRateFullConfiguration fullConfiguration = new StandardRateFullConfiguration();
			BeanMappingUtils.map(standardRateDO, fullConfiguration);
			resultList.add(fullConfiguration);
		}
		return resultList;
	}

	/**
	 * Splits on colon or comma, so StandardRateBO:S1,42 gives three parts: site S1 and key id 42.
	 * With fewer than three parts, the error names the first missing part; StandardRateBO:S1 gives
	 * two parts and reports KeyId. Parts beyond the third are ignored, and a non-numeric key id
	 * makes BigDecimal throw NumberFormatException.
	 */
	private StandardRateKeyData findStandardRateKeyDataByHandleString(String ref) throws HandleParsingException {
		String[] parsingErrors = new String[] {"Handle type", "Site", "KeyId"};
		String[] result = ref.split(":|,");

		if (result.length < parsingErrors.length) {
			throw new HandleParsingException(parsingErrors[result.length]);
		}
		if (!STANDARD_RATE_BO_HANDLE_HEADER.equals(result[0])) {
			throw new ClassCastException(ref);
		}

		StandardRateKeyData keyData = new StandardRateKeyData();
		keyData.setRef(ref);
		keyData.setSite(result[1]);
		keyData.setKeyId(new BigDecimal(result[2]));

		return keyData;
	}

	/**
	 * Checks only that the ref is neither null nor empty.
	 */
	private void validateStandardRateConfiguration(StandardRateConfiguration configuration) throws MissingObjectReferenceException {
		String ref = configuration.getRef();
		if (ref == null || ref.isEmpty()) {
			throw new MissingObjectReferenceException();
		}
	}

}
