/*
 * Builds an attendance report that lists which users of a site were recently clocked in, clocked
 * out or absent, filtered by shift, cost center, labor charge code, user and clock status.
 * doSearch reads the filters into fields, requires a site and resolves the user services. It then
 * calls getUsersLatestClockStatusForLastDays, which may first narrow users by their current labor
 * records, loads recent clock events from the attendance log, keeps each user's newest event and,
 * for the ALL and ABSENT filters, brings in users with no recent event. populateQueryResults turns
 * those rows into display rows with names, localized status text and formatted dates. The filter
 * fields, service references and intermediate Data sets are instance state shared between these
 * steps, so each step depends on the earlier ones having run in doSearch's order.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.labor.LaborRuleBOHandle;
import com.sap.me.labor.LaborRuleBOInterface;
import com.sap.me.security.internal.FindUserByUserIdRequest;
import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

/**
 * Search state lives in instance fields, and doSearch refills every filter field on each call
 * before any query reads it.
 */
public class OnPremisesReport extends BaseReport	{
	
	/**
	 * Resource key for the localized "all" label, which is shown in the header for the ALL status
	 * and when no clock status filter was chosen.
	 */
	private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
	/**
	 * Report filters copied from the search criteria by extractReportParameters; site is
	 * mandatory, and the others narrow the queries only when non-empty.
	 */
	private String site;
	private String userShift;
	private String costCenter;
	private String clkStatus;
	private String lcc;
	private String userID;
	
	/**
	 * Display rows published as REPORT_RESULTS; doSearch creates them only when userClockData has
	 * rows, so on a fresh instance this stays null when nothing is found.
	 */
	private Data queryResults = null;
	private String chartSize;

	/**
	 * Clock status filter value that asks for present and absent users together; getUserStatus
	 * matches it after upper-casing, while getUsersLatestClockStatusForLastDays compares it
	 * exactly.
	 */
	public static final String ALL_USERS = "ALL";
	Data usersMatchingCurrentLaborInfo = null;
		
	/*constants*/
	private static final String CLOCKED_IN_USERS = "CLOCKED_IN";
	/**
	 * These status filter values also serve as prefixes of resource keys, e.g. CLOCKED_OUT gives
	 * CLOCKED_OUT.default.LABEL; ABSENT is also written into CLOCK_STATUS of absent rows.
	 */
	private static final String CLOCKED_OUT_USERS = "CLOCKED_OUT";
	private static final String ALL_PRESENT_USERS = "ALL_PRESENT";
	private static final String ALL_ABSENT_USERS = "ABSENT";
	
	/**
	 * 3,600,000 ms, multiplied by the labor rule's interval in hours to get the look-back span.
	 */
	private static final long MILLIES_IN_HOUR = 60L * 60L * 1000L;


	/**
	 * Resolved by initServices, so it is null until doSearch or getUsersByCurrentLaborInfo has run
	 * that method.
	 */
	private UserManagementServiceInterface userManagementService;
    private UserConfigurationServiceInterface userConfigurationService;

    private ApplicationVO reportResult = null;
    /**
     * Evaluated once, when the instance is created, from chartSize's value at that moment: "Small"
     * gives 5, and anything else, null included, gives MAXIMUM_RESULT_ROWS; every query in this
     * class uses it as its row cap.
     */
    int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

	/**
	 * Rows from getUsersLatestClockStatusForLastDays (the latest clock row of each present user
	 * plus any absent users), which populateQueryResults reads row by row.
	 */
	Data userClockData = null;
	
	/**
	 * Resolved when the instance is created; populateQueryResults uses it to localize the clock
	 * status text.
	 */
	ResourceBundleGlobalizationServiceInterface bundleServ = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.
    getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	
	//--------------------------------------------------------------------------------------------
	
