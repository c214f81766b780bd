/*
 * Manages file attachments through the inherited generic domain service. Deletion is extended to
 * remove the attached detail through an injected detail service. The attachment-specific queries
 * and batch actions pass through to the configured data-access service, cast to
 * FileAttachmentDataAccessServiceInterface. The detail service must be injected before delete or
 * deleteFileAttachmentDetail are used on attachments that have details.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.FileAttachmentDO;
import com.sap.me.productdefinition.domain.FileAttachmentDetailDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Domain service implementation for FileAttachment objects.
 */
public class FileAttachmentDomainService extends DefaultDomainService<FileAttachmentDO> implements FileAttachmentDomainServiceInterface {
		
    private DomainServiceInterface<FileAttachmentDetailDO> fileAttachmentDetailDomainService;
    
	public void setFileAttachmentDetailDomainService(DomainServiceInterface<FileAttachmentDetailDO> fileAttachmentDetailDomainService) {
    	this.fileAttachmentDetailDomainService = fileAttachmentDetailDomainService;
	}
	
    public Object create(FileAttachmentDO object) throws BusinessException {
    	// Any caller-supplied id is cleared before delegating, and the same object is returned to
    	// the caller.
    	object.setId(null);
    	super.create(object);
		return object;
	}
    
    public void delete(FileAttachmentDO object) throws BusinessException {
    	   	
    	FileAttachmentDetailDO fileAttachmentDetailDO = object.getFileAttachmentDetail();
		// A detail is deleted only when present and carrying an id; otherwise only the attachment
		// row is deleted.
		if ((fileAttachmentDetailDO != null) && (fileAttachmentDetailDO.getId() != null)) {
			this.fileAttachmentDetailDomainService.delete(fileAttachmentDetailDO);
		}
		
        // The parent goes last, after its detail; if the detail delete throws, the attachment
        // remains.
        super.delete(object);
    }
    
    /**
     * Removes only the detail and leaves the attachment itself in place.
     */
    public void deleteFileAttachmentDetail(FileAttachmentDO object) throws BusinessException {
    	
		FileAttachmentDetailDO fileAttachmentDetailDO = object.getFileAttachmentDetail();
		if ((fileAttachmentDetailDO != null) && (fileAttachmentDetailDO.getId() != null)) {
			this.fileAttachmentDetailDomainService.delete(fileAttachmentDetailDO);
		}
    }

    public Collection<FileAttachmentDO> findFileAttachmentByFilters( Map<String, Object> filters) throws BusinessException {
    	// If the configured data-access service does not implement the file attachment interface,
    	// this cast throws ClassCastException; the same holds for the methods below.
    	return ((FileAttachmentDataAccessServiceInterface) this.dataAccessService).findFileAttachmentByFilters(filters);
	}
	
    public Collection<FileAttachmentDO> findFileAttachmentByInternalIds( List<String> internalIds) throws BusinessException {
    	return ((FileAttachmentDataAccessServiceInterface) this.dataAccessService).findFileAttachmentByInternalIds(internalIds);
	}
	
	public void markAsObsoleteByInternalIds(List<String> internalIds) throws BusinessException {
		((FileAttachmentDataAccessServiceInterface) this.dataAccessService).markAsObsoleteByInternalIds(internalIds);
	}
	
	public void lockByInternalIds(List<String> internalIds) throws BusinessException {
		((FileAttachmentDataAccessServiceInterface) this.dataAccessService).lockByInternalIds(internalIds);
	}

	public void unlockByInternalIds(List<String> internalIds) throws BusinessException {
		((FileAttachmentDataAccessServiceInterface) this.dataAccessService).unlockByInternalIds(internalIds);
	}
}
