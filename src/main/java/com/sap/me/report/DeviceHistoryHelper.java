/*
 * Assembles report data about one SFC: its release row, SFC and RMA data fields, nonconformances
 * with parent–child nesting, data-collection measurements, holds, production comments and custom
 * data. Most getters build SQL with DynamicQuery, run it through the inherited executeQuery and
 * reshape the rows into Data tables, some of which hold a nested Data in a cell. Most *Archived
 * variants probe AR_ tables for the SFC's rows and fall back, table by table, to the live table
 * when a probe finds none. getSFCReleaseCustomData reads the ITEM, ROUTER, SHOP_ORDER and
 * BOM_HANDLE columns that getSFCReleaseData returns. No instance fields are declared, so calls
 * share no state through this class.
 */
package com.sap.me.report;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.DataJoiner;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;

/**
 * Relies on BaseReport for executeQuery, isEmpty, getLocalizedText, getDataSource,
 * getSystemRuleSetting and the other helpers called below; the report data itself is served by the
 * public getters, not by doSearch.
 */
public class DeviceHistoryHelper extends BaseReport
{
	public static final String _classRevision_ = "$Revision: #2 $";

	/**
	 * Joins operation name and revision in the OPERATION_REV cell built by the operation
	 * custom-data methods; OP10 and revision A give "OP10/A".
	 */
	private static final String REVISION_SEPARATOR = "/";
	/**
	 * Resource-bundle keys: addCollectedDataEntry resolves them through getLocalizedText into
	 * DATA_TAG, and the custom-data builders resolve OPERATION_LABEL, DATA_COLLECTION_LABEL and
	 * NC_CODE_LABEL through the user text service as CATEGORY text.
	 */
	protected static final String COMMENTS_LABEL = "comments.default.LABEL";
	protected static final String COMPONENT_LABEL = "component.default.LABEL";
	protected static final String COMPONENT_SFC_ITEM_LABEL = "ncComponentSFCItem.default";
	protected static final String COMPONENT_SFC_LABEL = "componentSFC.default.LABEL";
	protected static final String DISPOSITION_FUNCTION_LABEL = "DISPOSITION_FUNCTION.default.LABEL";
	protected static final String FAILURE_ID_LABEL = "failureID.default.LABEL";
	protected static final String IDENTIFIER_LABEL = "identifierNC.default.LABEL";
	protected static final String INCIDENT_NUMBER_LABEL = "INCIDENT_NUMBER.default.LABEL";
	protected static final String LOCATION_LABEL = "location.default.LABEL";
	protected static final String REF_DES_LABEL = "refDes.default.LABEL";
	protected static final String ROOT_CAUSE_OPERATION_LABEL = "ncRootCauseOperation.default.LABEL";
	protected static final String DEFECT_COUNT_LABEL = "ncDefectCount.default.LABEL";
	protected static final String OPERATION_LABEL = "operation.default.LABEL";
	protected static final String OPERATION_REV_LABEL = "operation/Rev.default.LABEL";
	protected static final String DESCRIPTION_LABEL = "description.default.LABEL";
	protected static final String DATA_COLLECTION_LABEL = "DATA_COLLECTION.default.LABEL";
	protected static final String DC_GROUP_LABEL = "dcGroup.default.LABEL";
	protected static final String NC_CODE_LABEL = "ncCode.default.LABEL";
	protected static final BigDecimal ZERO = BigDecimal.valueOf(0L);

