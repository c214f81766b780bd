package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.exception.CannotRemoveSetUpSlotConfigurationException;
import com.sap.me.production.exception.ComponentIsOnHoldException;
import com.sap.me.production.exception.DuplicateSlotException;
import com.sap.me.production.exception.InvalidComponentOnSlotException;
import com.sap.me.production.exception.InvalidResourceSetupException;
import com.sap.me.production.exception.NonExistentComponentOnProposedSlotException;
import com.sap.me.production.exception.NonExistentSlotException;
import com.sap.me.production.exception.NonProposedActiveSlotException;
import com.sap.me.production.exception.SlotAlreadyProposedException;
import com.sap.me.production.exception.SlotComponentVersionException;
import com.sap.me.production.exception.SlotConfigurationInputException;
import com.sap.me.production.exception.SlotConfigurationNotFoundException;
import com.sap.me.production.exception.SlotNotLoadedException;
import com.sap.me.production.exception.SlotNotReleasableException;

/**
 * Provides functions to create, read, update and remove slot groups and to set them up on resources.
 */
public interface SlotGroupConfigurationServiceInterface
{
    /**
     * Creates a slot group.
     * 
     * @param slotGroupConfiguration
     *            slotGroupConfiguration
     * @return slot group data
     * @throws InvalidComponentOnSlotException
     *             impossible to fulfill operations for the specified component
     * @throws SlotComponentVersionException
     *             conflicting versions of same component
     * @throws DuplicateSlotException
     *             slot assigned to more than one component while assignment not permitted
     * @throws BusinessException
     *             business exception
     */
    SlotGroupFullConfiguration createSlotGroup(SlotGroupConfiguration slotGroupConfiguration)
            throws InvalidComponentOnSlotException, SlotComponentVersionException, DuplicateSlotException,
            BusinessException;

    /**
     * Updates an existing slot group.
     * 
     * @param slotGroupConfiguration
     *            slot group data
     * @return slot group data
     * @throws InvalidComponentOnSlotException
     *             impossible to fulfill operations for the specified component
     * @throws SlotComponentVersionException
     *             conflicting versions of same component
     * @throws DuplicateSlotException
     *             slot assigned to more than one component while assignment not permitted
     * @throws BusinessException
     *             business exception
     */
    SlotGroupFullConfiguration updateSlotGroup(SlotGroupFullConfiguration slotGroupConfiguration)
            throws InvalidComponentOnSlotException, SlotComponentVersionException, DuplicateSlotException,
            BusinessException;

    /**
     * Proposes a slot group.
     * 
     * @param request
     *            request to propose slot group
     * @throws InvalidResourceException
     *             invalid resource
     * @throws NonExistentSlotException
     *             non existent slot
     * @throws SlotAlreadyProposedException
     *             slot already proposed
     * @throws SlotNotReleasableException
     *             slot is not releasable
     * @throws BusinessException
     *             business exception
     */
    void proposeSlotGroup(ProposeSlotGroupRequest request) throws InvalidResourceException,
            NonExistentSlotException, SlotAlreadyProposedException, SlotNotReleasableException,
            BusinessException;

    /**
     * Activates a slot group on a resource.
     * 
     * @param request
     *            request to activate slot group
     * 
     * @throws InvalidResourceException
     *             invalid resource
     * @throws NonProposedActiveSlotException
     *             non proposed active slot
     * @throws SlotNotLoadedException
     *             slot not loaded
     * @throws InvalidResourceSetupException
     *             invalid resource setup
     * @throws CannotRemoveSetUpSlotConfigurationException
     *             cannot remove set up slot configuration
     * @throws NonExistentSlotException
     *             non existent slot
     * @throws BusinessException
     *             business exception
     */
    void activateSlotGroup(ActivateSlotGroupRequest request) throws InvalidResourceException,
            NonProposedActiveSlotException, SlotNotLoadedException, InvalidResourceSetupException,
            CannotRemoveSetUpSlotConfigurationException, NonExistentSlotException, BusinessException;

