/*
 * Builds and runs read-only SQL report queries for SFC records against the report data source,
 * returning tabular Data results or null. Each public query method creates and initializes its own
 * SystemBase. It then assembles select, from, where and order pieces, where the where piece is a
 * DynamicQuery so values go in through appendString or appendInClause, and executes the joined
 * text. getSFCListDetails and getSFCReportResults enrich every returned row by calling
 * getSFCCurrentOperationsData, and the details report also calls getSFCCurrentRouterData, so one
 * report issues extra queries per row. getSFCArray turns SFC_DATA rows into an array that serves
 * both as the "were SFCs given" test and as filter values. The private like and equal methods
 * filter result rows in memory after the query.
 */
package com.sap.me.report.client;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Holds only static methods and one constant; no mutable state is kept between calls, so each
 * method depends only on its arguments and the database.
 */
public class SFCHelper
{

  /**
   * Public revision marker constant; nothing in this class reads it.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * @param sfcBO An EJB BO Handle
   * @return The SFC associated with the EJB BO Handle
   */
  public static String getSFC( String sfcBO )
  {
    // A null handle short-circuits here, so no SFCBOHandle is built from null.
    if ( sfcBO == null )
    {
      return null;
    }

    // The handle object parses the given handle string, and getSFC returns its SFC part.
    SFCBOHandle sfcHandle = new SFCBOHandle( sfcBO );
    return sfcHandle.getSFC();
  }

  /**
   * @param searchCriteria keys SITE, SHOP_ORDER, SFC_DATA, PROCESS_LOT
   * @param searchOnlyBySiteAllowed If true, will find all SFCs at a SITE even if no SFCs are passed in.
   * @return SFC List Report Detailed data
   */
  public static Data getSFCListDetails( Data searchCriteria, boolean searchOnlyBySiteAllowed )
  {
    // The SystemBase is created and bound to the report data source before the argument checks
    // below, so a rejected call still performs this setup.
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );

    String site = searchCriteria.getString( "SITE", null );
    String shopOrder = searchCriteria.getString( "SHOP_ORDER", null );
    String processLot = searchCriteria.getString( "PROCESS_LOT", null );

    // SFCs
    String[] sfc = null;
    Data allSFCs = null;
    // SFC_DATA must hold a Data whose rows carry an SFC column; any other object type fails the
    // cast with a ClassCastException.
    if ( searchCriteria.get( "SFC_DATA" ) != null )
    {
      allSFCs = (Data) searchCriteria.get( "SFC_DATA" );
      // getSFCArray returns null for an empty Data, so an empty SFC_DATA counts the same as no
      // SFCs in the guard below.
      sfc = getSFCArray( allSFCs );
    }

    // A site is always required, and at least one narrowing filter is needed unless site-only
    // searches are allowed. For example, SITE set with no SFCs, shop order or process lot, and the
    // flag false, returns null without querying.
    if ( site == null || ( sfc == null && shopOrder == null && processLot == null && !searchOnlyBySiteAllowed ) )
    {
      return null;
    }

    // Build the query part
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    // Only the where part is a DynamicQuery, because it alone receives caller-supplied values; the
    // select, from and order parts are fixed text.
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer orderPart = new StringBuffer();
    DynamicQuery query = DynamicQueryFactory.newInstance();

    // -------------------------------------
    selectPart.append( "select " );
    // Each fragment ends with a comma or space so the pieces concatenate into valid SQL; the last
    // select column must not end with a comma.
    selectPart.append( "s.SITE SITE, " );
    selectPart.append( "s.SFC SFC, " );
    selectPart.append( "s.QTY QTY, " );
    selectPart.append( "stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, " );
    selectPart.append("stat.STATUS SFC_STATUS, ");
    selectPart.append( "so.SHOP_ORDER SHOP_ORDER, " );
    selectPart.append( "i.ITEM ITEM, " );
    selectPart.append( "i.REVISION ITEM_REVISION, " );
    selectPart.append( " ITEM_DESCRIPTION, " );
    selectPart.append( "b.BOM BOM, " );
    selectPart.append( "b.REVISION BOM_REVISION, " );
    selectPart.append( "pl.PROCESS_LOT PROCESS_LOT " );

    // -------------------------------------
    fromPart.append( "from " );
    fromPart.append( "SFC s " );
    // The inner joins drop SFCs that lack an item or status row. The outer joins keep SFCs without
    // a shop order, BOM or process lot and leave those columns null, but an SFC with several BOM
    // rows or lot memberships comes back once per match.
    fromPart.append( "INNER JOIN ITEM i on s.ITEM_BO = i.HANDLE " );
    fromPart.append( "INNER JOIN STATUS stat on s.STATUS_BO = stat.HANDLE " );
    fromPart.append( "LEFT OUTER JOIN SHOP_ORDER so ON s.SHOP_ORDER_BO = so.HANDLE " );
    fromPart.append( "LEFT OUTER JOIN SFC_BOM sb ON s.HANDLE = sb.SFC_BO " );
    fromPart.append( "LEFT OUTER JOIN BOM b ON sb.BOM_BO = b.HANDLE " );
    fromPart.append( "LEFT OUTER JOIN PROCESS_LOT_MEMBER plm ON s.HANDLE = plm.member_gbo " );
    fromPart.append( "LEFT OUTER JOIN PROCESS_LOT pl ON plm.process_lot_bo = pl.handle " );

