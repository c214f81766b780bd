/*
 * Declares the work instruction log service, which records a log entry, copies logs, finds logs
 * and checks whether a log exists. Each operation takes its own request object and reports failure
 * as a BusinessException. The two write operations return nothing, and the two queries return
 * response objects.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public interface WorkInstructionLogServiceInterface {
    /**
     *  The logWorkInstruction service.
     */

    void logWorkInstruction(LogWorkInstructionRequest logWorkInstructionRequest)
        throws BusinessException;

    /**
     *  The copyWorkInstructionLog service.
     */

    void copyWorkInstructionLog(CopyWorkInstructionLogRequest copyWorkInstructionLogRequest)
        throws BusinessException;

    /**
     *  The findWorkInstructionLog service.
     */

    FindWorkInstructionLogResponse findWorkInstructionLog(FindWorkInstructionLogRequest findWorkInstructionLogRequest)
        throws BusinessException;

    /**
     *  The hasWorkInstructionLog service.
     */

    HasWorkInstructionLogResponse hasWorkInstructionLog(HasWorkInstructionLogRequest hasWorkInstructionLogRequest)
        throws BusinessException;

}
