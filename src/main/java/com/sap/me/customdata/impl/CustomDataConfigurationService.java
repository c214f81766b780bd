/*
 * Manages custom field definitions: it creates, finds, updates, deletes and reads them, and
 * flushes their cache. Writes go to the injected customFieldDefBO as Data maps, and its error
 * codes are turned into business exceptions. Reads go through customFieldDefinitionDomainService,
 * and the CustomFieldDefDO results are bean-mapped onto configuration types. Both collaborators
 * come through setters. initialize fills in only the domain service, so the BO setter must run
 * before create, update or delete. Create and update first lower-case translation locales, then
 * make sure the user's language has a translation carrying the label, and only then map the
 * request to Data.
 */
package com.sap.me.customdata.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.customdata.BoundCustomFieldDefinitionException;
import com.sap.me.customdata.CustomDataConfigurationServiceInterface;
import com.sap.me.customdata.CustomFieldBasicConfiguration;
import com.sap.me.customdata.CustomFieldConfiguration;
import com.sap.me.customdata.CustomFieldDefBOInterface;
import com.sap.me.customdata.CustomFieldFullConfiguration;
import com.sap.me.customdata.CustomFieldTranslation;
import com.sap.me.customdata.FindCustomFieldDefinitionRequest;
import com.sap.me.customdata.GlobalDefinitionNotAllowedException;
import com.sap.me.customdata.InvalidCustomFieldNameException;
import com.sap.me.customdata.LocalDefinitionNotAllowedException;
import com.sap.me.customdata.domain.CustomFieldDefDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class CustomDataConfigurationService implements CustomDataConfigurationServiceInterface, Initializable {
	private CustomFieldDefBOInterface customFieldDefBO;
	private CustomFieldDefinitionDomainServiceInterface customFieldDefinitionDomainService;
	
	/**
	 * Looks up the domain service only when no setter supplied one, so an injected instance is
	 * kept.
	 */
	public void initialize() {
		if (customFieldDefinitionDomainService==null) {
			customFieldDefinitionDomainService = 
				(CustomFieldDefinitionDomainServiceInterface)DomainServiceFactory.getServiceByClass(CustomFieldDefDO.class);
		}
	}
	
	/**
	 * Fills defaults on the request in place, creates the row through the BO, then reads it back.
	 * Example: field name "COLOR" with an empty label gets label "COLOR". If the user language has
	 * no translation yet, one with text "COLOR" is added.
	 */
	public CustomFieldConfiguration createCustomFieldConfiguration(CustomFieldConfiguration request)
			throws BusinessException {
		// Runs before the translation copy, so locales are already lower case when they are
		// compared with the user language.
		localeToLowerCase(request);
		if(Utils.isEmpty(request.getFieldLabel())) {
			request.setFieldLabel(request.getFieldName());
		}
		copyFieldLabelToTranslationList(request);
		
		Data data = MapperFactory.mapToData(request);
		String site = CommonMethods.getSite();
		// The flag is a Boolean, so the null check avoids an unboxing failure; null counts as not
		// global. The local site is overwritten with "*" because the read-back below must use the
		// same site as the write.
		if(request.isLoadToGlobalSite() != null && request.isLoadToGlobalSite()) {
			site = "*";
			data.put("SITE", site);
		}
		
		try {
			customFieldDefBO.dbCreate(data);
		} catch(BasicBOBeanException e) {
			// Three BO error codes map to typed exceptions; every other code goes through the
			// generic conversion.
			if( e.getError() == 12411 ) {
				throw new InvalidCustomFieldNameException(request.getObjectAlias(), request.getFieldName());
			}
			else if( e.getError() == 12409 ) {
				throw new LocalDefinitionNotAllowedException();
			}
			else if( e.getError() == 12410 ) {
				throw new GlobalDefinitionNotAllowedException();
			}
			else {
				throw Exceptions.convert(e);
			}
		}
		
		// Matches on table name, site and field name to find the row just created.
		CustomFieldDefDO example = new CustomFieldDefDO();
		example.setTableName(request.getObjectAlias());
		example.setSite(site);
		example.setFieldName(request.getFieldName());
		Collection<CustomFieldDefDO> storedDefs = customFieldDefinitionDomainService.readByExample(example, new DomainFilterType[]{});
		
		// Takes the first match only. If the read-back found nothing, iterator().next() throws
		// NoSuchElementException.
		CustomFieldConfiguration result = new CustomFieldConfiguration();
		//TODO might be better to read using a CustomFieldDefBO/dbRead method to avoid having to iterate, assuming this returns a single item
		BeanMappingUtils.map(storedDefs.iterator().next(), result, new BeanMapperFlag[0]);

		return result;
	}

	/**
	 * Adds a translation for the current user language only when none exists, using the field
	 * label as its text. An existing entry for that language keeps its text even if the label
	 * differs. When the list is empty, a new list with that single entry replaces it on the
	 * request; otherwise the entry is appended to the request's own list.
	 */
	private void copyFieldLabelToTranslationList(CustomFieldConfiguration request) {
		List<CustomFieldTranslation> customFieldTranslationList = request.getCustomFieldTranslationList();
		String language = Utils.getUserLanguage();
		if (Utils.isEmpty(customFieldTranslationList)) {
			customFieldTranslationList = new ArrayList<CustomFieldTranslation>();
			customFieldTranslationList.add(new CustomFieldTranslation(language, request.getFieldLabel()));
		} else {
			boolean descriptionFound = Boolean.FALSE;
			for (CustomFieldTranslation customFieldTranslation : customFieldTranslationList) {
				if (language.equals(customFieldTranslation.getLocale())) {
					descriptionFound = Boolean.TRUE;
					break;
				}
			}
			if (!descriptionFound) {
				customFieldTranslationList.add(new CustomFieldTranslation(language, request.getFieldLabel()));
			}
		}
		request.setCustomFieldTranslationList(customFieldTranslationList);
		request.setCustomFieldTranslationList(request.getCustomFieldTranslationList());
	}
	

	/**
	 * Returns the current site's definitions, or only the "*" definitions when the site has none.
	 * The two sets are never combined.
	 */
	public Collection<CustomFieldBasicConfiguration> findCustomFieldConfigurationsByCategory(
			FindCustomFieldDefinitionRequest request)
			throws BusinessException {
		
		Collection<CustomFieldDefDO> storedDefs = customFieldDefinitionDomainService.findCustomFieldDefinitionsBySiteAndTableName(CommonMethods.getSite(), request.getObjectAlias());
		
		if( storedDefs.isEmpty() ) {  // fall back to the global site definitions
			storedDefs = customFieldDefinitionDomainService.findCustomFieldDefinitionsBySiteAndTableName("*", request.getObjectAlias());
		}				
		
		Collection<CustomFieldBasicConfiguration> result = new ArrayList<CustomFieldBasicConfiguration>();
		BeanMappingUtils.mapCollection(storedDefs, result, CustomFieldBasicConfiguration.class, new BeanMapperFlag[0]);
		return result;
		
	}
	
	/**
	 * Unlike the category lookup above, there is no fallback to "*".
	 */
	public Collection<CustomFieldBasicConfiguration> findSiteSpecificCustomFieldConfigurationsByCategory(
			FindCustomFieldDefinitionRequest request)
			throws BusinessException {
		Collection<CustomFieldDefDO> storedDefs = customFieldDefinitionDomainService.findCustomFieldDefinitionsBySiteAndTableName(CommonMethods.getSite(), request.getObjectAlias());
		
		if( storedDefs.isEmpty() ) {
			// return an empty list of custom field definitions for the given site, if there are no custom field definitions for the given site
			return new ArrayList<CustomFieldBasicConfiguration>(0);
		}				
		
		Collection<CustomFieldBasicConfiguration> result = new ArrayList<CustomFieldBasicConfiguration>();
		BeanMappingUtils.mapCollection(storedDefs, result, CustomFieldBasicConfiguration.class, new BeanMapperFlag[0]);
		return result;
	}
		
	/**
	 * The translation copy runs only when a label is present, so an update without a label leaves
	 * the translations as sent. Every BO error goes through the generic conversion, with no typed
	 * mapping as in create.
	 */
	public void updateCustomFieldConfiguration(CustomFieldFullConfiguration request)
			throws BusinessException {
		localeToLowerCase(request);
		if(request != null && !Utils.isEmpty(request.getFieldLabel()))
		{
		copyFieldLabelToTranslationList(request);
		}
		Data data = MapperFactory.mapToData(request);
		try {
			customFieldDefBO.dbUpdate(data);
		} catch(BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}
	
	
	/**
	 * Loads the definition by reference through a domain service fetched from the factory, not the
	 * injected one. It then refuses the delete if that field is bound, and finally deletes by
	 * table, site and field name.
	 */
	public void deleteCustomFieldConfiguration(ObjectReference customFieldConfigurationRef)
			throws BusinessException, BoundCustomFieldDefinitionException {
		
		DomainServiceInterface<CustomFieldDefDO> domainService = DomainServiceFactory.getServiceByClass(CustomFieldDefDO.class);
		CustomFieldDefDO customFieldDef = domainService.readById(customFieldConfigurationRef.getRef());
		String fieldName = customFieldDef.getFieldName();
		Data data = new Data("TABLE_NAME", customFieldDef.getTableName());
		data.put("SITE", customFieldDef.getSite());
		try {
			// Reads every field for the definition's table and site, each row flagged with whether
			// it is bound.
			Data readData = customFieldDefBO.dbReadWithBoundedFields(data);
			for(Data row : readData) {
				// FIELD_BOUND is compared as the string "true". A row without FIELD_NAME yields
				// null, which never equals fieldName.
				if("true".equals(row.get("FIELD_BOUND")) && fieldName.equals(row.getString("FIELD_NAME", null))) {
					throw new BoundCustomFieldDefinitionException(customFieldDef.getTableName());
				}
			}		
			
			
			// Reuses the same Data map as the bound-field read, adding the user handle and field
			// name for the delete.
			data.put("LOGGED_USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
			data.put("FIELD_NAME", fieldName);
			customFieldDefBO.dbDeleteMultiple(data);
		} catch(BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}
	
	
	/**
	 * The domain service's handle lookup throws NoSuchElementException when no definition has this
	 * handle.
	 */
	public CustomFieldFullConfiguration readCustomFieldConfiguration(
			ObjectReference customFieldConfigurationRef) {
		CustomFieldDefDO customFieldDO = customFieldDefinitionDomainService.findCustomFieldDefinitionByHandle(customFieldConfigurationRef.getRef());
		CustomFieldFullConfiguration result = new CustomFieldFullConfiguration();
		BeanMappingUtils.map(customFieldDO, result, new BeanMapperFlag[0]);
		return result;
	}

	public void flushCustomDataConfigurationCache() {
        customFieldDefinitionDomainService.flushByClass(CustomFieldDefDO.class);
	}

	public void setCustomFieldDefBO(CustomFieldDefBOInterface customFieldDefBO) {
		this.customFieldDefBO = customFieldDefBO;
	}

	public void setCustomFieldDefinitionDomainService(
			CustomFieldDefinitionDomainServiceInterface customFieldDefinitionDomainService) {
		this.customFieldDefinitionDomainService = customFieldDefinitionDomainService;
	}
	
	/**
	 * Changes the translations in place. Locale.ENGLISH keeps lower-casing independent of the JVM
	 * default locale. Every translation must have a non-null locale, or toLowerCase throws.
	 */
	private void localeToLowerCase(CustomFieldConfiguration customFieldConfiguration) {
		if(customFieldConfiguration != null && !Utils.isEmpty(customFieldConfiguration.getCustomFieldTranslationList()))
		{
			for (CustomFieldTranslation translation : customFieldConfiguration.getCustomFieldTranslationList()) {
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));			
			}
		}
	}

}
