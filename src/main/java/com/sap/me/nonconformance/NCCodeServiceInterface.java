package com.sap.me.nonconformance;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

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
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    void changeNCCode(NCCodeIn ncCodeIn) throws BusinessException;

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    void createNCCode(NCCodeIn ncCodeIn) throws BusinessException;

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    void deleteNCCode(NCCodeRef ncCodeRef) throws BusinessException;

    NCCode findNCCodeByBasicData(NCCodeRef ncCodeRef) throws BusinessException;

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    String updateNCCode(NCCodeIn ncCode) throws BusinessException;
}
