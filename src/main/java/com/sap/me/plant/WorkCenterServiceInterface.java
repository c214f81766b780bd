package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.WorkCenter;
import com.sap.xi.me.WorkCenterIn;
import com.sap.xi.me.WorkCenterRef;

/**
 * Web service WorkCenterService: the operations its handlers (WorkCenterServiceHandler, WorkCenterServiceHandlerParent) implement; each takes and answers the
 * web-service data types.
 */
public interface WorkCenterServiceInterface
{
    void createWorkCenter(WorkCenterIn workCenter) throws BusinessException;

    void changeWorkCenter(WorkCenterIn workCenter) throws BusinessException;

    String updateWorkCenter(WorkCenterIn workCenter) throws BusinessException;

    void deleteWorkCenter(WorkCenterRef workCenterRef) throws BusinessException;

    WorkCenter findWorkCenterByBasicData(WorkCenterRef workCenterRef) throws BusinessException;
}
