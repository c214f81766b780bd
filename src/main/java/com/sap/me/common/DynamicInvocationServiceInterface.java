package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;

import java.util.Collection;

/**
 * Dynamic Invocation Service is used to invoke service functions described by a request.
 * 
 * 
 */
public interface DynamicInvocationServiceInterface {

    /**
     * Execute a request using the specified service.
     * 
     * @param request
     * @return the results of the invocation
     * @throws BusinessException
     * @throws BusinessValidationException
     * 
     */
    <T> Collection<T> invoke(ServiceInvocationRequest request) throws BusinessException,
            BusinessValidationException;

    /**
     * Execute requests using the specified services.
     * 
     * @param requests
     * @return a list of invoke responses
     * @throws BusinessException
     * @throws BusinessValidationException
     * 
     */
    ServiceInvocationResponses invokeBatch(ServiceInvocationRequests requests)
            throws BusinessException, BusinessValidationException;
}
