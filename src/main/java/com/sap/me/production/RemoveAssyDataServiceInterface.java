package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * The validation method declares AssemblyDataFieldRequiredException alongside BusinessException,
 * so callers must handle or propagate both.
 */
public interface RemoveAssyDataServiceInterface {


    /**
     * Validates whether removal assembly data fields are complete
     *
     * param removalRequest
     * return ValidateDataFieldsResponse
     * throws AssemblyDataFieldRequiredException
     * throws BusinessException
     */
    public ValidateDataFieldsResponse validateRemovalAssemblyFields(RemovalAssyDataValidationRequest removalRequest) throws AssemblyDataFieldRequiredException, BusinessException;



}
