/*
 * Declares archiving of message logs by retention days or by refs, both reporting a decimal
 * archive count.
 */
package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * MessageLogArchiveService is responsible for maintaining message information.
 * 
 */
public interface MessageLogArchiveServiceInterface {
    
    public MessageLogArchiveResponse archive(MessageLogArchiveRequest request) throws BusinessException;
    public MessageLogArchiveResponse archiveMessageLogByRefs(ArchiveMessageLogByRefsRequest request) throws BusinessException;
    /**
     * Reuses archive's keep-days request and can also fail with RequiredValueMissingException.
     */
    public FindMessageLogArchiveDataByDaysResponse findMessageLogArchiveDataByDays(MessageLogArchiveRequest request) throws BusinessException, RequiredValueMissingException;

}