    /**
     * Replenishes the slots of a slot group on a resource.
     * 
     * @param request
     *            replenish slot group request
     * @return ReplenishSlotGroupResponse
     * @throws InvalidResourceException
     *             invalid resource
     * @throws NonExistentSlotException
     *             non existent slot
     * @throws InvalidComponentOnSlotException
     *             impossible to fulfill operations for the specified component
     * @throws NonExistentComponentOnProposedSlotException
     *             non existent component on proposed slot
     * @throws ComponentIsOnHoldException
     *             component on hold
     * @throws BusinessException
     *             business exception
     */
    ReplenishSlotGroupResponse replenishSlotGroup(ReplenishSlotGroupRequest request)
            throws InvalidResourceException, NonExistentSlotException, InvalidComponentOnSlotException,
            NonExistentComponentOnProposedSlotException, ComponentIsOnHoldException, BusinessException;

    /**
     * Reads a slot group.
     * 
     * @param objectReference
     *            reference
     * @return slot group configuration
     * @throws SlotConfigurationNotFoundException
     *             slot configuration not found
     * @throws SlotConfigurationInputException
     *             cannot process the user input data for slot configuration
     * @throws BusinessException
     *             business exception
     */
    SlotGroupFullConfiguration readSlotGroup(ObjectReference objectReference)
            throws SlotConfigurationNotFoundException, SlotConfigurationInputException, BusinessException;

    /**
     * Deletes an existing slot group.
     * 
     * @param objectReference
     *            reference
     * @throws SlotConfigurationNotFoundException
     *             slot configuration not found
     * @throws SlotConfigurationInputException
     *             cannot process the user input data for slot configuration
     * @throws BusinessException
     *             business exception
     */
    void deleteSlotGroup(ObjectReference objectReference) throws SlotConfigurationNotFoundException,
            SlotConfigurationInputException, BusinessException;

    /**
     * Finds the slot groups used by a resource.
     * 
     * @param request
     *            request containing ref to resource and slot group state
     * @return slot group data
     * @throws BusinessException
     *             business exception
     */
    SlotGroupConfigurationResult findSlotGroupByResourceAndState(SlotGroupByResourceRequest request)
            throws BusinessException;

    /**
     * Finds an existing slot group based on the key fields, slot configuration id and revision.
     * 
     * @param request
     *            find slot group by key
     * @return slot group data
     * @throws BusinessException
     *             business exception
     */
    SlotGroupBasicConfiguration findSlotGroupByKeyFields(SlotGroupByKeyFieldsRequest request)
            throws BusinessException;

    /**
     * Finds the slot configuration for a resource and slot.
     * 
     * @param request
     *            request identifying the resource and slot
     * @return slot configuration result
     * @throws BusinessException
     *             business exception
     */
    SlotConfigurationResult findSlotConfigurationByResourceAndSlot(SlotConfigurationByResourceAndSlotRequest request)
            throws BusinessException;

    /**
     * Removes a slot group from a resource setup.
     * 
     * @param request
     *            slot group to remove
     * @throws CannotRemoveSetUpSlotConfigurationException
     *             cannot remove set up slot configuration
     * @throws InvalidResourceSetupException
     *             invalid resource setup
     * @throws BusinessException
     *             business exception
     */
    void removeSlotGroup(RemoveSlotGroupRequest request) throws CannotRemoveSetUpSlotConfigurationException,
            InvalidResourceSetupException, BusinessException;

    /**
     * Verifies a slot group against the data on the resource.
     * 
     * @param request
     *            request to verify a slot group
     * @return VerifySlotGroupResponse
     * @throws BusinessException
     *             business exception
     */
    VerifySlotGroupResponse verifySlotGroup(VerifySlotGroupRequest request) throws BusinessException;

    /**
     * Unloads a slot group.
     * 
     * @param request
     *            request to unload a slot group
     * @throws BusinessException
     *             business exception
     */
    void unloadSlotGroup(UnloadSlotGroupRequest request) throws BusinessException;

    /**
     * Finds the slot group quantity data for a resource.
     * 
     * @param request
     *            request containing ref to resource and slot group state
     * @return SlotGroupQtyConfigurationResult
     * @throws BusinessException
     *             business exception
     */
    SlotGroupQtyConfigurationResult findSlotGroupQtyDataByResourceAndState(SlotGroupByResourceRequest request)
            throws BusinessException;
}
