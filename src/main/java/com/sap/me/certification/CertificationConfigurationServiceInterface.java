/*
 * Declares the service operations on certifications. These look up key data by reference, find the
 * certifications held by a user (all of them or only the unexpired ones), find those a context
 * requires, and check a user against an SFC and operation. They also create, read, update and
 * delete a certification, and add, delete and find certification requirements. Create accepts a
 * CertificationConfiguration and returns the fuller CertificationFullConfiguration, which adds a
 * modification timestamp, while update both takes and returns the full form. Every method declares
 * checked exceptions for its failures.
 */
package com.sap.me.certification;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

public interface CertificationConfigurationServiceInterface {

    CertificationKeyData findCertificationKeyDataByRef(ObjectReference objectReference)
            throws BusinessException;

    List<CertificationBasicConfiguration> findCertificationByUser(FindCertificationByUserRequest parameters)
            throws BusinessException;

    List<CertificationBasicConfiguration> findUnExpiredCertificationByUser(FindCertificationByUserRequest parameters)
            throws BusinessException;

    Collection<FindRequiredCertificationResponse> findRequiredCertificationByContext(ObjectReference objectReference)
            throws BusinessException;

    /**
     * Returns nothing, so a user who fails the check is reported only through a thrown
     * UserNotCertifiedException, and callers must catch it rather than test a result.
     */
    void validateUserCertificateForSfcAndOperation(ValidateUserCertificateForSfcAndOperationRequest parameters)
            throws UserNotCertifiedException, BusinessException;

    /**
     * Declares DurationMissingException, which names "duration" as the missing required value,
     * beside the general BusinessException.
     */
    CertificationFullConfiguration createCertification(CertificationConfiguration parameters)
            throws DurationMissingException, BusinessException;

    CertificationFullConfiguration readCertification(ObjectReference objectReference)
            throws BusinessException;

    CertificationFullConfiguration updateCertification(CertificationFullConfiguration parameters)
            throws DurationMissingException, BusinessException;

    void deleteCertification(ObjectReference objectReference)
            throws BusinessException;

    RequirementForCertificationFullConfiguration addRequirementForCertificationForAllUserGroups(
            RequirementForCertificationForAllUserGroupsRequest parameters)
            throws DataAccessException, BusinessException;

    RequirementForCertificationFullConfiguration addRequirementForCertification(
            RequirementForCertificationConfiguration parameters)
            throws DataAccessException, BusinessException;

    void deleteRequirementForCertification(ObjectReference objectReference)
            throws ObjectNotFoundException, DataAccessException, BusinessException;

    /**
     * Unlike the other methods, this one declares only DataAccessException, so callers are not
     * forced to handle BusinessException here.
     */
    FindRequirementForCertificationByKeyDataReponse findRequirementForCertificationByKeyData(
            FindRequirementForCertificationByKeyDataRequest parameters)
            throws DataAccessException;

}
