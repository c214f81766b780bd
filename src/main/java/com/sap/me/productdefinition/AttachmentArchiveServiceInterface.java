package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * <b>Local interface</b> for the SAP Manufacturing Execution AttachmentArchive System Service:
 *
 *
  */
public interface AttachmentArchiveServiceInterface {


    /**
     * finds attachment configuration in product domain by "destination" (attachedTo) context.
     * 
     * 
     * @param request
     *     contains attachedToContext by which entities will be searched.
     * @return
     * collection of attachment full configurations meeting search criteria
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public Collection<AttachmentFullConfiguration> findAttachmentByAttachedTo(FindAttachmentByAttachedToContextArchiveRequest request)
        throws BusinessException
    ;

    /**
     * finds attachment configuration in product domain by "source"  (attachedFrom) context.
     * 
     * 
     * @param request
     *     contains attachedFromContext by which entities will be searched.
     * @return
     * collection of attachment full configurations meeting search criteria
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public Collection<AttachmentFullConfiguration> findAttachmentByAttachedFrom(FindAttachmentByAttachedFromContextArchiveRequest request)
        throws BusinessException
    ;

    /**
     * archives attachments given in ArchiveAttachmentsRequest
     * 
     * 
     * @param archiveAttachmentsRequest
     *     contains attachmentConfiguration References which will be archived.
     * @return
     * returns indicator for success and failed attachments.
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public ArchiveAttachmentsResponse archiveAttachments(ArchiveAttachmentsRequest archiveAttachmentsRequest)
        throws BusinessException
    ;

    /**
     * unarchives attachments given in ArchiveAttachmentsRequest
     * 
     * 
     * @param archiveAttachmentsRequest
     *     contains attachmentConfiguration References which will be unarchived.
     * @return
     * returns indicator for success and failed attachments.
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public ArchiveAttachmentsResponse unArchiveAttachments(ArchiveAttachmentsRequest archiveAttachmentsRequest)
        throws BusinessException
    ;

}
