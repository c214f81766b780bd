/*
 * Builds and runs the buyoff-log report. doSearch copies the search criteria into instance fields,
 * checks them, and builds a SQL query over BUYOFF_LOG. The query is limited to the site and
 * narrowed by each non-empty criterion, and it runs with a row cap. Each result row is then
 * rewritten in place into display values. Because the query builders, resolveEntities and
 * getSearchPanel all read those fields, extractReportParameters must run before any of them. The
 * static description helpers turn stored state and action codes into localized text.
 */
package com.sap.me.report;

import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.production.BuyoffLogBOHandle;
import com.sap.me.production.LogBuyoffApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * Search parameters live in instance fields that each doSearch overwrites, so an instance carries
 * the state of its latest search.
 */
public class BuyoffReport extends BaseReport
{

	/**
	 * The order of steps matters: extraction fills the fields, checkRequiredFields may throw
	 * before any query is built, and the search panel is built from the extracted values. The
	 * caller's appVO itself is returned, with objects added to it.
	 */
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		ApplicationVO reportResult = appVO;

		extractReportParameters(searchCriteria);
		checkRequiredFields();

		// Only the search panel is returned when the item revision is "#"
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		// No REPORT_RESULT is set on this path, so the returned object keeps whatever result it
		// already held.
		if ("#".equals(itemRevision))
		{
			return reportResult;
		}

		// Return normal report data.
		DynamicQuery query = oracleQuery();
		// The row cap is the inherited MAXIMUM_RESULT_ROWS constant.
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

		// Flag results that exceed the row limit
		setMaxRowsExceeded(reportResult, queryResult);
		// Rows are rewritten in place, so the stored REPORT_RESULT holds display text rather than
		// raw codes for STATE, BUYOFF_ACTION and DATE_TIME.
		resolveEntities(queryResult);

		reportResult.setObject("REPORT_RESULT", queryResult);

