package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Logging service for SFC and resource time events. Only logPlaceSfcInWorkRequest and
 * logResourceStatusChanged return a response carrying the new log id. The split, bulk
 * place-in-work and remove-from-work calls return nothing, so callers cannot get an id from them.
 * Every method declares BusinessException only.
 */
public interface ResourceTimeLogServiceInterface {

    /**
     * log the sfc split action got called
     * 
     * @param request
     *            <strong>OCC.SCM</strong> the request containing the split data
     * @throws BusinessException
     *             the internal error occurred
     */
    abstract void logSfcSplitRequest(LogSfcSplitRequest request)
            throws BusinessException;

    /**
     * log a place sfc in work request
     * 
     * @param request
     *            <strong>OCC.SCM</strong> the request containing the place in work data
     * @return <strong>OCC.SCM</strong> the returned in work logid
     * @throws BusinessException
     *             the internal error occurred
     */
    abstract LogPlaceSfcInWorkResponse logPlaceSfcInWorkRequest(LogPlaceSfcInWorkRequest request)
            throws BusinessException;

    /**
     * log a place sfcs in work request
     * 
     * @param request
     *            <strong>OCC.SCM</strong> the request containing the place in work data
     * @throws BusinessException
     *             the internal error occurred
     */
    abstract void logPlaceSfcsInWorkRequest(LogPlaceSfcsInWorkRequest request)
            throws BusinessException;

    /**
     * log a remove sfc from work request
     * 
     * @param request
     *            <strong>OCC.SCM</strong> containing the relevant data
     * @throws BusinessException
     *             the internal error occurred
     */
    abstract void logRemoveSfcFromWorkRequest(LogRemoveSfcFromWorkRequest request)
            throws BusinessException;

    /**
     * log a resource status changed action got called
     * 
     * @param request
     *            <strong>OCC.SCM</strong> the request containing the changed resource status data
     * @return <strong>OCC.SCM</strong> the returned status logid
     * @throws BusinessException
     *             the error occurred
     */
    abstract LogResourceStatusChangedResponse logResourceStatusChanged(LogResourceStatusChangedRequest request)
            throws BusinessException;

    /**
     * the find log by details operation
     * 
     * @param request
     *            <strong>OCC.SCM</strong> the request containing the details
     * @return <strong>OCC.SCM</strong> the found resource time logs, if any
     * @throws BusinessException
     *             the internal error occurred
     */
    abstract FindResourceTimeLogByDetailsResponse findLogByDetails(FindResourceTimeLogByDetailsRequest request)
            throws BusinessException;
}
