/*
 * Checks the components assembled on each SFC against its bill of materials and throws a
 * validation exception when excess, non-BOM, missing or not-removed test quantities are found.
 * validateComponentConfiguration reads the hook activity options once and turns each record into a
 * one-SFC request for checkComponentConfiguration. For every SFC, that method resolves the BOM and
 * builds the set of operations to check, then runs the excess/non-BOM scan. It merges BOM
 * components with the as-built assemblies into DTO rows, computes required and assembled
 * quantities on them, and runs the missing and test-part checks. All checks add into one
 * SfcValidationState shared by the SFCs of a call, and mapValidationDataToException turns its
 * totals into a single-SFC or multi-SFC exception at the end. The collaborators must be injected
 * through the setters before any check runs.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.FindActivityOptionsRequest;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.AsBuiltBOMComponentBasicConfiguration;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentTypeEnum;
import com.sap.me.productdefinition.FindAsBuiltBomComponentsByFiltersRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AllBomComponentsRequest;
import com.sap.me.production.AllBomComponentsResponse;
import com.sap.me.production.AsBuiltAssembledComponentBasicConfiguration;
import com.sap.me.production.CheckComponentConfigurationRequest;
import com.sap.me.production.CheckComponentConfigurationServiceInterface;
import com.sap.me.production.FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest;
import com.sap.me.production.FindSfcByNameRequest;
import com.sap.me.production.InvalidSfcNameException;
import com.sap.me.production.LastRouterStepSearchRequest;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.sap.me.production.RouterScriptErrorAction;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.ValidateComponentConfigurationException;
import com.sap.me.production.ValidateComponentConfigurationRecord;
import com.sap.me.production.ValidateComponentConfigurationRequest;
import com.sap.me.production.ValidateMultipleComponentConfigurationException;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcStepDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Per-call results live in local state objects, so the instance fields hold only the injected
 * services and the number service.
 */
public class CheckComponentConfigurationService implements CheckComponentConfigurationServiceInterface {

	/**
	 * Injected collaborators; each is set through its own setter below and is used without a null
	 * check.
	 */
	private ActivityConfigurationServiceInterface activityConfigurationService;
	private SfcAssyDomainServiceInterface sfcAssyDomainService;
	private BOMConfigurationServiceInterface bomConfigurationService;
	private RetrieveComponentsServiceInterface retrieveComponentsService;
	private SfcStepDomainServiceInterface sfcStepDomainService;
	private SfcRoutingServiceInterface sfcRoutingService;
	private SfcStateServiceInterface sfcStateService;
	
	/**
	 * Resolved once, when the instance is built, by service class name; it parses the
	 * tolerated-missing setting and formats the totals placed on the exception.
	 */
	private NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
	
	/**
	 * Each record is checked in its own checkComponentConfiguration call, so totals are never
	 * combined across records, and a record that fails throws before later records are checked.
	 */
	public void validateComponentConfiguration(ValidateComponentConfigurationRequest validateComponentConfigurationRequest) throws ValidateComponentConfigurationException, BusinessException {	
		
		// find out the activity settings
		FindActivityOptionsRequest findActivityOptionsRequest = new FindActivityOptionsRequest();
		// The hook activity id keys the lookup of the option settings used for every record.
		findActivityOptionsRequest.setActivity(validateComponentConfigurationRequest.getHookActivityId());
		List<ActivityOption> activityOptionList = activityConfigurationService.findActivityOptions(findActivityOptionsRequest);
		
		// Each value is the setting of the first option whose exec unit option equals the name, or
		// null when absent; a null compares false in the flag tests below, so an absent option
		// turns its check off.
		String excess = getActivityOption(activityOptionList, "EXCESS");
		String testPart = getActivityOption(activityOptionList, "TEST_PART");
		String nonBom = getActivityOption(activityOptionList, "NON_BOM");
		String missing = getActivityOption(activityOptionList, "MISSING");
		String checkCurrentOperationOnly = getActivityOption(activityOptionList, "CHECK_CURRENT_OPER_ONLY");
		String checkAllOnLast = getActivityOption(activityOptionList, "CHECK_ALL_COMP_LAST_OPER");
		String checkTimeBased = getActivityOption(activityOptionList, "CHECK_TIME_BASED");
		String useQtyAdjust = getActivityOption(activityOptionList, "USE_QTY_ADJUST_TOLERANCE");
		String checkAutoAssy = getActivityOption(activityOptionList, "CHECK_AUTO_ASSY_COMP");
		String checkOperations = getActivityOption(activityOptionList, "CHECK_OPERATIONS");
		// Parsed once and shared by all records; see parseQtyMissingTolerated for the fallback.
		BigDecimal qtyMissingTolerated = parseQtyMissingTolerated(activityOptionList);
		
		List<String> checkOperationList = null;
		// A non-blank setting is split on commas exactly as written, e.g. "OP1,OP2" gives [OP1,
		// OP2]; a blank one leaves the list null, so buildOperationList ignores it.
		if (!Utils.isBlank(checkOperations)) {
			checkOperationList = Arrays.asList(checkOperations.split(","));
		}
		
		// do the checking
		List<ValidateComponentConfigurationRecord> validateComponentConfigurationRecordList = validateComponentConfigurationRequest.getComponentConfigurationList();

		for (int i=0; i < validateComponentConfigurationRecordList.size(); i++) {

			ValidateComponentConfigurationRecord validateComponentConfigurationRecord = validateComponentConfigurationRecordList.get(i);
			
			CheckComponentConfigurationRequest checkRequest = new CheckComponentConfigurationRequest();
			List<String> sfcList = new ArrayList<String>();
			// The record's SFC ref is reduced to its plain SFC name because
			// checkComponentConfiguration looks SFCs up by name.
			sfcList.add(new SFCBOHandle(validateComponentConfigurationRecord.getSfcRef()).getSFC());
			checkRequest.setSfcList(sfcList);
			
			// Only the operation name is passed; checkComponentConfiguration builds its own handle
			// from the site, this name and "#".
			checkRequest.setCurrentOperation(new OperationBOHandle(validateComponentConfigurationRecord.getOperationRef()).getOperation());
			
			// The current operation joins the checked set only when the record's own operation
			// list already names it; otherwise the flag keeps its default.
			if (isOperationInList(validateComponentConfigurationRecord.getOperationList(), validateComponentConfigurationRecord.getOperationRef())) {
				checkRequest.setIncludeCurrentOperation(true);
			}
			
			// Each flag is on when its setting is "true" or "yes" in any letter case, so "YES"
			// enables it while "1" or a missing setting leaves it off.
			checkRequest.setExcess("true".equalsIgnoreCase(excess) || "yes".equalsIgnoreCase(excess));
			checkRequest.setTestPart("true".equalsIgnoreCase(testPart) || "yes".equalsIgnoreCase(testPart));
			checkRequest.setNonBom("true".equalsIgnoreCase(nonBom) || "yes".equalsIgnoreCase(nonBom));
			checkRequest.setMissing("true".equalsIgnoreCase(missing) || "yes".equalsIgnoreCase(missing));
			checkRequest.setIncludeTimeBased("true".equalsIgnoreCase(checkTimeBased) || "yes".equalsIgnoreCase(checkTimeBased));
			checkRequest.setIncludeAutoAssembled("true".equalsIgnoreCase(checkAutoAssy) || "yes".equalsIgnoreCase(checkAutoAssy));
			checkRequest.setCheckCurrentOperationOnly("true".equalsIgnoreCase(checkCurrentOperationOnly) || "yes".equalsIgnoreCase(checkCurrentOperationOnly));
			checkRequest.setCheckAllOnLastOperation("true".equalsIgnoreCase(checkAllOnLast) || "yes".equalsIgnoreCase(checkAllOnLast));
			checkRequest.setUseQtyAdjustTolerance("true".equalsIgnoreCase(useQtyAdjust) || "yes".equalsIgnoreCase(useQtyAdjust));
			// The same parsed list and tolerance instances are handed to every record's request.
			checkRequest.setCheckOperationList(checkOperationList);
			checkRequest.setQtyMissingTolerated(qtyMissingTolerated);

			checkComponentConfiguration(checkRequest);		
		}	
	}
	
