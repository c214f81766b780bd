/*
 * Declares the group assembly operations of a service: a validate step, two general assemble
 * calls, and pairs of calls for as-built component, component, identifier and as-built identifier
 * requests. validate, assemble and assembleTransactional share one long list of checked
 * exceptions, while the request-specific methods declare only BusinessException, plus
 * BusinessValidationException for the four component methods. assemble returns
 * InvalidAssemblyIdentifier entries and assembleTransactional returns AssemblyIdentifier entries.
 * Every request-specific method carries the EJB NOT_SUPPORTED transaction attribute, and the first
 * three carry none.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;

import java.util.List;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public interface GroupAssemblyServiceInterface {

    /**
     * Takes a ValidateGroupComponentsRequest and returns nothing, so a problem can only surface as
     * one of the declared exceptions.
     */
    public void validate(ValidateGroupComponentsRequest validateRequest)
        throws MissingSfcShopOrderException,
        MissingOperationException,
        InvalidSfcItemAssociationException,
        InvalidItemsForSfcsException,
        NoComponentsToAssembleException,
        InvalidSfcsStatusException,
        InvalidBomsForSfcsException,
        InvalidSfcException,
        InvalidSfcsOperationException,
        GroupSfcNotInWorkException,
        SfcNotInWorkException,
        BusinessException;

    public List<InvalidAssemblyIdentifier> assemble(GroupAssembleComponentsRequest request)
        throws MissingSfcShopOrderException,
        MissingOperationException,
        InvalidSfcItemAssociationException,
        InvalidItemsForSfcsException,
        NoComponentsToAssembleException,
        InvalidSfcsStatusException,
        InvalidBomsForSfcsException,
        InvalidSfcException,
        InvalidSfcsOperationException,
        GroupSfcNotInWorkException,
        SfcNotInWorkException,
        BusinessException;

    /**
     * Same request type and exceptions as assemble, but it declares no transaction attribute and
     * yields AssemblyIdentifier rather than InvalidAssemblyIdentifier values.
     */
    public List<AssemblyIdentifier> assembleTransactional(GroupAssembleComponentsRequest request)
        throws MissingSfcShopOrderException,
        MissingOperationException,
        InvalidSfcItemAssociationException,
        InvalidItemsForSfcsException,
        NoComponentsToAssembleException,
        InvalidSfcsStatusException,
        InvalidBomsForSfcsException,
        InvalidSfcException,
        InvalidSfcsOperationException,
        GroupSfcNotInWorkException,
        SfcNotInWorkException,
        BusinessException;

    /**
     * NOT_SUPPORTED is the EJB setting for running a call with any caller transaction suspended;
     * each method from here to the end of the interface carries it.
     */
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> assembleAsBuiltComponents(AssembleAsBuiltComponentsRequest request)
        throws BusinessValidationException,
        BusinessException;

	/**
	 * Same request type, result type and exceptions as assembleAsBuiltComponents, so callers
	 * choose between the two by name alone.
	 */
	@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> groupAssembleByAsBuiltComponents(AssembleAsBuiltComponentsRequest request)
        throws BusinessValidationException,
        BusinessException;

    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> assembleComponents(AssembleComponentsRequest request)
        throws BusinessValidationException,
        BusinessException;

	/**
	 * Signature matches assembleComponents in request, result and exceptions; only the method name
	 * differs.
	 */
	@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> groupAssembleByComponents(AssembleComponentsRequest request)
        throws BusinessValidationException,
        BusinessException;

    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> assembleIdentifiers(AssembleIdentifiersRequest request)
        throws BusinessException;

    /**
     * Declares only BusinessException, with no separate validation exception, like the other
     * identifier methods.
     */
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> groupAssembleByIdentifiers(AssembleIdentifiersRequest request)
        throws BusinessException;

    /**
     * Unlike groupAssembleByIdentifiers, it returns InvalidAssemblyIdentifierForSfc entries for
     * the same request type.
     */
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
	public List<InvalidAssemblyIdentifierForSfc> groupAssembleByIdentifiersForSfc(AssembleIdentifiersRequest request)
        throws BusinessException;

    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<InvalidAssemblyIdentifier> assembleAsBuiltIdentifiers(AssembleAsBuiltIdentifiersRequest request)
        throws BusinessException;

    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
	public List<InvalidAssemblyIdentifier> groupAssembleByAsBuiltIdentifiers(AssembleAsBuiltIdentifiersRequest request)
        throws BusinessException;

}
