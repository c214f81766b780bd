/*
 * Declares the lookup, read, create and update operations for test plans, each taking a reference
 * or request object and returning a key-data, basic or full configuration view. Create and update
 * both return the full configuration, so a caller gets the stored result back without a second
 * read. Every method declares BusinessException, and the write methods also declare a set of
 * specific checked exceptions that callers must handle or propagate.
 */
package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

public interface TestPlanServiceInterface
{

    /**
     * Returns only key data for the given reference, not a full configuration.
     */
    TestPlanKeyData findTestPlanKeyDataByRef( ObjectReference ref ) throws BusinessException;

    TestPlanFullConfiguration readTestPlanById( TestPlanIdRequest id ) throws BusinessException;

    /**
     * Unlike readTestPlanById, this read also declares InvalidTestPlanException, so callers must
     * handle that case separately from BusinessException.
     */
    TestPlanFullConfiguration readTestPlanConfigurationByRef( ObjectReference testPlanRef ) throws BusinessException, InvalidTestPlanException;

    List<TestPlanBasicConfiguration> findTestPlanByAttachment( FindTestPlanByAttachmentRequest testPlanFindRequest ) throws BusinessException;

    /**
     * Takes the plain configuration type as input but returns the full configuration type, the
     * same type that updateTestPlan expects as input.
     */
    TestPlanFullConfiguration createTestPlan( TestPlanConfiguration testPlan ) throws MissingMeasurementIdException,
                                                                                     MeasurementIdExistsException,
                                                                                     InvalidParentMeasurementIdException,
                                                                                     InvalidQualifiedParentMeasurementException,
                                                                                     MissingParameterNameException,
                                                                                     InvalidSequenceNumberException,
                                                                                     MissingAttachmentMaterialException,
                                                                                     CombinationAttachmentAlreadyExistsException,
                                                                                     BusinessException;

    /**
     * Declares every exception that createTestPlan declares, plus CannotChangeTestPlanException.
     */
    TestPlanFullConfiguration updateTestPlan( TestPlanFullConfiguration testPlan ) throws MissingMeasurementIdException,
                                                                                         MeasurementIdExistsException,
                                                                                         InvalidParentMeasurementIdException,
                                                                                         InvalidQualifiedParentMeasurementException,
                                                                                         MissingParameterNameException,
                                                                                         InvalidSequenceNumberException,
                                                                                         MissingAttachmentMaterialException,
                                                                                         CombinationAttachmentAlreadyExistsException,
                                                                                         CannotChangeTestPlanException,
                                                                                         BusinessException;

    /**
     * Shares its request type with resolveTestPlanById, so one request object can be passed to
     * either method.
     */
    TestPlanBasicConfiguration findTestPlanById( FindTestPlanByIdRequest testPlanFindRequest ) throws BusinessException;

    /**
     * Differs from findTestPlanById in its signature only by also declaring
     * InvalidTestPlanException.
     */
    TestPlanBasicConfiguration resolveTestPlanById( FindTestPlanByIdRequest request ) throws InvalidTestPlanException, BusinessException;

}
