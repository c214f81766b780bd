package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.NextNumber;
import com.sap.xi.me.NextNumberIn;
import com.sap.xi.me.NextNumberRef;

/**
 * Web service NextNumberService: the operations its handlers (NextNumberServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface NextNumberServiceInterface
{
    NextNumber findNextNumberByBasicData(NextNumberRef nextNumberRef) throws BusinessException;

    void changeNextNumber(NextNumberIn nextNumber) throws BusinessException;

    void createNextNumber(NextNumberIn nextNumber) throws BusinessException;

    void deleteNextNumber(NextNumberRef nextNumberRef) throws BusinessException;

    String updateNextNumber(NextNumberIn nextNumber) throws BusinessException;
}
