/*
 * Declares read and update operations on SFC state. Lookups work by reference, id, name, shop
 * order, work center or process lot, and yes/no checks test where an SFC stands at an operation.
 * Updates cover status, priority, quantity, done state and per-step sent flags. Most methods take
 * one request object or an ObjectReference and declare BusinessException, and several share a
 * request type, so a caller can build one request and put it to each related query.
 */
package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.production.exception.ExceededMaximumQuantityException;
import com.sap.me.production.exception.ExceededNumberSfcsAvailableException;
import com.sap.me.production.exception.NoAvailableSfcsOnMaterialException;
import com.sap.me.production.exception.SfcAdjustmentQuantityLessThanZeroException;
import com.sap.me.production.exception.SfcAdjustmentQuantityPositiveNumberException;
import com.sap.me.production.exception.SfcMaterialQuantityOnlyOneException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;
import java.util.List;

public abstract interface SfcStateServiceInterface
{
  public abstract boolean isSfcAutoSplit(@ReferenceType("SFC") ObjectReference sfcRef)
    throws BusinessException;

  public abstract SfcKeyData findSfcKeyDataByRef(@ReferenceType("SFC") ObjectReference sfcRef)
    throws BusinessException;

  public abstract boolean isValidCurrentWorkCenter(ValidateCurrentWorkCenterRequest validateCurrentWorkCenterRequest)
    throws BusinessException;

  /**
   * Returns a List, unlike most lookups here, so the result keeps an order and can be read by
   * index; findChildSubassemblySfcsBySfc is the only other List return.
   */
  public abstract List<ObjectReference> findCurrentWorkCenters(FindCurrentWorkCenterRequest findCurrentWorkCenterRequest)
    throws BusinessException;

  /**
   * findSfcDataByRef, findSfcByName, findSfcById and isSfcExist all return SfcBasicData, each
   * reached from a different key form: a tagged reference, a request object or a String.
   */
  public abstract SfcBasicData findSfcDataByRef(@ReferenceType("SFC") ObjectReference sfcObjRef)
    throws BusinessException;

  public abstract SfcBasicData findSfcByName(FindSfcByNameRequest findSfcByNameRequest)
    throws BusinessException;

  /**
   * ValidateSfcAtOperationRequest is shared by five checks (at the operation, in work, complete
   * pending, in queue and completed), so one request can be put to each of them.
   */
  public abstract boolean isSfcAtOperation(ValidateSfcAtOperationRequest validateSfcAtOperationRequest)
    throws BusinessException;

  public abstract boolean isSfcInWorkOperation(ValidateSfcAtOperationRequest validateSfcAtOperationRequest)
    throws BusinessException;

  public abstract boolean isSfcInCompletePendingAtOperation(ValidateSfcAtOperationRequest validateSfcAtOperationRequest)
    throws BusinessException;

  public abstract FindStepMaintDetailsResponse findStepDetailsBySfc(FindStepMaintDetailsRequest findStepMaintDetailsRequest)
    throws BusinessException;

  /**
   * Takes the SFC as a plain String, where most lookups take an ObjectReference or a request
   * object; readSfc, findSfcById and isSfcExist take a String as well.
   */
  public abstract List<SfcKeyData> findChildSubassemblySfcsBySfc(String sfc)
    throws BusinessException;

