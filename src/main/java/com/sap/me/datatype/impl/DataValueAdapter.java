/*
 * Adapts generic Data-map calls onto typed data type configuration and data value services, and
 * maps the results back into Data rows. Public methods build request objects from the caller's
 * Data, call an injected service, and convert each BusinessException into a BasicBOBeanException.
 * Reads split into assembly and non-assembly paths: each path pairs a type-level mapper with a
 * field-level mapper, sorts field assignments by sequence, reads each field's full configuration
 * and derives a default list value. Every service and mapper is injected through the setters at
 * the end and starts out null, so all of them must be set before any public method runs.
 * validateDataField separately checks inventory and item references against services looked up by
 * name.
 */
package com.sap.me.datatype.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataTypeBasicConfiguration;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.DataValueAdapterInterface;
import com.sap.me.datatype.DataValueServiceInterface;
import com.sap.me.datatype.ExtraDataValuePair;
import com.sap.me.datatype.ValidateDataFieldsRequest;
import com.sap.me.datatype.ValidateDataFieldsResponse;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.ejb.TransactionRolledbackLocalException;

/**
 * Its only state is the injected collaborators below; no method keeps data between calls.
 */
public class DataValueAdapter implements DataValueAdapterInterface{

	/**
	 * Target of the validate, verifyRequired, validateAndCalculate and validateType calls built
	 * from mapDataToValidateDataFieldsRequest.
	 */
	private DataValueServiceInterface dataValueService = null;
	
	/**
	 * Reads data type configurations with their field assignments, either by object reference or
	 * by name and category, and searches them by category.
	 */
	private DataTypeConfigurationServiceInterface assignmentConfigurationService = null;
	
	/**
	 * Reads the full configuration of one data field for each assignment found in a data type.
	 */
	private DataFieldConfigurationServiceInterface dataFieldConfigurationService = null;
	
	/**
	 * Type-level mappers: the first builds the dbRead result for ordinary categories, the second
	 * for the ASSEMBLY category.
	 */
	private ClassMapper dataTypeMapper = null;
	private ClassMapper assyDataTypeMapper = null;
	
	/**
	 * Field-level mappers matching the two type-level ones; each turns one
	 * DataFieldFullConfiguration into field rows.
	 */
	private ClassMapper fieldDataTypeMapper = null;
	private ClassMapper fieldAssyDataTypeMapper = null;
	
	/**
	 * Maps each DataTypeBasicConfiguration row returned by getDataTypes.
	 */
	private ClassMapper dataTypeBasicMapper = null;
	
	/**
	 * Searches assignments by the category string, converted to the Category enum, and by name,
	 * then maps the whole result list into one Data through MapperFactory.
	 */
	public  Data getDataFields(String category, String fieldType) throws BasicBOBeanException {
		try {
			DataTypeSearchRequest request = new DataTypeSearchRequest();
			request.setCategory(Category.fromValue(category));
			request.setName(fieldType);
			List<DataTypeBasicConfiguration> fields = assignmentConfigurationService
                                        .findDataFieldAssignmentsByCategory(request);
			Data inData = MapperFactory.mapToData(fields);
			return inData;
		}
		catch (BusinessException be) {
			// Callers of this adapter only declare BasicBOBeanException, so service business
			// errors are translated here.
			throw Exceptions.convert(be);
		} 	
	}
	
	/**
	 * Passes no extra data; the service signals invalid values by throwing, so a normal return
	 * means the values passed.
	 */
	public void validateValueOfFields(DataTypeBOHandle dataTypeBOHandle,
			Data fieldsData) throws BasicBOBeanException {
		try { 
			ValidateDataFieldsRequest request = mapDataToValidateDataFieldsRequest(dataTypeBOHandle, fieldsData, null);
			dataValueService.validate(request);
		}
		catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
	}
	
	/**
	 * Uses the same field mapping as validateValueOfFields but asks the service only to check that
	 * required fields are present.
	 */
	public void verifyRequired(DataTypeBOHandle dataTypeBOHandle,
			Data fieldsData) throws BasicBOBeanException {
		try { 
			ValidateDataFieldsRequest request =  new ValidateDataFieldsRequest();
			request = mapDataToValidateDataFieldsRequest(dataTypeBOHandle, fieldsData, null);
			dataValueService.verifyRequired(request);
		}
		catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
	}
	
