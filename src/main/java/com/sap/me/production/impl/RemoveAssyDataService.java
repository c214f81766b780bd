/*
 * Validates the data-field values a user enters when an assembled component is removed. The
 * request names a removal data type. Each entered field is looked up by name through the
 * data-field configuration service, and its value is paired with the field's reference. Optional
 * item and SFC references are added as extra data. The data value service then validates and
 * calculates the whole set, and its answer is mapped into the production-side response type. Both
 * services are injected through setters and must be set before validation runs.
 */
package com.sap.me.production.impl;

import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataValueServiceInterface;
import com.sap.me.datatype.ExtraDataValuePair;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.datatype.ValidateDataFieldsRequest;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.RemovalAssyDataValidationRequest;
import com.sap.me.production.RemoveAssyDataServiceInterface;
import com.sap.me.production.RemoveDataField;
import com.sap.me.production.ValidateDataFieldsResponse;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Server implementation class for RemoveAssyDataService service interface method implementations
 */
public class RemoveAssyDataService implements RemoveAssyDataServiceInterface, Initializable {

    private DataValueServiceInterface dataValueService;
    private DataFieldConfigurationServiceInterface dataFieldConfigurationService;

    /**
     * Has an empty body, so initialization leaves both services as the setters left them.
     */
    public void initialize()
    {
    }

    /**
     * Validates the removal assembly data
     */
    @Override
    public ValidateDataFieldsResponse validateRemovalAssemblyFields(RemovalAssyDataValidationRequest request) throws AssemblyDataFieldRequiredException, BusinessException {

        String removalAssyDataTypeRef = request.getRemovalAssyDataTypeRef();

        // With no removal data type there is nothing to validate, so an empty response is
        // returned.
        if(removalAssyDataTypeRef == null) {
            return new ValidateDataFieldsResponse();
        }

        // A reference that is not a valid data type handle also yields an empty response, without
        // calling either service.
        if (DataTypeBOHandle.isValidHandle(removalAssyDataTypeRef)) {

            ValidateDataFieldsRequest validateRequest = new ValidateDataFieldsRequest(removalAssyDataTypeRef);
            
            List<RemoveDataField> cFields = request.getRemoveDataFields();
            
            // Each field's attribute is used as the data-field name. The configuration that comes
            // back supplies the reference that the value is bound to.
            for(RemoveDataField field : cFields){
            	FindDataFieldByNameRequest dfsr = new FindDataFieldByNameRequest();
            	dfsr.setFieldName(field.getAttribute());
                DataFieldFullConfiguration dffc = dataFieldConfigurationService.readDataFieldByName(dfsr);
                DataFieldValuePair dfvp = new DataFieldValuePair(dffc.getRef());
                dfvp.setValue(field.getValue());
                validateRequest.getCollectedFieldList().add(dfvp);
            }
                    
             List<ExtraDataValuePair> extraDataList = new ArrayList<ExtraDataValuePair>();

            // This pair carries the item reference under the key "itemRef".
            ExtraDataValuePair dataFieldSfc = null;
            if(!Utils.isBlank(request.getItemRef()))
            {
                dataFieldSfc = new ExtraDataValuePair();
                dataFieldSfc.setKey("itemRef");
                dataFieldSfc.setValue(request.getItemRef());
                extraDataList.add(dataFieldSfc);
            }

            // This pair carries the SFC reference under the key "sfcRef".
            ExtraDataValuePair dataFieldItem = null;
            if(!Utils.isBlank(request.getSfcRef()))
            {
                dataFieldItem = new ExtraDataValuePair();
                dataFieldItem.setKey("sfcRef");
                dataFieldItem.setValue(request.getSfcRef());
                extraDataList.add(dataFieldItem);
            }

            // The extra-data list is set only when at least one reference was non-blank; otherwise
            // the request keeps its default.
            if(extraDataList.size()>0)
                validateRequest.setExtraDataList(extraDataList);

            com.sap.me.datatype.ValidateDataFieldsResponse responce = dataValueService.validateAndCalculate(validateRequest);

           // Copies the datatype-package response into the production-package
           // ValidateDataFieldsResponse that this service's interface returns.
           return BeanMappingUtils.map(responce, ValidateDataFieldsResponse.class, new BeanMapperFlag[0]);
        }
        else {
            return new ValidateDataFieldsResponse();
        }
    }

    private boolean containsDataField(List<RemoveDataField> removeDataFields,
            String dataFieldName) {
        for(RemoveDataField removeDataField : removeDataFields) {
            if (dataFieldName.equals(removeDataField.getAttribute()))
                return true;
        }
        return false;
    }

    // ---------- Dependencies injection ----------
	public void setDataValueService(DataValueServiceInterface dataValueService)
    {
		this.dataValueService = dataValueService;
	}

    public void setDataFieldConfigurationService(
            DataFieldConfigurationServiceInterface dataFieldConfigurationService)
    {
        this.dataFieldConfigurationService = dataFieldConfigurationService;
    }
}
