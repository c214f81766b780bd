/*
 * Declares archiving and unarchiving of resource speed loss records, each under a NOT_SUPPORTED
 * transaction attribute and each able to throw BusinessException.
 */
package com.sap.me.resourcetracking;

import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public interface ResourceSpeedLossArchiveServiceInterface {

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ArchiveResourceSpeedLossResponse archiveResourceSpeedLoss(ArchiveResourceSpeedLossRequest request) throws BusinessException;

    /**
     * Takes the same request type and returns the same response type as archiving.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ArchiveResourceSpeedLossResponse unArchiveResourceSpeedLoss(ArchiveResourceSpeedLossRequest request) throws BusinessException;
}
