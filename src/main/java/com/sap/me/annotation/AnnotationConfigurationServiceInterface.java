package com.sap.me.annotation;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Annotation Configuration Service Interface.
 */
public interface AnnotationConfigurationServiceInterface {
    /**
     * Create WorkInstruction annotation for Work Instruction and Revision.
     * 
     * @param aBasicAnnotation Basic Annotation Configuration (WorkInstruction, Revision, Assignment[])
     * @return the annotation
     * @throws BusinessException on failure
     */
    WorkInstructionAnnotationFullConfiguration createWorkInstructionAnnotation (WorkInstructionAnnotationBasicConfiguration aBasicAnnotation)
        throws BusinessException;
    /**
     * Read WorkInstruction annotation Data.
     * 
     * @param aWorkInstructionAnnotationRef the annotation reference
     * @return the found Annotation
     * @throws BusinessException on failure
     */
    WorkInstructionAnnotationFullConfiguration readWorkInstructionAnnotation (ObjectReference aWorkInstructionAnnotationRef)
        throws BusinessException;
    /**
     * Update WorkInstruction Annotation.
     * 
     * @param anAnnotationData the annotation data to update
     * @return the updated Annotation
     * @throws BusinessException on failure
     */
    WorkInstructionAnnotationFullConfiguration updateWorkInstructionAnnotation (WorkInstructionAnnotationFullConfiguration anAnnotationData)
        throws BusinessException;
    /**
     * Delete WorkInstruction Annotation.
     * 
     * @param aWorkInstructionAnnotationRef the annotation reference
     * @throws BusinessException on failure
     */
    void deleteWorkInstructionAnnotation (ObjectReference aWorkInstructionAnnotationRef)
        throws BusinessException;
    /**
     * Find all WorkInstruction annotations for the given workInstruction/revision and SFC filter criteria.
     * 
     * @param aFindMessage The Find filter criteria
     * @return all annotation for the given workInstruction/revision and SFC with matching assignments
     * @throws BusinessException on failure
     */
    Collection<WorkInstructionAnnotationFullConfiguration> findWorkInstructionAnnotationBySfcReference (FindWorkInstructionAnnotationsRequest aFindMessage)
        throws BusinessException;
}
