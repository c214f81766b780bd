/*
 * Stores and reads schedule standards, and builds a layered view in which standards kept at
 * operation, routing, item-routing, item-operation and item level override one another field by
 * field. Writes run validate, map the external configuration onto a new ScheduleStandardDO with
 * BeanMappingUtils and pass it to the domain service; reads map domain objects back the same way.
 * findScheduleStandardWithOverrides chains private loaders, which fill a temporary full
 * configuration, with merge steps: setStandardLevel seeds the response and its per-field level
 * lists, and overrideStandardDetailsValues and overrideValuesByItemOperation overwrite matched
 * details and record the winning level. Each level list runs parallel to the response's details
 * list, so entry i names the source of that field in detail i. The three services arrive through
 * setters and must be set before any method that reaches them is called.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.productdefinition.RouterSubstep;
import com.sap.me.schedulingstandards.DisplaySourceEnum;
import com.sap.me.schedulingstandards.DuplicateOperationException;
import com.sap.me.schedulingstandards.FindScheduleStandardWithOverridesRequest;
import com.sap.me.schedulingstandards.NoOperationForRoutingException;
import com.sap.me.schedulingstandards.OperationNotExistException;
import com.sap.me.schedulingstandards.ScheduleStandardConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardConfigurationServiceInterface;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardFullConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardOverrideConfiguration;
import com.sap.me.schedulingstandards.SchedulingStandardsAddOperationsRequest;
import com.sap.me.schedulingstandards.StandardSourceEnum;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDetailDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Responsible for CRUD operations for schedule standard entity
 */