    // -------------------------------------
    wherePart.append( "where " );
    // Every query in this method is limited to one site.
    wherePart.append( "s.SITE = " ).appendString( site ).append( " " );
    // Unlike getSFCReportResults, this IN clause is appended whether or not SFC_DATA was given, so
    // allSFCs may be null here in the shop-order-only or site-only cases.
    wherePart.append( " and " ).appendInClause( "s.SFC", allSFCs, "SFC" );
    if ( shopOrder != null )
    {
      wherePart.append( "and so.SHOP_ORDER = " ).appendString( shopOrder ).append( " " );
    }
    if ( processLot != null )
    {
      wherePart.append( "and pl.PROCESS_LOT = " ).appendString( processLot ).append( " " );
    }
    // -------------------------------------
    orderPart.append( "order by SFC " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart ).append( orderPart );

    // The pieces are joined in select, from, where, order sequence. executeQuery yields either a
    // Data with one row per match or null, and a null result is passed straight back.
    Data sfcListDetailedData = sysBase.executeQuery( query );

    if ( sfcListDetailedData == null )
    {
      return null;
    }

    // Append Current Operation and Router data
    // SFC
    for ( int i = 0; i < sfcListDetailedData.size(); i++ )
    {
      // Each row costs two further queries: one for current operations and one for the in-use
      // router. Ten SFC rows therefore mean twenty extra round trips.
      String currentSFC = sfcListDetailedData.getString( "SFC", null, i );

      // extractRow gives a one-row Data with SITE, SFC and SHOP_ORDER columns, which
      // getSFCCurrentOperationsData reads as its criteria. A non-null SHOP_ORDER in the row
      // therefore also restricts the operations query by shop order.
      Data sfcCurrentOperations = getSFCCurrentOperationsData( sfcListDetailedData.extractRow( i ) );
      Data sfcCurrentRouterData = getSFCCurrentRouterData( site, currentSFC );

      // The nested operations Data is stored as a single cell in column OPERATIONS_DATA. It may be
      // null when that lookup's query returns null.
      sfcListDetailedData.put( "OPERATIONS_DATA", sfcCurrentOperations, i );

      // When the router lookup returns null, the ROUTER and ROUTER_REVISION columns are simply not
      // set for that row.
      if ( sfcCurrentRouterData != null )
      {
        sfcListDetailedData.put( "ROUTER", sfcCurrentRouterData.get( "ROUTER" ), i );
        sfcListDetailedData.put( "ROUTER_REVISION", sfcCurrentRouterData.get( "ROUTER_REVISION" ), i );
      }
    }

