/*
 * Builds and runs a report of sampling SFC groups: it reads the search criteria into fields,
 * validates them, builds one nested SQL query, and formats each aggregated row for display.
 * doSearch fixes the order of calls. extractReportParameters must run first, because
 * checkRequiredFields, ansiQuery, addWhere, getSearchPanel and formatDate all read the fields it
 * sets, including the date service. An inner select on group sequence (FilterSQL plus addWhere)
 * decides which groups qualify, and an outer aggregate then totals every SFC row of those groups,
 * not only the rows that matched the criteria. The result rows and a label/value search panel are
 * stored back on the value object that was passed in.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.NumberFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

/**
 * The criteria are kept as instance fields, filled on each search, so one instance holds the
 * criteria of its latest doSearch call.
 */
public class SamplingSFCGroupReport extends BaseReport {
	//required search criteria: site and at least one of item, item group, operation or SFC group

	private static final String ColumnsSQL ="Select GROUP_NAME, STATUS, SAMPLE_PLAN_NAME, SAMPLE_PLAN_REVISION, USER_NAME, "
		+"MODIFIED_DATE_TIME, SUM(QTY + QTY_REJECTED) AS TOTAL_QTY, SUM(CASE WHEN SAMPLE='true' THEN QTY + QTY_REJECTED ELSE 0 END) As SAMPLED_QTY, "
		+"SUM(QTY_REJECTED) As REJECTED_QTY, SUM(CASE WHEN REJECT IS NOT NULL THEN QTY - QTY_REJECTED ELSE 0 END) As ACCEPTED_QTY_SP, "
		+"SUM(CASE WHEN REJECT = 'false' THEN QTY - QTY_REJECTED ELSE 0 END) As ACCEPTED_QTY_IN FROM ( ";
	private static final String FromSQL = "FROM SAMPLING_GROUP G LEFT OUTER JOIN SAMPLING_GROUP_SFC SG ON G.HANDLE = SG.SAMPLING_GROUP_BO "
		+"LEFT OUTER JOIN SAMPLE_PLAN_SNAPSHOT P ON G.SAMPLE_PLAN_SNAPSHOT_BO = P.HANDLE "
		+"LEFT OUTER JOIN SFC S ON SG.SFC_BO = S.HANDLE "
		+"LEFT OUTER JOIN USR U ON G.MODIFIED_BY_USER_BO = U.HANDLE "
		+"LEFT OUTER JOIN RESRCE R ON SG.ORIGINAL_RESOURCE_BO = R.HANDLE "
		+"LEFT OUTER JOIN ITEM I ON S.ITEM_BO = I.HANDLE "
		+"LEFT OUTER JOIN ITEM_GROUP_MEMBER IGM ON IGM.ITEM_BO = I.HANDLE "
		+"LEFT OUTER JOIN ITEM_GROUP IG ON IG.HANDLE = IGM.ITEM_GROUP_BO ";
	/**
	 * Yields one detail row per group and SFC. The left outer joins keep groups that have no SFCs,
	 * no plan snapshot or no modifying user.
	 */
	private static final String BaseSQL = "SELECT G.SITE, G.SEQUENCE GROUP_NAME, G.STATUS, G.CREATED_DATE_TIME CREATED, "
		+"P.SAMPLE_PLAN_NAME, P.SAMPLE_PLAN_REVISION, P.SAMPLE_SIZE, SG.SAMPLE, SG.REJECT, "
		+"SG.START_SAMPLING_DATE, SG.QTY, SG.QTY_REJECTED, R.RESRCE, SG.ORIGINAL_OPERATION_BO OPERATION_BO, "
		+"I.ITEM, I.REVISION ITEM_REVISION, IG.ITEM_GROUP, U.USER_ID USER_NAME, G.MODIFIED_DATE_TIME " 
		+"FROM SAMPLING_GROUP G LEFT OUTER JOIN SAMPLING_GROUP_SFC SG ON G.HANDLE = SG.SAMPLING_GROUP_BO "
		+"LEFT OUTER JOIN SAMPLE_PLAN_SNAPSHOT P ON G.SAMPLE_PLAN_SNAPSHOT_BO = P.HANDLE "
		+"LEFT OUTER JOIN SFC S ON SG.SFC_BO = S.HANDLE "
		+"LEFT OUTER JOIN USR U ON G.MODIFIED_BY_USER_BO = U.HANDLE "
		+"LEFT OUTER JOIN RESRCE R ON SG.ORIGINAL_RESOURCE_BO = R.HANDLE "
		+"LEFT OUTER JOIN ITEM I ON S.ITEM_BO = I.HANDLE "
		+"LEFT OUTER JOIN ITEM_GROUP_MEMBER IGM ON IGM.ITEM_BO = I.HANDLE "
		+"LEFT OUTER JOIN ITEM_GROUP IG ON IG.HANDLE = IGM.ITEM_GROUP_BO ";
	/**
	 * Uses the same joins as BaseSQL but selects only the group sequence; addWhere appends the
	 * WHERE clause that picks the qualifying groups.
	 */
	private static final String FilterSQL = "SELECT G.SEQUENCE FROM SAMPLING_GROUP G LEFT OUTER JOIN SAMPLING_GROUP_SFC SG ON G.HANDLE = SG.SAMPLING_GROUP_BO "
		+"LEFT OUTER JOIN SAMPLE_PLAN_SNAPSHOT P ON G.SAMPLE_PLAN_SNAPSHOT_BO = P.HANDLE "
		+"LEFT OUTER JOIN SFC S ON SG.SFC_BO = S.HANDLE "
		+"LEFT OUTER JOIN USR U ON G.MODIFIED_BY_USER_BO = U.HANDLE "
		+"LEFT OUTER JOIN RESRCE R ON SG.ORIGINAL_RESOURCE_BO = R.HANDLE "
		+"LEFT OUTER JOIN ITEM I ON S.ITEM_BO = I.HANDLE "
		+"LEFT OUTER JOIN ITEM_GROUP_MEMBER IGM ON IGM.ITEM_BO = I.HANDLE "
		+"LEFT OUTER JOIN ITEM_GROUP IG ON IG.HANDLE = IGM.ITEM_GROUP_BO ";
	/**
	 * Produces one output row per group with its plan, user and modification time, ordered by the
	 * group sequence.
	 */
	private static final String GroupSQL = " Group By GROUP_NAME, STATUS, SAMPLE_PLAN_NAME, SAMPLE_PLAN_REVISION, "
		+"USER_NAME, MODIFIED_DATE_TIME Order By GROUP_NAME";

