package com.sap.me.container.impl;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerCustomData;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerInstanceState;
import com.sap.me.container.ContainerMemberBOHandle;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerMemberCustomData;
import com.sap.me.container.ContainerMemberRequest;
import com.sap.me.container.ContainerMemberState;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidContainerMemberException;
import com.sap.me.container.InvalidContainerStateException;
import com.sap.me.container.InvalidPackingMemberException;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.InvalidSFCStatusForPackingException;
import com.sap.me.container.MaxContainerQuantityExceededException;
import com.sap.me.container.MaxSFCQuantityExceededOnPackLevelException;
import com.sap.me.container.PackingContainerRequest;
import com.sap.me.container.PackingProcessLotRequest;
import com.sap.me.container.PackingRequest;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.container.PackingUnpackingActivityOption;
import com.sap.me.container.ProcessLotNotAllowedException;
import com.sap.me.container.SFCNotAllowedException;
import com.sap.me.container.SFCPackedAlreadyException;
import com.sap.me.container.SfcPackingQuantityRequest;
import com.sap.me.container.SfcPackingQuantityResponse;
import com.sap.me.container.SubContainerNotAllowedException;
import com.sap.me.container.SubContainerPackedAlreadyException;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.status.StatusBOHandle;

import java.math.BigDecimal;
import java.util.List;