	/**
	 * Returns null for any criteria; the data of this report comes from the getters below.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		return null;
	}

	/**
	 * Returns one release row for the SFC: item, shop order, process lot, work center, item BOM,
	 * the SFC's own BOM and item, plus router columns from addCurrentRouterData. Returns null when
	 * no activity-log row matches the site and SFC.
	 */
	public Data getSFCReleaseData(String site, String sfc)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// The same handle is used for the SFC_BOM join and for the router lookup, so both refer to
		// this site and SFC.
		SFCBOHandle sfcBOHandle = new SFCBOHandle(site, sfc);
		query.append("select ");
		query.append("al.ITEM, ");
		query.append("al.ITEM_REVISION, ");
		query.append("i.DESCRIPTION ITEM_DESCRIPTION, ");
		query.append("so.SHOP_ORDER, ");
		query.append("so.CUSTOMER, ");
		query.append("so.CUSTOMER_ORDER, ");
		query.append("sot.DESCRIPTION SHOP_ORDER_TYPE, ");
		query.append("al.PROCESS_LOT, ");
		query.append("al.WORK_CENTER, ");
		query.append("b.HANDLE BOM_HANDLE, ");
		query.append("b.BOM, ");
		query.append("b.REVISION BOM_REVISION, ");
		query.append("b.DESCRIPTION BOM_DESCRIPTION, ");
		// The SFC_BOM_* and SFC_ITEM_* columns come from the SFC's own BOM and item, while BOM_*
		// and ITEM_* come from the item revision recorded on the activity-log row; the two pairs
		// can differ.
		query.append(" b1.BOM SFC_BOM, b1.REVISION SFC_BOM_REVISION, b1.DESCRIPTION SFC_BOM_DESCRIPTION, ");
		query.append(" i1.ITEM SFC_ITEM, i1.REVISION SFC_ITEM_REVISION, i1.DESCRIPTION SFC_ITEM_DESCRIPTION ");
		query.append("from ACTIVITY_LOG al ");
		query.append("left outer join SHOP_ORDER so on al.SHOP_ORDER_BO = so.HANDLE ");
		query.append("left outer join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
		query.append("left outer join ITEM i on (al.SITE = i.SITE and al.ITEM = i.ITEM and al.ITEM_REVISION = i.REVISION) ");
		query.append("left outer join BOM b on i.BOM_BO = b.HANDLE ");
		// The SFC_BOM join condition names the handle, not a column of al, so each SFC_BOM row of
		// this SFC pairs with every selected activity-log row and can multiply the rows returned.
		query.append("left outer join SFC_BOM sb on sb.SFC_BO = ").appendHandle(sfcBOHandle);
		query.append(" left outer join BOM b1 on sb.BOM_BO = b1.HANDLE ");
		// SFC is joined on the SFC name alone; the site filter comes from the where clause on al.
		query.append("left outer join SFC sfc on sfc.SFC = al.SFC ");
		query.append("left outer join ITEM i1 on sfc.ITEM_BO = i1.HANDLE ");
		query.append("where ");
		// The subquery picks the latest DATE_TIME for this site and SFC; several log rows can
		// share that time, and the outer joins can multiply them, which is why the loops below
		// merge values into row 0.
		query.append("al.DATE_TIME = ( ");
		query.append("select max(DATE_TIME) ");
		query.append("from ACTIVITY_LOG al ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);
		query.append(") ");
		query.append("and al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);

		Data releaseSFCData = executeQuery(query);

		// An empty result ends here with null, so callers must check before reading columns.
		if (isEmpty(releaseSFCData))
			return null;

		// Router columns are written before the single-row check, so even the early return carries
		// ROUTER, ROUTER_DESCRIPTION and ROUTER_REVISION.
		addCurrentRouterData(releaseSFCData, sfcBOHandle, false);
		// With exactly one row nothing needs merging and the whole result is returned as is.
		if (releaseSFCData.size() == 1)
			return releaseSFCData;

		// Row 0 takes the first non-empty PROCESS_LOT found in any row; rows 0 and 1 with null and
		// "PL1" leave row 0 holding "PL1", while a non-empty value already in row 0 stays.
		for (int i = 0; i < releaseSFCData.size(); i++)
		{
			String processLot = releaseSFCData.getString("PROCESS_LOT", null, i);
			if (!isEmpty(processLot))
			{
				releaseSFCData.put("PROCESS_LOT", processLot, 0);
				break;
			}
		}
		// The four BOM columns are copied together from the first row that has a BOM_HANDLE, so
		// row 0 never pairs a BOM from one row with a revision or description from another.
		for (int i = 0; i < releaseSFCData.size(); i++)
		{
			String bomHandle = releaseSFCData.getString("BOM_HANDLE", null, i);
			if (!isEmpty(bomHandle))
			{
				releaseSFCData.put("BOM_HANDLE", bomHandle, 0);
				releaseSFCData.put("BOM", releaseSFCData.get("BOM", i), 0);
				releaseSFCData.put("BOM_REVISION", releaseSFCData.get("BOM_REVISION", i), 0);
				releaseSFCData.put("BOM_DESCRIPTION", releaseSFCData.get("BOM_DESCRIPTION", i), 0);
				break;
			}
		}
		// Only row 0, now carrying the merged values, is handed back as a one-row Data.
		return releaseSFCData.extractRow(0);
	}

	/**
	 * Copies the SFC's router into every row of inData: it reads the ROUTER rows linked through
	 * the SFC's routing and router tables, ordered by sr.sequence descending, and reads ROUTER,
	 * DESCRIPTION and REVISION from routerData without a row index. With archived set, the
	 * SFC_ROUTING and SFC_ROUTER tables take the AR_ prefix; ROUTER itself is always the live
	 * table.
	 */
	private void addCurrentRouterData(Data inData, SFCBOHandle sfcBOHandle, boolean archived)
	{

		String tablePrefix = "";
		if (archived)
		{
			tablePrefix = "AR_";
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select r.* ");
		// tablePrefix is either empty or "AR_", so the table names stay fixed strings chosen by
		// this method.
		query.append("from ").append(tablePrefix).append("SFC_ROUTING srg, ").append(tablePrefix).append("SFC_ROUTER sr, ROUTER r ");
		query.append(
				"where sr.ROUTER_BO = r.HANDLE and srg.HANDLE = sr.SFC_ROUTING_BO  and srg.SFC_BO = ").appendHandle(sfcBOHandle).append(
						" order by sr.sequence desc");
		Data routerData = executeQuery(query);

		for (int i = 0; i < inData.size(); i++)
		{
			inData.put("ROUTER", routerData.get("ROUTER"));
			inData.put("ROUTER_DESCRIPTION", routerData.get("DESCRIPTION"));
			inData.put("ROUTER_REVISION", routerData.get("REVISION"));
		}
	}

	/**
	 * Archive-aware form of getSFCReleaseData: three probes pick, for shop order, SFC-side tables
	 * and BOM, either the AR_ table or the live one, then the main query reads AR_ACTIVITY_LOG
	 * joined with those choices. Returns null when the main query finds no row.
	 */
	public Data getSFCReleaseDataArchived(String site, String sfc)
	{
		// Both default to the archive tables; the probes below switch them to the live names when
		// the archive has nothing for this SFC.
		String shopOrderTable = "AR_SHOP_ORDER";
		String bomTable = "AR_BOM";
		// try archive first
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// check if data for the SFC has been archived
		query.append("select ");
		// Because the shop-order join is outer, this probe returns a row whenever AR_ACTIVITY_LOG
		// holds rows for the site and SFC at their earliest time, so the shop order table falls
		// back to SHOP_ORDER only when the archived log has none.
		query.append("al.handle ");
		query.append("from AR_ACTIVITY_LOG al ");
		query.append("left outer join AR_SHOP_ORDER so on al.SHOP_ORDER_BO = so.HANDLE ");
		query.append("where ");
		query.append("al.DATE_TIME = ( ");
		query.append("select min(DATE_TIME) ");
		query.append("from AR_ACTIVITY_LOG al ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);
		query.append(") ");
		query.append("and al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);

		Data releaseSFCData = executeQuery(query);
		if ((releaseSFCData == null) || (releaseSFCData.size() == 0))
		{
			shopOrderTable = "SHOP_ORDER";
		}

		// A row for the SFC name in AR_SFC keeps the AR_ names for SFC and SFC_BOM; otherwise both
		// switch to the live tables.
		String sfcTable = "AR_SFC";
		String sfcRoutingTable = "AR_SFC_ROUTING";
		String sfcRouterTable = "AR_SFC_ROUTER";
		String sfcBomTable = "AR_SFC_BOM";
		query = DynamicQueryFactory.newInstance();
		// check if data for the SFC has been archived
		query.append("select ");
		query.append("SFC ");
		query.append("from AR_SFC ");
		query.append("where ");
		query.append("SFC = ").appendString(sfc);

		releaseSFCData = executeQuery(query);
		if ((releaseSFCData == null) || (releaseSFCData.size() == 0))
		{
			sfcTable = "SFC";
			sfcRoutingTable = "SFC_ROUTING";
			sfcRouterTable = "SFC_ROUTER";
			sfcBomTable = "SFC_BOM";
		}

		query = DynamicQueryFactory.newInstance();
		// check if data for the SFC has been archived
		query.append("select ");
		// Like the first probe, this one uses only outer joins, so its row count depends on
		// AR_ACTIVITY_LOG alone and decides whether the BOM joins read AR_BOM or BOM.
		query.append("al.handle ");
		query.append("from AR_ACTIVITY_LOG al ");
		query.append("left outer join ITEM i on (al.SITE = i.SITE and al.ITEM = i.ITEM and al.ITEM_REVISION = i.REVISION) ");
		query.append("left outer join AR_BOM b on i.BOM_BO = b.HANDLE ");
		query.append("where ");
		query.append("al.DATE_TIME = ( ");
		query.append("select min(DATE_TIME) ");
		query.append("from AR_ACTIVITY_LOG al ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);
		query.append(") ");
		query.append("and al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);

		releaseSFCData = executeQuery(query);
		if ((releaseSFCData == null) || (releaseSFCData.size() == 0))
		{
			bomTable = "BOM";
		}
		//end check the tables to be use

		SFCBOHandle sfcBOHandle = new SFCBOHandle(site, sfc);
		// Unlike the live query, this one also selects al.ROUTER_REVISION and ends with an order
		// on PARTITION_DATE.
		query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append("al.ITEM, ");
		query.append("al.ITEM_REVISION, ");
		query.append("i.DESCRIPTION ITEM_DESCRIPTION, ");
		query.append("al.ROUTER_REVISION, ");
		query.append("so.SHOP_ORDER, ");
		query.append("so.CUSTOMER, ");
		query.append("so.CUSTOMER_ORDER, ");
		query.append("sot.DESCRIPTION SHOP_ORDER_TYPE, ");
		query.append("al.PROCESS_LOT, ");
		query.append("al.WORK_CENTER, ");
		query.append("b.HANDLE BOM_HANDLE, ");
		query.append("b.BOM, ");
		query.append("b.REVISION BOM_REVISION, ");
		query.append("b.DESCRIPTION BOM_DESCRIPTION, ");
		query.append("b1.BOM SFC_BOM, b1.REVISION SFC_BOM_REVISION, b1.DESCRIPTION SFC_BOM_DESCRIPTION, ");
		query.append("i1.ITEM SFC_ITEM, i1.REVISION SFC_ITEM_REVISION, i1.DESCRIPTION SFC_ITEM_DESCRIPTION ");
		// The main query always reads AR_ACTIVITY_LOG; SHOP_ORDER_TYPE and ITEM are always live,
		// and only shop order, BOM, SFC_BOM and SFC come from the probe choices.
		query.append("from AR_ACTIVITY_LOG al ");
		query.append("left outer join ").append(shopOrderTable).append(" so on al.SHOP_ORDER_BO = so.HANDLE ");
		query.append("left outer join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
		query.append("left outer join ITEM i on (al.SITE = i.SITE and al.ITEM = i.ITEM and al.ITEM_REVISION = i.REVISION) ");
		query.append("left outer join ").append(bomTable).append(" b on i.BOM_BO = b.HANDLE ");
		query.append("left outer join ").append(sfcBomTable).append(" sb on sb.SFC_BO = ").appendHandle(sfcBOHandle);
		query.append(" left outer join ").append(bomTable).append(" b1 on sb.BOM_BO = b1.HANDLE ");
		query.append("left outer join ").append(sfcTable).append(" sfc on sfc.SFC = al.SFC ");
		query.append("left outer join ITEM i1 on sfc.ITEM_BO = i1.HANDLE ");
		query.append("where ");
		query.append("al.DATE_TIME = ( ");
		query.append("select max(DATE_TIME) ");
		query.append("from AR_ACTIVITY_LOG al ");
		query.append("where ");
		query.append("al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);
		query.append(") ");
		query.append("and al.SITE = ").appendString(site).append(" ");
		query.append("and al.SFC = ").appendString(sfc);
		// When several rows share the latest DATE_TIME, the descending PARTITION_DATE order puts
		// the row from the latest partition at index 0, which is the row returned below.
		query.append("order by al.PARTITION_DATE DESC");

		releaseSFCData = executeQuery(query);

		if (isEmpty(releaseSFCData))
			return null;

		// archived is true here, so the router lookup reads AR_SFC_ROUTING and AR_SFC_ROUTER.
		addCurrentRouterData(releaseSFCData, sfcBOHandle, true);
		if (releaseSFCData.size() == 1)
			return releaseSFCData;

		// Same merge as in getSFCReleaseData: the first non-empty PROCESS_LOT and the first
		// complete BOM set are copied into row 0.
		for (int i = 0; i < releaseSFCData.size(); i++)
		{
			String processLot = releaseSFCData.getString("PROCESS_LOT", null, i);
			if (!isEmpty(processLot))
			{
				releaseSFCData.put("PROCESS_LOT", processLot, 0);
				break;
			}
		}
		for (int i = 0; i < releaseSFCData.size(); i++)
		{
			String bomHandle = releaseSFCData.getString("BOM_HANDLE", null, i);
			if (!isEmpty(bomHandle))
			{
				releaseSFCData.put("BOM_HANDLE", bomHandle, 0);
				releaseSFCData.put("BOM", releaseSFCData.get("BOM", i), 0);
				releaseSFCData.put("BOM_REVISION", releaseSFCData.get("BOM_REVISION", i), 0);
				releaseSFCData.put("BOM_DESCRIPTION", releaseSFCData.get("BOM_DESCRIPTION", i), 0);
				break;
			}
		}
		return releaseSFCData.extractRow(0);
	}

	/**
	 * Returns one row per data field recorded for the SFC, with the value and tag from that
	 * field's most recent entry. Returns an empty Data, not null, when the SFC has no field data.
	 */
	public Data getSfcData(String site, String sfc)
	{
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);

		Data result = new Data();

		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Grouping by data_field gives one row per field with its latest date_time as LAST_TIME;
		// this pair then locates the latest row of each field.
		query.append("select max(date_time) last_time, data_field from sfc_data where sfc_bo = ");
		query.appendHandle(sfcHandle).append(" group by data_field");
		Data sfcFieldData = executeQuery(query);

		if (isEmpty(sfcFieldData))
			return result;

		Data fieldData = null;
		for (int i = 0; i < sfcFieldData.size(); i++)
		{
			// The same query object is cleared and rebuilt for every field, one detail query per
			// field.
			query.clear();
			query.append("select sd.DATA_ATTR, sd.DATA_FIELD, df.DATA_TAG from SFC_DATA sd, DATA_FIELD df");
			query.append(" where sd.sfc_bo = ").appendHandle(sfcHandle).append(" and df.site = ").appendString(site);
			query.append(" and df.DATA_FIELD = sd.data_field ");
			query.append(" and sd.data_field = ").appendString(sfcFieldData.getString("DATA_FIELD", null, i));
			// Matching the exact latest time narrows SFC_DATA to the newest entry of this field;
			// the DATA_FIELD join adds its DATA_TAG for the site.
			query.append(" and sd.date_time = ").appendDateTime(sfcFieldData.getDateTime("LAST_TIME", i), true);
			fieldData = executeQuery(query);

			// Result row i matches row i of sfcFieldData; value and tag come from fieldData read
			// without a row index, so two fields A and B give rows 0 and 1 for A and B.
			result.put("DATA_FIELD", sfcFieldData.getString("DATA_FIELD", null, i), i);
			result.put("DATA_VALUE", fieldData.get("DATA_ATTR"), i);
			result.put("DESCRIPTION", fieldData.get("DATA_TAG"), i);
		}

		return result;
	}

	/**
	 * Archive-aware form of getSfcData: the whole read uses ar_sfc_data when it holds any row for
	 * the SFC, and sfc_data otherwise; the two tables are never merged.
	 */
	public Data getSfcDataArchived(String site, String sfc)
	{
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);

		Data result = new Data();

		DynamicQuery query = DynamicQueryFactory.newInstance();
		// sfcDataTable is kept so the per-field detail query below reads the same table the field
		// list came from.
		String sfcDataTable = "ar_sfc_data";
		query.append("select max(date_time) last_time, data_field from ar_sfc_data where sfc_bo = ");
		query.appendHandle(sfcHandle).append(" group by data_field");
		Data sfcFieldData = executeQuery(query);
		if (isEmpty(sfcFieldData))
		{
			sfcDataTable = "sfc_data";
			query.clear();
			query.append("select max(date_time) last_time, data_field from ").append(sfcDataTable).append(" where sfc_bo = ");
			query.appendHandle(sfcHandle).append(" group by data_field");
			sfcFieldData = executeQuery(query);
		}

		// Still empty after the live fallback means no field data at all, and an empty Data is
		// returned.
		if (isEmpty(sfcFieldData))
			return result;

		Data fieldData = null;
		for (int i = 0; i < sfcFieldData.size(); i++)
		{
			query.clear();
			query.append("select sd.DATA_ATTR, sd.DATA_FIELD, df.DATA_TAG from ").append(sfcDataTable).append(" sd");
			query.append(", DATA_FIELD df where sd.sfc_bo = ").appendHandle(sfcHandle);
			query.append(" and df.site = ").appendString(site).append(" and df.DATA_FIELD = sd.data_field ");
			query.append(" and sd.data_field = ").appendString(sfcFieldData.getString("DATA_FIELD", null, i));
			query.append(" and sd.date_time = ").appendDateTime(sfcFieldData.getDateTime("LAST_TIME", i));
			fieldData = executeQuery(query);

			result.put("DATA_FIELD", sfcFieldData.getString("DATA_FIELD", null, i), i);
			result.put("DATA_VALUE", fieldData.get("DATA_ATTR"), i);
			result.put("DESCRIPTION", fieldData.get("DATA_TAG"), i);
		}

		return result;
	}

	/**
	 * The RMA data fields recorded for the SFC (RMA_DATA rows whose context is the SFC), with the
	 * description of each field. Returns an empty Data when there are none.
	 */
	public Data getSfcRmaData(String site, String sfc)
	{
		return getSfcRmaData(site, sfc, "RMA_DATA");
	}

	/**
	 * As getSfcRmaData, from AR_RMA_DATA, or from RMA_DATA when the archive has no rows for the SFC.
	 */
	public Data getSfcRmaDataArchived(String site, String sfc)
	{
		// Reads AR_RMA_DATA first; when that is empty (including the empty Data the private form
		// returns for a null result), the live RMA_DATA read is returned instead.
		Data result = getSfcRmaData(site, sfc, "AR_RMA_DATA");
		return isEmpty(result) ? getSfcRmaData(site, sfc) : result;
	}

	/**
	 * Reads the RMA fields of the SFC from the named table, matched on RMA_CONTEXT_GBO equal to
	 * the SFC handle and ordered by DATA_FIELD, renaming DATA_ATTR to DATA_VALUE and DATA_TAG to
	 * DESCRIPTION.
	 */
	private Data getSfcRmaData(String site, String sfc, String table)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select rd.DATA_FIELD, rd.DATA_ATTR DATA_VALUE, df.DATA_TAG DESCRIPTION from ").append(table);
		// The outer join keeps fields with no DATA_FIELD definition at this site; their
		// DESCRIPTION is null.
		query.append(" rd left outer join DATA_FIELD df on df.DATA_FIELD = rd.DATA_FIELD and df.site = ").appendString(site);
		query.append(" where rd.RMA_CONTEXT_GBO = ").appendHandle(new SFCBOHandle(site, sfc)).append(" order by rd.DATA_FIELD");
		Data result = executeQuery(query);
		// A null query result becomes an empty Data, so callers of both public forms never receive
		// null.
		return result == null ? new Data() : result;
	}

	/**
	 * Returns the NC records of the site, limited to one SFC when sfc is not empty, with
	 * operation, NC code, priority, status and the parent NC code's special instruction. Returns
	 * null when nothing matches; with buildHierarchy and more than one row, returns only root NCs
	 * with children nested in CHILD_NC_DATA.
	 */
	public Data getNCData(String site, String sfc, boolean buildHierarchy)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("nd.HANDLE NC_DATA_HANDLE, ");
		query.append("nd.DATE_TIME, ");
		query.append("nd.NC_STATE, ");
		query.append("nd.COMMENTS, ");
		query.append("nd.IDENTIFIER, ");
		query.append("nd.FAILURE_ID, ");
		query.append("nd.LOCATION, ");
		query.append("nd.INCIDENT_NUMBER_BO, ");
		query.append("nd.ROOT_CAUSE_OPER_BO, ");
		query.append("nd.COMPONENT_SFC_BO, ");
		query.append("nd.COMPONENT_SFC_ITEM_BO, ");
		query.append("nd.DISPOSITION_FUNCTION_BO, ");
		query.append("nd.REF_DES, ");
		query.append("nd.COMPONENT_BO, ");
		query.append("nd.PARENT_NC_DATA_BO, ");
		query.append("nd.ROUTER_BO, ");
		query.append("nd.RESOURCE_BO, ");
		query.append("nd.WORK_CENTER_BO, ");
		query.append("nd.STEP_ID, ");
		query.append("nd.USER_BO, ");
		query.append("o.OPERATION, ");
		query.append("o.REVISION OPERATION_REVISION, ");
		query.append("o.DESCRIPTION OPERATION_DESCRIPTION, ");
		query.append("nc.NC_CODE, ");
		query.append("ncd.SECONDARY_CODE_SP_INSTR, ");
		query.append("nc.DESCRIPTION NC_CODE_DESCRIPTION, ");
		query.append("ncd.PRIORITY NC_CODE_PRIORITY, ");
		query.append("stat.STATUS_DESCRIPTION NC_CODE_STATUS_DESCRIPTION, ");
		query.append("parent_ncd.SECONDARY_CODE_SP_INSTR SPECIAL_INSTRUCTION ");
		query.append("from NC_DATA nd ");
		// The four inner joins drop any NC record whose SFC, NC code, code definition or code
		// status row is missing.
		query.append("inner join SFC s on nd.NC_CONTEXT_GBO = s.HANDLE ");
		query.append("inner join NC_CODE nc on nc.HANDLE = nd.NC_CODE_BO ");
		query.append("inner join NC_CODE_DEF ncd on nc.HANDLE = ncd.NC_CODE_OR_GROUP_GBO ");
		query.append("inner join STATUS stat on stat.HANDLE = nc.STATUS_BO ");
		query.append("left outer join OPERATION o on o.HANDLE = nd.OPERATION_BO ");
		// Parent joins are outer so root NCs, whose PARENT_NC_DATA_BO is empty, stay in the result
		// with a null SPECIAL_INSTRUCTION.
		query.append("left outer join NC_DATA parent_nd on nd.PARENT_NC_DATA_BO = parent_nd.HANDLE ");
		query.append("left outer join NC_CODE parent_nc on parent_nc.HANDLE = parent_nd.NC_CODE_BO ");
		query.append("left outer join NC_CODE_DEF parent_ncd on parent_nc.HANDLE = parent_ncd.NC_CODE_OR_GROUP_GBO ");
		query.append("where nd.SITE = ").appendString(site).append(" ");
		// An empty sfc leaves out the SFC filter, so the result spans every SFC of the site.
		if (!isEmpty(sfc))
		{
			query.append("and s.SFC = ").appendString(sfc).append(" ");
		}

		Data result = executeQuery(query);

		if (isEmpty(result))
			return null;

		// A single row needs no nesting and is returned flat even when a hierarchy is requested.
		if (buildHierarchy && (result.size() > 1))
			return buildNCHierarchy(result);

		return result;
	}

	/**
	 * Archive-aware form of getNCData: it probes AR_NC_DATA joined to AR_SFC, reads NC records
	 * from AR_NC_DATA when the probe finds rows and from NC_DATA otherwise, and also selects the
	 * NC group and its priority.
	 */
	public Data getNCDataArchived(String site, String sfc, boolean buildHierarchy)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		String ncDataTable = "AR_NC_DATA";
		query.append("select nd.handle ");
		query.append("from AR_NC_DATA nd ");
		query.append("inner join AR_SFC s on nd.NC_CONTEXT_GBO = s.HANDLE ");
		query.append("where nd.SITE = ").appendString(site).append(" ");
		if (!isEmpty(sfc))
		{
			query.append("and s.SFC = ").appendString(sfc).append(" ");
		}

		Data result = executeQuery(query);
		if ((result == null) || (result.size() == 0))
			ncDataTable = "NC_DATA";

		query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("nd.HANDLE NC_DATA_HANDLE, ");
		query.append("nd.DATE_TIME, ");
		query.append("nd.NC_STATE, ");
		query.append("nd.COMMENTS, ");
		query.append("nd.IDENTIFIER, ");
		query.append("nd.FAILURE_ID, ");
		query.append("nd.LOCATION, ");
		query.append("nd.INCIDENT_NUMBER_BO, ");
		query.append("nd.ROOT_CAUSE_OPER_BO, ");
		query.append("nd.COMPONENT_SFC_BO, ");
		query.append("nd.COMPONENT_SFC_ITEM_BO, ");
		query.append("nd.DISPOSITION_FUNCTION_BO, ");
		query.append("nd.REF_DES, ");
		query.append("nd.COMPONENT_BO, ");
		query.append("nd.PARENT_NC_DATA_BO, ");
		query.append("nd.ROUTER_BO, ");
		query.append("nd.RESOURCE_BO, ");
		query.append("nd.WORK_CENTER_BO, ");
		query.append("nd.STEP_ID, ");
		query.append("nd.USER_BO, ");
		query.append("o.OPERATION, ");
		query.append("o.REVISION OPERATION_REVISION, ");
		query.append("o.DESCRIPTION OPERATION_DESCRIPTION, ");
		query.append("nc.NC_CODE, ");
		query.append("ncd.SECONDARY_CODE_SP_INSTR, ");
		query.append("nc.DESCRIPTION NC_CODE_DESCRIPTION, ");
		query.append("ncd.PRIORITY NC_CODE_PRIORITY, ");
		query.append("ng.NC_GROUP, ");
		query.append("ng.PRIORITY NC_GROUP_PRIORITY, ");
		query.append("stat.STATUS_DESCRIPTION NC_CODE_STATUS_DESCRIPTION, ");
		query.append("parent_ncd.SECONDARY_CODE_SP_INSTR SPECIAL_INSTRUCTION ");
		query.append("from ").append(ncDataTable).append(" nd ");
		// The SFC join here always reads AR_SFC, whichever NC data table was chosen.
		query.append("inner join AR_SFC s on nd.NC_CONTEXT_GBO = s.HANDLE ");
		query.append("inner join NC_CODE nc on nc.HANDLE = nd.NC_CODE_BO ");
		query.append("inner join NC_CODE_DEF ncd on nc.HANDLE = ncd.NC_CODE_OR_GROUP_GBO ");
		query.append("inner join STATUS stat on stat.HANDLE = nc.STATUS_BO ");
		query.append("left outer join OPERATION o on o.HANDLE = nd.OPERATION_BO ");
		// The NC group joins are outer and one-to-many, so an NC code that belongs to two groups
		// yields two rows for the same NC record.
		query.append("left outer join NC_GROUP_MEMBER ngm on nc.HANDLE = ngm.NC_CODE_OR_GROUP_GBO ");
		query.append("left outer join NC_GROUP ng on ngm.NC_GROUP_BO = ng.HANDLE ");
		query.append("left outer join ").append(ncDataTable).append(" parent_nd on nd.PARENT_NC_DATA_BO = parent_nd.HANDLE ");
		query.append("left outer join NC_CODE parent_nc on parent_nc.HANDLE = parent_nd.NC_CODE_BO ");
		query.append("left outer join NC_CODE_DEF parent_ncd on parent_nc.HANDLE = parent_ncd.NC_CODE_OR_GROUP_GBO ");
		query.append("where nd.SITE = ").appendString(site).append(" ");
		if (!isEmpty(sfc))
		{
			query.append("and s.SFC = ").appendString(sfc).append(" ");
		}

		result = executeQuery(query);

		if (isEmpty(result))
			return null;

		if (buildHierarchy && (result.size() > 1))
			return buildNCHierarchy(result);

		return result;
	}

	/**
	 * Turns one NC record row into a DATA_FIELD/DATA_TAG/DATA_ATTR list: the NC's custom data rows
	 * first, then the standard fields in a fixed order, each added only when its value is present.
	 * Reference designators and components are joined into one string each with the given
	 * separator.
	 */
	public Data getCollectedNCData(Data ncEntry, String refDesesAndComponentsSeparator)
	{
		String ncDataHandle = ncEntry.getString("NC_DATA_HANDLE", null);
		String comments = ncEntry.getString("COMMENTS", null);
		String identifier = ncEntry.getString("IDENTIFIER", null);
		String failureID = ncEntry.getString("FAILURE_ID", null);
		String location = ncEntry.getString("LOCATION", null);
		String defectCount = ncEntry.getString("DEFECT_COUNT", null);
		BOHandle incidentNumberHandle = ncEntry.getHandle("INCIDENT_NUMBER_BO");
		BOHandle rootCauseOperHandle = ncEntry.getHandle("ROOT_CAUSE_OPER_BO");
		BOHandle componentSFCHandle = ncEntry.getHandle("COMPONENT_SFC_BO");
		BOHandle componentSFCItemHandle = ncEntry.getHandle("COMPONENT_SFC_ITEM_BO");
		BOHandle dispositionFunctionHandle = ncEntry.getHandle("DISPOSITION_FUNCTION_BO");
		// getNCRefDesesAndComponents yields either the NC_DATA_REF_DES rows or one row built from
		// the NC entry itself, so the arrays below always come from a non-null table.
		Data refDesesAndComponents = getNCRefDesesAndComponents(ncEntry);
		String[] refDeses = dataColumnToArray(refDesesAndComponents, "REF_DES");
		String[] components = dataColumnToArray(refDesesAndComponents, "COMPONENT");
		String refDes = getListOfSeparatedStrings(refDeses, refDesesAndComponentsSeparator);
		String component = getListOfSeparatedStrings(components, refDesesAndComponentsSeparator);

		Data collectedNCData = getCollectedNCCustomData(ncDataHandle);
		// Without custom data a fresh table is started, so the standard entries still get rows 0
		// onward.
		if (isEmpty(collectedNCData))
		{
			collectedNCData = new Data();
		}

		// The call order fixes the row order after the custom rows; addCollectedDataEntry skips
		// null or empty values, so rows are not padded.
		addCollectedDataEntry(collectedNCData, "DEFECT_COUNT", DEFECT_COUNT_LABEL, defectCount);
		addCollectedDataEntry(collectedNCData, "COMMENTS", COMMENTS_LABEL, comments);
		addCollectedDataEntry(collectedNCData, "IDENTIFIER", IDENTIFIER_LABEL, identifier);
		addCollectedDataEntry(collectedNCData, "FAILURE_ID", FAILURE_ID_LABEL, failureID);
		addCollectedDataEntry(collectedNCData, "LOCATION", LOCATION_LABEL, location);
		// Handle values are stored as their entity value, not as the full handle string.
		addCollectedDataEntry(collectedNCData, "INCIDENT_NUMBER", INCIDENT_NUMBER_LABEL, incidentNumberHandle);
		addCollectedDataEntry(collectedNCData, "ROOT_CAUSE_OP", ROOT_CAUSE_OPERATION_LABEL, rootCauseOperHandle);
		addCollectedDataEntry(collectedNCData, "COMPONENT_SFC", COMPONENT_SFC_LABEL, componentSFCHandle);
		addCollectedDataEntry(collectedNCData, "COMPONENT_SFC_ITEM", COMPONENT_SFC_ITEM_LABEL, componentSFCItemHandle);
		addCollectedDataEntry(collectedNCData, "DISPOSITION_FUNCTION", DISPOSITION_FUNCTION_LABEL, dispositionFunctionHandle);
		addCollectedDataEntry(collectedNCData, "REF_DES", REF_DES_LABEL, refDes);
		addCollectedDataEntry(collectedNCData, "COMPONENT", COMPONENT_LABEL, component);

		// The raw table is kept as well, so a caller can show each designator and component pair
		// separately instead of the joined strings.
		collectedNCData.put("REF_DES_AND_COMPONENT_DATA", refDesesAndComponents);

		return collectedNCData;
	}

	/**
	 * Returns every non-excluded measurement collected for the SFC, ordered by MEASURE_NAME, with
	 * operation, DC group and DC parameter limits joined in. A system rule decides whether the AR_
	 * tables and their data source are read or the live ones.
	 */
	public Data getSFCDataCollection(String site, String sfc) throws BasicBOBeanException
	{
		boolean storeInODS = (Boolean) getSystemRuleSetting("STORE_MANUAL_PARA_TO_ODS", site);

		String parametricTable;
		String parametricMeasureTable;

		// Both tables and the data source in the executeQuery call below follow the same flag, so
		// the query always runs against the store that holds the chosen tables.
		if (storeInODS)
		{
			parametricTable = "AR_PARAMETRIC";
			parametricMeasureTable = "AR_PARAMETRIC_MEASURE";
		}
		else
		{
			parametricTable = "PARAMETRIC";
			parametricMeasureTable = "PARAMETRIC_MEASURE";
		}

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("p.HANDLE PARAMETRIC_HANDLE, ");
		query.append("p.DC_GROUP_BO, ");
		query.append("pm.ORIGINAL_ACTUAL, ");
		query.append("pm.ACTUAL, ");
		query.append("pm.MEASURE_NAME, ");
		query.append("pm.DESCRIPTION MEASURE_DESRIPTION, ");
		query.append("pm.ORIGINAL_TEST_DATE_TIME, ");
		query.append("pm.TEST_DATE_TIME, ");
		query.append("pm.EDITED, ");
		query.append("pm.MEASURE_STATUS STATUS, ");
		query.append("pm.UNIT_OF_MEAS UNIT, ");
		query.append("p.START_TIME, ");
		query.append("p.RESOURCE_BO, ");
		query.append("p.WORK_CENTER_BO, ");
		query.append("p.ROUTER_BO, ");
		query.append("p.USER_BO, ");
		query.append("p.OPERATION_BO ");
		query.append("from ");
		query.append(parametricTable + " p ");
		query.append("inner join ").append(parametricMeasureTable).append(" pm on p.HANDLE = pm.PARAMETRIC_BO ");
		// Measurements whose EDITED value is "C" are left out.
		query.append("where pm.EDITED<>").appendString("C").append(" AND ");
		query.append("p.PARA_CONTEXT_GBO = ").appendHandle(new SFCBOHandle(site, sfc));
		query.append("order by ");
		query.append("MEASURE_NAME ");

		// This query goes through getDataSource(storeInODS) rather than the inherited
		// executeQuery.
		Data ret = getDataSource(storeInODS).executeQuery(query);
		// DataJoiner adds columns to ret in place; each pair maps a column of the looked-up table
		// to the name it gets in ret, so the operation's REVISION arrives as OPERATION_REVISION.
		DataJoiner dj = new DataJoiner(ret, this);
		dj.joinValuesByHandle("OPERATION", "OPERATION_BO",
				new String[][]
				{
					{ "OPERATION", "OPERATION" },
					{ "REVISION", "OPERATION_REVISION" },
					{ "DESCRIPTION", "OPERATION_DESCRIPTION" }								});
		// DC_GROUP_HANDLE added here is the key that groupSFCDataCollectionByDCGroupAndTime groups
		// on.
		dj.joinValuesByHandle(
				"DC_GROUP",
				"DC_GROUP_BO",
				new String[][]
				{
					{ "HANDLE", "DC_GROUP_HANDLE" },
					{ "DC_GROUP", "DC_GROUP" },
					{ "REVISION", "DC_GROUP_REVISION" },
					{ "DESCRIPTION", "DC_GROUP_DESCRIPTION" }								});

		// DC_PARAMETER rows are matched on two keys, DC group and measure name against
		// PARAMETER_NAME, to bring in MIN_VALUE, MAX_VALUE and DATA_TYPE for each measurement.
		dj.joinValues(
				new DataJoiner.JoinDescription("DC_PARAMETER").addJoin("DC_GROUP_BO", "DC_GROUP_BO").addJoin("MEASURE_NAME",
						"PARAMETER_NAME"), new String[][]
				{
					{ "MIN_VALUE", "MIN_VALUE" },
					{ "MAX_VALUE", "MAX_VALUE" },
					{ "DATA_TYPE", "DATA_TYPE" }				});
		return ret;
	}

	/**
	 * Group SFC data collection by parametric records.
	 * 
	 * @param plainDCData Not grouped measurements.
	 *         
	 * @return Grouped measurements, contains 2 columns - PARAMETRIC_HANDLE and MEASUREMENTS
	 */
	public Data groupSFCDataCollectionByDCGroup(Data plainDCData)
	{
		// Despite the name, the grouping key is PARAMETRIC_HANDLE; null input gives null.
		if (isEmpty(plainDCData))
			return null;
		Data groupedData = new Data();
		for (int i = 0; i < plainDCData.size(); i++)
		{
			// The first row of a parametric record becomes its MEASUREMENTS table and later rows
			// are appended to it, so rows P1, P2, P1 give two groups, P1 holding two measurements
			// in input order.
			Data plainDataRow = plainDCData.extractRow(i);
			String parametricHandle = plainDataRow.getString("PARAMETRIC_HANDLE", null);
			int groupedDataRowNumber = groupedData.findRow("PARAMETRIC_HANDLE", parametricHandle);
			if (groupedDataRowNumber == -1)
			{
				groupedDataRowNumber = groupedData.size();
				groupedData.put("PARAMETRIC_HANDLE", parametricHandle, groupedDataRowNumber);
				groupedData.put("MEASUREMENTS", plainDataRow, groupedDataRowNumber);
			}
			else
			{
				Data measurementsData = (Data) groupedData.get("MEASUREMENTS", groupedDataRowNumber);
				measurementsData.addRowFrom(0, plainDataRow);
			}
		}
		return groupedData;
	}

	/**
	 * Group SFC data collection by DC groups and date; edited measurements appear once with the original and once
	 * with the edited date.
	 * 
	 * @param plainDCData Not grouped measurements.
	 *         
	 * @return Grouped measurements, contains 4 columns - GROUP_DATE_HANDLE, DC_GROUP_HANDLE, DATE_TIME and MEASUREMENTS
	 */
	public Data getSFCDataCollectionHistory(Data plainDCData)
	{
		// Null or empty input gives null; every row needs a DATE_TIME after the loop, since
		// grouping reads its milliseconds.
		if (isEmpty(plainDCData))
			return null;
		// The loop appends rows and rewrites DATE_TIME and EDITED, so it works on a clone of the
		// input.
		Data dcData = (Data) plainDCData.clone();
		// The size is taken before the loop, so copies appended during the loop are not visited
		// and not copied again.
		int maxRow = dcData.size();
		for (int i = 0; i < maxRow; i++)
		{
			boolean edited = dcData.getBoolean("EDITED", i, Boolean.FALSE);
			// DATE_TIME is the original test time, or START_TIME when that is empty.
			DateTimeInterface dateTime = getDCOriginalTestDateTime(dcData, i);
			dcData.put("DATE_TIME", dateTime, i);
			if (edited)
			{
				DateTimeInterface editedDateTime = getDCTestDateTime(dcData, i);
				// An edited measurement is appended again at the end with its edited test time,
				// and the original row gets EDITED false while the copy keeps EDITED true; three
				// rows with row 1 edited become four, row 3 being the edited copy of row 1.
				dcData.addRowFrom(i, dcData);
				dcData.put("DATE_TIME", editedDateTime, dcData.size() - 1);
				dcData.put("EDITED", Boolean.FALSE, i);
			}
		}
		// Rows are then grouped by DC group and DATE_TIME, so original and edited values land in
		// different groups whenever their times differ.
		dcData = groupSFCDataCollectionByDCGroupAndTime(dcData);
		return dcData;
	}

	/**
	 * Gives the row's ORIGINAL_TEST_DATE_TIME, or START_TIME when that is empty.
	 */
	private DateTimeInterface getDCOriginalTestDateTime(Data plainDCDataRow, int row)
	{
		DateTimeInterface dateTime = plainDCDataRow.getDateTime("ORIGINAL_TEST_DATE_TIME", row);
		if (!isEmpty(dateTime))
			return dateTime;
		else
			return plainDCDataRow.getDateTime("START_TIME", row);
	}

	/**
	 * Gives the row's TEST_DATE_TIME, or START_TIME when that is empty.
	 */
	private DateTimeInterface getDCTestDateTime(Data plainDCDataRow, int row)
	{
		DateTimeInterface dateTime = plainDCDataRow.getDateTime("TEST_DATE_TIME", row);
		if (!isEmpty(dateTime))
			return dateTime;
		else
			return plainDCDataRow.getDateTime("START_TIME", row);
	}

	/**
	 * Returns, for every router of the site, one row per step operation that has a special
	 * instruction, with the router handle, step ID and operation handle; nothing here is limited
	 * to one SFC.
	 */
	public Data getSiteRoutersSpecialInstructions(String site)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select r.HANDLE ROUTER_BO, rs.STEP_ID, ro.OPERATION_BO, ro.SPECIAL_INSTRUCTION ");
		query.append("from ROUTER r ");
		query.append("inner join ROUTER_STEP rs on rs.ROUTER_BO = r.HANDLE ");
		query.append("inner join ROUTER_OPERATION ro on ro.ROUTER_STEP_BO = rs.HANDLE ");
		query.append("where ");
		query.append("r.SITE = ").appendString(site).append(" ");
		query.append("and ro.SPECIAL_INSTRUCTION is not null ");

		return executeQuery(query);
	}

	/**
	 * Builds a table of CATEGORY/CUSTOM_DATA rows from a release row, adding in order the custom
	 * data of the SFC, item, BOM, router and shop order, then operations, DC groups and NC codes;
	 * each is added only when it has data. Returns null when no entry was added.
	 */
	public Data getSFCReleaseCustomData(String site, String sfc, Data sfcReleaseData) throws BasicBOBeanException
	{
		// We are searching for SFC, item, router etc structure, but it have single handle for every possible record,
		// so it is correct to form it using handle
		String item = sfcReleaseData.getString("ITEM", null);
		String itemRevision = sfcReleaseData.getString("ITEM_REVISION", null);
		String router = sfcReleaseData.getString("ROUTER", null);
		String routerRevision = sfcReleaseData.getString("ROUTER_REVISION", null);
		String shopOrder = sfcReleaseData.getString("SHOP_ORDER", null);
		BOHandle bomHandle = sfcReleaseData.getHandle("BOM_HANDLE");

		CustomDataHelper helper = new CustomDataHelper();
		Data customData = new Data();
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		addCustomDataEntryIfNotEmpty(site, customData, sfcHandle, "SFC", helper);
		// An item handle needs both name and revision; with either missing the item entry is
		// skipped.
		if (!isEmpty(item) && !isEmpty(itemRevision))
		{
			ItemBOHandle itemHandle = new ItemBOHandle(site, item, itemRevision);
			addCustomDataEntryIfNotEmpty(site, customData, itemHandle, "ITEM", helper);
		}
		// BOM_HANDLE is read as a handle, so no revision check is needed; a null handle skips the
		// BOM entry.
		if (bomHandle != null)
			addCustomDataEntryIfNotEmpty(site, customData, bomHandle, "BOM", helper);
		if (!isEmpty(router) && !isEmpty(routerRevision))
		{
			// The router handle is built from name and revision with the literal "U" as third
			// argument.
			RouterBOHandle routerHandle = new RouterBOHandle(site, router, "U", routerRevision);
			addCustomDataEntryIfNotEmpty(site, customData, routerHandle, "ROUTER", helper);
		}
		if (!isEmpty(shopOrder))
		{
			ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrder);
			addCustomDataEntryIfNotEmpty(site, customData, shopOrderHandle, "SHOP_ORDER", helper);
		}
		// The last three methods append rows whose CUSTOM_DATA holds one row per operation, DC
		// group or NC code, each with its own CUSTOM_DATA, and mark them with
		// CUSTOM_DATA_CATEGORY.
		addOperationCustomData(sfcHandle, customData, helper);
		addDataCollectionCustomData(sfcHandle, customData, helper);
		addNcCustomData(sfcHandle, customData, helper);
		// An empty table becomes null, so callers test for null, not for zero rows.
		return isEmpty(customData) ? null : customData;
	}

	/**
	 * Archive-aware form of getSFCReleaseCustomData: SFC, BOM and shop order read archived custom
	 * data first with a live fallback, while item and router read only live custom data;
	 * operations, DC groups and NC codes use their archived builders.
	 */
	public Data getSFCReleaseCustomDataArchived(String site, String sfc, Data sfcReleaseData) throws BasicBOBeanException
	{
		// We are searching for SFC, item, router etc structure, but it have single handle for every possible record,
		// so it is correct to form it using handle
		String item = sfcReleaseData.getString("ITEM", null);
		String itemRevision = sfcReleaseData.getString("ITEM_REVISION", null);
		String router = sfcReleaseData.getString("ROUTER", null);
		String routerRevision = sfcReleaseData.getString("ROUTER_REVISION", null);
		String shopOrder = sfcReleaseData.getString("SHOP_ORDER", null);
		BOHandle bomHandle = sfcReleaseData.getHandle("BOM_HANDLE");

		CustomDataHelper helper = new CustomDataHelper();
		Data customData = new Data();
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		addCustomDataArchivedEntryIfNotEmpty(site, customData, sfcHandle, "SFC", helper);
		if (!isEmpty(item) && !isEmpty(itemRevision))
		{
			ItemBOHandle itemHandle = new ItemBOHandle(site, item, itemRevision);
			addCustomDataEntryIfNotEmpty(site, customData, itemHandle, "ITEM", helper);
		}
		if (bomHandle != null)
			addCustomDataArchivedEntryIfNotEmpty(site, customData, bomHandle, "BOM", helper);
		if (!isEmpty(router) && !isEmpty(routerRevision))
		{
			RouterBOHandle routerHandle = new RouterBOHandle(site, router, "U", routerRevision);
			addCustomDataEntryIfNotEmpty(site, customData, routerHandle, "ROUTER", helper);
		}
		if (!isEmpty(shopOrder))
		{
			ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrder);
			addCustomDataArchivedEntryIfNotEmpty(site, customData, shopOrderHandle, "SHOP_ORDER", helper);
		}
		addOperationCustomDataArchived(sfcHandle, customData, helper);
		addDataCollectionCustomDataArchived(sfcHandle, customData, helper);
		addNcCustomDataArchived(sfcHandle, customData, helper);
		return isEmpty(customData) ? null : customData;
	}

	/**
	 * Returns the SFC's holds, one grouped row per hold log and release state, with
	 * REASON_CODE_DATA and, where steps were held, FUTURE_HOLD_OPERATION_DATA. Returns null for an
	 * empty site or sfc and when no hold matches.
	 */
	public Data getSFCHoldHistory(String site, String sfc)
	{
		if (isEmpty(site) || isEmpty(sfc))
			return null;
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// The first branch gives one row per hold detail of the SFC with RELEASED false, carrying
		// the hold log's date and comments.
		query.append("select ");
		query.append("hl.HANDLE HOLD_LOG_HANDLE, ");
		query.append("hl.DATE_TIME, ");
		query.append("rc.REASON_CODE, ");
		query.append("rc.DESCRIPTION REASON_CODE_DESCRIPTION, ");
		query.append("hl.COMMENTS, ");
		query.append("hl.EXPECTED_RELEASE_DATE_TIME, ");
		query.append("hl.USER_BO, ");
		query.append("s.STATUS_DESCRIPTION, ");
		query.append("hd.HOLD_TYPE, ");
		query.appendBoolean(false).append(" as RELEASED ");
		query.append("from ");
		query.append("HOLD_LOG hl, HOLD_DETAIL hd, REASON_CODE rc, STATUS s ");
		query.append("where ");
		query.append("hl.HANDLE = hd.HOLD_LOG_BO ");
		query.append("and rc.HANDLE = hd.REASON_CODE_BO ");
		query.append("and hd.HOLD_STATUS_BO = s.HANDLE ");
		query.append("and hd.HOLD_CONTEXT_G_BO = ").appendHandle(sfcHandle).append(" ");

		// union all keeps both branches whole, so a released hold contributes a hold row and a
		// release row.
		query.append("union all ");

		// The second branch covers only released details and takes the release date and release
		// comments, flagged RELEASED true.
		query.append("select ");
		query.append("hl.HANDLE HOLD_LOG_HANDLE, ");
		query.append("hd.RELEASED_DATE_TIME DATE_TIME, ");
		query.append("rc.REASON_CODE, ");
		query.append("rc.DESCRIPTION REASON_CODE_DESCRIPTION, ");
		query.append("hd.RELEASE_COMMENTS COMMENTS, ");
		query.append("hl.EXPECTED_RELEASE_DATE_TIME, ");
		query.append("hl.USER_BO, ");
		query.append("s.STATUS_DESCRIPTION, ");
		query.append("hd.HOLD_TYPE, ");
		query.appendBoolean(true).append(" as RELEASED ");
		query.append("from ");
		query.append("HOLD_LOG hl, HOLD_DETAIL hd, REASON_CODE rc, STATUS s ");
		query.append("where ");
		query.append("hl.HANDLE = hd.HOLD_LOG_BO ");
		query.append("and hd.RELEASED = ").appendBoolean(true);
		query.append("and rc.HANDLE = hd.REASON_CODE_BO ");
		query.append("and hd.HOLD_STATUS_BO = s.HANDLE ");
		query.append("and hd.HOLD_CONTEXT_G_BO = ").appendHandle(sfcHandle).append(" ");
		// The order applies to the whole union, so each group's nested reason codes come out in
		// reason-code order.
		query.append("order by REASON_CODE ");

		Data result = executeQuery(query);
		if (isEmpty(result))
			return null;
		// Grouping runs before the operations lookup, so that lookup runs once per grouped row,
		// not once per reason code.
		result = groupHoldReasonCodes(result);
		appendFutureHoldOperations(result);
		return result;
	}

	/**
	 * Archive-aware form of getSFCHoldHistory: probes choose AR_HOLD_DETAIL or HOLD_DETAIL, then
	 * AR_HOLD_LOG or HOLD_LOG, and the union query reads the chosen pair; reason codes and
	 * statuses stay live.
	 */
	public Data getSFCHoldHistoryArchived(String site, String sfc)
	{
		if (isEmpty(site) || isEmpty(sfc))
			return null;
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// The first probe looks only at AR_HOLD_DETAIL rows for this SFC context.
		String holdDetailTable = "AR_HOLD_DETAIL";
		query.append("select ");
		query.append("hd.HOLD_TYPE ");
		query.append("from ");
		query.append("AR_HOLD_DETAIL hd ");
		query.append("where ");
		query.append("hd.HOLD_CONTEXT_G_BO = ").appendHandle(sfcHandle).append(" ");
		Data arData = executeQuery(query);
		if ((arData == null) || (arData.size() == 0))
			holdDetailTable = "HOLD_DETAIL";

		query = DynamicQueryFactory.newInstance();
		// The second probe joins AR_HOLD_LOG with the detail table just chosen, so the log table
		// falls back to HOLD_LOG when no archived log matches those details.
		String holdLogTable = "AR_HOLD_LOG";
		query.append("select ");
		query.append("hd.HOLD_TYPE ");
		query.append("from ");
		query.append("AR_HOLD_LOG hl, ").append(holdDetailTable).append(" hd ");
		query.append("where ");
		query.append("hl.HANDLE = hd.HOLD_LOG_BO ");
		query.append("and hd.HOLD_CONTEXT_G_BO = ").appendHandle(sfcHandle).append(" ");

		arData = executeQuery(query);
		if ((arData == null) || (arData.size() == 0))
			holdLogTable = "HOLD_LOG";

		query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append("hl.HANDLE HOLD_LOG_HANDLE, ");
		query.append("hl.DATE_TIME, ");
		query.append("rc.REASON_CODE, ");
		query.append("rc.DESCRIPTION REASON_CODE_DESCRIPTION, ");
		query.append("hl.COMMENTS, ");
		query.append("hl.EXPECTED_RELEASE_DATE_TIME, ");
		query.append("hl.USER_BO, ");
		query.append("s.STATUS_DESCRIPTION, ");
		query.append("hd.HOLD_TYPE, ");
		query.appendBoolean(false).append(" as RELEASED ");
		query.append("from ");
		query.append(holdLogTable).append(" hl, ").append(holdDetailTable).append(" hd, REASON_CODE rc, STATUS s ");
		query.append("where ");
		query.append("hl.HANDLE = hd.HOLD_LOG_BO ");
		query.append("and rc.HANDLE = hd.REASON_CODE_BO ");
		query.append("and hd.HOLD_STATUS_BO = s.HANDLE ");
		query.append("and hd.HOLD_CONTEXT_G_BO = ").appendHandle(sfcHandle).append(" ");

		query.append("union all ");

		query.append("select ");
		query.append("hl.HANDLE HOLD_LOG_HANDLE, ");
		query.append("hd.RELEASED_DATE_TIME DATE_TIME, ");
		query.append("rc.REASON_CODE, ");
		query.append("rc.DESCRIPTION REASON_CODE_DESCRIPTION, ");
		query.append("hd.RELEASE_COMMENTS COMMENTS, ");
		query.append("hl.EXPECTED_RELEASE_DATE_TIME, ");
		query.append("hl.USER_BO, ");
		query.append("s.STATUS_DESCRIPTION, ");
		query.append("hd.HOLD_TYPE, ");
		query.appendBoolean(true).append(" as RELEASED ");
		query.append("from ");
		query.append(holdLogTable).append(" hl, ").append(holdDetailTable).append(" hd, REASON_CODE rc, STATUS s ");
		query.append("where ");
		query.append("hl.HANDLE = hd.HOLD_LOG_BO ");
		query.append("and hd.RELEASED = ").appendBoolean(true);
		query.append("and rc.HANDLE = hd.REASON_CODE_BO ");
		query.append("and hd.HOLD_STATUS_BO = s.HANDLE ");
		query.append("and hd.HOLD_CONTEXT_G_BO = ").appendHandle(sfcHandle).append(" ");

		query.append("order by REASON_CODE ");

		Data result = executeQuery(query);
		if (isEmpty(result))
			return null;
		result = groupHoldReasonCodes(result);
		// The chosen log table is passed on so the operations lookup joins the same hold logs.
		appendFutureHoldOperationsArchived(result, holdLogTable);
		return result;
	}
	
	/**
	 * Returns ECO comments and production comments for the SFC in one list ordered by DATE_TIME.
	 * Returns null when site or sfc is null; empty strings still run the query.
	 */
	public Data getProductionComments(String site, String sfc)
	{
		if ((site == null) || (sfc == null))
			return null;
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append("el.HANDLE COMMENT_UNIQUE_HANDLE, ");
		// The null literals line up the two branches of the union: ECO rows have no COMMENT_TYPE
		// and production comment rows have no ECO.
		query.append("null as COMMENT_TYPE, ");
		query.append("DATE_TIME, ");
		query.append("COMMENTS, ");
		query.append("USER_BO, ");
		query.append("ECO ");
		query.append("from ECO_LOG el, ECO_DETAIL ed ");
		query.append("where ed.ECOLOG_BO = el.HANDLE ");
		query.append("and ed.ECOCONTEXT_GBO = ").appendHandle(sfcHandle).append(" ");

		query.append("union all ");

		query.append("select ");
		query.append("HANDLE COMMENT_UNIQUE_HANDLE, ");
		query.append("COMMENT_TYPE, ");
		query.append("CREATED_DATE_TIME DATE_TIME, ");
		query.append("COMMENTS, ");
		query.append("USER_BO, ");
		query.append("null as ECO ");
		query.append("from PRODUCTION_COMMENT ");
		// Production comments of three types are excluded; the ECO branch has no such filter.
		query.append("where COMMENT_TYPE <> ").appendString("H");
		query.append(" and COMMENT_TYPE <> ").appendString("R");
		query.append(" and COMMENT_TYPE <> ").appendString("F ");
		query.append("and CONTEXT_GBO = ").appendHandle(sfcHandle).append(" ");
		query.append("order by DATE_TIME ");

		return executeQuery(query);
	}

	/**
	 * Archive-aware form of getProductionComments: probes AR_PRODUCTION_COMMENT with the same type
	 * filter and reads it when rows exist, else PRODUCTION_COMMENT; the ECO tables are always
	 * live.
	 */
	public Data getProductionCommentsArchived(String site, String sfc)
	{
		if ((site == null) || (sfc == null))
			return null;
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		String prodationCommentTable = "AR_PRODUCTION_COMMENT";
		query.append("select ");
		query.append("HANDLE  ");
		query.append("from AR_PRODUCTION_COMMENT ");
		query.append("where COMMENT_TYPE <> ").appendString("H");
		query.append(" and COMMENT_TYPE <> ").appendString("R");
		query.append(" and COMMENT_TYPE <> ").appendString("F ");
		query.append("and CONTEXT_GBO = ").appendHandle(sfcHandle).append(" ");
		Data result = executeQuery(query);
		if ((result == null) || (result.size() == 0))
			prodationCommentTable = "PRODUCTION_COMMENT";

		query = DynamicQueryFactory.newInstance();

		query.append("select ");
		query.append("el.HANDLE COMMENT_UNIQUE_HANDLE, ");
		query.append("null as COMMENT_TYPE, ");
		query.append("DATE_TIME, ");
		query.append("COMMENTS, ");
		query.append("USER_BO, ");
		query.append("ECO ");
		query.append("from ECO_LOG el, ECO_DETAIL ed ");
		query.append("where ed.ECOLOG_BO = el.HANDLE ");
		query.append("and ed.ECOCONTEXT_GBO = ").appendHandle(sfcHandle).append(" ");

		query.append("union all ");

		query.append("select ");
		query.append("HANDLE COMMENT_UNIQUE_HANDLE, ");
		query.append("COMMENT_TYPE, ");
		query.append("CREATED_DATE_TIME DATE_TIME, ");
		query.append("COMMENTS, ");
		query.append("USER_BO, ");
		query.append("null as ECO ");
		query.append("from ").append(prodationCommentTable);
		query.append(" where COMMENT_TYPE <> ").appendString("H");
		query.append(" and COMMENT_TYPE <> ").appendString("R");
		query.append(" and COMMENT_TYPE <> ").appendString("F ");
		query.append("and CONTEXT_GBO = ").appendHandle(sfcHandle).append(" ");
		query.append("order by DATE_TIME ");

		return executeQuery(query);
	}
	

	/**
	 * Group SFC data collection by DC groups and date.
	 * 
	 * @param plainDCData Not grouped measurements
	 *         
	 * @return Grouped measurements, contains 4 columns - GROUP_DATE_HANDLE, DC_GROUP_HANDLE, DATE_TIME and MEASUREMENTS
	 */
	private Data groupSFCDataCollectionByDCGroupAndTime(Data plainDCData)
	{
		// Null or empty input gives null. Each row must have a DATE_TIME, since its milliseconds
		// form part of the key.
		if (isEmpty(plainDCData))
			return null;
		Data groupedData = new Data();
		for (int i = 0; i < plainDCData.size(); i++)
		{
			// The extracted first row of a group becomes that group's MEASUREMENTS table and later
			// matching rows are appended to it.
			Data plainDataRow = plainDCData.extractRow(i);

			String dcGroupBO = plainDCData.getString("DC_GROUP_HANDLE", null, i);
			DateTimeInterface dateTime = plainDCData.getDateTime("DATE_TIME", i);
			// The key is the DC group handle followed by the time in milliseconds, so handle H at
			// 5000 ms gives "H5000"; the same group at another time starts a new row.
			String groupHandle = dcGroupBO + dateTime.getTimeInMillis();

			int groupedDataRowNumber = groupedData.findRow("GROUP_DATE_HANDLE", groupHandle);

			if (groupedDataRowNumber == -1)
			{
				groupedDataRowNumber = groupedData.size();
				groupedData.put("GROUP_DATE_HANDLE", groupHandle, groupedDataRowNumber);
				groupedData.put("DC_GROUP_HANDLE", dcGroupBO, groupedDataRowNumber);
				groupedData.put("DATE_TIME", dateTime, groupedDataRowNumber);
				groupedData.put("MEASUREMENTS", plainDataRow, groupedDataRowNumber);
			}
			else
			{
				Data measurementsData = (Data) groupedData.get("MEASUREMENTS", groupedDataRowNumber);
				measurementsData.addRowFrom(0, plainDataRow);
			}
		}
		return groupedData;
	}

	/**
	 * Group Hold reports by same hold log.
	 * 
	 * @param holdDetails Data containing Not grouped hold log descriptions
	 *         
	 * @return Grouped hold log descriptions, contains all columns from input data(this columns are always the same for every hold log)
	 *         and new REASON_CODE_DATA column which contains reported reason codes for the hold
	 */
	private Data groupHoldReasonCodes(Data holdDetails)
	{
		// Each input row is expected to carry HOLD_LOG_HANDLE and RELEASED; the output keeps one
		// row per distinct pair of them.
		Data groupedHoldDetails = new Data();
		for (int i = 0; i < holdDetails.size(); i++)
		{
			// Appending the RELEASED value as a string keeps a log's hold rows and release rows
			// apart; a released hold with reason codes A and B gives four input rows and two
			// grouped rows of two codes each.
			String holdLogUniqueHandle = holdDetails.getString("HOLD_LOG_HANDLE", null, i) + holdDetails.getString("RELEASED", null, i);
			int groupedHoldDetailsRowNumber = groupedHoldDetails.findRow("HOLD_LOG_UNIQUE_HANDLE", holdLogUniqueHandle);

			String reasonCode = holdDetails.getString("REASON_CODE", null, i);
			String reasonCodeDescription = holdDetails.getString("REASON_CODE_DESCRIPTION", null, i);

			if (groupedHoldDetailsRowNumber == -1)
			{
				// The first row of a group supplies all its columns; the per-row reason code then
				// moves into the nested REASON_CODE_DATA and the top-level REASON_CODE columns are
				// cleared.
				groupedHoldDetails.addRowFrom(i, holdDetails);
				int addedRow = groupedHoldDetails.size() - 1;

				Data reasonCodeData = new Data();
				reasonCodeData.put("REASON_CODE", reasonCode, 0);
				reasonCodeData.put("REASON_CODE_DESCRIPTION", reasonCodeDescription, 0);

				groupedHoldDetails.put("HOLD_LOG_UNIQUE_HANDLE", holdLogUniqueHandle, addedRow);
				groupedHoldDetails.put("REASON_CODE_DATA", reasonCodeData, addedRow);

				groupedHoldDetails.put("REASON_CODE", null, addedRow);
				groupedHoldDetails.put("REASON_CODE_DESCRIPTION", null, addedRow);
			}
			else
			{
				// Later rows of the group only add their reason code and description to the nested
				// table.
				Data reasonCodeData = (Data) groupedHoldDetails.get("REASON_CODE_DATA", groupedHoldDetailsRowNumber);
				int rowToAdd = reasonCodeData.size();
				reasonCodeData.put("REASON_CODE", reasonCode, rowToAdd);
				reasonCodeData.put("REASON_CODE_DESCRIPTION", reasonCodeDescription, rowToAdd);
			}
		}

		return groupedHoldDetails;
	}

	/**
	 * Append SFC operations that may be affected by future holds
	 * 
	 * @param holdDetails Data containing grouped hold log descriptions
	 *         
	 */
	private void appendFutureHoldOperations(Data holdDetails)
	{
		// One query runs per grouped row; hold and release rows of the same log get the same list,
		// and a row whose hold has no held steps gets no FUTURE_HOLD_OPERATION_DATA cell.
		DynamicQuery operationsQuery = DynamicQueryFactory.newInstance();
		String holdLogHandle = null;

		for (int i = 0; i < holdDetails.size(); i++)
		{
			operationsQuery.clear();
			// The operations come from the SFC steps linked to the hold detail through
			// HOLD_DETAIL_STEP; distinct removes repeats when several steps share an operation.
			operationsQuery.append("select distinct ss.OPERATION_BO ");
			operationsQuery.append("from HOLD_LOG hl, HOLD_DETAIL_STEP hds, HOLD_DETAIL hd, SFC_STEP ss ");
			operationsQuery.append("where ");
			operationsQuery.append("hl.HANDLE = hd.HOLD_LOG_BO ");
			operationsQuery.append("and hd.HANDLE = hds.HOLD_DETAIL_BO ");
			operationsQuery.append("and ss.HANDLE = hds.SFC_STEP_BO ");
			holdLogHandle =holdDetails.getString("HOLD_LOG_HANDLE", null, i);
			operationsQuery.append("and hl.HANDLE = ").appendString(holdLogHandle);
			operationsQuery.append(" order by OPERATION_BO");

			Data futureHoldOperations = executeQuery(operationsQuery);

			if (isEmpty(futureHoldOperations))
				continue;

			holdDetails.put("FUTURE_HOLD_OPERATION_DATA", futureHoldOperations, i);
		}
	}
	
	/**
	 * Append SFC operations that may be affected by future holds
	 * 
	 * @param holdDetails Data containing grouped hold log descriptions
	 * @param holdLogTable the hold log table the hold details were read from
	 *         
	 */
	private void appendFutureHoldOperationsArchived(Data holdDetails, String holdLogTable)
	{
		// Per grouped row, three probes choose AR_ or live tables for hold detail, hold detail
		// step and SFC step, each probe joining the choices made before it, and then the
		// operations query runs on the chosen tables with holdLogTable fixed by the caller.
		DynamicQuery operationsQuery = DynamicQueryFactory.newInstance();
		String holdLogHandle = null;

		for (int i = 0; i < holdDetails.size(); i++)
		{
			holdLogHandle =holdDetails.getString("HOLD_LOG_HANDLE", null, i);
			
			// The table names are reset on each iteration, so one hold log's fallback does not
			// carry over to the next row.
			String holdDetailTable = "AR_HOLD_DETAIL";
			operationsQuery.clear();
			operationsQuery.append("select hd.HANDLE ");
			operationsQuery.append("from ").append(holdLogTable).append(" hl, AR_HOLD_DETAIL hd ");
			operationsQuery.append("where ");
			operationsQuery.append("hl.HANDLE = hd.HOLD_LOG_BO ");
			operationsQuery.append("and hl.HANDLE = ").appendString(holdLogHandle);
			Data arData = executeQuery(operationsQuery);
			if ((arData == null) || (arData.size() == 0))
				holdDetailTable = "HOLD_DETAIL";
			
			// This probe joins the archived step table with the detail table chosen above.
			String holdDetailStepTable = "AR_HOLD_DETAIL_STEP";
			operationsQuery.clear();
			operationsQuery.append("select hds.SFC_STEP_BO ");
			operationsQuery.append("from ").append(holdLogTable).append(" hl, AR_HOLD_DETAIL_STEP hds, ").append(holdDetailTable).append(" hd ");
			operationsQuery.append("where ");
			operationsQuery.append("hl.HANDLE = hd.HOLD_LOG_BO ");
			operationsQuery.append("and hd.HANDLE = hds.HOLD_DETAIL_BO ");
			operationsQuery.append("and hl.HANDLE = ").appendString(holdLogHandle);
			operationsQuery.append(" order by SFC_STEP_BO");
			
			arData = executeQuery(operationsQuery);
			if ((arData == null) || (arData.size() == 0))
				holdDetailStepTable = "HOLD_DETAIL_STEP";

			// This probe uses both earlier choices with AR_SFC_STEP; its result only decides
			// sfcStepTable.
			String sfcStepTable = "AR_SFC_STEP";
			operationsQuery.clear();
			operationsQuery.append("select distinct ss.OPERATION_BO ");
			operationsQuery.append("from ").append(holdLogTable).append(" hl, ").append(holdDetailStepTable).append(" hds, ").append(holdDetailTable).append(" hd, AR_SFC_STEP ss ");
			operationsQuery.append("where ");
			operationsQuery.append("hl.HANDLE = hd.HOLD_LOG_BO ");
			operationsQuery.append("and hd.HANDLE = hds.HOLD_DETAIL_BO ");
			operationsQuery.append("and ss.HANDLE = hds.SFC_STEP_BO ");
			operationsQuery.append("and hl.HANDLE = ").appendString(holdLogHandle);
			operationsQuery.append(" order by OPERATION_BO");
			
			arData = executeQuery(operationsQuery);
			if ((arData == null) || (arData.size() == 0))
				sfcStepTable = "SFC_STEP";

			// The final query has the same shape as the live lookup, with all four tables taken
			// from the choices above.
			operationsQuery.clear();
			operationsQuery.append("select distinct ss.OPERATION_BO ");
			operationsQuery.append("from ").append(holdLogTable).append(" hl, ").append(holdDetailStepTable).append(" hds, ").append(holdDetailTable).append(" hd, ").append(sfcStepTable).append(" ss ");
			operationsQuery.append("where ");
			operationsQuery.append("hl.HANDLE = hd.HOLD_LOG_BO ");
			operationsQuery.append("and hd.HANDLE = hds.HOLD_DETAIL_BO ");
			operationsQuery.append("and ss.HANDLE = hds.SFC_STEP_BO ");
			operationsQuery.append("and hl.HANDLE = ").appendString(holdLogHandle);
			operationsQuery.append(" order by OPERATION_BO");

			Data futureHoldOperations = executeQuery(operationsQuery);

			if (isEmpty(futureHoldOperations))
				continue;

			holdDetails.put("FUTURE_HOLD_OPERATION_DATA", futureHoldOperations, i);
		}
	}
	
	/**
	 * Appends one CATEGORY/CUSTOM_DATA row when the helper returns custom data for the handle; the
	 * table name serves both as the helper's lookup key and as the source of the category text,
	 * and the entries are sorted by SEQUENCE first.
	 */
	private void addCustomDataEntryIfNotEmpty(String site, Data customData, BOHandle handle, String table, CustomDataHelper helper)
	{
		Data curCustomDataEntry = helper.getCustomData(handle, site, table);
		if (!isEmpty(curCustomDataEntry))
		{
			sortCustomDataBySequence(curCustomDataEntry);
			String category = helper.categoryByTableName(table);
			// The new row goes at the current size, so entries keep the order in which the caller
			// adds them.
			int row = customData.size();
			customData.put("CATEGORY", category, row);
			customData.put("CUSTOM_DATA", curCustomDataEntry, row);
		}
	}
	

	/**
	 * Adds one OPERATION category row whose CUSTOM_DATA lists, per SFC step that is done, in work
	 * or in queue, the current revision of its operation with that revision's custom data. Nothing
	 * is added unless the site has any operation with custom data and the SFC has steps.
	 */
	private void addOperationCustomData(SFCBOHandle sfcHandle, Data customData, CustomDataHelper helper)
	{
		Data curCustomDataEntry = helper.getOperationWithCustomData(sfcHandle.getSite());
		if (!isEmpty(curCustomDataEntry))
		{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			// Steps are read through the SFC's routing and router tables and ordered by STEP_ID.
			query.append("select ss.* from SFC_STEP ss, SFC_ROUTER sr, SFC_ROUTING srg ").append(
					" where ss.SFC_ROUTER_BO = sr.HANDLE and sr.SFC_ROUTING_BO = srg.HANDLE and srg.SFC_BO = ").appendHandle(sfcHandle)
					.append(" order by ss.STEP_ID");
			Data sfcRoutingData = executeQuery(query);
			if (!isEmpty(sfcRoutingData))
			{
				ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data operationData = new Data();
				for (int i = 0; i < sfcRoutingData.size(); i++)
				{
					// A step counts when DONE is true or QTY_IN_WORK or QTY_IN_QUEUE is above
					// zero; a step with all three unset is skipped.
					boolean operationDone = sfcRoutingData.getBoolean("DONE", i);
					boolean operationInWork = sfcRoutingData.getInteger("QTY_IN_WORK", i).intValue() > 0;
					boolean operationInQueue = sfcRoutingData.getInteger("QTY_IN_QUEUE", i).intValue() > 0;
					if (operationDone || operationInWork || operationInQueue)
					{
						OperationBOHandle operationHandle = new OperationBOHandle(sfcRoutingData.getString("OPERATION_BO", null, i));
						query.clear();
						// The step's operation handle supplies site and name, and the query
						// fetches the current revision, so the custom data shown is that of the
						// current revision, not of the revision on the step.
						query.append("select * from operation where site = ").appendString(operationHandle.getSite()).append(
								" and operation = ").appendString(operationHandle.getOperation()).append(" and current_revision = ")
								.appendBoolean(true);
						Data curOperationData = executeQuery(query);
						operationHandle = new OperationBOHandle(curOperationData.getString("HANDLE", null));
						curCustomDataEntry = helper.getCustomDataForOperation(operationHandle);
						// Values are written at the step's index i, so the rows line up with the
						// steps, e.g. operation OP10 at revision A gives "OP10/A".
						operationData.put("OPERATION_REV", curOperationData.getString("OPERATION", null) + REVISION_SEPARATOR
								+ curOperationData.getString("REVISION", null), i);
						operationData.put("DESCRIPTION", curOperationData.getString("DESCRIPTION", null), i);
						operationData.put("CUSTOM_DATA", curCustomDataEntry, i);
					}
				}
				if (!isEmpty(operationData))
				{
					int customDataSize = customData.size();
					// CUSTOM_DATA_CATEGORY marks a row whose CUSTOM_DATA is a list of operations,
					// unlike the rows from addCustomDataEntryIfNotEmpty, which carry no such
					// column and hold the custom data directly.
					customData.put("CATEGORY", bundleUsrService.getString(OPERATION_LABEL), customDataSize);
					customData.put("CUSTOM_DATA_CATEGORY", "OPERATION", customDataSize);
					customData.put("CUSTOM_DATA", operationData, customDataSize);
				}
			}
		}
	}
	
	/**
	 * Archive-aware form of addOperationCustomData: probes pick AR_ or live routing, router and
	 * step tables in turn, each joined with the earlier choices, and each operation's archived
	 * custom data is used when present, else its live custom data.
	 */
	private void addOperationCustomDataArchived(SFCBOHandle sfcHandle, Data customData, CustomDataHelper helper)
	{
		Data curCustomDataEntry = helper.getOperationWithCustomData(sfcHandle.getSite());
		if (isEmpty(curCustomDataEntry))
			curCustomDataEntry = helper.getOperationWithCustomData(sfcHandle.getSite());
		if (!isEmpty(curCustomDataEntry))
		{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			// The routing probe alone decides whether AR_SFC_ROUTING or SFC_ROUTING is read.
			query.append("select * from AR_SFC_ROUTING srg where srg.SFC_BO = ").appendHandle(sfcHandle);
			Data sfcRoutingData = executeQuery(query);
			String sfcRoutingTable = "AR_SFC_ROUTING";
			if (isEmpty(sfcRoutingData))
			{
				sfcRoutingTable = "SFC_ROUTING";
			}
			query.clear();
			// The router probe joins AR_SFC_ROUTER with the routing table just chosen.
			query.append("select * from AR_SFC_ROUTER sr, ").append(sfcRoutingTable).append(" srg ").append(
					" where sr.SFC_ROUTING_BO = srg.HANDLE and srg.SFC_BO = ").appendHandle(sfcHandle);
			sfcRoutingData = executeQuery(query);
			String sfcRouterTable = "AR_SFC_ROUTER";
			if (isEmpty(sfcRoutingData))
			{
				sfcRouterTable = "SFC_ROUTER";
			}
			query.clear();
			query.append("select ss.* from AR_SFC_STEP ss, ").append(sfcRouterTable).append(" sr, ")
					.append(sfcRoutingTable).append(" srg ").append(
							" where ss.SFC_ROUTER_BO = sr.HANDLE and sr.SFC_ROUTING_BO = srg.HANDLE and srg.SFC_BO = ").appendHandle(sfcHandle);
			sfcRoutingData = executeQuery(query);
			String sfcStepTable = "AR_SFC_STEP";
			if (isEmpty(sfcRoutingData))
			{
				sfcStepTable = "SFC_STEP";
			}
			query.clear();
			// The final step query uses all three choices and, like the live form, orders steps by
			// STEP_ID.
			query.append("select ss.* from ").append(sfcStepTable).append(" ss, ").append(sfcRouterTable).append(" sr, ")
					.append(sfcRoutingTable).append(" srg ").append(
							" where ss.SFC_ROUTER_BO = sr.HANDLE and sr.SFC_ROUTING_BO = srg.HANDLE and srg.SFC_BO = ").appendHandle(sfcHandle).append(" order by ss.STEP_ID");
			sfcRoutingData = executeQuery(query);
			if (!isEmpty(sfcRoutingData))
			{
				ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data operationData = new Data();
				for (int i = 0; i < sfcRoutingData.size(); i++)
				{
					boolean operationDone = sfcRoutingData.getBoolean("DONE", i);
					boolean operationInWork = sfcRoutingData.getInteger("QTY_IN_WORK", i).intValue() > 0;
					boolean operationInQueue = sfcRoutingData.getInteger("QTY_IN_QUEUE", i).intValue() > 0;
					if (operationDone || operationInWork || operationInQueue)
					{
						OperationBOHandle operationHandle = new OperationBOHandle(sfcRoutingData.getString("OPERATION_BO", null, i));
						query.clear();
						query.append("select * from operation where site = ").appendString(operationHandle.getSite()).append(
								" and operation = ").appendString(operationHandle.getOperation()).append(" and current_revision = ")
								.appendBoolean(true);
						Data curOperationData = executeQuery(query);
						operationHandle = new OperationBOHandle(curOperationData.getString("HANDLE", null));
						// The archived custom data of the operation's current revision comes
						// first; an empty result falls back to its live custom data.
						curCustomDataEntry = helper.getCustomDataForOperationArchived(operationHandle);
						if (isEmpty(curCustomDataEntry))
							curCustomDataEntry = helper.getCustomDataForOperation(operationHandle);
						operationData.put("OPERATION_REV", curOperationData.getString("OPERATION", null) + REVISION_SEPARATOR
								+ curOperationData.getString("REVISION", null), i);
						operationData.put("DESCRIPTION", curOperationData.getString("DESCRIPTION", null), i);
						operationData.put("CUSTOM_DATA", curCustomDataEntry, i);
					}
				}
				if (!isEmpty(operationData))
				{
					int customDataSize = customData.size();
					customData.put("CATEGORY", bundleUsrService.getString(OPERATION_LABEL), customDataSize);
					customData.put("CUSTOM_DATA_CATEGORY", "OPERATION", customDataSize);
					customData.put("CUSTOM_DATA", operationData, customDataSize);
				}
			}
		}
	}

	/**
	 * Adds one DATA_COLLECTION category row listing, per measurement collected for the SFC, its DC
	 * group, description and custom data. Nothing is added unless the site has a DC group with
	 * custom data and the SFC has measurements.
	 */
	private void addDataCollectionCustomData(SFCBOHandle sfcHandle, Data customData, CustomDataHelper helper)
	{
		Data curCustomDataEntry = helper.getDcGroupWithCustomData(sfcHandle.getSite());
		if (!isEmpty(curCustomDataEntry))
		{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			// One row comes back per non-excluded measurement, ordered by pm.SEQUENCE, so a DC
			// group appears once for each measurement it collected.
			query.append("select p.DC_GROUP_BO ").append(
					" from PARAMETRIC p inner join PARAMETRIC_MEASURE pm on p.HANDLE = pm.PARAMETRIC_BO where pm.EDITED <> ").appendString(
					"C").append(" AND ").append(" p.PARA_CONTEXT_GBO = ").appendHandle(sfcHandle).append(" order by pm.SEQUENCE");
			Data collectedData = executeQuery(query);
			if (!isEmpty(collectedData))
			{
				ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data dcGroupData = new Data();
				for (int i = 0; i < collectedData.size(); i++)
				{
					DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(collectedData.getString("DC_GROUP_BO", null, i));
					query.clear();
					// Each DC group row is read by handle to fill DC_GROUP and DESCRIPTION.
					query.append("select * from DC_GROUP where HANDLE = ").appendHandle(dcGroupHandle);
					Data curDcGroupData = executeQuery(query);
					dcGroupData.put("DC_GROUP", curDcGroupData.getString("DC_GROUP", null), i);
					dcGroupData.put("DESCRIPTION", curDcGroupData.getString("DESCRIPTION", null), i);
					curCustomDataEntry = helper.getCustomDataForDcGroup(dcGroupHandle);
					dcGroupData.put("CUSTOM_DATA", curCustomDataEntry, i);
				}
				if (!isEmpty(dcGroupData))
				{
					int customDataSize = customData.size();
					customData.put("CATEGORY", bundleUsrService.getString(DATA_COLLECTION_LABEL), customDataSize);
					customData.put("CUSTOM_DATA_CATEGORY", "DATA_COLLECTION", customDataSize);
					customData.put("CUSTOM_DATA", dcGroupData, customDataSize);
				}
			}
		}
	}
	
	/**
	 * Archive-aware form of addDataCollectionCustomData: DC groups with archived custom data are
	 * checked first, then the probes pick AR_ or live parametric and parametric-measure tables,
	 * and the measurements are ordered by MEASURE_NAME.
	 */
	private void addDataCollectionCustomDataArchived(SFCBOHandle sfcHandle, Data customData, CustomDataHelper helper)
	{
		Data curCustomDataEntry = helper.getDcGroupWithCustomDataArchived(sfcHandle.getSite());
		if (isEmpty(curCustomDataEntry))
		{
			curCustomDataEntry = helper.getDcGroupWithCustomData(sfcHandle.getSite());
		}
		if (!isEmpty(curCustomDataEntry))
		{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			// Any row of AR_PARAMETRIC for the SFC keeps the archived parametric table.
			query.append("select * ").append(" from AR_PARAMETRIC p ").append(" where p.PARA_CONTEXT_GBO = ").appendHandle(sfcHandle);
			Data collectedData = executeQuery(query);
			String parametricTable = "AR_PARAMETRIC";
			if (isEmpty(collectedData))
			{
				parametricTable = "PARAMETRIC";
			}
			query.clear();
			// The measure probe joins the parametric table chosen above with
			// AR_PARAMETRIC_MEASURE.
			query.append("select p.DC_GROUP_BO ").append(" from ").append(parametricTable).append(
					" p inner join AR_PARAMETRIC_MEASURE pm on p.HANDLE = pm.PARAMETRIC_BO where pm.EDITED <> ").appendString("C")
					.append(" AND ").append(" p.PARA_CONTEXT_GBO = ").appendHandle(sfcHandle).append(
							" order by MEASURE_NAME ");
			collectedData = executeQuery(query);
			String parametricMeasureTable = "AR_PARAMETRIC_MEASURE";
			if (isEmpty(collectedData))
			{
				parametricMeasureTable = "PARAMETRIC_MEASURE";
			}
			query.clear();
			// The final query uses both choices; DC group and custom data lookups in the loop
			// below stay on the live tables.
			query.append("select p.DC_GROUP_BO ").append(" from  ").append(parametricTable).append(" p inner join  ").append(parametricMeasureTable)
					.append(" pm on p.HANDLE = pm.PARAMETRIC_BO where pm.EDITED <> ").appendString("C").append(" AND ").append(
							" p.PARA_CONTEXT_GBO = ").appendHandle(sfcHandle).append(" order by MEASURE_NAME ");
			collectedData = executeQuery(query);
			if (!isEmpty(collectedData))
			{
				ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data dcGroupData = new Data();
				for (int i = 0; i < collectedData.size(); i++)
				{
					DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(collectedData.getString("DC_GROUP_BO", null, i));
					query.clear();
					query.append("select * from DC_GROUP where HANDLE = ").appendHandle(dcGroupHandle);
					Data curDcGroupData = executeQuery(query);
					dcGroupData.put("DC_GROUP", curDcGroupData.getString("DC_GROUP", null), i);
					dcGroupData.put("DESCRIPTION", curDcGroupData.getString("DESCRIPTION", null), i);
					curCustomDataEntry = helper.getCustomDataForDcGroup(dcGroupHandle);
					dcGroupData.put("CUSTOM_DATA", curCustomDataEntry, i);
				}
				if (!isEmpty(dcGroupData))
				{
					int customDataSize = customData.size();
					customData.put("CATEGORY", bundleUsrService.getString(DATA_COLLECTION_LABEL), customDataSize);
					customData.put("CUSTOM_DATA_CATEGORY", "DATA_COLLECTION", customDataSize);
					customData.put("CUSTOM_DATA", dcGroupData, customDataSize);
				}
			}
		}
	}
	
	/**
	 * Adds one NC_CODE category row listing, per NC record logged on the SFC, its NC code,
	 * description and custom data; nothing is added unless the site has an NC code with custom
	 * data and the SFC has NC records.
	 */
	private void addNcCustomData(SFCBOHandle sfcHandle, Data customData, CustomDataHelper helper)
	{
		Data ncWithCustomData = helper.getNcWithCustomData(sfcHandle.getSite());
		if (!isEmpty(ncWithCustomData))
		{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			// NC records are matched through the SFC name alone, one row each, so a code logged
			// twice appears twice in the list.
			query.append("select nc.HANDLE, nc.NC_CODE, nc.DESCRIPTION from NC_DATA nd, NC_CODE nc, SFC s where nc.HANDLE = nd.NC_CODE_BO and nd.NC_CONTEXT_GBO = s.HANDLE and s.SFC = ").appendString(sfcHandle.getSFC());
			Data ncLoggedData = executeQuery(query);
			if (!isEmpty(ncLoggedData))
			{
				ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data ncCodeData = new Data();
				for (int i = 0; i < ncLoggedData.size(); i++)
				{
					ncCodeData.put("NC_CODE", ncLoggedData.getString("NC_CODE", null, i), i);
					ncCodeData.put("DESCRIPTION", ncLoggedData.getString("DESCRIPTION", null, i), i);
					ncCodeData.put("CUSTOM_DATA", helper.getCustomDataForNc(new NCCodeBOHandle(ncLoggedData.getString("HANDLE", null, i))), i);
				}
				// The row is added whenever NC records were found; ncCodeData then has at least
				// one row.
				int customDataSize = customData.size();
				customData.put("CATEGORY", bundleUsrService.getString(NC_CODE_LABEL), customDataSize);
				customData.put("CUSTOM_DATA_CATEGORY", "NC_CODE", customDataSize);
				customData.put("CUSTOM_DATA", ncCodeData, customDataSize);
			}
		}
	}
	
	/**
	 * Archive-aware form of addNcCustomData: probes pick AR_SFC or SFC, then AR_NC_DATA or
	 * NC_DATA, and each code's archived custom data is used when present, else its live custom
	 * data.
	 */
	private void addNcCustomDataArchived(SFCBOHandle sfcHandle, Data customData, CustomDataHelper helper)
	{
		Data ncWithCustomData = helper.getNcWithCustomDataArchived(sfcHandle.getSite());
		if (isEmpty(ncWithCustomData))
		{
			ncWithCustomData = helper.getNcWithCustomData(sfcHandle.getSite());
		}
		if (!isEmpty(ncWithCustomData))
		{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("select * from AR_SFC s where s.SFC = ").appendString(sfcHandle.getSFC());
			Data ncLoggedData = executeQuery(query);
			String sfcTable = "AR_SFC";
			if (isEmpty(ncLoggedData))
			{
				sfcTable = "SFC";
			}
			
			query.clear();
			// The NC data probe joins AR_NC_DATA with the SFC table chosen above.
			query.append("select nd.HANDLE from AR_NC_DATA nd, ").append(sfcTable).append(" s where nd.NC_CONTEXT_GBO = s.HANDLE and s.SFC = ").appendString(sfcHandle.getSFC());
			ncLoggedData = executeQuery(query);
			String ncDataTable = "AR_NC_DATA";
			if (isEmpty(ncLoggedData))
			{
				ncDataTable = "NC_DATA";
			}
			query.clear();
			query.append("select nc.HANDLE, nc.NC_CODE, nc.DESCRIPTION from ").append(ncDataTable).append(" nd, NC_CODE nc, ").append(sfcTable).append(" s where nc.HANDLE = nd.NC_CODE_BO and nd.NC_CONTEXT_GBO = s.HANDLE and s.SFC = ").appendString(sfcHandle.getSFC());
			ncLoggedData = executeQuery(query);
			if (!isEmpty(ncLoggedData))
			{
				ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				Data ncCodeData = new Data();
				for (int i = 0; i < ncLoggedData.size(); i++)
				{
					ncCodeData.put("NC_CODE", ncLoggedData.getString("NC_CODE", null, i), i);
					ncCodeData.put("DESCRIPTION", ncLoggedData.getString("DESCRIPTION", null, i), i);
					Data ncFieldCustomData = helper.getCustomDataForNcArhived(new NCCodeBOHandle(ncLoggedData.getString("HANDLE", null, i)));
					if (isEmpty(ncFieldCustomData))
						ncFieldCustomData = helper.getCustomDataForNc(new NCCodeBOHandle(ncLoggedData.getString("HANDLE", null, i)));
					ncCodeData.put("CUSTOM_DATA", ncFieldCustomData, i);
				}
				int customDataSize = customData.size();
				customData.put("CATEGORY", bundleUsrService.getString(NC_CODE_LABEL), customDataSize);
				customData.put("CUSTOM_DATA_CATEGORY", "NC_CODE", customDataSize);
				customData.put("CUSTOM_DATA", ncCodeData, customDataSize);
			}
		}
	}
	
	/**
	 * Like addCustomDataEntryIfNotEmpty, but tries the helper's archived custom data first and
	 * asks for live custom data only when that is empty.
	 */
	private void addCustomDataArchivedEntryIfNotEmpty(String site, Data customData, BOHandle handle, String table, CustomDataHelper helper)
	{
		Data curCustomDataEntry =helper.getCustomDataArchived(handle, site, table);
		if (isEmpty(curCustomDataEntry))
			curCustomDataEntry = helper.getCustomData(handle, site, table);
		if (!isEmpty(curCustomDataEntry))
		{
			sortCustomDataBySequence(curCustomDataEntry);
			String category = helper.categoryByTableName(table);
			int row = customData.size();
			customData.put("CATEGORY", category, row);
			customData.put("CUSTOM_DATA", curCustomDataEntry, row);
		}
	}
	/**
	 * Keeps as roots the rows with no PARENT_NC_DATA_BO and nests their descendants through
	 * appendNCChildren. A row whose parent is not among the given rows is reachable from no root
	 * and so does not appear in the result.
	 */
	private Data buildNCHierarchy(Data ncData)
	{
		Data ncHierarchy = new Data();
		for (int i = 0; i < ncData.size(); i++)
		{
			String parentNCDataHandle = ncData.getString("PARENT_NC_DATA_BO", null, i);
			if (isEmpty(parentNCDataHandle))
				ncHierarchy.addRowFrom(i, ncData);
		}
		appendNCChildren(ncHierarchy, ncData);
		return ncHierarchy;
	}

	/**
	 * For each row, finds the rows in childrenLookupData whose PARENT_NC_DATA_BO equals its
	 * NC_DATA_HANDLE, fills their own children first and stores them in CHILD_NC_DATA; root A,
	 * child B of A and child C of B give A holding B and B holding C.
	 */
	private void appendNCChildren(Data ncData, Data childrenLookupData)
	{
		for (int i = 0; i < ncData.size(); i++)
		{
			String ncDataHandle = ncData.getString("NC_DATA_HANDLE", null, i);
			Data childNCData = childrenLookupData.findAll("PARENT_NC_DATA_BO", ncDataHandle);
			// Leaf rows get no CHILD_NC_DATA cell at all.
			if (isEmpty(childNCData))
				continue;
			appendNCChildren(childNCData, childrenLookupData);
			ncData.put("CHILD_NC_DATA", childNCData, i);
		}
	}

	/**
	 * Appends a DATA_FIELD/DATA_TAG/DATA_ATTR row when the value is non-null and not empty as
	 * text; the tag is the label key passed through getLocalizedText.
	 */
	protected void addCollectedDataEntry(Data dataToAdd, String dataField, String dataTagLabel, Object dataAttr)
	{
		if (dataAttr == null)
			return;
		String dataAttrString;
		// A handle contributes its entity value, a String itself, and any other object its
		// toString, so an Integer 3 is stored as "3".
		if (dataAttr instanceof BOHandle)
		{
			dataAttrString = ((BOHandle) dataAttr).getEntityValue();
		}
		else if (dataAttr instanceof String)
		{
			dataAttrString = (String) dataAttr;
		}
		else
		{
			dataAttrString = dataAttr.toString();
		}
		if (!isEmpty(dataAttrString))
		{
			// Rows are appended at the current size, so entries follow call order.
			int row = dataToAdd.size();
			dataToAdd.put("DATA_FIELD", dataField, row);
			dataToAdd.put("DATA_TAG", getLocalizedText(dataTagLabel), row);
			dataToAdd.put("DATA_ATTR", dataAttrString, row);
		}
	}

	/**
	 * Returns the NC's reference designators and components: the rows of NC_DATA_REF_DES for the
	 * NC record when there are any, else one row built from the NC entry's own REF_DES and
	 * COMPONENT_BO. Each row then has REF_DES, COMPONENT and COMPONENT_REVISION where a component
	 * is known.
	 */
	protected Data getNCRefDesesAndComponents(Data ncEntry)
	{
		String ncDataHandle = ncEntry.getString("NC_DATA_HANDLE", null);

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select REF_DES, COMPONENT_BO ");
		query.append("from NC_DATA_REF_DES ");
		query.append("where NC_DATA_BO = ").appendString(ncDataHandle);
		Data multipleRefDesAndCompsData = executeQuery(query);

		if (isEmpty(multipleRefDesAndCompsData))
		{
			// Without stored rows the single values come from the NC entry; a missing component
			// handle leaves COMPONENT and COMPONENT_REVISION null.
			String singleRefDes = ncEntry.getString("REF_DES", null);
			ItemBOHandle singleComponentHandle = ItemBOHandle.convert(ncEntry.getHandle("COMPONENT_BO"));
			String singleComponent = singleComponentHandle == null ? null : singleComponentHandle.getItem();
			String singleComponentRevision = singleComponentHandle == null ? null : singleComponentHandle.getRevision();
			Data refDesAndComponents = new Data();
			refDesAndComponents.put("REF_DES", singleRefDes);
			refDesAndComponents.put("COMPONENT", singleComponent);
			refDesAndComponents.put("COMPONENT_REVISION", singleComponentRevision);
			return refDesAndComponents;
		}

		for (int i = 0; i < multipleRefDesAndCompsData.size(); i++)
		{
			String componentBO = multipleRefDesAndCompsData.getString("COMPONENT_BO", null, i);
			// Empty and "*" COMPONENT_BO values are not parsed, so those rows get no COMPONENT or
			// COMPONENT_REVISION.
			if (!isEmpty(componentBO) && !"*".equals(componentBO))
			{
				ItemBOHandle componentBOHandle = new ItemBOHandle(componentBO);
				multipleRefDesAndCompsData.put("COMPONENT", componentBOHandle.getItem(), i);
				multipleRefDesAndCompsData.put("COMPONENT_REVISION", componentBOHandle.getRevision(), i);
			}

		}

		return multipleRefDesAndCompsData;
	}

	/**
	 * Returns the NC record's custom fields that have a value, each with its DATA_TAG; only fields
	 * assigned to the NC's data type through DATA_TYPE_FIELD are returned.
	 */
	protected Data getCollectedNCCustomData(String ncDataHandle)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("ncd.DATA_FIELD, ");
		query.append("ncd.DATA_ATTR, ");
		query.append("df.DATA_TAG ");
		query.append("from NC_CUSTOM_DATA ncd ");
		query.append("inner join NC_DATA nd on nd.HANDLE = ncd.NC_DATA_BO ");
		query.append("inner join DATA_TYPE dt on nd.NC_DATA_TYPE_BO = dt.HANDLE ");
		query.append("inner join DATA_FIELD df on df.DATA_FIELD = ncd.DATA_FIELD ");
		query.append("inner join DATA_TYPE_FIELD dtf on (dtf.DATA_TYPE_BO = dt.HANDLE and dtf.DATA_FIELD_BO = df.HANDLE) ");
		query.append("where nd.HANDLE = ").appendString(ncDataHandle);
		// Rows with a null DATA_ATTR are filtered out in SQL, so callers only see fields with a
		// value.
		query.append(" and DATA_ATTR is not null ");
		return executeQuery(query);
	}

	/**
	 * Sorts the custom data rows by SEQUENCE with a comparator obtained for the current user's
	 * locale context; the sort changes the given table in place.
	 */
	private void sortCustomDataBySequence(Data customData)
	{
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();

		Data.GenericComparator comparator = customData.getContextComparator(contextType);
		comparator.addSortingCriterium("SEQUENCE", true);

		customData.sort(comparator);
	}
}
