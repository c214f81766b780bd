/*
 * Persists and queries resource status log records for a resource. Before saving, create and
 * update turn an empty reason code reference into null, and create also drops the milliseconds
 * from the record's date-time. The date-range searches, the overlap check and the downtime
 * searches pass a parameter map to named queries on the inherited data access service.
 * findPreviousRecord and findNextRecord build a window of days around a date-time and hand it to
 * findNearestRecord, which builds SQL for the current database vendor and fetches the single
 * closest row. The user date service is looked up on first use and kept in a field that these
 * methods share.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.resourcetracking.FindAggregatedDowntimeRequest;
import com.sap.me.resourcetracking.FindDowntimeRequest;
import com.sap.me.resourcetracking.FindResourceStatusLogByDatesRequest;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ResourceStatusLogDomainService 
	extends DefaultDomainService<ResourceStatusLogDO> 
	implements ResourceStatusLogDomainServiceInterface {

    /**
     * The query names and parameter keys below must match the named queries the data access
     * service runs; renaming a key here without the query breaks the lookup.
     */
    public final static String SEARCH_QUERY = "findAllResourceStatusLogByTimePeriod";
    public final static String CHECKOVERLAP_QUERY = "findOverlapResourceStatusLogForTimePeriod";
    public final static String DOWNTIME_SEARCH_QUERY = "findAllResourceStatusLogsForDowntime";
    public final static String RESOURCE_SEARCH_QUERY = "findResourceStatusLogByResource";
    public final static String RESOURCE_BO = "resourceBO";
    public final static String START_DATE_TIME = "startDateTime";
    public final static String END_DATE_TIME = "endDateTime";
    public final static String DATE_TIME = "dateTime";
    /**
     * Resource name for which creation skips integrity validation and the past-days rule falls
     * back to a default.
     */
    public final static String DEFAULT_RESOURCE = "DEFAULT";
    
    /**
     * Filled on first use by getUserDateService; read it only through that method.
     */
    private DateGlobalizationServiceInterface userDateService;
    
    
	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#createResourceStatusLog(ResourceStatusLogDO)
	 */
    public void createResourceStatusLog(ResourceStatusLogDO statusLogDO) throws BusinessException {
    	// The partition date is set only on this path, not in the create override, so callers
    	// going through create keep whatever partition date they set.
    	statusLogDO.setPartitionDate(getUserDateService().createDateTime());
    	validateReasonCode(statusLogDO);
    	
    	// The current global validation flag is saved here so the finally block can restore it
    	// even if create throws.
    	Boolean isRequiredValidation = CommonMethods.isIntegrityValidationRequired();
	    try {
	    	ResourceBOHandle handle = new ResourceBOHandle(statusLogDO.getResourceRef());
	    	// For the DEFAULT resource, integrity validation is switched off for this one insert,
	    	// likely because no real resource row backs it.
	    	if(handle.getResource().equals(DEFAULT_RESOURCE))
	    	{ 
	    		CommonMethods.setIntegrityValidationRequired(false);
	    	}
	    	
	        // The record is normalised here and then passed to super.create directly, so the
	        // reason code check in the create override does not run a second time.
	        stripMillisecondsFromDateTime(statusLogDO);
	    	super.create(statusLogDO);
	    } finally {
	    	CommonMethods.setIntegrityValidationRequired(isRequiredValidation);
	    }
    }

    /* (non-Javadoc)
     * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#updateResourceStatusLog(ResourceStatusLogDO)
     */
    public void updateResourceStatusLog(ResourceStatusLogDO statusLogDO) throws BusinessException {
        validateReasonCode(statusLogDO);
    	super.update(statusLogDO);
    }

    @Override
	public Object create(ResourceStatusLogDO statusLogDO) throws BusinessException {
    	validateReasonCode(statusLogDO);
        stripMillisecondsFromDateTime(statusLogDO);
		return super.create(statusLogDO);
	}

    /**
     * Mutates the record's own date-time in place, for example 10:15:30.750 plus -750 ms becomes
     * 10:15:30.000; a null date-time is left alone.
     */
    private void stripMillisecondsFromDateTime(ResourceStatusLogDO statusLogDO) {
        DateTimeInterface dateTime = statusLogDO.getDateTime();
        if (dateTime != null) {
            dateTime.addMilliseconds(-dateTime.getMilliseconds());
        }
    }

    @Override
    public void update(ResourceStatusLogDO statusLogDO) throws BusinessException {
    	validateReasonCode(statusLogDO);
    	super.update(statusLogDO);
    }
    
	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#findResourceStatusLog(FindResourceStatusLogByDatesRequest)
	 */
    public Collection<ResourceStatusLogDO> findResourceStatusLog(FindResourceStatusLogByDatesRequest request) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(RESOURCE_BO, request.getResourceRef());
        parameters.put(START_DATE_TIME, request.getStartDateTime());
        parameters.put(END_DATE_TIME, request.getEndDateTime());
        return dataAccessService.find(SEARCH_QUERY, parameters);
    }
    
	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#deleteResourceStatusLog(ObjectReference)
	 */
    public void deleteResourceStatusLog(ObjectReference eventRef) {
    	dataAccessService.deleteByID(eventRef.getRef());
    }

	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#isOverlap(String, DateTimeInterface, DateTimeInterface)
	 */
	public boolean isOverlap(String resourceRef, DateTimeInterface startDateTime, DateTimeInterface endDateTime) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(RESOURCE_BO, resourceRef);
        parameters.put(START_DATE_TIME, startDateTime);
        parameters.put(END_DATE_TIME, endDateTime);
        Collection<ResourceStatusLogDO> result = dataAccessService.find(CHECKOVERLAP_QUERY, parameters);

        // Any matching row counts as an overlap; the matching rule itself lives in the named
        // query.
        return !result.isEmpty();
	} 
	
	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#findPreviousRecord(String, DateTimeInterface, boolean, int)
	 */
    public ResourceStatusLogDO findPreviousRecord(String resourceRef, DateTimeInterface dateTime, boolean includeDateTime, int pastDays) {
        
    	DateTimeInterface endDateTime = dateTime;
    	// A copy is shifted so the caller's dateTime stays as passed. With pastDays 3, the window
    	// runs from dateTime minus 3 days up to dateTime, and the results are sorted newest first.
    	DateTimeInterface startDateTime = getUserDateService().createCopy(dateTime);
    	startDateTime.addDay(-pastDays);
    	return findNearestRecord(resourceRef, startDateTime, endDateTime, "DESC", includeDateTime);
    }

	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#findNextRecord(String, DateTimeInterface, boolean, int)
	 */
	public ResourceStatusLogDO findNextRecord(String resourceRef, DateTimeInterface dateTime, boolean includeDateTime, int pastDays) {
        
        DateTimeInterface startDateTime = dateTime;
        // Here pastDays counts forward. The window runs from dateTime to dateTime plus pastDays
        // days, in ascending order because of the empty order string.
        DateTimeInterface endDateTime = getUserDateService().createCopy(dateTime);
        endDateTime.addDay(pastDays);
        return findNearestRecord(resourceRef, startDateTime, endDateTime, "", includeDateTime);
	}
    
	/**
	 * Comparison for the window's start bound: inclusive when includeDateTime is true, strict
	 * otherwise.
	 */
	private String getCompareExpression(boolean includeDateTime){
	  if (includeDateTime) 
	    return ">=";
	  else
	    return ">";
	}

	/**
	 * Matching comparison for the window's end bound, so both ends of the window are either
	 * inclusive or both exclusive.
	 */
	private String getCompareExpressionBeforeRecord(boolean includeDateTime){
	  if (includeDateTime)
	    return "<=";
	  else
	    return "<";
	}
	
    /**
     * Returns the first row of RESOURCE_STATUS_LOG for the resource inside the window, ordered by
     * DATE_TIME in the given order, or null when executeQuery gives no data.
     */
    private ResourceStatusLogDO findNearestRecord(String resourceRef, DateTimeInterface startDateTime, DateTimeInterface endDateTime, String order, boolean includeDateTime) {

        DynamicQuery querySearch = DynamicQueryFactory.newInstance();
        
        String compareExpression = getCompareExpression(includeDateTime),
        	   compareExpressionBeforeRecord = getCompareExpressionBeforeRecord(includeDateTime);
        
        // These two vendors limit rows with TOP 1 in the select. The other branch wraps the query
        // in an outer select so a row limit can be applied after ORDER BY.
        if (Utils.getDBVendor().equals("HDB") ||  
        		Utils.getDBVendor().equals("SQLSERVER")){
            
        	querySearch.append("SELECT TOP 1 * FROM RESOURCE_STATUS_LOG WHERE DATE_TIME ").append(compareExpression).appendDateTime(startDateTime, true);
        } else {
          
            querySearch.append("SELECT * FROM (SELECT * FROM RESOURCE_STATUS_LOG WHERE DATE_TIME ").append(compareExpression).appendDateTime(startDateTime, true);
            
        }
        querySearch.append(" AND DATE_TIME ").append(compareExpressionBeforeRecord).appendDateTime(endDateTime, true);
        querySearch.append(" AND RESOURCE_BO = ").appendString(resourceRef);
        querySearch.append(" ORDER BY DATE_TIME ").append(order);
        // Closes the outer select and keeps only the first ordered row; ROWNUM is applied outside
        // so it counts rows after sorting.
        if(Utils.getDBVendor().equals("ORACLE")) {
            querySearch.append(") WHERE ROWNUM=1");
        }
        

        Data resultData = SystemBase.createDefaultSystemBase().executeQuery(querySearch);
        ResourceStatusLogDO resourceStatusLogDO = null;

        if (resultData != null) {
        	resourceStatusLogDO = (ResourceStatusLogDO) MapperFactory.mapToVO(resultData, ResourceStatusLogDO.class);    
        	// The mapper does not fill the id, so it is copied from the HANDLE column.
        	resourceStatusLogDO.setId(resultData.getString("HANDLE"));
        }

        return resourceStatusLogDO;
    }

	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#readResourceStatusLog(ObjectReference)
	 */
    public ResourceStatusLogDO readResourceStatusLog(ObjectReference resourceStatusLogRef) {
        return super.readById(resourceStatusLogRef.getRef());
    }
    
	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#findResourceStatusLog(FindDowntimeRequest)
	 */
	public Collection<ResourceStatusLogDO> findResourceStatusLog(FindDowntimeRequest request) throws BusinessException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put(RESOURCE_BO, request.getResourceRef());
		// The downtime query takes fromTime and toTime instead of the startDateTime and
		// endDateTime keys.
		parameters.put("fromTime", request.getStartDateTime());
		parameters.put("toTime", request.getEndDateTime());
        return dataAccessService.find(DOWNTIME_SEARCH_QUERY, parameters);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#findResourceStatusLogByResource(ObjectReference)
	 */
	public Collection<String> findResourceStatusLogByResource(ObjectReference resourceRef) throws BusinessException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put(RESOURCE_BO, resourceRef.getRef());
        // Returns only the ids of the matching logs, not full records.
        return dataAccessService.findIDs(RESOURCE_SEARCH_QUERY, parameters);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.resourcetracking.impl.ResourceStatusLogDomainServiceInterface#findResourceStatusLog(FindAggregatedDowntimeRequest)
	 */
	public Collection<ResourceStatusLogDO> findResourceStatusLog(FindAggregatedDowntimeRequest request) throws BusinessException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put(RESOURCE_BO, request.getResourceRef());
		parameters.put("fromTime", request.getStartDateTime());
		parameters.put("toTime", request.getEndDateTime());
        // Runs the same query with the same parameters as the FindDowntimeRequest overload.
        return dataAccessService.find(DOWNTIME_SEARCH_QUERY, parameters);
	}
	
    private DateGlobalizationServiceInterface getUserDateService() {
        // Looked up from the globalization service once, then reused.
        if (userDateService == null) {
            userDateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        }
        return userDateService;
    }
    
    private void validateReasonCode(ResourceStatusLogDO statusLogDO) {
        // Whatever Utils.isEmpty treats as empty is stored as null, so no blank reference is
        // persisted.
        if (Utils.isEmpty(statusLogDO.getResourceReasonCodeRef())) {
        	statusLogDO.setResourceReasonCodeRef(null);
        }
    }
}
