package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Labor Subtype Configuration Service
 * 
 */
public interface LaborSubtypeConfigurationServiceInterface {

    /**
     * Create a labor subtype record
     * 
     * 
     */
    public LaborSubtypeFullConfiguration createLaborSubtype(LaborSubtypeConfiguration request)
        throws BusinessException;

    /**
     * Find labor subtypes by laborType
     * 
     * 
     */
    public Collection<LaborSubtypeBasicConfiguration> findLaborSubTypeByKeyFields(FindLaborSubtypeByKeyFieldsRequest request)
        throws BusinessException;

}