	/**
	 * Extra data travels with the request as key/value pairs, and the service's calculated field
	 * list comes back as indexed DATA_FIELD/DATA_ATTR rows.
	 */
	public Data validateAndCalculateValueOfFields(DataTypeBOHandle dataTypeBOHandle,Data fieldsData, Data extraData)  throws BasicBOBeanException {
		try {
			ValidateDataFieldsRequest request = mapDataToValidateDataFieldsRequest(dataTypeBOHandle, fieldsData, extraData);
			ValidateDataFieldsResponse responce = dataValueService.validateAndCalculate(request);
			return mapDataToValidateDataFieldsResponce(responce);
		}
		catch (ObjectNotFoundException onfe) {
			Data errorData = new Data("VALUE", dataTypeBOHandle.getDataType());
			ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			errorData.put("NAME", resourceService.getString("datatype.default.LABEL"));
			BasicBOBeanException bbe = new BasicBOBeanException(12103, errorData);
			throw bbe;
		}
		catch (BusinessException b) {
			throw Exceptions.convert(b);
		}
	}
	
	/**
	 * Same mapping as validateValueOfFields, with the not-found case reported as error 12103, just
	 * as in validateAndCalculateValueOfFields.
	 */
	public void validateType(DataTypeBOHandle dataTypeBOHandle,Data fieldsData)  throws BasicBOBeanException {
		try {
			ValidateDataFieldsRequest request = mapDataToValidateDataFieldsRequest(dataTypeBOHandle, fieldsData, null);
			dataValueService.validateType(request);
		} catch (ObjectNotFoundException onfe) {
			Data errorData = new Data("VALUE", dataTypeBOHandle.getDataType());
			ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			errorData.put("NAME", resourceService.getString("datatype.default.LABEL"));
			throw new BasicBOBeanException(12103, errorData);
		} 
		catch (BusinessException b) {
			throw Exceptions.convert(b);
		}
	}
	
	/**
	 * Row i of the result holds pair i of the response, so two pairs give rows 0 and 1, each with
	 * a DATA_FIELD and a DATA_ATTR column.
	 */
	private Data mapDataToValidateDataFieldsResponce(ValidateDataFieldsResponse responce) {
		Data resultData = new Data();
    	List<DataFieldValuePair> list = responce.getCollectedFieldList();
    	for (int i=0 ; i<list.size() ; i++) {
    		// The stored reference is parsed back into a DataFieldBOHandle so only the field name,
    		// not the whole reference string, reaches the caller.
    		resultData.put("DATA_FIELD", (new DataFieldBOHandle(list.get(i).getDataFieldRef())).getDataType(), i);
    		resultData.put("DATA_ATTR", list.get(i).getValue(), i);
    	}
    	return resultData;
	}
	