public class ScheduleStandardConfigurationService
        implements ScheduleStandardConfigurationServiceInterface {

    /** Schedule Standards domain service. */
    private ScheduleStandardDomainServiceInterface scheduleStandardDomainService = null;

    /**
     * Resolves a routing reference into its router name and revision, and lists that router's
     * steps; the three routing loaders use it.
     */
    private RouterConfigurationServiceInterface routerConfigurationService = null;
    
    /**
     * Used only by getOperationRefWithAnyRev, to find an operation by name and turn its reference
     * into the any-revision form under which operation-level standards are stored and looked up.
     */
    private OperationConfigurationServiceInterface operationConfigurationService = null;

    /** Routing setter. */
    public void setRouterConfigurationService(
            RouterConfigurationServiceInterface routerConfigurationService) {
        // All three collaborators start null and are injected through these setters, so a call
        // that reaches one before its setter has run fails with a NullPointerException.
        this.routerConfigurationService = routerConfigurationService;
    }
    
    /** Operation setter. */
    public void setOperationConfigurationService(
            OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

    /** Schedule Standards domain service setter. */
    public void setScheduleStandardDomainService(
            ScheduleStandardDomainServiceInterface scheduleStandardDomainService) {
        this.scheduleStandardDomainService = scheduleStandardDomainService;
    }

    /* (non-Javadoc)
     * @see com.sap.me.schedulingstandards.ScheduleStandardConfigurationServiceInterface#createScheduleStandard(com.sap.me.schedulingstandards.ScheduleStandardConfiguration)
     */
    public ScheduleStandardFullConfiguration createScheduleStandard(
            ScheduleStandardConfiguration scheduleStandardConfiguration)
            throws DuplicateOperationException, BusinessException {
        // Throws DuplicateOperationException if adding duplicate combination.
        validate(scheduleStandardConfiguration);
        // validate has already run by this point, so a duplicate operation in an item-operation
        // standard that is displayed by operation never reaches the domain service.
        ScheduleStandardDO scheduleStandardDO = new ScheduleStandardDO();

        // Map the external context to the persistent object.
        BeanMappingUtils.map(scheduleStandardConfiguration, scheduleStandardDO);

        // The response below is mapped from this same DO after create returns, not from a fresh
        // read, so it carries whatever create set on the object; updateScheduleStandard re-reads
        // instead.
        scheduleStandardDomainService.create(scheduleStandardDO);
        ScheduleStandardFullConfiguration response = new ScheduleStandardFullConfiguration(); 
        // Map the persisted object to the external return context.
        // see also BeanMappingUtils
        BeanMappingUtils.map(scheduleStandardDO, response);

        return response;
    }

    public void deleteScheduleStandard(ObjectReference ref)
            throws BusinessException {
        // The reference string is used directly as the domain id. No existence check is made here,
        // so what happens for an unknown id is left to readById and delete.
        ScheduleStandardDO scheduleStandardDO = scheduleStandardDomainService.readById(ref.getRef());
        scheduleStandardDomainService.delete(scheduleStandardDO);
    }

    /**
     * Builds the layered view for one standard source. Each branch fills tempConfiguration from
     * one level and merges it into response, and the order of the calls sets precedence: a later
     * merge overwrites only the fields its own level has set. Steps that take the request may
     * change its operation, because the routing and item-operation loaders write each operation
     * they visit back into it.
     */
    @Override
    public ScheduleStandardOverrideConfiguration findScheduleStandardWithOverrides(
            FindScheduleStandardWithOverridesRequest findScheduleStandardWithOverridesRequest)
            throws OperationNotExistException, BusinessException {
        // Starts empty; a source that matches no branch returns it unchanged.
        ScheduleStandardOverrideConfiguration response = new ScheduleStandardOverrideConfiguration (); 
        ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
        StandardSourceEnum standardSource = findScheduleStandardWithOverridesRequest.getStandardSource(); 
        // standardSource is dereferenced here, so a request without a standard source throws a
        // NullPointerException before any lookup.
        if(standardSource.equals(StandardSourceEnum.OPERATION)){ 
            // OPERATION: the operation's own standard only, with every populated field marked
            // OPERATION, or a single placeholder row with step "*" when the operation has no
            // standard.
            getOperationStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest);
            setStandardLevel(tempConfiguration, response, StandardSourceEnum.OPERATION);
        }else if(standardSource.equals(StandardSourceEnum.ROUTER)){
            // ROUTER: one row per router step, seeded from operation-level standards and marked
            // OPERATION. The flag is false so that two steps running the same operation each keep
            // their own row.
            getRouterOperationStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest, false); 
            setStandardLevel(tempConfiguration, response, StandardSourceEnum.OPERATION);
            // Replaces tempConfiguration's details with the router's stored details, which
            // overrideStandardDetailsValues then matches against the operation-seeded response
            // rows by operation, step and substep, marking the matched fields ROUTER.
            getRouterStepStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest); 
            overrideStandardDetailsValues( tempConfiguration, response, StandardSourceEnum.ROUTER);
        }else if(standardSource.equals(StandardSourceEnum.ITEM_OPERATION)){
            // ITEM_OPERATION builds the whole response in one helper: the item's rows are
            // re-seeded from operation-level standards, then the item's own values override them.
            getOperationForItemOperation(tempConfiguration, response, findScheduleStandardWithOverridesRequest);
        }else if(standardSource.equals(StandardSourceEnum.ITEM_ROUTER)){
            // ITEM_ROUTER uses the same first two layers as ROUTER. Because the request's source
            // is ITEM_ROUTER, the router loader also appends one keys-only row per routing
            // substep. Precedence from low to high is operation, router, item operation, item
            // routing.
            getRouterOperationStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest, false);
            setStandardLevel(tempConfiguration, response, StandardSourceEnum.OPERATION);
            getRouterStepStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest); 
            overrideStandardDetailsValues( tempConfiguration, response, StandardSourceEnum.ROUTER);
            // Item-operation values are matched by operation alone, so they reach every step and
            // substep row of that operation, but they are still overwritten by item-routing values
            // in the next two steps.
            overrideValuesByItemOperation(tempConfiguration, response, findScheduleStandardWithOverridesRequest);
            // Loads the item-and-routing standard into tempConfiguration; the final merge also
            // sets the response's source to ITEM_ROUTER and takes its reference and modified time
            // from this level.
            getItemRoutingStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest); 
            overrideStandardDetailsValues( tempConfiguration, response, StandardSourceEnum.ITEM_ROUTER);
        }else if(standardSource.equals(StandardSourceEnum.ITEM)){
            // ITEM: the material-level standard alone, marked ITEM, or one wildcard row with
            // operation "*" and step "*" when the item has no standard.
            getItemStandardValue(tempConfiguration, findScheduleStandardWithOverridesRequest); 
            setStandardLevel(tempConfiguration, response, StandardSourceEnum.ITEM);
        }   
        return response;
    }
    
    /**
     * Plain read by id. Unlike findScheduleStandardWithOverrides, no override layers are merged
     * and no level lists are filled.
     */
    public ScheduleStandardFullConfiguration readScheduleStandard(ObjectReference ref)
            throws BusinessException {
        ScheduleStandardDO scheduleStandardDO = scheduleStandardDomainService.readById(ref.getRef());
        // Map the persisted object to the external return context.
        // see also BeanMappingUtils
        ScheduleStandardFullConfiguration response = new ScheduleStandardFullConfiguration(); 
        BeanMappingUtils.map(scheduleStandardDO, response);
        return response;
    }

    /**
     * Same validate-then-map path as createScheduleStandard. The id that the mapping carries into
     * the new DO is what lets update find the stored record and the re-read below find it again.
     */
    public ScheduleStandardFullConfiguration updateScheduleStandard(ScheduleStandardFullConfiguration scheduleStandardFullConfiguration) throws DuplicateOperationException, BusinessException {
        // Throws DuplicateOperationException if adding duplicate combination.
        validate(scheduleStandardFullConfiguration);
        ScheduleStandardDO scheduleStandardDO = new ScheduleStandardDO();

        // Map the external context to the persistent object.
        // see also BeanMappingUtils
        BeanMappingUtils.map(scheduleStandardFullConfiguration, scheduleStandardDO);

        scheduleStandardDomainService.update(scheduleStandardDO);

        // Refresh the object
        ScheduleStandardDO returnDO = scheduleStandardDomainService.readById(scheduleStandardDO.getId());
        // The response comes from the fresh readById rather than from the submitted values, so it
        // shows the stored state after the update.
        ScheduleStandardFullConfiguration response = new ScheduleStandardFullConfiguration(); 
        // Map the persisted object to the external return context.
        // see also BeanMappingUtils
        BeanMappingUtils.map(returnDO, response);
        return response;
    }
    
    /**
     * Builds the rows to show when operations are added to a standard being edited. By operation,
     * each named operation's operation-level standard is inserted at its sorted position in the
     * existing rows. By routing, every row and level list is replaced with one row per distinct
     * operation of the chosen router. A missing or other display source leaves only the values
     * copied from the request.
     */
    public ScheduleStandardOverrideConfiguration addOperations(
            SchedulingStandardsAddOperationsRequest addOperationsRequest)
            throws NoOperationForRoutingException, BusinessException {
        
        ScheduleStandardOverrideConfiguration result = new ScheduleStandardOverrideConfiguration();
        // Copies the request's matching properties onto result first. Details and level lists that
        // arrive this way are what the OPERATION branch inserts into.
        BeanMappingUtils.map(addOperationsRequest, result);
        DisplaySourceEnum addingSource = addOperationsRequest.getDisplaySource();
        // The constant is on the left, so a null display source matches neither branch instead of
        // throwing.
        if (DisplaySourceEnum.OPERATION.equals(addingSource)) {
            for (String operation: addOperationsRequest.getAddingOperationsList()) {
                // Fresh objects for each operation, so values found for one operation cannot leak
                // into the row built for the next.
                ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
                FindScheduleStandardWithOverridesRequest operationSearchRequest = new FindScheduleStandardWithOverridesRequest();
                operationSearchRequest.setOperation(operation);
                ScheduleStandardOverrideConfiguration tempOverrideConfiguration = new ScheduleStandardOverrideConfiguration();
                // The lookup request carries only the operation name. An unknown operation makes
                // getOperationRefWithAnyRev throw OperationNotExistException, which ends the whole
                // call.
                getOperationStandardValue(tempConfiguration, operationSearchRequest);
                setStandardLevel(tempConfiguration, tempOverrideConfiguration, StandardSourceEnum.OPERATION);
                // Only the details list is created when it is missing; the five level lists used
                // below must already exist on result from the request mapping.
                int i;
                if (result.getDetailsList() == null) {
                    result.setDetailsList(new ArrayList<ScheduleStandardDetailsConfiguration>());
                }
                // Stops at the first row whose operation sorts after the new one, so equal
                // operations go after existing ones and the order is kept. Example: rows [OP10,
                // OP30] and new OP20 gives i = 1; with String compareTo, "OP100" sorts before
                // "OP20".
                for (i=0; i < result.getDetailsList().size() && result.getDetailsList().get(i).getOperation().compareTo(operation) <= 0; i++) {
                    // advance to the insert position that keeps the list sorted by operation
                }
                // Only the first detail and the first entry of each level list are taken. When the
                // operation has no standard, the placeholder row with step "*" is what gets
                // inserted.
                result.getDetailsList().add(i, tempOverrideConfiguration.getDetailsList().get(0));
                // The same index goes into every list so each level list stays aligned with the
                // details list. The elapsed-time level lists are not extended here.
                result.getProductionRateLevelList().add(i, tempOverrideConfiguration.getProductionRateLevelList().get(0));
                result.getPlannedTimeLevelList().add(i, tempOverrideConfiguration.getPlannedTimeLevelList().get(0));
                result.getSetupTimeLevelList().add(i, tempOverrideConfiguration.getSetupTimeLevelList().get(0));
                result.getWaitTimeLevelList().add(i, tempOverrideConfiguration.getWaitTimeLevelList().get(0));
                result.getStandardCycleRateLevelList().add(i, tempOverrideConfiguration.getStandardCycleRateLevelList().get(0));
            }
        } else if (DisplaySourceEnum.ROUTER.equals(addingSource)) {
            // Routing branch: the whole result is rebuilt from the router, not merged with rows
            // the request already carried.
            ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
            FindScheduleStandardWithOverridesRequest routerRequest = new FindScheduleStandardWithOverridesRequest();
            routerRequest.setRouterRef(addOperationsRequest.getAddingRouterRef());
            ScheduleStandardOverrideConfiguration tempOverrideConfiguration = new ScheduleStandardOverrideConfiguration();
            // true drops repeated operations, so each operation appears once, at its lowest step
            // id. The request has no standard source set, so no substep rows are added.
            getRouterOperationStandardValue(tempConfiguration, routerRequest, true);
            setStandardLevel(tempConfiguration, tempOverrideConfiguration, StandardSourceEnum.OPERATION);
            // Each list from the temporary configuration replaces the one on result; the
            // elapsed-time level lists from the request mapping are left as they are.
            result.setDetailsList(tempOverrideConfiguration.getDetailsList());
            result.setProductionRateLevelList(tempOverrideConfiguration.getProductionRateLevelList());
            result.setPlannedTimeLevelList(tempOverrideConfiguration.getPlannedTimeLevelList());
            result.setSetupTimeLevelList(tempOverrideConfiguration.getSetupTimeLevelList());
            result.setWaitTimeLevelList(tempOverrideConfiguration.getWaitTimeLevelList());
            result.setStandardCycleRateLevelList(tempOverrideConfiguration.getStandardCycleRateLevelList());
        }
        return result;
    }

    /**
     * Makes tempConfiguration the base layer of the response. It takes temp's details list and
     * reference, stamps the source, and builds a new level list for each field with one entry per
     * detail: the source when that field is set, null when it is not. Example: a detail with setup
     * time 5 and wait time null under OPERATION yields setup level [OPERATION] and wait level
     * [null]. Any earlier level lists are replaced, so this must run before the override steps,
     * whose set(index) calls need lists as long as the details list.
     */
    private void setStandardLevel(
            ScheduleStandardFullConfiguration tempConfiguration,
            ScheduleStandardOverrideConfiguration scheduleStandardOverrideConfiguration,
            StandardSourceEnum standardSource) {
        // save standardSource
        scheduleStandardOverrideConfiguration.setStandardSource(standardSource); 
        // The response's modified time and reference come from whichever standard the loader
        // mapped last, so for routing chains it is the last operation standard found.
        scheduleStandardOverrideConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime()); 
        scheduleStandardOverrideConfiguration.setRef(tempConfiguration.getRef()); 
        List<ScheduleStandardDetailsConfiguration> ssDetails = tempConfiguration.getDetailsList(); 
        scheduleStandardOverrideConfiguration.setDetailsList(ssDetails);
        // Eleven level lists are created, including six elapsed-time lists; the override steps
        // later write into these by index.
        scheduleStandardOverrideConfiguration.setProductionRateLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setPlannedTimeLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setSetupTimeLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setWaitTimeLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setStandardCycleRateLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setElapsedTimeOneLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setElapsedTimeTwoLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setElapsedTimeThreeLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setElapsedTimeFourLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setElapsedTimeFiveLevelList(new ArrayList<StandardSourceEnum>());
        scheduleStandardOverrideConfiguration.setElapsedTimeSixLevelList(new ArrayList<StandardSourceEnum>());
        // One pass appends exactly one entry per detail to each of the eleven lists, which keeps
        // them aligned with the details list.
        for(int i=0; i<ssDetails.size(); i++){
            ScheduleStandardDetailsConfiguration ssDetail = ssDetails.get(i);
            // Production rate counts as set when either quantity or time is present. The override
            // steps are stricter and copy it only when quantity, time and units are all present.
            if(ssDetail.getProductionRateQuantity() == null && ssDetail.getProductionRateTime() == null){
                scheduleStandardOverrideConfiguration.getProductionRateLevelList().add(null);
            }else{
                scheduleStandardOverrideConfiguration.getProductionRateLevelList().add(standardSource);
            }
            if(ssDetail.getPlannedYield() != null){
                scheduleStandardOverrideConfiguration.getPlannedTimeLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getPlannedTimeLevelList().add(null);
            }
            if(ssDetail.getSetupTime() != null){
                scheduleStandardOverrideConfiguration.getSetupTimeLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getSetupTimeLevelList().add(null);
            }
            if(ssDetail.getWaitTime() != null){
                scheduleStandardOverrideConfiguration.getWaitTimeLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getWaitTimeLevelList().add(null);
            }
            if(ssDetail.getStandardCycleRateTime() != null){
                scheduleStandardOverrideConfiguration.getStandardCycleRateLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getStandardCycleRateLevelList().add(null);
            }
            
            // Elapsed times are marked at every level here, but only the ROUTER and ITEM_ROUTER
            // merges can later overwrite them.
            if(ssDetail.getElapsedTimeOne() != null){
                scheduleStandardOverrideConfiguration.getElapsedTimeOneLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getElapsedTimeOneLevelList().add(null);
            }
            if(ssDetail.getElapsedTimeTwo() != null){
                scheduleStandardOverrideConfiguration.getElapsedTimeTwoLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getElapsedTimeTwoLevelList().add(null);
            }
            if(ssDetail.getElapsedTimeThree() != null){
                scheduleStandardOverrideConfiguration.getElapsedTimeThreeLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getElapsedTimeThreeLevelList().add(null);
            }
            if(ssDetail.getElapsedTimeFour() != null){
                scheduleStandardOverrideConfiguration.getElapsedTimeFourLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getElapsedTimeFourLevelList().add(null);
            }
            if(ssDetail.getElapsedTimeFive() != null){
                scheduleStandardOverrideConfiguration.getElapsedTimeFiveLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getElapsedTimeFiveLevelList().add(null);
            }
            if(ssDetail.getElapsedTimeSix() != null){
                scheduleStandardOverrideConfiguration.getElapsedTimeSixLevelList().add(standardSource);
            }else{
                scheduleStandardOverrideConfiguration.getElapsedTimeSixLevelList().add(null);
            }
        }
    }

    private void overrideStandardDetailsValues(
            ScheduleStandardFullConfiguration tempConfiguration,
            ScheduleStandardOverrideConfiguration scheduleStandardOverrideConfiguration,
            StandardSourceEnum standardSource) {
        // The source, reference and modified time are written before the empty check, so the
        // response takes them on even when this level has no details to merge.
        scheduleStandardOverrideConfiguration.setStandardSource(standardSource);
        scheduleStandardOverrideConfiguration.setRef(tempConfiguration.getRef());
        scheduleStandardOverrideConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime());
        List<ScheduleStandardDetailsConfiguration> ssDetails = tempConfiguration.getDetailsList(); 
        if(ssDetails == null || ssDetails.size() == 0){
            return;
        }
        List<ScheduleStandardDetailsConfiguration> ssOverridenDetails = scheduleStandardOverrideConfiguration.getDetailsList();
        for(int i=0; i<ssDetails.size(); i++){
            ScheduleStandardDetailsConfiguration ssDetail = ssDetails.get(i);
            // Nothing to match against; every incoming detail is skipped, but the header values
            // above remain set.
            if(ssOverridenDetails == null || ssOverridenDetails.size() == 0){
                continue;
            }
            for(int j=0; j<ssOverridenDetails.size(); j++){
                ScheduleStandardDetailsConfiguration ssOverridenDetail = ssOverridenDetails.get(j);
                // Once the operations match, step id and substep are read from the incoming detail
                // without a null check, so both must be present on it.
                if(!Utils.isBlank(ssDetail.getOperation()) && !Utils.isBlank(ssOverridenDetail.getOperation()) 
                        && ssDetail.getOperation().equalsIgnoreCase(ssOverridenDetail.getOperation())
                        && ssDetail.getStepId().equalsIgnoreCase(ssOverridenDetail.getStepId())
                        && ssDetail.getSubstep().equalsIgnoreCase(ssOverridenDetail.getSubstep())){
                    // Quantity, time and units move together so a row never mixes rate parts from
                    // two levels.
                    if(ssDetail.getProductionRateQuantity() != null && ssDetail.getProductionRateTime() != null && ssDetail.getProductionRateTimeUnits() != null){
                        ssOverridenDetail.setProductionRateQuantity(ssDetail.getProductionRateQuantity());
                        ssOverridenDetail.setProductionRateTime(ssDetail.getProductionRateTime());
                        ssOverridenDetail.setProductionRateTimeUnits(ssDetail.getProductionRateTimeUnits());
                        // Indexed by j, the response row, because each level list is parallel to
                        // the response's details, not to the incoming ones.
                        scheduleStandardOverrideConfiguration.getProductionRateLevelList().set(j, standardSource);
                    }
                    if(ssDetail.getPlannedYield() != null){
                        ssOverridenDetail.setPlannedYield(ssDetail.getPlannedYield());
                        scheduleStandardOverrideConfiguration.getPlannedTimeLevelList().set(j, standardSource);
                    }
                    if(ssDetail.getSetupTime() != null){
                        ssOverridenDetail.setSetupTime(ssDetail.getSetupTime());
                        ssOverridenDetail.setSetupTimeUnits(ssDetail.getSetupTimeUnits());
                        scheduleStandardOverrideConfiguration.getSetupTimeLevelList().set(j, standardSource);
                    }
                    if(ssDetail.getWaitTime() != null){
                        ssOverridenDetail.setWaitTime(ssDetail.getWaitTime());
                        ssOverridenDetail.setWaitTimeUnits(ssDetail.getWaitTimeUnits());
                        scheduleStandardOverrideConfiguration.getWaitTimeLevelList().set(j, standardSource);
                    }
                    if(ssDetail.getStandardCycleRateTime() != null){
                        ssOverridenDetail.setStandardCycleRateTime(ssDetail.getStandardCycleRateTime());
                        ssOverridenDetail.setStandardCycleRateTimeUnits(ssDetail.getStandardCycleRateTimeUnits());
                        scheduleStandardOverrideConfiguration.getStandardCycleRateLevelList().set(j, standardSource);
                    }
                    // Elapsed times, the standard value key and the ERP flag are copied only for
                    // routing levels; operation and item-operation merges leave them untouched.
                    if(standardSource.equals(StandardSourceEnum.ROUTER) || standardSource.equals(StandardSourceEnum.ITEM_ROUTER)){
                        if(ssDetail.getElapsedTimeOne() != null){
                            ssOverridenDetail.setElapsedTimeOne(ssDetail.getElapsedTimeOne());
                            ssOverridenDetail.setElapsedTimeUnitsOne(ssDetail.getElapsedTimeUnitsOne());
                            scheduleStandardOverrideConfiguration.getElapsedTimeOneLevelList().set(j, standardSource);
                        }
                        if(ssDetail.getElapsedTimeTwo() != null){
                            ssOverridenDetail.setElapsedTimeTwo(ssDetail.getElapsedTimeTwo());
                            ssOverridenDetail.setElapsedTimeUnitsTwo(ssDetail.getElapsedTimeUnitsTwo());
                            scheduleStandardOverrideConfiguration.getElapsedTimeTwoLevelList().set(j, standardSource);
                        }
                        if(ssDetail.getElapsedTimeThree() != null){
                            ssOverridenDetail.setElapsedTimeThree(ssDetail.getElapsedTimeThree());
                            ssOverridenDetail.setElapsedTimeUnitsThree(ssDetail.getElapsedTimeUnitsThree());
                            scheduleStandardOverrideConfiguration.getElapsedTimeThreeLevelList().set(j, standardSource);
                        }
                        if(ssDetail.getElapsedTimeFour() != null){
                            ssOverridenDetail.setElapsedTimeFour(ssDetail.getElapsedTimeFour());
                            ssOverridenDetail.setElapsedTimeUnitsFour(ssDetail.getElapsedTimeUnitsFour());
                            scheduleStandardOverrideConfiguration.getElapsedTimeFourLevelList().set(j, standardSource);
                        }
                        if(ssDetail.getElapsedTimeFive() != null){
                            ssOverridenDetail.setElapsedTimeFive(ssDetail.getElapsedTimeFive());
                            ssOverridenDetail.setElapsedTimeUnitsFive(ssDetail.getElapsedTimeUnitsFive());
                            scheduleStandardOverrideConfiguration.getElapsedTimeFiveLevelList().set(j, standardSource);
                        }
                        if(ssDetail.getElapsedTimeSix() != null){
                            ssOverridenDetail.setElapsedTimeSix(ssDetail.getElapsedTimeSix());
                            ssOverridenDetail.setElapsedTimeUnitsSix(ssDetail.getElapsedTimeUnitsSix());
                            scheduleStandardOverrideConfiguration.getElapsedTimeSixLevelList().set(j, standardSource);
                        }
                        // The key and the flag have no level list, so copying them does not change
                        // which source is recorded for any field.
                        if(ssDetail.getStandardValueKeyRef() != null){
                            ssOverridenDetail.setStandardValueKeyRef(ssDetail.getStandardValueKeyRef());
                        }
                        if(ssDetail.getIsERP() != null){
                            ssOverridenDetail.setIsERP(ssDetail.getIsERP());
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the configuration with the operation-level standard found under the operation's
     * any-revision reference. When none exists, a placeholder row with the operation name and step
     * "*" is appended to the configuration's existing details list, which must therefore not be
     * null.
     */
    private void getOperationStandardValue(
            ScheduleStandardFullConfiguration scheduleStandardFullConfiguration, 
            FindScheduleStandardWithOverridesRequest ssRequest) throws BusinessException { 
        // The source is copied from the request; addOperations builds a request without one, so it
        // stays null there.
        scheduleStandardFullConfiguration.setStandardSource(ssRequest.getStandardSource());
        String operationRef = getOperationRefWithAnyRev(ssRequest.getOperation());
        Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByOperation(operationRef);
        if(ssDOs == null || ssDOs.size() == 0){
            ScheduleStandardDetailsConfiguration detail = new ScheduleStandardDetailsConfiguration();
            detail.setOperation(ssRequest.getOperation());
            detail.setStepId("*");
            scheduleStandardFullConfiguration.getDetailsList().add(detail);
        }else{
            // Every standard found is mapped onto the same configuration, so when several come
            // back, properties mapped later overwrite those mapped earlier.
            for(ScheduleStandardDO ssDO: ssDOs){
                // Targeted ssDO was found, write the contents of the response.
                // see also BeanMappingUtils
                BeanMappingUtils.map(ssDO , scheduleStandardFullConfiguration); 
            }
        }
    }

    /**
     * Produces one detail per router step, in step-id order, filled from that step's
     * operation-level standard when one exists and otherwise left blank apart from its keys. Each
     * row gets the step's operation and step id and "*" for substep and substep id. With
     * eliminateDuplicates only the first step of each operation is kept. For ITEM_ROUTER requests
     * a keys-only row is also appended for every substep of the step. Throws
     * NoOperationForRoutingException when the router has no steps.
     */
    private void getRouterOperationStandardValue(
            ScheduleStandardFullConfiguration scheduleStandardFullConfiguration,
            FindScheduleStandardWithOverridesRequest ssRequest, boolean eliminateDuplicates) throws BusinessException {
        // extract the router from the routerRef, then use it to get stepoperations.
        RouterBasicConfiguration routerConf = routerConfigurationService.findRouterConfigurationByRef(new ObjectReference(ssRequest.getRouterRef()));
        FindRouterStepsRequest  findRequest = new FindRouterStepsRequest();
        findRequest.setRouter(routerConf.getRouter());
        findRequest.setRevision(routerConf.getRevision());
        // Copied into a new list so the sort and the removals below can change it without touching
        // the collection the service returned.
        List<RouterStepConfiguration> stepOperations = new ArrayList<>(routerConfigurationService.findRouterSteps(findRequest));
        if(stepOperations == null || stepOperations.size() == 0){
            throw new NoOperationForRoutingException(routerConf.getRouter(), routerConf.getRevision());
        }
        
        // sort the steps according to stepId.
        Collections.sort(stepOperations, new Comparator<RouterStepConfiguration>(){
            @Override
            public int compare(RouterStepConfiguration o1, RouterStepConfiguration o2) {
                // Plain String order on step id, so "010" < "020" but "10" > "020"; the duplicate
                // pass below then keeps the lowest step id per operation.
                return o1.getStepId().compareTo(o2.getStepId());
            }
        });
        
        // The remove is followed by j-- so the element that shifts into index j is compared too.
        // Example: operations [A, B, A, A] at i = 0 remove index 2 twice, giving [A, B].
        if (eliminateDuplicates) {
            for (int i=0; i < stepOperations.size(); i++) {
                for (int j=i+1; j < stepOperations.size(); j++) {
                    if (stepOperations.get(i).getOperation().equals(stepOperations.get(j).getOperation())) {
                        stepOperations.remove(j);
                        j--;
                    }
                }
            }
        }
        
        for (int i=0; i < stepOperations.size(); i++) {
            RouterStepConfiguration stepOperation = stepOperations.get(i);
            
            String operation = stepOperation.getOperation();
            String stepId = stepOperation.getStepId();
            ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
            ScheduleStandardDetailsConfiguration detail = new ScheduleStandardDetailsConfiguration();
            
            // Writes each step's operation back into the caller's request, so after the loop the
            // request names the last step's operation.
            ssRequest.setOperation(operation);
            //find the schedule standards of the operation, regardless of its revision
            String operationRef = getOperationRefWithAnyRev(ssRequest.getOperation());
            Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByOperation(operationRef); 
            // With no standard for the operation, detail stays the blank object created above and
            // only its keys are set below.
            for (ScheduleStandardDO ssDO : ssDOs) {
    
                BeanMappingUtils.map(ssDO, tempConfiguration);
                List<ScheduleStandardDetailsConfiguration> scheduleDetailsList = tempConfiguration.getDetailsList();
                if (!Utils.isEmpty(scheduleDetailsList)) {
                    // Uses the mapped first detail itself, so the key values stamped next are set
                    // on that object.
                    detail = scheduleDetailsList.get(0);
                }
                // Overwritten for each operation with a standard, so the configuration ends with
                // the reference and modified time of the last one found.
                scheduleStandardFullConfiguration.setRef(tempConfiguration.getRef());
                scheduleStandardFullConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime());
            }
            // The stamped step id and "*" substep are what overrideStandardDetailsValues later
            // uses to match router and item-routing rows to this one.
            detail.setOperation(operation);
            detail.setStepId(stepId);
            detail.setSubstep("*");
            detail.setSubstepId("*");
            scheduleStandardFullConfiguration.getDetailsList().add(detail);
            
    
            if (StandardSourceEnum.ITEM_ROUTER.equals(ssRequest.getStandardSource())) {
                //select the routerSubsteps of this step_ref
                List<RouterSubstep> routerSubstepList = stepOperation.getRouterSubstepList();
                if (!Utils.isEmpty(stepOperation.getRouterSubstepList())) {
                    for (RouterSubstep routerSubstep: routerSubstepList) {
                        scheduleStandardDomainService.findScheduleStandardByOperation(operationRef);
                        // Substep rows carry keys only and no standard values, so setStandardLevel
                        // marks all their fields null until a routing level fills them.
                        detail = new ScheduleStandardDetailsConfiguration();
                        detail.setOperation(operation);
                        detail.setStepId(stepId);
                        detail.setSubstep(routerSubstep.getSubstep());
                        detail.setSubstepId(routerSubstep.getSubstepId());

                        
                        scheduleStandardFullConfiguration.getDetailsList().add(detail);
                    }
                }
            }
        }
    }
    
    /**
     * Replaces the configuration's reference, router reference, modified time and details list
     * with the router's own standard, or with an empty details list when the router has no steps
     * or no standard with details.
     */
    private void getRouterStepStandardValue(
            ScheduleStandardFullConfiguration scheduleStandardFullConfiguration,
            FindScheduleStandardWithOverridesRequest ssRequest) throws BusinessException {
        
        // Stays a fresh configuration when no standard is found, so the reference and modified
        // time written at the end are those of an empty configuration.
        ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
        
        List<ScheduleStandardDetailsConfiguration> details = new ArrayList<ScheduleStandardDetailsConfiguration>();
        RouterBasicConfiguration routerConf = routerConfigurationService.findRouterConfigurationByRef(new ObjectReference(ssRequest.getRouterRef()));
        String routerRef = routerConf.getRef();
        FindRouterStepsRequest  findRequest = new FindRouterStepsRequest();
        findRequest.setRouter(routerConf.getRouter());
        findRequest.setRevision(routerConf.getRevision());
        Collection<RouterStepConfiguration> stepOperations = routerConfigurationService.findRouterSteps(findRequest);
        if(stepOperations != null && stepOperations.size() != 0){ 
            // Router standards are keyed by the reference taken from the router configuration, not
            // by the raw reference in the request.
            Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByRouter(routerRef);
            for(ScheduleStandardDO ssDO: ssDOs){
                // Mapped before the empty check, so a standard without details still supplies the
                // reference and modified time while the details list stays that of an earlier
                // standard.
                BeanMappingUtils.map(ssDO, tempConfiguration);
                if(ssDO.getScheduleStandardDetailList() == null || ssDO.getScheduleStandardDetailList().size() == 0){
                    continue;
                } 
                List<ScheduleStandardDetailDO> ssDetailList = ssDO.getScheduleStandardDetailList();
                // Sorts the DO's own detail list in place by step id before it is mapped, so the
                // mapped details come out in step order.
                Collections.sort(ssDetailList, new Comparator<ScheduleStandardDetailDO>(){ 
                    public int compare(ScheduleStandardDetailDO ss1, ScheduleStandardDetailDO ss2) {
                      return ss1.getStepId().compareTo(ss2.getStepId()); 
                    }
                });
                // Remapped into a new configuration so no details left over from an earlier
                // standard remain; the last standard with details wins.
                tempConfiguration = new ScheduleStandardFullConfiguration();
                BeanMappingUtils.map(ssDO, tempConfiguration);
                details = tempConfiguration.getDetailsList();
            }
        }
        scheduleStandardFullConfiguration.setRef(tempConfiguration.getRef());
        scheduleStandardFullConfiguration.setRouterRef(tempConfiguration.getRouterRef());
        scheduleStandardFullConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime());
        scheduleStandardFullConfiguration.setDetailsList(details);
    }
    
    /**
     * Loads the material-level standard for the request's item. No standard at all gives one
     * wildcard row with operation "*" and step "*". Standards without details are skipped before
     * mapping, so if every standard lacks details the list stays empty rather than holding the
     * wildcard row.
     */
    private void getItemStandardValue(
            ScheduleStandardFullConfiguration scheduleStandardFullConfiguration,
            FindScheduleStandardWithOverridesRequest ssRequest) throws BusinessException {
        List<ScheduleStandardDetailsConfiguration> details = new ArrayList<ScheduleStandardDetailsConfiguration>();
        String itemRef = ssRequest.getItemRef();

        ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
        Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByMaterial(itemRef);
        if(ssDOs == null || ssDOs.size() == 0){ 
            ScheduleStandardDetailsConfiguration detail = new ScheduleStandardDetailsConfiguration();
            detail.setOperation("*");
            detail.setStepId("*");
            details.add(detail);
        }else{
            for(ScheduleStandardDO ssDO: ssDOs){
                if(ssDO.getScheduleStandardDetailList() == null || ssDO.getScheduleStandardDetailList().size() == 0){
                    continue;
                }
                // Mapped into the same configuration for each standard with details; the last one
                // supplies the details, reference and modified time.
                BeanMappingUtils.map(ssDO, tempConfiguration);
                details = tempConfiguration.getDetailsList();
            }
        }
        scheduleStandardFullConfiguration.setRef(tempConfiguration.getRef());
        scheduleStandardFullConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime());
        scheduleStandardFullConfiguration.setDetailsList(details);
    }

    /**
     * Loads the standard stored for this item and routing pair. Its details replace the
     * configuration's list, so the following overrideStandardDetailsValues call merges
     * item-routing values over the response rows, with elapsed times included because the source
     * is ITEM_ROUTER.
     */
    private void getItemRoutingStandardValue(
            ScheduleStandardFullConfiguration scheduleStandardFullConfiguration,
            FindScheduleStandardWithOverridesRequest ssRequest) throws BusinessException {
        List<ScheduleStandardDetailsConfiguration> details = new ArrayList<ScheduleStandardDetailsConfiguration>();
        RouterBasicConfiguration routerConfig = routerConfigurationService.findRouterConfigurationByRef(new ObjectReference(ssRequest.getRouterRef()));
        String itemRef = ssRequest.getItemRef();
        String routerRef = routerConfig.getRef();
        ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
        // The router reference is taken from the router configuration, as in
        // getRouterStepStandardValue.
        Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByItemRouting(routerRef, itemRef);
        for(ScheduleStandardDO ssDO: ssDOs){
            // Mapped before the empty check, so a standard without details still sets the
            // reference and modified time written at the end.
            BeanMappingUtils.map(ssDO, tempConfiguration);
            if(ssDO.getScheduleStandardDetailList() == null || ssDO.getScheduleStandardDetailList().size() == 0){
                continue;
            } 
            // A fresh configuration for each standard with details, which is then sorted by step
            // id and mapped; the last such standard wins.
            tempConfiguration = new ScheduleStandardFullConfiguration();
            List<ScheduleStandardDetailDO> ssDetailList = ssDO.getScheduleStandardDetailList();
            Collections.sort(ssDetailList, new Comparator<ScheduleStandardDetailDO>(){ 
                public int compare(ScheduleStandardDetailDO ss1, ScheduleStandardDetailDO ss2) {
                  return ss1.getStepId().compareTo(ss2.getStepId()); 
                }
            });
            BeanMappingUtils.map(ssDO, tempConfiguration);
            details = tempConfiguration.getDetailsList();
        }
        scheduleStandardFullConfiguration.setRef(tempConfiguration.getRef());
        scheduleStandardFullConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime());
        scheduleStandardFullConfiguration.setDetailsList(details);
    }

    /**
     * Builds the whole ITEM_OPERATION response. The item's standard supplies the rows and the
     * display source. Each row is then replaced by its operation's operation-level detail, keeping
     * the item row's step id, with every field marked OPERATION. Finally the item's own values are
     * laid over those rows. Example: item row OP10/010 with setup 7 and operation standard OP10
     * with setup 5 gives a row OP10/010 with setup 5 marked OPERATION, which the overlay turns
     * into setup 7 marked ITEM_OPERATION, provided the substeps also match.
     */
    private void getOperationForItemOperation(
            ScheduleStandardFullConfiguration scheduleStandardFullConfiguration,
            ScheduleStandardOverrideConfiguration scheduleStandardOverrideConfiguration,
            FindScheduleStandardWithOverridesRequest ssRequest) throws BusinessException {
        List<ScheduleStandardDetailsConfiguration> details = new ArrayList<ScheduleStandardDetailsConfiguration>();        
        String itemRef = ssRequest.getItemRef();
        ScheduleStandardFullConfiguration tempConfiguration = new ScheduleStandardFullConfiguration();
        // Item-operation standards are found by item, unlike the ITEM branch, which looks up by
        // material.
        Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByItem(itemRef);
        if(ssDOs != null && ssDOs.size() != 0){
            for(ScheduleStandardDO ssDO: ssDOs){
                // Set for every standard that has a display source, including ones without
                // details; the last one found decides it.
                if(ssDO.getDisplaySource() != null){
                    scheduleStandardOverrideConfiguration.setDisplaySource(DisplaySourceEnum.fromValue(ssDO.getDisplaySource().value()));
                }
                tempConfiguration = new ScheduleStandardFullConfiguration();
                List<ScheduleStandardDetailDO> ssDetailList = ssDO.getScheduleStandardDetailList();
                // How the rows are sorted depends on the stored display source: by operation for
                // an operation display, by step id for a routing display, and not at all
                // otherwise.
                if(ssDO.getDisplaySource() != null){ 
                    if(DisplaySourceEnum.OPERATION.value().equals(ssDO.getDisplaySource().value())){ 
                        Collections.sort(ssDetailList, new Comparator<ScheduleStandardDetailDO>(){ 
                            public int compare(ScheduleStandardDetailDO ss1, ScheduleStandardDetailDO ss2) {
                              return ss1.getOperation().compareTo(ss2.getOperation()); 
                            }
                        });
                    }else if(DisplaySourceEnum.ROUTER.value().equals(ssDO.getDisplaySource().value())){ 
                        Collections.sort(ssDetailList, new Comparator<ScheduleStandardDetailDO>(){ 
                            public int compare(ScheduleStandardDetailDO ss1, ScheduleStandardDetailDO ss2) {
                              return ss1.getStepId().compareTo(ss2.getStepId()); 
                            }
                        });
                    }
                }
                BeanMappingUtils.map(ssDO, tempConfiguration);
                details = tempConfiguration.getDetailsList();
            }
        }
        // The reference and modified time of the last item standard mapped, or of an empty
        // configuration when none was found.
        scheduleStandardOverrideConfiguration.setRef(tempConfiguration.getRef());
        scheduleStandardOverrideConfiguration.setModifiedDateTime(tempConfiguration.getModifiedDateTime());
        List<ScheduleStandardDetailsConfiguration> operationsFromOperationLevel = new ArrayList<ScheduleStandardDetailsConfiguration>();
        List<StandardSourceEnum> overrideList = new ArrayList<StandardSourceEnum>();
        // With no item rows, the response keeps no details or level lists from here, and the final
        // overlay returns early after setting the source and header values.
        if(details.size() > 0){
            for(int i=0; i<details.size(); i++){
                ScheduleStandardDetailsConfiguration detail = details.get(i);
                String stepId = detail.getStepId();
                // Writes the row's operation into the caller's request and looks it up by its
                // any-revision reference, so an unknown operation throws
                // OperationNotExistException.
                ssRequest.setOperation(detail.getOperation()); 
                String operationRef = getOperationRefWithAnyRev(ssRequest.getOperation());
                ssDOs = scheduleStandardDomainService.findScheduleStandardByOperation(operationRef);
                if(ssDOs != null && ssDOs.size() != 0){
                    for(ScheduleStandardDO ssDO: ssDOs){
                        tempConfiguration = new ScheduleStandardFullConfiguration();
                        BeanMappingUtils.map(ssDO , tempConfiguration);
                        // With no operation-level standard, detail stays the item row itself,
                        // which is then overlaid with its own values below.
                        detail = tempConfiguration.getDetailsList().get(0);
                    }
                } 
                // The item row's step id replaces the operation detail's step id, so the overlay
                // can match the two by step.
                detail.setStepId(stepId);
                operationsFromOperationLevel.add(detail); 
                // Every field is marked OPERATION whether or not it is set, unlike
                // setStandardLevel, which records null for unset fields.
                overrideList.add(StandardSourceEnum.OPERATION);
            }
            // Each level list gets its own copy, so a later set on one list does not change the
            // others. The elapsed-time level lists are not set here.
            scheduleStandardOverrideConfiguration.setPlannedTimeLevelList(new ArrayList<StandardSourceEnum>(overrideList));
            scheduleStandardOverrideConfiguration.setProductionRateLevelList(new ArrayList<StandardSourceEnum>(overrideList));
            scheduleStandardOverrideConfiguration.setSetupTimeLevelList(new ArrayList<StandardSourceEnum>(overrideList));
            scheduleStandardOverrideConfiguration.setWaitTimeLevelList(new ArrayList<StandardSourceEnum>(overrideList));
            scheduleStandardOverrideConfiguration.setStandardCycleRateLevelList(new ArrayList<StandardSourceEnum>(overrideList));
            scheduleStandardOverrideConfiguration.setDetailsList(operationsFromOperationLevel);
        }
        // The item rows become the overriding layer. The reference and modified time are taken
        // from the response, so the overlay's header writes leave them as they are.
        tempConfiguration.setDetailsList(details); 
        tempConfiguration.setRef(scheduleStandardOverrideConfiguration.getRef());
        tempConfiguration.setModifiedDateTime(scheduleStandardOverrideConfiguration.getModifiedDateTime());
        overrideStandardDetailsValues(tempConfiguration,scheduleStandardOverrideConfiguration, StandardSourceEnum.ITEM_OPERATION); 
    }

    private void overrideValuesByItemOperation(
            ScheduleStandardFullConfiguration inputConfiguration,
            ScheduleStandardOverrideConfiguration outputConfiguration, 
            FindScheduleStandardWithOverridesRequest ssRequest) throws BusinessException {
        List<ScheduleStandardDetailsConfiguration> ssDetails = outputConfiguration.getDetailsList();
        List<ScheduleStandardDetailsConfiguration> ssDetailsFromMO = new ArrayList<ScheduleStandardDetailsConfiguration>();
        String itemRef = ssRequest.getItemRef();
        // If the item has no standard with details, ssDetailsFromMO stays empty.
        Collection<ScheduleStandardDO> ssDOs = scheduleStandardDomainService.findScheduleStandardByItem(itemRef);
        // Without any item standard, ssDetailsFromMO stays empty and the rows below pass through
        // unchanged, though the display source is still set from any standard that has one.
        if(ssDOs != null && ssDOs.size() != 0){
            for(ScheduleStandardDO ssDO: ssDOs){ 
                if(ssDO.getDisplaySource() != null){
                    outputConfiguration.setDisplaySource(DisplaySourceEnum.fromValue(ssDO.getDisplaySource().value()));
                } 
                if(ssDO.getScheduleStandardDetailList() == null || ssDO.getScheduleStandardDetailList().size() == 0){
                    continue;
                } 
                // Reassigning the parameter changes only the local variable; the caller's
                // tempConfiguration is not touched.
                inputConfiguration = new ScheduleStandardFullConfiguration();
                BeanMappingUtils.map(ssDO, inputConfiguration);
                ssDetailsFromMO = inputConfiguration.getDetailsList();
            }
        }
        StandardSourceEnum standardSource = StandardSourceEnum.ITEM_OPERATION; 
        if(ssDetails != null && ssDetails.size() != 0){
            for(int i=0; i<ssDetails.size(); i++){ 
                ScheduleStandardDetailsConfiguration ssDetail = ssDetails.get(i);
                // No step or substep comparison is made, so one item row applies to every row of
                // its operation.
                for(int j=0; j<ssDetailsFromMO.size(); j++){
                    ScheduleStandardDetailsConfiguration ssDetailFromMO = ssDetailsFromMO.get(j);
                    // Exact, case-sensitive match, unlike the case-insensitive keys in
                    // overrideStandardDetailsValues; the response row's operation must be
                    // non-null.
                    if(ssDetail.getOperation().equals(ssDetailFromMO.getOperation())){ 
                        // Quantity, time and units are copied together, and only when all three
                        // are present.
                        if(ssDetailFromMO.getProductionRateQuantity() != null && ssDetailFromMO.getProductionRateTime() != null && ssDetailFromMO.getProductionRateTimeUnits() != null){
                            ssDetail.setProductionRateQuantity(ssDetailFromMO.getProductionRateQuantity());
                            ssDetail.setProductionRateTime(ssDetailFromMO.getProductionRateTime());
                            ssDetail.setProductionRateTimeUnits(ssDetailFromMO.getProductionRateTimeUnits());
                            outputConfiguration.getProductionRateLevelList().set(i, standardSource);
                        }
                        if(ssDetailFromMO.getPlannedYield() != null){
                            ssDetail.setPlannedYield(ssDetailFromMO.getPlannedYield());
                            outputConfiguration.getPlannedTimeLevelList().set(i, standardSource);
                        }
                        if(ssDetailFromMO.getSetupTime() != null){
                            ssDetail.setSetupTime(ssDetailFromMO.getSetupTime());
                            ssDetail.setSetupTimeUnits(ssDetailFromMO.getSetupTimeUnits());
                            outputConfiguration.getSetupTimeLevelList().set(i, standardSource);
                        }
                        if(ssDetailFromMO.getWaitTime() != null){
                            ssDetail.setWaitTime(ssDetailFromMO.getWaitTime());
                            ssDetail.setWaitTimeUnits(ssDetailFromMO.getWaitTimeUnits());
                            outputConfiguration.getWaitTimeLevelList().set(i, standardSource);
                        }
                        if(ssDetailFromMO.getStandardCycleRateTime() != null){
                            ssDetail.setStandardCycleRateTime(ssDetailFromMO.getStandardCycleRateTime());
                            ssDetail.setStandardCycleRateTimeUnits(ssDetailFromMO.getStandardCycleRateTimeUnits());
                            outputConfiguration.getStandardCycleRateLevelList().set(i, standardSource);
                        } 
                    }
                }
            }
            
        }
    }

    /**
     * Checks only item-operation standards displayed by operation: any two rows naming the same
     * operation, compared case-sensitively, raise DuplicateOperationException. Example: operations
     * [OP10, OP20, OP10] fail at the pair i = 0, j = 2. For any other source or display source
     * nothing is checked.
     */
    private void validate(ScheduleStandardConfiguration scheduleStandardConfiguration)
            throws DuplicateOperationException {
        StandardSourceEnum standardSource = scheduleStandardConfiguration.getStandardSource();
        DisplaySourceEnum displaySource = scheduleStandardConfiguration.getDisplaySource();
        // Constants are on the left, so a null source or display source skips the check instead of
        // throwing.
        if (StandardSourceEnum.ITEM_OPERATION.equals(standardSource) && DisplaySourceEnum.OPERATION.equals(displaySource)) {
            List<ScheduleStandardDetailsConfiguration> detailsList = scheduleStandardConfiguration.getDetailsList();
            // In this case the details list and each row's operation are read without a null
            // check, so both must be present.
            for(int i=0; i<detailsList.size(); i++){ 
                ScheduleStandardDetailsConfiguration ssdc1 = detailsList.get(i);
                String operation = ssdc1.getOperation(); 
                // Each pair is compared once, with j starting after i, so n rows take n(n-1)/2
                // comparisons.
                for(int j=i+1; j<detailsList.size(); j++){ 
                    ScheduleStandardDetailsConfiguration ssdc2 = detailsList.get(j);
                    String operation1 = ssdc2.getOperation(); 
                    if(operation.equals(operation1)){ 
                        throw new DuplicateOperationException();
                    }
                }
            }
        }
    }

    /**
     * Turns an operation name into the any-revision reference under which operation-level
     * standards are stored, so a standard applies to every revision of the operation.
     */
    private String getOperationRefWithAnyRev(String operation) throws BusinessException{

        //judge whether is _SYSTEM
        if ("_SYSTEM".equals(operation)) {
            // "_SYSTEM" skips the lookup and builds the handle directly from the current site with
            // revision "*".
            return new OperationBOHandle(CommonMethods.getSite(), operation, "*").getValue();
        }
        
        //use operation service to get the operationBasicCfg
        OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
        operationSearchRequest.setOperation(operation);
        // Searches by name only; the first match found is used only as a key for the any-revision
        // reference, so which revision it is does not change the result.
        OperationSearchResult operationSearchResult =operationConfigurationService.findOperationConfiguration(operationSearchRequest);
        
        //if no operation was found, throw exception
        if (Utils.isEmpty(operationSearchResult.getOperationList())) {
            // Stops the caller's whole request: findScheduleStandardWithOverrides and
            // addOperations both end here for an unknown operation.
            throw new OperationNotExistException(operation);
        } 
        
        //get one operationbasicConfiguration out of the operationlist
        OperationBasicConfiguration operationBasicCfg = operationSearchResult.getOperationList().get(0);
        
        String ref = operationBasicCfg.getRef();
        // The service maps the specific-revision reference to its any-revision form, which is the
        // key findScheduleStandardByOperation is called with.
        return operationConfigurationService.getAnyRevisionOperationRef(new ObjectReference(ref)).getRef();
    }
}
