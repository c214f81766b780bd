/*
 * Declares two operations of a DPMO category configuration service: creating a category from a
 * configuration, and finding basic configurations by key fields; either may throw
 * BusinessException.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface DPMOCategoryConfigurationServiceInterface {

    public DpmoCategoryFullConfiguration createDPMOCategory(DpmoCategoryConfiguration dpmoCategoryConfiguration)
        throws BusinessException;

    public Collection<DpmoCategoryBasicConfiguration> findDpmoCategoryByKeyFields(FindDpmoCategoryConfigurationsByKeyFieldsRequest request)
        throws BusinessException;

}