	/**
	 * Parses QTY_MISSING_TOLERATED with the user's number format. Only a NumberFormatException
	 * falls back to DEFAULT_QTY_MISSING_TOLERATED, and a null result is later treated the same way
	 * by isQtyMissingTolerated.
	 */
	private BigDecimal parseQtyMissingTolerated(List<ActivityOption> activityOptionList) {
		final String propertyValue = getActivityOption(activityOptionList, "QTY_MISSING_TOLERATED");
		BigDecimal qtyMissingTolerated = null;
		try {
			qtyMissingTolerated = numberService.parseAsBigDecimal(propertyValue);
		} catch (NumberFormatException e) {
			// an unparsable value falls back to the default tolerance
			qtyMissingTolerated = DEFAULT_QTY_MISSING_TOLERATED;
		}
		
		return qtyMissingTolerated;
	}

	/**
	 * Linear scan that returns the first match, so duplicate option names resolve to the earliest
	 * entry; returns null when nothing matches.
	 */
	private String getActivityOption(List<ActivityOption> activityOptionList, String name) {
		for (ActivityOption option : activityOptionList) {
			if (option.getExecUnitOption().equals(name)) {
				return option.getSetting();
			}
		}
		return null;
	}
	
	/**
	 * Injection setters; they only store the reference.
	 */
	public void setActivityConfigurationService(ActivityConfigurationServiceInterface activityConfigurationService) {
		this.activityConfigurationService = activityConfigurationService;
	}

	public void setSfcAssyDomainService(SfcAssyDomainServiceInterface sfcAssyDomainService) {
		this.sfcAssyDomainService = sfcAssyDomainService;
	}

