/*
 * Declares create, update, read, filtered find, delete and cache flush for stored service
 * configurations. Create, update and read all return the full form. Read and delete address a
 * record by ObjectReference, and the filtered search returns basic configurations.
 */
package com.sap.me.activity.internal;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface ServiceConfigurationServiceInterface {


    public ServiceFullConfiguration createServiceConfiguration(ServiceConfiguration request)
        throws BusinessException
    ;

    public ServiceFullConfiguration updateServiceConfiguration(ServiceFullConfiguration request)
        throws BusinessException
    ;

    public ServiceFullConfiguration readServiceConfiguration(ObjectReference request)
        throws BusinessException
    ;

    public Collection<ServiceBasicConfiguration> findServiceConfigurationsByFilters(FindServiceConfigurationsByFiltersRequest request)
        throws BusinessException
    ;

    public void deleteServiceConfiguration(ObjectReference request)
        throws BusinessException
    ;

    /**
     * This is the only operation here that declares no BusinessException.
     */
    public void flushServiceConfigurationCache();

}
