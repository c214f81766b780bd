/*
 * Declares the service contract for item sequence assignments: creating one from an
 * ItemSeqAssignmentConfiguration, reading one by ObjectReference, finding one by its key fields,
 * validating and creating a batch, and changing an assignment's status. Create, read and status
 * update all return ItemSeqAssignmentFullConfiguration, which extends the configuration and its
 * custom data with a required modified date-time. Every operation declares BusinessException.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * Status updates take an UpdateItemSeqAssignmentStatusRequest whose ref and MatAssignmentStatus
 * (NEW, SENT or INPROCESS) are both required elements. The batch call answers with
 * ItemSeqAssignmentValidateAndCreateResponse, a list of item reference strings, each limited to
 * 412 characters.
 */
public interface ItemSeqAssignmentConfigurationInternalServiceInterface {


    /**
     * 
     * @param itemSeqAssignment
     * @return
     *     returns com.sap.me.productdefinition.internal.ItemSeqAssignmentFullConfiguration
     * @throws BusinessException
     */
    public ItemSeqAssignmentFullConfiguration createItemSeqAssignment(
        ItemSeqAssignmentConfiguration itemSeqAssignment)
        throws BusinessException
    ;

    /**
     * 
     * @param ref
     * @return
     *     returns com.sap.me.productdefinition.internal.ItemSeqAssignmentFullConfiguration
     * @throws BusinessException
     */
    public ItemSeqAssignmentFullConfiguration readItemSeqAssignment(
        ObjectReference ref)
        throws BusinessException
    ;

    /**
     * 
     * @param itemSeqAssignments
     * @return
     *     returns com.sap.me.productdefinition.internal.ItemSeqAssignmentValidateAndCreateResponse
     * @throws BusinessException
     */
    public ItemSeqAssignmentValidateAndCreateResponse validateAndCreateItemSeqAssignment(
        ItemSeqAssignmentByKeyFieldListRequest itemSeqAssignments)
        throws BusinessException
    ;

    /**
     * 
     * @param itemSeqAssignmentKeyData
     * @return
     *     returns com.sap.me.productdefinition.internal.ItemSeqAssignmentBasicConfiguration
     * @throws BusinessException
     */
    public ItemSeqAssignmentBasicConfiguration findItemSeqAssignmentByKeyFields(
        ItemSeqAssignmentByKeyFieldRequest itemSeqAssignmentKeyData)
        throws BusinessException
    ;

    /**
     * 
     * @param itemSeqAssignmentStatusRequest
     * @return
     *     returns com.sap.me.productdefinition.internal.ItemSeqAssignmentFullConfiguration
     * @throws BusinessException
     */
    public ItemSeqAssignmentFullConfiguration updateItemSeqAssignmentStatus(
        UpdateItemSeqAssignmentStatusRequest itemSeqAssignmentStatusRequest)
        throws BusinessException
    ;

}