    return sfcListDetailedData;
  }

  /**
   * @param site
   * @return Shop Order for an SFC
   */
  public static Data getSFCShopOrder( String site, String sfc )
  {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );

    // Both keys are required; with either one null, no query runs and null is returned.
    if ( site == null || sfc == null )
    {
      return null;
    }

    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    DynamicQuery query = DynamicQueryFactory.newInstance();

    selectPart.append( "select " );
    selectPart.append( "so.SHOP_ORDER " );

    // -------------------------------------
    fromPart.append( "from " );
    // The comma join with the where condition acts as an inner join, so an SFC without a shop
    // order yields an empty result rather than a null column.
    fromPart.append( "SFC s, " );
    fromPart.append( "SHOP_ORDER so " );

    // -------------------------------------
    wherePart.append( "where " );
    wherePart.append( "s.SHOP_ORDER_BO = so.HANDLE " );
    wherePart.append( "and s.SITE = " ).appendString( site ).append( " " );
    wherePart.append( "and s.SFC = " ).appendString( sfc ).append( " " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart );

    // The single result column is SHOP_ORDER; the result can be empty if the SFC or its shop order
    // is not found.
    return sysBase.executeQuery( query );
  }

  /**
   * @param site
   * @param sfc
   * @return Container for an SFC - this is part of Current Run data
   */
  public static Data getSFCContainer( String site, String sfc )
  {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );

    if ( site == null || sfc == null )
    {
      return null;
    }

    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    DynamicQuery query = DynamicQueryFactory.newInstance();

    selectPart.append( "select " );
    // The container name is aliased INNER_CONTAINER, which is the column callers read.
    selectPart.append( "c.NAME INNER_CONTAINER " );

    // -------------------------------------
    fromPart.append( "from " );
    fromPart.append( "SFC s, " );
    fromPart.append( "CONTAINER c, " );
    fromPart.append( "CONTAINER_DATA cd, " );
    fromPart.append( "CONTAINER_MEMBER cm " );

    // -------------------------------------
    wherePart.append( "where " );
    // The chain SFC to CONTAINER_MEMBER to CONTAINER_DATA to CONTAINER gives one row per container
    // the SFC belongs to, and no rows if it belongs to none.
    wherePart.append( "s.HANDLE = cm.SFC_BO " );
    wherePart.append( "and cm.CONTAINER_DATA_BO = cd.HANDLE " );
    wherePart.append( "and cd.CONTAINER_BO = c.HANDLE " );
    wherePart.append( "and s.SITE = " ).appendString( site ).append( " " );
    wherePart.append( "and s.SFC = " ).appendString( sfc ).append( " " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart );

    return sysBase.executeQuery( query );
  }

  /**
   * @param searchCriteria keys SITE, SFC, SHOP_ORDER
   * @return Current Operations data for the SFC
   */
  public static Data getSFCCurrentOperationsData( Data searchCriteria )
  {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );

    String site = searchCriteria.getString( "SITE", null );
    String sfc = searchCriteria.getString( "SFC", null );
    String shopOrder = searchCriteria.getString( "SHOP_ORDER", null );

    // A site plus either an SFC or a shop order is needed. With only a shop order, the result
    // covers the current steps of every SFC on that order.
    if ( site == null || ( sfc == null && shopOrder == null ) )
    {
      return null;
    }

    // Build the query part
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer orderPart = new StringBuffer();
    DynamicQuery query = DynamicQueryFactory.newInstance();

    // -------------------------------------
    selectPart.append( "select " );
    selectPart.append( "s.SITE SITE, " );
    selectPart.append( "s.SFC, " );
    selectPart.append( "ss.OPERATION_BO OPERATION_BO, " );
    selectPart.append( "ss.QTY_IN_QUEUE, " );
    selectPart.append( "ss.QTY_IN_WORK, " );
    // The combined quantity is computed in SQL; for a step with 3 queued and 2 in work,
    // QTY_IN_QUEUE_AND_IN_WORK is 5.
    selectPart.append( "QTY_IN_QUEUE + QTY_IN_WORK QTY_IN_QUEUE_AND_IN_WORK " );

    // -------------------------------------
    fromPart.append( "from " );
    // More tables may still be appended to this buffer further down, because nothing is joined
    // into the final query until after all filters are added.
    fromPart.append( "SFC s, " );
    fromPart.append( "SFC_STEP ss, " );
    fromPart.append( "SFC_ROUTER sr, " );
    fromPart.append( "SFC_ROUTING srg " );

    // -------------------------------------
    wherePart.append( "where " );
    // The chain is SFC to SFC_ROUTING to SFC_ROUTER to SFC_STEP, keeping only routers flagged in
    // use, so steps on routers not in use are excluded.
    wherePart.append( "s.HANDLE = srg.SFC_BO " );
    wherePart.append( "and srg.HANDLE = sr.SFC_ROUTING_BO " );
    wherePart.append( "and sr.IN_USE = 'true' " );
    wherePart.append( "and sr.HANDLE = ss.SFC_ROUTER_BO " );
    // Only steps holding quantity count as current. A step with 0 queued and 2 in work is kept,
    // while a step with 0 and 0 is dropped.
    wherePart.append( "and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) " );
    wherePart.append( "and s.SITE = " ).appendString( site ).append( " " );

    if ( sfc != null )
    {
      wherePart.append( "and s.SFC = " ).appendString( sfc ).append( " " );
    }
    if ( shopOrder != null )
    {
      // SHOP_ORDER is added to the from list only when filtering by shop order, together with its
      // join condition, so the two appends must stay paired.
      fromPart.append( ", SHOP_ORDER so " );
      wherePart.append( "and so.HANDLE = s.SHOP_ORDER_BO " );
      wherePart.append( "and so.SHOP_ORDER = " ).appendString( shopOrder ).append( " " );
    }

    // Rows come back ordered by the operation handle string, not by step sequence.
    orderPart.append( "order by " );
    orderPart.append( "OPERATION_BO " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart ).append( orderPart );

    Data operations = sysBase.executeQuery( query );

    if ( operations == null )
    {
      return null;
    }

    // Each row gets an OPERATION column resolved from its OPERATION_BO through
    // ReportHelper.getOperation, which is one call per row.
    for ( int i = 0; i < operations.size(); i++ )
    {
      String operationBO = operations.getString( "OPERATION_BO", null, i );
      operations.put( "OPERATION", ReportHelper.getOperation( operationBO ), i );
    }

    return operations;
  }

  /**
   * @param site
   * @param sfc
   * @return Current Router data for the SFC
   */
  public static Data getSFCCurrentRouterData( String site, String sfc )
  {
    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );

    if ( site == null || sfc == null )
    {
      return null;
    }

    // Simply join these tables and these values will be current
    StringBuffer selectPart = new StringBuffer();
    // Fetching only the router flagged in use gives the current router. An SFC with more than one
    // in-use router row would return one row for each.
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    DynamicQuery query = DynamicQueryFactory.newInstance();

    // -------------------------------------
    selectPart.append( "select " );
    selectPart.append( "s.SITE SITE, " );
    selectPart.append( "s.SFC SFC, " );
    selectPart.append( "r.ROUTER ROUTER, " );
    selectPart.append( "r.REVISION ROUTER_REVISION " );

    // -------------------------------------
    fromPart.append( "from " );
    fromPart.append( "SFC s, " );
    fromPart.append( "ROUTER r, " );
    fromPart.append( "SFC_ROUTER sr, " );
    fromPart.append( "SFC_ROUTING srg " );

    // -------------------------------------
    wherePart.append( "where " );
    // An empty result is returned as is, while a null result makes getSFCListDetails skip the
    // router columns for that row.
    wherePart.append( "r.HANDLE = sr.ROUTER_BO " );
    wherePart.append( "and sr.SFC_ROUTING_BO = srg.HANDLE " );
    wherePart.append( "and srg.SFC_BO = s.HANDLE " );
    wherePart.append( "and sr.IN_USE = 'true' " );
    wherePart.append( "and s.SITE = " ).appendString( site ).append( " " );
    wherePart.append( "and s.SFC = " ).appendString( sfc ).append( " " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart );

    Data routerData = sysBase.executeQuery( query );

    // This data is appended to the SFC Detailed Data, no further side effects
    return routerData;
  }

  

  /**
   * @param searchCriteria keys SITE, SHOP_ORDER, SFC_DATA, PROCESS_LOT
   * @param searchOnlyBySiteAllowed If true, will find all SFCs at a SITE even if no SFCs are passed in.
   * @return SFC Report results
   */
  public static Data getSFCReportResults( Data searchCriteria, boolean searchOnlyBySiteAllowed ) throws NamingException,
    CreateException, BasicBOBeanException
  {

    // The text service is fetched before the site check. It is used only for the case-insensitive
    // "ALL" status test further down.
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
      .getUserService( "com.zaltero.globalization.TextGlobalizationService" );

    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );
    String site = searchCriteria.getString( "SITE", null );

    // If not supplied a site, do not allow a report to be run
    if ( site == null )
    {
      return null;
    }

    // SFCs
    String[] sfcs = null;
    Data allSFCs = null;
    // SFC_DATA is read as in getSFCListDetails; an absent or empty value leaves sfcs null, and
    // then no SFC condition is added.
    if ( searchCriteria.get( "SFC_DATA" ) != null )
    {
      allSFCs = (Data) searchCriteria.get( "SFC_DATA" );
      sfcs = getSFCArray( allSFCs );
    }

    String shopOrder = searchCriteria.getString( "SHOP_ORDER", null );
    String processLot = searchCriteria.getString( "PROCESS_LOT", null );
    // CUSTOMER and CUSTOMER_ORDER are not used in SQL; they are applied in memory to the query
    // result near the end of this method.
    String customer = searchCriteria.getString( "CUSTOMER", null );
    String customerOrder = searchCriteria.getString( "CUSTOMER_ORDER", null );
    String reportingCenter = searchCriteria.getString( "REPORTING_CENTER", null );
    String rmaNumber = searchCriteria.getString( "RMA_NUMBER", null );
    String item = searchCriteria.getString( "ITEM", null );
    String itemRev = searchCriteria.getString( "ITEM_REVISION", null );
    String operation = searchCriteria.getString( "OPERATION", null );
    String lastWorkCenter = searchCriteria.getString( "LAST_WORK_CENTER", null );
    String router = searchCriteria.getString( "ROUTER", null );
    String routerRev = searchCriteria.getString( "ROUTER_REVISION", null );
    String status = searchCriteria.getString( "STATUS", null );
    // getBoolean returns a Boolean, so null means the flag was not supplied; this is distinct from
    // false when deciding whether SFC_STEP is joined.
    Boolean isInWork = searchCriteria.getBoolean( "IS_IN_WORK" );

    DynamicQuery query = DynamicQueryFactory.newInstance();

    // Build the query part
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer orderPart = new StringBuffer();

    // -------------------------------------
    selectPart.append( "select distinct " );
    // The select uses distinct because the joins to steps, process lots and routers can repeat an
    // SFC, and none of their columns are selected. RMA_NUMBER is selected, so an order with
    // several RMA numbers still yields several rows per SFC.
    selectPart.append( "s.SITE SITE, " );
    selectPart.append( "s.SFC SFC, " );
    selectPart.append( "s.QTY QTY, " );
    selectPart.append( "stat.STATUS SFC_STATUS, " );
    selectPart.append( "stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, " );
    selectPart.append( "i.ITEM ITEM, " );
    selectPart.append( "i.REVISION ITEM_REVISION, " );
    selectPart.append( "so.SHOP_ORDER SHOP_ORDER, " );
    selectPart.append( "so.CUSTOMER CUSTOMER, " );
    selectPart.append( "so.CUSTOMER_ORDER CUSTOMER_ORDER, " );
    selectPart.append( "rn.RMA_NUMBER RMA_NUMBER " );

    // -------------------------------------
    fromPart.append( "from " );
    fromPart.append( "SFC s " ); // Should be requested by site
    fromPart.append( "left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE " );
    fromPart.append( "left outer join RMA_NUMBER rn on s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO " );
    fromPart.append( "left outer join PROCESS_LOT_MEMBER plm ON s.HANDLE = plm.MEMBER_GBO " );
    // The text switches from ANSI outer joins to comma-listed tables at the trailing comma; the
    // comma tables are joined by conditions in the where part.
    fromPart.append( "left outer join PROCESS_LOT pl ON plm.PROCESS_LOT_BO = pl.HANDLE, " );
    fromPart.append( "STATUS stat, " );
    fromPart.append( "ITEM i, " );
    fromPart.append( "SFC_ROUTER sr, " );
    fromPart.append( "SFC_ROUTING srg" );

    // SFC_STEP is added only for filters that read it. The same four-way condition guards the step
    // join at the "Last step" block, so the two conditions must stay identical to keep the table
    // both listed and joined.
    if ( lastWorkCenter != null || operation != null || isInWork != null || reportingCenter != null )
    {
      fromPart.append( ", SFC_STEP ss " );
    }

    // ROUTER is listed only when a router filter exists; its join condition is added exactly once,
    // either in the router block or in the revision block.
    if( router != null || routerRev != null )
    {
      fromPart.append(", ROUTER r " );
    }

    // -------------------------------------
    wherePart.append( "where " );
    // The item, routing, router and status joins always apply, so SFCs without routing rows are
    // never reported.
    wherePart.append( "s.ITEM_BO = i.HANDLE " );
    wherePart.append( "and s.HANDLE = srg.SFC_BO " );
    wherePart.append( "and srg.HANDLE = sr.SFC_ROUTING_BO " );
    wherePart.append( "and stat.HANDLE = s.STATUS_BO " );
    // The site filter is always applied before any optional filter.
    wherePart.append( "and s.SITE = " ).appendString( site ).append( " " );

    // SFCs
    if ( sfcs != null && sfcs.length > 0 )
    {
      // A single SFC value may contain report wildcards, which are converted to database form and
      // matched with LIKE; otherwise plain equality is used.
      if( sfcs.length == 1 )
      {
        if ( ReportFormatHelper.usesWildcards( sfcs[ 0 ] ) )
        {
          String sfcWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( sfcs[ 0 ] );
          wherePart.append( "and s.SFC like " ).appendString( sfcWithDBWildcards ).append( " " );
        }
        else
        {
          wherePart.append( "and s.SFC = " ).appendString( sfcs[ 0 ] ).append( " " );
        }
      }
      else // ( sfcs.length > 1 ) -- Combine all into IN clause -- not using wildcards
      {
        // Several SFCs are combined into an IN clause built from the SFC column of allSFCs;
        // wildcards in these values are not converted.
        wherePart.append( "and " ).appendInClause( "s.SFC", allSFCs, "SFC" );
      }
    }

    // ITEM
    if ( item != null )
    {
      // Item, revision, shop order, process lot, reporting center, RMA number, router and router
      // revision all follow the same rule: a value with report wildcards becomes a LIKE on the
      // converted value, otherwise an equality test.
      if ( ReportFormatHelper.usesWildcards( item ) )
      {
        String itemWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( item );
        wherePart.append( "and i.ITEM like " ).appendString( itemWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and i.ITEM = " ).appendString( item ).append( " " );
      }
    }

    // REVISION
    if ( itemRev != null )
    {
      if ( ReportFormatHelper.usesWildcards( itemRev ) )
      {
        String itemRevWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( itemRev );
        wherePart.append( "and i.REVISION like " ).appendString( itemRevWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and i.REVISION = " ).appendString( itemRev ).append( " " );
      }
    }

    // SHOP_ORDER
    if ( shopOrder != null )
    {
      if ( ReportFormatHelper.usesWildcards( shopOrder ) )
      {
        String shopOrderWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( shopOrder );
        wherePart.append( "and so.SHOP_ORDER like " ).appendString( shopOrderWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and so.SHOP_ORDER = " ).appendString( shopOrder ).append( " " );
      }
    }

    // PROCESS_LOT
    if ( processLot != null )
    {
      if ( ReportFormatHelper.usesWildcards( processLot ) )
      {
        String processLotWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( processLot );
        wherePart.append( "and pl.PROCESS_LOT like " ).appendString( processLotWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and pl.PROCESS_LOT = " ).appendString( processLot ).append( " " );
      }
    }
    
    // REPORTING_CENTER - last step
    if( reportingCenter != null )
    {
      // WORK_CENTER is joined through the step's reporting center. This relies on SFC_STEP being
      // in the from list, which the earlier condition guarantees because reportingCenter is part
      // of it.
      fromPart.append( ", WORK_CENTER wc " );
      wherePart.append("and ss.REPORTING_CENTER_BO = wc.HANDLE ");
      
      if ( ReportFormatHelper.usesWildcards( reportingCenter ) )
      {
        String reportingCenterWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( reportingCenter );
        wherePart.append( "and wc.WORK_CENTER like " ).appendString( reportingCenterWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and wc.WORK_CENTER = " ).appendString( reportingCenter ).append( " " );
      }
    }

    // RMA_NUMBER
    if ( rmaNumber != null )
    {
      if ( ReportFormatHelper.usesWildcards( rmaNumber ) )
      {
        String rmaNumberWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( rmaNumber );
        wherePart.append( "and rn.RMA_NUMBER like " ).appendString( rmaNumberWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and rn.RMA_NUMBER = " ).appendString( rmaNumber ).append( " " );
      }
    }

    // Last step
    if ( lastWorkCenter != null || operation != null || isInWork != null || reportingCenter != null )
    {
      // Joins the step to the SFC's router; without this SFC_STEP would combine with every router
      // row.
      wherePart.append( "and ss.SFC_ROUTER_BO = sr.HANDLE " );
    }

    // OPERATION -- do not use IN CLAUSE, only simple case
    if ( operation != null )
    {
      // The operation value always passes through changeReportWildcardsToDB and is then matched
      // inside the OPERATION_BO handle between commas. If conversion leaves "OP1" unchanged, the
      // pattern is "%,OP1,%", so any handle containing ",OP1," matches.
      String operationWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( operation );
      wherePart.append( "and ss.OPERATION_BO like " ).appendString( "%," + operationWithDBWildcards + ",%" ).append( " " );
      // Only steps currently holding quantity match the operation, so SFCs that merely passed
      // through it are excluded.
      wherePart.append( "and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) " );
    }

    if ( lastWorkCenter != null )
    {
      // The literal value UNASSIGNED selects steps with no last work center instead of matching a
      // work center named that way.
      if ( lastWorkCenter.equals( "UNASSIGNED" ) )
      {
        wherePart.append( "and ss.LAST_WORK_CENTER_BO is null " );
      }
      else
      {

        // Match the work center itself or any of its child work centers
        wherePart.append( "and ( " );

        // The opening parenthesis above groups the work center test with its child list, so the OR
        // below does not escape the surrounding AND chain.
        if ( ReportFormatHelper.usesWildcards( lastWorkCenter ) )// No IN CLAUSE support
        {
          String lastWCWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( lastWorkCenter );
          // A wildcard pattern is embedded in a work center handle built from the site and matched
          // with LIKE, so the pattern applies to the name portion of the handle.
          String lastWCBOHandle = new WorkCenterBOHandle( site, lastWCWithDBWildcards ).toString();
          wherePart.append( "ss.LAST_WORK_CENTER_BO like " ).appendString( lastWCBOHandle ).append( " " );
        }
        else
        {
          // A plain name is turned into its full handle for the site and compared exactly.
          String lastWCBOHandle = new WorkCenterBOHandle( site, lastWorkCenter ).toString();
          wherePart.append( "ss.LAST_WORK_CENTER_BO = " ).appendString( lastWCBOHandle ).append( " " );
        }

        // Look up children of the work center
        Data childWorkCenters = WorkCenterHelper.getChildWorkCenters( site, lastWorkCenter, true );

        // The child lookup uses the raw lastWorkCenter, not the database-wildcard form. When
        // children exist they are ORed in as an IN list; for three children the list reads c0, c1,
        // c2, with the first written without a leading comma.
        if ( childWorkCenters != null && childWorkCenters.size() > 0 )
        {
          wherePart.append( "or ss.LAST_WORK_CENTER_BO in (" );
          String firstChildBOHandle = childWorkCenters.getHandle( "WORK_CENTER_BO", 0 ).toString();
          wherePart.appendString( firstChildBOHandle );

          for ( int i = 1; i < childWorkCenters.size(); i++ )
          {
            String childWCBOHandle = childWorkCenters.getHandle( "WORK_CENTER_BO", i ).toString();
            wherePart.append( "," ).appendString( childWCBOHandle );
          }
          wherePart.append( ") " );
        }
        // This closes the group opened before the work center test, whether or not any children
        // were added.
        wherePart.append( ") " );
      }
    }

    // Route
    if ( router != null )
    {
      // The router join is added here when a router name is given; the revision block adds it only
      // when router is null, so the condition never appears twice.
      wherePart.append( "and r.HANDLE = sr.ROUTER_BO " );

      if ( ReportFormatHelper.usesWildcards( router ) )
      {
        String routerWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( router );
        wherePart.append( "and r.ROUTER like " ).appendString( routerWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and r.ROUTER = " ).appendString( router ).append( " " );
      }
    }

    if ( routerRev != null )
    {
      if ( router == null )
      {
        wherePart.append( "and r.HANDLE = sr.ROUTER_BO " );
      }

      if ( ReportFormatHelper.usesWildcards( routerRev ) )
      {
        String routerRevWithDBWildcards = ReportFormatHelper.changeReportWildcardsToDB( routerRev );
        wherePart.append( "and r.REVISION like " ).appendString( routerRevWithDBWildcards ).append( " " );
      }
      else
      {
        wherePart.append( "and r.REVISION = " ).appendString( routerRev ).append( " " );
      }

    }

    // In work / queued
    if ( isInWork != null && isInWork )
    {
      // Only TRUE adds the quantity filter. FALSE still joins SFC_STEP through the earlier
      // condition but adds no quantity restriction.
      wherePart.append( "and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) " );
    }

    // Globalized compare.......
    if ( status != null && !textService.toUpperCase( status ).equals( "ALL" ) )
    {
      // A status of ALL in any case, upper-cased through the text service, disables this filter.
      // Any other value is compared to STATUS_DESCRIPTION, the description rather than the status
      // code.
      wherePart.append( "and stat.STATUS_DESCRIPTION = " ).appendString( status ).append( " " );
    }

    // -------------------------------------
    orderPart.append( "order by s.SFC  " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart ).append( orderPart );

    // A null result from the query returns null, whereas later in-memory filtering can only return
    // an empty Data.
    Data result = sysBase.executeQuery( query );

    if ( result == null )
    {
      return null;
    }

    // Append Current Operation data
    for ( int i = 0; i < result.size(); i++ )
    {
      // Operations are attached before the customer filters run, so rows later removed by those
      // filters still cost one operations query each.
      Data sfcCurrentOperations = getSFCCurrentOperationsData( result.extractRow( i ) );
      result.put( "OPERATIONS_DATA", sfcCurrentOperations, i );
    }

    // Filter the items based on customer and customer order
    if ( customerOrder != null )
    {
      // Customer order is filtered first, then customer. Each filter returns a new Data, so
      // supplying both keeps only rows passing both.
      if ( ReportFormatHelper.usesWildcards( customerOrder ) )
      {
        // A wildcard value goes to like, which tests with the text service's startsWith using the
        // raw mask, without wildcard conversion.
        result = like( result, "CUSTOMER_ORDER", customerOrder );
      }
      else
      {
        result = equal( result, "CUSTOMER_ORDER", customerOrder );
      }
    }

    // Same rule as for customer order, applied to the CUSTOMER column of the already filtered
    // rows.
    if ( customer != null )
    {
      if ( ReportFormatHelper.usesWildcards( customer ) )
      {
        result = like( result, "CUSTOMER", customer );
      }
      else
      {
        result = equal( result, "CUSTOMER", customer );
      }
    }
    // The result is the filtered copy when a customer filter applied; otherwise it is the query
    // result with OPERATIONS_DATA added.
    return result;
  }

  /**
   * @param sfcData
   * @return The SFCs as an Array for use in IN CLAUSES
   */
  public static String[] getSFCArray( Data sfcData )
  {
    String[] sfcArray = null;
    // Null or empty input yields null rather than an empty array; callers rely on null meaning "no
    // SFCs given".
    if ( sfcData != null && sfcData.size() > 0 )
    {
      sfcArray = new String[ sfcData.size() ];
      for ( int i = 0; i < sfcArray.length; i++ )
      {
        // A row without an SFC value contributes an empty string instead of null.
        sfcArray[ i ] = sfcData.getString( "SFC", "", i );
      }
    }
    return sfcArray;
  }

  /**
   * @param searchCriteria keys SITE, SHOP_ORDER, SFC_DATA, PROCESS_LOT
   * @param searchOnlyBySiteAllowed If true, will find all SFCs at a SITE even if no SFCs are passed in.
   * @return SFC List Report Step data
   */
  public static Data getSFCListStepData( Data searchCriteria, boolean searchOnlyBySiteAllowed )
  {

    SystemBase sysBase = SystemBase.createDefaultSystemBase();
    sysBase.init( JNDIUtils.REPORT_DATASOURCE, false );

    String site = searchCriteria.getString( "SITE", null );
    String shopOrder = searchCriteria.getString( "SHOP_ORDER", null );
    String processLot = searchCriteria.getString( "PROCESS_LOT", null );
    // DATE_RANGE only switches the date filter on or off; the bounds come from FROM_DATE_TIME and
    // TO_DATE_TIME.
    String DateRange = searchCriteria.getString( "DATE_RANGE", null );
    String fromDateTime = searchCriteria.getString( "FROM_DATE_TIME", null );
    String toDateTime = searchCriteria.getString( "TO_DATE_TIME", null );

    // SFCs
    String[] sfc = null;
    if ( searchCriteria.get( "SFC_DATA" ) != null )
    {
      Data allSFCs = (Data) searchCriteria.get( "SFC_DATA" );
      sfc = getSFCArray( allSFCs );
    }

    // The same guard as getSFCListDetails: a site is required, plus a narrowing filter unless
    // site-only search is allowed.
    if ( site == null || ( sfc == null && shopOrder == null && processLot == null && !searchOnlyBySiteAllowed ) )
    {
      return null;
    }

    DynamicQuery query = DynamicQueryFactory.newInstance();

    // Build the query part
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer orderPart = new StringBuffer();

    // -------------------------------------
    selectPart.append( "select SFC.SFC, SFC_IN_WORK.USER_BO as USER_BO, SHOP_ORDER.SHOP_ORDER," );
    // Router, operation, user and resource are returned as raw handle strings; TOTAL_TIME repeats
    // DATE_QUEUED under a second alias.
    selectPart.append( "SFC_ROUTER.ROUTER_BO as ROUTER, " );
    selectPart.append( "SFC_STEP.OPERATION_BO as OPERATION, " );
    selectPart.append( "SFC_IN_WORK.RESOURCE_BO as RESOURCE_BO, " );
    selectPart.append( "SFC_STEP.USE_AS_REWORK," );
    selectPart.append( "SFC_STEP.DATE_QUEUED, SFC_STEP.DATE_QUEUED TOTAL_TIME, SFC_STEP.QTY_IN_QUEUE, " );
    // The database vendor picks the string-function dialect. Both branches strip everything up to
    // and including the first comma of LAST_WORK_CENTER_BO, so a value "A,B,C" becomes "B,C".
    if ( Utils.getDBVendor().equals( "ORACLE" ) )
    {
      selectPart.append( "SFC_STEP.QTY_IN_WORK, SFC_STEP.QTY_COMPLETED, substr(SFC_STEP.LAST_WORK_CENTER_BO, " );
      selectPart.append( "INSTR(SFC_STEP.LAST_WORK_CENTER_BO, ',', 1, 1) + 1) AS LAST_WORK_CENTER_BO, " );
    }
    else
    { // other databases
      // This branch uses substring and charindex for the same cut as the Oracle branch; both must
      // keep the LAST_WORK_CENTER_BO alias.
      selectPart.append( "SFC_STEP.QTY_IN_WORK, SFC_STEP.QTY_COMPLETED, substring(SFC_STEP.LAST_WORK_CENTER_BO, " );
      selectPart.append( "charindex(',', SFC_STEP.LAST_WORK_CENTER_BO, 1) + 1) AS LAST_WORK_CENTER_BO, " );
    }
    selectPart.append( "SFC_STEP.LOCAL_REWORK, SFC_STEP.TIMES_PROCESSED, " );
    selectPart.append( "sfc_step.STEP_ID AS STEPID " );

    // -------------------------------------
    fromPart.append( "from SFC " ); // Should be requested by site
    fromPart.append( "LEFT OUTER JOIN SHOP_ORDER ON SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE " );
    fromPart.append( "LEFT OUTER JOIN RMA_NUMBER ON SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO " );
    fromPart.append( "LEFT OUTER JOIN PROCESS_LOT_MEMBER ON SFC.HANDLE = PROCESS_LOT_MEMBER.MEMBER_GBO " );
    // The trailing comma ends the ANSI join chain and starts the comma-listed tables, which are
    // joined in the where part.
    fromPart.append( "LEFT OUTER JOIN PROCESS_LOT ON PROCESS_LOT_MEMBER.PROCESS_LOT_BO = PROCESS_LOT.HANDLE, " );
    fromPart.append( "SFC_STEP " );
    // SFC_IN_WORK is outer-joined so queued steps with no in-work row still appear, with USER_BO
    // and RESOURCE_BO null; a step with several in-work rows appears once per row.
    fromPart.append( "LEFT OUTER JOIN SFC_IN_WORK ON SFC_STEP.HANDLE = SFC_IN_WORK.SFC_STEP_BO, " );
    fromPart.append( "SFC_ROUTING, SFC_ROUTER, STATUS " );

    // -------------------------------------
    wherePart.append( "where " );
    // Steps are reached through the routing and an in-use router, as in
    // getSFCCurrentOperationsData.
    wherePart.append( "SFC.HANDLE = SFC_ROUTING.SFC_BO " );
    wherePart.append( "and SFC_ROUTING.HANDLE =  SFC_ROUTER.SFC_ROUTING_BO " );
    wherePart.append( "and SFC_ROUTER.HANDLE = SFC_STEP.SFC_ROUTER_BO " );
    wherePart.append( "and SFC_ROUTER.IN_USE = 'true' " );
    wherePart.append( "and SFC.STATUS_BO = STATUS.HANDLE " ); // join to status
    wherePart.append( "and STATUS.STATUS < '405' " );
    // Only steps with quantity queued or in work are listed, so completed steps are excluded.
    wherePart.append( "and (SFC_STEP.QTY_IN_QUEUE > 0 OR SFC_STEP.QTY_IN_WORK > 0) " ); // quantity in queue or in work
    wherePart.append( "and SFC.SITE = " ).appendString( site ).append( " " );

    // SFCs
    if ( sfc != null ) // no isEmpty handling
    {
      // SFCs are ORed inside one parenthesised group, giving "and ( SFC.SFC = A or SFC.SFC = B ) "
      // for two values; values are compared exactly and wildcards are not interpreted.
      wherePart.append( "and ( " );
      for ( int i = 0; i < sfc.length; i++ )
      {
        if ( i != 0 )
        {
          wherePart.append( "or " );
        }
        wherePart.append( "SFC.SFC = " ).appendString( sfc[ i ] ).append( " " );
      }
      wherePart.append( ") " );
    }

    // SHOP_ORDER
    if ( shopOrder != null )
    {
      // Shop order and process lot here use exact matches only, unlike the wildcard handling in
      // getSFCReportResults.
      wherePart.append( "and SHOP_ORDER.SHOP_ORDER = " ).appendString( shopOrder ).append( " " );
    }

    // PROCESS_LOT
    if ( processLot != null )
    {
      wherePart.append( "and PROCESS_LOT.PROCESS_LOT = " ).appendString( processLot ).append( " " );
    }

    // Filter on the date queued when a date range is used

    if ( DateRange != null && !DateRange.equals( "Not Used" ) && !DateRange.equals( "null" ) && !DateRange.equals( "" ) )
    {
      // Timestamp.valueOf requires the JDBC form yyyy-mm-dd hh:mm:ss[.f...] and throws
      // IllegalArgumentException for null or malformed input. Both bounds are inclusive and
      // written as JDBC timestamp escapes.
      wherePart.append( "and SFC_STEP.DATE_QUEUED >= { TS '" + Timestamp.valueOf( fromDateTime ).toString() + "'} " );
      wherePart.append( "and SFC_STEP.DATE_QUEUED <= { TS '" + Timestamp.valueOf( toDateTime ).toString() + "'} " );
    }
    else
    {
      // without filter condition use this
      wherePart.append( "" );
    }

    // -------------------------------------
    orderPart.append( "order by SFC.SFC, SFC_STEP.STEP_ID " );

    // -------------------------------------
    query.append( selectPart ).append( fromPart ).appendDynamicQuery( wherePart ).append( orderPart );

    // Rows are ordered by SFC and then step id, so each SFC's steps appear together in step order.
    return sysBase.executeQuery( query );

  }

  // filter the returned data based on the parameters
  private static synchronized Data like( Data data, String field, String mask )
  {
    // Matching rows are copied into a fresh Data under a dense index, so row numbers in the result
    // run 0, 1, 2 regardless of gaps in the input.
    Data result = new Data();
    int index = 0;
    // Both filters are static synchronized, so they share the class monitor and concurrent callers
    // of either one run one at a time.
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
      .getUserService( "com.zaltero.globalization.TextGlobalizationService" );

    // Empty input or a null field or mask yields an empty Data rather than null; the service
    // lookup above still runs.
    if ( Utils.isEmpty( data ) || field == null || mask == null )
    {
      return result;
    }
    String str;
    for ( int i = 0; i < data.size(); i++ )
    {
      // The field value is cast to String, so a non-string value in that column throws
      // ClassCastException; a null value skips the row.
      str = (String) data.get( field, i );
      // check the like condition
      if ( str != null && textService.startsWith( str, mask ) )
      {
        // copy the entry to the result
        Enumeration enumeration = data.getElementNames( i );
        // Every column of a kept row is copied, including nested values such as OPERATIONS_DATA,
        // so the output row keeps the same columns as the input.
        while ( enumeration.hasMoreElements() )
        {
          String key = (String) enumeration.nextElement();
          Object value = data.get( key, i );
          result.put( key, value, index );
        }
        index++;
      }
    }
    return result;
  }

  // filter the returned data based on the parameters
  private static synchronized Data equal( Data data, String field, String mask )
  {
    // Mirrors like, but a row is kept when the text service reports the field and mask as equal
    // instead of testing the prefix.
    Data result = new Data();
    int index = 0;
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
      .getUserService( "com.zaltero.globalization.TextGlobalizationService" );

    // As in like, empty input or a null field or mask returns an empty Data.
    if ( Utils.isEmpty( data ) || field == null || mask == null )
    {
      return result;
    }
    String str;
    for ( int i = 0; i < data.size(); i++ )
    {
      str = (String) data.get( field, i );
      // check the equal condition
      if ( str != null && textService.areEqual( str, mask ) )
      {
        // copy the entry to the result
        Enumeration enumeration = data.getElementNames( i );
        // Kept rows are copied column by column to the next free index, exactly as in like.
        while ( enumeration.hasMoreElements() )
        {
          String key = (String) enumeration.nextElement();
          Object value = data.get( key, i );
          result.put( key, value, index );
        }
        index++;
      }
    }
    return result;
  }
}
