/*
 * Reads and creates the site's labor rule. resolveLaborRulePropertyValue loads the labor rules for
 * the current site, takes the first one and returns one of its properties as a string. It finds
 * the property by turning the requested name into a camel-case bean property name. createLaborRule
 * sends a mapped configuration to the labor rule business object and maps the created record back.
 * It then calls resolveLaborRulePropertyValue to fill in the ref from the ID property.
 * handleExceptions turns business-object error codes into typed exceptions.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.labor.FindLaborRulePropertyValueRequest;
import com.sap.me.labor.FindLaborRulePropertyValueResponse;
import com.sap.me.labor.InvalidCustomFieldException;
import com.sap.me.labor.InvalidLaborChargeCodeException;
import com.sap.me.labor.LaborRuleBOInterface;
import com.sap.me.labor.LaborRuleConfiguration;
import com.sap.me.labor.LaborRuleFullConfiguration;
import com.sap.me.labor.LaborRuleNotExistException;
import com.sap.me.labor.LaborRuleServiceInterface;
import com.sap.me.labor.RequiredDefaultLaborChargeCodeForShopOrdersException;
import com.sap.me.labor.domain.LaborRuleDO;
import com.sap.me.productdefinition.InvalidValueSpecifiedException;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Collection;

public class LaborRuleService implements LaborRuleServiceInterface {

	private DomainServiceInterface<LaborRuleDO> domainService = null;
	private LaborRuleBOInterface laborRuleService;

	/**
	 * Looked up once when the class loads and shared by all instances; it is used only to get the
	 * label text for LaborRuleNotExistException.
	 */
	private static ResourceBundleGlobalizationServiceInterface textService = 
			(ResourceBundleGlobalizationServiceInterface) 
			GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	
	public FindLaborRulePropertyValueResponse resolveLaborRulePropertyValue(
			FindLaborRulePropertyValueRequest request)
			throws LaborRuleNotExistException, BusinessException {

		LaborRuleDO example = new LaborRuleDO();
		example.setSite(CommonMethods.getSite());
		Collection<LaborRuleDO> list = domainService.readByExample(example,
				DomainFilterType.SITE_ONLY);
		// Starts with an empty value, which is what the caller gets when the site has no labor
		// rule or the property's value is null.
		FindLaborRulePropertyValueResponse response = new FindLaborRulePropertyValueResponse(
				"");

		if (!Utils.isEmpty(list)) {
			// Only the first rule the collection yields is read; any others are ignored.
			LaborRuleDO object = list.iterator().next();

			// The name is camel-cased and its first letter lowered to match a bean property on
			// LaborRuleDO. A name with no such property raises LaborRuleNotExistException instead
			// of returning a value.
			String  camelString = StringUtils.convertToCamel(request.getLaborRuleProperty());
			String camelStringFirstLowerCase = StringUtils.toLowerFirst(camelString);

			PropertySetterHelper propertySetterHelper = PropertySetterHelper
					.createPropertySetterHelper(object.getClass());

			if (propertySetterHelper.hasProperty(camelStringFirstLowerCase)) {
				Object valueObject = propertySetterHelper.getPropertyValue(
						camelStringFirstLowerCase, object);
				if (valueObject != null) {
					String value = valueObject.toString();
					response.setLaborRulePropertyValue(value);
				}
			} else {
				throw new LaborRuleNotExistException(textService
						.getString("laborRule.laborRule.LABEL"), request
						.getLaborRuleProperty());
			}
		}
		return response;
	}

	public void setDomainService(DomainServiceInterface<LaborRuleDO> domainService) {
		this.domainService = domainService;
	}

	public LaborRuleFullConfiguration createLaborRule(
			LaborRuleConfiguration configuration)
			throws RequiredDefaultLaborChargeCodeForShopOrdersException,
			InvalidLaborChargeCodeException, InvalidCustomFieldException,
			InvalidValueSpecifiedException, BusinessException {
		LaborRuleFullConfiguration fullConfiguration = null;
		try {
			Data inputData = MapperFactory.mapToData(configuration);		
			Data returnData = laborRuleService.dbCreateAndRead(inputData);
			fullConfiguration = (LaborRuleFullConfiguration) MapperFactory
					.mapToVO(returnData, LaborRuleFullConfiguration.class);
			// The ref comes from a second site query for the ID property, not from returnData; if
			// that query finds no rule, the ref becomes an empty string.
			fullConfiguration.setRef(resolveLaborRulePropertyValue(
					new FindLaborRulePropertyValueRequest(
							"ID")).getLaborRulePropertyValue());
		} catch (BasicBOBeanException ex){
			// handleExceptions always throws, so fullConfiguration is returned only on success.
			handleExceptions(ex);
		}
		return fullConfiguration;
	}
	
	public LaborRuleBOInterface getLaborRuleService() {
		return laborRuleService;
	}

	public void setLaborRuleService(
			LaborRuleBOInterface laborRuleService) {
		this.laborRuleService = laborRuleService;
	}
	
	private void handleExceptions(BasicBOBeanException ex) throws BusinessException {
		Data errData = ex.getData();
		int errCode = ex.getError();

		// Every case throws, so no break is needed, and any other code falls through to the
		// generic conversion below.
		switch (errCode) {
			case 10011:
				throw (InvalidValueSpecifiedException) MapperFactory
						.mapToVO(errData, InvalidValueSpecifiedException.class);
			case 12103:
				throw (InvalidLaborChargeCodeException) MapperFactory
						.mapToVO(errData, InvalidLaborChargeCodeException.class);
			case 18310:
				throw (RequiredDefaultLaborChargeCodeForShopOrdersException) MapperFactory
						.mapToVO(errData, RequiredDefaultLaborChargeCodeForShopOrdersException.class);
			case 18418:
				throw (InvalidCustomFieldException) MapperFactory
						.mapToVO(errData, InvalidCustomFieldException.class);
		}
		throw Exceptions.convert(ex);
	}
}
