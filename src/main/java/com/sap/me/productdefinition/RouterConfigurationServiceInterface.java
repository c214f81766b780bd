/*
 * Declares the service contract for reading, searching, resolving, creating, updating and deleting
 * routers and their steps. Lookups take either an ObjectReference or a dedicated request object
 * and mostly return RouterBasicConfiguration or RouterStepConfiguration, while readRouter,
 * createRouter and updateRouter work with RouterFullConfiguration. Creation starts from a
 * RouterConfiguration, which adds step, ERP selection rule, document link and custom data lists to
 * the basic fields. The RouterFullConfiguration that createRouter returns is the same type that
 * updateRouter accepts. Every method declares BusinessException, so each call site must catch or
 * propagate it.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;

import java.util.List;

/**
 * Some lookups return java.util.Collection and others List, so only
 * findRouterConfigurationByHoldId and findRouterSelectionRulesByRouterRef promise indexed access.
 * findRouterStepConfigurationByKeyFields and isRouterStepInStepGroup accept the same request type,
 * so one request object can serve both calls. findRouterConfigurationByHoldId takes a BigDecimal,
 * the same type as the holdId field of RouterBasicConfiguration. createRouter and updateRouter
 * share a long list of step and routing validation exception types. Only createRouter also lists
 * the seven RelaxedFlowRouting exception types, so callers need to handle those only around
 * creation.
 */
public interface RouterConfigurationServiceInterface {

	/**
	 * Read the RouterConfiguration data for a RouterRef.
	 */
	public RouterBasicConfiguration findRouterConfigurationByRef(ObjectReference routerRef) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Find Routers basic configuration data
	 */
	public java.util.Collection<RouterBasicConfiguration> findRoutersByKeyFields(FindRoutersByKeyFieldsRequest request) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Find Routers Configuration Data
	 */
	public RouterSearchResult findRouterConfiguration(RouterSearchRequest request) throws com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Find Routers Configuration Data by Hold Id
	 */
	public List<RouterBasicConfiguration> findRouterConfigurationByHoldId(java.math.BigDecimal id) throws com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Find Router Steps configuration for a router
	 */
	public java.util.Collection<RouterStepConfiguration> findRouterSteps(FindRouterStepsRequest request) throws com.sap.me.frame.domain.BusinessException;
	/**
	 * resolve Routers by revision
	 */
	public RouterBasicConfiguration resolveRouterByKeyFields(RouterKeyFields request) throws com.sap.me.productdefinition.RouterNotFoundException, com.sap.me.frame.domain.BusinessException;

	/**
	 * Resolve Routers by constraining fields
	 */
	public RouterBasicConfiguration resolveRouterByFields(ResolveRouterByFieldsRequest request) throws com.sap.me.productdefinition.RouterIsInvalidException, com.sap.me.frame.domain.BusinessException;

	/**
	 * Find Router Step Configuration by Common.CommonStep Ref
	 */
	public RouterStepConfiguration readRouterStepConfiguration(ObjectReference stepRef) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Find RouterKeyData (including current revision flag)
	 */
	public RouterKeyData findRouterKeyDataByRef(ObjectReference routerRef) throws com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Find Custom value data for router step operation by common step ref
	 */
	public java.util.Collection<CustomValue> findRouterStepOperationCustomDataByRef(ObjectReference pRouterStepRef) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Determines whether the router uses relaxed routing.
	 */

	public boolean isRelaxedRouting(ObjectReference routerRef) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Read the Router data for a RouterRef.
	 */
	
	public com.sap.me.productdefinition.RouterFullConfiguration readRouter(ObjectReference pRouterRef) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Create Router.
	 */
	
