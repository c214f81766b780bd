package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.InvalidSystemRuleException;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.resourcetracking.domain.RecordTypeEnum;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Helper methods for the resource status log services.
 */
public final class ResourceStatusLogServiceHelper {

    /**
     * The Constant TIMEELEMENTTYPE_PREFIX
     */
    static final String TIMEELEMENTTYPE_PREFIX = "TimeElementTypeBO:";
    
    /**
     * The Constant TIMEELEMENTTYPE_PRODUCTIVE
     */
    static final String TIMEELEMENTTYPE_PRODUCTIVE = "PRODUCTIVE";

    /**
     * The Constant TIMEELEMENTTYPE_SCHED_DOWN
     */
    public static final String TIMEELEMENTTYPE_SCHED_DOWN = "SCHED_DOWN";

    /**
     * The Constant TIMEELEMENTTYPE_UNSCD_DOWN
     */
    public static final String TIMEELEMENTTYPE_UNSCD_DOWN = "UNSCD_DOWN";

    /**
     * The Constant TIMEELEMENTTYPE_UNKNOWN
     */
    public static final String TIMEELEMENTTYPE_UNKNOWN = "NOT_APPL";

    /**
     * The Constant TIMEELEMENTTYPE_SPEEDLOSS
     */
    public static final String TIMEELEMENTTYPE_SPEEDLOSS = "SPEED_LOSS";

    /**
     * The Constant DEFAULT_DOWN_LIMIT_PAST
     */
    public static final String DEFAULT_DOWN_LIMIT_PAST = "1";

    /**
     * The Constant for system rule setting - ALLOWED_DOWN_LIMIT_PAST
     */
    private static final String ALLOWED_DOWN_LIMIT_PAST = "ALLOWED_DOWN_LIMIT_PAST";

    /**
     * The number user service
     */
    private static NumberGlobalizationServiceInterface numberUsrService;
    
    /**
     * The user date service
     */
    private static DateGlobalizationServiceInterface userDateService;

	/**
	 * Hided Utility Constructor.
	 */
    private ResourceStatusLogServiceHelper() {
    }

    /**
     * Used to retrieve the allowed past down limit from system rule
     * 
     * @param systemRuleService
     *          The system rule service interface
     * @return The past limit for allowed down
     */
    public static int getAllowedDownLimitPast(SystemRuleServiceInterface systemRuleService, String resourceRef) throws BusinessException {

        int result;
        FindSystemRuleSettingRequest findSystemRuleAllowedLimitPast = new FindSystemRuleSettingRequest(ALLOWED_DOWN_LIMIT_PAST);
        Object configuredValue = systemRuleService.findSystemRuleSetting(findSystemRuleAllowedLimitPast).getSetting();
        ResourceBOHandle resHandle = new ResourceBOHandle(resourceRef);
        // When the ALLOWED_DOWN_LIMIT_PAST rule has no setting, only the DEFAULT resource falls
        // back to DEFAULT_DOWN_LIMIT_PAST. Any other resource gets an InvalidSystemRuleException.
        if(configuredValue==null && ResourceStatusLogDomainService.DEFAULT_RESOURCE.equals(resHandle.getResource()))
        {
        	configuredValue = new String(DEFAULT_DOWN_LIMIT_PAST);
        } else if (configuredValue == null) {
        	throw new InvalidSystemRuleException(ALLOWED_DOWN_LIMIT_PAST);
        }


        String days = configuredValue.toString();
        // The setting is parsed through the user number service. The result becomes the pastDays
        // window of the previous-record search, e.g. "1" searches back one day.
        result = getNumberUsrService().parseAsInteger(days);

        return result;
    }

    /**
     * Used to get the reference for Production Status
     * 
     * @return the reference for Production Status
     */
    private static String getProductionStatusRef() {

        // The status handle is built for the current site.
        return new StatusBOHandle(CommonMethods.getSite(), "1").getValue();
    }

