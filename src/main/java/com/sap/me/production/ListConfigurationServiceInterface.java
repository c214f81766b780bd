package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.InvalidColumnValueException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.exception.listconfig.ColumnSequenceMustBePositiveWholeNumberException;
import com.sap.me.production.exception.listconfig.DuplicateColumnNamesException;
import com.sap.me.production.exception.listconfig.DuplicateColumnSequenceException;
import com.sap.me.production.exception.listconfig.DuplicateSortOrderValuesException;
import com.sap.me.production.exception.listconfig.InvalidListTypeException;
import com.sap.me.production.exception.listconfig.MaximumRowsMustBeWholeNumberException;
import com.sap.me.production.exception.startservice.RequiredValueMissingException;

import java.util.Collection;

/**
 * List Configuration Service
 * 
 */
public interface ListConfigurationServiceInterface {

    /**
     * Returns list key data
     * 
     * @param listRef List reference
     * @return list key data
     * @throws BusinessException Business Exception
     */
    ListKeyData findListKeyDataByRef(ObjectReference listRef)
        throws BusinessException;

    /**
     * Returns list configuration
     * 
     * @param findRequest Find list request
     * @return List Configuration
     */
    FindListConfigurationResponse findListConfiguration(FindListConfigurationRequest findRequest);

    /**
     * Create a List
     * 
     * @param listConfiguration List configuration
     * @return List Output
     * @throws BusinessException Indicates that the input data is invalid
     */
    ListFullConfiguration createListConfiguration(ListConfiguration listConfiguration)
        throws DuplicateColumnNamesException, DuplicateSortOrderValuesException, InvalidColumnValueException,
        ColumnSequenceMustBePositiveWholeNumberException, DuplicateColumnSequenceException,
        MaximumRowsMustBeWholeNumberException, InvalidListTypeException, RequiredValueMissingException,
        BusinessException;

    /**
     * Returns list configurations by key fields
     * 
     * @param findRequest Find list by key fields
     * @return List Configurations
     * @throws BusinessException Business Exception
     */
    Collection<ListBasicConfiguration> findListConfigurationByKeyFields(FindListConfigurationByKeyFieldsRequest findRequest)
        throws BusinessException;
}
