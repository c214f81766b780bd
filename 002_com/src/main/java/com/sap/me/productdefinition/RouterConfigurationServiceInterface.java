package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * The RouterConfiguration services provide functionality to read/create/update routers
 *
 */
public interface RouterConfigurationServiceInterface {

  /**
   * The findRouterConfigurationByRef service retrieves an existing router based on a reference passed to it.
   *
   * @param ref ObjectReference of Router to be retrieved
   * @return RouterBasicConfiguration
   * @throws BusinessException
   */
  public RouterBasicConfiguration findRouterConfigurationByRef(ObjectReference ref) throws BusinessException;

  /**
   * The findRoutersByKeyFields service retrieves a collection of routers that match the search criteria sent in the request.
   *
   * @param request Search criteria
   * @return List of Routers
   * @throws BusinessException
   */
  public Collection<RouterBasicConfiguration> findRoutersByKeyFields(FindRoutersByKeyFieldsRequest request) throws BusinessException;

  /**
   * The findRouterConfiguration service retrieves the routers that match the search criteria provided.
   *
   * @param request Search criteria
   * @return search result
   * @throws BusinessException
   */
  public RouterSearchResult findRouterConfiguration(RouterSearchRequest request) throws BusinessException;

  /**
   * The findRouterConfigurationByHoldId service returns a list of basic router information for routers matching the holdId.
   *
   * @param holdId hold id
   * @return List of Routers
   */
  public List<RouterBasicConfiguration> findRouterConfigurationByHoldId(BigDecimal holdId) throws BusinessException;

  /**
   * The findRouterSteps service finds the router steps that match the search criteria provided.
   *
   * @param request
   * @return List of RouterStepConfiguration
   * @throws BusinessException
   */
  public Collection<RouterStepConfiguration> findRouterSteps(FindRouterStepsRequest request) throws BusinessException;

  /**
   * The resolveRouterByKeyFields service retrieves a router based on the key fields passed to it.
   *
   * @param keyFields
   * @return router configuration
   * @throws RouterNotFoundException, BusinessException
   */
  public RouterBasicConfiguration resolveRouterByKeyFields(RouterKeyFields keyFields) throws RouterNotFoundException, BusinessException;

  /**
   * The resolveRouterByFields service retrieves a router based on the fields passed to it.
   *
   * @param request
   * @return router configuration
   * @throws RouterIsInvalidException, BusinessException
   */
  public RouterBasicConfiguration resolveRouterByFields(ResolveRouterByFieldsRequest request)
      throws RouterIsInvalidException, BusinessException;

  /**
   * The readRouterStepConfiguration service retrieves an existing router step based on a reference passed to it.
   *
   * @param ref
   * @return router step configuration
   * @throws BusinessException
   */
  public RouterStepConfiguration readRouterStepConfiguration(ObjectReference ref) throws BusinessException;

  /**
   * Returns RouterKeyData rather than a configuration, and declares only BusinessException, unlike
   * resolveRouterByKeyFields, which also names RouterNotFoundException.
   */
  public RouterKeyData findRouterKeyDataByRef(ObjectReference ref) throws BusinessException;

  /**
   * The findRouterStepOperationCustomDataByRef service retrieves the custom data for a matching operation.
   *
   * @param ref
   * @return custom data
   * @throws BusinessException
   */
  public Collection<CustomValue> findRouterStepOperationCustomDataByRef(ObjectReference ref) throws BusinessException;

  /**
   * The isRelaxedRouting service returns true when the specified routing is a relaxed routing.
   *
   * @param ref
   * @return boolean
   * @throws BusinessException
   */
  public boolean isRelaxedRouting(ObjectReference ref) throws BusinessException;

  /**
   * The readRouter service retrieves an existing router based on a reference passed to it.
   *
   * @param ref
   * @return RouterFullConfiguration
   * @throws BusinessException
   */
  public RouterFullConfiguration readRouter(ObjectReference ref) throws BusinessException;

