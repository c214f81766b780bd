/*
 * Extends the generic domain service contract for file attachments with two operations. One
 * deletes only an attachment's detail. The others are filter and internal-id queries plus batch
 * obsolete, lock and unlock actions on lists of internal ids.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.FileAttachmentDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface FileAttachmentDomainServiceInterface extends DomainServiceInterface<FileAttachmentDO>{
	
    /**
     * Leaves the attachment record itself intact.
     */
    public void deleteFileAttachmentDetail(FileAttachmentDO object) throws BusinessException;

    public Collection<FileAttachmentDO> findFileAttachmentByFilters(Map<String, Object> filters) throws BusinessException;
	
    public Collection<FileAttachmentDO> findFileAttachmentByInternalIds( List<String> internalIds) throws BusinessException;	
    
	public void markAsObsoleteByInternalIds(List<String> internalIds) throws BusinessException;
    
	public void lockByInternalIds(List<String> internalIds) throws BusinessException;

	public void unlockByInternalIds(List<String> internalIds) throws BusinessException;
}