    /**
     * Used to find previous record of the input resource and date. If not found then default productive record is returned
     * 
     * @param domainService
     *          The instance of ResourceStatusLogDomainServiceInterface
     * @param systemRuleService
     *          The system rule service interface
     * @param resourceRef
     *          The reference of the resource
     * @param dateTime
     *          The date time for finding the previous record
     * @return The previous resource status record. 
     */
    static ResourceStatusLogDO readPreviousRecord(ResourceStatusLogDomainServiceInterface domainService, 
    		SystemRuleServiceInterface systemRuleService, String resourceRef, DateTimeInterface dateTime, boolean includeDateTime) throws BusinessException {

        // The search window reaches back as many days as the system rule allows for this resource.
        ResourceStatusLogDO resultDO = domainService.findPreviousRecord(resourceRef, dateTime, includeDateTime, getAllowedDownLimitPast(
        		systemRuleService, resourceRef));
        // When no record lies in that window, a new productive template is returned instead of
        // null. The template has no id and is not saved here.
        if (resultDO == null) {
            resultDO = getNewRecordProductiveTemplate();
        }

        return resultDO;
    }

    /**
     * Used to get a productive record template
     * @return
     *          The default productive record
     */
    static ResourceStatusLogDO getNewRecordProductiveTemplate() throws BusinessException{

        // The template is a manual record with the productive time element type and the production
        // status of the current site. Its date comes from createDateTime(1L), not from the
        // searched date.
        ResourceStatusLogDO newRecord = new ResourceStatusLogDO();
        newRecord.setRecordType(RecordTypeEnum.MANUAL);
        newRecord.setTimeElementTypeRef(getProductionTimeElementTypeRef());
        newRecord.setStatusRef(getProductionStatusRef());
        newRecord.setDateTime(getUserDateService().createDateTime(1L));

        return newRecord;
    }

    /**
     * Used to get the TimeElementType reference for Productive Scenario
     * 
     * @return the timeElementType reference for Productive Scenario
     */
    static String getProductionTimeElementTypeRef() {

        // The reference is site-scoped, e.g. site 1000 gives "TimeElementTypeBO:1000,PRODUCTIVE".
        // The other time element type getters build their references the same way.
        return TIMEELEMENTTYPE_PREFIX + CommonMethods.getSite() + "," + ResourceStatusLogServiceHelper.TIMEELEMENTTYPE_PRODUCTIVE;
    }
    
    /**
     * Used to get the time element type reference for Scheduled Down
     * @return the timeElementType reference for scheduled down
     */
    static String getSchedDownTimeElementTypeRef() {
    	
    	return  TIMEELEMENTTYPE_PREFIX + CommonMethods.getSite() + "," + ResourceStatusLogServiceHelper.TIMEELEMENTTYPE_SCHED_DOWN;
    }
    
    /**
     * Used to get the time element type reference for NOT_APPL
     * @return The timeElementType reference for NOT_APPL
     */
    static String getNotApplTimeElementTypeRef() {
    	
    	return  TIMEELEMENTTYPE_PREFIX + CommonMethods.getSite() + "," + ResourceStatusLogServiceHelper.TIMEELEMENTTYPE_UNKNOWN;
    }

    /**
     * Used to get the time element type reference for Unscheduled Down
     * @return the timeElementType reference for Unscheduled Down
     */
    static String getUnscdDownTimeElementTypeRef() {
    	
    	return  TIMEELEMENTTYPE_PREFIX + CommonMethods.getSite() + "," + ResourceStatusLogServiceHelper.TIMEELEMENTTYPE_UNSCD_DOWN;
    }
    
    /**
     * Used to get the timeElementType reference for Speed_Loss
     * @return the timeElementType reference for Speed_Loss
     */
    static String getSpeedLossTimeElementTypeRef() {
    	
    	return  TIMEELEMENTTYPE_PREFIX + CommonMethods.getSite() + "," + ResourceStatusLogServiceHelper.TIMEELEMENTTYPE_SPEEDLOSS;
    }

    /**
     * Used to get the status reference for Unknown state
     * 
     * @return the status reference for Unknown state
     */
    static String getUnknownStatusRef() {
    	return new StatusBOHandle(CommonMethods.getSite(), "0").getValue();
    }

    /**
     * Used to get an instance of the local number service
     * 
     * @return the local number service
     */
    static NumberGlobalizationServiceInterface getNumberUsrService() {

        // Both globalization services are looked up on first use and then shared by all callers
        // through static fields.
        if (numberUsrService == null) {
            numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        }
        return numberUsrService;
    }
    
    /**
     * Used to get an instance of the local date service
     * 
     * @return the local date service
     */
    static DateGlobalizationServiceInterface getUserDateService() {

        if (userDateService == null) {
        	userDateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");
        }
        return userDateService;
    }
}
