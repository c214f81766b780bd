/*
 * JAXB registry holding a no-argument factory method for each listed bound type of this package.
 * Each method only returns a new, empty instance, and no state is shared between calls. JAXB finds
 * the registry through its annotation and can use these methods to build objects while
 * unmarshalling XML into this package's types. Because every object starts empty, callers fill it
 * through its setters or list getters before use.
 */
package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry reflectively, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Every method below builds a fresh object on each call, so two calls never return the same
     * instance.
     */
    public DataTypeFullConfiguration createDataTypeFullConfiguration() {
        return new DataTypeFullConfiguration();
    }

    public DataTypeBasicConfiguration createDataTypeBasicConfiguration() {
        return new DataTypeBasicConfiguration();
    }

    public DataFieldInfo createDataFieldInfo() {
        return new DataFieldInfo();
    }

    public DataTypeKeyData createDataTypeKeyData() {
        return new DataTypeKeyData();
    }

    public DataFieldBasicConfiguration createDataFieldBasicConfiguration() {
        return new DataFieldBasicConfiguration();
    }

    public DataFieldVO createDataFieldVO() {
        return new DataFieldVO();
    }

    public DataFieldValidValueTranslation createDataFieldValidValueTranslation() {
        return new DataFieldValidValueTranslation();
    }

    public DataFieldTranslation createDataFieldTranslation() {
        return new DataFieldTranslation();
    }

    public FindDataFieldByNameMaskRequest createFindDataFieldByNameMaskRequest() {
        return new FindDataFieldByNameMaskRequest();
    }

    public DataFieldValuePair createDataFieldValuePair() {
        return new DataFieldValuePair();
    }

    public DataTypeInfo createDataTypeInfo() {
        return new DataTypeInfo();
    }

    public DataFieldValidValue createDataFieldValidValue() {
        return new DataFieldValidValue();
    }

    public FindDataFieldByTypeResponse createFindDataFieldByTypeResponse() {
        return new FindDataFieldByTypeResponse();
    }

    public DataTypeConfiguration createDataTypeConfiguration() {
        return new DataTypeConfiguration();
    }

    public FindDataFieldDataResponse createFindDataFieldDataResponse() {
        return new FindDataFieldDataResponse();
    }

    public DataFieldListVODFA createDataFieldListVODFA() {
        return new DataFieldListVODFA();
    }

    public DataFieldListVO createDataFieldListVO() {
        return new DataFieldListVO();
    }

    /**
     * Returns a request whose dataTypeRef is null and whose two lists are created only when first
     * read through their getters.
     */
    public ValidateDataFieldsRequest createValidateDataFieldsRequest() {
        return new ValidateDataFieldsRequest();
    }

    public DataTypeSearchRequest createDataTypeSearchRequest() {
        return new DataTypeSearchRequest();
    }

    public DataFieldAssignmentRecord createDataFieldAssignmentRecord() {
        return new DataFieldAssignmentRecord();
    }

    public DataFieldConfiguration createDataFieldConfiguration() {
        return new DataFieldConfiguration();
    }

    public DataFieldFullConfiguration createDataFieldFullConfiguration() {
        return new DataFieldFullConfiguration();
    }

    public ExtraDataValuePair createExtraDataValuePair() {
        return new ExtraDataValuePair();
    }

    public DataFieldReferenceBatchRequest createDataFieldReferenceBatchRequest() {
        return new DataFieldReferenceBatchRequest();
    }

    /**
     * The response counterpart likewise starts with a null dataTypeRef and lazily created lists.
     */
    public ValidateDataFieldsResponse createValidateDataFieldsResponse() {
        return new ValidateDataFieldsResponse();
    }

    public FindDataFieldByNameRequest createFindDataFieldByNameRequest() {
        return new FindDataFieldByNameRequest();
    }

    public FindDataFieldByTypeRequest createFindDataFieldByTypeRequest() {
        return new FindDataFieldByTypeRequest();
    }

    public DataTypeFieldVO createDataTypeFieldVO() {
        return new DataTypeFieldVO();
    }

    public DataFieldReferenceRequest createDataFieldReferenceRequest() {
        return new DataFieldReferenceRequest();
    }

}
