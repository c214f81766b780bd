package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.SamplePlan;
import com.sap.xi.me.SamplePlanIn;
import com.sap.xi.me.SamplePlanRef;

/**
 * Web service SamplePlanService: the operations its handlers (SamplePlanServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface SamplePlanServiceInterface
{
    void createSamplePlan(SamplePlanIn sample) throws BusinessException;

    void changeSamplePlan(SamplePlanIn sample) throws BusinessException;

    void deleteSamplePlan(SamplePlanRef sampleRef) throws BusinessException;

    SamplePlan findSampleByBasicData(SamplePlanRef samplePlanRef) throws BusinessException;

    String updateSamplePlan(SamplePlanIn sample) throws BusinessException;
}
