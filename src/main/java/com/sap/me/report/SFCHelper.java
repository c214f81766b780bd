package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.sql.Connection;

//------------------------------------------------------------------------------
// This class is a helper for some of the common calls that are needed for
// interaction with the next SFC.  Methods such as getting the current queue
// of an SFC is needed in multiple places, so it is contained here so you only
// edit the call once.
//------------------------------------------------------------------------------
public class SFCHelper
{
  public static final String _classRevision_ = "$Revision: #1 $";

  //------------------------------------------------------------------------------
  // getSFC( sfcBO ): Returns the SFC value.  This is just an easy way to print
  // off the SFC value.
  // @param sfcBO - The BO of the SFC that you want the value of.
  // @return 000000010AWC - The example SFC value.
  //------------------------------------------------------------------------------
  public static String getSFC(String sfcBO)
  {
    // A null handle gives null, so callers can pass an unset BO column straight through.
    if(sfcBO == null) return null;
    SFCBOHandle sfcHandle = new SFCBOHandle(sfcBO);
    return sfcHandle.getSFC();
  }

  /**
  * This method is used to list details of the SFC
  *  
  * @param site - The site that this sfcs belong
  * @param sfcs - An array of sfcs to find, can be null
  * @param shopOrder - Filter condition on the shopOrder where the sfc belongs
  * @param processLot - Filter condition on the processLot where the sfc belongs
  * @param searchOnlyBySiteAllowed - If true allowed to searcing all the sfcs of a site
  * @param maxRows - Max of sfcs returned.
  * @return the details of the found SFCs, or null
  */
  public static Data getSFCListDetails(String site, String[] sfcs, String shopOrder, String processLot, boolean searchOnlyBySiteAllowed, int maxRows)
  {
    return getSFCListDetails(site, sfcs, shopOrder, processLot, searchOnlyBySiteAllowed, false, null, maxRows);
  }

