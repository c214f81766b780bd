package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.messaging.domain.MessageDO;

import java.util.Collection;
import java.util.List;

/**
 * This service provides methods to archive message log data
 * It Extends:
 * @see DomainArchiveServiceInterface
 */

public interface MessageDomainArchiveServiceInterface extends DomainArchiveServiceInterface<MessageDO> {
    
    
    /**
     * @param siteToArchive: site to archive
     * @param keepDays - days to keep
     * 
     * @return the number of records archived
     */
    int archiveByDays(String siteToArchive, long keepDays);
    
   
    
    /**
     * @param keepDays - days to keep
     * @param siteToArchive: site to archive
     * 
     * @return the collection of records that conforms to the provide timeframe and the site
     * @throws BusinessException
     */
    Collection<MessageDO> findMessageLogArchiveDataByDays(String siteToArchive, long keepDays)throws BusinessException;
    
    /**
     * @param refList - references of the messages to archive
     * 
     * @return the number of records archived
     * 
     */
    int archiveMessageLogByRefs(List<String> refList) throws BusinessException;
}