	/**
	 * The site of the data type handle is reused for every field handle, and the extra data list
	 * is set even when it is empty. fieldsData comes in one of two shapes: a flat name-to-value
	 * map, or indexed rows with DATA_FIELD and DATA_ATTR columns.
	 */
	private ValidateDataFieldsRequest mapDataToValidateDataFieldsRequest(DataTypeBOHandle dataTypeBOHandle, Data fieldsData, Data extraData) {
		String site = dataTypeBOHandle.getSite();
		ValidateDataFieldsRequest request = new ValidateDataFieldsRequest();
		request.setDataTypeRef(dataTypeBOHandle.toString());
		List<DataFieldValuePair> fieldList = new ArrayList<DataFieldValuePair>();
		List<ExtraDataValuePair> extraDataList = new ArrayList<ExtraDataValuePair>();
		// The list is attached before it is filled; the loops below add to this same list object,
		// so the request sees their entries.
		request.setCollectedFieldList(fieldList);
		
		// toNameValuePairs yields names in element 0 and values in element 1 at matching indexes;
		// both are stored through toString.
		if (!Utils.isEmpty(extraData)) {
			Vector[] keyValue = extraData.toNameValuePairs();
			Vector keys = keyValue[0];
			Vector values = keyValue[1];
			for (int i=0 ; i<keys.size() ; i++) {
				ExtraDataValuePair dataFieldValuePair = new ExtraDataValuePair();
				String key = keys.elementAt(i).toString();
				dataFieldValuePair.setKey(key);
				dataFieldValuePair.setValue(values.elementAt(i).toString());
				extraDataList.add(dataFieldValuePair);
			}
		}
		request.setExtraDataList(extraDataList);
		
		// With no field data the request still carries the data type reference and the extra data,
		// with an empty field list.
		if (Utils.isEmpty(fieldsData)) {
			return request;
		}
		// Flat shape: size 1 with no DATA_FIELD value at index 0, so each key is taken as a field
		// name. For example, {LOT=A1, QTY=5} gives two pairs, LOT=A1 and QTY=5.
		if (fieldsData.size() == 1 && fieldsData.getString("DATA_FIELD", null, 0) == null) {
			Vector[] keyValue = fieldsData.toNameValuePairs();
			Vector keys = keyValue[0];
			Vector values = keyValue[1];
			for (int i=0 ; i<keys.size() ; i++) {
				DataFieldValuePair dataFieldValuePair = new DataFieldValuePair();
				DataFieldBOHandle dataFieldBOHandle = new DataFieldBOHandle(site, (String)keys.elementAt(i));
				dataFieldValuePair.setDataFieldRef(dataFieldBOHandle.toString());
				dataFieldValuePair.setValue(values.elementAt(i).toString());
				fieldList.add(dataFieldValuePair);
			}
		}
		else {
			// Row shape: index i reads DATA_FIELD and DATA_ATTR together, so rows (COLOR, RED) and
			// (SIZE, L) give two pairs in that order.
			for (int i=0; i<fieldsData.size() ; i++) {
				DataFieldValuePair dataFieldValuePair = new DataFieldValuePair();
				String field=fieldsData.getString("DATA_FIELD", null, i);
				DataFieldBOHandle dataFieldBOHandle = new DataFieldBOHandle(site, field);
				dataFieldValuePair.setDataFieldRef(dataFieldBOHandle.toString());
				dataFieldValuePair.setValue(fieldsData.getString("DATA_ATTR", null, i));
				fieldList.add(dataFieldValuePair);
			}
		}
		return request;
	}
	
	/**
	 * The choice of path decides which pair of mappers and which category key are used for the
	 * read.
	 */
	public Data dbRead(Data data) throws BasicBOBeanException {
		if (isAssyDataType(data)) {
			return dbReadAssyDataType(data);
		}
		else {
			return dbReadDataType(data);
		}
	}
	