	/**
	 * A null groupStatus means no status filter; extractReportParameters turns "ALL" into null.
	 */
	private String site, dateRange, item, itemRev, itemGroup, operation, resource, groupStatus, group;
	private DateTimeInterface startDate, endDate;
	private DateGlobalizationServiceInterface dateService;
	
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)
		throws BasicBOBeanException
	{
		// Results are added to the incoming value object, and that same object is returned.
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);
		checkRequiredFields();
		DynamicQuery query = ansiQuery();
		
		Boolean maximumRowsExceeded = Boolean.FALSE;
		
		TextGlobalizationServiceInterface textService = 
				(TextGlobalizationServiceInterface)
					GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		
		// Reaching exactly MAXIMUM_RESULT_ROWS counts as exceeded, since further rows may have
		// been cut off.
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);
		
		if (queryResult != null) {
			if (queryResult.size() == MAXIMUM_RESULT_ROWS) {
				maximumRowsExceeded = Boolean.TRUE;
			}
			for (int i=0; i < queryResult.size(); i++) {
				String usrName = queryResult.getString("USER_NAME","",i);
				String spName = queryResult.getString("SAMPLE_PLAN_NAME","",i);
				String spRev = queryResult.getString("SAMPLE_PLAN_REVISION","",i);
				String qty = queryResult.getString("TOTAL_QTY","0",i);
				String sampled = queryResult.getString("SAMPLED_QTY","0",i);
				String accepted = "";
				// Without a sample plan name, only rows with REJECT 'false' count as accepted;
				// with a plan, any row whose REJECT is set counts.
				if (Utils.isBlank(spName)) { 
					accepted = queryResult.getString("ACCEPTED_QTY_IN","0",i);
				}
				else {
					accepted = queryResult.getString("ACCEPTED_QTY_SP","0",i);
				}
				String rejected = queryResult.getString("REJECTED_QTY","0",i);
				// The raw date is read before the same column is overwritten with its formatted
				// text.
				DateTimeInterface dateTime = queryResult.getDateTime("MODIFIED_DATE_TIME",i);
				//format date & time for the user's locale
				queryResult.put("MODIFIED_DATE_TIME",formatDate(dateTime),i);
				queryResult.put("USER_NAME",textService.toUpperCase(usrName),i);
				queryResult.put("STATUS_KEY",getSfcGroupStatusKey(queryResult.getString("STATUS","",i)),i);
				// Plan "SP1" with revision "A" gives "SP1/A". Blank values still produce the
				// slash, so two blanks give "/".
				queryResult.put("SAMPLE_PLAN_REV",spName+"/"+spRev,i);
				queryResult.put("QTY_SAMPLED_TOTAL",sampled+"/"+qty,i);
				queryResult.put("QTY_ACCEPT_REJECT",accepted+"/"+rejected,i);
			}
				queryResult.put("SITE",site);
		}
		// The panel is built after the query and reads the same criteria fields.
		reportResult.setObject("SEARCH_PANEL", getSearchPanel());
		reportResult.setObject("REPORT_RESULT", queryResult);
		
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
		setMaxRowsExceeded(reportResult, queryResult);
		return reportResult;
	}

	private void extractReportParameters(ApplicationVO searchCriteria)
	throws BasicBOBeanException
	{
		site = searchCriteria.getValue("SITE");
		dateRange = searchCriteria.getValue("DATE_RANGE");
		// Begin and end dates are required only when a date range other than NOT_USED is chosen.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME","CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME","CALENDAR.END_DATE_TIME.TEXT");
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}
		
		item =  searchCriteria.getValue("ITEM"); 
		itemRev = searchCriteria.getValue("ITEM_REVISION"); 
		itemGroup =  searchCriteria.getValue("ITEM_GROUP"); 
		groupStatus =  searchCriteria.getValue("SFC_GROUP_STATUS");
		// "ALL" in any letter case becomes null, so neither the panel nor addWhere filters on
		// status.
		if ("ALL".equalsIgnoreCase(groupStatus))
			groupStatus = null;
		group = searchCriteria.getValue("SFC_GROUP");
		operation = searchCriteria.getValue("OPERATION");
		resource = searchCriteria.getValue("RESOURCE");
		// formatDate depends on this service, so it must be set before any row or panel date is
		// formatted.
		dateService = 
				(DateGlobalizationServiceInterface)
					GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");		
	}	
	
	private Data getSearchPanel(){
		
		int index = 0;
		Data panel = new Data();
		
		// With no status, the panel shows the localized "All" label; otherwise it shows the
		// localized status key.
		String status = (isEmpty(groupStatus))? getLocalizedText("All.default.LABEL") : getLocalizedText(getSfcGroupStatusKey(groupStatus)); 
		
		String[][] fields = {
				{"site.default.LABEL", site},
				{"operation.default.LABEL", operation},
				{"resource.default.LABEL", resource},
				{"item.default.LABEL", item},   
				{"itemRevision.default.LABEL", itemRev},
				{"itemGroup.default.LABEL", itemGroup},
				{"SamplingReport.sfcGroupStatus.LABEL", status},
				{"SamplingReport.sfcGroup.LABEL", group}
			};
		// The index advances only after VALUE is put, so each label and its value share one row.
		for (String[] field : fields) {
			panel.put("LABEL", field[0], index);
			panel.put("VALUE", field[1], index++);
		}
		// The two date rows follow the eight fixed rows, at indexes 8 and 9.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			panel.put("LABEL", "aaaFromDateTime.default.LABEL", index);
			panel.put("VALUE", formatDate(startDate), index++);
			panel.put("LABEL", "aaaToDateTime.default.LABEL", index);
			panel.put("VALUE", formatDate(endDate), index++);			
		}
		return panel;
	}
	private String formatDate(DateTimeInterface date) {
	
	
			String dateFormat =   dateService.formatDateTime(
					DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM,date);
			return dateFormat;
	}
	
	private void checkRequiredFields()
	throws BasicBOBeanException
	{  
		// Site is checked first and reported with error 10015 using its localized label.
		if (isEmpty(site))
			throw new BasicBOBeanException(10015, 
					new Data("NAME", 
							getLocalizedText("site.default.LABEL")));
		// The check returns at the first non-empty field; resource, status or dates alone do not
		// satisfy it.
		String[] fields = {item, itemGroup, operation, group};
			for (String field : fields) {
				if (!isEmpty(field))
					return;
			}
			throw new BasicBOBeanException(new ErrorMessage(15081));
	}
	

			private DynamicQuery ansiQuery() throws BasicBOBeanException
			{
				// Assembly order: ColumnsSQL opens the derived table, then BaseSQL, the site and
				// item-group conditions, and "IN (" FilterSQL plus addWhere; " )) a " closes both
				// the IN list and the derived table before GroupSQL.
				DynamicQuery query = DynamicQueryFactory.newInstance();
				query.append(ColumnsSQL);
				query.append(BaseSQL);
				query.append(" WHERE G.SITE = ").appendString(site);
				// Keeps only the lowest item group handle per item, so an item in two groups adds
				// its quantities once. Rows with no group membership pass through the IS NULL
				// branch.
				query.append(" AND (IGM.ITEM_GROUP_BO IS NULL OR IGM.ITEM_GROUP_BO = (SELECT MIN(IGM2.ITEM_GROUP_BO) "
					+"FROM ITEM_GROUP_MEMBER IGM2 WHERE IGM2.ITEM_BO = IGM.ITEM_BO))");
				query.append(" AND G.SEQUENCE IN ( ");
				query.append(FilterSQL);
				addWhere(query);
				query.append(" )) a ");
				query.append(GroupSQL);
			
				return query;
			}
			private void addWhere(DynamicQuery query)
			throws BasicBOBeanException
			{  //add the criteria
				// The site is repeated inside the subquery so that the group selection also stays
				// within one site.
				query.append(" Where G.SITE = ").appendString(site); 
				
				if (!isEmpty(item)) {
					query.append(" and I.ITEM = ").appendString(item);
					// The revision is applied only together with an item; a revision given alone
					// is ignored.
					if (!isEmpty(itemRev)) {
						query.append(" and I.REVISION = ").appendString(itemRev);
					}
				}
				
				if (!isEmpty(itemGroup)) {
					query.append(" and IG.ITEM_GROUP = ").appendString(itemGroup);
				}
				
				if (!isEmpty(groupStatus)			
					&& !"All".equals(groupStatus))
				{
					query.append(" and G.STATUS = ").appendString(groupStatus);
				}
				if (!isEmpty(group)){
					NumberGlobalizationServiceInterface numberSrv = (NumberGlobalizationServiceInterface)
								GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
					// The locale-invariant number check replaces non-numeric input such as "abc"
					// with "-1" before the comparison.
					String _group = "-1"; 
					if(numberSrv.isValidNumber(NumberFormatStyle.NUMBER, group))
						_group = group;
					
					query.append(" and G.SEQUENCE = ").appendString(_group);
				}
				
				if (!isEmpty(operation)) {
					// Matches the SFC's original operation through a handle built from site,
					// operation and "#".
					String operationBO = new OperationBOHandle(site, operation, "#").toString();
					query.append(" and SG.ORIGINAL_OPERATION_BO = ").appendString(operationBO);
				}
				
				if(!isEmpty(resource)){
					// Wildcards in the resource are converted to database form and matched with
					// LIKE; otherwise the match is exact.
					if (usesWildcards(resource)){
						String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
						query.append(" and R.RESRCE Like ").appendString(resourceWithDBWildcards);
					}
					else { 
						query.append(" and R.RESRCE = ").appendString(resource);
					}
				}
				
				// Both bounds are inclusive on the group's creation time, and either one may apply
				// alone.
				if (!isEmpty(startDate)){
					query.append(" and G.CREATED_DATE_TIME >= ").appendDateTime(startDate);
				}
				if (!isEmpty(endDate)){
							query.append(" and G.CREATED_DATE_TIME <= ").appendDateTime(endDate);
				}
				
			}
	/**
	 * Maps a one-letter status code to a text key. For example, "S" gives "SfcGroupStatus.Active",
	 * while null or an unknown code gives "SfcGroupStatus." with an empty suffix. It is used for
	 * both the result rows and the panel.
	 */
	public static String getSfcGroupStatusKey(String val){
			
		String value = "";
		if ("C".equals(val)){
			value = "Created";
		}
		else if ("S".equals(val)){
			value = "Active";
		}
		else if ("A".equals(val)){
			value = "Accepted";
		}
		else if ("R".equals(val)){
			value = "Rejected";
		}
		else if ("P".equals(val)){
			value = "Skipped";
		}
		else if ("D".equals(val)){
			value = "Dissolved";
		}
			return "SfcGroupStatus." + value;
		}
	
}
