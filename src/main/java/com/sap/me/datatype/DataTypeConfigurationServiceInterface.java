/*
 * Declares the service operations for data type configurations: lookups by reference, by name and
 * category or by category alone, then create, update, validate and delete, plus flushing a data
 * field configuration cache. Reads return either the basic form or the full configuration.
 */
package com.sap.me.datatype;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Service interface for the DataTypeConfigurationService object.
 * 
 */
public interface DataTypeConfigurationServiceInterface {

    public DataTypeKeyData findDataFieldAssignmentKeyDataByRef(ObjectReference ref) throws BusinessException;

    /**
     * Declares separate exceptions for a data type that is not found and one not found for the
     * requested category.
     */
    public DataTypeFullConfiguration readDataFieldAssignmentByNameAndCategory(DataTypeSearchRequest dataTypeConfigurationSearchRequest) throws DataTypeNotFoundException,
            DataTypeNotFoundForCategoryException, BusinessException;

    public List<DataTypeBasicConfiguration> findDataFieldAssignmentsByCategory(DataTypeSearchRequest dataTypeConfigurationSearchRequest)
            throws BusinessException;

    public DataTypeFullConfiguration readDataFieldAssignment(ObjectReference ref) throws BusinessException;

    /**
     * Create takes the plain configuration and returns the full form; update, below, takes and
     * returns the full form.
     */
    public DataTypeFullConfiguration createDataFieldAssignment(DataTypeConfiguration dataFieldAssignment) throws ActivityNotExistException, DuplicateValuesException,
            SequenceNumberDuplicatedException, PositiveWholeNumberException, ListTypeIsInvalidForCategoryException, BusinessException;

    public DataTypeFullConfiguration updateDataFieldAssignment(DataTypeFullConfiguration dataFieldAssignment) throws ActivityNotExistException, DuplicateValuesException,
            SequenceNumberDuplicatedException, PositiveWholeNumberException, ListTypeIsInvalidForCategoryException, BusinessException;

    public void deleteDataFieldAssignment(ObjectReference ref) throws SfcCategoryDefaultDataTypeDeletionExcetion, BusinessException;

    /**
     * Declares the same checked exceptions as create and update but returns nothing.
     */
    public void validateDataFieldAssignment(DataTypeConfiguration dataFieldAssignment) throws ActivityNotExistException, DuplicateValuesException,
            SequenceNumberDuplicatedException, PositiveWholeNumberException, ListTypeIsInvalidForCategoryException, BusinessException;

    public DataTypeInfo readDataTypeInfoByRef(ObjectReference ref) throws BusinessException;

    public void flushDataFieldConfigurationCache();
}