   /**
     * Performs search, populates the ApplicationVO with the data returned by the search and sets
     * them in the search panel variable.
     * 
     * @param appVO
     *            the ApplicationVO to be used
     * @throws BasicBOBeanException
	 * @return ApplicationVO
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

		reportResult = appVO;

        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        // The filters must be in fields before checkRequiredFields and the queries run, because
        // those read the fields rather than searchCriteria.
        extractReportParameters(searchCriteria);
        //check that the important fields are filled in
        this.checkRequiredFields();
		//initialize services
		initServices();

        //set search criteria to be displayed on report's header.
        reportResult.setObject("REPORT_SEARCH_CRITERIA", this.getSearchPanel());

        //receive data about the users and their description	
		userClockData = getUsersLatestClockStatusForLastDays();
		
		// When no user matched, queryResults is not rebuilt, and REPORT_RESULTS receives the
		// field's current value.
		if(!(isEmpty(userClockData)))
		{
			queryResults = new Data();
			populateQueryResults();
		}
		reportResult.setObject("REPORT_RESULTS", queryResults);
        return reportResult;				
    } 


	/**
	 * Looks up both user services by module and name through the service locator;
	 * getUsersByCurrentLaborInfo calls it again before it uses userManagementService.
	 */
	private void initServices() {
	    ServiceReference userManagementRef = new ServiceReference("com.sap.me.security", "UserManagementService");
	    userManagementService = (UserManagementServiceInterface)ServiceLocator.getService(userManagementRef);
	    ServiceReference userConfigRef = new ServiceReference("com.sap.me.user", "UserConfigurationService");
	    userConfigurationService = (UserConfigurationServiceInterface)ServiceLocator.getService(userConfigRef);
				
	}


	private void extractReportParameters(ApplicationVO searchCriteria)
            throws BasicBOBeanException {
		// get search parameters
		site = getReportParameter(searchCriteria, "SITE");
		userShift = getReportParameter(searchCriteria, "SHIFT");
		costCenter = getReportParameter(searchCriteria, "COST_CENTER");
		clkStatus = getReportParameter(searchCriteria, "CLOCK_STATUS");
		lcc = getReportParameter(searchCriteria, "LCC");
		userID = getReportParameter(searchCriteria, "USER");
	}


	private void checkRequiredFields()
			throws BasicBOBeanException {
		// Site scopes every query, so a search without it is rejected with message 10015, whose
		// NAME argument is the localized site label.
		if (isEmpty(site)) {
			throw new BasicBOBeanException(10015,
					new Data("NAME", this.getLocalizedText("site.default.LABEL")));
		}
	}


