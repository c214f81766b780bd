/*
 * Declares create, read, update, delete and search operations for substep configurations. Create
 * takes a SubstepConfiguration and update takes a SubstepFullConfiguration, and both return the
 * full form. Read and delete take an ObjectReference. Searches take request objects and return
 * either a full configuration or a list of basic ones.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

public interface SubstepConfigurationServiceInterface {
    abstract SubstepFullConfiguration createSubstep(final SubstepConfiguration parms) throws BusinessException;

    abstract SubstepFullConfiguration readSubstep(final ObjectReference ref) throws BusinessException;

    abstract SubstepFullConfiguration updateSubstep(final SubstepFullConfiguration parms) throws BusinessException;

    abstract List<SubstepBasicConfiguration> findSubstepsByMask(final FindSubstepsByMaskRequest request) throws BusinessException;

    abstract SubstepFullConfiguration findSubstepByKeyFields(final FindSubstepByKeyFieldsRequest request) throws BusinessException;

    abstract void deleteSubstep(final ObjectReference substepRef) throws BusinessException;

    abstract SubstepFullConfiguration findSubstepCurrentRevision(final FindSubstepCurrentRevisionRequest request) throws BusinessException;

    abstract List<SubstepBasicConfiguration> findSubstepsByStatus(final FindSubstepsByStatusRequest request) throws BusinessException;

    /**
     * Returns only a reference, whereas findSubstepCurrentRevision returns the whole full
     * configuration.
     */
    abstract ObjectReference resolveCurrentRevision(final ObjectReference substepRef) throws BusinessException;

    /**
     * Declares InvalidSubstepException alongside BusinessException and returns the extended form,
     * which adds a status reference to the basic fields.
     */
    abstract SubstepExtendedConfiguration resolveSubstepRef(final SubstepSearchRequest request) throws InvalidSubstepException, BusinessException;

    abstract List<SubstepBasicConfiguration> findSubstepByFilter(final FindSubstepByFilterRequest request) throws BusinessException;
}
