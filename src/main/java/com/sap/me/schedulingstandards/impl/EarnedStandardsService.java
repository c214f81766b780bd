/*
 * Manages earned standards, which are records holding the standard and earned setup and run times
 * for an SFC or an SFC step. Claim, unclaim, award, awardSetup and read each first look up the
 * record by mapping the request's context onto an example object and querying the domain service.
 * When no record matches, they stop there. Initialization queries schedule standards twice: once
 * with the ITEM source for SFC-level records and once with ITEM_ROUTER for step-level records. It
 * drops details that carry neither a setup time nor a production rate time, and creates only
 * records that do not yet exist. Copying logs moves claimed times from one record to another,
 * capped at the destination's standard times. The three collaborators are set through setters and
 * are used without null checks.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.common.domain.TimeUnits;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.schedulingstandards.AwardStandardsRequest;
import com.sap.me.schedulingstandards.AwardStandardsResponse;
import com.sap.me.schedulingstandards.ClaimStandardsRequest;
import com.sap.me.schedulingstandards.ClaimStandardsResponse;
import com.sap.me.schedulingstandards.CopyStandardsLogRequest;
import com.sap.me.schedulingstandards.CopyStandardsLogResponse;
import com.sap.me.schedulingstandards.EarnedStandardsContext;
import com.sap.me.schedulingstandards.EarnedStandardsServiceInterface;
import com.sap.me.schedulingstandards.FindScheduleStandardWithOverridesRequest;
import com.sap.me.schedulingstandards.InitializationRequiredRequest;
import com.sap.me.schedulingstandards.InitializationRequiredResponse;
import com.sap.me.schedulingstandards.InitializeStandardsRequest;
import com.sap.me.schedulingstandards.MsToTimeUnitOrPercentsConvertor;
import com.sap.me.schedulingstandards.NoOperationForRoutingException;
import com.sap.me.schedulingstandards.OperationNotExistException;
import com.sap.me.schedulingstandards.ReadStandardsRequest;
import com.sap.me.schedulingstandards.ReadStandardsResponse;
import com.sap.me.schedulingstandards.ScheduleStandardConfigurationServiceInterface;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardOverrideConfiguration;
import com.sap.me.schedulingstandards.SfcInitData;
import com.sap.me.schedulingstandards.SfcStepInitData;
import com.sap.me.schedulingstandards.StandardSourceEnum;
import com.sap.me.schedulingstandards.UnclaimStandardsRequest;
import com.sap.me.schedulingstandards.UnclaimStandardsResponse;
import com.sap.me.schedulingstandards.domain.EarnedStandardContextGbo;
import com.sap.me.schedulingstandards.domain.EarnedStandardDO;
import com.sap.me.schedulingstandards.domain.EarnedStandardLogDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Service implementation class for Earned Standards
 * 
 */
public class EarnedStandardsService implements EarnedStandardsServiceInterface {

	public final static String _classRevision_ = "$Revision$";
	
	/**
	 * Persists EarnedStandardDO records and performs the claim, unclaim, award and setup-award
	 * bookkeeping on them.
	 */
	private EarnedStandardsDomainServiceInterface earnedStandardsDomainService = null; 
	
	/**
	 * Factory whose returned service is used by claim to run awardSetup.
	 */
	private FactoryServiceInterface<EarnedStandardsServiceInterface> earnedStandardsService = null;
	
