/*
 * Converts a data type's full configuration into a read-NC-data-type response, copying name and
 * description and building one NC field per assigned data field. Each assignment's reference is
 * resolved through the data field configuration service, which must be injected with the setter
 * before map is called. Fields whose name matches a FieldName constant become standard fields and
 * all others become custom fields. Each field then gets its label, required flag, sequence, a
 * validation type translated from the field type, and its valid values.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.FieldType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.nonconformance.CustomNCDataField;
import com.sap.me.nonconformance.FieldName;
import com.sap.me.nonconformance.FieldValidationType;
import com.sap.me.nonconformance.NCDataFieldValidValue;
import com.sap.me.nonconformance.NCDataTypeField;
import com.sap.me.nonconformance.ReadNCDataTypeResponse;
import com.sap.me.nonconformance.StandardNCDataField;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

public class DTFullConfigToReadNCDTRespClassMapper
	extends GenericBeanMapper<DataTypeFullConfiguration, ReadNCDataTypeResponse> {
	
	/**
	 * Injected through setDataFieldConfigService; map reads one field configuration through it per
	 * assigned field.
	 */
	protected DataFieldConfigurationServiceInterface dataFieldConfigService;
	
	@Override
	public void initialize() {
		super.initialize();
	}
	
	@Override
	public void map(DataTypeFullConfiguration dtConfig, ReadNCDataTypeResponse response, BeanMapperFlag... flags) throws BeanMappingException
	{
		// A null configuration leaves the response unchanged.
		if (dtConfig == null)
			return;
		
		response.setDataTypeName(dtConfig.getName());
		response.setDescription(dtConfig.getDescription());
		
		List<DataFieldAssignmentRecord> dtFields = dtConfig.getFieldList();
		// With no assigned fields setDataFields is not called, so the response's field list is
		// left as it was.
		if (dtFields != null && dtFields.size() > 0) {
			
			// Holds the names of the FieldName constants in declaration order, so an index found
			// in stdFieldNames is also the index into fieldNames; for example, a configured name
			// "DEFECT_COUNT" resolves to FieldName.DEFECT_COUNT.
			FieldName fieldNames[] = FieldName.values();
			List<String> stdFieldNames = new ArrayList<>(fieldNames.length);
			for (FieldName fieldName : fieldNames)
				stdFieldNames.add(fieldName.name());
			
			List<NCDataTypeField> ncFields = new ArrayList<>(dtFields.size());
			DataFieldFullConfiguration dtFieldConfig;
			for (DataFieldAssignmentRecord dtField : dtFields) {
				
				String dtFieldRef = dtField.getDataFieldRef();
				
				try {
					dtFieldConfig = dataFieldConfigService.readDataField(new ObjectReference(dtFieldRef));
				} catch (BusinessException ex) {
					throw new BeanMappingException(ex);
				}
				
				NCDataTypeField ncField;
				if (stdFieldNames.indexOf(dtFieldConfig.getName()) >= 0) {
					StandardNCDataField stdNCField = new StandardNCDataField();
					ncField = stdNCField;
					stdNCField.setFieldName(fieldNames[stdFieldNames.indexOf(dtFieldConfig.getName())]);
				} else {
					CustomNCDataField custNCField = new CustomNCDataField();
					ncField = custNCField;
					custNCField.setFieldName(dtFieldConfig.getName());
				}
				
				ncField.setDescription(dtFieldConfig.getLabel());
				
				Boolean required = dtField.isRequired();
				// A missing required flag counts as not required.
				ncField.setRequired(required == null ? false : required.booleanValue());
				
				// The defect count field is always considered required.
				if (ncField instanceof StandardNCDataField) {
					StandardNCDataField stdNCField = (StandardNCDataField)ncField;
					if (stdNCField.getFieldName().equals(FieldName.DEFECT_COUNT))
						ncField.setRequired(true);
				}
		
				ncField.setSequence(dtField.getSequence());
				
				// A field type not matched by this chain leaves the validation type null.
				FieldValidationType ncFieldType = null;
				FieldType dtFieldType = dtFieldConfig.getType();
				if (dtFieldType.equals(FieldType.CHECKBOX))	
					ncFieldType = FieldValidationType.CHECK_BOX;
				else if (dtFieldType.equals(FieldType.DATE))
					ncFieldType = FieldValidationType.DATE;
				else if (dtFieldType.equals(FieldType.NUMBER))
					ncFieldType = FieldValidationType.NUMBER;
				else if (dtFieldType.equals(FieldType.TEXT))
					ncFieldType = FieldValidationType.TEXT;
				else if (dtFieldType.equals(FieldType.TEXT_AREA))
					ncFieldType = FieldValidationType.TEXT_AREA;
				else if (dtFieldType.equals(FieldType.LIST))
					ncFieldType = FieldValidationType.LIST;
				else if (dtFieldType.equals(FieldType.SELECTED_SET))
					ncFieldType = FieldValidationType.SELECTED_SET;
				ncField.setValidationType(ncFieldType);
				
				List<DataFieldValidValue> dtValidValues = dtFieldConfig.getValidValueList();
				// Valid values are copied field by field; a field without valid values gets no
				// list set.
				if (dtValidValues != null && dtValidValues.size() > 0) {
					List<NCDataFieldValidValue> ncValidValues = new ArrayList<>(dtValidValues.size());
					NCDataFieldValidValue ncValidValue;
					for (DataFieldValidValue dtValidValue : dtValidValues) {
						ncValidValue = new NCDataFieldValidValue();
						ncValidValue.setDefault(dtValidValue.isDefault());
						ncValidValue.setLabel(dtValidValue.getLabel());
						ncValidValue.setRef(dtValidValue.getRef());
						ncValidValue.setSequence(dtValidValue.getSequence());
						ncValidValue.setValue(dtValidValue.getValue());
						ncValidValues.add(ncValidValue);
					}
					ncField.setValidValueList(ncValidValues);
				}
				
				ncFields.add(ncField);
			}
			response.setDataFields(ncFields);
		}
	}
	
	public void setDataFieldConfigService(DataFieldConfigurationServiceInterface dataFieldConfigService) {
		this.dataFieldConfigService = dataFieldConfigService;
	}
}