		return reportResult;
	}
	
	/**
	 * The "ALL" action is the value extractReportParameters treats as no action filter, so a
	 * cleared form searches every action.
	 */
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		ApplicationVO result = super.doClear(searchCriteria);
		result.setObject("BUYOFF_ACTION", "ALL");
		
		return result;
	}

	/**
	 * This method creates the Oracle dynamic query.
	 * 
	 * @return Dynamic query for Oracle.
	 */
	private DynamicQuery oracleQuery()
	{
		// The selected column aliases are the names resolveEntities reads from each row.
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append("bl.HANDLE BUYOFF_LOG_BO, ");
		query.append("bl.SFC_BO, ");
		query.append("bl.OPERATION_BO, ");
		query.append("bl.BUYOFF_ACTION, ");
		query.append("bl.STATE, ");
		query.append("bl.USER_BO, ");
		query.append("bl.DATE_TIME ");
		query.append("from ");
		query.append("BUYOFF_LOG bl ");
		
		// SHOP_ORDER is joined only when a shop order is given. The join condition
		// bl.SHOP_ORDER_BO = so.HANDLE is added in addSearchCriteriaWhereFilter under the same
		// test, and the two must stay in step.
		if (!isEmpty(shopOrder))
		{
			query.append(", SHOP_ORDER so ");
		}
		
		// Add only those records for the correct site
		query.append("where ");
		// With site "1000" the pattern is 'BuyOffLogBO:1000,%'.
		query.append("bl.handle like ").appendString("BuyOffLogBO:" + site + ",%");
		// This trailing " and " is always emitted, so the filter must begin with a condition of
		// its own.
		query.append(" and ");
		
		addSearchCriteriaWhereFilter(query);
		query.append(" ");
		// Rows are sorted by SFC handle and then by buyoff handle.
		query.append("order by SFC_BO, buyoff_bo");

		return query;
	}
	
	/**
	 * Appends one AND-joined clause for each non-empty criterion, so every given criterion must
	 * hold for a row to be returned. Item and buyoff clauses are delegated to their own helpers.
	 */
	private void addSearchCriteriaWhereFilter(DynamicQuery query)
	{
		// The always-true "0 = 0" completes the " and " already appended, so every later clause
		// can start with "and".
		query.append(" 0 = 0 ");
		
		// When only a revision is given, addItemSQLFilter adds nothing, so a revision alone does
		// not narrow the result.
		if (!isEmpty(item) || !isEmpty(itemRevision))
		{
			addItemSQLFilter(query);
		}
		
		if (!isEmpty(operation))
		{
			// The operation handle is built with revision "#", so only log rows that store the
			// operation in that form match.
			OperationBOHandle operationBOHandle = new OperationBOHandle(site, operation, "#");
			query.append(" and bl.OPERATION_BO = ").appendHandle(operationBOHandle);
		}
		
		if (!isEmpty(resource))
		{
			ResourceBOHandle resourceBOHandle = new ResourceBOHandle(site, resource);
			query.append(" and bl.RESOURCE_BO = ").appendHandle(resourceBOHandle).append(" ");
		}
		
		if (!isEmpty(sfcs))
		{ 
			// sfcs already holds site-qualified SFC handle strings from convertSFCArray. One SFC
			// is compared directly, and several are matched through an IN subquery built from the
			// same handles.
			if (sfcs.length == 1)
			{
				query.append(" and bl.SFC_BO = ").appendString(sfcs[0]).append(" ");
			}
			else 
			{
				Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
				SubQueryContext subQueryContext = SubQueryContext.newInstance();
				DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);
				query.append(" and bl.SFC_BO in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}
		}		
		
		if (!isEmpty(processLot))
		{
			ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(site, processLot);
			query.append(" and bl.PROCESS_LOT_BO = ").appendHandle(processLotBOHandle).append(" ");
		}
		
		if (!isEmpty(shopOrder))
		{
			ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(site, shopOrder);
			// This is the join condition for the SHOP_ORDER table added to the FROM list in
			// oracleQuery.
			query.append(" and bl.SHOP_ORDER_BO = so.HANDLE ");
			query.append(" and bl.SHOP_ORDER_BO = ").appendHandle(shopOrderBOHandle);	
		}
		
		if (!isEmpty(customerOrder))
		{
			CustomerOrderBOHandle customerOrderBOHandle = new CustomerOrderBOHandle(site, customerOrder);
			query.append("and bl.CUSTOMER_ORDER_BO = ").appendHandle(customerOrderBOHandle).append(" ");
		}
		
		if (!isEmpty(user))
		{
			UserBOHandle userBOHandle = new UserBOHandle(site, user);
			query.append("and bl.USER_BO = ").appendHandle(userBOHandle).append(" ");
		}
		
		if (!isEmpty(buyoff))
		{
			addBuyoffSQLFilter(query);
		}
		
		if (!isEmpty(buyoffState))
		{
			query.append(" and bl.STATE = ").appendString(buyoffState).append(" ");
		}
		
		if (!isEmpty(buyoffAction))
		{
			query.append(" and bl.BUYOFF_ACTION = ").appendString(buyoffAction).append(" ");
		}
		
		// Both date bounds are inclusive. With a start of 08:00 and an end of 17:00, logs stamped
		// exactly 08:00 or 17:00 are kept.
		if (!isEmpty(startDate))
		{
			query.append("and bl.DATE_TIME  >= ").appendDateTime(startDate).append(" ");			
		}
		
		if (!isEmpty(endDate))
		{
			query.append("and bl.DATE_TIME <= ").appendDateTime(endDate).append(" ");
		}
	}
	
	/**
	 * Adds the item filter to a query
	 * 
	 * @param wherePart (<code>DynamicQuery</code>) query string where "pseudo" WHERE part is combined
	 */
	private void addItemSQLFilter(DynamicQuery wherePart)
	{
		//When only ITEM is coming
		if (!isEmpty(item) && isEmpty(itemRevision))
		{
			// With no revision, the item is matched by a LIKE pattern built from site and item,
			// using '/' as the escape character.
			wherePart.append("and bl.ITEM_BO like ").appendString(itemBOHandleSQLLikeRepresentation(site,item)).append(" escape '/' ");
			return;
		}
		//When both ITEM and ITEM_REVISION are coming
		if (!isEmpty(item) && !isEmpty(itemRevision)) 
		{	
			//Item business object with revision = '#', meaning the current revision
			ItemBOHandle itemWithCurrentRevisionBO = new ItemBOHandle(site, item, "#", true);
			//Item with the requested revision
			ItemBOHandle itemBO = new ItemBOHandle(site, item, itemRevision, true);
			// This resolves which revision counts as current for the item, for use in the
			// comparison below.
			String itemCurrentRevision = getItemRevision(itemWithCurrentRevisionBO);
			
			// Logs stored with the requested revision and logs stored with revision "*" always
			// match.
			wherePart.append("and (bl.ITEM_BO = ").appendHandle(itemBO).append(" ");
			//catch item, revision = '*'
			wherePart.append("or bl.ITEM_BO = ").appendHandle(new ItemBOHandle(site, item, "*", true)).append(" ");
			
			// Logs stored with revision "#" match only when the requested revision is the current
			// one. If the current revision is "B", a request for "B" matches B, * and #, while a
			// request for "A" matches only A and *.
			if (itemRevision.equals(itemCurrentRevision))
			{
				wherePart.append("or bl.ITEM_BO = ").appendHandle(itemWithCurrentRevisionBO).append(" ");
			}
			
			wherePart.append(") ");
		}
	}
	
	/**
	 * Add Buyoff filter  
	 * 
	 * @param wherePart (<code>DynamicQuery</code>) query string where "pseudo" WHERE part is combined
	 */
	private void addBuyoffSQLFilter(DynamicQuery wherePart)
	{
		//Buyoff filter ==>Case only buyOff  
		if (!isEmpty(buyoff) && isEmpty(buyoffRevision)) 
		{
			// Without a revision the pattern from buyoffBOHandleSQLLikeRepresentation matches any
			// revision of the buyoff at this site.
			wherePart.append(" and bl.BUYOFF_BO like ").appendString(buyoffBOHandleSQLLikeRepresentation(site,buyoff)).append(" escape '/' ");
			return;
		}
		//Buyoff filter == Case buyOff + revision
		if (!isEmpty(buyoff) && !isEmpty(buyoffRevision))
		{
			// With a revision the buyoff handle must match exactly.
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(site ,buyoff ,buyoffRevision ,true);
			wherePart.append(" and bl.BUYOFF_BO = ").appendHandle(buyoffBOHandle).append(" ");
		}
	}
	
	/**
	 * Site and buyoff are escaped before the handle is built, so a literal "%" or "_" in them
	 * stays literal. Only the revision slot, set to "%", acts as a wildcard, and
	 * changeReportWildcardsToDB then converts report wildcards to database ones.
	 */
	public static String buyoffBOHandleSQLLikeRepresentation(String site, String buyoff)
	{
		String escapedSite = escapeForLike(site);
		String escapedBuyoff = escapeForLike(buyoff);		
		
		String buyoffBOHandle = new BuyoffBOHandle(escapedSite, escapedBuyoff, "%", true).toString();
		String itemBOWithDBWildcards = changeReportWildcardsToDB(buyoffBOHandle);
		
		return itemBOWithDBWildcards;
	}
	
	/**
	 * For each row, the raw handles, codes and date are read first, and then columns are added or
	 * overwritten. STATE and BUYOFF_ACTION are replaced by their own descriptions, so they must be
	 * read before the put calls.
	 */
	private void resolveEntities(Data queryResult)
	{
		// The revision separator
		char REVISION_SEPARATOR = '/';
		String bs = ""; //buyOff state
		String ba = ""; //buyOff action
		BuyoffLogBOHandle buyoffLogBOHandle;
		SFCBOHandle sfcBOHandle;
		UserBOHandle userBOHandle;
		DateTimeInterface dateTime;
		OperationBOHandle operationBOHandle;			
				
		// A null or empty result needs no rewriting.
		if (isEmpty(queryResult)){ return;};
		
		for (int i = 0; i < queryResult.size(); i++)
		{
			buyoffLogBOHandle = BuyoffLogBOHandle.convert(queryResult.getHandle("BUYOFF_LOG_BO", i));
			sfcBOHandle = SFCBOHandle.convert(queryResult.getHandle("SFC_BO", i));
			operationBOHandle =OperationBOHandle.convert(queryResult.getHandle("OPERATION_BO", i));
			userBOHandle =UserBOHandle.convert(queryResult.getHandle("USER_BO", i));
			bs = queryResult.getString("STATE", "", i);
	 	    ba = queryResult.getString("BUYOFF_ACTION", "", i);			
	 	    dateTime = queryResult.getDateTime("DATE_TIME", i);	
		
			if (buyoffLogBOHandle != null)
			{
				// For buyoff "B1" at revision "A" this stores "B1/A".
				queryResult.put("BUYOFF_AND_REVISION", buyoffLogBOHandle.getBuyOff() + REVISION_SEPARATOR + buyoffLogBOHandle.getBuyOffRevision(), i);
			}

			if (sfcBOHandle != null)
			{
				queryResult.put("SFC", sfcBOHandle.getSFC(), i);
			}
			if (userBOHandle != null)
			{
				queryResult.put("USER", userBOHandle.getUser(), i);
			}
			
			// A code that matches no known state or action becomes an empty string.
			queryResult.put("STATE",getBuyoffStateDescription(bs), i);
			queryResult.put("BUYOFF_ACTION",getBuyoffActionDescription(ba), i);

			// An empty date leaves the raw DATE_TIME value in place. Other dates become MEDIUM
			// date and MEDIUM time text in the user's locale.
			if (Utils.isEmptyDateTime(dateTime) == false)
			{
				DateGlobalizationServiceInterface dateGlobalizationService =
					(DateGlobalizationServiceInterface) GlobalizationService.getUserService(
						"com.zaltero.globalization.DateGlobalizationService");
				String dateTimeString = dateGlobalizationService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);

				queryResult.put("DATE_TIME", dateTimeString, i);
			}
			
			if (operationBOHandle != null)
			{
				queryResult.put("OPERATION", operationBOHandle.getOperation(), i);
			}		

		}
	}
	
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site = getReportParameter(searchCriteria, "SITE");
		resource = getReportParameter(searchCriteria, "RESOURCE");
		item = getReportParameter(searchCriteria, "ITEM");
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		operation = getReportParameter(searchCriteria, "OPERATION");
		shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		// DATE_RANGE is read directly. An empty value or "NOT_USED" means no date filter, and then
		// no dates are resolved here.
		dateRange = searchCriteria.getValue("DATE_RANGE");
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange))
		{
			startDate = resolveDate(searchCriteria, "BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = resolveDate(searchCriteria, "END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);		
		}
		
		// The single SFC value is used only by the required-field check and the search panel. The
		// query filters on sfcs, built from SFC_DATA.
		sfc = searchCriteria.getValue("SFC");
		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		// convertSFCArray qualifies each SFC with the site, which is why site is extracted first.
		sfcs = convertSFCArray(multipleSFCData);

		processLot = getReportParameter(searchCriteria, "PROCESS_LOT");
		customerOrder = getReportParameter(searchCriteria, "CUSTOMER_ORDER");
		user = getReportParameter(searchCriteria, "USER");
		buyoff = getReportParameter(searchCriteria, "BUYOFF");
		buyoffRevision = getReportParameter(searchCriteria, "BUYOFF_REVISION");
		
    	buyoffState = getReportParameter(searchCriteria, "BUYOFF_STATE");
    	// "ALL" becomes null so that no state clause is added. In that case the state description
    	// field is not set here.
    	if ("ALL".equals(buyoffState))
    	{
    		buyoffState = null;
    	}
		else 
    	{
    	  buyoffStateDescription=getBuyoffStateDescription(buyoffState);
		}
    	
    	buyoffAction = getReportParameter(searchCriteria, "BUYOFF_ACTION");
    	// As with state, "ALL" turns off the action filter, and only a real code gets a
    	// description for the search panel.
    	if("ALL".equals(buyoffAction)){
    		buyoffAction = null;
    	}
    	else {
    		buyoffActionDescription=getBuyoffActionDescription(buyoffAction);
    	}
	}
	
	/**
	 * A date may arrive as a DateTimeInterface or as a string parsed with SHORT date and MEDIUM
	 * time style. An unparsable string throws AppRuntimeException. A missing, empty or otherwise
	 * typed value throws error 12001 naming the localized field label, and the label key itself is
	 * used when no text is found.
	 */
	private DateTimeInterface resolveDate(ApplicationVO appVO, String fieldName, String fieldLabel)
		throws BasicBOBeanException
	{
		DateTimeInterface result = null;
		Object dateObject = appVO.getObject(fieldName);
		if (dateObject instanceof DateTimeInterface)
		{
			result = (DateTimeInterface) dateObject;
		}
		else if (dateObject instanceof String)
		{
			DateGlobalizationServiceInterface dateService =
				(DateGlobalizationServiceInterface) GlobalizationService.getUserService(
					"com.zaltero.globalization.DateGlobalizationService");
			try
			{
				result =
					dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, (String) dateObject);
			}
			catch (ParseException ex)
			{
				throw new AppRuntimeException("Invalid date object");
			}
		}

		if (Utils.isEmptyDateTime(result) == true)
		{
			ResourceBundleGlobalizationServiceInterface bundleService =
				(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService(
					"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			throw new BasicBOBeanException(
				12001,
				new Data("NAME", bundleService.getString(fieldLabel, fieldLabel)));
		}

		return result;
	}
	
	//==>Report search parameters
	private String site;
	private String resource;
	private String item;
	private String itemRevision;
	private String operation;
	private String shopOrder;
	private String dateRange;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;	
	private String sfc;
	/**
	 * Site-qualified SFC handle strings, or null when no SFC list is given.
	 */
	private String[] sfcs;
	private String processLot;
	private String customerOrder;
	private String user;
	private String buyoff;
	private String buyoffRevision;
	private String buyoffState;
	/**
	 * Shown on the search panel. It is an empty string for an unrecognised state code.
	 */
	private String buyoffStateDescription;
	private String buyoffAction;
	private String buyoffActionDescription;
	/**
	 * Used both as the panel label and in the missing-site error.
	 */
	private static final String SITE_LABEL = "site.default.LABEL";
	
	/**
	 * Compares the code with each known buyoff state and returns the localized text of the one
	 * that matches. A null or unknown code returns "", since equals on a constant value is false
	 * for null.
	 */
	public static String getBuyoffStateDescription(String bs)
	{
		String res= "";
      	if(LogBuyoffApplicationInterface.BUYOFF_STATE_OPEN.getValue().equals(bs))
        	{
        		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_STATE_OPEN.getPropertyKey());
        	}
        	if(LogBuyoffApplicationInterface.BUYOFF_STATE_CLOSED.getValue().equals(bs))
        	{
        		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_STATE_CLOSED.getPropertyKey());
        	}
        	if(LogBuyoffApplicationInterface.BUYOFF_STATE_PENDING.getValue().equals(bs))
        	{
        		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_STATE_PENDING.getPropertyKey());
        	}
		return res;  
	}
	
	/**
	 * Uses the same matching as getBuyoffStateDescription, over the five known buyoff actions.
	 */
	public static String getBuyoffActionDescription(String ba)
	{
		String res= "";
    	if(LogBuyoffApplicationInterface.BUYOFF_ACTION_APPROVE.getValue().equals(ba))
      	{
      		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_ACTION_APPROVE.getPropertyKey());
      	}
      	if(LogBuyoffApplicationInterface.BUYOFF_ACTION_PARTIAL.getValue().equals(ba))
      	{
      		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_ACTION_PARTIAL.getPropertyKey());
      	}
      	if(LogBuyoffApplicationInterface.BUYOFF_ACTION_REJECT.getValue().equals(ba))
      	{
      		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_ACTION_REJECT.getPropertyKey());
      	}
      	if(LogBuyoffApplicationInterface.BUYOFF_ACTION_SKIP.getValue().equals(ba))
      	{
      		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_ACTION_SKIP.getPropertyKey());
      	}
      	if(LogBuyoffApplicationInterface.BUYOFF_ACTION_REOPEN.getValue().equals(ba))
      	{
      		res= getLocalizedText(LogBuyoffApplicationInterface.BUYOFF_ACTION_REOPEN.getPropertyKey());
      	}
      	return res; 
	}
	
	/**
	 * Returns null when the list is empty or when get("SFC") yields an empty string. Otherwise
	 * each row's SFC becomes an SFC handle for the current site, so site must already be set.
	 */
	private String[] convertSFCArray(Data sfcs)
	{
		if (isEmpty(sfcs))
		{
			return null;
		}

		if (((String) sfcs.get("SFC")).length() == 0)
		{
			return null;
		}

		int size = sfcs.size();
		String[] sfcArray = new String[size];
		for (int i = 0; i < size; i++)
		{
			String sfc = sfcs.getString("SFC", null, i);
			sfcArray[i] = new SFCBOHandle(site, sfc).toString();
		}

		return sfcArray;
	}	
	
	/**
	 * The site is required (error 10015). At least one of SFC, item, an active date range or shop
	 * order must also be given, or error 19575 is thrown. Only the single SFC field counts here,
	 * not the SFC_DATA list.
	 */
	private void checkRequiredFields() throws BasicBOBeanException
	{
		if (isEmpty(site))
		{
			throw new BasicBOBeanException(
				10015,
				new Data("NAME", getLocalizedText(SITE_LABEL)));
		}

		// A date range equal to "NOT_USED" counts as no date criterion.
		if ((isEmpty(sfc) && isEmpty(item) && (isEmpty(dateRange) || "NOT_USED".equals(dateRange)) && isEmpty(shopOrder)))
		{
			throw new BasicBOBeanException(new ErrorMessage(19575));
		}
	}

	private Data getSearchPanel()
	{
		// Labels pair with values by position, so both arrays must keep the same order and length.
		String[] labels = new String[]
		{
			SITE_LABEL,
			"item.default.LABEL",
			"ITEM_REVISION.default.LABEL",
			"operation.default.LABEL",
			"resource.default.LABEL",
			"sfc.default.LABEL",
			"processLot.default.LABEL",
			"shopOrder.default.LABEL",
			"aaaFromDateTime.default.LABEL",
			"aaaToDateTime.default.LABEL",
			"customerOrder.default.LABEL",
			"user.default.LABEL",
			"BUYOFF_MAINT.buyoff.LABEL",
			"BUYOFF_MAINT.buyoffRevision.LABEL",
			"BUYOFF.state.LABEL",
			"BUYOFF.action.LABEL"
		};

		DateGlobalizationServiceInterface dateService =
			(DateGlobalizationServiceInterface) GlobalizationService.getUserService(
				"com.zaltero.globalization.DateGlobalizationService");

		// date format fields
		String[] values = new String[]
		{
			site,
			item,
			itemRevision,
			operation,
			resource,
			sfc,
			processLot,
			shopOrder,
			(startDate == null)
				? ""
				: dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate),
			(endDate == null)
				? ""
				: dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate),
			customerOrder,
			user,					
			buyoff,
			buyoffRevision,
			buyoffStateDescription,
			buyoffActionDescription
		};
		
		return buildSearchCriteriaTagData(labels, values);
	}

	public static final String _classRevision_ = "$Revision: #1 $";
}
