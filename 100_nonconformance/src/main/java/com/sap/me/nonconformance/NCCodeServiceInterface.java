package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.NCCode;
import com.sap.xi.me.NCCodeIn;
import com.sap.xi.me.NCCodeRef;

/**
 * Web service NCCodeService: the operations its handlers (NCCodeServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface NCCodeServiceInterface
{
    void changeNCCode(NCCodeIn ncCodeIn) throws BusinessException;

    void createNCCode(NCCodeIn ncCodeIn) throws BusinessException;

    void deleteNCCode(NCCodeRef ncCodeRef) throws BusinessException;

    NCCode findNCCodeByBasicData(NCCodeRef ncCodeRef) throws BusinessException;

    String updateNCCode(NCCodeIn ncCode) throws BusinessException;
}
