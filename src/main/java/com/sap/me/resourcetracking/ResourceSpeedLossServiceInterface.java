/*
 * Declares the service contract for resource speed loss records: finding, creating, reading,
 * updating and deleting single entries or a batch, looking up key data by reference, and
 * calculating per-record and aggregated speed loss. Create, read and update return the full
 * configuration, which adds the reason code description to the basic fields. Most operations throw
 * BusinessException, and several also declare exceptions for a missing record, out-of-order dates,
 * a missing standard rate or a loss past a limit.
 */
package com.sap.me.resourcetracking;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.resourcetracking.exception.DatesAreNotInChronologicalOrderException;
import com.sap.me.resourcetracking.exception.NoRecordFoundException;
import com.sap.me.resourcetracking.exception.SpeedLossPastLimitException;
import com.sap.me.resourcetracking.exception.StandardRateNotFoundException;

import java.util.List;

public interface ResourceSpeedLossServiceInterface {

    public List<ResourceSpeedLossConfiguration> findResourceSpeedLoss(FindResourceSpeedLossRequest request) throws BusinessException;

    public ResourceSpeedLossConfiguration createResourceSpeedLoss(ResourceSpeedLossConfiguration resourceSpeedLoss) throws BusinessException, DatesAreNotInChronologicalOrderException, SpeedLossPastLimitException;

    public ResourceSpeedLossConfiguration updateResourceSpeedLoss(UpdateResourceSpeedLossRequest request) throws BusinessException, NoRecordFoundException;

    public void deleteResourceSpeedLoss(ObjectReference resourceSpeedLossObjectReference) throws BusinessException, NoRecordFoundException;

    /**
     * Declares no checked exceptions, unlike the single-record delete.
     */
    public void deleteResourceSpeedLossBatch(DeleteResourceSpeedLossBatchRequest request);

    public ResourceSpeedLossConfiguration readResourceSpeedLoss(ObjectReference resourceSpeedLossObjectRef) throws BusinessException, NoRecordFoundException;

    /**
     * The returned key data compares equal by ref alone, ignoring keyId.
     */
    public ResourceSpeedLossKeyData findResourceSpeedLossKeyDataByRef(ObjectReference keyRef) throws BusinessException;

    public CalculateResourceSpeedLossResponse calculateResourceSpeedLoss(CalculateResourceSpeedLossRequest request) throws BusinessException, DatesAreNotInChronologicalOrderException, StandardRateNotFoundException;

    public CalculateAggregatedResourceSpeedLossResponse calculateAggregatedSpeedLoss(CalculateAggregatedResourceSpeedLossRequest request) throws BusinessException;

    /**
     * Declares no checked exceptions and returns a list, whereas calculateAggregatedSpeedLoss
     * returns one response.
     */
    public List<FindAggregatedResourceSpeedLossResponse> findAggregatedResourceSpeedLoss(FindAggregatedResourceSpeedLossRequest request);
}