  /**
  * This method is used to list details of the SFC
  *  
  * @param site - The site that this sfcs belong
  * @param sfcs - An array of sfcs to find, can be null
  * @param shopOrder - Filter condition on the shopOrder where the sfc belongs
  * @param processLot - Filter condition on the processLot where the sfc belongs
  * @param searchOnlyBySiteAllowed - If true allowed to searching all the sfcs of a site if NO other parameter has been defined
  * @param onlySFCsWithNC - flag indicating if only SFCs with a non-conformance should be searched
  * @param ncState - the state of non-conformances to filter the list of SFCs with a non-conform, it is only used when onlySFCsWithNC is True
  * @param maxRows - Max of sfcs returned.
  * @return the details of the found SFCs, or null
  */
  public static Data getSFCListDetails(String site, String[] sfcs, String shopOrder, String processLot, boolean searchOnlyBySiteAllowed, boolean onlySFCsWithNC, String ncState, int maxRows)
  {
    // The system base is set up before the argument check, so a rejected call still pays for this
    // initialisation.
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    // With no SFC list, shop order or process lot, a site-wide listing runs only when
    // searchOnlyBySiteAllowed is true. Otherwise the result is null, as it is when site is null.
    if (site == null || ((sfcs == null || sfcs.length == 0) && shopOrder == null && processLot == null && !searchOnlyBySiteAllowed))
    	return null;
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select ");
    // The NC_DATA join below yields one row per non-conformance record, so without distinct an SFC
    // with several NCs would be listed several times.
    if (onlySFCsWithNC) {
    	query.append("distinct ");
    }
    query.append("s.PREV_SITE PREV_SITE, ");
    query.append("s.SITE SITE, ");
    query.append("s.SFC SFC, ");
    query.append("s.QTY QTY, ");
    query.append("stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, ");
    query.append("stat.STATUS SFC_STATUS, ");
    query.append("so.SHOP_ORDER SHOP_ORDER, ");
    query.append("i.ITEM ITEM, ");
    query.append("i.REVISION ITEM_REVISION, ");
    query.append("i.DESCRIPTION ITEM_DESCRIPTION, ");
    query.append("b.BOM BOM, ");
    query.append("b.REVISION BOM_REVISION, ");
    query.append("pl.PROCESS_LOT PROCESS_LOT ");
    query.append("from ");
    query.append("SFC s ");
    query.append("INNER JOIN ITEM i on s.ITEM_BO = i.HANDLE ");
    query.append("INNER JOIN STATUS stat on s.STATUS_BO = stat.HANDLE ");
    if (onlySFCsWithNC) {
        // This is an inner join, so only SFCs with at least one NC_DATA row remain. The nd alias
        // exists only in this branch, which is why the NC_STATE filter below also checks
        // onlySFCsWithNC.
        query.append("INNER JOIN NC_DATA nd on s.HANDLE = nd.NC_CONTEXT_GBO ");
    }
    // The outer joins keep SFCs that have no shop order, BOM or process lot. Those columns then
    // come back null instead of dropping the SFC.
    query.append("left outer join SHOP_ORDER so ON s.SHOP_ORDER_BO = so.HANDLE ");
    query.append("left outer join SFC_BOM sb ON s.HANDLE = sb.SFC_BO ");
    query.append("left outer join BOM b ON sb.BOM_BO = b.HANDLE ");
    query.append("left outer join PROCESS_LOT_MEMBER plm ON s.HANDLE = plm.member_gbo ");
    query.append("left outer join PROCESS_LOT pl ON plm.process_lot_bo = pl.handle ");
    query.append("where ");
    query.append("s.SITE = ").appendString(site).append(" ");
    SubQueryContext subQueryContext = SubQueryContext.newInstance();
    Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
    DynamicQuery subQuery = sysBase.getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);
    // The SFC subquery is built in any case but is only added when the array has entries. Its
    // bound values reach the database through subQueryContext, which must be passed to
    // executeQuery.
    if (sfcs != null && sfcs.length != 0)
    	query.append(" and s.SFC in (").appendDynamicQuery(subQuery).append(") ");
    if (shopOrder != null && !"".equals(shopOrder))
    	query.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
    if (processLot != null && !"".equals(processLot))
    	query.append("and pl.PROCESS_LOT = ").appendString(processLot).append(" ");
    // An empty ncState or "ALL" means no filter on NC state.
    if (onlySFCsWithNC && ncState != null && !"".equals(ncState) && !"ALL".equals(ncState))
    	query.append("and nd.NC_STATE = ").appendString(ncState).append(" ");
    query.append("order by SFC ");
    // Rows are ordered by SFC before the per-row router and operation data is attached below.
    Data sfcListDetailedData = sysBase.executeQuery(query, maxRows, subQueryContext);
    if (sfcListDetailedData == null)
    	return null;
    Connection connection = sysBase.getDBConnection();
    // These two batch statements are prepared once on one connection and reused for every row.
    // Their SQL must stay the same as in getSFCCurrentOperationsData and getSFCCurrentRouterData,
    // which bind index 0 to IN_USE and index 1 to the SFC handle.
    DynamicBatchQuery operationsQuery = DynamicQueryFactory.batchInstance("select srg.SFC_BO, ss.OPERATION_BO, ss.QTY_IN_QUEUE, ss.QTY_IN_WORK, ss.STEP_ID, QTY_IN_QUEUE + QTY_IN_WORK QTY_IN_QUEUE_AND_IN_WORK from SFC_ROUTING srg, SFC_ROUTER sr, SFC_STEP ss where srg.HANDLE = sr.SFC_ROUTING_BO and sr.IN_USE = ? and sr.HANDLE = ss.SFC_ROUTER_BO and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) and srg.SFC_BO = ? ", connection);
    DynamicBatchQuery routersQuery = DynamicQueryFactory.batchInstance("select srg.SFC_BO, sr.ROUTER_BO from SFC_ROUTING srg, SFC_ROUTER sr where srg.HANDLE = sr.SFC_ROUTING_BO and sr.IN_USE = ? and srg.SFC_BO = ? ", connection);
    for(int i = 0; i < sfcListDetailedData.size(); i++) 
    {
      String currentSFC = sfcListDetailedData.getString("SFC", null, i);
      Data sfcCurrentOperations = getSFCCurrentOperationsData( site, currentSFC, operationsQuery );
      Data sfcCurrentRouterData = getSFCCurrentRouterData( site, currentSFC, routersQuery );
      // OPERATIONS_DATA is set on every row and is null when the SFC has no quantity in queue or
      // in work.
      sfcListDetailedData.put("OPERATIONS_DATA", sfcCurrentOperations, i);
      // Router columns are only set when an in-use router was found, so callers must allow them to
      // be absent.
      if (sfcCurrentRouterData != null) {
        sfcListDetailedData.put("ROUTER", sfcCurrentRouterData.get("ROUTER"), i);
        sfcListDetailedData.put("ROUTER_REVISION", sfcCurrentRouterData.get("ROUTER_REVISION"), i);
      }
    }
    // The shared batch queries are released here, after the last row. The per-SFC helpers leave a
    // caller-supplied query open.
    routersQuery.flush();
    operationsQuery.flush();

