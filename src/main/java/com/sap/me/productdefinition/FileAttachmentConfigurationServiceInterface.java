/*
 * Declares the service contract for file attachments: reading, creating, updating single fields or
 * lock state, deleting one or many, finding by several keys, and converting file content text
 * between hex and Base64. Each operation declares BusinessException, and creation also declares
 * the size and type exceptions. Inputs and outputs are the serializable XML beans of this package,
 * and the return type shows how much data comes back. The full configuration carries the detail
 * and a modification time, the plain configuration can carry the detail, and the find responses
 * wrap the results.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface FileAttachmentConfigurationServiceInterface {


    /**
     * Returns the full form, which adds the required modifiedDateTime to the configuration and its
     * detail.
     */
    public FileAttachmentFullConfiguration readFileAttachment(ObjectReference objectRef)
        throws BusinessException;

    /**
     * create File Attachment
     */
    public FileAttachmentFullConfiguration createFileAttachment(FileAttachmentConfiguration fileAttachmentData)
        throws BusinessException, FileSizeExceededException, FileTypeNotAllowedException;

    /**
     * Returns only the basic data, which has no detail field and so carries no file content.
     */
    public FileAttachmentBasicConfiguration updateFileAttachmentPointRef(UpdateFileAttachmentPointRefRequest updateFileAttachmentPointRefRequest)
        throws BusinessException;

    public void updateFileAttachmentState(UpdateFileAttachmentStateRequest updatedFileAttachmentStateRequest)
        throws BusinessException;

    public void updateFileAttachmentDescription(UpdateFileAttachmentDescriptionRequest updateFileAttachmentDescriptionRequest)
        throws BusinessException;

    public void deleteFileAttachment(DeleteFileAttachmentRequest deleteFileAttachmentRequest)
        throws BusinessException;

    /**
     * Lookups by attachment point and by internal ids share one response type. The filter search
     * below returns the full response type instead.
     */
    public FindFileAttachmentsResponse findFileAttachmentBasicDataByAttachmentPoint(FindFileAttachmentByAttachmentPointRequest findFileAttachmentByAttachmentPointRequest)
        throws BusinessException;

    public FindFileAttachmentsResponse findFileAttachmentsBasicDataByInternalIds(FindFileAttachmentsByInternalIdsRequest findFileAttachmentsByInternalIdsRequest)
        throws BusinessException;

    /**
     * Returns the configuration type, whose detail field can carry the file content, unlike the
     * basic-data finds.
     */
    public FileAttachmentConfiguration findFileAttachmentByInternalId(FindFileAttachmentByInternalIdRequest findFileAttachmentByInternalIdRequest)
        throws BusinessException;

    public FileAttachmentConfiguration findFileAttachmentByExternalId(FindFileAttachmentByExternalIdRequest findFileAttachmentByExternalIdRequest)
        throws BusinessException;

    public FindFileAttachmentsFullResponse findFileAttachmentBasicDataByFilters(FindFileAttachmentByFiltersRequest findFileAttachmentByFilters)
        throws BusinessException;

    public void deleteFileAttachmentBatch(DeleteFileAttachmentBatchRequest request)
        throws BusinessException;

    /**
     * Obsoleting, locking and unlocking all take the same batch request type, so the method
     * called, not the request, selects the action.
     */
    public void updateFileAttachmentStateToObsoleteByInternalIds(UpdateFileAttachmentBatchRequest updateFileAttachmentBatchRequest)
        throws BusinessException;

    public void lockFileAttachmentByInternalIds(UpdateFileAttachmentBatchRequest updateFileAttachmentBatchRequest)
        throws BusinessException;

    public void unlockFileAttachmentByInternalIds(UpdateFileAttachmentBatchRequest updateFileAttachmentBatchRequest)
        throws BusinessException;

    public void updateDescriptionLockedAndStateFileAttachment(UpdateFileAttachmentRequest updateFileAttachmentRequest)
        throws BusinessException;

    /**
     * Convert Hex file Content to Base64 File Content
     */
    public FileAttachmentDetailResponse hexToBase64FileContentConverter(FileAttachmentDetailRequest fileAttachmentDetailRequest)
        throws BusinessException;

    /**
     * Convert Base64 file Content to Hex File Content
     */
    public FileAttachmentDetailResponse base64ToHexFileContentConverter(FileAttachmentDetailRequest fileAttachmentDetailRequest)
        throws BusinessException;

    /**
     * Renames an attachment; this is the only method here that changes fileName after creation.
     */
    public void updateFileAttachmentFileName(UpdateFileAttachmentFileNameRequest updateFileAttachmentFileNameRequest)
        throws BusinessException;

}
