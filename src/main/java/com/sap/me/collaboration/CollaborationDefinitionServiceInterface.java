package com.sap.me.collaboration;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Interface of  CollaborationDefinitionService.
 */
public interface CollaborationDefinitionServiceInterface {

    /**
     * New collaboration definition is created in the system with the given information.
     *
     * @param config CollaborationDefinitionConfiguration: Configuration data for the new collaboration definition
     *
     * @return Configuration of the newly created collaboration definition
     *
     * @throws BusinessException On error
     */
    CollaborationDefinitionFullConfiguration createCollaborationDefinition(CollaborationDefinitionConfiguration config) throws BusinessException;

    /**
     * Object represents configuration of a collaboration definition.
     *
     * @param collabDef ObjectReference to the collaboration definition, for which the configuration information is requested.
     *
     * @return Configuration info
     *
     * @throws BusinessException On error
     */
    CollaborationDefinitionFullConfiguration readCollaborationDefinition(ObjectReference collabDef) throws BusinessException;

    /**
     * Objects represent configuration of collaboration definitions that are used for the given trigger action types.
     *
     * @param triggerActionTypes references to the trigger action types
     *
     * @return Collaboration definitions info
     *
     * @throws BusinessException On error
     */
    List<CollaborationDefinitionFullConfiguration> readCollaborationDefinitionsForTriggerActions(
            List<ObjectReference> triggerActionTypes) throws BusinessException;

    /**
     * Collaboration definition with the data given is updated.
     *
     * @param collabDef CollaborationDefinitionFullConfiguration Data for the collaboration definition
     *
     * @return updated configuration of the collaboration definition
     *
     * @throws BusinessException On error
     */
    CollaborationDefinitionFullConfiguration updateCollaborationDefinition(CollaborationDefinitionFullConfiguration collabDef) throws BusinessException;

}
