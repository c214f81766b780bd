/*
 * Validates the values collected for a data type's fields. Each public method reads the type's
 * fields in sequence order from the field domain service and pairs each one with the request value
 * that has the same field ref. It then checks whether the field is required (from the required
 * assignment configuration), whether the value fits the field's validation type, and whether it
 * matches the field's mask group. validateAndCalculate first runs per-field activities and then
 * the data type's own validation activity, writing their returned values into the request before
 * running the checks. The collaborators are injected through setters and must all be set before
 * any public method is called.
 */
package com.sap.me.datatype.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.common.InvalidBooleanValueException;
import com.sap.me.common.InvalidNumberValueException;
import com.sap.me.datatype.DataFieldValidationActivityIsNotPassedException;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataValueServiceInterface;
import com.sap.me.datatype.InvalidDateFormatException;
import com.sap.me.datatype.InvalidValueSpecifiedException;
import com.sap.me.datatype.RequiredValueValidationException;
import com.sap.me.datatype.ValidateDataFieldsRequest;
import com.sap.me.datatype.ValidateDataFieldsResponse;
import com.sap.me.datatype.ValidationActivityIsNotPassedException;
import com.sap.me.datatype.ValueNotMatchedInListException;
import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.datatype.domain.DataFieldListDO;
import com.sap.me.datatype.domain.DataFieldTDO;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.datatype.domain.DataTypeFieldDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.MaskGroupBOHandle;
import com.sap.me.numbering.MaskGroupBOInterface;
import com.sap.me.numbering.MaskGroupMismatchException;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.NumberFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataValueService implements DataValueServiceInterface {

	/**
	 * Executes the validation activities in runValidationActivity.
	 */
	private ActivityBOInterface activityBO = null;
	
	/**
	 * Decides mask group matches in validateMaskGroup.
	 */
	private MaskGroupBOInterface maskValidator = null;
	
	private DataFieldDomainServiceInterface dataFieldDomainService = null;

	private DataTypeDomainServiceInterface dataTypeDomainService = null;
	
	private DataFieldAssignmentDomainServiceInterface dataFieldAssignmentDomainService = null;
	
	public void setDataFieldAssignmentDomainService(
			DataFieldAssignmentDomainServiceInterface dataFieldAssignmentDomainService) {
		this.dataFieldAssignmentDomainService = dataFieldAssignmentDomainService;
	}
	
	/**
	 * Runs the required, type and mask checks on every field of the type, in sequence order. The
	 * first failing field throws, so later fields are not checked. Fields with no pair in the
	 * request are added to the request as empty pairs.
	 */
	public void validate(ValidateDataFieldsRequest request) throws
		RequiredValueValidationException,
		MaskGroupMismatchException,
		InvalidBooleanValueException,
		InvalidDateFormatException,
		ValueNotMatchedInListException,
		InvalidNumberValueException,
		BusinessException {
		DataTypeBOHandle dataTypeBOHandle = new DataTypeBOHandle(request.getDataTypeRef());
		DataTypeDO.Category category = DataTypeDO.Category.fromValue(dataTypeBOHandle.getCategory());
		Collection<DataFieldDO> dataFieldDOList = dataFieldDomainService.findByFieldTypeOrderedBySeq(category, dataTypeBOHandle.getDataType());
		Collection<DataTypeFieldDO> requredList = dataFieldAssignmentDomainService.findRequiredDataFieldAssigmentConfiguration(request.getDataTypeRef());
		for (DataFieldDO dataFieldDO : dataFieldDOList) {
			DataFieldValuePair field = getDataFieldValuePair(request, dataFieldDO);
			boolean required = false;
			// A field is required when any assignment's data field ref equals the field id. An
			// empty or null list leaves every field optional.
			if(!Utils.isEmpty(requredList)){
				for(DataTypeFieldDO dtfDO: requredList){
					if(dtfDO.getDataFieldRef().equals(dataFieldDO.getId())){
						required = true;
						break;
					}
				}
			}
			validateField(dataFieldDO, field,required);
		}
	}
	
	/**
	 * Runs only the type and format checks: no required or mask group checks. Empty values pass.
	 */
	public void validateType(ValidateDataFieldsRequest request) throws BusinessException {
		DataTypeBOHandle dataTypeBOHandle = new DataTypeBOHandle(request.getDataTypeRef());
		DataTypeDO.Category category = DataTypeDO.Category.fromValue(dataTypeBOHandle.getCategory());
		Collection<DataFieldDO> dataFieldDOList = dataFieldDomainService.findByFieldTypeOrderedBySeq(category, dataTypeBOHandle.getDataType());
		for (DataFieldDO dataFieldDO : dataFieldDOList) {
			DataFieldValuePair field = getDataFieldValuePair(request, dataFieldDO);
			validateTypeOfField(field, dataFieldDO);
		}
	}
	
	/**
	 * Iterates the request's pairs instead of the type's fields. Only fields that appear in the
	 * request are checked, and pairs whose ref is not a field of this type are skipped.
	 */
	public void verifyRequired(ValidateDataFieldsRequest request)
			throws RequiredValueValidationException {
		DataTypeBOHandle dataTypeBOHandle = new DataTypeBOHandle(request.getDataTypeRef());
		DataTypeDO.Category category = DataTypeDO.Category.fromValue(dataTypeBOHandle.getCategory());
		Collection<DataFieldDO> dataFieldDOList = dataFieldDomainService.findByFieldTypeOrderedBySeq(category, dataTypeBOHandle.getDataType());
		// Keyed by field id, so the lookup below is one map access per pair. A duplicate id keeps
		// the last field.
		Map<String,DataFieldDO> typeMap = new HashMap<String,DataFieldDO>(dataFieldDOList.size());
		for (DataFieldDO dataFieldDO : dataFieldDOList) {
			typeMap.put(dataFieldDO.getId(), dataFieldDO);
		}
		Collection<DataTypeFieldDO> requredList = dataFieldAssignmentDomainService.findRequiredDataFieldAssigmentConfiguration(request.getDataTypeRef());
		
		
		Collection<DataFieldValuePair> pairsList = request.getCollectedFieldList();
		for(DataFieldValuePair field : pairsList){
			DataFieldDO dataFieldDO = typeMap.get(field.getDataFieldRef());
			if(dataFieldDO==null){
				continue;
			}
			boolean required = false;
			if(!Utils.isEmpty(requredList)){
				for(DataTypeFieldDO dtfDO: requredList){
					if(dtfDO.getDataFieldRef().equals(dataFieldDO.getId())){
						required = true;
						break;
					}
				}
			}
			validateReq(field,typeMap.get(field.getDataFieldRef()),required);
		}
	}

	/**
	 * Returns the first pair whose ref equals the field id. If none matches, it appends an empty
	 * pair for that id to the request's list, so the list must be modifiable and callers see the
	 * request grow.
	 */
	private DataFieldValuePair getDataFieldValuePair(ValidateDataFieldsRequest request, DataFieldDO dataFieldDO) {
		for (DataFieldValuePair field : request.getCollectedFieldList()) {
			if (field.getDataFieldRef().equals(dataFieldDO.getId())) {
				return field;
			}
		}
		DataFieldValuePair dataFieldValuePair = new DataFieldValuePair();
		dataFieldValuePair.setDataFieldRef(dataFieldDO.getId());
		request.getCollectedFieldList().add(dataFieldValuePair);
		return dataFieldValuePair;
	}

	/**
	 * The required check runs first because the type and mask checks both skip empty values. An
	 * empty required value therefore throws RequiredValueValidationException rather than passing
	 * silently.
	 */
	private void validateField(DataFieldDO dataFieldDO, DataFieldValuePair field,boolean required)
		throws RequiredValueValidationException,
		MaskGroupMismatchException,
		InvalidBooleanValueException,
		InvalidDateFormatException,
		ValueNotMatchedInListException,
		InvalidNumberValueException,
		BusinessException {
		validateReq(field, dataFieldDO,required);
		validateTypeOfField(field, dataFieldDO);
		validateMaskGroup(field, dataFieldDO);
	}

	/**
	 * Empty means a null pair or a null or "" value. A value of "  " counts as present.
	 */
	private void validateReq(DataFieldValuePair field, DataFieldDO dataFieldDO,boolean required)
		throws RequiredValueValidationException 
	{
		if(!required){
			return;
		}
		if(isEmpty(field)) {
			String dataTag = getDataFieldDataTag(dataFieldDO);
			throw new RequiredValueValidationException(dataTag, null, DataFieldValuePair.class);
		}
	}

	private void validateTypeOfField(DataFieldValuePair field, DataFieldDO dataFieldDO)
		throws InvalidBooleanValueException,
		InvalidDateFormatException,
		ValueNotMatchedInListException,
		InvalidNumberValueException,
		BusinessException{
		// Empty values are accepted here; whether they are allowed is decided only by validateReq.
		if(isEmpty(field)) {
			return;
		}
		String dataTag = getDataFieldDataTag(dataFieldDO);
		// Validation types without a case below pass with no check.
		switch(dataFieldDO.getValidationType()) {
		case CHECKBOX:
			// Accepts "true" or "false" in any case: "TRUE" passes, "yes" throws
			// InvalidValueSpecifiedException.
			if (field.getValue() == null || !(field.getValue().equalsIgnoreCase("true") || 
					(field.getValue().equalsIgnoreCase("false")))) {
				throw new InvalidValueSpecifiedException(dataTag, field.getValue());
			}
			break;
		case DATE:
		    // The value is first parsed with the SHORT date style and no time part, using the
		    // globalization service obtained for the current user.
		    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		    try {
		        dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.NONE, field.getValue(), false);
		    }
		    catch(ParseException pe) {
		        // not a formatted date; accept a timestamp in milliseconds instead
		        try {
		            // A value such as "abc" fails both the date parse and Long.valueOf, so it ends
		            // in InvalidDateFormatException.
		            dateService.createDateTime(Long.valueOf(field.getValue()));
		        }
		        catch(NumberFormatException nfe) {
		            throw new InvalidDateFormatException(field.getValue());
		        }
		        
		    }
			break;
		// The match is exact and case-sensitive against the field's value list: with values
		// {"A","B"}, "a" throws ValueNotMatchedInListException.
		case LIST:
			for (DataFieldListDO dataFieldListDO : dataFieldDO.getDataValueList()) {
				if (dataFieldListDO.getDataValue().equals(field.getValue())) {
					// Returning here ends the whole method, which is sound because nothing follows
					// the switch.
					return;
				}
			}
			throw new ValueNotMatchedInListException(dataTag, field.getValue());
		// Uses the same rule as LIST, so the whole value must equal a single list entry.
		case SELECTED_SET:
			for (DataFieldListDO dataFieldListDO : dataFieldDO.getDataValueList()) {
				if (dataFieldListDO.getDataValue().equals(field.getValue())) {
					return;
				}
			}
			throw new ValueNotMatchedInListException(dataTag, field.getValue());
		// Whether the text is a valid number is decided by the user's number service with the
		// NUMBER style.
		case NUMBER:
		    NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			if(!numberService.isValidNumber(NumberFormatStyle.NUMBER, field.getValue())) {
				throw new InvalidNumberValueException(dataTag);
			}
		}
	}

	/**
	 * Picks the translation whose locale equals the user language, then "en", then the first
	 * translation, and returns null when there are none. With translations for de and fr and user
	 * language "it", the de tag is returned. Locales are compared as exact strings.
	 */
	private String getDataFieldDataTag(DataFieldDO dataFieldDO) {
		List<DataFieldTDO> dataFieldTranslationList = dataFieldDO.getDataFieldTranslationList();
		String language = Utils.getUserLanguage();
		String dataTag = null;
		if (!Utils.isEmpty(dataFieldTranslationList)) {
			boolean dataFieldFound = false;
			for (DataFieldTDO dataFieldTDO : dataFieldTranslationList) {
				if (language.equals(dataFieldTDO.getLocale())) {
					dataFieldFound = true;
					dataTag = dataFieldTDO.getDataTag();
					break;
				}
			}
			if (!dataFieldFound) {
				for (DataFieldTDO dataFieldTDO : dataFieldTranslationList) {
					if ("en".equals(dataFieldTDO.getLocale())) {
						dataFieldFound = true;
						dataTag = dataFieldTDO.getDataTag();
						break;
					}
				}
			}
			if (!dataFieldFound) {
				dataTag = dataFieldTranslationList.get(0).getDataTag();
			}
		}
		return dataTag;
	}

	/**
	 * Skipped when the field has no mask group or the value is empty. The handle is built before
	 * the try so that its mask group code is available for the exception message in both throw
	 * paths.
	 */
	private void validateMaskGroup(DataFieldValuePair field, DataFieldDO dataFieldDO) throws  MaskGroupMismatchException, BusinessException {
		if (isEmpty(dataFieldDO.getMaskGroupRef())) {
			return;
		}
		if(isEmpty(field)) {
			return;
		}
		MaskGroupBOHandle maskGroupBOHandle = new MaskGroupBOHandle(dataFieldDO.getMaskGroupRef());
		try {
			// Sends the mask group ref, the site, and the value under VALUES to the mask
			// validator.
			Data inData = new Data();
			inData.put("MASK_GROUP_BO", dataFieldDO.getMaskGroupRef());
			inData.put("SITE", CommonMethods.getSite());
			inData.put("VALUES", new Data("VALUES", field.getValue()));
			Boolean isValid = maskValidator.isValid(inData);
			if(!isValid) {
				throw new MaskGroupMismatchException(field.getValue(), maskGroupBOHandle.getMaskGroupCode());
			}
		} catch (BasicBOBeanException bbbe) {
			// 19301: value does not match the mask group
			if(bbbe.getError()==19301) {
				throw new MaskGroupMismatchException(field.getValue(), maskGroupBOHandle.getMaskGroupCode());
			}
			// Any other business object error is converted into a business exception.
			throw Exceptions.convert(bbbe);
		} 
	}

	/**
	 * Runs in three phases. First, each field with a validation activity is trimmed and validated
	 * alone, and the pairs that come back replace the request's pairs. Next, the data type's
	 * activity, if one is set, runs on the whole request, and its response is what gets returned.
	 * Last, every field gets the full checks, so the values changed by the activities are the ones
	 * checked. When the data type has no activity, an empty response is returned.
	 */
	public ValidateDataFieldsResponse validateAndCalculate(ValidateDataFieldsRequest request)
		throws RequiredValueValidationException,
		MaskGroupMismatchException,
		InvalidBooleanValueException,
		InvalidDateFormatException,
		ValueNotMatchedInListException,
		InvalidNumberValueException,
		DataFieldValidationActivityIsNotPassedException,
		ValidationActivityIsNotPassedException,
		BusinessException {
		ValidateDataFieldsResponse responce = new ValidateDataFieldsResponse();
		
		DataTypeBOHandle dataTypeBOHandle = new DataTypeBOHandle(request.getDataTypeRef());
		DataTypeDO.Category category = DataTypeDO.Category.fromValue(dataTypeBOHandle.getCategory());
		Collection<DataFieldDO> dataFieldDOList = dataFieldDomainService.findByFieldTypeOrderedBySeq(category, dataTypeBOHandle.getDataType());
		for (DataFieldDO dataFieldDO : dataFieldDOList) {
			DataFieldValuePair field = getDataFieldValuePair(request, dataFieldDO);
			if (!isEmpty(dataFieldDO.getValidationActivityRef())) {
				
				ValidateDataFieldsRequest validateDataFieldsRequest = new ValidateDataFieldsRequest();
				validateDataFieldsRequest.setDataTypeRef(request.getDataTypeRef());
				List<DataFieldValuePair> fieldList = new ArrayList<DataFieldValuePair>();
				// Writes back into the request's own pair: "  12 " becomes "12" and "   " becomes
				// null before the activity sees it.
				field.setValue(Utils.isBlank(field.getValue()) ? null : field.getValue().trim());
				fieldList.add(field);
				// The sub-request carries only this one pair, together with the caller's extra
				// data.
				validateDataFieldsRequest.setExtraDataList(request.getExtraDataList());
				validateDataFieldsRequest.setCollectedFieldList(fieldList);
				ValidateDataFieldsResponse dfResponce = runValidationActivity(validateDataFieldsRequest, dataFieldDO.getValidationActivityRef());
				
				combineResult(request,dfResponce);
			}
		}
		
		DataTypeDO dataTypeDO = dataTypeDomainService.readById(request.getDataTypeRef());
		if (!isEmpty(dataTypeDO.getValidationActivityRef())) {
			// mergeResult inside runValidationActivity has already copied the activity's values
			// into the request's pairs.
			responce = runValidationActivity(request,dataTypeDO.getValidationActivityRef());
		}

		Collection<DataTypeFieldDO> requredList = dataFieldAssignmentDomainService.findRequiredDataFieldAssigmentConfiguration(request.getDataTypeRef());
		for (DataFieldDO dataFieldDO : dataFieldDOList) {
			DataFieldValuePair field = getDataFieldValuePair(request, dataFieldDO);
			boolean required = false;
			if(!Utils.isEmpty(requredList)){
				for(DataTypeFieldDO dtfDO: requredList){
					if(dtfDO.getDataFieldRef().equals(dataFieldDO.getId())){
						required = true;
						break;
					}
				}
			}
			validateField(dataFieldDO, field,required);
		}
		
		return responce;
	}

	/**
	 * Maps the request to Data, adds the site and a pre-save execution flag, executes the
	 * activity, maps the output back to a response, and merges that response with the request.
	 * Business object errors are converted into business exceptions.
	 */
	private ValidateDataFieldsResponse runValidationActivity(ValidateDataFieldsRequest request, String validationActivityRef)
		throws BusinessException {
		ValidateDataFieldsResponse responce = new ValidateDataFieldsResponse();
		try {
			Data inData = MapperFactory.mapToData(request);
			inData.put("SITE", CommonMethods.getSite());
			inData.put("PRE_SAVE_ACTIVITY_EXECUTION", Boolean.valueOf(true));
			ActivityBOHandle activityBOHandle = new ActivityBOHandle(validationActivityRef);
			Data outData = activityBO.execute(activityBOHandle, inData, null);
			responce = (ValidateDataFieldsResponse)MapperFactory.mapToVO(outData, ValidateDataFieldsResponse.class);
			mergeResult(request,responce);
			return responce;
		} catch (BasicBOBeanException bbbe) {
			throw Exceptions.convert(bbbe);
		}
	}
	
	
	/**
	 * First drops response pairs that have a null field ref. Then, for each request pair, it
	 * copies the value of the response pair with the same ref into the request pair, or appends
	 * the request pair to the response if no response pair has that ref. Example: request {F1:"a",
	 * F2:"b"} and response {F1:"x"} give request F1 = "x" and a response of {F1:"x", F2:"b"}.
	 */
	private void mergeResult(ValidateDataFieldsRequest request,ValidateDataFieldsResponse responce){
		if(request==null || responce==null){
			return;
		}
		if(isEmpty(responce.getDataTypeRef())){
			responce.setDataTypeRef(request.getDataTypeRef());
		}
		List<DataFieldValuePair> requestList = request.getCollectedFieldList();
		List<DataFieldValuePair> responceList = responce.getCollectedFieldList();
		DataFieldValuePair inPair = null;
		String dfInRef = null;
		DataFieldValuePair outPair = null;
		String dfOutRef = null;
		for(int k=0;k<responceList.size();k++){
			outPair = responceList.get(k);
			dfOutRef = outPair.getDataFieldRef();
			if(dfOutRef==null){
				responceList.remove(k);
				// Indexes shift after a removal, so k is set to -1 and the increment restarts the
				// scan at index 0.
				k=-1;
			}
		}
		
		for(int i=0;i<requestList.size();i++){
			inPair = requestList.get(i);
			dfInRef = inPair.getDataFieldRef();
			boolean dfRefFound = false;
			for(int j=0;j<responceList.size();j++){
				outPair = responceList.get(j);
				dfOutRef = outPair.getDataFieldRef();
				if(dfInRef.equals(dfOutRef)){
					dfRefFound = true;
					inPair.setValue(outPair.getValue());
					break;
				}
			}
			if(!dfRefFound){
				responceList.add(inPair);
			}
		}
	
	}
	
	/**
	 * Replaces each request entry with the response's pair object of the same ref, so the request
	 * holds the activity's pair rather than a copied value. Response pairs that have no match are
	 * ignored, and duplicate request refs are all replaced.
	 */
	private void combineResult(ValidateDataFieldsRequest request,ValidateDataFieldsResponse responce){
		if(request==null || responce==null){
			return;
		}
		List<DataFieldValuePair> requestList = request.getCollectedFieldList();
		List<DataFieldValuePair> responceList = responce.getCollectedFieldList();
		DataFieldValuePair inPair = null;
		String dfInRef = null;
		DataFieldValuePair outPair = null;
		String dfOutRef = null;
		for(int i=0;i<responceList.size();i++){
			outPair = responceList.get(i);
			dfOutRef = outPair.getDataFieldRef();
			for(int j=0;j<requestList.size();j++){ 
				inPair = requestList.get(j);
				dfInRef = inPair.getDataFieldRef();
				if(dfInRef.equals(dfOutRef)){
					requestList.set(j, outPair);
				}
			}
		}
		
	}
	
	private boolean isEmpty(DataFieldValuePair field) {
		if (field == null) {
			return true;
		}
		return isEmpty(field.getValue());
	}

	/**
	 * Only null and "" count as empty, unlike the blank test used when trimming in
	 * validateAndCalculate.
	 */
	public static boolean isEmpty(String string) {
		return string == null || "".equals(string);
	}

	public void setActivityBO(ActivityBOInterface activityBO) {
		this.activityBO = activityBO;
	}

	public void setMaskValidator(MaskGroupBOInterface maskValidator) {
		this.maskValidator = maskValidator;
	}

	public void setDataFieldDomainService(DataFieldDomainServiceInterface dataFieldDomainService) {
		this.dataFieldDomainService = dataFieldDomainService;
	}

	public void setDataTypeDomainService(DataTypeDomainServiceInterface dataTypeDomainService) {
		this.dataTypeDomainService = dataTypeDomainService;
	}

}
