/*
 * Builds a step-detail report for one SFC. doSearch checks that site and SFC are given, then takes
 * the SFC's header row from SFCHelper.getSFCListDetails and its routing steps from
 * getSFCStepDetail, and stores them as SEARCH_RESULT1 and SEARCH_RESULT2. The step rows come from
 * a single SFC router: first the one flagged in use, otherwise the production router holding the
 * most recently queued step. When the SFC status is 407 or 409, positive queue quantities in the
 * step rows are set to zero before the result is returned.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.Iterator;

public class SFCStepDetailReport extends BaseReport
{

  public static final String _classRevision_ = "$Revision: #1 $";

  @Override
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
  {
    // reportResult is the caller's own appVO, so the results are written into the object that was
    // passed in and the same object is returned.
    ApplicationVO reportResult = appVO;
    ApplicationVO searchCriteria = getSearchCriteria(appVO);

    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    String site = searchCriteria.getValue("SITE");
    // Both checks run before any query. A blank site or SFC raises error 10015, which carries the
    // localized label of the missing field.
    throwExceptionIfEmpty(site,
    		new BasicBOBeanException(10015, new Data("NAME", bundle.getString("site.default.LABEL"))));
    String sfc = searchCriteria.getValue("SFC");
    throwExceptionIfEmpty(sfc,
    		new BasicBOBeanException(10015, new Data("NAME", bundle.getString("sfc.default.LABEL"))));

    // The SFC is wrapped in a one-element array, so the helper filters on it through its
    // sub-query. The flag true and maxRows 0 are passed on as they are.
    Data sfcDetail = SFCHelper.getSFCListDetails(site, new String[]{sfc}, null, null, true, 0);
    Data sfcStepDetail = getSFCStepDetail(sfc, site);
    
    Iterator<Data> sfcStepDetailIterator = sfcStepDetail != null ? sfcStepDetail.iterator() : null;
    // Calling getString with no row index gives the status of the first header row, or "" when the
    // column has no value.
    String sfcStatus = sfcDetail.getString("SFC_STATUS", "");
    // For SFCs in status 407 or 409 no quantity is reported as in queue
    if (sfcStepDetailIterator != null && ("407".equals(sfcStatus) || "409".equals(sfcStatus))) {
    	while (sfcStepDetailIterator.hasNext()) {
    		Data innerData = sfcStepDetailIterator.next();
    		// Only rows with a positive QTY_IN_QUEUE are rewritten, so rows that are already zero
    		// are left untouched.
    		if (innerData.getBigDecimal("QTY_IN_QUEUE").compareTo(BigDecimal.ZERO) > 0) {
    			innerData.put("QTY_IN_QUEUE", BigDecimal.ZERO);
    		}
    	}
    }
    
    reportResult.setObject("SEARCH_RESULT1", sfcDetail);
    reportResult.setObject("SEARCH_RESULT2", sfcStepDetail);
    return reportResult;
  }
  
  //------------------------------------------------------------------------------
  // getSFCStepDetail(String sfc, String site): Returns the routing steps for the given SFC with
  // the values for Bypassed, QtyInWork, QtyInQueue, QtyComplete, and QtyCompletePending
  // from the SFCStep table.
  // @param sfc - The sfc to search data 
  // @param site - The site of the sfc
  // @return Data
  //------------------------------------------------------------------------------
  protected Data getSFCStepDetail(String sfc, String site)
  {
    // A null site or SFC gives null straight away, before any query is built.
    if(site == null || sfc == null) return null;
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select SFC_STEP.BYPASSED, SFC_STEP.STEP_ID, SFC_STEP.OPERATION_BO, SFC_STEP.QTY_IN_QUEUE, ");
    query.append("SFC_STEP.QTY_IN_WORK, SFC_STEP.QTY_COMPLETED, SFC_STEP.QTY_COMPLETE_PENDING, SFC_ROUTER.ROUTER_BO ");
    query.append("from SFC ");
    query.append("inner join SFC_ROUTING on SFC.HANDLE = SFC_ROUTING.SFC_BO ");
    query.append("inner join SFC_ROUTER on SFC_ROUTING.HANDLE = SFC_ROUTER.SFC_ROUTING_BO ");
    query.append("inner join SFC_STEP on SFC_ROUTER.HANDLE = SFC_STEP.SFC_ROUTER_BO ");
    query.append("where SFC.SFC = ").appendString(sfc).append(" ");
    query.append("and SFC.SITE = ").appendString(site).append(" ");
    // The base query is built first. The router filter is added only after a router handle has
    // been found, and if no handle is found nothing is queried.
    String sfcRouterH = getSFCCurrentRouterH(site, sfc);
 	if (isEmpty(sfcRouterH)) {
 		/**
 		 * The SFC isn't assigned to any router, It is possible the SFC was shipped. 
 		 * In that case, the last production router queued will be used
 		 */
 		sfcRouterH = getLastSFCProductionRouterH(site, sfc);
 	}
 	// An empty string from either lookup counts as empty here, just like null, so the method
 	// returns null.
 	if (isEmpty(sfcRouterH)) {
 		return null;
 	}
 	// Limiting the rows to one SFC_ROUTER handle keeps out the steps of the SFC's other routers.
 	// Sorting by STEP_SEQUENCE returns the steps in routing order.
 	query.append("and SFC_ROUTER.HANDLE = ").appendString(sfcRouterH).append(" ");
    query.append("order by SFC_STEP.STEP_SEQUENCE ");
    Data SFCStep = executeQuery(query);
    return SFCStep;
  }
  
  /**
   * Returns the handle of the SFC router with IN_USE true, read from the first row. The result is
   * "" when that row has no value and null when the query returns no data.
   */
  private String getSFCCurrentRouterH(String site, String sfc)
  {
    if(site == null || sfc == null) return null;
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select ");
    query.append("sr.HANDLE SFC_ROUTER_BO ");
    query.append("from ");
    query.append("SFC s, ");
    query.append("SFC_ROUTER sr, ");
    query.append("SFC_ROUTING srg ");
    query.append("where ");
    query.append("sr.SFC_ROUTING_BO = srg.HANDLE ");
    query.append("and srg.SFC_BO = s.HANDLE ");
    query.append("and sr.IN_USE = ").appendBoolean(true).append(" ");
    query.append("and s.SITE = ").appendString(site).append(" ");
    query.append("and s.SFC = ").appendString(sfc).append(" ");
    Data routerData = executeQuery(query);
    if (routerData == null)
    	return null;
    return routerData.getString("SFC_ROUTER_BO", "");
  }
  
  /**
   * This is the fallback used when no router is in use. It considers only routers whose type is U,
   * S or H.
   */
  private String getLastSFCProductionRouterH(String site, String sfc) {
	
	if(site == null || sfc == null) return null;
	
	DynamicQuery query = DynamicQueryFactory.newInstance();
	query.append("select SR.HANDLE SFC_ROUTER_BO ");
	query.append("from SFC S ");
	query.append("inner join SFC_ROUTING SRING on S.HANDLE = SRING.SFC_BO ");
	query.append("inner join SFC_ROUTER SR on SRING.HANDLE = SR.SFC_ROUTING_BO ");
	query.append("inner join ROUTER R on R.HANDLE = SR.ROUTER_BO ");
	query.append("inner join SFC_STEP SS on SR.HANDLE = SS.SFC_ROUTER_BO ");
	query.append("where S.SFC = ").appendString(sfc).append(" ");
	query.append("and S.SITE = ").appendString(site).append(" ");
	query.append("and (R.ROUTER_TYPE = ").appendString("U").append(" ");
	query.append("or R.ROUTER_TYPE = ").appendString("S").append(" ");
	query.append("or R.ROUTER_TYPE = ").appendString("H").append(") ");
	// The subquery repeats the outer query's joins and router-type filter to find the latest
	// DATE_QUEUED among those routers. The outer query then keeps only the routers that have a
	// step queued at exactly that time.
	query.append("and SS.DATE_QUEUED in ( ");
	query.append("select max(INNER_SS.DATE_QUEUED) ");
	query.append("from SFC INNER_S ");
	query.append("inner join SFC_ROUTING INNER_SRING on INNER_S.HANDLE = INNER_SRING.SFC_BO ");
	query.append("inner join SFC_ROUTER INNER_SR on INNER_SRING.HANDLE = INNER_SR.SFC_ROUTING_BO ");
	query.append("inner join ROUTER INNER_R on INNER_R.HANDLE = INNER_SR.ROUTER_BO ");
	query.append("inner join SFC_STEP INNER_SS on INNER_SR.HANDLE = INNER_SS.SFC_ROUTER_BO ");
	query.append("where INNER_S.SFC = ").appendString(sfc).append(" ");
	query.append("and INNER_S.SITE = ").appendString(site).append(" ");
	query.append("and (INNER_R.ROUTER_TYPE = ").appendString("U").append(" ");
	query.append("or INNER_R.ROUTER_TYPE = ").appendString("S").append(" ");
	query.append("or INNER_R.ROUTER_TYPE = ").appendString("H").append(")) ");
	
	Data routerData = executeQuery(query);
	
	if (routerData == null) {
		return null;
	}
	
	// If several routers share that latest time, only the handle in the first returned row is
	// used.
	return routerData.getString("SFC_ROUTER_BO", "");
  }
}
