/*
 * Maps carrier type configuration requests to CarrierTypeDO and back, running create, read,
 * update, delete and search through the injected carrier type domain service. Create and update
 * first require rows times columns to be at least the capacity. Update also guards carrier types
 * that are in use: it reads the stored version and rejects any change to plain attributes, any
 * dropped validation context, and any change to a kept one, while new contexts may be added.
 * Errors naming the carrier type use a localized label fetched once and cached in a field.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.service.GenericBeanComparator;
import com.sap.me.productdefinition.CarrierTypeBasicConfiguration;
import com.sap.me.productdefinition.CarrierTypeConfiguration;
import com.sap.me.productdefinition.CarrierTypeConfigurationServiceInterface;
import com.sap.me.productdefinition.CarrierTypeFullConfiguration;
import com.sap.me.productdefinition.CarrierTypeValidationConfiguration;
import com.sap.me.productdefinition.FindCarrierTypesByKeyFieldsRequest;
import com.sap.me.productdefinition.InvalidCarrierTypeCapacityException;
import com.sap.me.productdefinition.InvalidCarrierTypeException;
import com.sap.me.productdefinition.ResolveCarrierTypeByFieldsRequest;
import com.sap.me.productdefinition.UsedInProductionCarrierTypeException;
import com.sap.me.productdefinition.domain.CarrierTypeDO;
import com.sap.me.production.CarrierTypeBOHandle;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class CarrierTypeConfigurationService implements CarrierTypeConfigurationServiceInterface {

	/**
	 * Injected via setDomainService; every public method goes through it.
	 */
	private CarrierTypeDomainServiceInterface domainService;

	public void setDomainService(CarrierTypeDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public CarrierTypeFullConfiguration createCarrierType(CarrierTypeConfiguration request)
			throws InvalidCarrierTypeCapacityException, BusinessException {
		// Capacity check, for example: 3 rows by 4 columns gives 12 cells, so a capacity of 12
		// passes and 13 throws.
		if (request.getRows().multiply(request.getColumns()).intValue() < request.getCapacity().intValue())
			throw new InvalidCarrierTypeCapacityException();
		
		CarrierTypeDO carrierTypeDO = new CarrierTypeDO();
		// Copies matching properties from the request onto the new DO before it is created.
		BeanMappingUtils.map(request, carrierTypeDO);	
		// When the implementation is CarrierTypeDomainService, create clears the id first, so no
		// id copied from the request is kept.
		domainService.create(carrierTypeDO);
		CarrierTypeFullConfiguration fullConfig= new CarrierTypeFullConfiguration();
		// Mapped back from the DO after create, so the result reflects what create set on it.
		BeanMappingUtils.map(carrierTypeDO, fullConfig);
		return fullConfig;
	}

	public CarrierTypeFullConfiguration updateCarrierType(CarrierTypeFullConfiguration updatedCarrierType)
			throws InvalidCarrierTypeException, BusinessException {
		//first validate the capacity
		if (updatedCarrierType.getRows().multiply(updatedCarrierType.getColumns()).intValue() < updatedCarrierType.getCapacity().intValue())
			throw new InvalidCarrierTypeCapacityException();
		
		//second validate the cartier type ref
		CarrierTypeDO carrierTypeDO = new CarrierTypeDO();
		// The full configuration is copied onto a fresh DO, so update writes the caller's values
		// instead of merging them with stored ones.
		BeanMappingUtils.map(updatedCarrierType, carrierTypeDO);
		String carrierTypeRef=updatedCarrierType.getRef();
		// Without a ref there is nothing to update; the else branch throws
		// InvalidCarrierTypeException with an empty name.
		if(carrierTypeRef!=null){
			carrierTypeDO.setId(carrierTypeRef);
			// Only an in-use carrier type is compared against its stored version; one not in use
			// skips the comparison and is updated directly.
			if (domainService.isCarrierTypeInUse(carrierTypeRef)){
				//read existing carrier type
				CarrierTypeFullConfiguration existingCarrierType=readCarrierType(new ObjectReference(updatedCarrierType.getRef()));
				validateCarrierTypeBeforeUpdate(existingCarrierType, updatedCarrierType);
			}
			// Reached only when the in-use comparison passed or did not apply.
			domainService.update(carrierTypeDO);
			CarrierTypeFullConfiguration fullConfig= new CarrierTypeFullConfiguration();
			BeanMappingUtils.map(carrierTypeDO, fullConfig);
			return fullConfig;
		}
		else{
			throw new InvalidCarrierTypeException(getCarrierTypeLabel(),"");
		}
		
	}

	/* check if the updated carrier type can be updated against
	 * 1. existing carrier type attribute: 
	 *     I.   the existing carrier type attribute(except validation context) are compared to that of the updated carrier type.
	 *     II. if it passes compare, make sure that for each updated validation context exists in the original validation context 
	 *          i.e the existing validation context should never decrease, but can increase in the updated validation context 
	 * 2. for common existing validation context, make sure that the attribute in updated version equals to that in the existing version. 
	 */
	private void validateCarrierTypeBeforeUpdate(
			CarrierTypeFullConfiguration existingCarrierType, CarrierTypeFullConfiguration updatedCarrierType) throws UsedInProductionCarrierTypeException {
		// Counts the updated validation contexts that matched an existing one; this count is
		// checked against the existing total at the end.
		int i=0;
		//Remove the validation context from 'Compare_Fields' record
		String carrierType = existingCarrierType.getCarrierType();
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(existingCarrierType.getClass());
		Set<String> pn = ps.getPropertyNames();
		// Validation contexts are compared one by one below, so they are left out of the
		// field-wise comparison of the whole configuration.
		pn.remove("validationContextList");
		String[] fields = pn.toArray(new String[]{});
		
		// Built over the remaining property names; any nonzero result rejects the update.
		GenericBeanComparator<CarrierTypeFullConfiguration> comparator = (GenericBeanComparator<CarrierTypeFullConfiguration>)GenericBeanComparator.create(existingCarrierType.getClass(), fields);
		if (comparator.compare(existingCarrierType,updatedCarrierType)!=0)
			throw new UsedInProductionCarrierTypeException(carrierType);		
		List<CarrierTypeValidationConfiguration> existingValidations=existingCarrierType.getValidationContextList();
		List<CarrierTypeValidationConfiguration> updatedValidations=updatedCarrierType.getValidationContextList();
		// j is reset per updated entry, so every existing entry is searched for each updated entry.
		int j=0;
		// For each updated context, the existing ones are searched by validation context ref, and
		// a match is compared field by field and counted.
		for(CarrierTypeValidationConfiguration updatedValidation: updatedValidations)
		{		
			j=0;
			while(j<existingValidations.size()){
				CarrierTypeValidationConfiguration existingValidation=existingValidations.get(j);
				j++;
				// Ref equality decides a match; an updated context with no match counts as a new
				// addition and is neither compared nor counted.
				if(updatedValidation.getValidationContextRef().equals(existingValidation.getValidationContextRef()))
				{
					validateCarrierTypeValidationPointsForUsedInProduction(carrierType, existingValidation, updatedValidation);
					i++;
					// Stops at the first matching existing entry, so each updated entry adds at
					// most one to i.
					break;
				}
			}
		}
		// Example: with 3 existing contexts and updated contexts matching only 2 of them, i is 2
		// and the update is rejected because an existing context was dropped.
		if(i < existingValidations.size())
			throw new UsedInProductionCarrierTypeException(carrierType);
	}

	private void validateCarrierTypeValidationPointsForUsedInProduction(
			String carrierType, CarrierTypeValidationConfiguration objA, CarrierTypeValidationConfiguration objB)
			throws UsedInProductionCarrierTypeException {
		// Every property of the validation configuration takes part, including the validation
		// context ref already known to match.
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(objA.getClass());
		Set<String> pn = ps.getPropertyNames();
		
		String[] fields = pn.toArray(new String[]{});
		GenericBeanComparator<CarrierTypeValidationConfiguration> comparator = (GenericBeanComparator<CarrierTypeValidationConfiguration>)GenericBeanComparator.create(objA.getClass(), fields);
		// Any difference in a kept validation context rejects the update of an in-use carrier
		// type.
		if (comparator.compare(objA,objB)!=0)
			throw new UsedInProductionCarrierTypeException(carrierType);		
	}
	
	public CarrierTypeFullConfiguration readCarrierType(ObjectReference carrierTypeRef)
			throws InvalidCarrierTypeException, BusinessException {
		// An empty ref fails before any read, with an empty name in the exception.
		if (Utils.isEmpty(carrierTypeRef.getRef())) {
			throw new InvalidCarrierTypeException(getCarrierTypeLabel(),"");
		}
		
		CarrierTypeDO carrierTypeDO = null;
		try {
			carrierTypeDO = domainService.readById(carrierTypeRef.getRef());
		} catch (ObjectNotFoundException ex) {
			// A missing record becomes InvalidCarrierTypeException, whose carrier type name is
			// taken from a handle built on the ref.
			CarrierTypeBOHandle carrierTypeHandle = new CarrierTypeBOHandle(carrierTypeRef.getRef());
			throw new InvalidCarrierTypeException(getCarrierTypeLabel(),carrierTypeHandle.getCarrierType());
		}
		
		CarrierTypeFullConfiguration fullConfig = new CarrierTypeFullConfiguration();
		BeanMappingUtils.map(carrierTypeDO, fullConfig);
		return fullConfig;
	}

	public void deleteCarrierType(ObjectReference carrierTypeRef)
			throws InvalidCarrierTypeException, BusinessException {
		if (Utils.isEmpty(carrierTypeRef.getRef()))
		{
			throw new InvalidCarrierTypeException(getCarrierTypeLabel(),"");
		}
		
		CarrierTypeDO carrierTypeDO = null;
		try {
			carrierTypeDO = domainService.readById(carrierTypeRef.getRef());
		} catch (ObjectNotFoundException ex) {
			// Unlike readCarrierType, the message here carries the raw ref rather than a name
			// derived from it.
			throw new InvalidCarrierTypeException(getCarrierTypeLabel(),carrierTypeRef.getRef());
		}
		
		// Deletes the DO just read, so a missing record has already failed above.
		domainService.delete(carrierTypeDO);
		 
	}

	@SuppressWarnings("unchecked")
	public Collection<CarrierTypeBasicConfiguration> findCarrierTypesByKeyFieldsMask(FindCarrierTypesByKeyFieldsRequest request)
			throws BusinessException {
		CarrierTypeDO example = new CarrierTypeDO();
		// The site is set before the request is mapped onto the example.
		example.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(request, example);
		String srch = example.getCarrierType();
		// Example: 'TRAY' is searched as 'TRAY%', while '*' or a blank value becomes '%' alone.
		if ("*".equals(srch) || Utils.isBlank(srch)) srch = "%"; // accept '*' and '' 
		else srch = srch + '%'; // append '%' for prefix search
		example.setCarrierType(srch);
		
		// Matches are mapped one by one into basic configurations; no match gives an empty list.
		Collection<CarrierTypeDO> collection=domainService.readByExample(example);
		Collection<CarrierTypeBasicConfiguration> result=new ArrayList<CarrierTypeBasicConfiguration>();
		BeanMappingUtils.mapCollection(collection, result, CarrierTypeBasicConfiguration.class);
		return result;
	}

	@SuppressWarnings("unchecked")
	public CarrierTypeBasicConfiguration resolveCarrierTypeByFields(ResolveCarrierTypeByFieldsRequest request)
			throws InvalidCarrierTypeException, BusinessException {
		CarrierTypeDO example = new CarrierTypeDO();
		example.setSite(CommonMethods.getSite());
		// Unlike the mask search, the name is used as given, with no '%' appended.
		example.setCarrierType(request.getCarrierType());
		
		Collection<CarrierTypeDO> collection=domainService.readByExample(example);
		// Exactly one match is required: no match or several matches both throw
		// InvalidCarrierTypeException naming the requested type.
		if (Utils.isEmpty(collection) || collection.size() != 1)
		{
			throw new InvalidCarrierTypeException(getCarrierTypeLabel(),request.getCarrierType());
		}
		
		return BeanMappingUtils.map(collection.iterator().next(), CarrierTypeBasicConfiguration.class);
	}
	
	/**
	 * Cached after the first lookup; null means the label has not been fetched yet.
	 */
	private String carrierTypeLabel = null;
	private String getCarrierTypeLabel(){
		if(carrierTypeLabel == null)
		{

			// Resolved through the globalization service on first use only; later calls reuse the
			// text fetched then.
			ResourceBundleGlobalizationServiceInterface resourceBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

			carrierTypeLabel = resourceBundleService
			.getString("ctMaint.carrierType.LABEL");
		}
		return carrierTypeLabel;
	}
}