	/**
	 * Three tests are applied in order, and the first match wins: any ASSY_DATA_TYPE value, a
	 * CATEGORY equal to ASSEMBLY, or a HANDLE that is a valid data type handle with ASSEMBLY
	 * category. Anything else counts as an ordinary data type.
	 */
	private boolean isAssyDataType(Data data) {
		String dataType = (String)data.get("ASSY_DATA_TYPE");
		if (dataType != null) {
			return true;
		}
		String category = (String)data.get("CATEGORY");
		if (category != null) {
			if (Category.fromValue(category).equals(Category.ASSEMBLY)) {
				return true;
			}
		}
		// A handle that is not a valid data type handle is skipped rather than converted.
		BOHandle handle = data.getHandle("HANDLE");
		if (handle != null) {
			if(DataTypeBOHandle.isValidHandle(handle)) {
				if (Category.fromValue((DataTypeBOHandle.convert(handle)).getCategory()).equals(Category.ASSEMBLY)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * A valid HANDLE takes priority over the SITE, CATEGORY and DATA_TYPE_NAME keys. When a handle
	 * is given, its data type name replaces DATA_TYPE_NAME so that the error text names the type
	 * actually read.
	 */
	private Data dbReadDataType(Data data) throws BasicBOBeanException {
		//get the data type BO handle
		DataTypeBOHandle dataTypeBOHandle = null;
		if (data.getHandle("HANDLE") != null && DataTypeBOHandle.isValidHandle(data.getHandle("HANDLE"))) {
			dataTypeBOHandle = DataTypeBOHandle.convert(data.getHandle("HANDLE"));
		}
		//get the data type search keys
		String site = (String)data.get("SITE");
		String category = (String)data.get("CATEGORY");
		String dataType = (String)data.get("DATA_TYPE_NAME");
		if (dataTypeBOHandle != null) {
			dataType = dataTypeBOHandle.getDataType();
		}
		else {
			// Without a usable handle, one is built from the three search keys.
			dataTypeBOHandle = new DataTypeBOHandle(site,category, dataType);
		}
		try {
			//read the data type configuration
			DataTypeFullConfiguration dateTypeConf = assignmentConfigurationService.readDataFieldAssignment(new ObjectReference(dataTypeBOHandle.toString()));
			// A missing configuration is reported as error 19972, with the localized type label as
			// NAME and the requested name as VALUE.
			if (dateTypeConf == null) {
				ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data errorData = new Data();
				errorData.put("NAME", resourceService.getString("TYPE.default.LABEL"));
				errorData.put("VALUE", dataType);
				throw new BasicBOBeanException(19972, errorData);
			}
			Data result = dataTypeMapper.mapVOToData(dateTypeConf);
			//read data fields and sort them by sequence
			DataFieldFullConfiguration fieldResponse = null;
			List<DataFieldAssignmentRecord> fields = dateTypeConf.getFieldList();
			// The list returned by the service is sorted in place, so field rows come out in
			// sequence order; for example, sequences 30, 10, 20 give rows ordered 10, 20, 30.
			Collections.sort(fields, new DataFiledComparatorOrderedBySeq());
			Data fieldsData = new Data();
			// Each assignment's own field configuration is read, then the assignment-level
			// SEQUENCE and REQUIRED values are added as strings such as "10" and "true".
			for (int i = 0; i < fields.size(); i++) {
				ObjectReference searchRequest = new ObjectReference(fields.get(i).getDataFieldRef());
				fieldResponse = dataFieldConfigurationService.readDataField(searchRequest);
				Data fieldData = fieldDataTypeMapper.mapVOToData(fieldResponse);
				fieldData.put("SEQUENCE", "" + fields.get(i).getSequence());
				fieldData.put("REQUIRED", "" + fields.get(i).isRequired());
				// For validation types L and S, the first VALID_VALUE_LIST row whose DEFAULT is
				// "true" becomes DEFAULT_LIST_VALUE, and the break ignores any later default. If
				// no row is marked as default, the key is not set.
				if ("L".equals(fieldData.get("VALIDATION_TYPE")) || "S".equals(fieldData.get("VALIDATION_TYPE"))) {
					Data listValues = (Data)fieldData.get("VALID_VALUE_LIST");
					for (int j=0 ; j<listValues.size() ; j++) {
						if ("true".equals(listValues.getString("DEFAULT", null, j))) {
							fieldData.put("DEFAULT_LIST_VALUE", listValues.getString("VALUE", null, j));
							break;
						}
					}
				}
				// Rows are appended in sorted order, so the row index in fieldsData matches the
				// position in the sequence.
				fieldsData.addAllRowsFrom(fieldData);
			}
			// The field rows are nested under DATA_FIELD inside the type-level result.
			result.put("DATA_FIELD", fieldsData);
			return result;
		 } catch (BusinessException be) {
		        throw Exceptions.convert(be);
		 } catch (ObjectNotFoundException onfe) {
		    	Data errorData = new Data("COL", onfe.getClassName());
		        errorData.put("VALUE", onfe.getIdentity());	        
		        throw new  BasicBOBeanException(10011, errorData);
		 } catch (TransactionRolledbackLocalException trle) {
			  if (trle.getCausedByException() instanceof ObjectNotFoundException) {
				  ObjectNotFoundException onfe = (ObjectNotFoundException)trle.getCausedByException();
				  Data errorData = new Data("COL", onfe.getClassName());
			  	  errorData.put("VALUE", onfe.getIdentity());	        
			  	  throw new  BasicBOBeanException(10011, errorData);
			  }
			  else {
				  throw trle;
			  }
		 }
	}
	
	/**
	 * Follows dbReadDataType step for step, but the category is fixed to ASSEMBLY, the name comes
	 * from ASSY_DATA_TYPE, HANDLE is read directly as a DataTypeBOHandle, and the assembly mappers
	 * are used.
	 */
	private Data dbReadAssyDataType(Data data) throws BasicBOBeanException {
		//get the data type BO handle
		DataTypeBOHandle dataTypeBOHandle = (DataTypeBOHandle)data.get("HANDLE");
		//get the data type search keys
		String site = (String)data.get("SITE");
		String category = "ASSEMBLY";
		String dataType = (String)data.get("ASSY_DATA_TYPE");
		if (dataTypeBOHandle != null) {
			dataType = dataTypeBOHandle.getDataType();
		}
		else {
			dataTypeBOHandle = new DataTypeBOHandle(site,category, dataType);
		}
		try {
			//read the data type configuration
			DataTypeFullConfiguration dateTypeConf = assignmentConfigurationService.readDataFieldAssignment(new ObjectReference(dataTypeBOHandle.toString()));
			if (dateTypeConf == null) {
				ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data errorData = new Data();
				errorData.put("NAME", resourceService.getString("TYPE.default.LABEL"));
				errorData.put("VALUE", dataType);
				throw new BasicBOBeanException(19972, errorData);
			}
			Data result = assyDataTypeMapper.mapVOToData(dateTypeConf);
			//read data fields and sort them by sequence
			DataFieldFullConfiguration fieldResponse = null;
			List<DataFieldAssignmentRecord> fields = dateTypeConf.getFieldList();
			// Same in-place sequence ordering as in the non-assembly read.
			Collections.sort(fields, new DataFiledComparatorOrderedBySeq());
			Data fieldsData = new Data();
			for (int i = 0; i < fields.size(); i++) {
				ObjectReference searchRequest = new ObjectReference(fields.get(i).getDataFieldRef());
				fieldResponse = dataFieldConfigurationService.readDataField(searchRequest);
				Data fieldData = fieldAssyDataTypeMapper.mapVOToData(fieldResponse);
				fieldData.put("SEQUENCE", "" + fields.get(i).getSequence());
				fieldData.put("REQUIRED", "" + fields.get(i).isRequired());
				// Same rule as above: the first row marked as the default list value wins.
				if ("L".equals(fieldData.get("VALIDATION_TYPE")) || "S".equals(fieldData.get("VALIDATION_TYPE"))) {
					Data listValues = (Data)fieldData.get("VALID_VALUE_LIST");
					for (int j=0 ; j<listValues.size() ; j++) {
						if ("true".equals(listValues.getString("DEFAULT", null, j))) {
							fieldData.put("DEFAULT_LIST_VALUE", listValues.getString("VALUE", null, j));
							break;
						}
					}
				}
				fieldsData.addAllRowsFrom(fieldData);
			}
			result.put("DATA_FIELD", fieldsData);
			return result;
		 } catch (BusinessException be) {
		        throw Exceptions.convert(be);
		 } catch (ObjectNotFoundException onfe) {
		    	Data errorData = new Data("COL", onfe.getClassName());
		        errorData.put("VALUE", onfe.getIdentity());	        
		        throw new  BasicBOBeanException(10011, errorData);
		 } catch (TransactionRolledbackLocalException trle) {
			  if (trle.getCausedByException() instanceof ObjectNotFoundException) {
				  ObjectNotFoundException onfe = (ObjectNotFoundException)trle.getCausedByException();
				  Data errorData = new Data("COL", onfe.getClassName());
			  	  errorData.put("VALUE", onfe.getIdentity());	        
			  	  throw new  BasicBOBeanException(10011, errorData);
			  }
			  else {
				  throw trle;
			  }
		 }
	}
	
	/**
	 * The path is chosen from the handle's category alone, unlike dbRead, which also looks at keys
	 * in the Data.
	 */
	public Data getProperties(BOHandle dataType, String name) throws BasicBOBeanException {
		if (isAssyDataType(dataType)) {
			return getPropertiesAssyDataType(dataType, name);
		}
		else {
			return getPropertiesDataType(dataType, name);
		}
	}
	
	/**
	 * The handle is converted to a DataTypeBOHandle, and only the ASSEMBLY category returns true.
	 */
	private boolean isAssyDataType(BOHandle dataType) {
		DataTypeBOHandle handle = DataTypeBOHandle.convert(dataType);
		if (Category.fromValue(handle.getCategory()).equals(Category.ASSEMBLY)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Looks the type up by name and category instead of by reference. The result holds only the
	 * field rows appended in sequence order, with no type-level data, so a type with no
	 * assignments gives an empty Data.
	 */
	private Data getPropertiesDataType(BOHandle dataType, String name) throws BasicBOBeanException {
		DataTypeBOHandle handle = DataTypeBOHandle.convert(dataType);
		Data result = new Data();
		try {
			DataTypeSearchRequest request = new DataTypeSearchRequest();
			request.setCategory(Category.fromValue(handle.getCategory()));
			request.setName(handle.getDataType());
			//read the data type configuration
			DataTypeFullConfiguration response = assignmentConfigurationService.readDataFieldAssignmentByNameAndCategory(request);
			if (response == null) {
				ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data errorData = new Data();
				errorData.put("NAME", resourceService.getString("TYPE.default.LABEL"));
				errorData.put("VALUE", handle.getDataType());
				throw new BasicBOBeanException(19972, errorData);
			}
			//read data fields and sort them by sequence
			DataFieldFullConfiguration fieldResponse = null;
			Data fieldData = null;
			List<DataFieldAssignmentRecord> fields = response.getFieldList();
			Collections.sort(fields, new DataFiledComparatorOrderedBySeq());
			for (int i=0 ; i<fields.size() ; i++) {
				ObjectReference searchRequest = new ObjectReference(fields.get(i).getDataFieldRef());
				fieldResponse = dataFieldConfigurationService.readDataField(searchRequest);
				fieldData = fieldDataTypeMapper.mapVOToData(fieldResponse);
				fieldData.put("SEQUENCE", "" + fields.get(i).getSequence());
				fieldData.put("REQUIRED", "" + fields.get(i).isRequired());
				// Default list value derived in the same way as in dbReadDataType.
				if ("L".equals(fieldData.get("VALIDATION_TYPE")) || "S".equals(fieldData.get("VALIDATION_TYPE"))) {
					Data listValues = (Data)fieldData.get("VALID_VALUE_LIST");
					for (int j=0 ; j<listValues.size() ; j++) {
						if ("true".equals(listValues.getString("DEFAULT", null, j))) {
							fieldData.put("DEFAULT_LIST_VALUE", listValues.getString("VALUE", null, j));
							break;
						}
					}
				}
				result.addAllRowsFrom(fieldData);
			}
		 } catch (BusinessException be) {
		        throw Exceptions.convert(be);
		 } catch (ObjectNotFoundException onfe) {
		    	Data errorData = new Data("COL", onfe.getClassName());
		        errorData.put("VALUE", onfe.getIdentity());
		        throw new  BasicBOBeanException(10011, errorData);
		 } catch (TransactionRolledbackLocalException trle) {
			  if (trle.getCausedByException() instanceof ObjectNotFoundException) {
				  ObjectNotFoundException onfe = (ObjectNotFoundException)trle.getCausedByException();
				  Data errorData = new Data("COL", onfe.getClassName());
			  	  errorData.put("VALUE", onfe.getIdentity());	        
			  	  throw new  BasicBOBeanException(10011, errorData);
			  }
			  else {
				  throw trle;
			  }
		 }
		 return result;
	}
	
	/**
	 * Counterpart of getPropertiesDataType that maps each field through the assembly field mapper.
	 */
	private Data getPropertiesAssyDataType(BOHandle dataType, String name) throws BasicBOBeanException {
		DataTypeBOHandle handle = DataTypeBOHandle.convert(dataType);
		Data result = new Data();
		try {
			DataTypeSearchRequest request = new DataTypeSearchRequest();
			request.setCategory(Category.fromValue(handle.getCategory()));
			request.setName(handle.getDataType());
			//read the data type configuration
			DataTypeFullConfiguration response = assignmentConfigurationService.readDataFieldAssignmentByNameAndCategory(request);
			if (response == null) {
				ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data errorData = new Data();
				errorData.put("NAME", resourceService.getString("TYPE.default.LABEL"));
				errorData.put("VALUE", handle.getDataType());
				throw new BasicBOBeanException(19972, errorData);
			}
			//read data fields and sort them by sequence
			DataFieldFullConfiguration fieldResponse = null;
			Data fieldData = null;
			List<DataFieldAssignmentRecord> fields = response.getFieldList();
			Collections.sort(fields, new DataFiledComparatorOrderedBySeq());
			for (int i=0 ; i<fields.size() ; i++) {
				ObjectReference searchRequest = new ObjectReference(fields.get(i).getDataFieldRef());
				fieldResponse = dataFieldConfigurationService.readDataField(searchRequest);
				fieldData = fieldAssyDataTypeMapper.mapVOToData(fieldResponse);
				fieldData.put("SEQUENCE", "" + fields.get(i).getSequence());
				fieldData.put("REQUIRED", "" + fields.get(i).isRequired());
				// Same first-default rule for list and S validation types.
				if ("L".equals(fieldData.get("VALIDATION_TYPE")) || "S".equals(fieldData.get("VALIDATION_TYPE"))) {
					Data listValues = (Data)fieldData.get("VALID_VALUE_LIST");
					for (int j=0 ; j<listValues.size() ; j++) {
						if ("true".equals(listValues.getString("DEFAULT", null, j))) {
							fieldData.put("DEFAULT_LIST_VALUE", listValues.getString("VALUE", null, j));
							break;
						}
					}
				}
				result.addAllRowsFrom(fieldData);
			}
		 } catch (BusinessException be) {
		        throw Exceptions.convert(be);
		 } catch (ObjectNotFoundException onfe) {
		    	Data errorData = new Data("COL", onfe.getClassName());
		        errorData.put("VALUE", onfe.getIdentity());
		        throw new  BasicBOBeanException(10011, errorData);
		 } catch (TransactionRolledbackLocalException trle) {
			  if (trle.getCausedByException() instanceof ObjectNotFoundException) {
				  ObjectNotFoundException onfe = (ObjectNotFoundException)trle.getCausedByException();
				  Data errorData = new Data("COL", onfe.getClassName());
			  	  errorData.put("VALUE", onfe.getIdentity());	        
			  	  throw new  BasicBOBeanException(10011, errorData);
			  }
			  else {
				  throw trle;
			  }
		 }
		 return result;
	}
	
	/**
	 * Searches the category with an empty name and appends one mapped row per returned
	 * configuration, in the order the service returns them.
	 */
	public Data getDataTypes(String site, String category) throws BasicBOBeanException {
		Data result = new Data();
		try {
			 DataTypeSearchRequest request = new DataTypeSearchRequest();
			 request.setCategory(Category.fromValue(category));
			 request.setName("");
			 List<DataTypeBasicConfiguration> response = assignmentConfigurationService.findDataFieldAssignmentsByCategory(request);
			 Data responseData = null;
			 for (DataTypeBasicConfiguration type : response) {
				 responseData = dataTypeBasicMapper.mapVOToData(type);
				 result.addAllRowsFrom(responseData);
			 }
		 } catch (BusinessException be) {
		        throw Exceptions.convert(be);
		 } catch (ObjectNotFoundException onfe) {
		    	Data errorData = new Data("COL", onfe.getClassName());
		        errorData.put("VALUE", onfe.getIdentity());
		        throw new  BasicBOBeanException(10011, errorData);
		 } catch (TransactionRolledbackLocalException trle) {
			  // The same unwrapping of a not-found cause from a rolled-back transaction as in the
			  // reads above.
			  if (trle.getCausedByException() instanceof ObjectNotFoundException) {
				  ObjectNotFoundException onfe = (ObjectNotFoundException)trle.getCausedByException();
				  Data errorData = new Data("COL", onfe.getClassName());
			  	  errorData.put("VALUE", onfe.getIdentity());	        
			  	  throw new  BasicBOBeanException(10011, errorData);
			  }
			  else {
				  throw trle;
			  }
		 }
		 return result;
	}
	
	/**
	 * Orders assignments by the natural ordering of their sequence values; Collections.sort is
	 * stable, so assignments with equal sequences keep their original relative order.
	 */
	private class DataFiledComparatorOrderedBySeq
	implements Comparator<DataFieldAssignmentRecord> {
		
		public int compare(DataFieldAssignmentRecord arg0, DataFieldAssignmentRecord arg1) {
			return arg0.getSequence().compareTo(arg1.getSequence());
		}
		
	}
	
	private ArrayList<String> parseArgs(String arg) {
		ArrayList<String> result = new ArrayList<String>();
		if (arg != null && !"".equals(arg)) {
			String[] args = arg.split(",");
			for (int i=0 ; i<args.length ; i++) {
				result.add(args[i].trim());
			}
		}
		return result;
	}
	
	/**
	 * Returns false only when a recognised reference field has a non-empty value that fails its
	 * lookup; any other field name, or an empty value, returns true.
	 */
	public boolean validateDataField(Data dataFieldData) throws BasicBOBeanException {
		String dataField = (String)dataFieldData.get("DATA_FIELD");
		String dataAttr = (String)dataFieldData.get("DATA_ATTR");
		String site = (String)dataFieldData.get("SITE");
		// COMPONENT_BO is converted up front but used only on the REVISION/REV path, which takes
		// its item name from it.
		ItemBOHandle componentBOHandle = ItemBOHandle.convert(dataFieldData.getHandle("COMPONENT_BO"));
		
		InventoryBOInterface invEJB = (InventoryBOInterface)ServiceLocator.getService("InventoryBO");
		
		// The three inventory-style fields share one lookup by site and value that reads HANDLE
		// and INVENTORY_CONTEXT_GBO; they differ only in what they require of the context column.
		if ("INVENTORY_ID".equals(dataField) || "INVENTORY_ID_SFC".equals(dataField) || "SFC".equals(dataField)) {
			if (dataAttr != null && dataAttr.length() > 0) {
				InventoryBOHandle invHandle = new InventoryBOHandle(site, dataAttr);
				Data invData = invEJB.getProperties(invHandle, "HANDLE, INVENTORY_CONTEXT_GBO");
				String handle = null;
				String invContextGbo = null;
				if (invData != null) {
					handle = (String)invData.get("HANDLE");
					invContextGbo=(String)invData.get("INVENTORY_CONTEXT_GBO");
				}
				// INVENTORY_ID needs an existing record with no context, INVENTORY_ID_SFC accepts
				// either, and SFC needs a context. For example, a record that has both a handle
				// and a context fails INVENTORY_ID but passes INVENTORY_ID_SFC and SFC.
				if ("INVENTORY_ID".equals(dataField)) {
					if (invData != null && handle != null && invContextGbo == null) {
						return true;
					}
					return false;
				}
				if ("INVENTORY_ID_SFC".equals(dataField)) {
					if (invData != null && handle != null) {
						return true;
					}
					return false;
				}
				if ("SFC".equals(dataField)) {
					if (invData != null && handle != null && invContextGbo != null) {
						return true;
					}
					return false;
				}
			}
			// An empty inventory value is not checked and counts as valid.
			return true;
		}
		
		// REVISION and REV pair the item from COMPONENT_BO with the value as the revision, while
		// COMPONENT uses the value as the item with revision "#".
		if ("COMPONENT".equals(dataField) || "REVISION".equals(dataField)  || "REV".equals(dataField)) {
			if (dataAttr != null && dataAttr.length() > 0) {
				ItemBOInterface itemEJB = (ItemBOInterface)ServiceLocator.getService("ItemBO");
				ItemBOHandle validComponentHandle = null;
				if ("REVISION".equals(dataField) || "REV".equals(dataField)) {
					String component=componentBOHandle.getItem();
					validComponentHandle = new ItemBOHandle(site, component, dataAttr);
				}
				else {
					validComponentHandle = new ItemBOHandle(site, dataAttr, "#");
				}
				// A null result and a BasicBOBeanException from the item lookup both count as
				// invalid, so lookup errors give false instead of propagating.
				try {
					Data itemData = itemEJB.getProperties(validComponentHandle, "HANDLE");
					if (itemData == null) {
						return false;
					}
					return true;
				}
				catch (BasicBOBeanException be2) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * The setters below inject the collaborators; each must be called before the public methods
	 * that use its field.
	 */
	public void setDataValueService(
			DataValueServiceInterface dataValueService) {
		this.dataValueService = dataValueService;
	}

	public void setAssignmentConfigurationService(
			DataTypeConfigurationServiceInterface assignmentConfigurationService) {
		this.assignmentConfigurationService = assignmentConfigurationService;
	}

	public void setDataFieldConfigurationService(
			DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
		this.dataFieldConfigurationService = dataFieldConfigurationService;
	}
	
	public void setDataTypeMapper(ClassMapper dataTypeMapper) {
		this.dataTypeMapper = dataTypeMapper;
	}

	public void setDataTypeBasicMapper(ClassMapper dataTypeBasicMapper) {
		this.dataTypeBasicMapper = dataTypeBasicMapper;
	}

	public void setAssyDataTypeMapper(ClassMapper assyDataTypeMapper) {
		this.assyDataTypeMapper = assyDataTypeMapper;
	}

	public void setFieldDataTypeMapper(ClassMapper fieldDataTypeMapper) {
		this.fieldDataTypeMapper = fieldDataTypeMapper;
	}

	public void setFieldAssyDataTypeMapper(ClassMapper fieldAssyDataTypeMapper) {
		this.fieldAssyDataTypeMapper = fieldAssyDataTypeMapper;
	}
}
