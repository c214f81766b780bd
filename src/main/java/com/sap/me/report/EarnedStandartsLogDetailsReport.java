/*
 * Builds the detail view for a single earned-standard log entry. doSearch joins that log row with
 * its earned standard, activity log, item, operation and activity rows, then adds each user's
 * first and last name. postProcessingData then rewrites the raw columns into display values on the
 * same Data object: claimed milliseconds become the configured unit, one-letter codes become
 * upper-cased localized labels, I18N activity descriptions are resolved and the claim timestamp is
 * formatted. The rows and the earn action are written back into the caller's ApplicationVO.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EarnedStandartsLogDetailsReport extends BaseReport {

    /**
     * Divisors used by convertMsToTimeUnit: claimed milliseconds divided by one of these give
     * seconds, minutes or hours.
     */
    public static final BigDecimal MS_IN_SECOND = new BigDecimal(1000);
    public static final BigDecimal MS_IN_MINUTE = new BigDecimal(60000);
    public static final BigDecimal MS_IN_HOUR = new BigDecimal(3600000);

    
    /**
     *
     * Searches for EarnedStandartsLogReport data based on the criteria specified in appVO
     * The following keys must be present in appVO: "HANDLE"
     * <p>
     * Returns:<br>
     * <br>
     * EarnedStandartsLogReport data in data structure with key: "SEARCH_RESULT".
     */
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        getSearchCriteria(appVO);
        // reportResult is the same object as appVO, so the results set below land in the caller's
        // value object itself.
        ApplicationVO reportResult = appVO;

        String dbVendor = Utils.getDBVendor();
        // Oracle concatenates strings with || and other vendors with +; the chosen operator is
        // spliced into the transaction ID join below.
        String concatenator = dbVendor.equals("ORACLE") ? "||" : "+";

        String handle = appVO.getValue("HANDLE");

        DynamicQuery query = DynamicQueryFactory.newInstance();
        SubQueryContext subQueryContext = SubQueryContext.newInstance();

        query.append("SELECT al.item, ");
        query.append("al.item_revision, ");
        query.append("al.operation, ");
        query.append("al.sfc, ");
        query.append("al.user_id, ");
        query.append("al.work_center, ");
        query.append("al.resrce, ");
        query.append("al.qty, ");
        query.append("al.activity as activity_code, ");
        query.append("act.description as description_2, ");
        query.append("al.shop_order_bo, ");
        query.append("esl.earn_action, ");
        query.append("esl.earn_trigger, ");
        query.append("esl.claim_mode, ");
        query.append("esl.claimed_setup_millis, ");
        query.append("es.setup_time_units, ");
        query.append("es.context_gbo, ");
        query.append("esl.claimed_run_millis, ");
        query.append("es.run_time_units, ");
        query.append("esl.claimed_date_time, ");
        query.append("i.description, ");
        query.append("o.description as description_1 ");
        query.append(
                "FROM EARNED_STANDARD_LOG ESL, EARNED_STANDARD ES, ACTIVITY_LOG AL,ITEM I, OPERATION O, ACTIVITY act ");
        // The join accepts a log row whose TXN_ID equals the activity log TXN_ID either with the
        // quoted literal appended or exactly as is.
        query.append("WHERE ESL.EARNED_STANDARD_BO = ES.HANDLE AND ((ESL.TXN_ID = AL.TXN_ID")
                .append(concatenator).appendSingleQuote().append(":a").appendSingleQuote().append(") or (ESL.TXN_ID = AL.TXN_ID)) ");
        query.append(" and al.item = i.item and i.site = al.site and al.operation = o.operation and o.site = al.site and al.activity = act.activity ");
        // Filtering on a single log handle means every returned row belongs to the same
        // earned-standard log entry, even when the joins produce several rows.
        query.append(" AND esl.handle = ").appendString(handle);

        // Execute the query
        Data resultData = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
        
        // Runs before post-processing because it reads the raw USER_ID column; a failed lookup
        // aborts the whole search.
        enrichWithUserDetails(resultData);

        // postProcessingData changes resultData in place and returns it, so both SEARCH_RESULT and
        // the EARN_ACTION read on the next line see the converted values.
        reportResult.setObject("SEARCH_RESULT", postProcessingData(resultData));
        // This is therefore the localized label rather than the one-letter code, and it falls back
        // to an empty string when the column is absent.
        reportResult.setObject("EARN_ACTION", resultData.getString("EARN_ACTION", ""));
        return reportResult;
    }

    /**
     * A null Data gives zero loop iterations and is returned as null; otherwise every row is
     * rewritten in place.
     */
    protected Data postProcessingData(Data data) {
        DateGlobalizationServiceInterface dateService =
            (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        
        // for each row, convert setup_time to the configured time unit
        // convert run_time to the configured time unit
        // convert earn_action into claimed/awarded/unclaimed
        // convert claim_mode into percent/time
        // convert earn_trigger into complete/sfcDone...
        for (int i = 0; i < (data != null ? data.size() : 0); i++) {
            // SETUP_TIME must be computed while SETUP_TIME_UNITS still holds the raw H/M/S code,
            // because a later step overwrites that column with its label; RUN_TIME is likewise
            // computed before RUN_TIME_UNITS is replaced.
            data.put("SETUP_TIME", convertMsToTimeUnit(data.getBigDecimal("CLAIMED_SETUP_MILLIS", i),
                                                       data.getString("SETUP_TIME_UNITS", "", i)), i);
            data.put("DESCRIPTION_2", localizeActivityDescription(data.getString("DESCRIPTION_2", "", i)), i);
            data.put("RUN_TIME", convertMsToTimeUnit(data.getBigDecimal("CLAIMED_RUN_MILLIS", i),
                                                     data.getString("RUN_TIME_UNITS", "", i)), i);
            data.put("SETUP_TIME_UNITS",
                     getUnitByType(data.getString("SETUP_TIME_UNITS", "", i),
                                   data.getBigDecimal("CLAIMED_SETUP_MILLIS", i)), i);
            data.put("EARN_ACTION",
                     getActionByType(data.getString("EARN_ACTION", "", i)), i);
            data.put("RUN_TIME_UNITS", getUnitByType(data.getString("RUN_TIME_UNITS", "", i),
                                                     data.getBigDecimal("CLAIMED_RUN_MILLIS", i)), i);
            // Uses the invariant date service with medium date and time styles.
            data.put("CLAIMED_DATE_TIME", dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, data.getDateTime("CLAIMED_DATE_TIME", i)), i);
            data.put("CLAIM_MODE",
                     getClaimModeByType(data.getString("CLAIM_MODE", "", i)), i);
            data.put("EARN_TRIGGER",
                     getTriggeredByType(data.getString("EARN_TRIGGER", "", i)), i);
        }
        return data;
    }

    /**
     * Convert an earn action code into its localized label.
     * @param type String type
     * @return String
     */
    private String getActionByType(String type) {
       // Both services are fetched on every call, and this method runs once per row.
       ResourceBundleGlobalizationServiceInterface bundle =
           (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService ("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

       TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface)  GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
       // C, A and U map to the claimed, awarded and unclaimed labels, upper-cased by the user's
       // text service; any other code, null included, gives an empty string.
       if ("C".equals(type)){
           return txtSrv.toUpperCase(bundle.getString("claimed.report.LABEL"));  
       }

       if ("A".equals(type)){
           return txtSrv.toUpperCase(bundle.getString("awarded.report.LABEL"));
       }

       if ("U".equals(type)){
           return txtSrv.toUpperCase(bundle.getString("unclaimed.report.LABEL")); 
       }

       return "";
    }
    
    /**
     * Convert a claim mode code into its localized label.
     * @param type String type
     * @return String
     */
    private String getClaimModeByType(String type) {
        ResourceBundleGlobalizationServiceInterface bundle =
           (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService ("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface)  GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        // P maps to the percent label and T to the time label; anything else, null included, gives
        // an empty string.
        if ("P".equals(type)){
            return txtSrv.toUpperCase(bundle.getString("percent.report.LABEL")); 
        }

        if ("T".equals(type)){
            return txtSrv.toUpperCase(bundle.getString("time.report.LABEL")); 
        }
        
        return "";
    }
    /**
     * Convert an earn trigger code into its localized label.
     * @param type String type
     * @return String
     */
    private String getTriggeredByType(String type) {
        ResourceBundleGlobalizationServiceInterface bundle =
           (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService ("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface)  GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        // Codes C, M, R and S select the four resource keys below; an unknown or null code gives
        // an empty string.
        if ("C".equals(type)){
            return txtSrv.toUpperCase(bundle.getString("complete.report.LABEL")); 
        }
        
        if ("M".equals(type)){
            return txtSrv.toUpperCase(bundle.getString("awarded.report.LABEL")); 
        }

        if ("R".equals(type)){
            return txtSrv.toUpperCase(bundle.getString("runClaime.report.LABEL")); 
        }

        if ("S".equals(type)){
            return txtSrv.toUpperCase(bundle.getString("sfcDone.report.LABEL")); 
        }
        
        return "";
    }

    /**
     * Convert a time unit code (H/M/S) into its localized label HOURS, MINUTES, SECONDS
     * @param type String type
     * @param value Quantity
     * @return String
     */
    private String getUnitByType(String type, BigDecimal value) {
        ResourceBundleGlobalizationServiceInterface bundle =
           (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService
             ("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        //Get user text service.
        TextGlobalizationServiceInterface txtSrv =
            (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        // The null check comes first, so a row with no claimed value gets no unit label even when
        // its unit code is valid, matching the empty time that convertMsToTimeUnit returns.
        if( value == null ) return "";
        if( "H".equals(type) ) return txtSrv.toUpperCase(bundle.getString("scheduleStd.hours.TEXT"));
        if( "M".equals(type) ) return txtSrv.toUpperCase(bundle.getString("scheduleStd.minutes.TEXT"));
        if( "S".equals(type) ) return txtSrv.toUpperCase(bundle.getString("scheduleStd.seconds.TEXT"));
        return "";
    }
    
    /**
     * Convert ms to compatible time representation.
     * @param ms quantity
     * @param unitType unit type 
     * @return String
     */
    private String convertMsToTimeUnit(BigDecimal ms, String unitType) {
        NumberGlobalizationServiceInterface numberService =
            (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService
                                ("com.zaltero.globalization.NumberGlobalizationService");

        BigDecimal value = null;
        // At most one branch matches. The result has scale 3 with half-up rounding, so 90000 ms in
        // unit M gives 1.500 and 1234 ms in unit S gives 1.234. An unknown unit or null ms leaves
        // value null.
        if( "S".equals(unitType) && ms != null ) value = ms.divide(MS_IN_SECOND,3,RoundingMode.HALF_UP);
        if( "M".equals(unitType) && ms != null ) value = ms.divide(MS_IN_MINUTE,3,RoundingMode.HALF_UP);
        if( "H".equals(unitType) && ms != null ) value = ms.divide(MS_IN_HOUR,3,RoundingMode.HALF_UP);
        if( value != null ) 
            return numberService.format(value);
        return "";
    }
    
    private String localizeActivityDescription(String description) {
        ResourceBundleGlobalizationServiceInterface service =
            (ResourceBundleGlobalizationServiceInterface)
            GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // if activity description begins with I18N:
        if (description != null  && description.length() > 0 ) {
            // A description such as I18N[activity.label ] is treated as a resource key: the text
            // between the first [ and the last ] is trimmed and looked up in the user's bundle.
            if (description.startsWith("I18N")) {
                int start = description.indexOf("[");
                int end = description.lastIndexOf("]");
                //verify that both brackets found and open bracket is
                //first
                if (start != -1  && end != -1 &&
                    start < end) {                
                    //grab labelName in part between the brackets and chop
                    //leading/trailing blanks.
                    String key = description.substring(start + 1, end).trim();
                    String descLabel = null;
                    if( key != null ){
                        descLabel = service.getString(key);
                    }
                    // The looked-up text replaces the whole description.
                    return descLabel;
                }
            }
        }
        // A description without the I18N prefix, or with a bracket missing or in reverse order, is
        // returned unchanged, as are null and empty input.
        return description;
    }

    private void enrichWithUserDetails(Data inData) throws BasicBOBeanException {
        UserConfigurationServiceInterface userService = (UserConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.user$UserConfigurationService");
        // Users are looked up row by row with no caching, so a user ID that repeats causes
        // repeated lookups against the current site.
        for (int i = 0; i < inData.size(); i++) {
        	String userId = inData.getString("USER_ID", null, i);
        	// Rows with no USER_ID are skipped and get no name columns from this method.
        	if(userId != null){
        		FindUserBySiteAndUserIdRequest request = new FindUserBySiteAndUserIdRequest();
        		request.setSite(CommonMethods.getSite());
        		request.setUserId(userId);
        		UserBasicConfiguration userConfiguration;
				try {
					userConfiguration = userService.findUserBySiteAndUserId(request);
					inData.put("FIRST_NAME", userConfiguration.getFirstName(), i);
					inData.put("LAST_NAME", userConfiguration.getLastName(), i);
				} catch (BusinessException e) {
					// The BusinessException is converted and rethrown, so a single failed lookup
					// ends the whole search instead of leaving one row without a name.
					throw Exceptions.convert(e);
				}
			}
        }
    }
}
