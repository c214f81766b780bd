/*
 * Archives a file attachment together with its detail. The detail is handed to an injected detail
 * archive service first, and then the attachment goes through the inherited list-based archive.
 * Both are wrapped in single-element lists. The detail service must be set before any archive call
 * that has a detail.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.productdefinition.domain.FileAttachmentDO;
import com.sap.me.productdefinition.domain.FileAttachmentDetailDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Domain archive service implementation for FileAttachment objects.
 */
public class FileAttachmentDomainArchiveService extends DefaultDomainArchiveService<FileAttachmentDO> implements FileAttachmentDomainArchiveServiceInterface {
		
    private DomainArchiveServiceInterface<FileAttachmentDetailDO> fileAttachmentDetailDomainArchiveService;
    
	public void setFileAttachmentDetailDomainArchiveService(DomainArchiveServiceInterface<FileAttachmentDetailDO> fileAttachmentDetailDomainArchiveService) {
    	this.fileAttachmentDetailDomainArchiveService = fileAttachmentDetailDomainArchiveService;
	}
	
    public void archive(FileAttachmentDO doObj)  throws BusinessException {

    	FileAttachmentDetailDO fileAttachmentDetailDO = doObj.getFileAttachmentDetail();
		// A detail with no id is treated as absent and is not archived.
		if ((fileAttachmentDetailDO != null) && (fileAttachmentDetailDO.getId() != null)) {
			ArrayList<FileAttachmentDetailDO>  fileAttachmentDetailDOList = new ArrayList<FileAttachmentDetailDO> (1);
			fileAttachmentDetailDOList.add(fileAttachmentDetailDO);
			this.fileAttachmentDetailDomainArchiveService.archive(fileAttachmentDetailDOList);			
		}

		ArrayList<FileAttachmentDO>  fileAttachmentDOList = new ArrayList<FileAttachmentDO> (1);
		fileAttachmentDOList.add(doObj);
		// The parent is archived only after its detail, so a failure archiving the detail stops
		// before the attachment is touched.
		super.archive(fileAttachmentDOList);
    }
    
    /**
     * Items are archived one by one in list order; an exception stops the loop at the failing
     * item.
     */
    public void archiveBatch(List<FileAttachmentDO> doObjList)  throws BusinessException {

        for (FileAttachmentDO fileAttachmentDO : doObjList) {
            this.archive(fileAttachmentDO);
        }
    }  
}