	/**
	 * Source of schedule standards with overrides, queried only by getFilteredStandardDetails.
	 */
	private ScheduleStandardConfigurationServiceInterface scheduleStandardConfigurationService;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#claim(com.sap.me.schedulingstandards.ClaimStandardsRequest)
	 */
	@Override
	public ClaimStandardsResponse claim(ClaimStandardsRequest request) throws BusinessException {
		// The response starts as unsuccessful, so a request whose context matches no earned
		// standard returns false with no log reference.
		ClaimStandardsResponse response = new ClaimStandardsResponse(false);
		
		EarnedStandardDO standardDO = findEarnedStandardDOByContext(request);
		
		if (standardDO != null) {
			// The log entry is filled from the request's properties by bean mapping. Its id is
			// read only after the domain claim, so the response carries whatever id that call
			// leaves on it.
			EarnedStandardLogDO logDO = new EarnedStandardLogDO();
			BeanMappingUtils.map(request, logDO);
			boolean result = earnedStandardsDomainService.claim(standardDO, logDO);
			response.setSuccessfulClaim(result);
			response.setLogRef(logDO.getId());
			
			// Setup is awarded automatically only when the request asks for it and carries a
			// claimed run time, whatever the claim result was. The award goes through the
			// factory-provided service, and its response is discarded.
			if (request.isAutoAwardSetup() && request.getClaimedRunTimeMillis() != null) {
				AwardStandardsRequest awardRequest = new AwardStandardsRequest();
				BeanMappingUtils.map(request, awardRequest);
				earnedStandardsService.getService().awardSetup(awardRequest);
			}
		}
		
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#unclaim(com.sap.me.schedulingstandards.UnclaimStandardsRequest)
	 */
	@Override
	public UnclaimStandardsResponse unclaim(UnclaimStandardsRequest request) throws BusinessException {
		// Follows the same flow as claim, without the automatic setup award: an unmatched context
		// gives false and no log reference.
		UnclaimStandardsResponse response = new UnclaimStandardsResponse(false);
		
		EarnedStandardDO standardDO = findEarnedStandardDOByContext(request);
		
		if (standardDO != null) {
			EarnedStandardLogDO logDO = new EarnedStandardLogDO();
			BeanMappingUtils.map(request, logDO);
			boolean result = earnedStandardsDomainService.unclaim(standardDO, logDO);
			response.setSuccessfulUnclaim(result);
			response.setLogRef(logDO.getId());
		}
		
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#award(com.sap.me.schedulingstandards.AwardStandardsRequest)
	 */
	@Override
	public AwardStandardsResponse award(AwardStandardsRequest request) throws BusinessException {
		// Unlike claim, no log is built here. The log reference comes from the record's details
		// after the domain award.
		AwardStandardsResponse response = new AwardStandardsResponse(false);
		
		EarnedStandardDO standardDO = findEarnedStandardDOByContext(request);
		
		if (standardDO != null) {
			boolean result = earnedStandardsDomainService.award(standardDO, request.getQuantity());
			response.setSuccessfulAward(result);
			// Takes the last entry of the details list as the newest log, so the list must be
			// non-empty after the domain call.
			List<EarnedStandardLogDO> logDOList = standardDO.getDetails();
			EarnedStandardLogDO logDO = logDOList.get(logDOList.size() - 1);
			response.setLogRef(logDO.getId());
		}
		
		return response;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#awardSetup(com.sap.me.schedulingstandards.AwardStandardsRequest)
	 */
	@Override
	public AwardStandardsResponse awardSetup(AwardStandardsRequest request) throws BusinessException {
		// Mirrors award, but no quantity is passed. The log reference again comes from the last
		// details entry.
		AwardStandardsResponse response = new AwardStandardsResponse(false);
		
		EarnedStandardDO standardDO = findEarnedStandardDOByContext(request);
		
		if (standardDO != null) {
			boolean result = earnedStandardsDomainService.awardSetup(standardDO);
			response.setSuccessfulAward(result);
			List<EarnedStandardLogDO> logDOList = standardDO.getDetails();
			EarnedStandardLogDO logDO = logDOList.get(logDOList.size() - 1);
			response.setLogRef(logDO.getId());
		}
		
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#read(com.sap.me.schedulingstandards.ReadStandardsRequest)
	 */
	@Override
	public ReadStandardsResponse read(ReadStandardsRequest request) throws BusinessException {
		// Unlike the other operations, this returns null rather than an empty response when no
		// earned standard matches the context.
		ReadStandardsResponse response = null;
		EarnedStandardDO standardDO = findEarnedStandardDOByContext(request);
		if (standardDO != null) {
			response = new ReadStandardsResponse();
			BeanMappingUtils.map(standardDO, response);
		}
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#initialize(com.sap.me.schedulingstandards.InitializeStandardsRequest)
	 */
	@Override
	public void initialize(InitializeStandardsRequest request) throws BusinessException {

		// One search request is reused for both queries, and only its standard source changes
		// between them: ITEM gives SFC-level standards and ITEM_ROUTER gives operation-level
		// standards.
		FindScheduleStandardWithOverridesRequest searchRequest = new FindScheduleStandardWithOverridesRequest();
		BeanMappingUtils.map(request, searchRequest);
		searchRequest.setStandardSource(StandardSourceEnum.ITEM);
		List<ScheduleStandardDetailsConfiguration> sfcStandardsList = getFilteredStandardDetails(searchRequest);
		searchRequest.setStandardSource(StandardSourceEnum.ITEM_ROUTER);
		List<ScheduleStandardDetailsConfiguration> operationStandardsList = getFilteredStandardDetails(searchRequest);
		
		for (SfcInitData sfcInitData: request.getSfcInitDataList()) {
			// A read request holding only the SFC reference checks whether an SFC-level earned
			// standard already exists.
			ReadStandardsRequest sfcReadRequest = new ReadStandardsRequest(new EarnedStandardsContext());
			sfcReadRequest.getContextRef().setSfcRef(sfcInitData.getSfcRef());
			if (!sfcStandardsList.isEmpty() 
					&&
				findEarnedStandardDOByContext(sfcReadRequest) == null) {
				// Only the first remaining SFC-level detail is used, even if filtering leaves
				// several.
				ScheduleStandardDetailsConfiguration sfcStandards = sfcStandardsList.get(0);
				// create an ES for the SFC
				createEarnedStandardsFromScheduleStandardDetails(sfcStandards, sfcInitData, null);
			}
			
			// Each step takes the first operation detail whose step id is equal and then stops
			// searching. Steps without a match get no record. For example, steps A and B with
			// details only for B create one step-level record, for B.
			for (SfcStepInitData sfcStepInitData: sfcInitData.getSfcStepInitDataList()) {
				for (ScheduleStandardDetailsConfiguration operationStandards: operationStandardsList) {
					if (sfcStepInitData.getStepId().equals(operationStandards.getStepId())) {
						// create an ES for the SFC step according to scheduleStandards
						createEarnedStandardsFromScheduleStandardDetails(operationStandards, sfcInitData, sfcStepInitData);
						break;
					}
				}
			}
		}
	}

	/**
	 * Creates a new entry in the EarnedStandards table for the wip entities described by sfcInitData and sfcStepInitData
	 * (which can be null meaning the ES is for the SFC, not SFC step, for the given sfcInitData).
	 * 
	 * @param standardDetails
	 * @param sfcInitData
	 * @param sfcStepInitData
	 * 
	 * @throws BusinessException
	 */
	private void createEarnedStandardsFromScheduleStandardDetails(  ScheduleStandardDetailsConfiguration standardDetails,
			SfcInitData sfcInitData, SfcStepInitData sfcStepInitData) throws BusinessException {

		// The lookup id is a fixed prefix plus the step reference when a step is given, otherwise
		// plus the SFC reference.
		String earnedStandardRef = null;
		
		if (sfcStepInitData != null) {
			earnedStandardRef = "EarnedStandardDO:" + sfcStepInitData.getSfcStepRef();
		} else {
			earnedStandardRef = "EarnedStandardDO:" + sfcInitData.getSfcRef();
		}
		
		EarnedStandardDO earnedStandardDO = null;
		try {
			earnedStandardDO = earnedStandardsDomainService.readById(earnedStandardRef);
		} catch (ObjectNotFoundException onfe) {
			earnedStandardDO = null;
		}
		
		if (earnedStandardDO == null) { //never create duplicates
		
			// create an EarnedStandard for this sfc/step, if non-existent
			
			EarnedStandardDO standardDO = new EarnedStandardDO();
			
			// Setup time is converted from its configured units to milliseconds, and the units are
			// kept on the record. Earned setup starts at zero.
			if (standardDetails.getSetupTime() != null) {
				standardDO.setStandardSetupTimeMillis(MsToTimeUnitOrPercentsConvertor.convertTimeUnitToMs(
															standardDetails.getSetupTime(), standardDetails.getSetupTimeUnits()));
				standardDO.setSetupTimeUnits(TimeUnits.fromValue(standardDetails.getSetupTimeUnits().value()));
				standardDO.setEarnedSetupTimeMillis(BigDecimal.ZERO);
			}
			
			if (standardDetails.getProductionRateTime() != null) {
				BigDecimal productionRunTimeInMs = MsToTimeUnitOrPercentsConvertor.convertTimeUnitToMs(
						standardDetails.getProductionRateTime(),
						standardDetails.getProductionRateTimeUnits());
				// The standard run time is scaled by SFC quantity over the rate quantity and
				// rounded half-up to whole milliseconds. For example, a rate time converting to
				// 120000 ms for a rate quantity of 10, with an SFC quantity of 25, gives 120000 ×
				// 25 / 10 = 300000 ms. A zero rate quantity makes divide throw
				// ArithmeticException.
				BigDecimal standardRunTimeMillis = productionRunTimeInMs.multiply(sfcInitData.getQuantity()).
						divide(standardDetails.getProductionRateQuantity(), 0, BigDecimal.ROUND_HALF_UP);
				standardDO.setStandardRunTimeMillis(standardRunTimeMillis);
				standardDO.setRunTimeUnits(TimeUnits.fromValue(standardDetails.getProductionRateTimeUnits().value()));
				standardDO.setEarnedRunTimeMillis(BigDecimal.ZERO);
			}
			
			// The context holds either the step reference or the SFC reference, never both,
			// matching the choice made for the lookup id.
			EarnedStandardContextGbo contextGbo  = new EarnedStandardContextGbo();
			
			if (sfcStepInitData != null) {
				contextGbo.setSfcStepRef(sfcStepInitData.getSfcStepRef());
			} else {
				contextGbo.setSfcRef(sfcInitData.getSfcRef());
			}
			
			standardDO.setContextRef(contextGbo );
			standardDO.setQuantity(sfcInitData.getQuantity());
			List<EarnedStandardLogDO> detailsList= Collections.emptyList();
			standardDO.setDetails(detailsList);
			
			earnedStandardsDomainService.create(standardDO);
		}
	}

	/**
	 * @see com.sap.me.schedulingstandards.EarnedStandardsServiceInterface#isInitializationRequired(com.sap.me.schedulingstandards.InitializationRequiredRequest)
	 */
	@Override
	public InitializationRequiredResponse isInitializationRequired(InitializationRequiredRequest request) throws BusinessException {
		
		// Uses the same two filtered queries as initialize without creating anything.
		InitializationRequiredResponse response = new InitializationRequiredResponse();
		
		FindScheduleStandardWithOverridesRequest searchRequest = new FindScheduleStandardWithOverridesRequest();
		
		BeanMappingUtils.map(request, searchRequest);
		searchRequest.setStandardSource(StandardSourceEnum.ITEM);
		List<ScheduleStandardDetailsConfiguration> sfcStandards = getFilteredStandardDetails(searchRequest);
		searchRequest.setStandardSource(StandardSourceEnum.ITEM_ROUTER);
		List<ScheduleStandardDetailsConfiguration> operationStandards = getFilteredStandardDetails(searchRequest);
		
		// Each flag is true when at least one detail with a setup or production rate time remains
		// for that source.
		response.setSfcLevelInitializationRequired(!sfcStandards.isEmpty());
		response.setOperationLevelInitializationRequired(!operationStandards.isEmpty());
		
		return response;
	}

	/**
	 * 
	 * @param searchRequest
	 * @return A list of ScheduleStandardDetailsConfiguration matching searchRequest
	 * @throws BusinessException
	 */
	private List<ScheduleStandardDetailsConfiguration> getFilteredStandardDetails(
			FindScheduleStandardWithOverridesRequest searchRequest) throws BusinessException {
		List<ScheduleStandardDetailsConfiguration> standardDetailsList = null;

		// NoOperationForRoutingException and OperationNotExistException both yield an empty list;
		// any other exception propagates to the caller.
		try {
			ScheduleStandardOverrideConfiguration standards =
					scheduleStandardConfigurationService.findScheduleStandardWithOverrides(searchRequest);
			// The list returned by the configuration service is pruned in place rather than
			// copied.
			standardDetailsList = standards.getDetailsList();
			
			// The loop runs backwards so that removing an index does not shift entries not yet
			// visited. For example, with [setup only, neither, rate only], index 1 is removed and
			// the other two are kept.
			for (int i = standardDetailsList.size() - 1; i >= 0; i--) {
				ScheduleStandardDetailsConfiguration standardDetails = standardDetailsList.get(i);
				if (standardDetails.getProductionRateTime() == null && standardDetails.getSetupTime() == null) {
					standardDetailsList.remove(i); // filter out that detail because it doesn't have standards specified
				}
			}
			
		} catch (NoOperationForRoutingException ex) {
			// it means there is no operation for the request
			standardDetailsList = Collections.emptyList();
		} catch (OperationNotExistException ex) {
			// it means there is no operation for the request
			standardDetailsList = Collections.emptyList();
		}
		
		return standardDetailsList;
	}

	/**
	 * 
	 * Copies the time logs of the original ES to the destination ES. The claimed times of each copied log are
	 * capped so that the destination does not exceed its standard times. Copying stops at the first log that
	 * adds no time.
	 * 
	 * @param request Request containing the contextRef for the 2 ESs
	 * @throws BusinessException
	 */
	@Override
	public CopyStandardsLogResponse copyEarnedStandardLog(CopyStandardsLogRequest request) throws BusinessException {

		// The log list is left unset when either record is missing.
		CopyStandardsLogResponse response = new CopyStandardsLogResponse();
		// A fresh read request is built for each context, so the two lookups do not share state.
		ReadStandardsRequest readRequest = new ReadStandardsRequest(new EarnedStandardsContext());
		
		readRequest.setContextRef(request.getOriginalContextRef());
		EarnedStandardDO fromStandardDO = findEarnedStandardDOByContext(readRequest);
		
		
		readRequest = new ReadStandardsRequest(new EarnedStandardsContext());
		readRequest.setContextRef(request.getDestinationContextRef());
		EarnedStandardDO toStandardDO = findEarnedStandardDOByContext(readRequest);

		if (fromStandardDO != null && toStandardDO != null) {
		
			List<EarnedStandardLogDO> earnedStandardLogDOs = new ArrayList<EarnedStandardLogDO>();
			// Running totals for the destination start from its earned times, taken as zero when
			// null.
			BigDecimal claimedSetup = toStandardDO.getEarnedSetupTimeMillis() != null ? toStandardDO.getEarnedSetupTimeMillis() : BigDecimal.ZERO, 
					claimedRun = toStandardDO.getEarnedRunTimeMillis() != null ? toStandardDO.getEarnedRunTimeMillis() : BigDecimal.ZERO;

			// Every claimed time already in the destination's logs is added to those totals.
			for (EarnedStandardLogDO toLogDO: toStandardDO.getDetails()) {
				if (toLogDO.getClaimedSetupTimeMillis() != null) {
					claimedSetup = claimedSetup.add(toLogDO.getClaimedSetupTimeMillis());
				}
				if (toLogDO.getClaimedRunTimeMillis() != null) {
					claimedRun = claimedRun.add(toLogDO.getClaimedRunTimeMillis());
				}
			}
			
			// Each source log is changed in place: its claimed times are replaced by the capped
			// values, and the totals grow by those values. The log object itself is then moved
			// onto the destination.
			for (EarnedStandardLogDO fromLogDO: fromStandardDO.getDetails()) {
				fromLogDO.setClaimedSetupTimeMillis(calculateClaimedSetupTimeMillis(fromLogDO, toStandardDO, claimedSetup));
				fromLogDO.setClaimedRunTimeMillis(calculateClaimedRunTimeMillis(fromLogDO, toStandardDO, claimedRun));
				claimedRun = claimedRun.add(fromLogDO.getClaimedRunTimeMillis());
				claimedSetup = claimedSetup.add(fromLogDO.getClaimedSetupTimeMillis());
				
				
				// Stops at the first log whose capped times are both zero, and this includes a
				// source log that claimed no time at all. Later logs are then not examined.
				if (fromLogDO.getClaimedRunTimeMillis().compareTo(BigDecimal.ZERO) == 0
						&&
					fromLogDO.getClaimedSetupTimeMillis().compareTo(BigDecimal.ZERO) == 0) {
					// all subsequent logs are useless as there's nothing to add
					break;
				}
				
				addLogDO(fromLogDO, toStandardDO, earnedStandardLogDOs);
			}
			
			if (!earnedStandardLogDOs.isEmpty()) {
				// need to update ES, to persist the new EarnedStandardLogDO's
				earnedStandardsDomainService.update(toStandardDO);
			}
			
			// Ids are collected after the update, so they reflect what the domain update left on
			// the appended logs.
			List<String> logIds = new ArrayList<String>();
			for (EarnedStandardLogDO logDO: earnedStandardLogDOs) {
				logIds.add(logDO.getId());
			}
			response.setLogRefList(logIds);
		}
		
		return response;
	}
	
	/**
	 * Returns the log's claimed run time, cut down to the room left under the destination standard
	 * run time and never negative. A null or non-positive claim gives zero. For example, with a
	 * standard of 1000, 700 already claimed and a log of 500, the result is 300. With 1200 already
	 * claimed, the result is 0.
	 */
	private BigDecimal calculateClaimedRunTimeMillis(EarnedStandardLogDO fromLogDO, EarnedStandardDO toStandardDO, BigDecimal claimedRun) {
		if (fromLogDO.getClaimedRunTimeMillis() != null && fromLogDO.getClaimedRunTimeMillis().compareTo(BigDecimal.ZERO) > 0) {
			
			if (toStandardDO.getStandardRunTimeMillis().compareTo(claimedRun.add(fromLogDO.getClaimedRunTimeMillis())) < 0) {
				return toStandardDO.getStandardRunTimeMillis().subtract(claimedRun).max(BigDecimal.ZERO);
			} else {
				return fromLogDO.getClaimedRunTimeMillis();
			}
		} else {
			return BigDecimal.ZERO;
		}
	}
	
	/**
	 * Setup counterpart of calculateClaimedRunTimeMillis, applying the same capping against the
	 * destination standard setup time.
	 */
	private BigDecimal calculateClaimedSetupTimeMillis(EarnedStandardLogDO fromLogDO, EarnedStandardDO toStandardDO, BigDecimal claimedSetup) {
		if (fromLogDO.getClaimedSetupTimeMillis() != null && fromLogDO.getClaimedSetupTimeMillis().compareTo(BigDecimal.ZERO) > 0) {
			
			if (toStandardDO.getStandardSetupTimeMillis().compareTo(claimedSetup.add(fromLogDO.getClaimedSetupTimeMillis())) < 0) {
				return toStandardDO.getStandardSetupTimeMillis().subtract(claimedSetup).max(BigDecimal.ZERO);
			} else {
				return fromLogDO.getClaimedSetupTimeMillis();
			}
		} else {
			return BigDecimal.ZERO;
		}
	}

	/**
	 * The id and owning reference are cleared before the log is appended to the destination
	 * details. The same object is also collected for the response ids.
	 */
	private void addLogDO(EarnedStandardLogDO logDO, EarnedStandardDO toStandardDO, List<EarnedStandardLogDO> earnedStandardLogDOs) {
		logDO.setId(null);
		logDO.setEarnedStandardRef(null);
		toStandardDO.getDetails().add(logDO);
		earnedStandardLogDOs.add(logDO);
	}
	
	/**
	 * Reads the EarnedStandardDO identified by the in argument.
	 * 
	 * @param request Base of the objectId for the EarnedStandardDO to read
	 * 
	 * @return the EarnedStandardDO or null if one cannot be found
	 */
	private EarnedStandardDO findEarnedStandardDOByContext(Object request) {
		
		ReadStandardsRequest readRequest;
		
		// A read request is used as is. Any other request type is copied into a new read request
		// by bean mapping.
		if (request instanceof ReadStandardsRequest) {
			readRequest = (ReadStandardsRequest)request;
		} else {
			readRequest = new ReadStandardsRequest();
			BeanMappingUtils.map(request, readRequest);
		}
		
		EarnedStandardDO exampleDO = new EarnedStandardDO();
		
		// This is used to simply to map contextRefs from the request to contextRef in the DO
		
		BeanMappingUtils.map(readRequest, exampleDO);
				
		Collection<EarnedStandardDO> readResult = earnedStandardsDomainService.readByExample(exampleDO);
		
		// When several records match, the first one the collection's iterator yields is used.
		return readResult.isEmpty() ? null : readResult.iterator().next();
	}

	/**
	 * @param earnedStandardsDomainService the earnedStandardsDomainService to set
	 */
	public void setEarnedStandardsDomainService(
			EarnedStandardsDomainServiceInterface earnedStandardsDomainService) {
		this.earnedStandardsDomainService = earnedStandardsDomainService;
	}

	/**
	 * @param earnedStandardsService the earnedStandardsService to set
	 */
	public void setEarnedStandardsService(
			FactoryServiceInterface<EarnedStandardsServiceInterface> earnedStandardsService) {
		this.earnedStandardsService = earnedStandardsService;
	}

	/**
	 * @param scheduleStandardConfigurationService the scheduleStandardConfigurationService to set
	 */
	public void setScheduleStandardConfigurationService(
			ScheduleStandardConfigurationServiceInterface scheduleStandardConfigurationService) {
		this.scheduleStandardConfigurationService = scheduleStandardConfigurationService;
	}

}
