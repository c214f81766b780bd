package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * This interface defines basic services that operate on Sfc Assembly Data objects.
 * 
 *
 */
public interface SfcAssyDataServiceInterface 
    {

    /**
     * Performs a find on SfcAssyDataDomain matching the criteria defined by the SfcAssyDataRequest attributes.
     * 
     * @param inSfcAssyDataRequest instance of {@link SfcAssyDataRequest}
     * @return Collection<SfcAssyDataResponse> instance of {@link SfcAssyDataResponse} 
     * @throws BusinessException
     */
    public Collection<SfcAssyDataResponse> findSfcAssyDataBySfcAssy(SfcAssyDataRequest inSfcAssyDataRequest) throws BusinessException;

    }
