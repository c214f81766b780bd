/*
 * Manages resource speed loss records and calculates speed loss figures for a resource over a
 * shift. Create, update, read and delete validate their input and convert between configuration
 * beans and domain objects through the bean mapper. The checks cover date order, a start inside
 * the past limit set by a system rule, and any referenced reason code. Records are persisted
 * through the domain service. Calculation picks a simplified or detailed strategy from the
 * performance KPI system rule and caps the shift end at now; the aggregated call repeats this for
 * each shop order and operation pair found in the production log and sums the results. Each result
 * is then split into tagged speed loss, tagged and untagged minor stoppages, and the untagged
 * remainder. Most collaborators are injected through setters, while the production log and
 * operation services are looked up lazily on first need.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.InvalidSystemRuleException;
import com.sap.me.appconfig.InvalidSystemRuleValueSpecifiedException;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.production.internal.FindAllShopOrderAndOperationRequest;
import com.sap.me.production.internal.FindAllShopOrderAndOperationResponse;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteRequest;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteResponse;
import com.sap.me.production.internal.ProductionLogInternalServiceInterface;
import com.sap.me.production.internal.ShopOrderAndOperationResponse;
import com.sap.me.reasoncode.ResourceReasonCodeConfigurationServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration;
import com.sap.me.resourcetracking.CalculateAggregatedResourceSpeedLossRequest;
import com.sap.me.resourcetracking.CalculateAggregatedResourceSpeedLossResponse;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossRequest;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossResponse;
import com.sap.me.resourcetracking.DeleteResourceSpeedLossBatchRequest;
import com.sap.me.resourcetracking.FindAggregatedMinorStoppageRequest;
import com.sap.me.resourcetracking.FindAggregatedMinorStoppageResponse;
import com.sap.me.resourcetracking.FindAggregatedResourceSpeedLossRequest;
import com.sap.me.resourcetracking.FindAggregatedResourceSpeedLossResponse;
import com.sap.me.resourcetracking.FindResourceSpeedLossRequest;
import com.sap.me.resourcetracking.MinorStoppageEnum;
import com.sap.me.resourcetracking.ResourceSpeedLoss;
import com.sap.me.resourcetracking.ResourceSpeedLossConfiguration;
import com.sap.me.resourcetracking.ResourceSpeedLossKeyData;
import com.sap.me.resourcetracking.ResourceSpeedLossServiceInterface;
import com.sap.me.resourcetracking.ResourceStatusLogServiceInterface;
import com.sap.me.resourcetracking.UpdateResourceSpeedLossRequest;
import com.sap.me.resourcetracking.domain.ResourceSpeedLossDO;
import com.sap.me.resourcetracking.exception.DatesAreNotInChronologicalOrderException;
import com.sap.me.resourcetracking.exception.NoRecordFoundException;
import com.sap.me.resourcetracking.exception.SpeedLossPastLimitException;
import com.sap.me.resourcetracking.exception.StandardRateNotFoundException;
import com.sap.me.resourcetracking.impl.calculation.AbstractSpeedLossCalculationStrategy;
import com.sap.me.resourcetracking.impl.calculation.DetailedSpeedLossCalculationStrategy;
import com.sap.me.resourcetracking.impl.calculation.SimplifiedSpeedLossCalculationStrategy;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ResourceSpeedLossService implements ResourceSpeedLossServiceInterface {
    

    /**
     * Prefix a handle string must carry before its first colon for
     * findResourceSpeedLossKeyDataByHandleString to accept it.
     */
    private static final String RESOURCE_SPEED_LOSS_BO_HANDLE_HEADER = "ResourceSpeedLossBO";
    private static final String REQUEST_IS_NULL = "Request is null";
    private static final String RESOURCE_SPEED_LOSS_REF_IS_NULL = "Resource speed loss reference is null";
    /**
     * System rule holding how many days back a shift start may lie; validateDateTimeInPast parses
     * it as an integer.
     */
    private static final String ALLOWED_DOWN_LIMIT_PAST_SYSTEM_RULE = "ALLOWED_DOWN_LIMIT_PAST";
    /**
     * System rule that selects the calculation strategy, and also decides whether minor stoppages
     * are narrowed to one shop order and operation.
     */
    private static final String PERFORMANCE_KPI_CALCULATION_SYSTEM_RULE = "PERFORMANCE_KPI_CALC";
    
    /**
     * The two accepted values of the performance rule; they are compared ignoring case, so "d" and
     * "s" are accepted too.
     */
    private static final String SIMPLIFIED = "S";
    private static final String DETAILED = "D";
    
    /**
     * Column names read from each row returned by the domain service's aggregated speed loss
     * query.
     */
    private static final String RESOURCE_REASON_CODE_BO = "RESOURCE_REASON_CODE_BO";
    private static final String DURATION = "DURATION";

    /**
     * Shared source of the current time, used only to cap the shift end in
     * calculateResourceSpeedLoss.
     */
    private static final DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
    .getUserService("com.zaltero.globalization.DateGlobalizationService");

    /**
     * These five collaborators are injected through the setters below and must be set before any
     * service method runs.
     */
    private ResourceSpeedLossDomainServiceInterface domainService;
    private BeanMappingServiceInterface mapper;
    private SystemRuleServiceInterface systemRuleService;
    private ShopOrderServiceInterface shopOrderService;
    private ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService;
    /**
     * These two have no public setter; setProductionLogInternalService and setOperationService
     * resolve them from the ServiceLocator on first use.
     */
    private ProductionLogInternalServiceInterface productionLogInternalService;
    private OperationConfigurationServiceInterface operationService;
    

    public ResourceSpeedLossConfiguration createResourceSpeedLoss(ResourceSpeedLossConfiguration request)
            throws BusinessException, DatesAreNotInChronologicalOrderException, SpeedLossPastLimitException {
        if (request == null)
            throw new BusinessRuntimeException(REQUEST_IS_NULL);
        // The past-limit check runs before any lookup, so a start older than the configured number
        // of days fails fast with SpeedLossPastLimitException.
        if (!validateDateTimeInPast(request.getShiftStartDateTime()))
            throw new SpeedLossPastLimitException();

        // The returned shop order is discarded; creation stops here only if the call itself
        // raises.
        shopOrderService.findShopOrder(new ObjectReference(request.getShopOrderRef()));
        validateStartEndDateTime(request.getShiftStartDateTime(), request.getShiftEndDateTime());

        ResourceSpeedLossDO resourceSpeedLossDO = new ResourceSpeedLossDO();
        // A reason code is optional, but when given it must resolve to a configuration that has a
        // ref; otherwise NoRecordFoundException carries the given ref.
        if (!Utils.isEmpty(request.getResourceReasonCodeRef())) {
            ObjectReference ref = new ObjectReference(request.getResourceReasonCodeRef());
            ResourceReasonCodeFullConfiguration rrc = resourceReasonCodeService.findResourceReasonCodeConfigurationByRef(ref);
            if (rrc == null || rrc.getRef() == null)
                throw new NoRecordFoundException(request.getResourceReasonCodeRef());
        }
        mapper.map(request, resourceSpeedLossDO, new BeanMapperFlag[0]);
        // The domain service assigns the key, and its return value is taken as the new record's
        // ref string.
        String id = (String) domainService.create(resourceSpeedLossDO);

        // The result is mapped from the request, not from the stored domain object, so only the
        // ref comes back from persistence.
        ResourceSpeedLossConfiguration resultConfig = new ResourceSpeedLossConfiguration();
        mapper.map(request, resultConfig, new BeanMapperFlag[0]);
        resultConfig.setRef(id);
        return resultConfig;
    }

    /**
     * Only duration and reason code are changed on the stored record; every other field keeps its
     * stored value.
     */
    public ResourceSpeedLossConfiguration updateResourceSpeedLoss(UpdateResourceSpeedLossRequest request) throws BusinessException, NoRecordFoundException {
        if (request == null)
            throw new BusinessRuntimeException(REQUEST_IS_NULL);

        // A null from readById means no record; an ObjectNotFoundException from this call is not
        // caught here and propagates unchanged.
        ResourceSpeedLossDO existingResourceSpeedLossDO = domainService.readById(request.getRef());
        if (existingResourceSpeedLossDO == null)
            throw new NoRecordFoundException(request.getRef());

        if (!Utils.isEmpty(request.getResourceReasonCodeRef())) {
            ObjectReference ref = new ObjectReference(request.getResourceReasonCodeRef());
            ResourceReasonCodeFullConfiguration rrc = resourceReasonCodeService.findResourceReasonCodeConfigurationByRef(ref);
            if (rrc == null || rrc.getRef() == null)
                throw new NoRecordFoundException(request.getResourceReasonCodeRef());
        }

        existingResourceSpeedLossDO.setDuration(request.getDuration());
        // The reason code ref is written as given, so a null or empty value replaces any previous
        // reason code.
        existingResourceSpeedLossDO.setResourceReasonCodeRef(request.getResourceReasonCodeRef());
        domainService.update(existingResourceSpeedLossDO);
        ResourceSpeedLossConfiguration cfg = new ResourceSpeedLossConfiguration();
        // Unlike create, the result is mapped from the updated domain object, so it reflects the
        // stored fields.
        mapper.map(existingResourceSpeedLossDO, cfg, new BeanMapperFlag[0]);
        return cfg;
    }

    public void deleteResourceSpeedLoss(ObjectReference resourceSpeedLossRef) throws BusinessException,
            NoRecordFoundException {

        if (resourceSpeedLossRef == null)
            throw new BusinessRuntimeException(RESOURCE_SPEED_LOSS_REF_IS_NULL);
        
        ResourceSpeedLossDO speedLossToBeDeleted;
        // A thrown ObjectNotFoundException and a null read both end as NoRecordFoundException
        // carrying the ref, so callers see one failure type for a missing record.
        try {            
            speedLossToBeDeleted = domainService.readById(resourceSpeedLossRef.getRef());
        }
        catch (ObjectNotFoundException e) {
            Utils.errorMsg("Specified resource speed loss does not exist in DB", e);
            throw new NoRecordFoundException(resourceSpeedLossRef.getRef());
        }
        if (speedLossToBeDeleted == null)
            throw new NoRecordFoundException(resourceSpeedLossRef.getRef());
        domainService.delete(speedLossToBeDeleted);
    }

    public void deleteResourceSpeedLossBatch(DeleteResourceSpeedLossBatchRequest request) {
        // The ref list goes straight to the domain batch delete; no per-record read or
        // NoRecordFoundException happens here, unlike in deleteResourceSpeedLoss.
        domainService.deleteBatch(request.getResourceSpeedLossRefs());
    }

    public ResourceSpeedLossConfiguration readResourceSpeedLoss(ObjectReference resourceSpeedLossRef)
            throws BusinessException, NoRecordFoundException {

        if (resourceSpeedLossRef == null)
            throw new BusinessRuntimeException(RESOURCE_SPEED_LOSS_REF_IS_NULL);     
        
        ResourceSpeedLossDO resultDO;
        // Same missing-record handling as deleteResourceSpeedLoss; a found record is mapped into a
        // new configuration bean.
        try {
            resultDO = domainService.readById(resourceSpeedLossRef.getRef());
        }
        catch (ObjectNotFoundException e) {
            Utils.errorMsg("Cannot read resource speed loss from DB", e);
            throw new NoRecordFoundException(resourceSpeedLossRef.getRef());
        }
        if (resultDO == null)
            throw new NoRecordFoundException(resourceSpeedLossRef.getRef());
        ResourceSpeedLossConfiguration resultConfig = new ResourceSpeedLossConfiguration();
        mapper.map(resultDO, resultConfig, new BeanMapperFlag[0]);
        return resultConfig;
    }

    public ResourceSpeedLossKeyData findResourceSpeedLossKeyDataByRef(ObjectReference resourceSpeedLossRef) {
        if (resourceSpeedLossRef == null) {
            throw new BusinessRuntimeException(RESOURCE_SPEED_LOSS_REF_IS_NULL);
        }
        // Parses the handle text rather than reading the database, so a well-formed ref yields key
        // data whether or not the record exists.
        return findResourceSpeedLossKeyDataByHandleString(resourceSpeedLossRef.getRef());
    }

    public CalculateResourceSpeedLossResponse calculateResourceSpeedLoss(CalculateResourceSpeedLossRequest request)
    		throws BusinessException, DatesAreNotInChronologicalOrderException, StandardRateNotFoundException {
    	
        // Taken once, before validation, and used only to cap the shift end.
        DateTimeInterface currentDateTime = dateTimeService.createDateTime();
    	if(request == null) 
            throw new BusinessRuntimeException(REQUEST_IS_NULL);
    	
    	// Order is checked on the dates as passed, before the end is capped. Example: start 08:00,
    	// end 16:00 and now 12:00 pass the check and calculate over 08:00 to 12:00. The request
    	// object itself is changed by the cap.
    	validateStartEndDateTime(request.getShiftStartDateTime(), request.getShiftEndDateTime());
    	if(request.getShiftEndDateTime().isAfter(currentDateTime))
    	    request.setShiftEndDateTime(currentDateTime);
    	
        // A new strategy is chosen on every call from the performance KPI rule, so a rule change
        // takes effect on the next calculation.
        AbstractSpeedLossCalculationStrategy strategy = getSelectedStrategy();
        return strategy.calculateSpeedLoss(request);
    }

    @Override
    public CalculateAggregatedResourceSpeedLossResponse calculateAggregatedSpeedLoss(CalculateAggregatedResourceSpeedLossRequest request) throws BusinessException {

        // The multi-pair path runs when either the shop order or the operation is missing; only
        // with both given is the single pair calculated directly.
        if (Utils.isEmpty(request.getShopOrderRef()) || Utils.isEmpty(request.getOperationRef())) {
            FindAllShopOrderAndOperationResponse shopOrdersAndOperationResponse = findAllActiveOperationsAndShopOrders(request);
            List<ShopOrderAndOperationResponse> shopOrderAndOperationRefList = shopOrdersAndOperationResponse.getShopOrderAndOperationResponseList();
            
            // With no pairs in the production log, the zero-filled response is returned; this also
            // keeps the later division by the pair count away from zero.
            if (shopOrderAndOperationRefList.isEmpty()) {
              return emptyAggregatedCalculationResponse();
            }
            
            BigDecimal totalReportedQty = BigDecimal.ZERO;
            BigDecimal totalReportedQtyLost = BigDecimal.ZERO;
            BigDecimal totalReportedQtyCompleted = BigDecimal.ZERO;
            BigDecimal totalExpectedQty = BigDecimal.ZERO;
            BigDecimal totalPerformance = BigDecimal.ZERO;
            long totalNetProductionTime = 0;
            long totalCalculatedSpeedLossDuration = 0;
            long totalUntaggedSpeedLossDuration = 0;
            int numberOfIterations = 0;

            List<ResourceSpeedLoss> speedLossList = new ArrayList<ResourceSpeedLoss>();
            for (ShopOrderAndOperationResponse shopOrderAndOperationRef : shopOrderAndOperationRefList) {
                // Each pair gets its own request with copied shift dates. The end cap inside
                // calculateResourceSpeedLoss then changes only that request, so
                // setMinorStoppagesAndCalculateUntaggedSpeedLoss below still reads the caller's
                // uncapped shift window.
                CalculateResourceSpeedLossRequest speedLossCalcRequest = new CalculateResourceSpeedLossRequest();
                speedLossCalcRequest.setShiftStartDateTime(request.getShiftStartDateTime().createCopy());
                speedLossCalcRequest.setShiftEndDateTime(request.getShiftEndDateTime().createCopy());
                speedLossCalcRequest.setResourceRef(request.getResourceRef());
                speedLossCalcRequest.setShopOrderRef(shopOrderAndOperationRef.getShopOrderRef());
                speedLossCalcRequest.setOperationRef(shopOrderAndOperationRef.getOperationRef());
                CalculateResourceSpeedLossResponse currentResponse = calculateResourceSpeedLoss(speedLossCalcRequest);
                
                ResourceSpeedLoss speedLoss = new ResourceSpeedLoss();
                mapper.map(currentResponse, speedLoss, new BeanMapperFlag[0]);
                speedLoss.setShopOrderRef(shopOrderAndOperationRef.getShopOrderRef());
                speedLoss.setOperationRef(shopOrderAndOperationRef.getOperationRef());
                // The calculated speed loss and the refs must be on speedLoss before the next two
                // calls. Both calls read the refs, and the untagged calculation subtracts tagged
                // time and minor stoppages from that speed loss.
                speedLoss.setCalculatedResourceSpeedLoss(currentResponse.getResourceSpeedLoss());
                setOperationAndShopOrderName(speedLoss);
                setMinorStoppagesAndCalculateUntaggedSpeedLoss(request, speedLoss);
                speedLossList.add(speedLoss);
                
                numberOfIterations++;
                // Quantities, net production time and the two speed loss durations are plain sums
                // across pairs; performance is summed here only so it can be averaged after the
                // loop.
                totalReportedQty = totalReportedQty.add(currentResponse.getReportedQty());
                totalReportedQtyLost = totalReportedQtyLost.add(currentResponse.getReportedQtyLost());
                totalReportedQtyCompleted = totalReportedQtyCompleted.add(currentResponse.getReportedQtyCompleted());
                totalExpectedQty = totalExpectedQty.add(currentResponse.getExpectedQty());
                totalPerformance = totalPerformance.add(currentResponse.getResourcePerformance());
                totalNetProductionTime += currentResponse.getNetProductionTime();
                totalCalculatedSpeedLossDuration += speedLoss.getCalculatedResourceSpeedLoss();
                totalUntaggedSpeedLossDuration += speedLoss.getUntaggedResourceSpeedLoss();
            }
            
            // Unweighted mean of the pair performances, kept at the scale of the sum. Example:
            // 0.85 and 0.90 sum to 1.75, and 1.75 / 2 = 0.875 rounds HALF_UP at scale 2 to 0.88.
            totalPerformance = totalPerformance.divide(new BigDecimal(numberOfIterations), RoundingMode.HALF_UP);

            CalculateAggregatedResourceSpeedLossResponse aggregatedCalculation = new CalculateAggregatedResourceSpeedLossResponse();
            aggregatedCalculation.setResourceSpeedLossList(speedLossList);
            aggregatedCalculation.setReportedQty(totalReportedQty);
            aggregatedCalculation.setReportedQtyLost(totalReportedQtyLost);
            aggregatedCalculation.setReportedQtyCompleted(totalReportedQtyCompleted);
            aggregatedCalculation.setExpectedQty(totalExpectedQty);
            aggregatedCalculation.setOverallResourcePerformance(totalPerformance);
            aggregatedCalculation.setNetProductionTime(totalNetProductionTime);
            aggregatedCalculation.setOverallCalculatedResourceSpeedLoss(totalCalculatedSpeedLossDuration);
            aggregatedCalculation.setOverallUntaggedResourceSpeedLoss(totalUntaggedSpeedLossDuration);
            
            return aggregatedCalculation;
        }

        // non aggregate case
        CalculateResourceSpeedLossRequest singleCalcRequest = new CalculateResourceSpeedLossRequest();
        // The request is mapped into a calculation request, so its shop order, operation, resource
        // and shift pass through; any cap on the end changes only this copy.
        mapper.map(request, singleCalcRequest, new BeanMapperFlag[0]);
        CalculateResourceSpeedLossResponse singleResponse = calculateResourceSpeedLoss(singleCalcRequest);
        
        ResourceSpeedLoss speedLoss = new ResourceSpeedLoss();
        mapper.map(singleResponse, speedLoss, new BeanMapperFlag[0]);
        speedLoss.setShopOrderRef(request.getShopOrderRef());
        speedLoss.setOperationRef(request.getOperationRef());
        speedLoss.setCalculatedResourceSpeedLoss(singleResponse.getResourceSpeedLoss());
        setOperationAndShopOrderName(speedLoss);
        setMinorStoppagesAndCalculateUntaggedSpeedLoss(request, speedLoss);

        CalculateAggregatedResourceSpeedLossResponse aggregatedCalculation = new CalculateAggregatedResourceSpeedLossResponse();
        // The single result is wrapped in an immutable one-element list so callers read both paths
        // alike, and the totals equal that one pair's values.
        aggregatedCalculation.setResourceSpeedLossList(Collections.singletonList(speedLoss));
        aggregatedCalculation.setExpectedQty(singleResponse.getExpectedQty());
        aggregatedCalculation.setNetProductionTime(singleResponse.getNetProductionTime());
        aggregatedCalculation.setReportedQty(singleResponse.getReportedQty());
        aggregatedCalculation.setReportedQtyLost(singleResponse.getReportedQtyLost());
        aggregatedCalculation.setReportedQtyCompleted(singleResponse.getReportedQtyCompleted());
        aggregatedCalculation.setOverallResourcePerformance(singleResponse.getResourcePerformance());
        aggregatedCalculation.setOverallCalculatedResourceSpeedLoss(speedLoss.getCalculatedResourceSpeedLoss());
        aggregatedCalculation.setOverallUntaggedResourceSpeedLoss(speedLoss.getUntaggedResourceSpeedLoss());
        return aggregatedCalculation;
    }

    /**
     * Returns an empty list, never null, when the domain query finds no rows. Rows with a null
     * reason code ref are kept as they are; getTaggedSpeedLoss skips them.
     */
    public List<FindAggregatedResourceSpeedLossResponse> findAggregatedResourceSpeedLoss(FindAggregatedResourceSpeedLossRequest request) {
        if(request == null) 
            throw new BusinessRuntimeException(REQUEST_IS_NULL);

        Data aggregatedSpeedLosses = domainService.findAggregatedResourceSpeedLosses(request);
        List<FindAggregatedResourceSpeedLossResponse> resourceSpeedLossResponses = new ArrayList<FindAggregatedResourceSpeedLossResponse>();
        
        if (aggregatedSpeedLosses == null || aggregatedSpeedLosses.size() == 0) {
        	return resourceSpeedLossResponses;
        }
        
        for (Data row: aggregatedSpeedLosses) {
            FindAggregatedResourceSpeedLossResponse resourceSpeedLossResponse = new FindAggregatedResourceSpeedLossResponse();
            resourceSpeedLossResponse.setResourceReasonCodeRef(row.getString(RESOURCE_REASON_CODE_BO));
            resourceSpeedLossResponse.setDuration(row.getBigDecimal(DURATION));
            resourceSpeedLossResponses.add(resourceSpeedLossResponse);
         }
        return resourceSpeedLossResponses;
     }

    public List<ResourceSpeedLossConfiguration> findResourceSpeedLoss(FindResourceSpeedLossRequest request) throws BusinessException {
        if (request == null)
            throw new BusinessRuntimeException(REQUEST_IS_NULL);

        ResourceSpeedLossDO example = new ResourceSpeedLossDO();
        mapper.map(request, example, new BeanMapperFlag[0]);
        // A null collection from the domain service is returned as null, not as an empty list.
        Collection<ResourceSpeedLossDO> speedLossDOCollection = domainService.readByExample(example, new DomainFilterType[0]);
        if (speedLossDOCollection == null)
            return null;
        List<ResourceSpeedLossConfiguration> speedLossConfigurations = new ArrayList<ResourceSpeedLossConfiguration>();
        mapper.mapCollection(speedLossDOCollection, speedLossConfigurations, ResourceSpeedLossConfiguration.class, new BeanMapperFlag[0]);

        // process reason code descriptions
        for(ResourceSpeedLossConfiguration configuration : speedLossConfigurations) {
            // One description lookup runs for each configuration that has a reason code ref.
            setReasonCodeDescription(configuration);
        }
        return speedLossConfigurations;
    }

    /**
     * The caller must already have set the calculated speed loss and the shop order and operation
     * refs on speedLoss, since all three feed the lookups and the subtraction below.
     */
    void setMinorStoppagesAndCalculateUntaggedSpeedLoss(CalculateAggregatedResourceSpeedLossRequest request, ResourceSpeedLoss speedLoss) throws BusinessException {
        // Makes sure the lazily resolved production log service exists before
        // findFirstStartAndLastComplete uses it.
        setProductionLogInternalService();
        String resourceRef = request.getResourceRef();

        // Tagged speed loss is read over the request's full shift window. The minor stoppages
        // below use the narrower window from the first SFC start to the last SFC completion.
        long taggedSpeedLossDuration = getTaggedSpeedLoss(speedLoss, resourceRef, request.getShiftStartDateTime(), request.getShiftEndDateTime());

        // untagged speed loss calculation
        // untaggedSpeedLoss = totalSpeedLoss - (untaggedMinorStoppage + taggedMinorStoppage + taggedSpeedLoss)
        FindFirstStartAndLastCompleteRequest findFirstStartAndLastCompleteRequest = new FindFirstStartAndLastCompleteRequest();
        findFirstStartAndLastCompleteRequest.setStartDateTime(request.getShiftStartDateTime());
        findFirstStartAndLastCompleteRequest.setDateTime(request.getShiftEndDateTime());
        // Resource and operation are passed as parsed handle parts (resource name, operation name
        // and revision), while the shop order goes as a ref.
        ResourceBOHandle resourceHandle = new ResourceBOHandle(resourceRef);
        findFirstStartAndLastCompleteRequest.setResource(resourceHandle.getResource());
        findFirstStartAndLastCompleteRequest.setShopOrderRef(speedLoss.getShopOrderRef());
        OperationBOHandle operationHandle = new OperationBOHandle(speedLoss.getOperationRef());
        findFirstStartAndLastCompleteRequest.setOperation(operationHandle.getOperation());
        findFirstStartAndLastCompleteRequest.setOperationRevision(operationHandle.getRevision());
        FindFirstStartAndLastCompleteResponse firstStartAndLastComplete = productionLogInternalService.findFirstStartAndLastComplete(findFirstStartAndLastCompleteRequest);
        setMinorStoppagesAffectingPerformanceToSpeedLoss(resourceRef, speedLoss, firstStartAndLastComplete.getFirstSFCStartedDateTime(),
            firstStartAndLastComplete.getLastSFCCompletedDateTime());

        // Example: calculated 600, untagged minor stoppages 120, tagged minor stoppages 60 and
        // tagged speed loss 180 give 600 - (120 + 60 + 180) = 240 untagged speed loss.
        long untaggedSpeedLoss = speedLoss.getCalculatedResourceSpeedLoss()
            - (speedLoss.getUntaggedMinorStoppagesDuration() + speedLoss.getTaggedMinorStoppagesDuration() + taggedSpeedLossDuration);
        speedLoss.setUntaggedResourceSpeedLoss(untaggedSpeedLoss);
    }

    /**
     * Names come from parsing the refs; only the operation description needs a service call, made
     * through the lazily resolved operation service. An empty ref leaves its matching fields
     * unset.
     */
    void setOperationAndShopOrderName(ResourceSpeedLoss speedLoss) throws BusinessException {
        if (!Utils.isEmpty(speedLoss.getOperationRef())) {
            OperationBOHandle opHandle = new OperationBOHandle(speedLoss.getOperationRef());
            speedLoss.setOperationName(opHandle.getOperation());

            setOperationService();
            OperationExtendedConfiguration operationConfig = operationService.findOperationConfigurationByRef(new ObjectReference(opHandle.getValue()));
            speedLoss.setOperationDescription(operationConfig.getDescription());
        }
        if (!Utils.isEmpty(speedLoss.getShopOrderRef())) {
            ShopOrderBOHandle soHandle = new ShopOrderBOHandle(speedLoss.getShopOrderRef());
            speedLoss.setShopOrderName(soHandle.getShopOrder());
        }
    }

    /**
     * Sums the durations of reported speed loss rows that carry a reason code ref, each cut to a
     * whole number by longValue before adding. Example: rows (reasonA, 120.7), (null, 300) and
     * (reasonB, 60) give 120 + 60 = 180.
     */
    private long getTaggedSpeedLoss(ResourceSpeedLoss speedLoss, String resourceRef, DateTimeInterface startDT, DateTimeInterface endDT)
            throws BusinessException {
        FindAggregatedResourceSpeedLossRequest findSpeedLossRequest = new FindAggregatedResourceSpeedLossRequest();
        findSpeedLossRequest.setOperationRef(speedLoss.getOperationRef());
        findSpeedLossRequest.setResourceRef(resourceRef);
        findSpeedLossRequest.setShopOrderRef(speedLoss.getShopOrderRef());
        findSpeedLossRequest.setShiftStartDateTime(startDT.createCopy());
        findSpeedLossRequest.setShiftEndDateTime(endDT.createCopy());

        List<FindAggregatedResourceSpeedLossResponse> reportedSpeedLossList = findAggregatedResourceSpeedLoss(findSpeedLossRequest);

        long taggedSpeedLossTotalDuration = 0;
        // iterate to get tagged speed loss total presence
        for (FindAggregatedResourceSpeedLossResponse speedLossResponse : reportedSpeedLossList) {
            if (speedLossResponse.getResourceReasonCodeRef() == null) {
                continue;
            }
            taggedSpeedLossTotalDuration += speedLossResponse.getDuration().longValue();
        }
        
        return taggedSpeedLossTotalDuration;
    }

    /**
     * Fills both minor stoppage totals on speedLoss, counting only stoppages of the PERFORMANCE
     * kind for the resource in the given window.
     */
    private void setMinorStoppagesAffectingPerformanceToSpeedLoss(String resourceRef, ResourceSpeedLoss speedLoss, DateTimeInterface startDateTime,
            DateTimeInterface endDateTime) throws BusinessException {

        FindAggregatedMinorStoppageRequest findMinorStoppageRequest = new FindAggregatedMinorStoppageRequest();
        findMinorStoppageRequest.setStartDateTime(startDateTime);
        findMinorStoppageRequest.setEndDateTime(endDateTime);
        findMinorStoppageRequest.setResourceRef(resourceRef);
        findMinorStoppageRequest.setMinorStoppage(MinorStoppageEnum.PERFORMANCE);

        FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest(PERFORMANCE_KPI_CALCULATION_SYSTEM_RULE);
        Object systemRuleSetting = systemRuleService.findSystemRuleSetting(request).getSetting();
        // With the detailed rule the query is narrowed to this pair's shop order and operation.
        // With the simplified rule or no setting, every such stoppage of the resource in the
        // window counts; unlike getSelectedStrategy, a null setting is no error here.
        if (systemRuleSetting != null && DETAILED.equalsIgnoreCase(systemRuleSetting.toString())) {
            findMinorStoppageRequest.setOperationRef(speedLoss.getOperationRef());
            findMinorStoppageRequest.setShopOrderRef(speedLoss.getShopOrderRef());
        }

        // Looked up on every call rather than kept in a field.
        ResourceStatusLogServiceInterface resourceStatusLogService = (ResourceStatusLogServiceInterface) ServiceLocator.getService(
            "com.sap.me.resourcetracking", "ResourceStatusLogService");

        List<FindAggregatedMinorStoppageResponse> minorStoppagesList = resourceStatusLogService.findAggregatedMinorStoppage(findMinorStoppageRequest);

        long untaggedDuration = 0;
        long taggedDuration = 0;
        // An empty result sets both totals to zero, the same values the loop would leave.
        if (minorStoppagesList.isEmpty()) {
            speedLoss.setUntaggedMinorStoppagesDuration(untaggedDuration);
            speedLoss.setTaggedMinorStoppagesDuration(taggedDuration);
            return;
        }

        for (FindAggregatedMinorStoppageResponse ms : minorStoppagesList) {
            // sum untagged minor stoppages presence
            long duration = ms.getDuration().longValue();
            // A null or empty reason code ref means untagged; any other ref counts as tagged.
            // Example: (empty, 30), (reasonA, 45) and (null, 15) give untagged 45 and tagged 45.
            if (StringUtils.isEmpty(ms.getResourceReasonCodeRef())) {
                untaggedDuration += duration;
            }
            else {
                // sum tagged minor stoppages presence
                taggedDuration += duration;
            }
        }

        speedLoss.setUntaggedMinorStoppagesDuration(untaggedDuration);
        speedLoss.setTaggedMinorStoppagesDuration(taggedDuration);
    }

    /**
     * Every quantity and duration is zero and the list is Collections.emptyList, which throws
     * UnsupportedOperationException if a caller tries to add to it.
     */
    CalculateAggregatedResourceSpeedLossResponse emptyAggregatedCalculationResponse() {
        CalculateAggregatedResourceSpeedLossResponse aggregatedCalculation = new CalculateAggregatedResourceSpeedLossResponse();
        aggregatedCalculation.setExpectedQty(BigDecimal.ZERO);
        aggregatedCalculation.setNetProductionTime(0L);
        aggregatedCalculation.setReportedQty(BigDecimal.ZERO);
        aggregatedCalculation.setReportedQtyLost(BigDecimal.ZERO);
        aggregatedCalculation.setReportedQtyCompleted(BigDecimal.ZERO);
        aggregatedCalculation.setOverallResourcePerformance(BigDecimal.ZERO);
        aggregatedCalculation.setResourceSpeedLossList(Collections.<ResourceSpeedLoss>emptyList());
        aggregatedCalculation.setOverallUntaggedResourceSpeedLoss(0L);
        aggregatedCalculation.setOverallCalculatedResourceSpeedLoss(0L);
        return aggregatedCalculation;
    }

    /**
     * Passes the shop order and operation refs as the request holds them, one of which is empty on
     * this path, together with the resource and shift window.
     */
    FindAllShopOrderAndOperationResponse findAllActiveOperationsAndShopOrders(CalculateAggregatedResourceSpeedLossRequest request) {
        FindAllShopOrderAndOperationRequest productionLogRequest = new FindAllShopOrderAndOperationRequest();
        productionLogRequest.setResourceRef(request.getResourceRef());
        productionLogRequest.setStartDateTime(request.getShiftStartDateTime());
        productionLogRequest.setDateTime(request.getShiftEndDateTime());
        productionLogRequest.setShopOrderRef(request.getShopOrderRef());
        productionLogRequest.setOperationRef(request.getOperationRef());
        setProductionLogInternalService();
        FindAllShopOrderAndOperationResponse shopOrdersAndOperationResponse = productionLogInternalService
                .findAllShopOrderAndOperationRequest(productionLogRequest);
        return shopOrdersAndOperationResponse;
    }

    /**
     * Returns a new strategy instance per call. A null setting is logged and raises
     * InvalidSystemRuleException. Any value other than D or S, in either letter case, raises
     * InvalidSystemRuleValueSpecifiedException.
     */
    AbstractSpeedLossCalculationStrategy getSelectedStrategy() throws BusinessException {
        FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
        request.setRuleName(PERFORMANCE_KPI_CALCULATION_SYSTEM_RULE);
        Object systemRuleSetting = systemRuleService.findSystemRuleSetting(request).getSetting();
        if (systemRuleSetting == null) {
            Utils.errorMsg("Reload initial data to update system rules");
            throw new InvalidSystemRuleException(PERFORMANCE_KPI_CALCULATION_SYSTEM_RULE);
        }
        else {
            if (DETAILED.equalsIgnoreCase(systemRuleSetting.toString())) {
                return new DetailedSpeedLossCalculationStrategy();
            }
            else if (SIMPLIFIED.equalsIgnoreCase(systemRuleSetting.toString())) {
                return new SimplifiedSpeedLossCalculationStrategy();
            }
            else {
                // only "D" and "S" are accepted values for the system rule
                throw new InvalidSystemRuleValueSpecifiedException(PERFORMANCE_KPI_CALCULATION_SYSTEM_RULE, null);
            }
        }
    }

    /**
     * Example: "ResourceSpeedLossBO:42" gives key id 42. Fewer than two colon-separated parts
     * raise BusinessRuntimeException, another prefix raises ClassCastException, and a non-numeric
     * second part raises NumberFormatException from BigDecimal. Parts after the second are
     * ignored.
     */
    ResourceSpeedLossKeyData findResourceSpeedLossKeyDataByHandleString(String ref) {
        String[] parsingErrors = new String[] { "Handle type", "KeyId" };
        String[] result = ref.split(":");
        if (result.length < parsingErrors.length) {
            throw new BusinessRuntimeException("Cannot parse handle");
        }

        if (!RESOURCE_SPEED_LOSS_BO_HANDLE_HEADER.equals(result[0])) {
            throw new ClassCastException(ref);
        }

        ResourceSpeedLossKeyData keyData = new ResourceSpeedLossKeyData();
        keyData.setRef(ref);
        keyData.setKeyId(new BigDecimal(result[1]));
        return keyData;
    }

    /**
     * A null date passes. Otherwise the rule value is parsed as whole days, and the date must lie
     * strictly after now minus that many days. Example: rule 7 with now at noon on the 10th gives
     * a limit of noon on the 3rd, so 11:00 on the 3rd fails. A non-integer rule value raises
     * NumberFormatException.
     */
    boolean validateDateTimeInPast(DateTimeInterface dateTime) throws BusinessException {
        if (dateTime == null) 
            return true;
        FindSystemRuleSettingRequest findSystemRuleAllowedLimitPast = new FindSystemRuleSettingRequest(ALLOWED_DOWN_LIMIT_PAST_SYSTEM_RULE);
        Object configuredValue = systemRuleService.findSystemRuleSetting(findSystemRuleAllowedLimitPast).getSetting();
        if (configuredValue == null) {
            throw new InvalidSystemRuleException(ALLOWED_DOWN_LIMIT_PAST_SYSTEM_RULE);
        }
        Integer configLimit = Integer.parseInt(configuredValue.toString());
        // Now comes from the helper's user date service here, not from the static dateTimeService.
        DateTimeInterface currentDateTime = ResourceStatusLogServiceHelper.getUserDateService().createDateTime();
        currentDateTime.addDay(-configLimit);
        return currentDateTime.isBefore(dateTime);
    }

    void validateStartEndDateTime(DateTimeInterface startDateTime, DateTimeInterface endDateTime) throws DatesAreNotInChronologicalOrderException {
        // An end equal to the start fails too, because the end must be strictly after the start.
        if (!endDateTime.isAfter(startDateTime)) {
            throw new DatesAreNotInChronologicalOrderException();
        }
    }

    private void setReasonCodeDescription(ResourceSpeedLossConfiguration configuration) throws BusinessException {
        // Configurations without a reason code ref keep no description.
        if (configuration.getResourceReasonCodeRef() != null) {
            String description = resourceReasonCodeService.findResourceReasonCodeDescriptionByRef(new ObjectReference(configuration.getResourceReasonCodeRef()));
            configuration.setResourceReasonCodeDesc(description);
        }
    }

    // --------------------------------------------------------------------------------
    // Dependency injection methods (getters and setters)
    // --------------------------------------------------------------------------------

    public void setDomainService(ResourceSpeedLossDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    public void setMappingService(BeanMappingServiceInterface mapper) {
        this.mapper = mapper;
    }

    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
        this.shopOrderService = shopOrderService;
    }

    public ResourceReasonCodeConfigurationServiceInterface getResourceReasonCodeService() {
        return resourceReasonCodeService;
    }

    public void setResourceReasonCodeService(ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService) {
        this.resourceReasonCodeService = resourceReasonCodeService;
    }
    
    /**
     * Fetches the production log service only on first use. Callers must invoke this before
     * touching productionLogInternalService, as setMinorStoppagesAndCalculateUntaggedSpeedLoss and
     * findAllActiveOperationsAndShopOrders do.
     */
    void setProductionLogInternalService() {
        if (this.productionLogInternalService == null) {
            this.productionLogInternalService = (ProductionLogInternalServiceInterface) ServiceLocator.getService("com.sap.me.production",
                "ProductionLogInternalService");
        }
    }

    /**
     * Same lazy lookup for the operation service, which only setOperationAndShopOrderName uses.
     */
    void setOperationService() {
        if (this.operationService == null)
            this.operationService = (OperationConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition",
                "OperationConfigurationService");
    }
}