  /**
   * The createRouter service creates a new router based on the detailed router information sent by the caller.
   *
   * @param request
   * @return router configuration
   * @throws BusinessException
   */
  public RouterFullConfiguration createRouter(RouterConfiguration request)
      throws EntryStepDoesNotExistsException, DuplicateStepIDException, StepAfterDoneStepException, StepAfterReturnStepException,
      InvalidValueSpecifiedException, StepAfterScrapStepException, OperationMissingForFutureHoldStepException,
      HoldStepWithInvalidNumberOfReturnOrOperationException, NoStepInStepGroupException, CyclicSuccessorException,
      InvalidSuccessorForSubStepInStepGroupException, MissingOperationForQueueDecisionException, NoStepException, DisconnectedStepException,
      RoutingTypeChangedException, ActivityUndefinedException, NoExitStepException, NoCurrentVersionException, RoutingDoesNotExistException,
      NoOperationDefinedException, StepGroupWithCircularReferenceException, SfcReleasedOnRoutingException, RoutingSaveFailureException,
      InvalidScriptSyntaxException, EmptyRouterException, RouterStepTypeNotDefinedException, MultipleRouterStepTypeNotAllowedException,
      RelaxedFlowRoutingCannotHaveAnyOrderGroupException, RelaxedFlowRoutingCannotHaveDuplicateOperationsException,
      RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException,
      RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException, RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException,
      RelaxedFlowRoutingCannotHaveNestedRoutingException, RelaxedFlowRoutingCannotHaveReturnStepException, BusinessException;

  /**
   * The deleteRouter service deletes a router.
   *
   * @param ref
   * @throws RoutingHasBeenReleasedException, BusinessException
   */
  public void deleteRouter(ObjectReference ref) throws RoutingHasBeenReleasedException, BusinessException;

  /**
   * The updateRouter service updates a router based on the detailed router information you send.
   *
   * @param request
   * @return RouterFullConfiguration
   * @throws BusinessException
   */
  public RouterFullConfiguration updateRouter(RouterFullConfiguration request)
      throws EntryStepDoesNotExistsException, DuplicateStepIDException, InvalidValueSpecifiedException, StepAfterDoneStepException,
      StepAfterReturnStepException, StepAfterScrapStepException, OperationMissingForFutureHoldStepException,
      HoldStepWithInvalidNumberOfReturnOrOperationException, NoStepInStepGroupException, CyclicSuccessorException,
      InvalidSuccessorForSubStepInStepGroupException, MissingOperationForQueueDecisionException, NoStepException, DisconnectedStepException,
      RoutingTypeChangedException, ActivityUndefinedException, NoExitStepException, NoCurrentVersionException, RoutingDoesNotExistException,
      NoOperationDefinedException, StepGroupWithCircularReferenceException, RoutingSaveFailureException, SfcReleasedOnRoutingException,
      InvalidScriptSyntaxException, EmptyRouterException, RouterStepTypeNotDefinedException, MultipleRouterStepTypeNotAllowedException,
      BusinessException;

  /**
   * The findRouterStepConfigurationByKeyFields service retrieves a router step based on the key fields passed to it.
   *
   * @param request
   * @return RouterStepConfiguration
   * @throws BusinessException
   */
  public RouterStepConfiguration findRouterStepConfigurationByKeyFields(FindRouterStepConfigurationByKeyFieldsRequest request)
      throws BusinessException;

  /**
   * The resolveRouterStepConfigurationByKeyFields service retrieves a router step based on the key fields passed to it.
   *
   * @param request
   * @return router step configuration
   * @throws EntryStepDoesNotExistsException, BusinessException
   */
  public RouterStepConfiguration resolveRouterStepConfigurationByKeyFields(ResolveRouterStepConfigurationByKeyFieldsRequest request)
      throws EntryStepDoesNotExistsException, BusinessException;

  /**
   * Returns true if Router step is in a step group, else false is returned.
   *
   * @param request
   * @return boolean
   * @throws BusinessException
   */
  public boolean isRouterStepInStepGroup(FindRouterStepConfigurationByKeyFieldsRequest request) throws BusinessException;

}
