/*
 * Declares the ways to start SFCs: from a batch of requests, from one request, from a process-lot
 * request, or by creating and starting in one call, plus a validation call that returns nothing.
 * The throws clauses list each failure case as its own checked type, ending with
 * BusinessException, so a caller can catch a specific case and report it apart from the rest. The
 * five clauses are nearly the same, and an implementing method may declare only these types or
 * their subtypes.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceNotReadyException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.production.exception.startservice.CannotRestartDoneSFCException;
import com.sap.me.production.exception.startservice.InvalidInputValueException;
import com.sap.me.production.exception.startservice.InvalidResourceTypeForOperExecption;
import com.sap.me.production.exception.startservice.InvalidSFCStatusException;
import com.sap.me.production.exception.startservice.OperationNotEnabledException;
import com.sap.me.production.exception.startservice.RequiredValueMissingException;
import com.sap.me.production.exception.startservice.SFCInQueueForWorkCenterException;
import com.sap.me.production.exception.startservice.SFCMaxNumberOfReworkException;
import com.sap.me.production.exception.startservice.SFCNotEnoughQuantityException;
import com.sap.me.production.exception.startservice.SFCNotInQueueAtResourceException;
import com.sap.me.production.exception.startservice.SFCNotQueuedForOperationException;
import com.sap.me.production.exception.startservice.SFCQtyInQueueException;
import com.sap.me.production.exception.startservice.SFCScrappedException;
import com.sap.me.production.exception.startservice.UserHasTooManySFCsException;
import com.sap.me.production.exception.startservice.UserIsNotAssignedToOperationException;
import com.sap.me.production.exception.startservice.UserItemCertificationException;
import com.sap.me.production.exception.startservice.UserOperationCertificationException;
import com.sap.me.production.exception.startservice.UserResourceCertificationException;
import com.sap.me.production.exception.startservice.UserShopOrderCertificationException;

import java.util.Collection;

public abstract interface SfcStartServiceInterface
{
  /**
   * As a Collection, the result carries no index, so pair responses with requests by their
   * content, not by position. ResourceNotSetupForSFCException, MissingOperationException,
   * MissingResourceException, InvalidSfcException, InvalidResourceException and
   * WorkCenterAssigmentConfirmationRequiredException have no import, so they resolve to types in
   * this package, not to java.util.MissingResourceException.
   */
  public abstract Collection<StartSfcResponse> start(Collection<StartSfcRequest> requests)
    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException, SFCNotEnoughQuantityException, SFCScrappedException, UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException, MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException;

  /**
   * This is the single-request form of start, returning one StartSfcResponse. Its throws clause is
   * identical to start's, so a handler written for one call fits the other.
   */
  public abstract StartSfcResponse startSfc(StartSfcRequest startSfcRequest)
    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException, SFCNotEnoughQuantityException, SFCScrappedException, UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException, MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException;

  /**
   * Takes one process-lot request yet returns a Collection of StartSfcResponse, and it declares
   * exactly the same exceptions as start and startSfc.
   */
  public abstract Collection<StartSfcResponse> startByProcessLot(StartByProcessLotRequest startByProcessLotRequest)
    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException, SFCNotEnoughQuantityException, SFCScrappedException, UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException, MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException;

  /**
   * Returns void, so its only outcome is a normal return or one of the listed exceptions. Its
   * throws clause matches start's, except that it leaves out
   * WorkCenterAssigmentConfirmationRequiredException and UserIsNotAssignedToOperationException.
   */
  public abstract void validateStart(Collection<StartSfcRequest> requests)
    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException, SFCNotEnoughQuantityException, SFCScrappedException, UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException, MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException, BusinessException;

  /**
   * Takes its own CreateAndStartSfcRequest and returns a single response. Its throws clause
   * matches startSfc's, except that SFCNotEnoughQuantityException is absent.
   */
  public abstract StartSfcResponse createAndStart(CreateAndStartSfcRequest createAndStartSfcRequest)
    throws InvalidInputValueException, InvalidResourceTypeForOperExecption, InvalidSFCStatusException, OperationNotEnabledException, RequiredValueMissingException, ResourceNotReadyException, ResourceNotSetupForSFCException, CannotRestartDoneSFCException, SFCInQueueForWorkCenterException, SFCMaxNumberOfReworkException, SFCNotInQueueAtResourceException, SFCNotQueuedForOperationException, SFCQtyInQueueException, SFCScrappedException, UserHasTooManySFCsException, UserItemCertificationException, UserOperationCertificationException, UserResourceCertificationException, UserShopOrderCertificationException, MissingOperationException, MissingResourceException, InvalidSfcException, InvalidQuantityForMaterialException, InvalidResourceException, WorkCenterAssigmentConfirmationRequiredException, UserIsNotAssignedToOperationException, BusinessException;
}