	public RouterFullConfiguration createRouter(com.sap.me.productdefinition.RouterConfiguration pRouterConfig) throws EntryStepDoesNotExistsException, com.sap.me.productdefinition.DuplicateStepIDException, com.sap.me.productdefinition.StepAfterDoneStepException, com.sap.me.productdefinition.StepAfterReturnStepException, com.sap.me.productdefinition.InvalidValueSpecifiedException, com.sap.me.productdefinition.StepAfterScrapStepException, com.sap.me.productdefinition.OperationMissingForFutureHoldStepException, com.sap.me.productdefinition.HoldStepWithInvalidNumberOfReturnOrOperationException, com.sap.me.productdefinition.NoStepInStepGroupException, com.sap.me.productdefinition.CyclicSuccessorException, com.sap.me.productdefinition.InvalidSuccessorForSubStepInStepGroupException, com.sap.me.productdefinition.MissingOperationForQueueDecisionException, com.sap.me.productdefinition.NoStepException, com.sap.me.productdefinition.DisconnectedStepException, com.sap.me.productdefinition.RoutingTypeChangedException, com.sap.me.productdefinition.ActivityUndefinedException, com.sap.me.productdefinition.NoExitStepException, com.sap.me.productdefinition.NoCurrentVersionException, com.sap.me.productdefinition.RoutingDoesNotExistException, com.sap.me.productdefinition.NoOperationDefinedException, com.sap.me.productdefinition.StepGroupWithCircularReferenceException, com.sap.me.productdefinition.SfcReleasedOnRoutingException, com.sap.me.productdefinition.RoutingSaveFailureException, com.sap.me.productdefinition.InvalidScriptSyntaxException, com.sap.me.productdefinition.EmptyRouterException, com.sap.me.productdefinition.RouterStepTypeNotDefinedException, com.sap.me.productdefinition.MultipleRouterStepTypeNotAllowedException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveAnyOrderGroupException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveDuplicateOperationsException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveNestedRoutingException, com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveReturnStepException, com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Delete Router.
	 */

	public void deleteRouter(ObjectReference routerRef) throws com.sap.me.productdefinition.RoutingHasBeenReleasedException, com.sap.me.frame.domain.BusinessException;

	/**
	 * Update Router.
	 */
	
	public RouterFullConfiguration updateRouter(com.sap.me.productdefinition.RouterFullConfiguration pRouterFullConfiguration) throws EntryStepDoesNotExistsException, com.sap.me.productdefinition.DuplicateStepIDException, com.sap.me.productdefinition.InvalidValueSpecifiedException, com.sap.me.productdefinition.StepAfterDoneStepException, com.sap.me.productdefinition.StepAfterReturnStepException, com.sap.me.productdefinition.StepAfterScrapStepException, com.sap.me.productdefinition.OperationMissingForFutureHoldStepException, com.sap.me.productdefinition.HoldStepWithInvalidNumberOfReturnOrOperationException, com.sap.me.productdefinition.NoStepInStepGroupException, com.sap.me.productdefinition.CyclicSuccessorException, com.sap.me.productdefinition.InvalidSuccessorForSubStepInStepGroupException, com.sap.me.productdefinition.MissingOperationForQueueDecisionException, com.sap.me.productdefinition.NoStepException, com.sap.me.productdefinition.DisconnectedStepException, com.sap.me.productdefinition.RoutingTypeChangedException, com.sap.me.productdefinition.ActivityUndefinedException, com.sap.me.productdefinition.NoExitStepException, com.sap.me.productdefinition.NoCurrentVersionException, com.sap.me.productdefinition.RoutingDoesNotExistException, com.sap.me.productdefinition.NoOperationDefinedException, com.sap.me.productdefinition.StepGroupWithCircularReferenceException, com.sap.me.productdefinition.RoutingSaveFailureException, com.sap.me.productdefinition.SfcReleasedOnRoutingException, com.sap.me.productdefinition.InvalidScriptSyntaxException, com.sap.me.productdefinition.EmptyRouterException, com.sap.me.productdefinition.RouterStepTypeNotDefinedException, com.sap.me.productdefinition.MultipleRouterStepTypeNotAllowedException, com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Find Router Step Configuration By Step ID
	 */
	
	public RouterStepConfiguration findRouterStepConfigurationByKeyFields(FindRouterStepConfigurationByKeyFieldsRequest pRequest) throws com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Resolve router step configuration by revision
	 */
	
	public RouterStepConfiguration resolveRouterStepConfigurationByKeyFields(ResolveRouterStepConfigurationByKeyFieldsRequest pKeyFields) throws EntryStepDoesNotExistsException,com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Is router step in step group
	 */

	public boolean isRouterStepInStepGroup(FindRouterStepConfigurationByKeyFieldsRequest pRequest)throws com.sap.me.frame.domain.BusinessException;
	
	/**
	 * Find router selection rules by router reference
	 */
   	public List<RouterErpSelectionRule> findRouterSelectionRulesByRouterRef(ObjectReference pRouterRef) throws com.sap.me.frame.domain.BusinessException;
}
