/*
 * Creates, updates, deletes, reads and searches data field definitions for the current site. It
 * converts between request and response beans and DataFieldDO with BeanMappingUtils and delegates
 * storage to the injected domain service. Create and update share one preparation sequence: locale
 * codes are lower-cased, the request is validated and defaulted, and labels are copied into
 * translation lists before mapping. Validation checks the mask group and presave activity through
 * business objects from ServiceLocator, and checks that valid values are present, distinct and
 * whole non-negative sequences. After each write the record is read back by id, so the response
 * reflects what was stored.
 */
package com.sap.me.datatype.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.ActivityNotExistException;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldBasicConfiguration;
import com.sap.me.datatype.DataFieldConfiguration;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldInUseException;
import com.sap.me.datatype.DataFieldReferenceBatchRequest;
import com.sap.me.datatype.DataFieldReferenceRequest;
import com.sap.me.datatype.DataFieldTranslation;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.DataFieldValidValueTranslation;
import com.sap.me.datatype.DuplicateSequenceValuesException;
import com.sap.me.datatype.DuplicateValuesException;
import com.sap.me.datatype.EmptyListException;
import com.sap.me.datatype.FieldType;
import com.sap.me.datatype.FindDataFieldByNameMaskRequest;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.datatype.FindDataFieldByTypeRequest;
import com.sap.me.datatype.FindDataFieldDataResponse;
import com.sap.me.datatype.InvalidMaskGroupException;
import com.sap.me.datatype.PositiveWholeNumberException;
import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.datatype.domain.DataTypeFieldDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.numbering.MaskGroupBOHandle;
import com.sap.me.numbering.MaskGroupBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DataFieldConfigurationService implements
		DataFieldConfigurationServiceInterface {

	/**
	 * Compares data fields by name.
	 * 
	 */
	public class NameComparator implements Comparator<DataFieldBasicConfiguration> {
		@Override
		public int compare(DataFieldBasicConfiguration f1, DataFieldBasicConfiguration f2) {
			// String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
			return f1.getName().compareTo(f2.getName());
		}
	}
	
	/** Data field domain domain service */
	private DataFieldDomainServiceInterface dataFieldDomainService = null;

	/**
	 * @param dataFieldDomainService the dataFieldDomainService to set
	 */
	public void setDataFieldDomainService(
			DataFieldDomainServiceInterface dataFieldDomainService) {
		// The field starts as null and must be set before any method that reads or writes data
		// fields.
		this.dataFieldDomainService = dataFieldDomainService;
	}

	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#createDataField(com.sap.me.datatype.DataFieldConfiguration)
	 */
	public DataFieldFullConfiguration createDataField(
			DataFieldConfiguration request) throws InvalidMaskGroupException,
			ActivityNotExistException, EmptyListException,
			DuplicateSequenceValuesException, DuplicateValuesException,
			PositiveWholeNumberException, BusinessException {
		
		// Runs first so that locale codes are lower-case before validation and before the label
		// copy compares them with the user language.
		localeToLowerCase(request);
		
		// Validation also fills defaults: a label left empty with no translations becomes the
		// name. It must therefore run before the copy that turns that label into a translation.
		validateDataField(request);
		
		copyLabelToTranslationList(request);

		// Copy request fields to inDataFieldDO				
		DataFieldDO inDataFieldDO = new DataFieldDO();
		BeanMappingUtils.map(request, inDataFieldDO);
		// The site comes from the current context, not from the request.
		inDataFieldDO.setSite(CommonMethods.getSite());
		
		// Create the data field
		dataFieldDomainService.create(inDataFieldDO);

		// Get the generated data fields
		DataFieldDO outDataFieldDO = dataFieldDomainService
				.readById(inDataFieldDO.getId());

		// Copy the required fields in the response
		DataFieldFullConfiguration response = new DataFieldFullConfiguration();
		// The response is mapped from the record read back after create, using the id that create
		// left on inDataFieldDO, not from the request.
		BeanMappingUtils.map(outDataFieldDO, response);

		return response;
	}

	/**
	 * This method copies the data field label and the valid value labels into their translation lists.
	 * 
	 * @param request
	 */
	private void copyLabelToTranslationList(DataFieldConfiguration request) {									
		
		// The data field label is copied only when it is non-empty. Valid value labels are handled
		// only for LIST and SELECTED_SET, whose lists validation has already required to be
		// non-empty.
		if(Utils.isEmpty(request.getLabel()) == false){
			copyDataFieldLabelToTranslationList(request);
		}
		
		if(FieldType.LIST.equals(request.getType()) || FieldType.SELECTED_SET.equals(request.getType())){
		
			List<DataFieldValidValue> dataFieldValidValueList = request.getValidValueList();
			
			if(dataFieldValidValueList != null){			
				for (DataFieldValidValue dataFieldValidValue : dataFieldValidValueList) {									
					
					if(Utils.isEmpty(dataFieldValidValue.getLabel()) == false){
						
						// Looked up for each valid value; each label goes under the user's
						// language.
						String language = Utils.getUserLanguage();
						mergeValidValueLabelToTranslationList(dataFieldValidValue, language);
					}
				}
			}			
		}
	}

	/**
	 * An existing translation in the user's language is left unchanged, so an explicit translation
	 * wins over the label. For example, [de:"Menge"] with user language en and label "Qty" becomes
	 * [de:"Menge", en:"Qty"]. A null list is replaced by a new list holding the label alone.
	 */
	private void copyDataFieldLabelToTranslationList(DataFieldConfiguration request) {
		String language = Utils.getUserLanguage();
		List<DataFieldTranslation> dataFieldTranslationList = request.getDataFieldTranslationList();
		if(dataFieldTranslationList != null){
			boolean labelFound = false;
			for (DataFieldTranslation dataFieldTranslation : dataFieldTranslationList) {
				if(language.equals(dataFieldTranslation.getLocale())){
					labelFound = true;
					break;
				}
			}
			if(labelFound == false){
				dataFieldTranslationList.add(new DataFieldTranslation(language, request.getLabel()));
			}
		} else {
			dataFieldTranslationList = new ArrayList<>();
			dataFieldTranslationList.add(new DataFieldTranslation(language, request.getLabel()));
		}
		// Set back in every case so that a newly created list reaches the request too.
		request.setDataFieldTranslationList(dataFieldTranslationList);
	}


	/**
	 * Unlike the data field label, this overwrites the label of every translation in the user's
	 * language. A list with no entry for that language gets one added. A null or empty list
	 * becomes a single entry.
	 */
	protected void mergeValidValueLabelToTranslationList(
			DataFieldValidValue dataFieldValidValue, String language) {
		List<DataFieldValidValueTranslation> validValueTranslationList = dataFieldValidValue.getValidValueTranslationList();
		if(Utils.isEmpty(validValueTranslationList) == false){
			boolean labelFound = false;
			for (DataFieldValidValueTranslation dataFieldValidValueTranslation : validValueTranslationList) {
				if(language.equals(dataFieldValidValueTranslation.getLocale())){
					dataFieldValidValueTranslation.setLabel(dataFieldValidValue.getLabel());
					labelFound = true;
				}
			}
			if(labelFound == false){
				validValueTranslationList.add(new DataFieldValidValueTranslation(language, dataFieldValidValue.getLabel()));
			}
		} else {
			validValueTranslationList = new ArrayList<>();
			validValueTranslationList.add(new DataFieldValidValueTranslation(language, dataFieldValidValue.getLabel()));
		}
		// Stored back so that a newly created list reaches the valid value.
		dataFieldValidValue.setValidValueTranslationList(validValueTranslationList);				
	}

	private void localeToLowerCase(DataFieldConfiguration request) {
		
		if(request != null && Utils.isEmpty(request.getDataFieldTranslationList()) == false){
		
			for (DataFieldTranslation translation : request.getDataFieldTranslationList()) {
				
				// Locale.ENGLISH keeps the case mapping independent of the default locale, so "EN"
				// always becomes "en".
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
				
			}
			
		}

		if(Utils.isEmpty(request.getValidValueList()) == false){

			for (DataFieldValidValue validValue : request.getValidValueList()) {		
				
				// Delegates to the overload for each valid value's own translation list.
				localeToLowerCase(validValue);
			}
			
		}
	}

	private void localeToLowerCase(DataFieldValidValue dataFieldValidValue) {
		
		if(dataFieldValidValue != null && Utils.isEmpty(dataFieldValidValue.getValidValueTranslationList()) == false) {
		
			for (DataFieldValidValueTranslation translation : dataFieldValidValue.getValidValueTranslationList()) {
				
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));				
				
			}
		}
	}

	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#updateDataField(com.sap.me.datatype.DataFieldFullConfiguration)
	 */
	public DataFieldFullConfiguration updateDataField(
			DataFieldFullConfiguration request)
			throws InvalidMaskGroupException, ActivityNotExistException,
			EmptyListException, DuplicateSequenceValuesException,
			DuplicateValuesException, PositiveWholeNumberException, BusinessException {

		// Same preparation order as createDataField: lower-case the locales, validate and default,
		// then copy the labels.
		localeToLowerCase(request);
		
		validateDataField(request);
		
		copyLabelToTranslationList(request);
		
		// Resolve the existing data field by name
		ObjectReference id = findDataFieldByName(request.getName());

		// The record is located by name within the site, not by a reference in the request.
		// findDataFieldByName throws when the name is null, absent or matches more than one
		// record.
		DataFieldDO inDataFieldDO = dataFieldDomainService
				.readById(id.getRef());

		// Clear the list of valid values
		inDataFieldDO.getDataValueList().clear();
		
		BeanMappingUtils.map(request, inDataFieldDO	);

		inDataFieldDO.setSite(CommonMethods.getSite());
		// Id and site are set after mapping so that neither can be replaced by values mapped from
		// the request.
		inDataFieldDO.setId(id.getRef());

		dataFieldDomainService.update(inDataFieldDO);

		// Get the generated data fields
		DataFieldDO outDataFieldDO = dataFieldDomainService
				.readById(inDataFieldDO.getId());

		// Copy the required fields in the response
		DataFieldFullConfiguration response = new DataFieldFullConfiguration();
		// As in create, the response comes from a fresh read after the update.
		BeanMappingUtils.map(outDataFieldDO, response);

		return response;
	}

	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#deleteDataField(com.sap.me.common.ObjectReference)
	 */
	public void deleteDataField(ObjectReference dataFieldRef)
			throws DataFieldInUseException, BusinessException {

		// Find the dataField
		DataFieldDO inDataFieldDO = dataFieldDomainService
				.readById(dataFieldRef.getRef());
	
		// Check if the data field is in use
		Collection<DataTypeFieldDO> collection = inDataFieldDO.getDataFieldAssignList();
		// Any assignment of the field to a data type blocks deletion; a null or empty assignment
		// list allows it.
		if (collection != null && !collection.isEmpty()) {
			throw new DataFieldInUseException();			
		}

		// delete the line
		dataFieldDomainService.delete(inDataFieldDO);
	}


	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#findDataFieldDataByRef(com.sap.me.common.ObjectReference)
	 */
	public FindDataFieldDataResponse findDataFieldDataByRef(
			ObjectReference dataFieldRef) throws BusinessException {
		
		DataFieldDO outDataFieldDO = dataFieldDomainService
				.readById(dataFieldRef.getRef());

		// Only the name and reference are returned, taken from the stored record's data field name
		// and id.
		FindDataFieldDataResponse dataFieldKeyData = new FindDataFieldDataResponse(); 
		dataFieldKeyData.setName(outDataFieldDO.getDataField());
		dataFieldKeyData.setRef(outDataFieldDO.getId());
		
		return dataFieldKeyData;
	}
	
	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#readDataField(com.sap.me.common.ObjectReference)
	 */
	@Override
	public DataFieldFullConfiguration readDataField(
			ObjectReference dataFieldRef) throws BusinessException {
		
		DataFieldDO outDataFieldDO = dataFieldDomainService
				.readById(dataFieldRef.getRef());
		
		// Copy the required fields in the response
		DataFieldFullConfiguration response = new DataFieldFullConfiguration();
		BeanMappingUtils.map(outDataFieldDO, response);

		return response;
	}

	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#readDataFieldByName(com.sap.me.datatype.FindDataFieldByNameRequest)
	 */
	public DataFieldFullConfiguration readDataFieldByName(
			FindDataFieldByNameRequest request) throws BusinessException {
		DataFieldDO example = new DataFieldDO();
		example.setSite(CommonMethods.getSite());
		// Matches the exact name within the current site.
		example.setDataField(request.getFieldName());

		Collection<DataFieldDO> collection = dataFieldDomainService.readByExample(
				example);
									
		// More than one match is an error with code 10001. No match returns null instead of
		// throwing, unlike findDataFieldByName.
		if ((collection.size() > 1)) {
			throw new BusinessException(10001,
					"More than one result");
		} else if (collection.size() == 0) {
			return null;
		}
		
		DataFieldDO tmpDataFieldDO = collection
				.iterator().next();
		
		// Copy the required fields in the response
		DataFieldFullConfiguration response = new DataFieldFullConfiguration();
		BeanMappingUtils.map(tmpDataFieldDO, response);

		return response;
	}
	
	public Collection<DataFieldBasicConfiguration> findDataFieldsByNameMask(
			FindDataFieldByNameMaskRequest request) throws BusinessException {

		DataFieldDO exampleOfDataField = new DataFieldDO();
		exampleOfDataField.setDataField(request.getFieldNameMask());
		exampleOfDataField.setSite(CommonMethods.getSite());
		
		// The domain service appends "%" to the mask, so "AB" is sent as "AB%".
		Collection<DataFieldDO> dataFieldDOList = dataFieldDomainService.findByNameMask(request.getFieldNameMask());
		
		List<DataFieldBasicConfiguration> dataFieldFullConfigurationList = new ArrayList<DataFieldBasicConfiguration>(dataFieldDOList.size());
		
		for (DataFieldDO dataFieldDO : dataFieldDOList) {
			// Each match is mapped flat and given its id as ref.
			DataFieldBasicConfiguration dataFieldFullConfiguration = createBasicConfiguration(dataFieldDO);
			dataFieldFullConfigurationList.add(dataFieldFullConfiguration);
		}
		
		return dataFieldFullConfigurationList;
	}

	
	public void validateDataField(DataFieldConfiguration request) throws InvalidMaskGroupException,
		ActivityNotExistException, EmptyListException,
		DuplicateSequenceValuesException, DuplicateValuesException,
		PositiveWholeNumberException, BusinessException {

		//
		// Setting the description to the data field name when the description is empty
		//
		if ((request.getDescription() == null)
				|| (request.getDescription().trim()).equals("")) {
			// Whitespace-only counts as empty, so "  " is replaced by the name.
			request.setDescription(request.getName());
		}
		
			// The label defaults to the name only when neither a label nor any translation was
			// supplied.
			if (Utils.isEmpty(request.getDataFieldTranslationList()) && Utils.isEmpty(request.getLabel())) {			
				request.setLabel(request.getName());			
			}

		//
		// Checking that the mask group is valid
		//
		String maskGrouptValue = request.getMaskGroupRef();
		// Checked only when a mask group reference is given; null and "" skip the check.
		if ((maskGrouptValue != null) && (!"".equals(maskGrouptValue))) {
			MaskGroupBOInterface maskGroupService = (MaskGroupBOInterface) ServiceLocator
					.getService("MaskGroupBO");

			Data res = null;
			MaskGroupBOHandle handle = new MaskGroupBOHandle(maskGrouptValue);
			try {
				res = maskGroupService.getProperties(handle,
						"MASK_GROUP");
			} catch (BasicBOBeanException e) {
				// Lookup failures are rethrown in the converted business exception form.
				throw com.sap.me.frame.transitionutils.Exceptions.convert(e);
			}

			// No properties returned means the mask group is unknown; the exception carries the
			// code read from the handle.
			if ((res == null) || (res.size() == 0)) {
				throw new InvalidMaskGroupException(handle
						.getMaskGroupCode());
			}
		}

		//
		// Validating the activity
		//
		String presaveActivity = request.getPresaveActivityRef();
		if ((presaveActivity != null) && !"".equals(presaveActivity)) {
			ActivityBOInterface activityService = (ActivityBOInterface) ServiceLocator.getService("ActivityBO");

			ActivityBOHandle handle = new ActivityBOHandle(presaveActivity);
			try {
				// isValid returning false yields ActivityNotExistException; a failure inside the
				// check is converted as for mask groups.
				if(activityService.isValid(handle) == false){
					throw new ActivityNotExistException(handle.getActivity());
				}
			} catch (BasicBOBeanException e) {
				throw com.sap.me.frame.transitionutils.Exceptions.convert(e);
			}
		}

		//
		// Validating list of valid values
		//
		FieldType fieldType = request.getType();
		List<DataFieldValidValue> listValues = request.getValidValueList();
		// LIST and SELECTED_SET need at least one valid value. Any other type with one or more
		// values fails with a BusinessException of code 0.
		if (FieldType.LIST.equals(fieldType) || FieldType.SELECTED_SET.equals(fieldType)) {
		
			if ((listValues == null) || (listValues.size() == 0)) {				
				throw new EmptyListException(request.getName());
			}
			
		} else if (listValues != null && listValues.size() > 0) {
		
			BusinessException be = new BusinessException(0);
			be.setDetails(new Object[] {"The data field type is not list and can not contain values."});
			throw be;
		}

		// Values are collected in list order, so each duplicate test compares a value's first and
		// last position; the two differ only when the value occurs at least twice.
		ArrayList<BigDecimal> sequences = new ArrayList<BigDecimal>();
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<String> labels = new ArrayList<String>();
		if (listValues != null) {						
			
			//Check for duplicate sequences
			for (int i = 0; i < listValues.size(); i++) {
				sequences.add(listValues.get(i).getSequence());
				names.add(listValues.get(i).getValue());
				labels.add(listValues.get(i).getLabel());
			}
			for (int i = 0; i < sequences.size(); i++) {
				// Take sequences [10, 20, 10]: for index 0, indexOf gives 0 and lastIndexOf gives
				// 2, so the exception is thrown. BigDecimal.equals also compares scale, so 10 and
				// 10.0 are not duplicates here.
				if (sequences.indexOf(sequences.get(i)) != sequences
						.lastIndexOf(sequences.get(i))) {
					throw new DuplicateSequenceValuesException();
				}
			}

			//Check for duplicate names
			for (int i = 0; i < names.size(); i++) {
				if (names.indexOf(names.get(i)) != names.lastIndexOf(names
						.get(i))) {
					// A duplicate value is reported with the repeated value.
					throw new DuplicateValuesException(names.get(i));
				}
			}

			//Check for duplicate labels
			for (int i = 0; i < labels.size(); i++) {
				// Labels go through the same test, nulls included, so two valid values without a
				// label count as duplicates.
				if (labels.indexOf(labels.get(i)) != labels.lastIndexOf(labels
						.get(i))) {
					throw new DuplicateValuesException(labels.get(i));
				}
			}
		}

		//Check for whole number
		for (int i = 0; i < sequences.size(); i++) {
			// A sequence fails when intValue drops a fraction or when it is negative: 2.5 gives
			// 2.5 != 2, and -1 is below zero, while 0 passes. With no valid values the list is
			// empty and the loop does nothing.
			if ((sequences.get(i).doubleValue() != sequences.get(i)
					.intValue())
					|| (sequences.get(i).doubleValue() < 0)) {
				
				ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) 
						GlobalizationService.getService(LocaleContextType.USER, 
								"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				// The message argument is the sequence label, localized for the user's locale.
				throw new PositiveWholeNumberException(resourceService.getString("dataFieldDefinition.sequence.LABEL"));
			}
		}
	}

	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#findDataFieldByType(com.sap.me.datatype.FindDataFieldByTypeRequest)
	 */
	public List<DataFieldBasicConfiguration> findDataFieldByType(
			FindDataFieldByTypeRequest findDataFieldByTypeRequest) throws BusinessException {

		//find parameters
		Category category = findDataFieldByTypeRequest.getCategory();
		String typeName = findDataFieldByTypeRequest.getTypeName();

		
		List<DataFieldBasicConfiguration> dataFieldBasicConfigurations = new ArrayList<DataFieldBasicConfiguration>();
		
		// valueOf looks up the DataTypeDO constant whose name equals category.value() and throws
		// IllegalArgumentException when none does.
		DataTypeDO.Category category2 = DataTypeDO.Category.valueOf(category.value());
		// Site, category value and type name are the query parameters.
		Collection<DataFieldDO> dataFieldDOs = dataFieldDomainService.findByFieldTypeOrderedBySeq(category2, typeName);
		BeanMappingUtils.mapCollection(dataFieldDOs, dataFieldBasicConfigurations, 
				DataFieldBasicConfiguration.class);

		return dataFieldBasicConfigurations;
	}
	
	private DataFieldBasicConfiguration createBasicConfiguration(DataFieldDO dataFieldDO) throws BusinessException {
		
		DataFieldBasicConfiguration result = new DataFieldBasicConfiguration();
		
		// Mapped with the FLAT flag, then ref is set from the id.
		BeanMappingUtils.map(dataFieldDO, result, BeanMapperFlag.FLAT);
		
		result.setRef(dataFieldDO.getId());

		return result;	
	}
	
	private ObjectReference findDataFieldByName(String dataFieldName)
			throws BusinessException {

		//
		//Handle the null dataField case
		//
		if (dataFieldName == null) {
			// A null name gets the same message as a name that matches nothing.
			throw new BusinessException(10001,
					"Defined data field is not resolved");
		}

		DataFieldDO example = new DataFieldDO();
		example.setSite(CommonMethods.getSite());
		example.setDataField(dataFieldName);

		Collection<DataFieldDO> collection = dataFieldDomainService.readByExample(
				example);
									
		// Exactly one match is required; both zero matches and several raise code 10001.
		if ((collection.size() > 1)) {
			throw new BusinessException(10001,
					"More than one result");
		} else if (collection.size() == 0) {
			throw new BusinessException(10001,
					"Defined data field is not resolved");
		}
		
		DataFieldDO tmpDataFieldDO = collection
				.iterator().next();

		// Only the id is kept; updateDataField reads the full record again by it.
		ObjectReference ref = new ObjectReference(tmpDataFieldDO.getId());
		
		return ref;
	}

	/**
	 * @see com.sap.me.datatype.DataFieldConfigurationServiceInterface#findDataFields
	 */
	public Collection<DataFieldBasicConfiguration> findDataFields(
		DataFieldReferenceBatchRequest dataFieldReferenceBatchRequest) throws BusinessException {

		List<DataFieldBasicConfiguration> dataFieldBasicConfigurationList = new ArrayList<DataFieldBasicConfiguration>();
		
		// A null request, a null or empty list, or references that all lack a handle each return
		// an empty list without querying.
		if(dataFieldReferenceBatchRequest == null){
			return dataFieldBasicConfigurationList;
		}
		
		List<DataFieldReferenceRequest> dataFielList = dataFieldReferenceBatchRequest.getDataFieldReferenceList();
		
		if(dataFielList == null || dataFielList.isEmpty()){
			return dataFieldBasicConfigurationList;
		}
		
		List<String> handles = new ArrayList<String>();
		
		for (DataFieldReferenceRequest dataField : dataFielList) {
			
			// References without a handle are skipped
			if(dataField.getRef() == null){
				continue;
			}
			
			handles.add(dataField.getRef());			
		}
		
		// References that all lack a handle leave nothing to look for.
		if(handles.isEmpty()){
			return dataFieldBasicConfigurationList;
		}
		
		Collection<DataFieldDO> dataFieldsList = dataFieldDomainService.findDataFields(handles);
		
		// A null result from the domain service is treated as no matches.
		if(dataFieldsList != null){
			for (DataFieldDO dataField : dataFieldsList) {			
				dataFieldBasicConfigurationList.add(createBasicConfiguration(dataField));
			}
		}
				
		return dataFieldBasicConfigurationList;
	}	
	
}
