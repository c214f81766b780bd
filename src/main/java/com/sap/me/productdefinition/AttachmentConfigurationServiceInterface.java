package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * <b>Local interface</b> for the SAP Manufacturing Execution AttachmentConfiguration System Service:
 *
 *
  */
public interface AttachmentConfigurationServiceInterface {


    /**
     * reads AttachmentFullConfiguration of selected attachedIds.
     * 
     * @param request
     *     contains the list of attachment Ids.
     * @return
     * AttachmentFullConfiguration's which were successfully fetched from PD.
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public Collection<AttachmentFullConfiguration> readAttachment(ReadAttachmentRequest request)
        throws BusinessException
    ;

    /**
     * finds list of attachment configurations by a type and attachedTo properties.
     * 
     * @param request
     *     contains attachmentType and attachedTo object reference
     * @return
     * contains list attachmentconfigurations
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     * @throws InvalidAttachmentIdException
     *     if input parameter is invalid
     *     
     */
    public Collection<AttachmentFullConfiguration> findByTypeAndAttachedTo(FindByTypeAndAttachedToRequest request)
        throws BusinessException, InvalidAttachmentIdException
    ;

    /**
     * finds attachment configuration by attachment ref
     * 
     * @param objectReference
     *     contains attachmentConfiguration ref in objectIdentifier property
     * @return
     * contains AttachmentFullConfiguration
     * @throws InvalidAttachmentIdException
     *     if input parameter is invalid
     *     
     */
    public AttachmentFullConfiguration findAttachmentConfigurationByRef(ObjectReference objectReference)
        throws InvalidAttachmentIdException
    ;

    /**
     * deletes attachments
     * 
     * 
     * @param request
     *     contains list of deletable attachmentconfigurations
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public void deleteAttachments(DeleteAttachmentRequest request)
        throws BusinessException
    ;

    /**
     * deletes attachments by object ID
     * 
     * 
     * @param objectReferencetoDelete
     *     contains references of the attachment configurations to delete
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public void deleteAttachmentsByReference(List<ObjectReference> objectReferencetoDelete)
        throws BusinessException
    ;

    /**
     * creates atachment configuration.
     * 
     * @param attachmentConfiguration
     *     attachment configuration to create
     * @return
     * created attachment configuration.
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public AttachmentFullConfiguration createAttachment(AttachmentConfiguration attachmentConfiguration)
        throws BusinessException
    ;

    /**
     * updates attachment configuration
     * 
     * 
     * @param attachmentConfiguration
     *     attachment to update
     * @return
     * updated attachment configuration.
     * @throws BusinessException
     *     if validation, authorization or other business rule forbids the operation
     *     
     */
    public AttachmentFullConfiguration updateAttachment(AttachmentFullConfiguration attachmentConfiguration)
        throws BusinessException
    ;

    /**
     * Finds attachment configuration per attached context
     * 
     * @param Request
     *     contains criteria Object in attachedToFilterList
     * @return
     * AttachmentFullConfiguration which match find criteria
     * @throws BusinessException
     *     if error occurred during database communication
     *     
     */
    public FindAttachmentByAttachedToContextResponse findAttachmentByAttacheds(FindAttachmentByAttachedToContextRequest Request)
        throws BusinessException
    ;

    /**
     * Helper method to fetch the filter data for SFC based objects.
     * 
     * @param filter
     *     contains criteria Object including sfc, routerstep etc.
     * @return
     * List of attachedTo contexts which can be used for filtering purpose.
     * @throws BusinessException
     *     if error occurred during database communication
     *     
     */
    public List<AttachedToContext> getSFCBasedFilterData(FindAttachmentByAttachedToContextRequest filter)
        throws BusinessException
    ;

    /**
     * Fetches the MAX value of sequence for the given attached from Ref.
     * 
     * @param attachedFromRef
     *     attached from Ref.
     * @return
     * Maximum Value of sequence for matching attached from Ref.
     * @throws BusinessException
     *     Raise a BusinessException when there is an error
     *     
     */
    public BigDecimal findMaxSequenceByAttachedFrom(String attachedFromRef)
        throws BusinessException
    ;

}
