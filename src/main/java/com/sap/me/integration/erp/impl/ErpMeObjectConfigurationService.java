/*
 * Maintains ERP ME object configurations, each tied to a site, a table name, a source DTO class
 * and a list of field details. Create and update both check that the source DTO class can be
 * loaded and that every field name is a property of that class, before anything is saved. Create
 * is keyed on site plus table name: it resolves that pair through the object resolver service and,
 * if a record already exists, returns it instead of creating another. The read of hidden fields
 * narrows the mapped field list to entries of HIDDEN significance. All persistence goes through
 * the injected domain service.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.integration.erp.ErpFieldsDetail;
import com.sap.me.integration.erp.ErpMeObjectBasicConfiguration;
import com.sap.me.integration.erp.ErpMeObjectConfiguration;
import com.sap.me.integration.erp.ErpMeObjectConfigurationServiceInterface;
import com.sap.me.integration.erp.ErpMeObjectFullConfiguration;
import com.sap.me.integration.erp.FindErpMEObjectByKeyFieldRequest;
import com.sap.me.integration.erp.InvalidErpFieldNameException;
import com.sap.me.integration.erp.InvalidSourceDtoClassNameException;
import com.sap.me.integration.erp.SignificanceEnum;
import com.sap.me.integration.erp.domain.ErpFieldsDetailDO;
import com.sap.me.integration.erp.domain.ErpMeObjectDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class ErpMeObjectConfigurationService implements ErpMeObjectConfigurationServiceInterface {

	/**
	 * Set through setDomainService; it must be injected before any service call.
	 */
	private DomainServiceInterface<ErpMeObjectDO> domainService;

	/**
	 * Fetched when the instance is built; it is used only to supply the label text of the invalid
	 * field name exception.
	 */
	private ResourceBundleGlobalizationServiceInterface resourceBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	public void setDomainService(DomainServiceInterface<ErpMeObjectDO> domainService) {
		this.domainService = domainService;
	}

	@Override
	public ErpMeObjectFullConfiguration createErpMeObject(ErpMeObjectConfiguration request)
			throws InvalidSourceDtoClassNameException, InvalidErpFieldNameException, BusinessException {

		final ErpMeObjectDO erpMEObjectDO = new ErpMeObjectDO();
		BeanMappingUtils.map(request, erpMEObjectDO, new BeanMapperFlag[0]);
		// The site is overwritten after mapping, so the request cannot place the object in another
		// site.
		erpMEObjectDO.setSite(CommonMethods.getSite());

		// The class check runs before the field check because validateFieldName reads its property
		// names from that class.
		validateSourceDtoClassName(erpMEObjectDO);
		validateFieldName(erpMEObjectDO);

		// Ensure uniqueness of Table name
		ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator
				.getService("com.sap.me.common", "ObjectResolverService");

		// The key is the pair site and tableName on the ERP_ME_OBJECT table with the DEFINED
		// revision, so uniqueness holds per site.
		ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
		List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(1);
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute("site");
		attributeValue.setValue(erpMEObjectDO.getSite().toString());
		keyFieldList.add(attributeValue);

		attributeValue = new AttributeValue();
		attributeValue.setAttribute("tableName");
		attributeValue.setValue(erpMEObjectDO.getTableName());
		keyFieldList.add(attributeValue);

		keysRequest.setKeyFieldList(keyFieldList);
		keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
		keysRequest.setTableEnum("ERP_ME_OBJECT");

		Collection<ObjectReference> resolvedErpObjectRef = null;
		try {
			resolvedErpObjectRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);
		} catch (ResolveKeyMapFailureException e) {
			// A resolve failure with error code 18606 is only traced at debug level and treated as
			// no match; any other failure code is rethrown.
			if (18606 == e.getErrorCode()) {
				Utils.traceMsg(e, Utils.DEBUGGING);
			} else {
				throw e;
			}
		}

		Object resolvedErpObjectReference = null;
		// Only the first resolved reference is used; with no match the reference stays null.
		if (!Utils.isEmpty(resolvedErpObjectRef)) {
			resolvedErpObjectReference = resolvedErpObjectRef.iterator().next().getRef();
		}

		ErpMeObjectDO existingObject = null;

		// An ObjectNotFoundException from this lookup means the object does not exist yet, so it
		// is traced and the create goes ahead.
		try {
			existingObject = (ErpMeObjectDO) ((DomainServiceInterface) domainService).readById(resolvedErpObjectReference);
		} catch (ObjectNotFoundException e) {
			Utils.traceMsg(
					"ErpMeObjectConfigurationService . createErpMeObject. Expected exception due to check of object existence via readById method",
					Utils.DEBUGGING);
			Utils.traceMsg(e, Utils.DEBUGGING);
		}

		final ErpMeObjectFullConfiguration erpMeObjectFullConfiguration = new ErpMeObjectFullConfiguration();

		// Create entry, if ObjectFulConfiguration does not exists, else return.
		if (null == existingObject) {
			final Object ref = domainService.create(erpMEObjectDO);
			final ErpMeObjectDO readById = (ErpMeObjectDO) ((DomainServiceInterface) domainService).readById(ref);
			BeanMappingUtils.map(readById, erpMeObjectFullConfiguration, new BeanMapperFlag[0]);
		} else {
			// When the site and table name already exist, the stored record is returned unchanged
			// and the request's other values are dropped, so creating the same table name twice
			// gives the first record.
			BeanMappingUtils.map(existingObject, erpMeObjectFullConfiguration, new BeanMapperFlag[0]);
		}

		return erpMeObjectFullConfiguration;
	}

	@Override
	public void deleteErpMeObject(ObjectReference erpMeObjectRef) throws BusinessException {

		// Need to read ErpMeObjectDO by ObjectReference.ref
		ErpMeObjectDO erpMeObjectDO = domainService.readById(erpMeObjectRef.getRef());

		domainService.delete(erpMeObjectDO);
	}

	@Override
	public Collection<ErpMeObjectBasicConfiguration> findErpMEObjectByKeyFields(
			FindErpMEObjectByKeyFieldRequest request) throws BusinessException {

		Collection<ErpMeObjectBasicConfiguration> responseList = new ArrayList<>();
		final ErpMeObjectDO erpMeObjectDO = new ErpMeObjectDO();
		// The request's entity name is matched against the stored table name, within the current
		// site.
		erpMeObjectDO.setTableName(request.getEntityName());
		erpMeObjectDO.setSite(CommonMethods.getSite());
		Collection<ErpMeObjectDO> readByExampleList = domainService.readByExample(erpMeObjectDO,
				new DomainFilterType[0]);
		// There is no empty-result shortcut or sorting here, so no match returns the empty mutable
		// responseList.
		BeanMappingUtils.mapCollection(readByExampleList, responseList, ErpMeObjectBasicConfiguration.class,
				new BeanMapperFlag[0]);
		return responseList;
	}

	@Override
	public ErpMeObjectFullConfiguration readErpMeObject(ObjectReference erpMeObjectRef) throws BusinessException {

		final ErpMeObjectDO erpMEObjectDO = domainService.readById(erpMeObjectRef.getRef());
		final ErpMeObjectFullConfiguration erpMeObjectFullConfiguration = new ErpMeObjectFullConfiguration();
		BeanMappingUtils.map(erpMEObjectDO, erpMeObjectFullConfiguration, new BeanMapperFlag[0]);
		return erpMeObjectFullConfiguration;
	}

	/**
	 * Read ErpMeObjectFullConfiguration info and filter only ErpFieldsDetails with
	 * Significance.HIDDEN
	 */
	@Override
	public ErpMeObjectFullConfiguration readErpMeObjectHiddenFields(ObjectReference erpMeObjectRef)
			throws BusinessException {

		final ErpMeObjectDO erpMEObjectDO = domainService.readById(erpMeObjectRef.getRef());
		final ErpMeObjectFullConfiguration erpMeObjectFullConfiguration = new ErpMeObjectFullConfiguration();
		BeanMappingUtils.map(erpMEObjectDO, erpMeObjectFullConfiguration, new BeanMapperFlag[0]);

		List<ErpFieldsDetail> erpFieldsDetailList = erpMeObjectFullConfiguration.getErpFieldsDetailList();
		// Matching entries go into a separate new list, so clearing the mapped list afterwards
		// does not lose them.
		List<ErpFieldsDetail> erpFieldsHiddenList = new ArrayList<ErpFieldsDetail>();

		for (ErpFieldsDetail erpFieldsDetail : erpFieldsDetailList) {
			// The comparison is zero only for HIDDEN itself, so for example fields marked HIDDEN,
			// KEY and HIDDEN leave the two HIDDEN entries in their original order.
			if (erpFieldsDetail.getSignificance().compareTo(SignificanceEnum.HIDDEN) == 0) {
				erpFieldsHiddenList.add(erpFieldsDetail);
			}
		}

		erpMeObjectFullConfiguration.getErpFieldsDetailList().clear();
		erpMeObjectFullConfiguration.setErpFieldsDetailList(erpFieldsHiddenList);

		return erpMeObjectFullConfiguration;
	}

	@Override
	public ErpMeObjectFullConfiguration updateErpMeObject(ErpMeObjectFullConfiguration request)
			throws InvalidSourceDtoClassNameException, InvalidErpFieldNameException, com.sap.me.frame.domain.BusinessException {

		final ErpMeObjectDO erpMEObjectDO = domainService.readById(request.getRef());

		// Remove the fields details from ErpFieldsDetailDO list before mapping the
		// request onto ErpMeObjectDO
		erpMEObjectDO.getErpFieldsDetailList().clear();
		// Mapping onto the cleared list makes the request's field details replace the stored ones
		// instead of being added to them.
		BeanMappingUtils.map(request, erpMEObjectDO, new BeanMapperFlag[0]);

		// Validation runs on the merged object before update, so a bad class name or field name
		// stops the call before anything is saved.
		validateSourceDtoClassName(erpMEObjectDO);
		validateFieldName(erpMEObjectDO);

		// Both branches only log the message at debug level and rethrow the same exception, so
		// callers see the original failure.
		try {
			domainService.update(erpMEObjectDO);
		} catch (RuntimeException e1) {
			Utils.debugMsg(e1.getMessage());
			throw e1;
		} catch (Exception e) {
			Utils.debugMsg(e.getMessage());
			throw e;
		}

		final ErpMeObjectFullConfiguration erpMeObjectFullConfiguration = new ErpMeObjectFullConfiguration();

		BeanMappingUtils.map(erpMEObjectDO, erpMeObjectFullConfiguration, new BeanMapperFlag[0]);

		return erpMeObjectFullConfiguration;
	}

	/**
	 * ErpMEObjectDO sourceDtoClassName attribute set by user must be a valid class.
	 * 
	 * @param erpMEObjectDO
	 * @throws InvalidSourceDtoClassNameException
	 */
	private void validateSourceDtoClassName(ErpMeObjectDO erpMEObjectDO) throws InvalidSourceDtoClassNameException {

		// Whether a class counts as valid depends on what the current thread's context class
		// loader can load.
		ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

		try {
			contextClassLoader.loadClass(erpMEObjectDO.getSourceDtoClassName());
		} catch (ClassNotFoundException e) {
			throw new InvalidSourceDtoClassNameException("SourcDto Class Name", erpMEObjectDO.getSourceDtoClassName());
		}

	}

	/**
	 * On the ErpMEObjectDO.erpFieldsDetailList contain the fieldName attribute. For
	 * every set of values, this field must contain a valid java attribute/property
	 * 
	 * @param erpMEObjectDO
	 * @throws InvalidErpFieldNameException
	 */
	private void validateFieldName(ErpMeObjectDO erpMEObjectDO) throws InvalidErpFieldNameException {

		List<ErpFieldsDetailDO> erpFieldsDetailList = erpMEObjectDO.getErpFieldsDetailList();

		// The property names come from the class named by sourceDtoClassName, which
		// validateSourceDtoClassName has already checked.
		PropertySetterHelper createPropertySetterHelper = PropertySetterHelper
				.createPropertySetterHelper(erpMEObjectDO.getSourceDtoClassName());

		Set<String> propertyNames = createPropertySetterHelper.getPropertyNames();

		for (ErpFieldsDetailDO erpFieldsDetail : erpFieldsDetailList) {

			// The first unknown name stops the loop; for example, with fields sfc and qty against
			// a class that has only sfc, the exception names qty. An empty field list always
			// passes.
			if (!propertyNames.contains(erpFieldsDetail.getFieldName())) {
				throw new InvalidErpFieldNameException(
						resourceBundleService.getString("erpFieldMaintenance.tableFieldAttribute.LABEL"),
						erpFieldsDetail.getFieldName());
			}
		}
	}
}