    /**
     * Returns the current search parameters and their labels to be displayed
     * in the report header.
     * 
     * @return Data a Data containing search parameters entered by user
     * @throws BasicBOBeanException
     */
    private Data getSearchPanel() throws BasicBOBeanException {
        String allLabel = this.getLocalizedText(ALL_DEFAULT_LABEL);

        // Labels are stored as resource keys rather than localized text, while the status value is
        // localized through getUserStatus and falls back to the localized "all" label when no
        // status was chosen.
        String[] labels = { "site.default.LABEL", "USER_SHIFT.default.LABEL", "COST_CENTER.default.LABEL", "status.default.LABEL", "lcc.default.LABEL" , "userID.default.LABEL"};
        String[] attributes = { site, userShift, costCenter,   getUserStatus(clkStatus, allLabel), lcc, userID };
        Data searchCriteriaToDisplay = new Data();
        // The two arrays are parallel and must stay the same length (six); row i of the result
        // carries one LABEL/VALUE pair.
        for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
            searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay],
                    indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay],
                    indexCriteriaToDisplay);
        }
        return searchCriteriaToDisplay;
    }
	
	/**
	 * Returns the localized label for the given clock status filter value.
	 * @param type the clock status filter value
	 * @param emptyValueLabel returned when the type is null or not recognized
	 * @return the localized label
	 */
	private String getUserStatus(String type, String emptyValueLabel) {
		ResourceBundleGlobalizationServiceInterface service =
		(ResourceBundleGlobalizationServiceInterface)GlobalizationService.
		getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		if (type == null)
			return emptyValueLabel;
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		// Only ALL is compared after upper-casing, so "all" maps to the all label; the other
		// values must match exactly, e.g. "absent" falls through to emptyValueLabel.
		if (ALL_USERS.equals(textService.toUpperCase(type)))
			return service.getString(ALL_DEFAULT_LABEL);
		if (CLOCKED_IN_USERS.equals(type))
			return service.getString(CLOCKED_IN_USERS+".default.LABEL");
		if (CLOCKED_OUT_USERS.equals(type))
			return service.getString(CLOCKED_OUT_USERS+".default.LABEL");
		if (ALL_ABSENT_USERS.equals(type))
			return service.getString(ALL_ABSENT_USERS+".default.LABEL");
		return emptyValueLabel;
	}
	


	//-----------------------------------------------------------------------------

    private Data getPresentUsersClockStatusForLastDays(Data usersFilter) throws BasicBOBeanException {       
	    // Loads clock-in and clock-out events, supervisor ones included, from the site's
	    // attendance log within the last on-premises interval, optionally limited to one user id
	    // and to the handles in usersFilter, then adds names and sorts the rows.
	    final StringBuffer selectPart = new StringBuffer();
	    final StringBuffer fromPart = new StringBuffer();
	    final DynamicQuery wherePart = DynamicQueryFactory.newInstance();
	    final DynamicQuery query = DynamicQueryFactory.newInstance();
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		
			selectPart.append("select ");
			selectPart.append("al.SITE SITE, ");
			selectPart.append("al.DATE_TIME DATE_TIME, ");
			selectPart.append("al.LABOR_ACTIVITY CLOCK_STATUS, ");
			selectPart.append("al.USER_BO USER_BO, ");
			selectPart.append("u.USER_ID USER_ID, ");
			selectPart.append("us.NAME USER_SHIFT, ");
			selectPart.append("lcc.LABOR_CHARGE_CODE LCC, ");
			selectPart.append("cc.COST_CENTER COST_CENTER ");
			
			fromPart.append("from ");
			fromPart.append("ATTENDANCE_LOG al ");
			fromPart.append("LEFT OUTER JOIN COST_CENTER cc ON al.COST_CENTER_BO = cc.HANDLE ");
			fromPart.append("LEFT OUTER JOIN USER_SHIFT us ON al.SHIFT_BO = us.HANDLE, ");
			fromPart.append("USR u, ");
			fromPart.append("LABOR_CHARGE_CODE lcc ");
			
			wherePart.append("where ");
			wherePart.append("al.USER_BO = u.HANDLE ");
			wherePart.append(" AND ( LABOR_ACTIVITY = ")
			        .appendString("CLK_IN");
			wherePart.append(" OR LABOR_ACTIVITY = ")
			        .appendString("CLK_OUT");
			wherePart.append(" OR LABOR_ACTIVITY = ")
			        .appendString("SUP_IN");
			wherePart.append(" OR LABOR_ACTIVITY = ")
			        .appendString("SUP_OUT");
			wherePart.append(" ) ");
			// Cost center and shift are outer joins, so events without them still appear; the
			// labor charge code is joined through the where clause, so events whose LCC_BO matches
			// no charge code row are dropped.
			wherePart.append("and al.LCC_BO = lcc.HANDLE ");

			wherePart.append(" and al.SITE = ").appendString(site);
			
			if (!isEmpty(userID))
				wherePart.append(" and u.USER_ID = ").appendString(userID).append(" ");
				
			if(!isEmpty(usersFilter))
			{
				// Handles are OR-ed inside one parenthesised group, so a row passes if its user is
				// any of the filtered users; a null or empty filter adds no condition.
				wherePart.append("and ( ");
				for(int i=0;i<usersFilter.size();i++)
				{
					String currentUserBO = usersFilter.getString("USER_BO", "", i);
					if(i!=0)
						wherePart.append("or ");
	
					wherePart.append("u.HANDLE = ").appendString(currentUserBO).append(" ");
				}
				wherePart.append(") ");
			}

			DateGlobalizationServiceInterface invSrv =
		    (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService(
		    "com.zaltero.globalization.DateGlobalizationService");
		      
			long timeSearchBeginsFrom = invSrv.createDateTime().getTimeInMillis();
			// The window starts at now minus the interval: with an interval of 8 hours the cutoff
			// is 8 × 3,600,000 = 28,800,000 ms before now, and only events after it are kept.
			timeSearchBeginsFrom-= (getOnPremisesInterval(site) * MILLIES_IN_HOUR);
		 	DateTimeInterface dateSearchBeginsFrom = invSrv.createDateTime(timeSearchBeginsFrom);
		 	
		 	wherePart.append("and al.DATE_TIME > ")
		 		 .appendDateTime(dateSearchBeginsFrom).append(" ");
				 
			query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);
		 		
			//execute the query
			Data presentUsersData = executeQuery(query, rowLimit, subQueryContext);
			// Null is returned only when the query found nothing; if every row is later removed as
			// locked, an empty Data is returned instead.
			if(isEmpty(presentUsersData))
				return null;
		 	
			FindUserByUserIdRequest findUserByUserIdRequest = new FindUserByUserIdRequest();
			// One request object is reused, and its user id is reset on every row.
			for (int i = 0; i < presentUsersData.size(); i++) {
				try {
					findUserByUserIdRequest.setUserId(presentUsersData.getString("USER_ID", "", i));	 		
					UserManagementConfiguration userManagementConfiguration = userManagementService.findUserByUserId(findUserByUserIdRequest);
					if (userManagementConfiguration != null) {
						//remove any rows with locked users
						if(userManagementConfiguration.getUserAccountLocked().equals(true)) {
							// Removing row i and stepping i back makes the next iteration read the
							// row that moved into slot i.
							presentUsersData.removeRow(i);
							i--;
							continue;
						}
						presentUsersData.put("USER_FIRST_NAME", userManagementConfiguration.getFirstName(), i);
						presentUsersData.put("USER_LAST_NAME", userManagementConfiguration.getLastName(), i);
					}
				} catch (Exception e) {
					// Any failure in the lookup or in reading the lock flag ends the whole report
					// with this unchecked exception, and the original exception is not attached.
					throw new AppRuntimeException("Error finding user");
				}			
			}
			
			TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.TextGlobalizationService");
			LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
			
	        Data.GenericComparator comparator = presentUsersData.getContextComparator(contextType);
			comparator.addSortingCriterium("USER_LAST_NAME", true);
			comparator.addSortingCriterium("USER_FIRST_NAME", true);
			comparator.addSortingCriterium("USER_ID", true);
			// Sorting by name and user id keeps each user's rows together, and DATE_TIME
			// descending puts the newest event first within them; the dedupe loop in
			// getUsersLatestClockStatusForLastDays relies on that order.
			comparator.addSortingCriterium("DATE_TIME", false);
			presentUsersData.sort(comparator);
        
		 	return presentUsersData;
    }
    
    /**
     * Finds site users with no row in presentUsersData by adding one not-equal condition per
     * present handle, e.g. two present handles add two "u.HANDLE <>" terms, optionally narrowed to
     * userID and to the handles in usersFilter.
     */
    private Data getAbsentUsers(Data presentUsersData, Data usersFilter) throws BasicBOBeanException {
    	    final StringBuffer selectPart = new StringBuffer();
    	    final StringBuffer fromPart = new StringBuffer();
    	    final DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    	    final DynamicQuery query = DynamicQueryFactory.newInstance();
			SubQueryContext subQueryContext = SubQueryContext.newInstance();
    		
    			selectPart.append("select ");
    			selectPart.append("u.USER_ID, ");
    			selectPart.append("u.SITE SITE ");
    			
    			fromPart.append("from ");
    			fromPart.append("USR u ");
    			
    			wherePart.append("where ");
    			wherePart.append(" u.SITE = ").appendString(site).append(" ");
    			
    			if (!isEmpty(userID))
    				wherePart.append("and u.USER_ID = ").appendString(userID).append(" ");
    			
    			// A null presentUsersData, as when nobody clocked in within the window, leaves
    			// every matching user of the site counted as absent.
    			if(!isEmpty(presentUsersData))
    			{
	    			for(int i=0;i<presentUsersData.size();i++)
	    			{
	    				String userBO = presentUsersData.getString("USER_BO", "", i);
	    				wherePart.append("and u.HANDLE <> ").appendString(userBO).append(" ");
	    			}
    			}
    			if(!isEmpty(usersFilter))
    			{
    				wherePart.append("and ( ");
	    			for(int i=0;i<usersFilter.size();i++)
	    			{
	    				String currentUserBO = usersFilter.getString("USER_BO", "", i);

	    				if(i!=0)
	    					wherePart.append("or ");

	    				wherePart.append("u.HANDLE = ").appendString(currentUserBO).append(" ");
	    			}
	    			wherePart.append(") ");
    			}

				query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);
    			

    			//and execute the query 						
    			Data absentUsersData = executeQuery(query, rowLimit, subQueryContext);

    			// Each absent row gets CLOCK_STATUS ABSENT, which populateQueryResults maps to the
    			// absent label through its final else branch; these rows have no DATE_TIME,
    			// USER_SHIFT, LCC or COST_CENTER columns.
    			if(isEmpty(absentUsersData))
    				return null;
			
    			//we also have a column clock status here for clarity
    			for (int i = 0; i < absentUsersData.size(); i++)
    				absentUsersData.put("CLOCK_STATUS", ALL_ABSENT_USERS, i);
    			
    			FindUserByUserIdRequest findUserByUserIdRequest = new FindUserByUserIdRequest();
    			// Locked users are removed and names are added in the same way as for present
    			// users, including the index step-back after a removal.
    			for (int i = 0; i < absentUsersData.size(); i++) {
    				try {
    					findUserByUserIdRequest.setUserId(absentUsersData.getString("USER_ID", "", i));
    					UserManagementConfiguration userManagementConfiguration = userManagementService.findUserByUserId(findUserByUserIdRequest);
    					if (userManagementConfiguration != null) {
    						//remove any rows with locked users
    						if(userManagementConfiguration.getUserAccountLocked().equals(true)) {
    							absentUsersData.removeRow(i);
    							i--;
    							continue;
    						}
    						absentUsersData.put("USER_FIRST_NAME", userManagementConfiguration.getFirstName(), i);
    						absentUsersData.put("USER_LAST_NAME", userManagementConfiguration.getLastName(), i);
    					}
    				} catch (Exception e) {
    					throw new AppRuntimeException("Error finding user");
    				}			
    			}
    			
    			TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
    					.getUserService("com.zaltero.globalization.TextGlobalizationService");
    			LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
    			
    	        // There is no date column here, so absent users are ordered by last name and then
    	        // first name only.
    	        Data.GenericComparator comparator = absentUsersData.getContextComparator(contextType);
    			comparator.addSortingCriterium("USER_LAST_NAME", true);
    			comparator.addSortingCriterium("USER_FIRST_NAME", true);
    			absentUsersData.sort(comparator);

    			return absentUsersData;
	}


	/**
	 * Returns the on premises interval, in hours, configured in the labor rule of the given site.
	 */
	private long getOnPremisesInterval(String site) throws BasicBOBeanException {

		// The labor rule is looked up by a handle built from the site alone, so the interval is a
		// single value per site.
		LaborRuleBOInterface laborRuleBOBean = 
		  (LaborRuleBOInterface) com.sap.me.frame.ServiceLocator.getService("LaborRuleBO");
		
		//need the key to the labor rule for given site
		LaborRuleBOHandle laborRuleBOHandle=new LaborRuleBOHandle(site);
		Data propData = laborRuleBOBean.getProperties(laborRuleBOHandle,"ON_PREMISES_INTERVAL");
		// longValue drops any fraction of the stored BigDecimal, so 1.5 hours counts as 1.
		long interval=propData.getBigDecimal("ON_PREMISES_INTERVAL").longValue();
		return interval;
	}
	
	/**
	 * Returns the handles, ids and sites of users whose current labor record matches the shift,
	 * charge code, cost center and user filters; callers in this class read only USER_BO from the
	 * result.
	 */
	private Data getUsersByCurrentLaborInfo() throws BasicBOBeanException {
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		StringBuffer currentDate = new StringBuffer();
		currentDate.append(invSrv.formatDate(	DateFormatStyle.ISO_COMBINED, invSrv.createDateTime()));
		//create the inner query
        final StringBuffer innerSelectPart = new StringBuffer();
        final StringBuffer innerFromPart = new StringBuffer();
        final DynamicQuery innerWherePart = DynamicQueryFactory.newInstance();
		final StringBuffer innerGroupPart = new StringBuffer();
		final DynamicQuery innerQuery = DynamicQueryFactory.newInstance();

		// For each user of the site, the inner query picks the latest VALID_FROM among labor
		// records valid now, which identifies the current record when validity ranges overlap.
		innerSelectPart.append("select ");
		innerSelectPart.append("ul.USER_BO, ");
		innerSelectPart.append("max( VALID_FROM ) CURRENT_SHIFT_VALID_FROM " );

		innerFromPart.append("from ");
		innerFromPart.append("USER_LABOR ul, ");
		innerFromPart.append("USR u ");
		
		innerWherePart.append("where ");
		innerWherePart.append("u.HANDLE = ul.USER_BO ");
		innerWherePart.append("and u.SITE = ").appendString(site).append(" ");
		// The current date is bound as text in ISO combined form, like the stored VALID_FROM and
		// VALID_TO.
		innerWherePart.append("and ul.VALID_FROM <= ").appendString(currentDate.toString()).append(" ");
		innerWherePart.append("and ul.VALID_TO >= ").appendString(currentDate.toString()).append(" ");

		innerGroupPart.append("group by ");
		innerGroupPart.append("USER_BO ");

		innerQuery.append(innerSelectPart).append(innerFromPart)
		   .appendDynamicQuery(innerWherePart)
		   .append(innerGroupPart);
	  //create the outer query
      final StringBuffer outerSelectPart = new StringBuffer();
      final StringBuffer outerFromPart = new StringBuffer();
      final DynamicQuery outerWherePart = DynamicQueryFactory.newInstance();
      final DynamicQuery outerQuery = DynamicQueryFactory.newInstance();

		// distinct collapses repeats caused by the secondary-shift join, e.g. a user with one
		// primary and two secondary shifts and no shift filter yields several joined rows but one
		// result row.
		outerSelectPart.append("select distinct ");
		outerSelectPart.append("u.HANDLE USER_BO, ");
		outerSelectPart.append("u.USER_ID USER_ID, ");
		outerSelectPart.append("u.SITE SITE ");
		
		outerFromPart.append("from ");
	    outerFromPart.append("( ").append(innerQuery).append(") USER_CURRENT_SHIFT, ");
		outerFromPart.append("USR u, ");
		outerFromPart.append("USER_LABOR ul ");
		outerFromPart.append("LEFT OUTER JOIN USER_LABOR_SECONDARY_SHIFTS ulss ON ul.HANDLE = ulss.USER_LABOR_BO ");
		outerFromPart.append("LEFT OUTER JOIN LABOR_CHARGE_CODE lcc ON ul.LCC_BO = lcc.HANDLE, ");
		outerFromPart.append("USER_SHIFT us, ");
        outerFromPart.append("COST_CENTER cc ");

				
		outerWherePart.append("where ");
		outerWherePart.append("u.HANDLE = ul.USER_BO ");
		outerWherePart.append("and ul.USER_BO = USER_CURRENT_SHIFT.USER_BO ");
		// Joining on both the user and VALID_FROM keeps only the labor record chosen by the inner
		// query.
		outerWherePart.append("and ul.VALID_FROM = USER_CURRENT_SHIFT.CURRENT_SHIFT_VALID_FROM ");
		// A user matches a shift through either the record's primary shift or any of its secondary
		// shifts.
		outerWherePart.append("and (ul.USER_SHIFT_BO = us.HANDLE or ulss.USER_SHIFT_BO = us.HANDLE) ");
		// The cost center is an inner join, so users whose current record has no cost center never
		// match.
		outerWherePart.append("and ul.COST_CENTER_BO = cc.HANDLE ");
			
		if(!userShift.equals("")){
			outerWherePart.append("and us.NAME = ").appendString(userShift).append(" ");
			}
		
		if(!lcc.equals("")){

			// A user matches the charge code either directly through the labor record or, when the
			// record has none, through the cost center's charge code handle built from site and
			// code.
			outerWherePart.append("and (lcc.LABOR_CHARGE_CODE = ").appendString(lcc).append(" ");
		    LaborChargeCodeBOHandle lccHandle = new LaborChargeCodeBOHandle(site, lcc);            
		    outerWherePart.append("or (lcc.LABOR_CHARGE_CODE IS NULL AND cc.LCC_BO = ").appendHandle(lccHandle).append(")) ");
			}
		
		if(!costCenter.equals("")){
			outerWherePart.append("and cc.COST_CENTER = ").appendString(costCenter).append(" ");
			}
		
		if (!userID.equals(""))
			outerWherePart.append("and u.USER_ID = ").appendString(userID).append(" ");
			

    	outerQuery
		 		 .append(outerSelectPart)
		 		 .append(outerFromPart)
		 		 .appendDynamicQuery(outerWherePart);

		Data result = executeQuery(outerQuery,rowLimit,subQueryContext);

		// Services are resolved again here, before userManagementService is used.
		initServices();
		FindUserByUserIdRequest findUserByUserIdRequest = new FindUserByUserIdRequest();
		if(!isEmpty(result)){
			for (int i = 0; i < result.size(); i++) {
				try {
					findUserByUserIdRequest.setUserId(result.getString("USER_ID", "", i));
					UserManagementConfiguration userManagementConfiguration = userManagementService.findUserByUserId(findUserByUserIdRequest);
					if (userManagementConfiguration != null) {
						// Names go into FIRST_NAME and LAST_NAME here, not the USER_-prefixed keys
						// used by the other lookups, and the failure message below includes the
						// exception's text.
						result.put("FIRST_NAME", userManagementConfiguration.getFirstName(), i);
						result.put("LAST_NAME", userManagementConfiguration.getLastName(), i);
					}
				} catch (Exception e) {
					throw new AppRuntimeException("Error finding the user" + e);
				}			
			}

			TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.TextGlobalizationService");
			LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
			
	        Data.GenericComparator comparator = result.getContextComparator(contextType);
			comparator.addSortingCriterium("LAST_NAME", true);
			comparator.addSortingCriterium("FIRST_NAME", true);
			result.sort(comparator);

		}

        return result;
	}
	
    /**
     * Performs the default clear handling and adds the shop order types to
     * the returned ApplicationVO.
     * 
     * @param searchCriteria
     *            the ApplicationVO to be used
     * @throws BasicBOBeanException
     */
    @Override
    public ApplicationVO doClear(ApplicationVO searchCriteria)
            throws BasicBOBeanException {

		// call super to get the default search, no result fetching performed
        ApplicationVO retVO = super.doClear(searchCriteria);

        // populate the shop order types
		addShopOrderTypes(retVO, true);

        return retVO;
    }


	//==================================================================================
    private void populateQueryResults() throws BasicBOBeanException{
    	// Turns each userClockData row into a display row at the same index of queryResults, so
    	// the caller must create queryResults first; each row costs one user lookup by site and
    	// user id.
    	String clkStatusShort;
		DateGlobalizationServiceInterface formatter = (DateGlobalizationServiceInterface) GlobalizationService.
		getUserService("com.zaltero.globalization.DateGlobalizationService");
		//populate our result set
		for(int i=0; i<userClockData.size(); i++){
			
			FindUserBySiteAndUserIdRequest userConfigRequest = new FindUserBySiteAndUserIdRequest();
			userConfigRequest.setSite(userClockData.getString("SITE", "", i));
			userConfigRequest.setUserId(userClockData.getString("USER_ID", "", i));
			UserBasicConfiguration userConfiguration;
			try {
				userConfiguration=userConfigurationService.findUserBySiteAndUserId(userConfigRequest);
			} catch (Exception e) {
				throw new AppRuntimeException("Invalid date object");
			}
	    	String employeeLastName = userConfiguration.getLastName();
	    	String employeeFirstName = userConfiguration.getFirstName();
	    	if(employeeFirstName==null) employeeFirstName="";
	    	if(employeeLastName==null) employeeLastName="";
			// Missing name parts become empty, and a name that is blank after trimming is stored
			// as null; e.g. first "Ana" with no last name gives "Ana " with the trailing space
			// kept, while both missing give null.
			String employeeFullName = employeeFirstName + " " + employeeLastName;
			if(employeeFullName.trim().equals(""))
				employeeFullName = null;
				
				
			String clkStatusFull = null;
			clkStatusShort = userClockData.getString("CLOCK_STATUS", "", i);
			// CLK_IN and SUP_IN show as clocked in, CLK_OUT and SUP_OUT as clocked out, and
			// anything else, which here is the ABSENT marker, as absent.
			if(clkStatusShort.equals("CLK_IN") ||
			clkStatusShort.equals("SUP_IN"))
				clkStatusFull =  bundleServ.getString(CLOCKED_IN_USERS+".default.LABEL");
			else if (clkStatusShort.equals("CLK_OUT") ||
			clkStatusShort.equals("SUP_OUT"))
				clkStatusFull = bundleServ.getString(CLOCKED_OUT_USERS+".default.LABEL");
			else
				clkStatusFull =  bundleServ.getString(ALL_ABSENT_USERS+".default.LABEL");
			
			//absent users have no DATE_TIME, so their date stays empty
			String dateTime = "";
			if(!(isEmpty(userClockData.getDateTime("DATE_TIME", i))))
					dateTime = formatter.formatDateTime(DateFormatStyle.MEDIUM,
					TimeFormatStyle.MEDIUM, userClockData.getDateTime("DATE_TIME", i));
					
			// Columns that absent rows lack, such as USER_SHIFT, are read with an empty-string
			// default.
			queryResults.put("DATE_TIME", dateTime, i);	
			queryResults.put("USER_ID", userClockData.getString("USER_ID", "", i), i);
			queryResults.put("EMPLOYEE_NAME", employeeFullName, i);
			queryResults.put("CLOCK_STATUS", clkStatusFull, i);
			queryResults.put("USER_SHIFT", userClockData.getString("USER_SHIFT", "", i), i);
			queryResults.put("LCC", userClockData.getString("LCC", "", i), i);
			queryResults.put("COST_CENTER", userClockData.getString("COST_CENTER", "", i), i);
				
		}
    }

  	
    /**
     * Chooses the rows to show for the clock status filter: labor-info filters first narrow the
     * user set, then present users keep only their latest event, and ALL or ABSENT bring in users
     * without a recent event.
     */
    private Data getUsersLatestClockStatusForLastDays() throws BasicBOBeanException{

		//on premises report	
		
		//in case clkStatus is empty, replace it with an empty string
		//so that the rest of the method can work fine
		
		if (isEmpty(clkStatus))
			clkStatus = "";
		
		Data usersMatchingCurrentLaborInfo = null;
		// Labor records are queried only when a shift, cost center or charge code filter is set;
		// if that query finds nobody, the report is empty rather than unfiltered.
		if (!isEmpty(userShift) || !isEmpty(costCenter) || !isEmpty(lcc)) {
			usersMatchingCurrentLaborInfo = getUsersByCurrentLaborInfo();
			if (isEmpty(usersMatchingCurrentLaborInfo))
				return null;
		}

		Data presentUsersData = getPresentUsersClockStatusForLastDays(usersMatchingCurrentLaborInfo);
		
		if (presentUsersData != null) {
			//keep only the latest row of each user (rows are sorted by user and descending date time)
			//and delete rows that do not match the criterium clockStatus
		 	for(int i=0; i<presentUsersData.size(); i++) {
			 	BOHandle currentUserHandle = presentUsersData.getHandle("USER_BO",  i);
	 			int j;
	 			// A user's rows are adjacent with the newest first, so deleting the following rows
	 			// with the same handle leaves row i as that user's latest event; e.g. u1 10:00
	 			// CLK_OUT, u1 08:00 CLK_IN, u2 09:00 CLK_IN becomes u1 CLK_OUT, u2 CLK_IN.
	 			for(j=i+1;j<presentUsersData.size();j++) {
	 				BOHandle thisUserHandle = presentUsersData.getHandle("USER_BO",  j);
	 				if(!thisUserHandle.equals(currentUserHandle)) {
	 					break;
	 				}	
	 				presentUsersData.deleteRow(j);
	 				j--;
	 			}
	 			if(j>presentUsersData.size())
	 				break;
	 			String curClkStatus = presentUsersData.getString("CLOCK_STATUS", "", i);
	 			boolean userClockedIn = curClkStatus.equals("CLK_IN") || curClkStatus.equals("SUP_IN");
			 		
		 		// Filtering happens after dedupe, so each user is judged by their latest event
		 		// only: with CLOCKED_IN, u1 above is dropped because its latest event is CLK_OUT.
		 		// Stepping i back keeps the next row from being skipped.
		 		if( (clkStatus.equals(CLOCKED_IN_USERS) && !userClockedIn) || (clkStatus.equals(CLOCKED_OUT_USERS) && userClockedIn) ) {
			 		presentUsersData.deleteRow(i);
 					i--;
		 		}
		 	}
	 
	 	}
		// An empty filter, ALL_PRESENT or any other value returns the present users only, which
		// may be null.
		if(!clkStatus.equals(ALL_USERS) && !clkStatus.equals(ALL_ABSENT_USERS)) //only if we don't want to have all users
			return presentUsersData;
			
		//return null in case getAbsentUsers() gives no results
		Data absentUsersData = getAbsentUsers(presentUsersData, usersMatchingCurrentLaborInfo);      
		
		// Absent users are computed against the deduplicated present list, so anyone with a recent
		// event is excluded; for ABSENT, only that list is returned.
		if(clkStatus.equals(ALL_ABSENT_USERS))
			return absentUsersData;
		
		//if getAbsentUsers() returns no results, there is no point to merge present users data and absent users data
		if (absentUsersData == null)
			return presentUsersData;
		
		//merge data
      		
		Data allUsersData;
		// Absent rows are appended into presentUsersData itself, so that Data is modified in
		// place; a new Data is used only when nobody was present.
		if (presentUsersData == null)
			allUsersData = new Data();
		else
			allUsersData = presentUsersData;
   		    		
		//concatenate absentUsersData to the end of presentUsersData     		    
		for (int i = 0; i < absentUsersData.size(); i++)
			allUsersData.addRowFrom(i, absentUsersData);

		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
		
        Data.GenericComparator comparator = allUsersData.getContextComparator(contextType);
		// The merged set is ordered by DATE_TIME descending first, then by last and first name.
		comparator.addSortingCriterium("DATE_TIME", false);
		comparator.addSortingCriterium("USER_LAST_NAME", true);
		comparator.addSortingCriterium("USER_FIRST_NAME", true);
		allUsersData.sort(comparator);
     		    		    		
		return allUsersData;

    }

}
