/*
 * Declares the operations that complete SFCs, singly or in groups, and hand back completion
 * responses. The six methods differ only in request type and in whether they return one
 * CompleteSfcResponse or a collection of them. completeSfcBatch and completeSfcQuickBatch take the
 * same CompleteSfcBatchRequest, and completeByProcessLot and completeByProcessLotQuick take the
 * same CompleteByProcessLotRequest. All six declare the same list of 21 checked exceptions, so a
 * caller can use one shared error-handling path for every variant.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.plant.ResourceNotReadyException;
import com.sap.me.productdefinition.InvalidQuantityForMaterialException;
import com.sap.me.production.exception.completeservice.MissingCompleteDataException;
import com.sap.me.production.exception.completeservice.OpenNcOnSfcException;
import com.sap.me.production.exception.completeservice.SfcTransferCompleteException;
import com.sap.me.production.exception.startservice.InvalidSFCStatusException;
import com.sap.me.production.exception.startservice.SFCNotInQueueAtResourceException;

import java.util.Collection;

/**
 * BusinessException appears in every throws list next to its own subclasses, such as
 * SfcInvalidQuantityInWorkException. A caller that catches several of these must catch each
 * subclass before BusinessException; otherwise the compiler rejects the later catch as already
 * handled.
 */
public interface SfcCompleteServiceInterface {
  /**
   * Single-SFC variant taking its own request type, CompleteSfcQuickRequest. It returns one
   * response rather than a collection and declares the same exceptions as completeSfc.
   */
  CompleteSfcResponse completeSfcQuick(CompleteSfcQuickRequest completeSfcQuickRequest)
      throws MissingCompleteDataException, SfcTransferCompleteException,
          OpenNcOnSfcException, InvalidOperationException,
          SfcInvalidQuantityInWorkException,
          UserDoesNotHaveSfcInWorkException,
          SfcNotInWorkAtAnyOperationException,
          OperationNotOnRoutingException, SfcPassCannotBePerformedException,
          InvalidQuantityForMaterialException,
          InvalidObjectVersionException, SfcCannotInvokeNextStepException,
          SfcInvalidQuantityToCompleteException,
          SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
          InvalidSFCStatusException, BusinessException,
          ResourceNotReadyException, InvalidResourceException,
          UserNotEnabledException, SFCNotInQueueAtResourceException;

  /**
   * Single-SFC counterpart of completeSfcQuick. It takes a CompleteSfcRequest, returns one
   * CompleteSfcResponse and declares the same throws list, so the two can be swapped without
   * changing any catch blocks.
   */
  CompleteSfcResponse completeSfc(CompleteSfcRequest completeSfcRequest)
      throws MissingCompleteDataException, SfcTransferCompleteException,
          OpenNcOnSfcException, InvalidOperationException,
          SfcInvalidQuantityInWorkException,
          UserDoesNotHaveSfcInWorkException,
          SfcNotInWorkAtAnyOperationException,
          OperationNotOnRoutingException, SfcPassCannotBePerformedException,
          InvalidQuantityForMaterialException,
          InvalidObjectVersionException, SfcCannotInvokeNextStepException,
          SfcInvalidQuantityToCompleteException,
          SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
          InvalidSFCStatusException, BusinessException,
          ResourceNotReadyException, InvalidResourceException,
          UserNotEnabledException, SFCNotInQueueAtResourceException;

  /**
   * Batch form that returns a Collection of responses. The interface does not say whether results
   * match request entries one to one or in order, so callers should not rely on position.
   */
  Collection<CompleteSfcResponse> completeSfcBatch(
      CompleteSfcBatchRequest completeSfcBatchRequest)
      throws MissingCompleteDataException, SfcTransferCompleteException,
          OpenNcOnSfcException, InvalidOperationException,
          SfcInvalidQuantityInWorkException,
          UserDoesNotHaveSfcInWorkException,
          SfcNotInWorkAtAnyOperationException,
          OperationNotOnRoutingException, SfcPassCannotBePerformedException,
          InvalidQuantityForMaterialException,
          InvalidObjectVersionException, SfcCannotInvokeNextStepException,
          SfcInvalidQuantityToCompleteException,
          SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
          InvalidSFCStatusException, BusinessException,
          ResourceNotReadyException, InvalidResourceException,
          UserNotEnabledException, SFCNotInQueueAtResourceException;

  /**
   * Takes the same CompleteSfcBatchRequest type as completeSfcBatch, so one request object can be
   * passed to either method. Only the method name tells the two apart.
   */
  Collection<CompleteSfcResponse> completeSfcQuickBatch(
      CompleteSfcBatchRequest completeSfcBatchRequest)
      throws MissingCompleteDataException, SfcTransferCompleteException,
          OpenNcOnSfcException, InvalidOperationException,
          SfcInvalidQuantityInWorkException,
          UserDoesNotHaveSfcInWorkException,
          SfcNotInWorkAtAnyOperationException,
          OperationNotOnRoutingException, SfcPassCannotBePerformedException,
          InvalidQuantityForMaterialException,
          InvalidObjectVersionException, SfcCannotInvokeNextStepException,
          SfcInvalidQuantityToCompleteException,
          SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
          InvalidSFCStatusException, BusinessException,
          ResourceNotReadyException, InvalidResourceException,
          UserNotEnabledException, SFCNotInQueueAtResourceException;

  /**
   * Selects the SFCs to complete through a CompleteByProcessLotRequest rather than listing them
   * directly. It returns a collection of responses.
   */
  Collection<CompleteSfcResponse> completeByProcessLot(
      CompleteByProcessLotRequest completeByProcessLotRequest)
      throws MissingCompleteDataException, SfcTransferCompleteException,
          OpenNcOnSfcException, InvalidOperationException,
          SfcInvalidQuantityInWorkException,
          UserDoesNotHaveSfcInWorkException,
          SfcNotInWorkAtAnyOperationException,
          OperationNotOnRoutingException, SfcPassCannotBePerformedException,
          InvalidQuantityForMaterialException,
          InvalidObjectVersionException, SfcCannotInvokeNextStepException,
          SfcInvalidQuantityToCompleteException,
          SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
          InvalidSFCStatusException, BusinessException,
          ResourceNotReadyException, InvalidResourceException,
          UserNotEnabledException, SFCNotInQueueAtResourceException;

  /**
   * Pairs with completeByProcessLot: same request type, same return type and same exceptions, so
   * callers can switch between them by changing only the call.
   */
  Collection<CompleteSfcResponse> completeByProcessLotQuick(
      CompleteByProcessLotRequest completeByProcessLotRequest)
      throws MissingCompleteDataException, SfcTransferCompleteException,
          OpenNcOnSfcException, InvalidOperationException,
          SfcInvalidQuantityInWorkException,
          UserDoesNotHaveSfcInWorkException,
          SfcNotInWorkAtAnyOperationException,
          OperationNotOnRoutingException, SfcPassCannotBePerformedException,
          InvalidQuantityForMaterialException,
          InvalidObjectVersionException, SfcCannotInvokeNextStepException,
          SfcInvalidQuantityToCompleteException,
          SelectedSfcNotInWorkAtOperationException, InvalidSfcException,
          InvalidSFCStatusException, BusinessException,
          ResourceNotReadyException, InvalidResourceException,
          UserNotEnabledException, SFCNotInQueueAtResourceException;
}
