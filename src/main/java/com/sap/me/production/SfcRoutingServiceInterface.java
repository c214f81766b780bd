/*
 * Declares the routing operations on SFCs as one contract: lookups that return step, user or
 * quantity data for a request object, and commands that place an SFC in queue at a step or move
 * quantity to a step. Each method takes a single argument and declares BusinessException, so a
 * caller must catch or rethrow it.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;
import java.util.Collection;

public abstract interface SfcRoutingServiceInterface
{
  /**
   * An interface field is implicitly static and final, and a String literal constant is inlined
   * into the classes that read it, so a changed value reaches them only after they are recompiled.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * Returns a primitive boolean, so there is no null result to guard against.
   */
  public abstract boolean isLastRouterStep(LastRouterStepSearchRequest lastRouterStepSearchRequest) throws BusinessException;

  public abstract FindCurrentSfcStepsResponse findCurrentSfcSteps(FindCurrentSfcStepsRequest findCurrentSfcStepsRequest) throws BusinessException;

  public abstract FindAssignedStepsForUserResponse findAssignedStepsForUser(FindAssignedStepsForUserRequest findAssignedStepsForUserRequest) throws BusinessException;

  public abstract FindSfcsInWorkForUserResponse findSfcInWorkForUser(FindSfcsInWorkForUserRequest findSfcsInWorkForUserRequest) throws BusinessException;

  public abstract FindAssignedUsersForStepResponse findAssignedUsersForStep(FindAssignedUsersForStepRequest findAssignedUsersForStepRequest) throws BusinessException;

  public abstract void placeInQueueAtStep(PlaceInQueueAtStepRequest placeInQueueAtStepRequest) throws BusinessException;

  public abstract Collection<FindNextStepsResponse> findNextSteps(FindNextStepsRequest findNextStepsRequest) throws BusinessException;

  public abstract boolean isLastReportingStep(LastReportingStepSearchRequest lastReportingStepSearchRequest) throws BusinessException;

  /**
   * Compare the BigDecimal result with compareTo, not equals: 1.0 and 1.00 are equal by compareTo
   * but not by equals, because equals also checks the scale.
   */
  public abstract BigDecimal findErpQuantity(FindErpQuantityRequest findErpQuantityRequest) throws BusinessException;

  public abstract void moveSfcQuantityToStep(MoveSfcQuantityToStepRequest moveSfcQuantityToStepRequest) throws InvalidSfcStatusException, MovingQuantityOnSimultaneousGroupException, NotEnoughQuantityInQueueException, MovingPartialQuantityOnNonRelaxedRouterException, BusinessException;
}
