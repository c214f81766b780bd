package com.sap.me.collaboration;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Interface of CollaborationDirectiveConfigurationService.
 */
public interface CollaborationDirectiveConfigurationServiceInterface {

    /**
     * New collaboration directive is created with the given configuration information.
     *
     * @param directive CollaborationDirectiveConfiguration: consist of configuration information about the collaboration directive to
     * be created.
     *
     * @return the configuration info of the newly created directive.
     *
     * @throws BusinessException On error
     */
    CollaborationDirectiveFullConfiguration createCollaborationDirective(CollaborationDirectiveConfiguration directive) throws BusinessException;

    /**
     * The specified collaboration directive is deleted from the system.
     *
     * @param directive ObjectReference: collaboration directive to be deleted
     *
     * @throws BusinessException On error
     */
    void deleteCollaborationDirective(ObjectReference directive) throws BusinessException;

    /**
     * The configuration information of a collaboration directive is returned.
     *
     * @param directive ObjectReference: collaboration directive that is requested.
     *
     * @return the configuration info of the directive.
     *
     * @throws BusinessException On error
     */
    CollaborationDirectiveFullConfiguration readCollaborationDirective(ObjectReference directive) throws BusinessException;

    /**
     * The configuration information of given collaboration directive is returned.
     *
     * @param directiveRef ObjectReference: collaboration directive that is requested
     *
     * @return Configuration info of the requested collaboration directive
     *
     * @throws BusinessException On Error
     */
    ReadCollaborationDirectiveWithVerificationResponse readCollaborationDirectiveWithVerification(ObjectReference directiveRef) throws BusinessException;

    /**
     * Configuration information of collaboration directive for the given directive reference is returned.
     *
     * @param collabDirectiveReferences - Collection of ObjectReference: collaboration directives to be returned.
     *
     * @return - ReadCollaborationDirectiveWithVerificationResponseList: configuration info of the requested directives
     *
     * @throws BusinessException On Error
     */
    ReadCollaborationDirectiveWithVerificationResponseList readCollaborationDirectiveWithVerificationForList(Collection<ObjectReference> collabDirectiveReferences) throws BusinessException;

    /**
     * The configuration information of a collaboration directive is updated in the system.
     *
     * @param collabDirective CollaborationDirectiveFullConfiguration: Updated configuration information
     *
     * @return updated configuration info of the directive.
     *
     * @throws BusinessException On Error
     */
    CollaborationDirectiveFullConfiguration updateCollaborationDirective(CollaborationDirectiveFullConfiguration collabDirective) throws BusinessException;

}
