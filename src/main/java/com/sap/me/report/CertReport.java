/*
 * Produces a certification expiry report. doClear supplies default filter values. doSearch reads
 * and validates the filters, turns the expiry periods into dates counted from the start of today,
 * and passes them to getResult. getResult builds and runs a query over user certifications, then
 * adds user names, an effective expiry date and a row colour to each row. populateQueryResults
 * copies those rows into the queryResults field with localized status texts and link parameters,
 * and getSearchPanel builds label and value rows that echo the filters. The site field is set by
 * doSearch and read later by getResult and the two link builders, so those depend on doSearch
 * having run first.
 */
package com.sap.me.report;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Calls such as isEmpty, executeQuery, transformDates, addStatusList, getEJB and
 * MAXIMUM_RESULT_ROWS are not declared here, so they come from BaseReport or its ancestors.
 */
public class CertReport extends BaseReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Rows handed to the UI. Because this is instance state, it is replaced only when a search
     * returns rows; otherwise it keeps its earlier value, which is null on a fresh instance.
     */
    protected Data queryResults = null;

    /**
     * Set in doSearch from the report's DISPLAYTYPE parameter.
     */
    protected String chartSize;

    /**
     * Site of the current search, set in doSearch. It is used as the query's site filter, for user
     * lookups and in the child link parameters.
     */
    private String site;

    /**
     * Localized text service, resolved once per instance. It supplies filter labels, error labels
     * and status descriptions.
     */
    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

    /**
     * Creates the result ApplicationVO with the default values of the
     * filtering panel of the report. In this report the following data are
     * added:
     * <ul>
     * <li>Site, expiry check flags, periods and units, duration type
     * <li>User status list [granularity <code>Certification Assignment status</code>]
     * <li>Certification status list [granularity <code>Certification Definition status</code>]
     * <li>Default user status and default certification status
     * </ul>
     *
     * @param	searchCriteria ApplicationVO
     * @return 	ApplicationVO result VO
     * @throws  BasicBOBeanException
     */
    @Override
    public ApplicationVO doClear( ApplicationVO searchCriteria) throws BasicBOBeanException {

        ApplicationVO result = new ApplicationVO();
        // Default for the "expires within" period, in days, read from the site's system rule.
        Integer expire = getCertExpireWarnPeriod( searchCriteria.getLogonSite() );

        result.setObject("SITE", searchCriteria.getLogonSite());
        // Both expiry checks start on with ALL off, so a first search shows certifications
        // expiring soon and those expired within the last 30 days. Units are days, and the
        // duration type is T, the only type for which getResult applies a date window.
        result.setObject("EXPIRE_CHECK", "true");
        result.setObject("EXPIRED_CHECK", "true");
        result.setObject("ALL", "false");
        result.setObject("EXPIRE", expire);
        result.setObject("EXPIRED", "30");
        result.setObject("EXPIRE_UNITS", "D");
        result.setObject("EXPIRED_UNITS", "D");
        result.setObject("DURATION_TYPE", "T");
        addStatusList("USER_STATUS_LIST", "CERT ASSIGNMENT", result);
        addStatusList("CERTIFICATION_STATUS_LIST", "CERT DEFINITION", result);

        // Preselects these status codes in the two status lists added just above.
        result.setObject("USER_STATUS", "801");
        result.setObject("CERTIFICATION_STATUS", "701");
        return result;
    }
    
    /**
     * Reads the CERT_EXPIRE_WARN_PERIOD setting for the given site through the SystemRuleBO bean
     * and casts it to Integer. doSearch unboxes the result into an int, so the setting must
     * resolve to a non-null Integer there.
     */
    private Integer getCertExpireWarnPeriod( String site ) throws BasicBOBeanException {
    	SystemRuleBOInterface systemRuleEJB = (SystemRuleBOInterface) getEJB("SystemRuleBO");
    	Integer expire = (Integer) systemRuleEJB.getSetting( "CERT_EXPIRE_WARN_PERIOD", site, null );	
    	return expire;
    }

    /**
     * Validates the search criteria, runs the report query and adds the
     * query result set to the result VO. It also adds the status lists and
     * the search criteria panel to the result VO.
     *
     * @param appVO
     *            ApplicationVO which holds the search criteria
     * @return ApplicationVO result VO including query results and search
     *         criteria panel
     * @throws BasicBOBeanException
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
    	
        // Results are written into the caller's VO itself, so the returned object is the one
        // passed in.
        ApplicationVO reportResult = appVO;
        ApplicationVO searchCriteria = getSearchCriteria( appVO );
        
        chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
        site = searchCriteria.getValue("SITE");
        // A search without a site stops here with error 10015, naming the localized site label.
        throwExceptionIfEmpty(site, new BasicBOBeanException(10015, new Data("NAME", bundle.getString("site.default.LABEL"))));

        // read the search criteria
        String certification = searchCriteria.getValue("CERTIFICATION");
        String user = searchCriteria.getValue("USER");
        
        String userStatusCode = searchCriteria.getValue("USER_STATUS");
        String durationType = searchCriteria.getValue("DURATION_TYPE");
        // A missing duration type falls back to T, the same default that doClear offers.
        if ( isEmpty( durationType )) {
        	durationType = "T";
        }
        // ALL, in any letter case, becomes null so that getResult's isEmpty check leaves out the
        // status condition.
        if (  "ALL".equalsIgnoreCase(userStatusCode) ){
            userStatusCode = null;
        }

        String certStatusCode = searchCriteria.getValue("CERTIFICATION_STATUS");
        if (  "ALL".equalsIgnoreCase(certStatusCode) ){
            certStatusCode = null;
        }

        // When ALL is "true", both checks stay "false" and both periods stay 0, so no date window
        // applies. Otherwise a period is validated only when its check is "true", and
        // validateInteger rejects values below 1.
        String all = searchCriteria.getValue("ALL");
        String expireMON = "D";
        String expiredMON = "D";
        int expirePeriod = 0;
        int expiredPeriod = 0;
        String expireCheck = "false";
        String expiredCheck = "false";
        if( !"true".equals(all) ){
        	expireCheck = searchCriteria.getValue("EXPIRE_CHECK");
        	expireMON = searchCriteria.getValue("EXPIRE_UNITS");
            if ("true".equals(expireCheck) ) {
                expirePeriod = validateInteger(searchCriteria, "EXPIRE", bundle.getString("expiresWithin.default.LABEL"));
            }
            expiredCheck = searchCriteria.getValue("EXPIRED_CHECK");
        	expiredMON = searchCriteria.getValue("EXPIRED_UNITS");
            if ("true".equals(expiredCheck) ) {
                expiredPeriod = validateInteger(searchCriteria, "EXPIRED", bundle.getString("expiredUpTo.default.LABEL"));
            }
        }

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        // Rebuilds today's date from year, month and day alone, which drops the time of day so
        // that date comparisons line up with day boundaries.
        DateTimeInterface currentBeginDate = dateService.createDateTime();
        currentBeginDate = dateService.createDateTime(currentBeginDate.getYear(),
                currentBeginDate.getMonth(), currentBeginDate.getDay());
        
        // Moves forward for "expires within" and backward for "expired up to". For example, EXPIRE
        // 2 with unit W gives today plus 14 days, and EXPIRED 30 with unit D gives today minus 30
        // days.
        DateTimeInterface expireDate = getModifedDate(currentBeginDate, expireMON, expirePeriod);
        DateTimeInterface expiredDate = getModifedDate(currentBeginDate, expiredMON, -expiredPeriod);
        // Warning date is today plus the site's warning period, always counted in days.
        DateTimeInterface warningDate = getModifedDate(currentBeginDate, "D", getCertExpireWarnPeriod( site ));
       
        // Hands getResult the criteria as a Data map. The flags are stored as Boolean objects so
        // that getResult can read them with getBoolean.
        Data searchCriteriaForCert = new Data();
        searchCriteriaForCert.put("SITE", site);
        searchCriteriaForCert.put("CERTIFICATION", certification);
        searchCriteriaForCert.put("DURATION_TYPE", durationType);
        searchCriteriaForCert.put("USER", user);
        searchCriteriaForCert.put("USER_STATUS", userStatusCode);
        searchCriteriaForCert.put("CERTIFICATION_STATUS", certStatusCode);
        boolean isTrue = "true".equals(expireCheck); 
        searchCriteriaForCert.put("EXPIRE_CHECK", isTrue?new Boolean(true):new Boolean(false));
        isTrue = "true".equals(expiredCheck); 
        searchCriteriaForCert.put("EXPIRED_CHECK", isTrue?new Boolean(true):new Boolean(false));
        isTrue = "true".equals(all); 
        searchCriteriaForCert.put("ALL", isTrue?new Boolean(true):new Boolean(false));
        searchCriteriaForCert.put("CURRENT_BEGIN_DATE", currentBeginDate);
        searchCriteriaForCert.put("EXPIRE_DATE", expireDate);
        searchCriteriaForCert.put("EXPIRED_DATE", expiredDate);
        searchCriteriaForCert.put("WARNING_DATE", warningDate);
        Data resultData = getResult(searchCriteriaForCert);
        
        // Only a non-empty result replaces queryResults, and populateQueryResults needs that fresh
        // Data before it writes rows by index.
        if (!isEmpty(resultData))
        {
        	queryResults = new Data();
        	populateQueryResults(resultData);
        }

        reportResult.setObject("REPORT_RESULTS", queryResults);
        Boolean maximumRowsExceeded = Boolean.FALSE;
        // A row count equal to the query cap is treated as a sign that more rows matched than were
        // returned.
        if (resultData != null && resultData.size() == MAXIMUM_RESULT_ROWS) {
            // more than max certifications' details: display message
            maximumRowsExceeded = Boolean.TRUE;
        }
        // add maximum rows flag to result
        reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);

        // add status list to result vo again!!
        addStatusList("USER_STATUS_LIST", "CERT ASSIGNMENT", reportResult);
        addStatusList("CERTIFICATION_STATUS_LIST",  "CERT DEFINITION", reportResult);

        // Builds the echo of the filters. It runs validateInteger again on the same values, so it
        // raises the same errors doSearch would.
        Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);

        reportResult.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);

        return reportResult;
    }

    /**
     * Shifts the date by period in the unit D, W, M or Y; a negative period moves it back. Any
     * other unit, null included, is treated as days. The work is done on createCopy's result
     * rather than directly on currentDate.
     */
    private DateTimeInterface getModifedDate(DateTimeInterface currentDate, String mon, int period)
    {
    	DateTimeInterface result = currentDate.createCopy();
    	if ("D".equals(mon) )
    	{
    		result.addDay(period);
    	}
    	else if ("W".equals(mon) )
    	{
    		result.addWeek(period);
    	}
    	else if ("M".equals(mon) )
    	{
    		result.addMonth(period);
    	}
    	else if ("Y".equals(mon) )
    	{
    		result.addYear(period);
    	}
    	else
    	{
    		result.addDay(period);
    	}    
      	return result;
    }


    /**
     * Assembles the SQL text from the criteria, runs it with a row cap, then handles each row: it
     * looks up the user's names, derives an effective expiry date and a colour, and formats the
     * date columns.
     */
    private Data getResult(Data searchCriteria)
    throws BasicBOBeanException
	{
    	String certification = (String) searchCriteria.get("CERTIFICATION");
  	  	String user = (String) searchCriteria.get("USER");
  	  	String userStatusCode = (String) searchCriteria.get("USER_STATUS");
  	  	String certStatusCode = (String) searchCriteria.get("CERTIFICATION_STATUS");
    	String durationType = (String) searchCriteria.get("DURATION_TYPE");
    	boolean expireCheck = searchCriteria.getBoolean("EXPIRE_CHECK");
    	boolean expiredCheck = searchCriteria.getBoolean("EXPIRED_CHECK");
    	boolean all = searchCriteria.getBoolean("ALL");
    	// ALL overrides both checks, so no date window is added even if the caller passed true for
    	// them.
    	if ( all )
    	{
    		expiredCheck = false;
    		expireCheck = false;
    	}
    	DateTimeInterface currentBeginDate = searchCriteria.getDateTime("CURRENT_BEGIN_DATE");
    	DateTimeInterface expireDate = searchCriteria.getDateTime("EXPIRE_DATE");
    	DateTimeInterface expiredDate = searchCriteria.getDateTime("EXPIRED_DATE");
    	DateTimeInterface warningDate = searchCriteria.getDateTime("WARNING_DATE");
    	
    	// Filter values go through appendString and dates through appendDateTime, never plain
    	// append. Only fixed SQL text is added with append.
    	DynamicQuery selectPart = DynamicQueryFactory.newInstance();
    	selectPart.append("select ");
    	selectPart.append("c.SITE SITE, ");
    	selectPart.append("u.USER_ID USER_ID, ");
    	selectPart.append("us.STATUS USER_STATUS, ");
    	selectPart.append("s.STATUS CERT_STATUS, ");
    	selectPart.append("c.CERTIFICATION CERTIFICATION, ");
    	selectPart.append("c.DESCRIPTION DESCRIPTION, ");
    	selectPart.append("c.NUM_OF_EXTENSIONS NUM_OF_EXTENSIONS, ");
    	selectPart.append("c.MAX_EXTENSION_DURATION MAX_EXTENSION_DURATION, ");
    	selectPart.append("c.EXTENSION_UNITS EXTENSION_UNITS, ");
    	selectPart.append("uc.CERTIFICATION_DATE CERTIFICATION_DATE, ");
    	selectPart.append("uc.EXPIRATION_DATE EXPIRATION_DATE, ");
    	selectPart.append("uc.EXTENSION_EXPIRATION_DATE EXTENSION_EXPIRATION_DATE ");
    	selectPart.append("from ");
    	selectPart.append("USER_CERT uc ");
    	selectPart.append("inner join USR u on uc.USER_BO = u.HANDLE ");
    	selectPart.append("inner join STATUS us on uc.STATUS_BO = us.HANDLE ");
    	selectPart.append("inner join CERTIFICATION c on uc.CERTIFICATION_BO = c.HANDLE ");
    	selectPart.append("inner join STATUS s on c.STATUS_BO = s.HANDLE ");
    	selectPart.append("where ");
    	// The site condition uses the site field, not the map's SITE entry; both hold the same
    	// value when called from doSearch.
    	selectPart.append("c.SITE = ").appendString(site).append(" ");
    	
    	if( !isEmpty(certification )) {
    		// Values containing report wildcards are converted and matched with LIKE. Any other
    		// value needs an exact match.
    		if (usesWildcards(certification)) {
				String certificationWithDBWildcards = changeReportWildcardsToDB(certification);
				selectPart.append("and c.CERTIFICATION like ").appendString(certificationWithDBWildcards).append(" ");
			} else {
				selectPart.append("and c.CERTIFICATION = ").appendString(certification).append(" ");    	
			}
    	}
    	// Duration type is always filtered, because doSearch guarantees a value.
    	selectPart.append("and c.DURATION_TYPE = ").appendString(durationType).append(" ");
    	
    	if( !isEmpty(userStatusCode )) {
    		selectPart.append("and us.STATUS = ").appendString(userStatusCode) .append(" ");    	
    	}
    	if( !isEmpty(certStatusCode )) {
    		selectPart.append("and s.STATUS = ").appendString(certStatusCode) .append(" ");    	
    	}
    	
    	if( !isEmpty(user )) {
    		if (usesWildcards(user)) {
				String userWithDBWildcards = changeReportWildcardsToDB(user);
				selectPart.append("and u.USER_ID like ").appendString(userWithDBWildcards).append(" ");
			} else {
				selectPart.append("and u.USER_ID = ").appendString(user).append(" ");
			}
    	}
    	
    	// The date window applies only to duration type T; for any other type the check flags have
    	// no effect. The whole window is wrapped in "and ( ... )" so its OR terms stay inside the
    	// AND chain.
    	if ( ( expireCheck || expiredCheck ) && "T".equals(durationType) ){
    		// duration type "T"
    		// certs that expire on/between dates
    		selectPart.append("and ( ");
    		// A row has expired when its effective expiry falls in the range from expiredDate up
    		// to, but not including, today. The effective expiry is the extension expiration when
    		// present, otherwise the expiration. With EXPIRED 30 D, a date 5 days ago matches and
    		// one 31 days ago does not.
    		if ( expiredCheck )
    		{
    			// expired
    			
    		    // certs that have expired on previous expiration
    			selectPart.append("(uc.EXTENSION_EXPIRATION_DATE is not NULL and uc.EXTENSION_EXPIRATION_DATE < ").appendDateTime(currentBeginDate).append(" ");
    			selectPart.append("and uc.EXTENSION_EXPIRATION_DATE >= ").appendDateTime(expiredDate).append(") ");
    	    	
    			// certs that have expired on current expiration ( no previous extension_expiration )
    			selectPart.append("or (uc.EXTENSION_EXPIRATION_DATE is NULL and uc.EXPIRATION_DATE < ").appendDateTime(currentBeginDate).append(" ");
    			selectPart.append("and uc.EXPIRATION_DATE >= ").appendDateTime(expiredDate).append(") ");
    		}

    		// OR joins the two groups only when both are present. If one check is on, the
    		// parentheses wrap that group alone.
    		if ( expireCheck && expiredCheck )
    		{
    			selectPart.append("or ");
    		}
    		
    		// A row is expiring when its effective expiry falls between today and expireDate, both
    		// inclusive. With EXPIRE 2 W, that covers today through 14 days ahead.
    		if ( expireCheck )
    		{
    			// expiring
    			
    			// certs that will expire on previous expiration
    			selectPart.append("(uc.EXTENSION_EXPIRATION_DATE is not NULL and uc.EXTENSION_EXPIRATION_DATE >= ").appendDateTime(currentBeginDate).append(" ");
    			selectPart.append("and uc.EXTENSION_EXPIRATION_DATE <= ").appendDateTime(expireDate).append(") ");

    			// certs that will expire on current expiration
    			selectPart.append("or (uc.EXTENSION_EXPIRATION_DATE is NULL and uc.EXPIRATION_DATE >= ").appendDateTime(currentBeginDate).append(" ");
        		selectPart.append("and uc.EXPIRATION_DATE <= ").appendDateTime(expireDate).append(") ");
    		}

    		selectPart.append(") ");
    	}
    	// Sorts on the selected EXPIRATION_DATE column.
    	selectPart.append("order by ");
    	selectPart.append("EXPIRATION_DATE ");
	
    	// Returns at most MAXIMUM_RESULT_ROWS rows, the same cap doSearch compares against.
    	Data result = executeQuery(selectPart, true, MAXIMUM_RESULT_ROWS);
     
    	UserConfigurationServiceInterface userService = (UserConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.user$UserConfigurationService");
       	// The bound is re-read on every pass because rows can be deleted inside the loop. A null
       	// result gives zero passes.
       	for( int i=0 ; i < (result != null ? result.size() : 0); i++) {
       		String userId = result.getString("USER_ID", null, i);
       		FindUserBySiteAndUserIdRequest request =  new FindUserBySiteAndUserIdRequest();
       		// The user lookup uses the report's SITE criterion.
       		request.setSite(site);
       		request.setUserId(userId);
       		try
       		{
       			UserBasicConfiguration userConfiguration = userService.findUserBySiteAndUserId(request);
       			result.put("FIRST_NAME", userConfiguration.getFirstName(), i);
       			result.put("LAST_NAME", userConfiguration.getLastName(), i);
       		}
       		catch (BusinessException e)
       		{
       			// A user that the service cannot find drops the whole row. Stepping i back makes
       			// the next pass handle the row that moved up into this index.
       			result.deleteRow(i);
       			i--;
       			continue;
       		}
        	// The effective expiry is the later of the two dates: compareTo below 1 means
        	// expiration is on or before the extension, so the extension wins, ties included. If
        	// either date is empty, EXPIRATION_DATE is kept as it is.
        	DateTimeInterface expirationDate = result.getDateTime("EXPIRATION_DATE", i);
        	DateTimeInterface extensionExpirationDate = result.getDateTime("EXTENSION_EXPIRATION_DATE", i);
        	DateTimeInterface expired= expirationDate;
        	if ( !isEmpty(expired) && !isEmpty(extensionExpirationDate) ){
        		if( expired.compareTo(extensionExpirationDate)< 1)
        		{
        			expired = extensionExpirationDate;
        		}
        	}
        				
        	result.put("EXPIRED", expired, i);
            // color row orange if the cert expires before the configured warning date
            if (!isEmpty(extensionExpirationDate)) {
            	// Orange is tested against the extension expiration whenever that date exists, and
            	// against the expiration otherwise. Rows whose date is on or after the warning
            	// date get no colour.
            	if (warningDate.isAfter(extensionExpirationDate)) {
                    result.put("COLOUR", "orange", i);
            	}
            }
            else  if (!isEmpty(expirationDate)){
            	if (warningDate.isAfter(expirationDate)) {
                    result.put("COLOUR", "orange", i);
            	}
            }

            // colored red if the cert expires today or has already expired
            if (!isEmpty(extensionExpirationDate)) {
            	// The red test runs after the orange test, so a row that is due today or already
            	// past ends up red even if it was marked orange.
            	if (currentBeginDate.isAfter(extensionExpirationDate) || currentBeginDate.isSameDate(extensionExpirationDate)) {
                    result.put("COLOUR", "red", i);
            	}
            } else if (!isEmpty(expirationDate)) {
            	if (currentBeginDate.isAfter(expirationDate) || currentBeginDate.isSameDate(expirationDate)) {
                    result.put("COLOUR", "red", i);
            	}
            }
            
        }

        // The date columns go to transformDates only after every DateTime comparison above has
        // been made, and all three get the same false argument.
        transformDates(result, "EXPIRATION_DATE", false);
        transformDates(result, "EXPIRED", false);
        transformDates(result, "EXTENSION_EXPIRATION_DATE", false);
        
        return result;
	}


    /**
     * Builds the search criteria panel shown with the report results: one
     * row per filter with its label and the displayed value.
     *
     * @param	searchCriteria ApplicationVO Search criteria
     * @return 	the search criteria panel data structure .
     * @throws BasicBOBeanException
     */
    private Data getSearchPanel(ApplicationVO searchCriteria)
    throws BasicBOBeanException {

        // Fetches its own bundle into a local that hides the field of the same name.
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

         String certification =  searchCriteria.getValue("CERTIFICATION");
         String user = searchCriteria.getValue("USER");
         String userStatusCode = searchCriteria.getValue("USER_STATUS");
         String userStatus = "";
    		// A status code is shown through its localized description key. ALL or a missing code
    		// leaves the display value empty.
    		if (!"ALL".equalsIgnoreCase(userStatusCode) && userStatusCode != null) {
    		    userStatus = bundle.getString("STATUS.STATUS_DESCRIPTION."+ userStatusCode);
    		}
    		
    		String certStatusCode = searchCriteria.getValue("CERTIFICATION_STATUS");
    		String certStatus = "";
    		if (!"ALL".equalsIgnoreCase(certStatusCode) && certStatusCode != null)  {
    		    certStatus = bundle.getString("STATUS.STATUS_DESCRIPTION." + certStatusCode);
    		}
    		        
            
            String expireValue = "";
            String expiredValue = "";
            String allValue = "";
        	String all = searchCriteria.getValue("ALL");
            // When ALL is checked, only its label is shown and both expiry values stay empty.
            if( "true".equals(all) ){
            	allValue = bundle.getString("isChecked.default.LABEL");
            }
            else {
	        	String expireCheck = searchCriteria.getValue("EXPIRE_CHECK");
	            if ("true".equals(expireCheck) ) {
	                String expireMON = searchCriteria.getValue("EXPIRE_UNITS");
	                int expirePeriod = 0;
	                if( expireCheck != null ){
	                	// Rejects a missing value, a non-numeric value or one below 1, just as
	                	// doSearch does.
	                	expirePeriod = validateInteger(searchCriteria, "EXPIRE", bundle.getString("expiresWithin.default.LABEL"));
	                }

	                // Shows the period, a space and the unit text from getMON, such as 2 followed
	                // by the text for W.
	                expireValue = expirePeriod + " " + getMON(expireMON, "");
	            }
	
	            String expiredCheck = searchCriteria.getValue("EXPIRED_CHECK");
	            if ("true".equals(expiredCheck) ) {
	                String expiredMON = searchCriteria.getValue("EXPIRED_UNITS");
	                int expiredPeriod=0;
	                if( expiredCheck != null ){
	                	expiredPeriod = validateInteger(searchCriteria, "EXPIRED", bundle.getString("expiredUpTo.default.LABEL"));
	                }
	                // Fills the EXPIRED_PERIOD and TIME_DIMENSION placeholders of the localized
	                // pattern. The unit text carries its own leading space.
	                Data params = new Data();
	                params.put("EXPIRED_PERIOD", BigDecimal.valueOf(expiredPeriod));
	                params.put("TIME_DIMENSION", " " + getMON(expiredMON, ""));
	                expiredValue =  Utils.replaceParameters(params, bundle.getString("expiredPeriod.default.label"));

	            }
            }


        // define a set of labels and attributes to go into the criteria panel
        // in the order of display
        // Constants to set label for report filters and report results
        String[] labels = {
                "site",
                "certification",
                "CertDefStatus",
                "UserCertStatus",
                "user",
                "all",
                "expiresWithin",
                "expiredUpTo"
        };
        // Matched to labels by index, so adding or moving a filter means changing both arrays in
        // the same way.
        String[] attributes = {
        		site,
        		certification,
        		certStatus,
        		userStatus,
                user,
                allValue,
                expireValue,
                expiredValue
        };
      
        Data searchCriteriaToDisplay = new Data();
        int indexCriteriaToDisplay = 0;

        // put all search criteria labels
        for (int i = 0; i < labels.length; i++) {
            // Each label and its value go into the same row, so row n holds labels[n] and
            // attributes[n].
            searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[i], indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", attributes[i], indexCriteriaToDisplay++);
        }

        return searchCriteriaToDisplay;
    }



    /**
     * Validates that the given value associated with the attributeName in the vo is an integer. If it isn't, a
     * BasicBOBeanException is thrown. If the value supplied is less than 1, a BasicBOBeanException is thrown.
     *
     * @param vo - the app vo that holds the value to validate
     * @param attributeName - the name of the Map entry whose value is to be validated
     * @param label - the name shown in the error message
     * @return int value of the attribute designated
     * @throws BasicBOBeanException - if the value held by the attributeName is not an integer or less than 1
     */
    private int validateInteger( ApplicationVO vo, String attributeName, String  label)
    throws BasicBOBeanException {
        // Returns the parsed value when it is 1 or more. A null or unparsable value raises error
        // 100 with the raw text. A value below 1 raises error 19552 with the label. For example,
        // "3" returns 3, "0" gives 19552 and "abc" gives 100.
        int intValue;

        try {
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

            try {
                // A missing value is sent down the same path as a parse failure, so it also ends
                // as error 100.
                if ((vo.getValue(attributeName)) == null) {
                    throw new NumberFormatException();
                }
             	intValue = numberGlobalizationService.parseAsInteger(vo.getValue(attributeName));
            } catch (NumberFormatException nfe) {
                throw new BasicBOBeanException(
                        100,
                        new Data("NUMBER", (vo.getValue(attributeName))));
            }

            if (intValue < 1) {
                throw new BasicBOBeanException(
                        19552,
                        new Data("NAME", label));
            }

            return intValue;
        } catch (NumberFormatException ex) {
            // Reached only by a NumberFormatException raised outside the inner try, such as during
            // the service lookup; it is reported as error 19553 with the label.
            throw new BasicBOBeanException(
                    19553,
                    new Data("NAME", label));
        }
    }




    /**
     * Populate the queryResults data returned from report query with additional
     * report business parameters required by the UI.
     * <p>
     *
     * @param certResults
     *            Data result of query execute
     * @throws BasicBOBeanException
     */
    private void populateQueryResults(Data certResults) throws BasicBOBeanException    {

    	// Row i of the query result becomes row i of queryResults. The date columns read here
    	// already went through transformDates in getResult.
    	for (int i = 0; i < certResults.size(); i++) {
    		String userId = certResults.getString("USER_ID", "", i);
    		queryResults.put("USER_ID", userId, i);
    		// Missing name parts become empty strings, so a user with neither name is shown as a
    		// single space.
    		String name = (certResults.getString("FIRST_NAME", "", i) + " "+certResults.getString("LAST_NAME", "", i));
    		// The status description is looked up with the raw status code appended to a fixed key
    		// prefix; the certification status below works the same way.
    		String userStatus = bundle.getString("STATUS.STATUS_DESCRIPTION."+(certResults.getString("USER_STATUS", "", i)));

    		String certification = certResults.getString("CERTIFICATION", "", i);
    		String description = certResults.getString("DESCRIPTION", "", i);
    		String certStatus = bundle.getString("STATUS.STATUS_DESCRIPTION."+certResults.getString("CERT_STATUS", "", i));

    		String curExpirationDate ="";
    		// A null date leaves an empty string rather than a value from getString.
    		if (certResults.get("EXPIRATION_DATE", i) != null )
    		{    			
    			curExpirationDate = (certResults.getString("EXPIRATION_DATE", "", i));
    		}
    		
    		String expExpiredDate = "";
    		if (certResults.get("EXPIRED", i) != null )
    		{    			
    			expExpiredDate =  (certResults.getString("EXPIRED", "", i));
    		}
    		String extensionExpirationDate = "";
    		if (certResults.get("EXTENSION_EXPIRATION_DATE", i) != null )
    		{    			
    			extensionExpirationDate = (certResults.getString("EXTENSION_EXPIRATION_DATE", "", i));
    		}
    		// Parameter strings for the certification link and the user link in this row.
    		queryResults.put("CERT_PARAMS", addCertParams(certification), i);
    		queryResults.put("USERID_PARAMS", addUserIDParams(userId), i);

    		// Copied from COLOUR to the key COLOR. It is empty when neither the orange nor the red
    		// rule matched.
    		String colour = certResults.getString("COLOUR", "", i);
    		queryResults.put("COLOR", colour, i);
    		queryResults.put("USER_NAME", name, i);
    		queryResults.put("USER_STATUS", userStatus, i);
    		queryResults.put("CERT_STATUS", certStatus, i);
    		queryResults.put("CERTIFICATION", certification, i);
    		queryResults.put("DESCRIPTION", description, i);
    		queryResults.put("CUR_EXPIRATION_DATE", curExpirationDate, i);
    		queryResults.put("EXP_EXPIRED_DATE", expExpiredDate, i);
    		queryResults.put("EXTN_EXPRN_DATE", extensionExpirationDate, i);
    	}
    }


    /**
     * Construct the child params for the certification link of a result row.
     *
     * @param certDefinition
     * @return String childParams
     */
    protected String addCertParams(String certDefinition ) {

        // Produces pipe-separated key=value pairs from the site field and the given certification.
        // Site 1000 and certification C1 give SITE=1000|CERTIFICATION=C1.
        StringBuffer childParams = new StringBuffer();
        childParams.append("SITE=").append(site);
        childParams.append("|").append("CERTIFICATION=").append(certDefinition);

        return childParams.toString();
    }

    /**
     * Construct the child params for the user link of a result row.
     *
     * @param userId
     * @return String childParams     */
    protected String addUserIDParams(String userId ) {

        // Same format as addCertParams with USER as the second key, for example SITE=1000|USER=U7.
        StringBuffer childParams = new StringBuffer();
        childParams.append("SITE=").append(site);
        childParams.append("|").append("USER=").append(userId);

        return childParams.toString();
    }

}
