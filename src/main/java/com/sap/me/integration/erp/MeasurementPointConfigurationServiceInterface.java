/*
 * Declares the operations on measurement points: create several at once, read or delete one by its
 * MEASUREMENT_POINT reference, and find or delete all those attached to a given context reference.
 */
package com.sap.me.integration.erp;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;

public interface MeasurementPointConfigurationServiceInterface {
    /**
     * Returns basic configurations, while the read and find operations return full configurations
     * that carry the modified time.
     */
    Collection<MeasurementPointConfiguration> createMeasurementPoints(Collection<MeasurementPointConfiguration> measurementPoints)
        throws InvalidMeasurementPointContextException, DuplicateMeasurementPointException, BusinessException;

    MeasurementPointFullConfiguration readMeasurementPointByRef(
            @ReferenceType("MEASUREMENT_POINT") ObjectReference ref)
        throws BusinessException;

    void deleteMeasurementPoint(
            @ReferenceType("MEASUREMENT_POINT") ObjectReference ref)
        throws BusinessException;

    Collection<MeasurementPointFullConfiguration> findMeasurementPointsByAttachedToContext(ObjectReference ref)
        throws BusinessException;
    
    void deleteMeasurementPointsByAttachedToContext(ObjectReference ref)
        throws BusinessException;
}
