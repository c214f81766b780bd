package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.WorkInstruction;
import com.sap.xi.me.WorkInstructionIn;
import com.sap.xi.me.WorkInstructionRef;

/**
 * Web service WorkInstructionService: the operations its handlers (WorkInstructionServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface WorkInstructionServiceInterface
{
    void createWorkInstruction(WorkInstructionIn workInstruction) throws BusinessException;

    void changeWorkInstruction(WorkInstructionIn workInstruction) throws BusinessException;

    String updateWorkInstruction(WorkInstructionIn workInstruction) throws BusinessException;

    void deleteWorkInstruction(WorkInstructionRef workInstructionRef) throws BusinessException;

    WorkInstruction findWorkInstructionByBasicData(WorkInstructionRef workInstructionRef) throws com.sap.me.frame.domain.BusinessException;
}
