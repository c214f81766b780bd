/*
 * Adds to the generic archive interface a single-object archive for file attachments and a batch
 * variant over a list.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.productdefinition.domain.FileAttachmentDO;

import java.util.List;

public interface FileAttachmentDomainArchiveServiceInterface extends DomainArchiveServiceInterface<FileAttachmentDO>{
	
	public void archive(FileAttachmentDO doObj)  throws BusinessException;
	
    public void archiveBatch(List<FileAttachmentDO> doObjList) throws BusinessException;
	
}
