package com.sap.me.numbering;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Contract for the numbering service. Each checked exception is declared only on the operation
 * that lists it. Only markIDUsed throws IdUsedException. Only findNextNumberConfigurationByContext
 * and generateNextNumber throw NextNumberNotLoadedException. generateNextNumber alone declares the
 * length, format, sequence-exceeded and concurrency exceptions. Callers of generateNextNumber must
 * therefore handle all six. Adding an exception to an existing method breaks every implementation
 * and caller at compile time.
 */
public interface NumberingServiceInterface {


    /**
     * 
     * @param dto
     * @throws IdUsedException
     * @throws BusinessException
     */
    void markIDUsed(
        MarkIDUsedRequest dto)
        throws BusinessException, IdUsedException
    ;

    /**
     * 
     * @param dto
     * @return
     *     returns com.sap.me.numbering.CheckIDUsedResponse
     * @throws BusinessException
     */
    CheckIDUsedResponse checkIDUsed(
        CheckIDUsedRequest dto)
        throws BusinessException
    ;

    /**
     * 
     * @param nextNumberConfiguration
     * @return
     *     returns com.sap.me.numbering.NextNumberFullConfiguration
     * @throws BusinessException
     */
    NextNumberFullConfiguration createNextNumberConfiguration(
        NextNumberConfiguration nextNumberConfiguration)
        throws BusinessException
    ;

    /**
     * 
     * @param nextNumberFullConfiguration
     * @return
     *     returns com.sap.me.numbering.NextNumberFullConfiguration
     * @throws BusinessException
     */
    NextNumberFullConfiguration updateNextNumberConfiguration(
        NextNumberFullConfiguration nextNumberFullConfiguration)
        throws BusinessException
    ;

    /**
     * 
     * @param nextNumber
     * @throws BusinessException
     */
    void deleteNextNumberConfiguration(
        ObjectReference nextNumber)
        throws BusinessException
    ;

    /**
     * 
     * @param nextNumber
     * @return
     *     returns com.sap.me.numbering.NextNumberFullConfiguration
     * @throws BusinessException
     */
    NextNumberFullConfiguration readNextNumberConfiguration(
        ObjectReference nextNumber)
        throws BusinessException
    ;

    /**
     * 
     * @param findNextNumberDefinitionByKeysRequest
     * @return
     *     returns java.util.Collection<com.sap.me.numbering.NextNumberBasicConfiguration>
     * @throws BusinessException
     */
    Collection<NextNumberBasicConfiguration> findNextNumberConfigurationsByKeys(
        FindNextNumberDefinitionByKeysRequest findNextNumberDefinitionByKeysRequest)
        throws BusinessException
    ;

    /**
     * 
     * @param findNextNumberDefinitionByContextRequest
     * @return
     *     returns com.sap.me.numbering.NextNumberBasicConfiguration
     * @throws NextNumberNotLoadedException
     * @throws BusinessException
     */
    NextNumberBasicConfiguration findNextNumberConfigurationByContext(
        FindNextNumberDefinitionByContextRequest findNextNumberDefinitionByContextRequest)
        throws BusinessException, NextNumberNotLoadedException
    ;

    /**
     * 
     * @param pDto
     * @return
     *     returns com.sap.me.numbering.GenerateNextNumberResponse
     * @throws BusinessException
     * @throws NextNumberLengthException
     * @throws NextNumberInvalidFormatException
     * @throws NextNumberNotLoadedException
     * @throws NextNumberSequenceExceededException
     * @throws NextNumberConcurrencyException
     */
    GenerateNextNumberResponse generateNextNumber(
        GenerateNextNumberRequest pDto)
        throws BusinessException, NextNumberConcurrencyException, NextNumberInvalidFormatException, NextNumberLengthException, NextNumberNotLoadedException, NextNumberSequenceExceededException
    ;

    /**
     * 
     * @param dto
     * @return
     *     returns com.sap.me.numbering.CheckIDArchivedResponse
     * @throws BusinessException
     */
    CheckIDArchivedResponse checkIDArchived(
        CheckIDArchivedRequest dto)
        throws BusinessException
    ;

}
