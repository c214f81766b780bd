/*
 * Declares operations on the substeps of an SFC. Four commands take a batch of the same
 * UpdateSubstepStateRequest type, two lookups return SfcSubstep collections, and three calls act
 * on a single ObjectReference.
 */
package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public abstract interface SfcRoutingSubstepServiceInterface
{
  public abstract void updateSubstepState(Collection<UpdateSubstepStateRequest> requests)
    throws BusinessException;

  public abstract void bypassSubstep(Collection<UpdateSubstepStateRequest> requests)
    throws BusinessException;

  public abstract void finishSubstep(Collection<UpdateSubstepStateRequest> requests)
    throws BusinessException;

  public abstract void unfinishSubstep(Collection<UpdateSubstepStateRequest> requests)
    throws BusinessException;

  public abstract Collection<SfcSubstep> findSubstepDetailsBySfc(FindSubstepDetailsBySfcRequest findSubstepDetailsBySfcRequest)
    throws BusinessException;

  /**
   * Unlike the other methods it declares no checked exception, so callers need no try block, and
   * an implementation may throw only unchecked exceptions from it.
   */
  public abstract boolean isSfcInWorkAtSubstepOperation(ObjectReference objectRef);

  public abstract void markSubstepActive(ObjectReference objectRef)
    throws BusinessException;

  public abstract Collection<SfcSubstep> findAllSubstepsBySfcAndState(FindSubstepsBySfcAndStateRequest findSubstepsBySfcAndStateRequest)
    throws BusinessException;

  public abstract void markSubstepReady(ObjectReference objectRef)
    throws BusinessException;
}
