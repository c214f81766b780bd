package com.sap.me.activity.impl;

import com.sap.me.frame.domain.BusinessException;

/**
 * Defines the service contract for executing activity hooks
 */
public interface ActivityHookServiceInterface {

    /**
     * Executes the hook associated with given hook DTO, passing the necessary data.
     *
     * @param hookDTO the DTO defining the hook to execute.
     * @param hookData the data for the execution of the hook.
     * @param <T> the type of the hook data
     * @param <U> the type of the result
     * @return the result of the execution
     * @throws HookActivityServiceException exception in case of error in hook execution.
     * @throws com.sap.me.frame.domain.BusinessException exception in case of error in the hook execution.
     */
    @SuppressWarnings("rawtypes")
	<T, U> U execute (ActivityHookDTO hookDTO, T hookData) throws
    	HookActivityServiceException, BusinessException;

   

}