    // Replace the status description with the localized text, if there is one
    ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
 	for (int i = 0; i < sfcListDetailedData.size(); i++) {
 		String statusDescription = null;
 	    // The lookup key is the trimmed status code with a prefix, e.g. status "402" gives
 	    // "STATUS.STATUS_DESCRIPTION.402". A blank status skips the lookup, and the database
 	    // description is kept when no localized text exists.
 	    String status = sfcListDetailedData.getString("SFC_STATUS", "", i);
 	    if(status.length() > 0) {
 		    statusDescription = service.getString("STATUS.STATUS_DESCRIPTION." + status.trim(), null);
 	    }
 	    if (statusDescription != null && statusDescription.length() > 0) 
 		    sfcListDetailedData.put("SFC_STATUS_DESCRIPTION", statusDescription, i);
 	}
    return sfcListDetailedData;
  }
  
  /**
   * Returns the shop order rows for the SFC, or null when site or sfc is null. The inner join
   * means an SFC without a shop order yields no row.
   */
  public static Data getSFCShopOrder(String site, String sfc) {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    
    if(site == null || sfc == null) return null;
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select ");
    query.append("so.SHOP_ORDER ");
    query.append("from ");
    query.append("SFC s, ");
    query.append("SHOP_ORDER so ");
    query.append("where ");
    query.append("s.SHOP_ORDER_BO = so.HANDLE ");
    query.append("and s.SITE = ").appendString(site).append(" ");
    query.append("and s.SFC = ").appendString(sfc).append(" ");
    return sysBase.executeQuery(query); 
  }
  /**
   * Returns the names of the containers that hold the SFC through CONTAINER_MEMBER and
   * CONTAINER_DATA, or null when site or sfc is null.
   */
  public static Data getSFCContainer(String site, String sfc) {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    
    if(site == null || sfc == null) return null;
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select ");
    query.append("c.NAME INNER_CONTAINER ");
    query.append("from ");
    query.append("SFC s, ");
    query.append("CONTAINER c, ");
    query.append("CONTAINER_DATA cd, ");
    query.append("CONTAINER_MEMBER cm ");
    query.append("where ");
    query.append("s.HANDLE = cm.SFC_BO ");
    query.append("and cm.CONTAINER_DATA_BO = cd.HANDLE ");
    query.append("and cd.CONTAINER_BO = c.HANDLE ");
    query.append("and s.SITE = ").appendString(site).append(" ");
    query.append("and s.SFC = ").appendString(sfc).append(" ");
    return sysBase.executeQuery(query); 
  }
  
  //------------------------------------------------------------------------------
  // getSFCCurrentOperationsData( site, SFC, [dynamicBatchQuery] ) : This gets the operations that this
  // is currently in.  It will return more than one if the SFC is split to different operations.
  // @param site - This sites sfcs
  // @param sfc - That SFC that you are looking up the queue for.
  // @param dynamicQuery - a precompiled dynamic query, can be null
  // @return This is the queued data for the SFC.  It is null if there is no queued data.
  // Otherwise there will be one record for each operation that it is in.  In each record
  // will be the OPERATION, OPERATION_BO, QTY_IN_WORK and QTY_IN_QUEUE
  //------------------------------------------------------------------------------
  public static Data getSFCCurrentOperationsData( String site, String sfc, DynamicBatchQuery dynamicQuery )
  {
    if (site == null || sfc == null) return null;
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    // When no query is passed, a one-off batch query is built on this call's connection and
    // flushed here. A passed-in query stays open for the caller to flush.
    DynamicBatchQuery query = dynamicQuery == null 
    		? DynamicQueryFactory.batchInstance("select srg.SFC_BO, ss.OPERATION_BO, ss.QTY_IN_QUEUE, ss.QTY_IN_WORK, ss.STEP_ID, QTY_IN_QUEUE + QTY_IN_WORK QTY_IN_QUEUE_AND_IN_WORK from SFC_ROUTING srg, SFC_ROUTER sr, SFC_STEP ss where srg.HANDLE = sr.SFC_ROUTING_BO and sr.IN_USE = ? and sr.HANDLE = ss.SFC_ROUTER_BO and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) and srg.SFC_BO = ? ", sysBase.getDBConnection())
    		: dynamicQuery;
    query.bindParameter(0, DynamicBatchQuery.newParam(true));
    query.bindParameter(1, DynamicBatchQuery.newParam(new SFCBOHandle(site, sfc)));
    Data operations = sysBase.executeBatchQuery(query);
    if (dynamicQuery == null) {
    	query.flush();
    }
    // An empty result is reported as null, not as an empty Data.
    if (operations == null || operations.size() == 0)
    	return null;
    for (int i = 0; i < operations.size(); i++)
    {
      String operationBO = operations.getString("OPERATION_BO", null, i);
      OperationBOHandle operHandle = new OperationBOHandle(operationBO);
      // Adds the operation name taken from each row's OPERATION_BO handle.
      operations.put("OPERATION", operHandle.getOperation(), i);
    }
    return operations;
  }

  //------------------------------------------------------------------------------
  // getSFCCurrentRouterData( site, SFC, [dynamicBatchQuery] ) : This gets the router
  // that the SFC is currently in use on.
  // @param site - This sites sfcs
  // @param sfc - That SFC that you are looking up the router for.
  // @param dynamicQuery - a precompiled dynamic query, can be null
  // @return The router data for the SFC, with ROUTER_BO, ROUTER and ROUTER_REVISION,
  // or null if there is none.
  //------------------------------------------------------------------------------
  public static Data getSFCCurrentRouterData( String site, String sfc, DynamicBatchQuery dynamicQuery )
  {
    if (site == null || sfc == null) return null;
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    // The same ownership rule as in getSFCCurrentOperationsData applies: only the locally built
    // query is flushed here.
    DynamicBatchQuery query = dynamicQuery == null 
    		? DynamicQueryFactory.batchInstance("select srg.SFC_BO, sr.ROUTER_BO from SFC_ROUTING srg, SFC_ROUTER sr where srg.HANDLE = sr.SFC_ROUTING_BO and sr.IN_USE = ? and srg.SFC_BO = ? ", sysBase.getDBConnection())
    		: dynamicQuery;
    query.bindParameter(0, DynamicBatchQuery.newParam(true));
    query.bindParameter(1, DynamicBatchQuery.newParam(new SFCBOHandle(site, sfc)));
    Data routerData = sysBase.executeBatchQuery(query);
    if (dynamicQuery == null) 
    {
    	query.flush();
    }
    if (routerData == null || routerData.size() == 0)
    	return null;
    for (int i = 0; i < routerData.size(); i++)
    {
    	RouterBOHandle routerBO = RouterBOHandle.convert(routerData.getHandle("ROUTER_BO", i));
    	routerData.put("ROUTER", routerBO.getRouter(), i);
    	routerData.put("ROUTER_REVISION", routerBO.getRevision(), i);
    }
    return routerData;
  }

  /**
   * Returns null, not an empty array, for null or empty input. A row without an SFC value becomes
   * "".
   */
  public static String[] getSFCArray(Data sfcData) {
    String[] sfcArray = null;
    if (sfcData != null && sfcData.size() > 0)
    {
      sfcArray = new String[sfcData.size()];
      for (int i = 0; i < sfcArray.length; i++)
        sfcArray[i] = sfcData.getString("SFC", "", i);
    }
    return sfcArray;
  }
  
  //------------------------------------------------------------------------------
  // getLCC( lccBO ): Returns the LCC value.  This is just an easy way to print
  // off the LCC value.
  // @param lccBO - The BO of the LCC that you want the value of.
  // @return The labor charge code of the given BO.
  //------------------------------------------------------------------------------
  public static String getLCC(String lccBO)
  {
    // A null handle gives null.
    if(lccBO != null)
	  {
	    LaborChargeCodeBOHandle laborChargeCodeHandle = new LaborChargeCodeBOHandle(lccBO);
	    return laborChargeCodeHandle.getLaborChargeCode();
	  }
    return null;
  }
  
  public static String getShopOrder(String shopOrderBO)
  {
    // A null handle gives null.
    if(shopOrderBO != null)
	  {
	    ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(shopOrderBO);
	    return shopOrderHandle.getShopOrder();
	  }
    return null;
  }
  
  /**
   * Lists the resource and work center of each step where the SFC has quantity in work
   * (QTY_IN_WORK > 0). It is filtered by operation when one is given.
   */
  public static Data getSFCCurrentResource(String site, String sfc, String operation)
  {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    
    DynamicQuery query = DynamicQueryFactory.newInstance();
    
    query.append("select SFC_IN_WORK.RESOURCE_BO, SFC_IN_WORK.WORK_CENTER_BO ");
    query.append("from SFC_IN_WORK  ");
    query.append("inner join SFC_STEP on SFC_IN_WORK.SFC_STEP_BO = SFC_STEP.HANDLE ");
    query.append("inner join SFC_ROUTER on SFC_STEP.SFC_ROUTER_BO = SFC_ROUTER.HANDLE ");
    query.append("inner join SFC_ROUTING on SFC_ROUTER.SFC_ROUTING_BO = SFC_ROUTING.HANDLE ");
    query.append("inner join SFC on SFC_ROUTING.SFC_BO = SFC.HANDLE ");
    query.append("where ");
    query.append("SFC_IN_WORK.QTY_IN_WORK > 0 ");
    query.append("and SFC.SITE = ").appendString(site).append(" ");
    query.append("and SFC.SFC = ").appendString(sfc).append(" ");
    if (operation != null && !"".equals(operation))
    {
      // Match any revision of the operation
      String escapedSite = BaseReport.escapeForLike(site, '/');
      String escapedOperation = BaseReport.escapeForLike(operation, '/');
      BOHandle operationBOHandle = new OperationBOHandle(escapedSite,escapedOperation, "%");
      query.append("and SFC_STEP.OPERATION_BO like ").appendHandle(operationBOHandle).append(" escape ").appendString("/").append(" ");   
    }
    return sysBase.executeQuery(query);
  }
  
  public static String getBOM(String bomBO) 
  {
	  // A null handle gives null.
	  if (bomBO != null)
		  return new BOMBOHandle(bomBO).getBOM();
	  else
		  return null;	  
  }
    
  public static String getSFCInventoryBO(String site, String sfc)
  {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init("jdbc/jts/reportPool", false);
    
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select i.HANDLE INVENTORY_BO ");
    query.append("from ");
    query.append("SFC s INNER JOIN INVENTORY i on s.HANDLE = i.INVENTORY_CONTEXT_GBO ");
    query.append("where ");
    query.append("s.SITE = ").appendString(site).append(" ");
    query.append("and s.SFC = ").appendString(sfc);
    Data resultData = sysBase.executeQuery(query);
    // Only the first inventory row is returned. Null means the SFC has no inventory record.
    if(resultData != null && resultData.size() > 0)
    {
      return resultData.getString("INVENTORY_BO", null);
    }
    return null;
  }
}
