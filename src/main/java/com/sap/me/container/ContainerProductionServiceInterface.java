/*
 * Declares the container packing service: creating and reading container instances, packing SFCs,
 * process lots and sub-containers, saving, closing, reopening and unpacking containers, and
 * looking up members, states, key data and print data. Each operation takes one request object and
 * reports failure through checked exceptions; all except the two state-validation methods also
 * declare BusinessException. Several checks are declared apart from the action they guard and take
 * the same request type, so a caller can validate a request and then run the action with that same
 * object.
 */
package com.sap.me.container;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface ContainerProductionServiceInterface {

	/**
	 * Equals the name of ContainerPrintedDocState.READY, so
	 * ContainerPrintedDocState.fromValue(DOCUMENT_READY) yields READY; change both together or
	 * that lookup throws.
	 */
	public static final String DOCUMENT_READY = "READY";
	/**
	 * Hook values differ from the constant names (HOOK_PRE_PACKING_SFC_RECEIPT is
	 * "PRE_PACKING_SFC"), so search by value when tracing where a hook is used.
	 */
	public static final String HOOK_PRE_PACKING_SFC_RECEIPT = "PRE_PACKING_SFC";
	public static final String HOOK_PACKING_ITEM_VALIDATION = "PACKING_VALIDATION";
	public static final String HOOK_POST_SAVE_CONTAINER = "POST_CONTAINER_SAVE";
	public static final String HOOK_POST_CLOSE_CONTAINER = "POST_CONTAINER_CLOSE";
	public static final String HOOK_CALC_DIMENSION = "CALC_DIMENSIONS";

	/**
	 * ACTIVITY_LOG_ACTION_CLOSED and STATE_CLOSED share the value "CLOSED", so a string comparison
	 * cannot tell a logged action from a container state.
	 */
	public static final String ACTIVITY_LOG_EVENT_DONE = "basePacking:ContainerData";
	public static final String ACTIVITY_LOG_ACTION_CLOSED = "CLOSED";
	/**
	 * Interface fields are implicitly public static final, so these strings are compile-time
	 * constants inlined into callers; changing one needs its callers recompiled.
	 */
	public static final String STATE_STARTED = "STARTED";
	public static final String STATE_COMPLETED = "COMPLETED";
	public static final String STATE_DONE = "DONE";
	public static final String STATE_STORED = "STORED";
	public static final String STATE_OPEN = "OPEN";
	public static final String STATE_CLOSED = "CLOSED";

	public static final String NEXT_NUMBER_TYPE_FOR_NORMAL_CONTAINER = "C";
	public static final String NEXT_NUMBER_TYPE_FOR_PACKAGING_MATERIAL_TYPE = "G";

	public static final String COLLABORATION_MESSAGE = "COLLABORATION_CONTAINER_CLOSED";
	public static final String COLLABORATION_ERP_BACKFLUSHING = "COLLABORATION_ERP_CONTAINER_CLOSED_BCKFL";
	public static final String COLLABORATION_ERP_CONFIRMATION = "COLLABORATION_ERP_CONTAINER_CLOSED_CNFRM";
	public static final String EWM_COLLABORATION_CONTAINER_CLOSE = "EWM_COLLABORATION_CONTAINER_CLOSE";

	public static final String ACTIVITY_ID = "PK020";

	/**
	 * DuplicatedContainerNumberException extends BusinessException, so a catch for it must come
	 * before a catch for BusinessException or the code will not compile.
	 */
	public abstract ContainerInstanceResponse createContainerInstance(
			ContainerNumberCreationRequest req)
			throws DuplicatedContainerNumberException, BusinessException;

	public abstract void createContainerInstanceCustomData(
			ContainerInstanceUpdateRequest req)
			throws BusinessException;

	public abstract void updateContainerInstanceCustomData(
			ContainerInstanceUpdateRequest req)
			throws BusinessException;

	public abstract ContainerInstanceResponse readContainerInstance(
			ContainerInstanceRequest req)
			throws InvalidContainerInstanceException, BusinessException;

	public abstract ReadContainerInstanceByReferenceResponse readContainerInstanceByReference(
			ObjectReference req)
			throws InvalidContainerInstanceException, BusinessException;

	/**
	 * Takes a state already read, for example from findContainerInstanceStateByContainerNumber,
	 * and declares only InvalidContainerStateException, so no BusinessException handling is needed
	 * around it.
	 */
	public abstract void validateContainerInstanceStateForPacking(
			ContainerInstanceState state)
			throws InvalidContainerStateException;

	/**
	 * Takes the same PackingSFCRequest as validateSFCStatusWithActivityOptions, so one request can
	 * be checked first and then packed.
	 */
	public abstract void packSFC(
			PackingSFCRequest req)
			throws InvalidContainerInstanceException, InvalidSFCException,
			SFCPackedAlreadyException, InvalidContainerDefinitionException,
			SFCNotAllowedException, InvalidPackingMemberException,
			SFCPackedAlreadyException,
			MaxSFCQuantityExceededOnPackLevelException, BusinessException;

	/**
	 * Shares PackingContainerRequest with validatePackingSubContainer, which declares a subset of
	 * these exceptions.
	 */
	public abstract void packContainer(
			PackingContainerRequest req)
			throws InvalidContainerInstanceException,
			SubContainerNotAllowedException,
			InvalidContainerDefinitionException, InvalidPackingMemberException,
			InvalidContainerStateException,
			MaxContainerQuantityExceededException,
			SubContainerPackedAlreadyException, BusinessException;

	/**
	 * Shares PackingProcessLotRequest with validatePackingProcessLot, so the same request can be
	 * validated before packing.
	 */
	public abstract void packProcessLot(
			PackingProcessLotRequest req)
			throws InvalidContainerInstanceException, InvalidSFCException,
			SFCPackedAlreadyException, InvalidContainerDefinitionException,
			InvalidPackingMemberException, ProcessLotNotAllowedException,
			MaxSFCQuantityExceededOnPackLevelException, BusinessException;

	public abstract SaveContainerResponse saveContainer(
			SaveContainerRequest req)
			throws InvalidContainerDefinitionException,
			InvalidContainerInstanceException, InvalidContainerStateException,
			BusinessException;

	/**
	 * Shares CloseContainerRequest with validateCloseContainerMinimumQuantity; both declare
	 * NotEnoughQuantitytoCloseException, so the quantity check can run ahead of the close.
	 */
	public abstract void closeContainer(
			CloseContainerRequest req)
			throws InvalidContainerDefinitionException,
			InvalidContainerInstanceException, InvalidContainerStateException,
			NotEnoughQuantitytoCloseException, BusinessException;

	/**
	 * Unpacking counterpart of validateContainerInstanceStateForPacking, with the same single
	 * checked exception.
	 */
	public abstract void validateContainerInstanceStateForUnpacking(
			ContainerInstanceState state)
			throws InvalidContainerStateException;

	public abstract ContainerInstanceState findContainerInstanceStateByContainerNumber(
			ContainerInstanceRequest req)
			throws InvalidContainerInstanceException, BusinessException;

	public abstract ContainerMemberState findContainerMemberState(
			ContainerMemberRequest req)
			throws InvalidContainerMemberException, BusinessException;

	public abstract void validateSFCStatusWithActivityOptions(
			PackingSFCRequest req)
			throws InvalidSFCException, InvalidSFCStatusForPackingException,
			BusinessException;

	public abstract void validateCloseContainerMinimumQuantity(
			CloseContainerRequest req)
			throws NotEnoughQuantitytoCloseException,
			InvalidContainerDefinitionException, BusinessException;

	public abstract void validateReopenContainer(
			ReopenContainerRequest req)
			throws InvalidContainerStateException, BusinessException;

	/**
	 * Takes the same ReopenContainerRequest and declares the same exceptions as
	 * validateReopenContainer.
	 */
	public abstract void reopenContainer(
			ReopenContainerRequest req)
			throws InvalidContainerStateException, BusinessException;

	public abstract void unpackContainerMember(
			UnpackContainerMemberRequest req)
			throws InvalidContainerStateException,
			InvalidContainerInstanceException, BusinessException;

	public abstract void validatePackingProcessLot(
			PackingProcessLotRequest req)
			throws InvalidContainerInstanceException,
			InvalidContainerDefinitionException, ProcessLotNotAllowedException,
			InvalidPackingMemberException, BusinessException;

	public abstract void validatePackingSubContainer(
			PackingContainerRequest req)
			throws SubContainerNotAllowedException,
			InvalidPackingMemberException, InvalidContainerInstanceException,
			BusinessException;

	public abstract SfcPackingQuantityResponse resolveSfcQuantityAvailableToPack(
			SfcPackingQuantityRequest req)
			throws SFCPackedAlreadyException, BusinessException;

	public abstract ContainerMembersResponse findContainerMembersByContainerNumber(
			ContainerInstanceRequest req)
			throws InvalidContainerInstanceException, BusinessException;

	/**
	 * Looks members up from the SFC side, where findContainerMembersByContainerNumber starts from
	 * the container; both return ContainerMembersResponse.
	 */
	public abstract ContainerMembersResponse findContainerMembersBySfc(
			FindContainerMembersBySfcRequest request)
			throws InvalidSFCException, BusinessException;

	/**
	 * The response creates its custom data, dynamic tag and member lists on first get, so those
	 * getters return an empty list rather than null even when none was set.
	 */
	public abstract ContainerPrintInformationResponse readContainerPrintInformation(
			ContainerPrintInformationRequest req)
			throws InvalidContainerInstanceException, BusinessException;

	public abstract ContainerDataKeyData findContainerKeyDataByRef(
			ObjectReference req)
			throws BusinessException;

	public abstract FindContainerInstanceByContainerNumberResponse findContainerInstanceByContainerNumber(
			FindContainerInstanceByContainerNumberRequest req)
			throws BusinessException;

	public abstract FindContainerPackagingLevelsResponse findContainerPackagingLevels(
			FindContainerPackagingLevelsRequest req)
			throws BusinessException;

}