	public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}

	public void setRetrieveComponentsService(RetrieveComponentsServiceInterface retrieveComponentsService) {
		this.retrieveComponentsService = retrieveComponentsService;
	}

	public void setSfcStepDomainService(SfcStepDomainServiceInterface sfcStepDomainService) {
		this.sfcStepDomainService = sfcStepDomainService;
	}

	public void setSfcRoutingService(SfcRoutingServiceInterface sfcRoutingService) {
		this.sfcRoutingService = sfcRoutingService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	/**
	 * Per SFC, the method looks the SFC up by name and skips it when it has no BOM or no
	 * operations to check. It then snapshots the totals, runs the enabled checks, and marks the
	 * SFC bad if any total grew. One exception is thrown after all SFCs are done.
	 */
	@Override
	public void checkComponentConfiguration(CheckComponentConfigurationRequest request) throws BusinessException {
		// accumulates the validation totals across all sfcs of this call
		SfcValidationState validationState = initiateValidationState();
		
		// keep track of visited bom's so we can cache the bom components
		Map<String,Collection<AsBuiltBOMComponentBasicConfiguration>> bomCache = new HashMap<String,Collection<AsBuiltBOMComponentBasicConfiguration>>();
		
		// Built once per call from the request's plain operation name; its string form is the
		// operation ref passed to isLastStep for every SFC.
		OperationBOHandle currentOperationHandle = new OperationBOHandle(CommonMethods.getSite(), request.getCurrentOperation(), "#");
		
		for (String sfc : request.getSfcList()) {
		    // An unknown SFC name aborts the whole call with InvalidSfcNameException, and totals
		    // gathered for earlier SFCs are dropped.
		    SfcBasicData sfcDO = sfcStateService.findSfcByName(new FindSfcByNameRequest(sfc));
			if (sfcDO == null) {
				throw new InvalidSfcNameException(sfc);
			}
			
			String bomRef = findBomRefBySfc(sfcDO.getSfcRef());
			if (bomRef == null) continue; // sfc has no bom, so there is nothing to check
			
			// Per-SFC cache for isLastStep, shared by buildOperationList and the last-step test
			// below, so a router answer is fetched at most once for this SFC.
			Map<String,Object> cacheMap = new HashMap<String,Object>();
			Collection<String> operationList = buildOperationList(request, sfcDO.getSfcRef(), cacheMap);
			
			// An empty set means no operation of this SFC qualifies, so no check runs and the SFC
			// cannot become bad.
			if (Utils.isEmpty(operationList)) {
				continue;
			}
			
			// totals before this sfc, so only what this sfc adds decides whether it is bad
			BigDecimal excessBefore = validationState.totalExcessQty;
			BigDecimal missingBefore = validationState.totalMissingQty;
			BigDecimal noBomBefore = validationState.totalNoBOMQty;
			BigDecimal notRemovedBefore = validationState.totalNotRemovedQty;
			
			// both excess and non-bom checks invoke this logic
			if (request.isNonBom() || request.isExcess()) {
				// Runs before the BOM is loaded because it reads the assembly records directly
				// rather than the merged rows.
				checkExcessAndNonBomAtDoneOperations(sfcDO.getSfcRef(), validationState, operationList, request.isExcess(), request.isNonBom());
			}
			
			Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents = null;
			// The cache is keyed by BOM ref, so SFCs sharing a BOM reuse the first SFC's component
			// collection, even in the planned-BOM case where that collection was built from the
			// first SFC's own components.
			if (bomCache.containsKey(bomRef)) {
				bomComponents = bomCache.get(bomRef);
			} else {
				// build bom components list
				FindAsBuiltBomComponentsByFiltersRequest findBomRequest = new FindAsBuiltBomComponentsByFiltersRequest(bomRef);
				// Assembly components are always requested; auto-assembled ones are requested only
				// when that option is on.
				findBomRequest.setIncludeAssemblyComponents(true);
				if (request.isIncludeAutoAssembled()) {
					findBomRequest.setIncludeAutoAssemblyComponents(true);
				}
				
				bomComponents = getAsBuiltBomComponents(sfcDO.getSfcRef(), findBomRequest);
				bomCache.put(bomRef, bomComponents);
			}
			// Filters the collection in place, so with step and substep ids set, the cached
			// collection for this BOM is narrowed too, and later SFCs reuse the narrowed one.
			filterBomComponentsByStepIdAndSubstepId(request, bomComponents);
			
			// Assembled records for this SFC, with auto-assembled and time-based ones included
			// only when their options are on.
			FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest findAsBuiltRequest = new FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest(sfcDO.getSfcRef());
			findAsBuiltRequest.setIncludeAssemblyComponents(true);
			findAsBuiltRequest.setIncludeAutoAssemblyComponents(request.isIncludeAutoAssembled());
			findAsBuiltRequest.setIncludeTimeBasedComponents(request.isIncludeTimeBased());
			Collection<AsBuiltAssembledComponentBasicConfiguration> asBuilt = retrieveComponentsService.findAsBuiltAssembledComponentsByFilters(findAsBuiltRequest);
			
			// Builds fresh DTO rows, so proration and the assembled sums never alter the cached
			// BOM collection.
			List<AsBuiltConfigurationComponentDto> fullAsBuilt = doQuantityCalculations(bomComponents, asBuilt, sfcDO.getQty());
			
			// on the last step all components are checked, otherwise only those of the checked operations
			if (Utils.isEmpty(request.getCheckOperationList()) && !request.isCheckCurrentOperationOnly() && request.isCheckAllOnLastOperation() && isLastStep(cacheMap, sfcDO.getSfcRef(), currentOperationHandle.toString())) {
				// isLastStep is tested last, so the router is consulted only when no check
				// operation list is set, current-only is off and check-all-on-last is on; the
				// last-step check ignores the operation set.
				checkForMissingOnLastStep(fullAsBuilt, validationState, sfcDO, request.isUseQtyAdjustTolerance(), request.getQtyMissingTolerated());
			} else if (request.isMissing()) {
				// Otherwise missing quantities are checked only for components whose operation is
				// in the set.
				checkMissing(fullAsBuilt, operationList, validationState, sfcDO, request.isUseQtyAdjustTolerance(), request.getQtyMissingTolerated());
			}
			
			if (request.isTestPart()) {
				// Runs whether or not a missing check ran, since it judges test parts by their
				// disassembly operation.
				checkTestPart(fullAsBuilt, operationList, validationState);
			}
			
			// The totals are never reset between sfcs. An sfc is added to badSfcList only when
			// its own checks raised a total, and the exception type chosen in
			// mapValidationDataToException depends on that list's size.
			if (validationState.totalExcessQty.compareTo(excessBefore) > 0 ||
					validationState.totalMissingQty.compareTo(missingBefore) > 0 ||
					validationState.totalNoBOMQty.compareTo(noBomBefore) > 0 ||
					validationState.totalNotRemovedQty.compareTo(notRemovedBefore) > 0) {
				validationState.badSfcList.add(sfcDO.getSfcRef());
			}
		}
		
		// The exception reflects the totals of all SFCs in this call; null means every total
		// stayed zero.
		BusinessException exception = mapValidationDataToException(validationState);
		if (exception != null) {
			throw exception;
		}
	}
	
	/**
	 * When the request has both a current step id and substep id, keeps only the bom components
	 * with that step id and substep id.
	 * @param request
	 * @param bomComponents
	 */
	protected void filterBomComponentsByStepIdAndSubstepId(CheckComponentConfigurationRequest request, Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents) {
		// Example: with step 10 and substep 2 on the request, a component with step 10 and substep
		// 2 stays, while one with step 10 and no substep is removed.
		if (Utils.isEmpty(request.getCurrentStepId()) || Utils.isEmpty(request.getCurrentSubstepId()) || Utils.isEmpty(bomComponents)) {
			return;
		}
		
		Iterator<AsBuiltBOMComponentBasicConfiguration> bomComponentsIterator = bomComponents.iterator();
		while (bomComponentsIterator.hasNext()) {
			AsBuiltBOMComponentBasicConfiguration bomComponent = bomComponentsIterator.next();
			// Null entries are kept rather than removed.
			if (bomComponent == null) continue;
			
			if ((request.getCurrentStepId().equals(bomComponent.getStepId()) == false || request.getCurrentSubstepId().equals(bomComponent.getSubstepId()) == false)) {
				// Removal goes through the iterator, so the collection passed in must support
				// removal.
				bomComponentsIterator.remove();
			}
		}
	}
	
	/**
	 * One fresh state per checkComponentConfiguration call; the lists start empty and every total
	 * starts at zero.
	 */
	private SfcValidationState initiateValidationState() {
		SfcValidationState validationData = new SfcValidationState();
		validationData.totalMissingQty = BigDecimal.ZERO;
		validationData.totalExcessQty = BigDecimal.ZERO;
		validationData.totalNoBOMQty = BigDecimal.ZERO;
		validationData.totalNotRemovedQty = BigDecimal.ZERO;
		return validationData;
	}
	
	/**
	 * Chooses the operations by precedence: a configured check list first, then
	 * current-operation-only, then check-all-on-last, then completed operations on the current
	 * router. The result is a set, so an operation added twice counts once.
	 */
	protected Collection<String> buildOperationList(CheckComponentConfigurationRequest request, String sfcRef, Map<String,Object> cacheMap) throws BusinessException {
		Collection<String> operations = sfcStepDomainService.findAllOperationsBySfcRef(sfcRef);
		Collection<String> operationList = new HashSet<String>();
		
		// with a check operation list, its operations are checked only if the current operation is one of them
		if (!Utils.isEmpty(request.getCheckOperationList())) {
			// If the current operation is not in the configured list, an empty set is returned and
			// the SFC is skipped, even when includeCurrentOperation is set.
			if (isOperationInList(request.getCheckOperationList(), request.getCurrentOperation())) {
				for (String operation : request.getCheckOperationList()) {
					operationList.add(operation);
				}
				if (request.isIncludeCurrentOperation()) {
					operationList.add(request.getCurrentOperation());
				}
			}
			return operationList;
		}
		
		if (request.isCheckCurrentOperationOnly()) {
			// The current operation qualifies when the SFC has it among its operations or the
			// request forces it in.
			if (isOperationInList(operations, request.getCurrentOperation()) || request.isIncludeCurrentOperation()) {
				operationList.add(request.getCurrentOperation());
			}
			return operationList;
		}
		
		if (request.isCheckAllOnLastOperation()) {
			// On the last step every operation of the SFC is checked; otherwise only those
			// completed on the current router are.
			if (isLastStep(cacheMap, sfcRef, new OperationBOHandle(CommonMethods.getSite(), request.getCurrentOperation(), "#").toString())) {
				operationList.addAll(operations);
			} else {
				operationList.addAll(sfcStepDomainService.findCompletedOperationsOnCurrentRouterBySfcRef(sfcRef));
			}
			if (request.isIncludeCurrentOperation()) {
				operationList.add(request.getCurrentOperation());
			}
			return operationList;
		}
		
		// Default path when no option narrows or widens the set.
		operationList.addAll(sfcStepDomainService.findCompletedOperationsOnCurrentRouterBySfcRef(sfcRef));
		if (request.isIncludeCurrentOperation()) {
			operationList.add(request.getCurrentOperation());
		}
		
		return operationList;
	}
	
	/**
	 * Matches through isOperationSame, so a full operation ref and a bare name for the same
	 * operation count as a match; an empty list gives false.
	 */
	protected boolean isOperationInList(Collection<String> operationList, String operationRef) throws BusinessException {
		for (String entry : operationList) {
			if (isOperationSame(entry, operationRef)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * A ref starting with "OperationBO:" is reduced to its operation name before comparing, so
	 * only names are compared; two refs that differ in other handle parts but share the operation
	 * name compare equal.
	 */
	protected boolean isOperationSame(String source, String target) throws BusinessException {
		// if both operations are null, then they are the same
		if (target == null && source == null) {
			return true;
		}
		
		// if any of them is null at this stage then they are not the same
		if (target == null || source == null) {
			return false;
		}
		
		// identical strings are the same operation
		if (target.equals(source)) {
			return true;
		}
		
		String sourceOperation = source;
		if (source.startsWith("OperationBO:")) {
			OperationBOHandle h = new OperationBOHandle(source);
			sourceOperation = h.getOperation();
		}
		
		String targetOperation = target;
		if (target.startsWith("OperationBO:")) {
			OperationBOHandle h = new OperationBOHandle(target);
			targetOperation = h.getOperation();
		}
		
		if (sourceOperation.equals(targetOperation)) {
			return true;
		}
		
		return false;
	}

	/*
	 * find the bom associated with the sfc
	 */
	private String findBomRefBySfc(String sfcRef) throws BusinessException {
		// A null result makes the caller skip the SFC.
		ObjectReference bomRef = sfcStateService.findBomBySfcRef(new ObjectReference(sfcRef));
		if (bomRef == null) {
			return null;
		}
		
		return bomRef.getRef();
	}
	
	/**
	 * Excess by component action
	 * @throws BusinessException 
	 */
	private void checkExcessAndNonBomAtDoneOperations(String sfcRef, SfcValidationState validationData, Collection<String> operationList, boolean isExcess, boolean nonBom) throws BusinessException {

		// Reads every assembly record of the SFC from the domain service, not from the merged rows
		// built later.
		Collection<SfcAssyDO> asBuiltAssembledComponents = sfcAssyDomainService.findAsBuiltAssembledComponentsByFilters(sfcRef, null, true, true);
		
		for (SfcAssyDO sfcAssy : asBuiltAssembledComponents) {
			
			// Removed records, and records with a null or zero quantity, never count.
			if ( sfcAssy.isRemoved()) continue;
			
			if ( sfcAssy.getQty() == null || sfcAssy.getQty().compareTo( BigDecimal.ZERO ) == 0 ) continue;
						
			String operationRef = sfcAssy.getOperationRef();
			if (isOperationInList(operationList, operationRef)) {
				// Inside the checked operations an excess record adds to excess when that check is
				// on; otherwise a record without a BOM component ref adds to non-BOM when that
				// check is on, so with excess off an excess record lacking a BOM ref counts as
				// non-BOM.
				if (sfcAssy.isExcess() && isExcess) {
					validationData.totalExcessQty = validationData.totalExcessQty.add(sfcAssy.getQty());
				} else if (sfcAssy.getBomComponentRef() == null) {
					if ( nonBom ) validationData.totalNoBOMQty = validationData.totalNoBOMQty.add( sfcAssy.getQty() );
				}
			}
			else if ( operationRef == null &&  sfcAssy.getBomComponentRef() == null ){
				if ( nonBom ) validationData.totalNoBOMQty = validationData.totalNoBOMQty.add( sfcAssy.getQty() );
			}
		}
	}

	/**
	 * Checks every BOM row except test, by-, co- and phantom products, whatever operation it
	 * belongs to; NON_BOM and EXCESS rows have no BOM DTO and are skipped.
	 */
	private void checkForMissingOnLastStep(List<AsBuiltConfigurationComponentDto> fullAsBuilt, SfcValidationState validationData, SfcBasicData sfcDO, boolean useQtyAdjustTolerance, BigDecimal qtyMissingTolerated) {
		for (AsBuiltConfigurationComponentDto component : fullAsBuilt) {
			if (component.bomComponentDto == null) continue;
			if (component.bomComponentDto.getComponentType().equals(BomComponentTypeEnum.TEST)) continue;
			if (isByOrCoOrPhantomProduct(component.bomComponentDto.getComponentType())) continue;
			
			BigDecimal missing = getMissingQuantity(component, sfcDO, useQtyAdjustTolerance, qtyMissingTolerated);
			if (missing != null) {
				reportMissingQuantity(component.bomComponentDto.getComponentRef(), missing, validationData);
			}
		}
	}
	
	/**
	 * Same test as the last-step check but limited to rows whose operation is in the set; test
	 * parts whose disassembly operation is in the set are skipped because checkTestPart judges
	 * them instead.
	 */
	private void checkMissing(List<AsBuiltConfigurationComponentDto> fullAsBuilt, Collection<String> operationList, SfcValidationState validationData, SfcBasicData sfcDO, boolean useQtyAdjustTolerance, BigDecimal qtyMissingTolerated) throws BusinessException {
		for (AsBuiltConfigurationComponentDto component : fullAsBuilt) {
			if (component.bomComponentDto == null) continue;
			if (isByOrCoOrPhantomProduct(component.bomComponentDto.getComponentType())) continue;
			if (isTestPartAfterDisassemblyOperation(component, operationList)) continue;
			if (!isOperationInList(operationList, component.bomComponentDto.getOperationRef())) continue;
			
			BigDecimal missing = getMissingQuantity(component, sfcDO, useQtyAdjustTolerance, qtyMissingTolerated);
			if (missing != null) {
				reportMissingQuantity(component.bomComponentDto.getComponentRef(), missing, validationData);
			}
		}
	}

	/**
	 * Returns the full shortfall, required minus assembled, or null when nothing counts as
	 * missing; the tolerance path compares the assembled quantity with a range, but what it
	 * reports is still the whole shortfall.
	 */
	protected BigDecimal getMissingQuantity(AsBuiltConfigurationComponentDto component, SfcBasicData sfcDO, boolean useQtyAdjustTolerance, BigDecimal qtyMissingTolerated) {
		BigDecimal qtyRequired = component.bomComponentDto.getRequiredQuantity(); // already prorated by the sfc quantity
		BigDecimal qtyAssembled = component.bomComponentDto.getAssembledQuantity();
		
		// if required <= assembled, then no qty is missing
		if (qtyRequired.compareTo(qtyAssembled) <= 0) {
			return null;
		}
		
		BigDecimal qtyOfSfc = sfcDO.getQty(); // get sfc qty out of sfc
		BigDecimal qtyRemaining = qtyRequired.subtract(qtyAssembled);
		
		// Example: required 6, SFC qty 2, historical min 1 and max 3 give a range of 6*1/2=3 to
		// 6*3/2=9; assembled 4 is in range, so null, while assembled 2 returns 4. A zero SFC
		// quantity makes the divide throw ArithmeticException.
		if (useQtyAdjustTolerance && sfcDO.getHistoricalMinimumQuantity() != null && sfcDO.getHistoricalMaximumQuantity() != null) {
			// calculate the tolerance range based on the sfc qty, and run checks
			BigDecimal toleranceMin = qtyRequired.multiply(sfcDO.getHistoricalMinimumQuantity(), MathContext.DECIMAL32).divide(qtyOfSfc, MathContext.DECIMAL32);
			BigDecimal toleranceMax = qtyRequired.multiply(sfcDO.getHistoricalMaximumQuantity(), MathContext.DECIMAL32).divide(qtyOfSfc, MathContext.DECIMAL32);
			
			if (qtyAssembled.compareTo(toleranceMin) < 0 || qtyAssembled.compareTo(toleranceMax) > 0) {
				return qtyRemaining;
			}
			else {
				return null;
			}
		} else if (!isQtyMissingTolerated(qtyRemaining, qtyMissingTolerated)) {
			return qtyRemaining;
		} else {
			return null;
		}
	}
	
	/**
	 * Inclusive bound: a shortfall equal to the tolerance counts as tolerated, and a null
	 * tolerance uses DEFAULT_QTY_MISSING_TOLERATED.
	 */
	boolean isQtyMissingTolerated(BigDecimal qtyMissing, BigDecimal qtyMissingTolerated) {
		if (qtyMissingTolerated == null) {
			qtyMissingTolerated = DEFAULT_QTY_MISSING_TOLERATED;
		}
		
		return qtyMissing.compareTo(qtyMissingTolerated) <= 0;
	}

	/**
	 * Adds the assembled quantity of each test part still on the SFC whose disassembly operation
	 * is in the set; NON_BOM and EXCESS rows are skipped, and a zero quantity adds nothing.
	 */
	private void checkTestPart(List<AsBuiltConfigurationComponentDto> fullAsBuilt, Collection<String> operationList, SfcValidationState validationState) throws BusinessException {
		for (AsBuiltConfigurationComponentDto component : fullAsBuilt) {
			if (component.bomComponentDto == null) {
				continue;
			}
			if (component.bomComponentDto.getComponentType().equals(BomComponentTypeEnum.TEST) && isOperationInList(operationList, component.bomComponentDto.getDisassembleOperationRef())) {
				BigDecimal assembledQuantity = component.bomComponentDto.getAssembledQuantity();
				if (assembledQuantity.compareTo(BigDecimal.ZERO) > 0) {
					validationState.totalNotRemovedQty = validationState.totalNotRemovedQty.add(assembledQuantity);
				}
			}
		}
	}
	
	/**
	 * Same condition as in checkTestPart, so checkMissing leaves these rows to the test-part
	 * check.
	 */
	private boolean isTestPartAfterDisassemblyOperation(AsBuiltConfigurationComponentDto component, Collection<String> operationList) throws BusinessException {
		if (component.bomComponentDto.getComponentType().equals(BomComponentTypeEnum.TEST) && isOperationInList(operationList, component.bomComponentDto.getDisassembleOperationRef())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The constants are the receivers, so a null type gives false; these types are never counted
	 * as missing.
	 */
	private boolean isByOrCoOrPhantomProduct(BomComponentTypeEnum bomComponentType) {
		return BomComponentTypeEnum.BY_PRODUCT.equals(bomComponentType) || BomComponentTypeEnum.CO_PRODUCT.equals(bomComponentType) || BomComponentTypeEnum.PHANTOM.equals(bomComponentType);
	}
	// detects if the current sfc operation is the last step in a router
	protected boolean isLastStep(Map<String,Object> cacheMap, String sfcRef, String operationRef) throws BusinessException {
		
		// Cached under one fixed key whatever the sfcRef or operationRef, so a cacheMap must serve
		// only one SFC and one current operation, as the caller's per-SFC map does.
		Boolean retVal = (Boolean)cacheMap.get("IS_LAST_STEP");
		if (retVal != null) {
			return retVal;
		}
		
		
		Collection<SfcStepDO> stepsAtOperation = sfcStepDomainService.findSfcStepsForSfcAndOperation(sfcRef, operationRef);
		
		
		if (stepsAtOperation == null || stepsAtOperation.size() == 0) {
			
			// No step at the operation means not last; this false is not cached, so a later call
			// queries the steps again.
			return false;
		} else {
			// Only the first step found at the operation supplies the router and step id for the
			// routing query.
			SfcStepDO stepDO = stepsAtOperation.iterator().next();
			
			LastRouterStepSearchRequest request = new LastRouterStepSearchRequest();
			request.setSfcRef(sfcRef);
			request.setRouterRef(SFCRoutingBOHandle.extractRouterFromStep(new BOHandle(stepDO.getId())).toString());

			request.setStepId(stepDO.getStepId());
			request.setOperationRef(operationRef);
			// The routing service is asked to apply INCLUDE_STEP when a router script fails.
			request.setActionOnScriptError(RouterScriptErrorAction.INCLUDE_STEP);
			retVal = sfcRoutingService.isLastRouterStep(request);
			cacheMap.put("IS_LAST_STEP", retVal);
			return retVal;
		}
	}

	/**
	 * Records the component once as item/revision for the exception message but adds every
	 * shortfall to the total, so two rows for the same item add both quantities.
	 */
	private void reportMissingQuantity(String componentRef, BigDecimal missingQty, SfcValidationState validationState) {
		ItemBOHandle h = new ItemBOHandle(componentRef);
		String componentValue= h.getItem() + "/" + h.getRevision();
		if (!validationState.missingComponentsList.contains(componentValue)) {
			validationState.missingComponentsList.add(componentValue);
		}
		
		validationState.totalMissingQty = validationState.totalMissingQty.add(missingQty);
	}
	
	/**
	 * Returns null when all four totals are zero. Otherwise the missing components become a
	 * bracketed list, e.g. A/1 and B/2 give " (A/1,B/2)", and an empty list gives an empty string.
	 */
	private BusinessException mapValidationDataToException(SfcValidationState validationData) {
		
		if (validationData.totalExcessQty.compareTo(BigDecimal.ZERO) == 0 &&
				validationData.totalNoBOMQty.compareTo(BigDecimal.ZERO) == 0 &&
				validationData.totalMissingQty.compareTo(BigDecimal.ZERO) == 0 &&
				validationData.totalNotRemovedQty.compareTo(BigDecimal.ZERO) == 0) {
			return null;
		}
		
		StringBuilder buffer = new StringBuilder();
		for (int i=0; i<validationData.missingComponentsList.size(); i++) {
			if ( i == 0 ) {
				buffer.append(" (");
			}
			buffer.append(validationData.missingComponentsList.get(i));
			if (i < validationData.missingComponentsList.size() - 1) {
				buffer.append(",");
			} else {
				buffer.append(")");
			}
		}
		
		// if more than one sfc came bad then this is multi error
		if (validationData.badSfcList.size() > 1) {
			// Both exception types receive the same formatted totals; only the single-SFC type
			// also carries an SFC ref.
			ValidateMultipleComponentConfigurationException e = new ValidateMultipleComponentConfigurationException();
			
			e.setMissingComponents(buffer.toString());
			e.setMultiSFCTotalExcessQty(numberService.format(validationData.totalExcessQty));
			e.setMultiSFCTotalMissingQty(numberService.format(validationData.totalMissingQty));
			e.setMultiSFCTotalNonBomQty(numberService.format(validationData.totalNoBOMQty));
			e.setMultiSFCTotalNotRemovedQty(numberService.format(validationData.totalNotRemovedQty));
			return e;
		}
		else {
			ValidateComponentConfigurationException e = new ValidateComponentConfigurationException();
			e.setMissingComponents(buffer.toString());
			e.setMultiSFCTotalExcessQty(numberService.format(validationData.totalExcessQty));
			e.setMultiSFCTotalMissingQty(numberService.format(validationData.totalMissingQty));
			e.setMultiSFCTotalNonBomQty(numberService.format(validationData.totalNoBOMQty));
			e.setMultiSFCTotalNotRemovedQty(numberService.format(validationData.totalNotRemovedQty));
			// badSfcList holds the SFCs whose own checks raised a total, so with one entry it
			// names that SFC.
			e.setSfcRef(validationData.badSfcList.get(0));
			return e;
		}
	}
	
	// keeps the state of this validation (including missing/noBOM/excess/notremoved information across sfcs)
	private static class SfcValidationState {
		
		// contains all the sfcs that are "bad" according to the checking
		public List<String> badSfcList = new ArrayList<String>();
		
		/**
		 * Distinct item/revision strings in the order they were first reported.
		 */
		public List<String> missingComponentsList = new ArrayList<String>();
		/**
		 * Totals are added to and never reset within a call, and the per-SFC snapshots compare
		 * against them to find bad SFCs.
		 */
		public BigDecimal totalMissingQty = BigDecimal.ZERO;
		public BigDecimal totalExcessQty = BigDecimal.ZERO;
		public BigDecimal totalNoBOMQty = BigDecimal.ZERO;
		public BigDecimal totalNotRemovedQty = BigDecimal.ZERO;
	}
	
	/**
	 * Order matters: proration comes before the time-based split because the split subtracts from
	 * the prorated required quantity, and the split comes before summing so time-based actuals
	 * count with their filled-in quantity.
	 */
	private List<AsBuiltConfigurationComponentDto> doQuantityCalculations(Collection<AsBuiltBOMComponentBasicConfiguration> bom, Collection<AsBuiltAssembledComponentBasicConfiguration> assy, BigDecimal sfcQty) throws BusinessException {
		List<AsBuiltConfigurationComponentDto> list = mergeBomWithAssembled(bom, assy);
		prorateRequiredQuantitiesBasedOnSfcQuantity(list, sfcQty);
		calculateQuantitiesForTimeBasedComponents(list);
		calculateAssembledQuantity(list);
		return list;
	}

	/**
	 * A quantity of exactly 1 leaves the rows as they are. Otherwise only BOM rows without a
	 * substep id are multiplied, e.g. 2 per unit on an SFC of 5 becomes 10, while a row with a
	 * substep id stays at 2.
	 */
	private void prorateRequiredQuantitiesBasedOnSfcQuantity(List<AsBuiltConfigurationComponentDto> list, BigDecimal sfcQuantity) {
		if (sfcQuantity.compareTo(BigDecimal.ONE) != 0) {
			for (AsBuiltConfigurationComponentDto dto : list) {
				if (dto.getComponentType() == ComponentTypeEnum.BOM) {
					if (Utils.isEmpty(dto.getBomComponentDto().getSubstepId())) {
						dto.getBomComponentDto().setRequiredQuantity(dto.getBomComponentDto().getRequiredQuantity().multiply(sfcQuantity));
					}
				}
			}
		}
	}

	/**
	 * Gives time-based actuals that have no quantity an even share of what the discrete actuals
	 * leave of the required quantity; only BOM rows are processed.
	 */
	protected void calculateQuantitiesForTimeBasedComponents(List<AsBuiltConfigurationComponentDto> resultList) {
		for (AsBuiltConfigurationComponentDto dto : resultList) {
			if (!dto.getComponentType().equals(ComponentTypeEnum.BOM)) {
				continue;
			}
			
			BigDecimal required = dto.getBomComponentDto().getRequiredQuantity();
			List<AsBuiltConfigurationActualComponentDto> actuals = dto.getActualComponentDtoList();
			if (actuals != null) {
				List<AsBuiltConfigurationActualComponentDto> timeBasedList = new ArrayList<AsBuiltConfigurationActualComponentDto>();
				BigDecimal qtyOfDiscrete = BigDecimal.ZERO;
				
				for (AsBuiltConfigurationActualComponentDto actual : actuals) {
					// A time-based actual that is not removed and has no quantity yet gets a
					// share; every other actual goes through the discrete branch.
					if (actual.isTimeBased() && !actual.isRemoved() && actual.getQuantity() == null) {
						timeBasedList.add(actual);
					}
					else {
						// A removed actual is skipped unless it is time-based and has no sfc assy
						// id.
						if (actual.isRemoved() && (!actual.isTimeBased() || !actual.isRemoved() || actual.getSfcAssyId() != null)) {
							continue;
						}
						qtyOfDiscrete = qtyOfDiscrete.add(actual.getQuantity());
					}
				}
				
				// the rest of the required quantity is split evenly among time-based components without a quantity
				if (timeBasedList.size() > 0) {
					// Example: required 10 with discrete actuals 4 and 2 and two time-based
					// actuals gives each (10-6)/2=2, divided with DECIMAL128 precision.
					BigDecimal qtyOfTimeBased = required.subtract(qtyOfDiscrete).divide(BigDecimal.valueOf(timeBasedList.size()), MathContext.DECIMAL128);
					for (AsBuiltConfigurationActualComponentDto timeBased : timeBasedList) {
						timeBased.setQuantity(qtyOfTimeBased);
					}
				}
			}
		}
	}

	
	
	/**
	 * Adds the quantity of every non-removed actual to the row's assembled quantity, which the
	 * merge starts at zero; a null quantity adds zero. Only BOM rows are summed, since the other
	 * rows have no BOM DTO.
	 */
	private void calculateAssembledQuantity(List<AsBuiltConfigurationComponentDto> list) {
		for (int i=0; i<list.size(); i++) {
			AsBuiltConfigurationComponentDto dto = list.get(i);
			if (dto.getComponentType().equals(ComponentTypeEnum.BOM)) {
				List<AsBuiltConfigurationActualComponentDto> components = dto.getActualComponentDtoList();
				if (components != null) {
					for (AsBuiltConfigurationActualComponentDto actual : components) {
						if (!actual.isRemoved()) {
							dto.getBomComponentDto().setAssembledQuantity(dto.getBomComponentDto().getAssembledQuantity().add(actual.getQuantity() == null ? BigDecimal.ZERO : actual.getQuantity()));
						}
					}
				}
			}
		}
	}
	
	/**
	 * A planned BOM is expanded per SFC through the retrieve-components service and bean-mapped to
	 * the as-built type; that branch reads only the BOM ref from the request, so its include flags
	 * take effect only in the filtered query.
	 */
	private Collection<AsBuiltBOMComponentBasicConfiguration> getAsBuiltBomComponents(String sfcRef, FindAsBuiltBomComponentsByFiltersRequest findBomRequest) throws BusinessException {
		Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents = Collections.EMPTY_LIST;
		if (bomConfigurationService.isPlannedBOM(new ObjectReference(findBomRequest.getBomRef()))) {
			AllBomComponentsResponse allBomComponentsResponse = retrieveComponentsService.findAllBomComponents(new AllBomComponentsRequest(sfcRef));
			bomComponents = BeanMappingUtils.mapCollection(allBomComponentsResponse.getBomComps(), AsBuiltBOMComponentBasicConfiguration.class);
		}
		else {
			bomComponents = bomConfigurationService.findAsBuiltBOMComponentBasicConfigurationsByFilters(findBomRequest);
		}
		return bomComponents;
	}
	
	/**
	 * Each assembled record is claimed by the first BOM component it matches and leaves the pool,
	 * so it is never counted twice. Rows come out in BOM order, followed by at most one NON_BOM
	 * row and one EXCESS row holding the leftovers, and those two rows have a null BOM DTO.
	 */
	private List<AsBuiltConfigurationComponentDto> mergeBomWithAssembled(Collection<AsBuiltBOMComponentBasicConfiguration> bomComponents, Collection<AsBuiltAssembledComponentBasicConfiguration> components) throws BusinessException {
		List<AsBuiltConfigurationComponentDto> result = new ArrayList<AsBuiltConfigurationComponentDto>();
		// A copy of the assembled records, so removing matches leaves the caller's collection as
		// it was.
		List<AsBuiltAssembledComponentBasicConfiguration> unmatchedAssembledComponents = new ArrayList<AsBuiltAssembledComponentBasicConfiguration>(components);
		
		for (AsBuiltBOMComponentBasicConfiguration bomComponent : bomComponents) {
			AsBuiltConfigurationComponentDto dto = new AsBuiltConfigurationComponentDto();
			dto.setComponentType(ComponentTypeEnum.BOM);
			
			AsBuiltConfigurationBomComponentDto bomComponentDto = new AsBuiltConfigurationBomComponentDto();
			bomComponentDto.setComponentType(bomComponent.getBomComponentType());
			bomComponentDto.setComponentRef(bomComponent.getComponentRef());
			bomComponentDto.setRequiredQuantity(bomComponent.getQuantity());
			bomComponentDto.setOperationRef(bomComponent.getOperationRef());
			bomComponentDto.setDisassembleOperationRef(bomComponent.getDisassembleOperationRef());
			bomComponentDto.setAssemblyDataTypeRef(bomComponent.getAssyDataTypeRef());
			bomComponentDto.setAssembledQuantity(BigDecimal.ZERO);
			bomComponentDto.setStepId(bomComponent.getStepId());
			bomComponentDto.setSubstepId(bomComponent.getSubstepId());
			dto.setBomComponentDto(bomComponentDto);
			
			List<AsBuiltConfigurationActualComponentDto> actualComponentDtoList = new ArrayList<AsBuiltConfigurationActualComponentDto>(); 
			Iterator<AsBuiltAssembledComponentBasicConfiguration> it = unmatchedAssembledComponents.iterator();
			while (it.hasNext()) {
				AsBuiltAssembledComponentBasicConfiguration component = it.next();
				// A match needs matching BOM component refs and compatible step and substep ids.
				if (isMatchedComponent(bomComponent.getBomComponentRef(), component.getBomComponentRef())
						&& isSameStepAndSubstep(bomComponent.getStepId(), bomComponent.getSubstepId(), component.getStepId(), component.getSubstepId())) {
					actualComponentDtoList.add(mapToActualComponent(component));
					it.remove();
				}
			}
			dto.setActualComponentDtoList(actualComponentDtoList);
			
			result.add(dto);
		}
		
		if (unmatchedAssembledComponents.size() > 0) {
			AsBuiltConfigurationComponentDto dto = new AsBuiltConfigurationComponentDto();
			dto.setComponentType(ComponentTypeEnum.NON_BOM);
			
			List<AsBuiltConfigurationActualComponentDto> actualComponentDtoList = new ArrayList<AsBuiltConfigurationActualComponentDto>(); 
			Iterator<AsBuiltAssembledComponentBasicConfiguration> it = unmatchedAssembledComponents.iterator();
			while (it.hasNext()) {
				AsBuiltAssembledComponentBasicConfiguration component = it.next();
				// Leftovers whose excess flag is null or false go to NON_BOM, so only
				// excess-flagged records remain for the EXCESS row.
				if (component.getExcess() == null || !component.isExcess()) {
					actualComponentDtoList.add(mapToActualComponent(component));
					it.remove();
				}
			}
			
			// A row is added only when it has actuals.
			if (actualComponentDtoList.size() > 0) {
				dto.setActualComponentDtoList(actualComponentDtoList);
				result.add(dto);
			}
		}
		
		if (unmatchedAssembledComponents.size() > 0) {
			AsBuiltConfigurationComponentDto dto = new AsBuiltConfigurationComponentDto();
			dto.setComponentType(ComponentTypeEnum.EXCESS);
			
			List<AsBuiltConfigurationActualComponentDto> actualComponentDtoList = new ArrayList<AsBuiltConfigurationActualComponentDto>(); 
			Iterator<AsBuiltAssembledComponentBasicConfiguration> it = unmatchedAssembledComponents.iterator();
			while (it.hasNext()) {
				AsBuiltAssembledComponentBasicConfiguration component = it.next();
				if (component.getExcess() != null && component.isExcess()) {
					actualComponentDtoList.add(mapToActualComponent(component));
					it.remove();
				}
			}
			
			if (actualComponentDtoList.size() > 0) {
				dto.setActualComponentDtoList(actualComponentDtoList);
				result.add(dto);
			}
		}
		
		return result;
	}

	/**
	 * A null on either side never matches. Otherwise refs match when equal, or when the BOM side's
	 * revision is "*" or "#" and both refs share the item and sequence, whatever the actual
	 * revision.
	 */
	private boolean isMatchedComponent(String bomComponentRef, String actualComponentRef) {
		if (bomComponentRef == null || actualComponentRef == null) {
			return false;
		}
		
		if (bomComponentRef.equals(actualComponentRef)) {
			return true;
		}
		
		// a "*" or "#" revision on the bom matches any revision with the same item and sequence
		BOMComponentBOHandle bomComponentHandle = new BOMComponentBOHandle(bomComponentRef);
		if (bomComponentHandle.getBOMComponentRevision().equals("*") || bomComponentHandle.getBOMComponentRevision().equals("#")) {
			String itemName = bomComponentHandle.getBOMComponentItem();
			BOMComponentBOHandle actualComponentHandle = new BOMComponentBOHandle(actualComponentRef);
			if (!actualComponentHandle.getBOMComponentItem().equals(itemName)) {
				return false;
			}
			
			String bomSequence = bomComponentHandle.getBOMComponentSequence();
			if (actualComponentHandle.getBOMComponentSequence().equals(bomSequence)) {
				return true;
			}			
		}
		
		return false;
	}

	/**
	 * The BOM side comes first. Step and substep set needs both to be equal; step only needs the
	 * step to be equal; neither set matches anything; a substep without a step never matches. E.g.
	 * (10, null) matches (10, 3), but (10, 3) does not match (10, null).
	 */
	boolean isSameStepAndSubstep(String stepId01, String substepId01, String stepId02, String substepId02) {
		if (!Utils.isEmpty(stepId01) && !Utils.isEmpty(substepId01)) {
			return stepId01.equals(stepId02) && substepId01.equals(substepId02);
		} else if (!Utils.isEmpty(stepId01) && Utils.isEmpty(substepId01)) {
			return stepId01.equals(stepId02);
		} else if (Utils.isEmpty(stepId01) && Utils.isEmpty(substepId01)){
			return true;
		}
		return false;
	}
	
	/**
	 * Copies the sfc assy id, quantity, removed and time-based flags and step ids into a new DTO,
	 * so the calculations that set quantities never touch the source record.
	 */
	private AsBuiltConfigurationActualComponentDto mapToActualComponent(AsBuiltAssembledComponentBasicConfiguration component) throws BusinessException {
		AsBuiltConfigurationActualComponentDto actual = new AsBuiltConfigurationActualComponentDto();
		actual.setSfcAssyId(component.getSfcAssyId());
		actual.setQuantity(component.getQuantity());
		actual.setRemoved(component.isRemoved());
		actual.setQuantity(component.getQuantity());
		actual.setTimeBased(component.isTimeBased());
		actual.setStepId(component.getStepId());
		actual.setSubstepId(component.getSubstepId());
		return actual;
	}
	
	/**
	 * One row of the merged view: a BOM row has a BOM DTO with its matched actuals, while NON_BOM
	 * and EXCESS rows hold only actuals.
	 */
	protected class AsBuiltConfigurationComponentDto {
		private ComponentTypeEnum componentType;
		private AsBuiltConfigurationBomComponentDto bomComponentDto;
		private List<AsBuiltConfigurationActualComponentDto> actualComponentDtoList;
		
		public ComponentTypeEnum getComponentType() {
			return componentType;
		}
		public void setComponentType(ComponentTypeEnum componentType) {
			this.componentType = componentType;
		}
		public AsBuiltConfigurationBomComponentDto getBomComponentDto() {
			return bomComponentDto;
		}
		public void setBomComponentDto(AsBuiltConfigurationBomComponentDto bomComponentDto) {
			this.bomComponentDto = bomComponentDto;
		}
		public List<AsBuiltConfigurationActualComponentDto> getActualComponentDtoList() {
			return actualComponentDtoList;
		}
		public void setActualComponentDtoList(List<AsBuiltConfigurationActualComponentDto> actualComponentDtoList) {
			this.actualComponentDtoList = actualComponentDtoList;
		}
	}
	
	/**
	 * Per-row copy of BOM component data; proration replaces the required quantity and
	 * calculateAssembledQuantity accumulates the assembled quantity.
	 */
	protected class AsBuiltConfigurationBomComponentDto {
		private String componentRef;
		private String assemblyDataTypeRef;
		private String operationRef;
		private String disassembleOperationRef;
		private BigDecimal requiredQuantity;
		private BigDecimal assembledQuantity;
		private BomComponentTypeEnum componentType;
		private String substepId;
		private String stepId;
		
		public String getStepId() {
			return stepId;
		}
		public void setStepId(String stepId) {
			this.stepId = stepId;
		}
		public String getSubstepId() {
			return substepId;
		}
		public void setSubstepId(String substepId) {
			this.substepId = substepId;
		}
		public String getComponentRef() {
			return componentRef;
		}
		public void setComponentRef(String componentRef) {
			this.componentRef = componentRef;
		}
		public BigDecimal getRequiredQuantity() {
			return requiredQuantity;
		}
		public void setRequiredQuantity(BigDecimal requiredQuantity) {
			this.requiredQuantity = requiredQuantity;
		}
		public BigDecimal getAssembledQuantity() {
			return assembledQuantity;
		}
		public void setAssembledQuantity(BigDecimal assembledQuantity) {
			this.assembledQuantity = assembledQuantity;
		}
		public BomComponentTypeEnum getComponentType() {
			return componentType;
		}
		public void setComponentType(BomComponentTypeEnum componentType) {
			this.componentType = componentType;
		}
		public String getOperationRef() {
			return operationRef;
		}
		public void setOperationRef(String operationRef) {
			this.operationRef = operationRef;
		}
		public String getDisassembleOperationRef() {
			return disassembleOperationRef;
		}
		public void setDisassembleOperationRef(String disassembleOperationRef) {
			this.disassembleOperationRef = disassembleOperationRef;
		}
		public String getAssemblyDataTypeRef() {
			return assemblyDataTypeRef;
		}
		public void setAssemblyDataTypeRef(String assemblyDataTypeRef) {
			this.assemblyDataTypeRef = assemblyDataTypeRef;
		}
	}
	
	/**
	 * One assembled record as the quantity calculations see it; a time-based record may get its
	 * quantity set later.
	 */
	private class AsBuiltConfigurationActualComponentDto {
		private String sfcAssyId;
		private boolean removed;
		private boolean timeBased;
		private BigDecimal quantity;
		private AssemblyTypeEnum assemblyType;
		private String substepId;
		private String stepId;
		
		public String getStepId() {
			return stepId;
		}
		public void setStepId(String stepId) {
			this.stepId = stepId;
		}
		public String getSubstepId() {
			return substepId;
		}
		public void setSubstepId(String substepId) {
			this.substepId = substepId;
		}
		public String getSfcAssyId() {
			return sfcAssyId;
		}
		public void setSfcAssyId(String sfcAssyId) {
			this.sfcAssyId = sfcAssyId;
		}
		public boolean isRemoved() {
			return removed;
		}
		public void setRemoved(boolean removed) {
			this.removed = removed;
		}
		public boolean isTimeBased() {
			return timeBased;
		}
		public void setTimeBased(boolean timeBased) {
			this.timeBased = timeBased;
		}
		public BigDecimal getQuantity() {
			return quantity;
		}
		public void setQuantity(BigDecimal quantity) {
			this.quantity = quantity;
		}
	}
	
	public enum AssemblyTypeEnum {
		MANUAL,
		AUTO,
		ALTERNATE,
		TIME_BASED;
	}
	
	/**
	 * Row kinds produced by mergeBomWithAssembled.
	 */
	public enum ComponentTypeEnum {
		BOM,
		NON_BOM,
		EXCESS;
	}
}
