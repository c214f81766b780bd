package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.CollectSFCDataRequest;
import com.sap.xi.me.FindSFCDataResponse;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.SFCStateRequest;
import com.sap.xi.me.SFCStateResponse;

/**
 * Web service SfcService: the operations its handlers (SfcServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface SfcServiceInterface
{
    SFCStateResponse findStateByBasicData(SFCStateRequest request) throws BusinessException;

    void collectSFCData(CollectSFCDataRequest request) throws BusinessException;

    FindSFCDataResponse findSFCDataBySFC(SFCRef sfcRef) throws BusinessException;
}
