/*
 * Provides the router configuration service, which reads, searches, creates, updates and deletes
 * routers and their steps for the current site. Lookups run a query-by-example or an id read on
 * the router and router step domain services, and each result is turned into a
 * RouterBasicConfiguration or RouterStepConfiguration by bean mapping. Writes take a different
 * path: the request is validated, converted to a Data map, and passed to the router BO service.
 * Next-step scripts are stored in the script BO service, keyed under the router handle. They are
 * saved or deleted before the router write and read back into the response afterwards. Error codes
 * from the BO layer are translated into the specific business exceptions declared on createRouter,
 * updateRouter and deleteRouter.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ActivityUndefinedException;
import com.sap.me.productdefinition.CyclicSuccessorException;
import com.sap.me.productdefinition.DisconnectedStepException;
import com.sap.me.productdefinition.DuplicateStepIDException;
import com.sap.me.productdefinition.EmptyRouterException;
import com.sap.me.productdefinition.EntryStepDoesNotExistsException;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.FindRoutersByKeyFieldsRequest;
import com.sap.me.productdefinition.HoldStepWithInvalidNumberOfReturnOrOperationException;
import com.sap.me.productdefinition.InvalidScriptSyntaxException;
import com.sap.me.productdefinition.InvalidSuccessorForSubStepInStepGroupException;
import com.sap.me.productdefinition.InvalidValueSpecifiedException;
import com.sap.me.productdefinition.MissingOperationForQueueDecisionException;
import com.sap.me.productdefinition.MultipleRouterStepTypeNotAllowedException;
import com.sap.me.productdefinition.NoCurrentVersionException;
import com.sap.me.productdefinition.NoExitStepException;
import com.sap.me.productdefinition.NoOperationDefinedException;
import com.sap.me.productdefinition.NoStepException;
import com.sap.me.productdefinition.NoStepInStepGroupException;
import com.sap.me.productdefinition.OperationMissingForFutureHoldStepException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveAnyOrderGroupException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveDuplicateOperationsException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveNestedRoutingException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveReturnStepException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException;
import com.sap.me.productdefinition.RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException;
import com.sap.me.productdefinition.ResolveRouterByFieldsRequest;
import com.sap.me.productdefinition.ResolveRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterComponentContext;
import com.sap.me.productdefinition.RouterConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterErpSelectionRule;
import com.sap.me.productdefinition.RouterFullConfiguration;
import com.sap.me.productdefinition.RouterIsInvalidException;
import com.sap.me.productdefinition.RouterKeyData;
import com.sap.me.productdefinition.RouterKeyFields;
import com.sap.me.productdefinition.RouterNotFoundException;
import com.sap.me.productdefinition.RouterSearchRequest;
import com.sap.me.productdefinition.RouterSearchResult;
import com.sap.me.productdefinition.RouterStatus;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.productdefinition.RouterStepTypeNotDefinedException;
import com.sap.me.productdefinition.RoutingDoesNotExistException;
import com.sap.me.productdefinition.RoutingHasBeenReleasedException;
import com.sap.me.productdefinition.RoutingSaveFailureException;
import com.sap.me.productdefinition.RoutingTypeChangedException;
import com.sap.me.productdefinition.SfcReleasedOnRoutingException;
import com.sap.me.productdefinition.StepAfterDoneStepException;
import com.sap.me.productdefinition.StepAfterReturnStepException;
import com.sap.me.productdefinition.StepAfterScrapStepException;
import com.sap.me.productdefinition.StepGroupWithCircularReferenceException;
import com.sap.me.productdefinition.domain.RouterDO;
import com.sap.me.productdefinition.domain.RouterOperationDO;
import com.sap.me.productdefinition.domain.RouterSelectionRuleDO;
import com.sap.me.productdefinition.domain.RouterStepDO;
import com.sap.me.script.ScriptBOHandle;
import com.sap.me.script.ScriptBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.PropertySetterHelper;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RouterConfigurationService
		implements
			RouterConfigurationServiceInterface {
	/**
	 * Reads single routers by id and runs the query-by-example searches. Every such query in this
	 * class first sets the site from CommonMethods.
	 */
	private DomainServiceInterface<RouterDO> domainService;
	/**
	 * Reads single router steps by id, and finds steps by example on step id plus router ref.
	 */
	private DomainServiceInterface<RouterStepDO> routerStepDomainService;
	/**
	 * Supplies the service instance that the resolve methods call for findRoutersByKeyFields and
	 * findRouterStepConfigurationByKeyFields, instead of calling those methods on this object
	 * directly.
	 */
	private FactoryServiceInterface<RouterConfigurationServiceInterface> routerConfigurationService;
	/**
	 * Data-map based router persistence. It is used for create, read, update and delete, for
	 * resolving the current revision in deleteRouter, and for the step group lookup.
	 */
	private RouterBOInterface routerBOService;
	/**
	 * Script store for next-step scripts: syntax check, bulk create, read by handle and wildcard
	 * delete.
	 */
	private ScriptBOInterface scriptBOService;
	/**
	 * Used only in findRouterStepConfigurationByKeyFields, to map the step; it is set through
	 * setMappingService.
	 */
	private BeanMappingServiceInterface mapper;

	public void setRouterStepDomainService(
			DomainServiceInterface<RouterStepDO> routerStepDomainService) {
		this.routerStepDomainService = routerStepDomainService;
	}

	/**
	 * @param domainService
	 *            The domainService to set.
	 */
	public void setDomainService(DomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	/**
	 * @param routerConfigurationService
	 *            The routerConfigurationService to set.
	 */
	public void setRouterConfigurationService(
			FactoryServiceInterface<RouterConfigurationServiceInterface> routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	/**
	 * getRouterBOService returns the object for attribute 'routerBOService'.
	 * 
	 * @return <code>RouterBOInterface</code>.
	 */
	public RouterBOInterface getRouterBOService() {
		return routerBOService;
	}

	/**
	 * setRouterBOService sets the object for attribute 'routerBOService'.
	 * 
	 * @param routerBOService
	 *            the value for attribute routerBOService.
	 */
	public void setRouterBOService(RouterBOInterface routerBOService) {
		this.routerBOService = routerBOService;
	}

	/**
	 * getScriptBOService returns the object for attribute 'scriptBOService'.
	 * 
	 * @return <code>ScriptBOInterface</code>.
	 */
	public ScriptBOInterface getScriptBOService() {
		return scriptBOService;
	}

	/**
	 * setScriptBOService sets the object for attribute 'scriptBOService'.
	 * 
	 * @param scriptBOService
	 *            the value for attribute scriptBOService.
	 */
	public void setScriptBOService(ScriptBOInterface scriptBOService) {
		this.scriptBOService = scriptBOService;
	}

	/**
	 * @throws BusinessException
	 * @see com.sap.me.productdefinition.RouterConfigurationServiceInterface#findRouterConfigurationByRef(com.sap.me.common.ObjectReference)
	 */
	public RouterBasicConfiguration findRouterConfigurationByRef(
			ObjectReference routerRef) throws BusinessException {
		// The ref string is used directly as the DO id. The result's status is derived from the
		// router's status handle inside createBasicConfiguration.
		RouterDO router = domainService.readById(routerRef.getRef());
		RouterBasicConfiguration result = createBasicConfiguration(router);
		return result;
	}

	public RouterKeyData findRouterKeyDataByRef(ObjectReference routerRef)
			throws BusinessException {
		// No storage is read here. Router, revision and type are all parsed out of the handle
		// string, so the key data reflects only what the reference contains.
		RouterBOHandle handle = RouterBOHandle.convert(new BOHandle(routerRef
				.getRef()));
		RouterKeyData routerKeyData = new RouterKeyData(handle.getRouter(),
				handle.getRevision(), RouterType.fromValue(handle
						.getRouterType()));
		routerKeyData.setRef(routerRef.getRef());
		return routerKeyData;
	}

	public RouterSearchResult findRouterConfiguration(
			RouterSearchRequest request) throws BusinessException {
		// In query-by-example, each field set on this RouterDO narrows the match, so the search is
		// scoped to the current site and the requested router name.
		RouterDO example = new RouterDO();
		example.setSite(CommonMethods.getSite());
		example.setRouter(request.getRouter());
		// Without an explicit revision, only the current revision is matched. For example, router
		// R with no revision returns at most R's current revision, or one row per type if no type
		// is given.
		if (request.getRevision() != null)
			example.setRevision(request.getRevision());
		else
			example.setCurrentRevision(Boolean.TRUE);
		if (request.getRouterType() != null)
			example
					.setRouterType(com.sap.me.productdefinition.domain.RouterType
							.fromValue(request.getRouterType()));
		// Both timestamps are cleared, so only the fields set above describe the match.
		example.setCreatedDateTime(null);
		example.setModifiedDateTime(null);
		Collection<RouterDO> routers = domainService.readByExample(example);
		// A null result from the store gives null, not an empty RouterSearchResult, so callers
		// must check for null. An empty collection still gives a result holding an empty list.
		if (routers == null)
			return null;
		List<RouterBasicConfiguration> routerList = new ArrayList<RouterBasicConfiguration>(
				routers.size());
		for (RouterDO routerDO : routers) {
			routerList.add(createBasicConfiguration(routerDO));
		}
		RouterSearchResult routerSearchResult = new RouterSearchResult();
		routerSearchResult.setRouterList(routerList);
		return routerSearchResult;
	}

	public List<RouterErpSelectionRule> findRouterSelectionRulesByRouterRef(
			ObjectReference routerRef) throws BusinessException {
		// Each stored selection rule is copied by bean mapping into a new RouterErpSelectionRule,
		// in the order the router DO returns them.
		RouterDO routerDO = domainService.readById(routerRef.getRef());

		List<RouterSelectionRuleDO> routerSelectionDOs = routerDO
				.getRouterSelectionRuleList();
		List<RouterErpSelectionRule> routerErpSelectionRuleList = new ArrayList<RouterErpSelectionRule>();
		for (RouterSelectionRuleDO routerSelectionDO : routerSelectionDOs) {
			RouterErpSelectionRule routerErpSelectionRule = new RouterErpSelectionRule();
			BeanMappingUtils.map(routerSelectionDO, routerErpSelectionRule);
			routerErpSelectionRuleList.add(routerErpSelectionRule);
		}
		return routerErpSelectionRuleList;
	}

	public List<RouterBasicConfiguration> findRouterConfigurationByHoldId(
			BigDecimal holdId) throws BusinessException {
		// Matches every router of the current site that carries this hold id, across all routers
		// and revisions.
		RouterDO exampleDO = new RouterDO();
		exampleDO.setSite(CommonMethods.getSite());
		exampleDO.setHoldId(holdId);
		exampleDO.setCreatedDateTime(null);
		exampleDO.setModifiedDateTime(null);
		Collection<RouterDO> routers = domainService.readByExample(exampleDO);
		ArrayList<RouterBasicConfiguration> routerList;

		// A null from the store becomes an empty list, so this method never returns null.
		if (routers != null) {
			routerList = new ArrayList<RouterBasicConfiguration>(routers.size());
			for (RouterDO routerDO : routers) {
				routerList.add(createBasicConfiguration(routerDO));
			}
		} else {
			routerList = new ArrayList<RouterBasicConfiguration>(0);
		}
		return routerList;
	}

	public List<RouterStepConfiguration> findRouterSteps(
			FindRouterStepsRequest request) throws BusinessException {
		// The example is built the same way as in findRouterConfiguration: with no revision given,
		// the current revision is matched.
		RouterDO exampleDO = new RouterDO();
		exampleDO.setRouter(request.getRouter());
		if (request.getRevision() != null) {
			exampleDO.setRevision(request.getRevision());
		} else {
			exampleDO.setCurrentRevision(true);
		}
		if (request.getRouterType() != null) {
			exampleDO.setRouterType(com.sap.me.productdefinition.domain.RouterType.fromValue(request
					.getRouterType().value()));
		}
		exampleDO.setSite(CommonMethods.getSite());
		exampleDO.setCreatedDateTime(null);
		exampleDO.setModifiedDateTime(null);
		Collection<RouterDO> routers = domainService.readByExample(exampleDO);
		// This is the shared immutable empty list, so callers must not add to the result.
		if (routers.isEmpty()) {
			return Collections.EMPTY_LIST;
		}
		// If several routers match, for instance when no router type was given, only the first one
		// the collection yields is used.
		RouterDO router = routers.iterator().next();
		List<RouterStepConfiguration> response = new ArrayList<RouterStepConfiguration>();
		List<RouterStepDO> routerStepList = router.getRouterStepList();
		// Each step is mapped first. The first router operation is then mapped onto the same
		// configuration object, so it carries both step and operation properties.
		for (int i = 0; i < routerStepList.size(); i++) {
			RouterStepDO routerStepDO = routerStepList.get(i);
			RouterStepConfiguration routerStepConfiguration = new RouterStepConfiguration();
			BeanMappingUtils.map(routerStepDO, routerStepConfiguration);
			if (routerStepDO.getRouterOperationList() != null) {
				List<RouterOperationDO> routerOperations = routerStepDO
						.getRouterOperationList();
				// Steps whose operation list is null or empty are left out, so the response can
				// hold fewer entries than the router has steps.
				if (routerOperations != null && routerOperations.size() != 0) {
					BeanMappingUtils.map(routerOperations.get(0),
							routerStepConfiguration);
					// the operation's name is read by the callers; the router operation holds its handle
					routerStepConfiguration.setOperation(new OperationBOHandle(routerStepConfiguration.getOperationRef()).getOperation());
					response.add(routerStepConfiguration);
				}
			}
		}
		return response;
	}

	public RouterBasicConfiguration resolveRouterByKeyFields(RouterKeyFields request)
			throws RouterNotFoundException, BusinessException {
		// A null request returns null instead of raising RouterNotFoundException.
		if (request == null) {
			return null;
		}
		FindRoutersByKeyFieldsRequest findRequest = new FindRoutersByKeyFieldsRequest();
		BeanMappingUtils.map(request, findRequest);
		// The search goes through the factory-supplied service rather than this instance. It
		// therefore uses findRoutersByKeyFields, which does not default to the current revision.
		Collection<RouterBasicConfiguration> list = routerConfigurationService
				.getService().findRoutersByKeyFields(findRequest);
		// The type text is needed only for the not-found exception message.
		String routerType = (request.getRouterType() == null) ? null : request
				.getRouterType().value();
		// The first match is returned. With no revision in the request, that match can be any
		// stored revision of the router.
		if (list != null && !Utils.isEmpty(list)) {
			RouterBasicConfiguration routerBasicCfg = (RouterBasicConfiguration) list
					.toArray()[0];
			return routerBasicCfg;
		} else {
			throw new RouterNotFoundException(request.getRouter(), request
					.getRevision(), routerType);
		}
	}

	public RouterBasicConfiguration resolveRouterByFields(
			ResolveRouterByFieldsRequest request)
			throws RouterIsInvalidException, BusinessException {
		// A null request returns null rather than throwing.
		if (request == null)
			return null;
		RouterDO example = new RouterDO();
		example.setSite(CommonMethods.getSite());
		example.setRouter(request.getRouter());
		// The current-revision flag is copied as given, so a null flag leaves it out of the match.
		example.setCurrentRevision(request.getCurrentRevision());
		// A revision of "*" leaves the revision unconstrained. For example, router R with "*" and
		// currentRevision true matches R's current revision.
		if (request.getRevision() != null && !"*".equals(request.getRevision()))
			example.setRevision(request.getRevision());
		if (request.getRouterType() != null)
			example
					.setRouterType(com.sap.me.productdefinition.domain.RouterType
							.fromValue(request.getRouterType().value()));
		Collection<RouterDO> routers = domainService.readByExample(example);
		// A blank revision is reported as "#" in RouterIsInvalidException, so the message always
		// has a revision value.
		if (Utils.isEmpty(routers)) {
			String routerRevision = request.getRevision();
			if (Utils.isEmpty(routerRevision))
				routerRevision = "#";
			throw new RouterIsInvalidException(request.getRouter(),
					routerRevision);
		}
		// When several rows match, the first in collection order is returned.
		return createBasicConfiguration((RouterDO) routers.toArray()[0]);
	}

	/**
	 * @throws BusinessException
	 * @see com.sap.me.productdefinition.RouterConfigurationServiceInterface#findRoutersByKeyFields(com.sap.me.productdefinition.FindRoutersByKeyFieldsRequest)
	 */
	public Collection<RouterBasicConfiguration> findRoutersByKeyFields(
			FindRoutersByKeyFieldsRequest request) throws BusinessException {
		RouterDO example = new RouterDO();
		example.setSite(CommonMethods.getSite());
		example.setRouter(request.getRouter());
		// Unlike findRouterConfiguration, a missing revision adds no current-revision condition,
		// so every revision of the router is returned.
		if (request.getRevision() != null)
			example.setRevision(request.getRevision());
		if (request.getRouterType() != null)
			example
					.setRouterType(com.sap.me.productdefinition.domain.RouterType
							.fromValue(request.getRouterType().value()));
		Collection<RouterDO> routers = domainService.readByExample(example);
		// A null store result becomes an immutable empty list, so callers can iterate without a
		// null check.
		if (routers == null)
			return Collections.emptyList();
		List<RouterBasicConfiguration> routerList = new ArrayList<RouterBasicConfiguration>(
				routers.size());
		for (RouterDO routerDO : routers) {
			routerList.add(createBasicConfiguration(routerDO));
		}
		return routerList;

	}

	public RouterStepConfiguration readRouterStepConfiguration(
			ObjectReference ref) throws BusinessException {
		// Reads the step by its handle, maps it, and then maps the step's first operation onto the
		// same object when one exists.
		RouterStepDO routerStepDO = routerStepDomainService
				.readById(ref.getRef());
		RouterStepConfiguration routerStepConfiguration = new RouterStepConfiguration();
		BeanMappingUtils.map(routerStepDO, routerStepConfiguration);
		List<RouterOperationDO> routerOpList = routerStepDO
				.getRouterOperationList();
		if (!Utils.isEmpty(routerOpList))
			BeanMappingUtils.map(routerOpList.get(0), routerStepConfiguration);
		return routerStepConfiguration;
	}

	protected RouterBasicConfiguration createBasicConfiguration(
			RouterDO router) {
		// FLAT mapping copies the router DO's properties onto the flat configuration bean.
		RouterBasicConfiguration result = new RouterBasicConfiguration();
		BeanMappingUtils
				.map(router, result, new BeanMapperFlag[]{BeanMapperFlag.FLAT});
		// The returned ref is the DO id, which is the same handle string that
		// findRouterConfigurationByRef reads by.
		result.setRef(router.getId());
		// The status is taken from the status reference handle and converted with
		// RouterStatus.fromValue, so a status text unknown to that enum fails there.
		StatusBOHandle statusHandle = new StatusBOHandle(router.getStatusRef());
		String statusStr = statusHandle.getStatus();
		result.setStatus(RouterStatus.fromValue(statusStr));
		return result;
	}

	/**
	 * @throws BusinessException
	 * @see com.sap.me.productdefinition.RouterConfigurationServiceInterface#createRouter(com.sap.me.productdefinition.RouterConfiguration)
	 */
	public RouterFullConfiguration createRouter(RouterConfiguration request)
			throws EntryStepDoesNotExistsException,
			DuplicateStepIDException, StepAfterDoneStepException,
			StepAfterReturnStepException, InvalidValueSpecifiedException,
			StepAfterScrapStepException,
			OperationMissingForFutureHoldStepException,
			HoldStepWithInvalidNumberOfReturnOrOperationException,
			NoStepInStepGroupException, CyclicSuccessorException,
			InvalidSuccessorForSubStepInStepGroupException,
			MissingOperationForQueueDecisionException, NoStepException,
			DisconnectedStepException, RoutingTypeChangedException,
			ActivityUndefinedException, NoExitStepException,
			NoCurrentVersionException, RoutingDoesNotExistException,
			NoOperationDefinedException, StepGroupWithCircularReferenceException,
			SfcReleasedOnRoutingException, RoutingSaveFailureException,
			InvalidScriptSyntaxException, EmptyRouterException,
			RouterStepTypeNotDefinedException, MultipleRouterStepTypeNotAllowedException,
			RelaxedFlowRoutingCannotHaveAnyOrderGroupException,
			RelaxedFlowRoutingCannotHaveDuplicateOperationsException,
			RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException,
			RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException,
			RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException,
			RelaxedFlowRoutingCannotHaveNestedRoutingException,
			RelaxedFlowRoutingCannotHaveReturnStepException, BusinessException {

		// An empty step list is rejected before validation, mapping or any write. The exception is
		// built from an empty Data, so it carries no error fields.
		if(request.getRouterStepList().isEmpty()){
			BusinessException busEx = (BusinessException) MapperFactory.mapToVO(
					new Data(), EmptyRouterException.class);
			throw busEx;
		}

		// Validation runs on the typed request, before it is turned into a Data map.
		validateRouterStep(request);
		// The request becomes a Data map whose entries, such as ROUTER_SEL_RULE and SCRIPT_DATA,
		// are read below by key.
		Data data = MapperFactory.mapToData(request);
		// Blank selection rule descriptions must be filled before the map is passed to the BO
		// service.
		selectionRuleDefaultDescription(data);
		Data scriptData = (Data) data.get("SCRIPT_DATA");
		RouterFullConfiguration response = null;

		try {

			// Scripts are stored before the router itself. saveScriptData first deletes any
			// next-step scripts already keyed under this router's handle.
			if (scriptData != null && scriptData.size() > 0)
				saveScriptData(scriptData, data);

			// Creates the router and returns its stored data, including ROUTER_STEP, which
			// setScriptDataInResponse requires.
			Data responseData = routerBOService.dbCreateAndRead(data);
			// Script text is held only in the script store, so it is copied into the next-step
			// rows before mapping to the response.
			setScriptDataInResponse(responseData);
			response = (RouterFullConfiguration) MapperFactory.mapToVO(
					responseData, RouterFullConfiguration.class);
			// The ref is found by querying router, revision and type and taking the first hit,
			// which relies on the router just created being visible to that query.
			FindRoutersByKeyFieldsRequest findRequest = createFindRoutersByKeyFieldsRequest(
					request.getRouter(), request.getRevision(), request
							.getRouterType());
			response
					.setRef((findRoutersByKeyFields(
							findRequest).iterator().next()).getRef());
		} catch (BasicBOBeanException ex) {
			// handleRouterExceptions throws in every branch, so a BasicBOBeanException never leads
			// to a null return.
			handleRouterExceptions(ex);
		}

		return response;

	}

	/**
	 * Appends one RouterErpSelectionRule per Data row to the configuration's list. It does nothing
	 * when the configuration is null or the data is empty.
	 */
	void addSelectionRules(Data data, RouterFullConfiguration routerFullCfg) {
		if (routerFullCfg != null && !Utils.isEmpty(data)) {
			RouterErpSelectionRule response = null;
			for (Data row : data) {
				response = (RouterErpSelectionRule) MapperFactory.mapToVO(row,
						RouterErpSelectionRule.class);
				routerFullCfg.getRouterErpSelectionRuleList()
						.add(response);
			}
		}
	}

	/**
	 * Fills in blank rule descriptions. For example, a row with ERP_SELECTION_RULE "R1" and an
	 * empty ERP_SELECTION_DESCRIPTION gets the description "R1"; rows that already have a
	 * description are unchanged.
	 */
	void selectionRuleDefaultDescription(Data data) {
		Data routerSelections = (Data) data.get("ROUTER_SEL_RULE");
		if (!Utils.isEmpty(routerSelections)) {
			Iterator<Data> iterator = routerSelections.iterator();
			Data row = null;
			while (iterator.hasNext()) {
				row = iterator.next();
				if (Utils.isEmpty(row.getString("ERP_SELECTION_DESCRIPTION"))) {
					row.put("ERP_SELECTION_DESCRIPTION", row
							.getString("ERP_SELECTION_RULE"));
				}
			}
		}
	}

	private void handleRouterExceptions(BasicBOBeanException ex)
			throws BusinessException {
		Data errData;
		BasicBOBeanException bbe;
		errData = ex.getData();

		bbe = ex;

		// The BO layer can wrap the real failure under the "EXCEPTION" key of the error data. When
		// the data exists but has no such entry, bbe becomes null and the outer exception is used
		// below.
		if (errData != null) {
			bbe = (BasicBOBeanException) errData.get("EXCEPTION");
		}

		int errorCode = 0;
		// The error code and error data come from the nested exception when there is one, and
		// otherwise from the outer exception.
		if (bbe != null) {
			errorCode = bbe.getError();
			errData = bbe.getData();
		} else {
			errorCode = ex.getError();
			errData = ex.getData();
		}

		// Each listed code is rebuilt as its declared business exception from the error data. The
		// relaxed-flow codes wrap the exception in their own types instead.
		switch (errorCode) {
			case 14510 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, RoutingSaveFailureException.class);
				throw busEx;
			}
			case 14511 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData,
								OperationMissingForFutureHoldStepException.class);
				throw busEx;
			}
			case 14512 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, NoStepException.class);
				throw busEx;
			}
			case 14513 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData,
								HoldStepWithInvalidNumberOfReturnOrOperationException.class);
				throw busEx;
			}
			case 14514 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, StepAfterReturnStepException.class);
				throw busEx;
			}
			case 14516 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, StepAfterScrapStepException.class);
				throw busEx;
			}
			case 14517 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, RoutingTypeChangedException.class);
				throw busEx;
			}
			case 14515 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, StepAfterDoneStepException.class);
				throw busEx;
			}

			case 14520 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, DisconnectedStepException.class);
				throw busEx;
			}
			case 14521 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, ActivityUndefinedException.class);
				throw busEx;
			}
			case 14522 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, NoStepInStepGroupException.class);
				throw busEx;
			}
			case 10011 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, InvalidValueSpecifiedException.class);
				throw busEx;
			}
			case 14004 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, NoCurrentVersionException.class);
				throw busEx;
			}
			case 14523 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData,
								MissingOperationForQueueDecisionException.class);
				throw busEx;
			}
			case 14527 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, DuplicateStepIDException.class);
				throw busEx;
			}
			case 14896 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, NoOperationDefinedException.class);
				throw busEx;
			}
			case 14897 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData,
								StepGroupWithCircularReferenceException.class);
				throw busEx;
			}
			case 14898 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData,
								InvalidSuccessorForSubStepInStepGroupException.class);
				throw busEx;
			}
			case 14899 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, CyclicSuccessorException.class);
				throw busEx;
			}
			case 14977 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, RoutingDoesNotExistException.class);
				throw busEx;
			}

			case 14031 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, NoExitStepException.class);
				throw busEx;
			}
			case 14028 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, SfcReleasedOnRoutingException.class);
				throw busEx;
			}

			case 19166 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData,
								EntryStepDoesNotExistsException.class);
				throw busEx;
			}
			case 16031 : {
				BusinessException busEx = (BusinessException) MapperFactory
						.mapToVO(errData, InvalidScriptSyntaxException.class);
				throw busEx;
			}

			// The relaxed-flow exceptions wrap the outer exception, even when the error code came
			// from a nested one.
			case 14089 : {
				throw new RelaxedFlowRoutingCannotHaveReturnStepException(ex);
			}
			case 14090 : {
				throw new RelaxedFlowRoutingCannotHaveNestedRoutingException(ex);
			}
			case 14091 : {
				throw new RelaxedFlowRoutingCannotHaveHoldStepWithFutureHoldException(
						ex);
			}
			case 14092 : {
				throw new RelaxedFlowRoutingCannotHaveSimultaneousGroupWithSuccessorException(
						ex);
			}
			case 14093 : {
				throw new RelaxedFlowRoutingCannotHaveAnyOrderGroupException(ex);
			}
			case 14094 : {
				throw new RelaxedFlowRoutingCannotHaveStepWithNextOperatorQueueDecisionException(
						ex);
			}
			case 14095 : {
				throw new RelaxedFlowRoutingCannotHaveDuplicateOperationsException(
						ex);
			}
			// Codes not listed are converted generically, preferring the nested exception when one
			// was found.
			default :
				if (bbe != null) {
					throw Exceptions.convert(bbe);
				}
				throw Exceptions.convert(ex);
		}
	}

	public boolean isRelaxedRouting(ObjectReference routerRef)
			throws BusinessException {
		// A null configuration counts as not relaxed. Any failure from the id read propagates.
		RouterBasicConfiguration result = findRouterConfigurationByRef(routerRef);
		if (result != null) {
			return result.isRelaxedFlow();
		}
		return false;
	}

	public RouterFullConfiguration readRouter(ObjectReference routerRef)
			throws BusinessException {
		try {
			Data routerRefData = new Data();
			// The BO read is keyed by the handle string under "HANDLE".
			routerRefData.put("HANDLE", routerRef.getRef());
			Data responseData = routerBOService.dbRead(routerRefData);
			// A missing router gives null. deleteRouter relies on this to skip deletion.
			if (responseData == null)
				return null;
			// Script text is filled in before mapping, as in createRouter.
			setScriptDataInResponse(responseData);
			RouterFullConfiguration response = (RouterFullConfiguration) MapperFactory
					.mapToVO(responseData, RouterFullConfiguration.class);
			// The ref is the argument as given. It is not normalised, so a "#" revision stays in
			// it.
			response.setRef(routerRef.getRef());
			return response;
		} catch (BasicBOBeanException ex) {
			// Read failures get only the generic conversion, without the code-specific mapping
			// used on writes.
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * @throws BusinessException
	 * @see com.sap.me.productdefinition.RouterConfigurationServiceInterface#updateRouter(com.sap.me.productdefinition.RouterFullConfiguration)
	 */
	public RouterFullConfiguration updateRouter(RouterFullConfiguration request)
			throws EntryStepDoesNotExistsException,
			DuplicateStepIDException, InvalidValueSpecifiedException,
			StepAfterDoneStepException, StepAfterReturnStepException,
			StepAfterScrapStepException,
			OperationMissingForFutureHoldStepException,
			HoldStepWithInvalidNumberOfReturnOrOperationException,
			NoStepInStepGroupException, CyclicSuccessorException,
			InvalidSuccessorForSubStepInStepGroupException,
			MissingOperationForQueueDecisionException, NoStepException,
			DisconnectedStepException, RoutingTypeChangedException,
			ActivityUndefinedException, NoExitStepException,
			NoCurrentVersionException, RoutingDoesNotExistException,
			NoOperationDefinedException, StepGroupWithCircularReferenceException,
			RoutingSaveFailureException, SfcReleasedOnRoutingException,
			InvalidScriptSyntaxException, EmptyRouterException,
			RouterStepTypeNotDefinedException, MultipleRouterStepTypeNotAllowedException,
			BusinessException {

		// Same empty-router guard as in createRouter, applied before anything is written.
		if(request.getRouterStepList().isEmpty()){
			BusinessException busEx = (BusinessException) MapperFactory.mapToVO(
					new Data(), EmptyRouterException.class);
			throw busEx;
		}
		
		validateRouterStep(request);
		Data data = MapperFactory.mapToData(request);
		selectionRuleDefaultDescription(data);
		Data scriptData = (Data) data.get("SCRIPT_DATA");
		RouterFullConfiguration response = null;
		
		try {

			// When the request carries no scripts, every existing next-step script for this router
			// is deleted. An update therefore replaces the router's scripts as a whole.
			if (scriptData != null && scriptData.size() > 0)
				saveScriptData(scriptData, data);
			else
				deleteScriptData(data);

			// Updates and reads back in one call, so the response reflects the stored state.
			Data responseData = routerBOService.dbUpdateAndRead(data);

			setScriptDataInResponse(responseData);

			response = (RouterFullConfiguration) MapperFactory.mapToVO(
					responseData, RouterFullConfiguration.class);

			// The ref is looked up again by key fields and the first hit is taken, as in
			// createRouter.
			FindRoutersByKeyFieldsRequest findRequest = createFindRoutersByKeyFieldsRequest(
					request.getRouter(), request.getRevision(), request
							.getRouterType());
			response
					.setRef((findRoutersByKeyFields(
							findRequest).iterator().next()).getRef());
		} catch (BasicBOBeanException ex) {
			// This always throws, converting BO error codes to the declared exceptions.
			handleRouterExceptions(ex);
		}
		return response;

    }

    public void deleteRouter(ObjectReference routerRef) throws RoutingHasBeenReleasedException, BusinessException {
        try {
            //A revision of '#' or '*' is resolved to the current revision.
            RouterBOHandle handle = new RouterBOHandle(routerRef.getRef());
            // The revision is resolved once, so the handle rebuilt below always carries a concrete
            // revision.
            String routerRev = null;
            if("#".equals(handle.getRevision())|| "*".equals(handle.getRevision())) {
                routerRev = routerBOService.getCurrentRevision(handle);
            } else {
                routerRev = handle.getRevision();
            }
            // The rebuilt handle is used for the read check, the script deletion and the router
            // deletion, so all three address the same revision.
            handle = new RouterBOHandle(handle.getSite(), handle.getRouter(), handle.getRouterType(), routerRev);
            ObjectReference resolvedRouterRef = new ObjectReference(handle.getValue());
            //Only delete when the router can be read.
            if(readRouter(resolvedRouterRef)!=null){
                // These keys are the ones deleteScriptData reads to rebuild the router handle for
                // the script wildcard.
                Data data = new Data();
                data.put("SITE", handle.getSite());
                data.put("ROUTER", handle.getRouter());
                data.put("ROUTER_TYPE", handle.getRouterType());
                data.put("REVISION", handle.getRevision());

                // Scripts are removed before the router. A failure there stops the router delete.
                deleteScriptData(data);

                // Only the resolved revision is deleted, not every revision of the router.
                routerBOService.dbDelete(data);
            }
        } catch (BasicBOBeanException ex) {
            handleDeleteRouterExceptions(ex);
        }
    }

    private void handleDeleteRouterExceptions(BasicBOBeanException ex) throws BusinessException {
        Data errData = ex.getData();
        // Only this code gets its own exception, RoutingHasBeenReleasedException; every other code
        // is converted generically.
        switch(ex.getError()) {
            case 14030:
                BusinessException busEx = (BusinessException) MapperFactory.mapToVO(errData, RoutingHasBeenReleasedException.class);
                throw busEx;
            default:
                throw Exceptions.convert(ex);
        }
    }

	public Collection<CustomValue> findRouterStepOperationCustomDataByRef(
			ObjectReference routerStepRef) throws BusinessException {
		// The method returns an empty list, not null, when the step has no operations or the
		// operation has no custom fields.
		List<CustomValue> outCustomData = new ArrayList<CustomValue>();
		RouterStepDO routerStepDO = routerStepDomainService.readById(routerStepRef.getRef());
		List<RouterOperationDO> operationList = routerStepDO.getRouterOperationList();
		for (Iterator<RouterOperationDO> routerOperationIterator = operationList.iterator();
			routerOperationIterator.hasNext();) {
			RouterOperationDO routerOperation = routerOperationIterator.next();
			List<CustomFieldDO> customData = routerOperation.getCustomFieldList();
			for (CustomFieldDO cf : customData) {
				// Each custom field becomes one attribute/value pair, in list order; duplicate
				// attributes are kept.
				CustomValue cv = new CustomValue(cf.getAttribute(), cf.getValue());
				outCustomData.add(cv);
			}
			//Only the first operation is considered.
			return outCustomData;
		}
		return outCustomData;
	}

	private void validateRouterStep(RouterConfiguration request)
			throws BusinessException {

		// The helper supplies the property descriptors of RouterComponentContext, and each of them
		// is checked on every step.
		PropertySetterHelper propertySetterHelper = PropertySetterHelper.createPropertySetterHelper(RouterComponentContext.class);

        // errData is shared across steps. Only the first failing step is reported, because each
        // failure throws at once.
        Data errData = new Data();
        for (RouterStep routerStep : request.getRouterStepList()) {

            int count = 0;
            RouterComponentContext context = routerStep.getRouterComponentContext();
            String stepId=routerStep.getStepId();
			if(context != null) {
				//Count the number of times a router step has a type associated to it.
				for (PropertyDescriptor propertyDescriptor : propertySetterHelper.getPropertyDescriptors().values()) {
					Object obj = null;
					try {
						// Getter failures are rethrown unchecked as BusinessRuntimeException, not
						// as a declared business exception.
						obj = propertyDescriptor.getReadMethod().invoke(context);
					} catch (Exception e) {
						throw new BusinessRuntimeException(e);
					}
					if (obj!=null){
						// Any non-null property value counts except Boolean.FALSE. For example, a
						// context with an operation set and a Boolean TRUE flag counts 2, while a
						// context with an operation and a FALSE flag counts 1.
						if(!((obj instanceof Boolean)&&(Boolean.valueOf(obj.equals(Boolean.FALSE)))) ) {
							// The second counted property throws immediately, so the remaining
							// properties are not read.
							if(++count>1) {
                                errData.put("STEP_ID", stepId);
		                        BusinessException busEx = (BusinessException) MapperFactory.mapToVO(errData, MultipleRouterStepTypeNotAllowedException.class);
		                        throw busEx;
                            }
                        }
                    }
				}
                // A context whose properties are all null or FALSE is treated the same as a
                // missing context.
                if(count ==0){
                    errData.put("STEP_ID", stepId);
                    BusinessException busEx = (BusinessException) MapperFactory.mapToVO(errData, RouterStepTypeNotDefinedException.class);
                    throw busEx;
                }
            }else {
                errData.put("STEP_ID", stepId);
                BusinessException busEx = (BusinessException) MapperFactory.mapToVO(errData, RouterStepTypeNotDefinedException.class);
                throw busEx;
            }
        }
    }

	private void saveScriptData(Data scriptData, Data routerData) throws BasicBOBeanException {
        /**
         * All the scripts which has a routerRef and stepId=routerStep
		 * is deleted since this is a full update, we cannot have a scenario when delete is made and only
		 * few scripts are created .So eliminate all the old ones and then add the new ones.
		 */
		deleteScriptData(routerData);
		// The wildcard delete runs first, so every old script under this router is gone before the
		// new set is checked and created.
		for (Iterator<Data> iterator = scriptData.iterator(); iterator
				.hasNext();) {
			Data script = iterator.next();
			// checkSyntax returns the problem instead of throwing it, and the first failing script
			// is thrown here. Callers map it through handleRouterExceptions.
			BasicBOBeanException bbe = scriptBOService.checkSyntax(script.getString("SCRIPT",
					null), script.getString("DESCRIPTION", null), new Data());
			if (bbe != null)
				throw bbe;

		}
		// All scripts are created in one call, and only after every syntax check has passed.
		scriptBOService.dbCreate(scriptData);
	}

    private void deleteScriptData(Data inData) throws BasicBOBeanException{
        // SITE, ROUTER, ROUTER_TYPE and REVISION must hold strings, or the casts fail.
        String site = (String)inData.get("SITE");
        String router = (String)inData.get("ROUTER");
        String routerType = (String)inData.get("ROUTER_TYPE");
        String revision = (String)inData.get("REVISION");
        RouterBOHandle routerHandle = new RouterBOHandle(site, router, routerType,revision);
        // The pattern is "RouterNextStepBO:RouterStepBO:" plus the router handle, followed by "%"
        // as the wildcard, so scripts for every step of this router revision are matched.
        scriptBOService.deleteWildcard(String.format("RouterNextStepBO:RouterStepBO:%s%s",
                routerHandle.toString(), "%"));
    }
    private String findScriptByRef(String ref) throws BasicBOBeanException {
        Data handleInput = new Data("HANDLE", ref);
        // Reads the script by handle and returns its text, or null when the row has no SCRIPT
        // value.
        return scriptBOService.dbRead(handleInput).getString("SCRIPT", null);
    }

    private void setScriptDataInResponse(Data inData) throws BasicBOBeanException {
        Data routerStep, routerNextStep;
        ScriptBOHandle scriptHandle;
        // The data must contain ROUTER_STEP, because it is cast and iterated without a null check.
        for (Iterator<Data> iterator = ((Data) inData.get("ROUTER_STEP")).iterator(); iterator
                .hasNext();) {
            routerStep = iterator.next();
            Data routerNextStepData = (Data)routerStep.get("ROUTER_NEXT_STEP");
            if(routerNextStepData!=null&&routerNextStepData.size() !=0) {
                for(Iterator<Data> iteratorNextStep =routerNextStepData.iterator();iteratorNextStep.hasNext();){
                    routerNextStep = iteratorNextStep.next();
                    // Next-step rows without a SCRIPT_BO reference are left unchanged.
                    String scriptRef = routerNextStep.getString("SCRIPT_BO",null);
                    if (scriptRef != null) {
                        scriptHandle = new ScriptBOHandle(scriptRef);
                        // References whose script context is "ScriptGBO:NONE" are skipped, so they
                        // are not read from the script store.
                        if (!"ScriptGBO:NONE".equals(scriptHandle.getScriptContext())) {
                            routerNextStep.put("SCRIPT", findScriptByRef(scriptRef));
                        }
                    }
                }
            }
        }
    }

	private FindRoutersByKeyFieldsRequest createFindRoutersByKeyFieldsRequest(
			String router, String revision, RouterType routerType) {
		// Builds the key-field request used after create and update to look up the stored router's
		// ref.
		FindRoutersByKeyFieldsRequest findRequest = new FindRoutersByKeyFieldsRequest();
		findRequest.setRevision(revision);
		findRequest.setRouter(router);
		findRequest.setRouterType(routerType);
		return findRequest;
	}
	
    public RouterStepConfiguration resolveRouterStepConfigurationByKeyFields(ResolveRouterStepConfigurationByKeyFieldsRequest request) 
            throws EntryStepDoesNotExistsException, BusinessException {
        FindRouterStepConfigurationByKeyFieldsRequest findRequest = new FindRouterStepConfigurationByKeyFieldsRequest();
        BeanMappingUtils.map(request, findRequest);
        // Calls through the factory-supplied service, like resolveRouterByKeyFields.
        RouterStepConfiguration routerStepConfiguration = routerConfigurationService.getService().findRouterStepConfigurationByKeyFields(findRequest);
        if (routerStepConfiguration == null) {
        	// The router name for the message is parsed from the router ref, and no read is made.
        	RouterBOHandle handle = new RouterBOHandle(request.getRouterRef());
            throw new EntryStepDoesNotExistsException(request.getStepID(), handle.getRouter());
        } else {
            return routerStepConfiguration;
        }
    }

	public RouterStepConfiguration findRouterStepConfigurationByKeyFields(FindRouterStepConfigurationByKeyFieldsRequest request)
			throws BusinessException {
		// The example step matches on step id and router ref only.
		RouterStepDO routerStepInput = new RouterStepDO(request.getStepID(),
				request.getRouterRef(), null);
		Collection<RouterStepDO> routerSteps = routerStepDomainService
				.readByExample(routerStepInput);
		// No matching step gives null. resolveRouterStepConfigurationByKeyFields turns that null
		// into EntryStepDoesNotExistsException.
		if (routerSteps.isEmpty()) {
			return null;
		} else {
			RouterStepConfiguration routerStepConfiguration = new RouterStepConfiguration();
			// The step is mapped with the injected mapper and no flags, so setMappingService must
			// have been called before this runs.
			mapper.map(routerSteps.iterator().next(),
					routerStepConfiguration, new BeanMapperFlag[]{});
			RouterStepDO routerStepDO = routerSteps.iterator().next();
			List<RouterOperationDO> routerOperationList = routerStepDO.getRouterOperationList();
			if (!Utils.isEmpty(routerOperationList)) {
				RouterOperationDO routerOperationDO = routerOperationList.get(0);
				// Only the first operation is mapped onto the configuration, and only when that
				// list entry is not null.
				if(routerOperationDO != null) {
					BeanMappingUtils.map(routerOperationDO, routerStepConfiguration);
				}
			}
			return routerStepConfiguration;
		}
	}
	//Checks whether the router step belongs to a step group.
	public boolean isRouterStepInStepGroup(FindRouterStepConfigurationByKeyFieldsRequest request) throws BusinessException {
		// The step handle is derived from the router handle and the step id, without reading the
		// step.
		BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(
				new BOHandle(request.getRouterRef()), request.getStepID());
		try {
			// A non-empty step group result means the step belongs to a group.
			return !Utils.isEmpty(routerBOService.getStepGroup(routerStepHandle));
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}
	
	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}
}