  public abstract SfcConfiguration readSfc(String sfcId)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsByShopOrder(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsByWorkCenter(@ReferenceType("WORK_CENTER") ObjectReference workCenterRef)
    throws BusinessException;

  public abstract boolean isSfcInQueueAtOperation(ValidateSfcAtOperationRequest validateSfcAtOperationRequest)
    throws BusinessException;

  public abstract boolean isSfcCompletedAtOperation(ValidateSfcAtOperationRequest validateSfcAtOperationRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsByProcessLot(ObjectReference processLotReference)
    throws BusinessException;

  public abstract Collection<SfcStep> findStepsSFCIsInQueueFor(SfcIdentifier findSfcStepsByShopOrderRequest)
    throws BusinessException;

  public abstract Collection<SfcSubstep> findNotFinishedSubstepsForSFC(SfcIdentifier sfc)
    throws BusinessException;

  public abstract CurrentSfcState findSfcStateByOperationAndResource(FindSfcStateRequest findSfcStateRequest)
    throws BusinessException;

  public abstract Collection<SfcStep> findStepsSFCIsInWorkFor(SfcIdentifier sfc)
    throws BusinessException;

  public abstract Collection<SfcStep> findStepsSFCIsInCompletePendingFor(SfcIdentifier sfc)
    throws BusinessException;

  public abstract Collection<SfcInWorkDetails> findStepDetailsSfcIsInWorkFor(SfcIdentifier sfc)
    throws BusinessException;

  public abstract Collection<SfcStep> findCurrentRouterSfcStepsBySfcRef(@ReferenceType("SFC") ObjectReference sfcRef)
    throws BusinessException;

  /**
   * The in-queue, in-work and complete-pending lookups for a process lot each take
   * FindSfcsAtOperationForProcessLotRequest, and the three for a shop order each take
   * FindSfcsAtOperationForShopOrderRequest, so one request object serves all three states. The
   * work-center form exists only for in-queue.
   */
  public abstract Collection<SfcIdentifier> findSFCsInQueueAtOperationForProcessLot(FindSfcsAtOperationForProcessLotRequest findSfcsAtOperationForProcessLotRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsInQueueAtOperationForShopOrder(FindSfcsAtOperationForShopOrderRequest findSfcsAtOperationForShopOrderRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsInQueueAtOperationForWorkCenter(FindSfcsAtOperationForWorkCenterRequest findSfcsAtOperationForWorkCenterRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsByReportingWorkCenter(@ReferenceType("WORK_CENTER") ObjectReference workCenterRef)
    throws BusinessException;

  /**
   * Besides BusinessException, it declares InvalidSfcException, so a caller can catch that case by
   * its own type.
   */
  public abstract void markSfcAsDone(MarkSfcAsDoneRequest markSfcAsDoneRequest)
    throws InvalidSfcException, BusinessException;

  public abstract void updateSfcStatus(UpdateSfcStatusRequest updateSfcStatusRequest)
    throws BusinessException;

  /**
   * Each of the three step-flag updates takes its own request type, so setting more than one flag
   * takes more than one call.
   */
  public abstract void updateSfcStepErpSentFlag(UpdateSfcStepErpSentFlagRequest updateSfcStepErpSentFlag)
    throws BusinessException;

  public abstract void updateSfcStepErpTbSentFlag(UpdateSfcStepErpSentTbFlagRequest updateSfcStepErpTbSentFlagRequest)
    throws BusinessException;

  public abstract void updateSfcStepEwmTbSentFlag(UpdateSfcStepEwmTbSentFlagRequest updateSfcStepEwmTbSentFlagRequest)
    throws BusinessException;

  public abstract ObjectReference findProcessLotRefByMemberRef(@ReferenceType("SFC") ObjectReference memberRef)
    throws BusinessException;

  public abstract Collection<PartialProcessLotData> findPartialProcessLotBySfcs(FindPartialProcessLotBySfcsRequest findPartialProcessLotBySfcsRequest)
    throws BusinessException;

  public abstract FindSfcsByProcessLotOnOperationResponse findSfcsByProcessLotOnOperation(FindSfcsByProcessLotOnOperationRequest request)
    throws BusinessException;

  public abstract FindSfcsByShopOrderOnOperationResponse findSfcsByShopOrderOnOperation(FindSfcsByShopOrderOnOperationRequest request)
    throws BusinessException;

  /**
   * The parameter type is written fully qualified, yet it lies in this package, so it names the
   * same class as the short form would. NotEnoughQuantityInQueueException has no import and also
   * resolves to this package.
   */
  public abstract Collection<AdjustSfcQuantityResponse> adjustSfcQuantity(Collection<com.sap.me.production.AdjustSfcQuantityRequest> request)
    throws SfcAdjustmentQuantityLessThanZeroException, SfcAdjustmentQuantityPositiveNumberException, SfcMaterialQuantityOnlyOneException, NotEnoughQuantityInQueueException, BusinessException;

  public abstract Collection<SfcBasicData> findSfcsAtOperation(FindSfcsAtOperationRequest findSfcsAtOperationRequest)
    throws BusinessException;

  public abstract Collection<SfcStepFullData> findSfcStepsByOperation(FindSfcStepsAtOperationRequest findSfcStepsByOperationRequest)
    throws BusinessException;

  /**
   * Besides BusinessException, it declares four checked types. Three come from the production
   * exception package, and InvalidQuantityForMaterialException comes from productdefinition, which
   * the start methods also declare.
   */
  public abstract ResolveSfcsByItemForStartResponse resolveSfcsByItemForStart(ResolveSfcsByItemForStartRequest resolveSfcsByItemForStartRequest)
    throws NoAvailableSfcsOnMaterialException, ExceededMaximumQuantityException, ExceededNumberSfcsAvailableException, InvalidQuantityForMaterialException, BusinessException;

  public abstract Collection<SfcBasicData> findSfcsByRefs(FindSfcsByRefsRequest findSfcsRequest)
	throws BusinessException;

  public abstract FindSfcStepsByRefsResponse findSfcStepsByRefs(FindSfcStepsByRefsRequest findSfcStepsByRefsRequest)
  	throws BusinessException;

  public abstract FindCurrentSfcStepsByRefResponse findCurrentSfcStepsByRef(FindCurrentSfcStepsByRefRequest findCurrentSfcStepsByRefRequest)
    throws BusinessException;

  public abstract ObjectReference findBomBySfcRef(@ReferenceType("SFC") ObjectReference sfcRef)
    throws BusinessException;

  public abstract SfcBasicData findSfcById(String sfcId)
    throws BusinessException;

  public abstract void updateSfcPriority(UpdateSfcPriorityRequest request)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsInWorkAtOperationForShopOrder(FindSfcsAtOperationForShopOrderRequest findSfcsAtOperationForShopOrderRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsInCompletePendingAtOperationForShopOrder(FindSfcsAtOperationForShopOrderRequest findSfcsAtOperationForShopOrderRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsInWorkAtOperationForProcessLot(FindSfcsAtOperationForProcessLotRequest findSfcsAtOperationForProcessLotRequest)
    throws BusinessException;

  public abstract Collection<SfcIdentifier> findSFCsInCompletePendingAtOperationForProcessLot(FindSfcsAtOperationForProcessLotRequest findSfcsAtOperationForProcessLotRequest)
    throws BusinessException;

  public abstract SfcBasicData isSfcExist(String sfc)
          throws BusinessException;

  /**
   * This is the only method here with no throws clause, so callers need no try block, and an
   * implementation may throw only unchecked exceptions from it.
   */
  public abstract SfcStepsResponse findSfcStepsBySfc(SfcStepsRequest sfcStepsRequest);

  public abstract FindAinEquipmentIdBySfcRefResponse findAinEquipmentIdBySfcRef(ObjectReference sfcRef)
  	throws BusinessException;

  /**
   * Returns an SfcConfiguration, the same type that readSfc returns.
   */
  public abstract SfcConfiguration updateSfcWithAinEquipmentId(UpdateSfcWithAinEquipmentIdRequest request)
  	throws BusinessException;

  /**
   * Uses its own request type rather than the ValidateSfcAtOperationRequest shared by the other
   * operation checks.
   */
  public abstract boolean isSfcCompletedAtOperationAndStepId(ValidateSfcAtOperationAndStepIdRequest validateSfcAtOperationAndStepIdRequest)
    throws BusinessException;
}
