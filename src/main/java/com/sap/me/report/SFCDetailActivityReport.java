/*
 * Builds the SFC detail activity report. doSearch requires a site and an SFC in the search
 * criteria. It fetches that SFC's activity-log rows through getSFCListStepData and its details
 * through SFCHelper, converts the row timestamps, and stores both results on the incoming value
 * object. getSFCListStepData builds one SQL query over ACTIVITY_LOG, left-joined to SFC, shop
 * order, work center, RMA and process-lot tables. It adds conditions according to which criteria
 * are present and runs the query with the inherited executeQuery.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Implements search functionality for SFC Detail Activity Report.
 */
public class SFCDetailActivityReport extends BaseReport
{
	
	public static final String _classRevision_ = "$Revision: #1 $" ;

	/* 
	 * (non-Javadoc)
	 * @see com.sap.me.report.BaseReport#doSearch(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doSearch( ApplicationVO inParam ) throws BasicBOBeanException
	{
		// The returned object is inParam itself, so the caller's value object receives the search
		// results.
		ApplicationVO result = inParam;
		ApplicationVO searchCriteria = getSearchCriteria( inParam );
		
		// The resource bundle is used only to turn field names into localized labels for the
		// missing-field errors below.
		ResourceBundleGlobalizationServiceInterface resourceBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService( "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService" );
		String site = searchCriteria.getValue( "SITE" );
		
		// An empty site stops the search with error 10015, which names the field by its localized
		// label under NAME; the SFC check below works the same way.
		throwExceptionIfEmpty( site, new BasicBOBeanException( 10015, new Data( "NAME", resourceBundle.getString( "site.default.LABEL" )) ) );
		      
		String sfc = searchCriteria.getValue( "SFC" );
		
		throwExceptionIfEmpty( sfc, new BasicBOBeanException( 10015, new Data( "NAME", resourceBundle.getString( "sfc.default.LABEL" )) ) );

		// Only site and SFC are passed on, so every other filter in getSFCListStepData reads as
		// null and adds no condition. Because shop order is absent, that method still adds "SFC is
		// not null".
		Data dataCriteria = new Data();
		dataCriteria.put("SITE", site);
		dataCriteria.put("SFC", sfc);
		
		Data searchResult1 = getSFCListStepData(dataCriteria);
		
	    boolean oneHourAdjust = true;
	    // Details are requested for this one SFC only, wrapped in a single-element array.
	    Data details = SFCHelper.getSFCListDetails(site, new String[] { sfc }, null, null, true, 0);
	    
	    // transform the TZ data
	    transformDates(searchResult1, "DATE_TIME", "LOCALIZED_DATE_TIME", oneHourAdjust);
		
	    // put search results in the app vo
	    result.setObject("SEARCH_RESULT1", searchResult1);
	    // SEARCH_RESULT1 holds the activity rows after transformDates, which is given DATE_TIME as
	    // the source key and LOCALIZED_DATE_TIME as the target key. SEARCH_RESULT2 holds the SFC
	    // details.
	    result.setObject("SEARCH_RESULT2", details);
	    
		return result;

	}

	/**
	 *          <p>Description: Retrieves the SFC list activity data</p>
	 *          
	 *       @param searchCriteria
	 *            Search criteria
	 *            @return Data
	 *            Search result
	 */
	public Data getSFCListStepData( Data searchCriteria ) throws BasicBOBeanException
	{
		// Each criterion defaults to null when absent. A null or empty value later skips its
		// condition entirely, while site is always used.
		String site = searchCriteria.getString( "SITE" , null);
		String sfc = searchCriteria.getString( "SFC" , null);
		String shopOrder = searchCriteria.getString( "SHOP_ORDER", null);
		String processLot = searchCriteria.getString( "PROCESS_LOT" , null);
		String workCenter = searchCriteria.getString( "WORK_CENTER" , null);
		// showing rma_number column in report and searching
		String RMANumber = searchCriteria.getString( "RMA_NUMBER" , null);
		String user = searchCriteria.getString( "USER" , null);
		String item = searchCriteria.getString( "ITEM",  null);
		String itemRevision = searchCriteria.getString( "ITEM_REVISION" , null);
		String resource = searchCriteria.getString( "RESOURCE" , null);
		String actionCode = searchCriteria.getString( "ACTIVITY_CODE" , null);
		String operation = searchCriteria.getString( "OPERATION" , null);
		String wcCategory = searchCriteria.getString( "WORK_CENTER_CATEGORY" , null);
		// "ALL" as the work center category, in any letter case, means no category filter.
		if("ALL".equalsIgnoreCase(wcCategory))
		 wcCategory = null;
		
		String customerOrder =  searchCriteria.getString( "CUSTOMER_ORDER" , null);

		// DATE_RANGE defaults to empty, which disables the date filter. The begin and end values
		// are cast to DateTimeInterface, so any other stored type fails with a ClassCastException,
		// while absent values simply stay null.
		String dateRange = searchCriteria.getString( "DATE_RANGE" , "");
		java.lang.Object obj = searchCriteria.get("BEGIN_DATE_TIME");
		DateTimeInterface beginTime = (DateTimeInterface) obj;
		obj =  searchCriteria.get("END_DATE_TIME");
		DateTimeInterface endTime = (DateTimeInterface) obj;
		
		// The bounds are passed to checkLimitDateTimeForSqlServerVendor only when a date range is
		// in use.
		if ( !Utils.isBlank(dateRange) && !"NOT_USED".equals(dateRange) )
		{
			checkLimitDateTimeForSqlServerVendor(beginTime);
			checkLimitDateTimeForSqlServerVendor(endTime);
		}
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
        // DISTINCT collapses rows that are identical in the selected columns. Such rows can arise
        // from the joins, for example when one SFC is a member of several process lots.
        query.append( "select DISTINCT ");
        query.append("ACTIVITY_LOG.DATE_TIME, ACTIVITY_LOG.SFC, ");
        query.append("ACTIVITY_LOG.ACTION_CODE, ACTIVITY_LOG.OPERATION, ");
        query.append("ACTIVITY_LOG.ITEM, ACTIVITY_LOG.ITEM_REVISION, ");
        query.append("ACTIVITY_LOG.ROUTER, ACTIVITY_LOG.ACTION_DETAIL_HANDLE, ");
        query.append("ACTIVITY_LOG.SHOP_ORDER_BO, ACTIVITY_LOG.SITE, ");
        query.append("ACTIVITY_LOG.WORK_CENTER, ACTIVITY_LOG.USER_ID, ");
        query.append("ACTIVITY_LOG.RESRCE, ");
        query.append("RMA_NUMBER.RMA_NUMBER, ");
        query.append("SHOP_ORDER.SHOP_ORDER ");

        query.append("from ACTIVITY_LOG ");
        // All joins are left outer joins, so activity rows with no matching SFC, order, work
        // center, RMA or lot are kept with nulls. A filter on a joined column still drops them,
        // because a null comparison is never true.
        query.append("left outer join SFC on (ACTIVITY_LOG.SITE = SFC.SITE and ");
        query.append("ACTIVITY_LOG.SFC = SFC.SFC) ");
        query.append("left outer join SHOP_ORDER on ");
        query.append("ACTIVITY_LOG.SHOP_ORDER_BO = SHOP_ORDER.HANDLE ");
        query.append("left outer join WORK_CENTER on ");
        query.append("ACTIVITY_LOG.WORK_CENTER = WORK_CENTER.WORK_CENTER ");
        query.append("left outer join RMA_NUMBER on ACTIVITY_LOG.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO ");
        query.append("left outer join PROCESS_LOT_MEMBER on SFC.HANDLE = PROCESS_LOT_MEMBER.MEMBER_GBO ");
        query.append("left outer join PROCESS_LOT on PROCESS_LOT_MEMBER.PROCESS_LOT_BO = PROCESS_LOT.HANDLE ");
  
      query.append("where ");
      // The site condition always comes first, so each later condition can begin with "and".
      query.append("ACTIVITY_LOG.SITE = " ).appendString(site).append( " " );
  
		if( sfc != null && !"".equals( sfc ) )
		{
			// A star is the user's wildcard. For example, "SFC1*" becomes "SFC1%", which differs
			// from the input and yields LIKE 'SFC1%', while "SFC100" is unchanged and yields an
			// equality test. Every text filter below follows this pattern.
			String temp = sfc.replace( '*', '%' );
		    if( temp.equals(sfc))
		  	query.append( "and ACTIVITY_LOG.SFC = " ).appendString( sfc).append( " " );
		  	else
		  	query.append( "and ACTIVITY_LOG.SFC like " ).appendString(temp).append( " " );
		}
  
		// When no shop order is given, rows whose SFC is null are excluded. When one is given,
		// only the shop order condition applies here.
		if( shopOrder != null && !"".equals( shopOrder ) )
		{
			String temp = shopOrder.replace( '*', '%' );
		    if( temp.equals(shopOrder))
		    query.append( "and SHOP_ORDER.SHOP_ORDER = " ).appendString( shopOrder).append( " " );
		    else
		    query.append( "and SHOP_ORDER.SHOP_ORDER like " ).appendString(temp).append( " " );
		}
		else
		    query.append( "and ACTIVITY_LOG.SFC is not null ");

		if( processLot != null && !"".equals( processLot ) )
		{
			String temp = processLot.replace( '*', '%' );
		    if( temp.equals(processLot))
		  	query.append( "and PROCESS_LOT.PROCESS_LOT = " ).appendString( processLot).append( " " );
		    else
		  	query.append( "and PROCESS_LOT.PROCESS_LOT like " ).appendString(temp).append( " " );
		} 
		if( workCenter != null && !"".equals( workCenter ) )
		{
			String temp = workCenter.replace( '*', '%' );
		    if( temp.equals(workCenter))
			query.append( "and ACTIVITY_LOG.WORK_CENTER = " ).appendString( workCenter).append( " " );
		    else
			query.append( "and ACTIVITY_LOG.WORK_CENTER like " ).appendString(temp).append( " " );
		} 
		
		// This filters on the joined RMA_NUMBER table, so activity rows whose shop order has no
		// RMA row are dropped when an RMA number is given.
		if( RMANumber != null && !"".equals( RMANumber ) )
		{
			String temp = RMANumber.replace( '*', '%' );
		    if( temp.equals(RMANumber))
			query.append( "and RMA_NUMBER.RMA_NUMBER = " ).appendString( RMANumber).append( " " );
		    else
			query.append( "and RMA_NUMBER.RMA_NUMBER like " ).appendString(temp).append( " " );
		} 
  
		if( user != null && !"".equals( user ) )
		{
			String temp = user.replace( '*', '%' );
		    if( temp.equals(user))
			query.append( "and ACTIVITY_LOG.USER_ID = " ).appendString( user).append( " " );
		    else
			query.append( "and ACTIVITY_LOG.USER_ID like " ).appendString(temp).append( " " );
		} 
  
		if( item != null && !"".equals( item ) )
		{
			String temp = item.replace( '*', '%' );
		    if( temp.equals(item))
			query.append( "and ACTIVITY_LOG.ITEM = " ).appendString( item).append( " " );
		    else
			query.append( "and ACTIVITY_LOG.ITEM like " ).appendString(temp).append( " " );
		} 
		if( itemRevision != null && !"".equals( itemRevision ) )
		{
			String temp = itemRevision.replace( '*', '%' );
		    if( temp.equals(itemRevision))
			query.append("and ACTIVITY_LOG.ITEM_REVISION = " ).appendString( itemRevision).append(" ");
		    else
			query.append("and ACTIVITY_LOG.ITEM_REVISION like " ).appendString(temp).append(" ");
		}  

		if( resource != null && !"".equals(resource) )
		{
			String temp = resource.replace( '*', '%' );
		    if( temp.equals(resource))
			query.append("and ACTIVITY_LOG.RESRCE = " ).appendString(resource).append(" ");
		    else
			query.append("and ACTIVITY_LOG.RESRCE like " ).appendString(temp).append(" ");
		}  
  
		if( actionCode != null && !"".equals(actionCode) )
		{
			String temp = actionCode.replace( '*', '%' );
		    if( temp.equals(actionCode))
			query.append("and ACTIVITY_LOG.ACTION_CODE = " ).appendString(actionCode).append(" ");
		    else
			query.append("and ACTIVITY_LOG.ACTION_CODE like " ).appendString(temp).append(" ");
		}  
  

		if( operation != null && !"".equals( operation ) )
		{
			String temp = operation.replace( '*','%');
		    if( temp.equals(operation))
			query.append("and ACTIVITY_LOG.OPERATION = " ).appendString( operation).append(" ");
		    else
			query.append("and ACTIVITY_LOG.OPERATION like " ).appendString(temp).append(" ");
		}  
    
		// Customer order comes from the joined SHOP_ORDER row, not from ACTIVITY_LOG.
		if( customerOrder != null && !"".equals( customerOrder ) )
		{
			String temp = customerOrder.replace( '*', '%' );
		    if( temp.equals(customerOrder))
			query.append( "and SHOP_ORDER.CUSTOMER_ORDER = " ).appendString( customerOrder).append( " " );
		    else
			query.append( "and SHOP_ORDER.CUSTOMER_ORDER like " ).appendString(temp).append( " " );
		}  

		// The category is matched against the work center joined by name from
		// ACTIVITY_LOG.WORK_CENTER.
		if( wcCategory != null && !"".equals( wcCategory ) )
		{
			String temp = wcCategory.replace( '*', '%' );
		    if( temp.equals(wcCategory))
			query.append("and WORK_CENTER.WC_CATEGORY = " ).appendString(wcCategory).append( " " );
		    else
			query.append("and WORK_CENTER.WC_CATEGORY like " ).appendString(temp).append( " " );
		} 
  
		// Both bounds are inclusive. The filter is skipped when the range is null, empty,
		// "NOT_USED" or the literal text "null".
		if( dateRange != null && !"NOT_USED".equals(dateRange) && !"null".equals(dateRange) && !"".equals(dateRange))
		{
			query.append("and ACTIVITY_LOG.DATE_TIME >= " ).appendDateTime(beginTime);
			query.append("and ACTIVITY_LOG.DATE_TIME <= " ).appendDateTime(endTime);
		}  


		// Rows are grouped by SFC and listed in time order within each SFC.
		query.append( "order by ACTIVITY_LOG.SFC, ACTIVITY_LOG.DATE_TIME" );

		// executeQuery, which is not defined in this class, runs the assembled query and returns
		// the rows as Data.
		Data result = executeQuery( query );
  
		return result;
    
	}

}
