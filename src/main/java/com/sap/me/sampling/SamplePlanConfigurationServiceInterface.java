/*
 * Declares the sample plan service: create, update, delete and read of a single plan, name-mask
 * and key-field searches that return the lighter SamplePlanBasicConfiguration, ANSI parameter and
 * code-letter lookups, and an existence check. Create takes a SamplePlanConfiguration, which has
 * no modifiedDateTime, and returns a SamplePlanFullConfiguration. Update takes and returns that
 * full type, so the object from create or read can be passed back.
 */
package com.sap.me.sampling;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.RequiredValueValidationException;

import java.util.Collection;

public interface SamplePlanConfigurationServiceInterface {

    /**
     * Input and output types differ: the returned SamplePlanFullConfiguration additionally carries
     * modifiedDateTime.
     */
    SamplePlanFullConfiguration createSamplePlan(
        SamplePlanConfiguration samplePlanFullConfiguration)
        throws DuplicateValuesException, RequiredValueValidationException, MissingItemOrGroupException, SampleSizeExceedsGroupSizeException, SampleSizePercentageExceedsHundred, RejectNumberExceedsSampleSizeException, AcceptNumberExceedsRejectNumberException, BusinessException
    ;

    /**
     * Declares the same validation exceptions as createSamplePlan.
     */
    SamplePlanFullConfiguration updateSamplePlan(
        SamplePlanFullConfiguration samplePlanFullConfiguration)
        throws DuplicateValuesException, RequiredValueValidationException, MissingItemOrGroupException, SampleSizeExceedsGroupSizeException, SampleSizePercentageExceedsHundred, RejectNumberExceedsSampleSizeException, AcceptNumberExceedsRejectNumberException, BusinessException
    ;

    void deleteSamplePlan(
        ObjectReference samplePlanKeyData)
        throws BusinessException
    ;

    SamplePlanFullConfiguration readSamplePlan(
        ObjectReference samplePlanKeyData)
        throws BusinessException
    ;

    /**
     * Results are SamplePlanBasicConfiguration, without custom data, attachments or
     * modifiedDateTime.
     */
    Collection<SamplePlanBasicConfiguration> findSamplePlansByNameMask(
        FindSamplePlanNameMaskSearchRequest samplesBySearchString)
        throws BusinessException
    ;

    SamplePlanBasicConfiguration findSamplePlanByKeyFields(
        FindSamplePlanByKeyFieldsRequest samplePlanSearchRequest)
        throws BusinessException
    ;

    FindAnsiAcceptanceParametersResponse findAnsiAcceptanceParameters(
        FindAnsiAcceptanceParametersRequest request)
        throws BusinessException
    ;

    FindAnsiCodeLetterResponse findAnsiCodeLetter(
        FindAnsiCodeLetterRequest request)
        throws BusinessException
    ;

    /**
     * Unlike other lookups, this declares specific exceptions for a missing plan, missing current
     * revision or wrong plan type.
     */
    CheckExistingSamplePlanResponse checkExistingSamplePlan(
        CheckExistingSamplePlanRequest checkExistingSamplePlanRequest)
        throws SamplePlanDoesNotExistException, NoCurrentRevisionException, SamplePlanOfSpecifiedTypeDoesNotExistsException, BusinessException
    ;

    ResolveAnsiSamplePlanDetailsByContextResponse findAnsiSamplePlanDetailsByContext(
        ResolveAnsiSamplePlanDetailsByContextRequest request)
        throws BusinessException
    ;

}
