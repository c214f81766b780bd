/*
 * Service contract for storing, reading and deleting pre-saved parametric records: singly, in
 * batches, by example, or by SFC reference. Every operation may throw BusinessException.
 */
package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface ParametricPreSaveServiceInterface
{

    public PreSavedParametric saveParametric(PreSavedParametric preSavedParametric)throws BusinessException;
    
    public PreSavedParametricsResponse saveParametrics(PreSavedParametricsRequest preSavedParametrics)throws BusinessException;

    public PreSavedParametric readParametric(ObjectReference preSavedParametricRef)throws BusinessException;

    public PreSavedParametricsResponse readParametricByExample(ReadPreSavedParametricByExampleRequest preSavedParametricExample)throws BusinessException;

    /**
     * Deletes take a reference, a full record, a batch request, one SFC reference or a request
     * naming several SFCs; each returns an int.
     */
    public int deleteParametricByRef(ObjectReference preSavedParametric)throws BusinessException;

    public int deleteParametric(PreSavedParametric preSavedParametric)throws BusinessException;

    public int deleteParametrics(PreSavedParametricsRequest preSavedParametrics)throws BusinessException;

    public int deleteParametricsBySfc(ObjectReference sfc)throws BusinessException;

    public int deleteParametricsBySfcs(DeletePreSavedParametricsBySfcsRequest preSavedParametricsSfcs)throws BusinessException;

}