/**
 * Container packing operations. Business objects are looked up through ServiceLocator inside each
 * call, and bean exceptions are converted to business exceptions.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {

    private ContainerBOInterface containerBO = null;

    /**
     * Reads the STATE of one container member, addressed by container data reference and sub ID.
     * Throws when the member has no properties.
     */
    @Override
    public ContainerMemberState findContainerMemberState(ContainerMemberRequest containerMemberRequest)
            throws InvalidContainerMemberException, BusinessException {

        ContainerMemberState memberState = null;

        // Create the container member handle
        ContainerMemberBOHandle containerMemberBOHandle = new ContainerMemberBOHandle(
                new ContainerDataBOHandle(containerMemberRequest.getContainerDataRef()), containerMemberRequest.getSubID().intValue());

        // Create the container data handle
        ContainerDataBOHandle containerBOHandle = new ContainerDataBOHandle(containerMemberRequest.getContainerDataRef());

        try {
            // Get the container member properties
            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
            Data stateData = containerMemberBO.getProperties(containerMemberBOHandle,
                    "STATE, SFC_BO, CONTAINER_NUMBER_BO");

            if (stateData == null) {
                // The sub ID is rendered as text for the exception message.
                throw new InvalidContainerMemberException((containerMemberRequest.getSubID()) + "",
                        containerBOHandle.getContainerNumber());
            }
            memberState = ContainerMemberState.fromValue(stateData.getString("STATE", ""));
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
        return memberState;
    }

    /**
     * Returns normally when the SFC's status may be packed under the request's activity options,
     * and throws otherwise.
     */
    @Override
    public void validateSFCStatusWithActivityOptions(PackingSFCRequest packingSFCRequest)
            throws InvalidSFCException, InvalidSFCStatusForPackingException, BusinessException {

        // get site
        String site = CommonMethods.getSite();

        // get status for in queue, in work and done

        String sfcInQueueStatus = getStringSystemRule("SFC_INQUEUE_STATUS", site);
        String sfcDoneStatus = getStringSystemRule("SFC_DONE_STATUS", site);
        String sfcActiveStatus = getStringSystemRule("SFC_INWORK_STATUS", site);
        // Every status flag defaults to allowed, so a missing activity option, or a null flag,
        // does not restrict packing.
        boolean isAllowDoneSfc = true;
        boolean isAllowInqueueSfc = true;
        boolean isAllowActiveSfc = true;

        // Check for the pack unpack activity option
        PackingUnpackingActivityOption packUnpackActivityOption = packingSFCRequest.getPackingUnpackingActivityOption();

        // if the activity option is passed then check the values
        if (packUnpackActivityOption != null) {
            if (packUnpackActivityOption.isAllowDoneSfc() != null) {
                isAllowDoneSfc = packUnpackActivityOption.isAllowDoneSfc().booleanValue();
            }
            if (packUnpackActivityOption.isAllowInqueueSfc() != null) {
                isAllowInqueueSfc = packUnpackActivityOption.isAllowInqueueSfc().booleanValue();
            }
            if (packUnpackActivityOption.isAllowActiveSfc() != null) {
                isAllowActiveSfc = packUnpackActivityOption.isAllowActiveSfc().booleanValue();
            }
        }

        // create sfcHandle
        SFCBOHandle sfchandle = new SFCBOHandle(packingSFCRequest.getSfcRef());

        // resolve sfc data
        Data sfcData = getSFCPackingData(sfchandle);

        // An SFC without packing data is reported as invalid before its status is examined.
        if (sfcData == null) {
            throw new InvalidSFCException(sfchandle.getSFC());
        }

        BOHandle sfcStatusHandle = sfcData.getHandle("STATUS_BO");
        StatusBOHandle sfcStatusBOHandle = StatusBOHandle.convert(sfcStatusHandle);

        String statusID = sfcStatusBOHandle.getStatus();

        // Statuses 407, 408 and 409 are never allowed for packing
		if (statusID != null && (isAllowDoneSfc || !statusID.equals(sfcDoneStatus))
				&& (isAllowInqueueSfc || !statusID.equals(sfcInQueueStatus))
				&& (isAllowActiveSfc || !statusID.equals(sfcActiveStatus)) && !statusID.equals("407")
				&& !statusID.equals("408") && !statusID.equals("409")) {
			// Passes only for a non-null status that is not excluded by a disabled flag. Done,
			// in-queue and active statuses are rejected only when their flag is false.
			return;
		}
		// Reached for a null status too, in which case the exception carries a null status ID.
		throw new InvalidSFCStatusForPackingException(statusID, "");
    }

    /**
     * Computes how much of an SFC is still unpacked across all containers. Throws when nothing
     * remains.
     */
    @Override
    public SfcPackingQuantityResponse resolveSfcQuantityAvailableToPack(
            SfcPackingQuantityRequest sfcPackingQuantityRequest) throws SFCPackedAlreadyException, BusinessException {
        SfcPackingQuantityResponse sfcPackingQuantityResponse = new SfcPackingQuantityResponse();
        ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
                .getService("ContainerMemberBO");

        SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcPackingQuantityRequest.getSfcRef());

        Data sfcData = getSFCPackingData(sfcBOHandle);

        // SFC data that cannot be resolved gives a quantity of zero instead of an exception.
        BigDecimal sfcQuantity = sfcData != null ? sfcData.getBigDecimal("QTY") : BigDecimal.ZERO;

        try {
            Data dataForSfc = containerMemberBO.getContainerMemberDataForSfc(sfcBOHandle);

            // The SFC counts as already in a container only when member data comes back for it.
            // Otherwise the full SFC quantity is returned as available.
            boolean isSFCInContainer = !Utils.isEmpty(dataForSfc);

            BigDecimal sfcAvaiableQuantity = BigDecimal.ZERO;
            if (isSFCInContainer) {
                BigDecimal sumQuantity = containerMemberBO.getSfcQuantityInContainer(sfcBOHandle);
                String containerName = "";
                if (dataForSfc != null) {
					ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
							.getService("ContainerDataBO");

					BOHandle containerHandle = containerDataBO
							.getProperties(dataForSfc.getHandle("CONTAINER_DATA_BO"), "CONTAINER_BO")
							.getHandle("CONTAINER_BO");

					// The container name is only used in the already-packed exception message. It
					// stays empty when no member data exists.
					containerName = ContainerBOHandle.convert(containerHandle).getName();
				}

                //if sfcQuantity equal to sumQuantity, it means the SFC had already packed in container so far.
                if (sfcQuantity.intValue() == sumQuantity.intValue()) {
                    throw new SFCPackedAlreadyException(sfcBOHandle.getSFC(), containerName);
                }

                // Whole-number parts only: QTY 10 with 4 already packed gives 6 available. Any
                // fractional part of either quantity is dropped before subtracting.
                sfcAvaiableQuantity = BigDecimal.valueOf(sfcQuantity.intValue() - sumQuantity.intValue());
                sfcPackingQuantityResponse.setSfcPackingQuantity(sfcAvaiableQuantity);
            } else {
                sfcPackingQuantityResponse.setSfcPackingQuantity(sfcQuantity);
            }

            return sfcPackingQuantityResponse;
        } catch (BasicBOBeanException bex) {
            throw Exceptions.convert(bex);
        }
    }

    /**
     * Packing an SFC goes through the shared PackingRequest path.
     */
    @Override
    public void packSFC(PackingSFCRequest packingSFCRequest) throws InvalidContainerInstanceException,
            InvalidSFCException, SFCPackedAlreadyException, InvalidContainerDefinitionException, SFCNotAllowedException,
            InvalidPackingMemberException, MaxSFCQuantityExceededOnPackLevelException, BusinessException {

        // package method for all PackingRequest handling
        PackingRequest packingRequest = new PackingRequest();
        packingRequest.setPackingSFCRequest(packingSFCRequest);

        packItem(packingRequest, false);

    }

    /**
     * Checks that the sub-container exists and is not already packed, that its definition may be
     * packed into the top container, that the top container is in a packable state, and that the
     * sub-container is CLOSED.
     */
    @Override
    public void validatePackingSubContainer(PackingContainerRequest packingContainerRequest)
            throws SubContainerNotAllowedException, InvalidPackingMemberException, InvalidContainerInstanceException, SubContainerPackedAlreadyException, BusinessException {

        ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
                .getService("ContainerDataBO");

        ContainerDataBOHandle subContainerDataBOHandle = new ContainerDataBOHandle(
                packingContainerRequest.getContainerNumberRef());

        ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(
                packingContainerRequest.getContainerDataRef());

        Data subContainerData = null;
        Data topContainerData = null;

        try {
            // getting the container data for subContainer
            subContainerData = containerDataBO.getProperties(subContainerDataBOHandle,
                    "CONTAINER_BO, STATE");
            if (subContainerData == null) {
                throw new InvalidContainerInstanceException(subContainerDataBOHandle.getContainerNumber());
            }

            // getting the container data for topContainer
            topContainerData = containerDataBO.getProperties(topContainerDataBOHandle,
                    "CONTAINER_BO, STATE");
            if (topContainerData == null) {
                throw new InvalidContainerInstanceException(topContainerDataBOHandle.getContainerNumber());
            }

            // if subContainerData is not null, then check the subContainerData present in ContainerMember or not
            // subContainerData is present in the container member, then subContainer is already packed throw the exception
            // otherwise proceed the same
            if (subContainerData != null) {
                ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
                        .getService("ContainerMemberBO");
                Data containerMemberData = containerMemberBO.getContainerMemberDataBySubContainer(subContainerDataBOHandle);
                // Any member row that references the sub-container means another container already
                // holds it. The exception names both that container and the sub-container.
                if (containerMemberData != null && containerMemberData.size() > 0) {
                    throw new SubContainerPackedAlreadyException (ContainerDataBOHandle.convert(
                    		containerMemberData.getHandle("CONTAINER_DATA_BO")).getContainerNumber(),
                            subContainerDataBOHandle.getContainerNumber());
                }
            }

            // if they both are not null, then we need to check to see if the top container is allowed to package SubContainers
            if (subContainerData != null && topContainerData != null) {
                // get the subcontainers handle
                ContainerBOHandle subContainerHandle = ContainerBOHandle.convert(subContainerData.getHandle("CONTAINER_BO"));

                // get the name for the subcontainer
                String subContainerName = subContainerHandle.getName();
                // get the top container handle
                ContainerBOHandle topContainerBOHandle = ContainerBOHandle.convert(topContainerData.getHandle("CONTAINER_BO"));
                // validate the sub container can be packaged in the top container handle
                validatePackingSubContainer(subContainerName, topContainerBOHandle);
                // get the state of the top container
                String state = topContainerData.getString("STATE", "");
                // validate the topcontainer is in correct state for packing
                validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));
                // get the state of the sub container
                state = subContainerData.getString("STATE", "");
                // check the state of the container is closed or not, if not throw the container state exception
                if (!(state.equals("CLOSED"))) {
                    // Only the sub-container's state is reported; the container argument is left
                    // empty.
                    throw new InvalidContainerStateException("", state);
                }
            }
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }

	/**
	 * Packs one sub-container into a top container as a single member of quantity one, with
	 * optional custom data. All validations run before the member is inserted.
	 */
	@Override
    public void packContainer(PackingContainerRequest packingContainerRequest) throws InvalidContainerInstanceException,
            SubContainerNotAllowedException, InvalidContainerDefinitionException, InvalidPackingMemberException,
            InvalidContainerStateException, MaxContainerQuantityExceededException, SubContainerPackedAlreadyException, BusinessException {

        Data memberData = new Data();

        ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(
                packingContainerRequest.getContainerDataRef());
        ContainerCustomData topContainerMemberCustomData = null;
        Data topContainerData = null;
        Data topContainerDefinitionData = null;

        String subContainerDataHandleString = packingContainerRequest.getContainerNumberRef();
        ContainerDataBOHandle subContainerDataBOHandle = new ContainerDataBOHandle(subContainerDataHandleString);
        Data subContainerData = null;
        Data subContainerDefinitionData = null;

        // Each sub-container counts as one unit in the top container's quantity.
        BigDecimal containerQuantity = BigDecimal.valueOf(1.0);
        
        // Validate that the subContainer can be packed into the top container first
        validatePackingSubContainer(packingContainerRequest);
        
        try {
            // getting the top container Definition
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
                    .getService("ContainerDataBO");
            // No null check here, because validatePackingSubContainer above has already rejected a
            // missing top container.
            topContainerData = containerDataBO.getProperties(topContainerDataBOHandle,
                    "CONTAINER_BO, STATE");

            // verifying the top container definition and throwing the exception in case it is null
            BOHandle topContainerHandle = topContainerData.getHandle("CONTAINER_BO");
            ContainerBOHandle topContainerBOHandle = ContainerBOHandle.convert(topContainerHandle);
            topContainerDefinitionData =
                    containerBO.getProperties(topContainerBOHandle,
                            "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");
            // A top container instance whose definition has no properties cannot be packed into.
            if (topContainerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(topContainerBOHandle.getName());
            }

            // getting the containerDefinition
            subContainerData = containerDataBO.getProperties(subContainerDataBOHandle,
                    "CONTAINER_BO, STATE");
            BOHandle subContainerHandle = subContainerData.getHandle("CONTAINER_BO");
            ContainerBOHandle subContainerBOHandle = ContainerBOHandle.convert(subContainerHandle);
            subContainerDefinitionData =
                    containerBO.getProperties(subContainerBOHandle,
                            "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");

            // The sub-container definition must resolve as well as the top one.
            if (subContainerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(subContainerBOHandle.getName());
            }

            memberData.put("CONTAINER_NUMBER_BO", subContainerDataBOHandle);

            List<ContainerMemberCustomData> memberCustomDataList = packingContainerRequest
                    .getContainerMemberCustomDataList();
            Data memberCustomData = null;

            if (memberCustomDataList != null) {
                memberCustomData = new Data();
                int size = memberCustomDataList.size();
                ContainerMemberCustomData cmcd = null;
                String dataField = null;
                String dataAttr = null;

                for (int i = 0; i < size; i++) {
                    cmcd = memberCustomDataList.get(i);
                    dataField = cmcd.getAttribute();
                    dataAttr = cmcd.getValue();

                    // Each custom attribute is stored as its own indexed row. Both container
                    // columns carry the sub-container reference string.
                    memberCustomData.put("DATA_FIELD", dataField, i);
                    memberCustomData.put("DATA_ATTR", dataAttr, i);
                    memberCustomData.put("CONTAINER_DATA_BO", subContainerDataHandleString, i);
                    memberCustomData.put("CONTAINER_NUMBER_BO", subContainerDataHandleString, i);
                }
                // Custom data is built only when a list is supplied. An empty list still produces
                // a wrapper around an empty Data.
                topContainerMemberCustomData = new ContainerCustomData(memberCustomData, "CONTAINER_MEMBER_BO");
            }

            String memberState = null;
            // An in-line process leaves the member STORED; otherwise it is recorded as DONE.
            if (packingContainerRequest.isInLineProcess()) {
                memberState = "STORED";
            } else {
                memberState = "DONE";
            }

            memberData.put("QTY", containerQuantity);
            memberData.put("STATE", memberState);
            memberData.put("ARCHIVED", "false");

            String subContainerName = subContainerBOHandle.getName();

            // validate packingSubContainer
            validatePackingSubContainer(subContainerName, topContainerBOHandle);

            // Validate total qty of sub containers in a top container
            validateContainerQuantityForPackingContainer(packingContainerRequest);
            
            // Get the packing level from the request
            memberData.put("PACKING_LEVEL_BO", packingContainerRequest.getPackingLevelRef());

            ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator
                    .getService("ContainerMemberBO");

            //inserting container member
            containerMemberBO.insertContainerMember(topContainerDataBOHandle, memberData, topContainerMemberCustomData);

        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }

    /**
     * Checks that a process lot may be packed into the given container instance. The container
     * must exist and be in a packable state, its definition must resolve, the lot must be valid,
     * and any packing levels must allow it.
     */
    @Override
    public void validatePackingProcessLot(PackingProcessLotRequest packingProcessLotRequest)
            throws InvalidContainerInstanceException, InvalidContainerDefinitionException,
            ProcessLotNotAllowedException, InvalidPackingMemberException, BusinessException {

        ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingProcessLotRequest.getContainerDataRef());

        String containerNumber = containerDataBOHandle.getContainerNumber();

        String processLotRef = packingProcessLotRequest.getProcessLotRef();

        // The lot name taken from the handle is used both for matching and for exception messages.
        ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(processLotRef);
        String processLot = processLotHandle.getProcessLot();

        try {
            // get container data.
            ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator
                    .getService("ContainerDataBO");

            Data containerData = containerDataBO
                    .getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
            if (containerData == null) {
                throw new InvalidContainerInstanceException(containerNumber);
            }

            // get container Handle.
            ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData
                    .getHandle("CONTAINER_BO"));

            // verify state of container for packing
            String state = containerData.getString("STATE", "");
            // The state check runs before the definition lookup, so an unpackable container fails
            // first.
            validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

            // get container definition data
            Data containerDefinitionData = containerBO.getProperties(containerBOHandle,
                    "NAME, MAX_QTY, SFC_DATA_TYPE_BO");

            String containerName = containerBOHandle.getName();
            if (containerDefinitionData == null) {
                throw new InvalidContainerDefinitionException(containerName);
            }

            // verify that the process lot is valid
            ProcessLotBOInterface processLotBO = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");

            // An invalid lot is reported as an invalid packing member, not as a disallowed lot.
            boolean isValidProcessLot = processLotBO.isValid(processLotHandle);

            if (!isValidProcessLot) {
                throw new InvalidPackingMemberException(processLot);
            }

            // get containerDefinition packing level data.
            Data packLevelData = containerBO.getPackingLevelProperties(containerBOHandle,
                    "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY");

            // When the definition has no packing-level data, no process-lot restriction applies
            // and any valid lot is accepted.
            if (packLevelData != null) {
                // restricted to pack process lot.
                boolean foundProcessLot = false;
                boolean allowPackProcessLot = false;
                // The scan stops at the first PROCESS_LOT row whose value accepts this lot.
                for (int cont = 0; cont < packLevelData.size(); cont++) {
                    String processLotLevel = packLevelData.getString("PACKING_LEVEL", "", cont);
                    String processLotValue = packLevelData.getString("PACKING_LEVEL_VALUE", "", cont);

                    // if find the packing level like PROCESS_LOT, verify the process lot against the packing level value.
                    if (("PROCESS_LOT").equals(processLotLevel)) {
                        allowPackProcessLot = true;
                        // a null, empty or wildcard packing level value accepts any process lot.
                        if (processLotValue == null || processLot.equals(processLotValue) || processLotValue.equals("*")
                                || processLotValue.equals("")) {
                            foundProcessLot = true;
                            break;
                        }
                    }
                }
                // The definition must have at least one PROCESS_LOT level, otherwise process lots
                // cannot be packed at all.
                if (!allowPackProcessLot) {
                    throw new ProcessLotNotAllowedException();
                }
                // PROCESS_LOT levels exist, but none of their values match this lot.
                if (!foundProcessLot) {
                    throw new InvalidPackingMemberException(processLot);
                }
            }

        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }

    }

}
