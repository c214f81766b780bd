package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * This service is used to manage component time logs
 */
public interface CompTimeLogServiceInterface
{
    /**
     * This service is used to close all components with open records
     *
     * @throws BusinessException
     */
    void closeAllCompTimeSlots(ObjectReference resourceRef) throws BusinessException;

    /**
     * This service is used to retrieve a list of all current and pending {@link ComponentTimeLogRecord} on an sfc order
     *
     * @return {@link List<ComponentTimeLogRecord>}
     * @throws BusinessException
     */
    List<ComponentTimeLogRecord> getCurrentAndPendingComponentTimeLogRecords(ComponentTimeLogRecordsRequest componentTimeLogRecordsRequest) throws BusinessException;

    /**
     * This service is used to validate if a current consumed component can be substituted for a
     * alternate component (or item) instead.
     *
     * @return {@link Boolean}
     * @throws BusinessException
     */
    boolean isValidAlternate(ValidateAlternateComponentRequest request) throws BusinessException;

    /**
     * This service is used to retrieve a list of all current and pending {@link StagingComponentTimeLogRecord} on an sfc order
     *
     * @return {@link List<StagingComponentTimeLogRecord>}
     * @throws BusinessException
     */
    List<StagingComponentTimeLogRecord> findStagingComponentTimeLogRecords(StagingComponentTimeLogRecordsRequest stagingComponentTimeLogRecordsRequest) throws BusinessException;

}
