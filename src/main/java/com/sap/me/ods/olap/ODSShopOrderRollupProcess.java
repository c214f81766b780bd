/*
 * Moves shop order data from SHOP_ORDER into the ODS_SHOP_ORDER summary table in stages, each
 * tagged with its own code when getExtractDates is called. ODSExtract hands a fixed column list
 * and four change-date columns to the inherited extract routine. ODSExpansion reads
 * ODS_TEMP_SHOP_ORDER rows changed inside the extract window or flagged EXP_ERROR='true'. It
 * splits each handle into plain columns, writes every date twice, upserts one row per site and
 * shop order, then purges expanded temp rows. Each public stage calls setMaxExtractTime and
 * getExtractDates first, because they set extractFromDateTime and extractToDateTime, which later
 * queries read.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.GlobalCopy;
import com.sap.me.ods.olap.base.LocalTimeSystemRule;
import com.sap.me.ods.utils.DateUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBException;

/**
 * Shop Order Process for the ODS application.
 */
public class ODSShopOrderRollupProcess extends ODSBase
{
    public static String           _classRevision_             = "$Revision$";

    /**
     * Date columns handled by setDateTimeFields; each one lands in the target twice, under its own
     * name and under the same name prefixed with ODS_.
     */
    public static final String[]   SHOP_ORDER_DATE_FIELDS = {
      "RELEASED_DATE",
      "PLANNED_START_DATE",
      "PLANNED_COMP_DATE",
      "SCHEDULED_START_DATE",
      "SCHEDULED_COMP_DATE",
      "ACTUAL_START_DATE",
      "ACTUAL_COMP_DATE"
    };

    public ODSShopOrderRollupProcess() throws BasicBOBeanException
    {
    }

    public void ODSExtract(long nHours) throws BasicBOBeanException
    {
        // Must run before getExtractDates and the extract, so the window it computes respects the
        // nHours limit.
        setMaxExtractTime(nHours);
        getExtractDates("SHOP_ORDER", "1");

        Vector<String> cols = new Vector<String>();
        String[] colNames = { "HANDLE", "CHANGE_STAMP",
                "SITE", "SHOP_ORDER", "STATUS_BO",
                "PRIORITY",
                "PLANNED_WORK_CENTER_BO",
                "PLANNED_ITEM_BO", "PLANNED_BOM_BO",
                "PLANNED_ROUTER_BO", "ITEM_BO",
                "BOM_BO", "ROUTER_BO",
                "QTY_TO_BUILD", "QTY_ORDERED",
                "QTY_RELEASED", "RELEASED_DATE",
                "PLANNED_START_DATE", "PLANNED_COMP_DATE",
                "SCHEDULED_START_DATE",
                "SCHEDULED_COMP_DATE",
                "ACTUAL_START_DATE", "ACTUAL_COMP_DATE",
                "QTY_DONE", "QTY_SCRAPPED",
                "CREATED_DATE_TIME", "MODIFIED_DATE_TIME",
                "CUSTOMER", "CUSTOMER_ORDER",
                "SHOP_ORDER_TYPE_BO",
                "RMA_SFC_DATA_TYPE_BO",
                "RMA_SHOP_ORDER_DATA_TYPE_BO", "LCC_BO",
                "TRANSFER_SITE", "TRANSFER_TYPE",
                "END_UNIT_NUMBER", "ERP_ORDER",
                "ERP_UNIT_OF_MEASURE",
                "ERP_PRODUCTION_VERSION",
                "INSPECTION_LOT", "INSPECTION_GROUP_SIZE",
                "ERP_PUTAWAY_STORLOC" };
        for (String name: colNames)
        {
        	cols.add(name);
        }

        // One row per column, with TABLE and COLUMN kept at the same index i; these four are the
        // same columns ODSExpansion filters on.
        Data dateCols = new Data();
        String[] dateColNames = { "ACTUAL_START_DATE",
                "ACTUAL_COMP_DATE",
                "CREATED_DATE_TIME",
                "MODIFIED_DATE_TIME" };
        for (int i = 0; i < dateColNames.length; i++)
        {
            dateCols.put("TABLE", "SHOP_ORDER", i);
            dateCols.put("COLUMN", dateColNames[i], i);
        }

        addSystemDateColumn(dateCols, "SHOP_ORDER");

        // Left empty, so no other table is joined into the extract.
        Data joinData = new Data();
        ODSExtract("SHOP_ORDER", cols, dateCols, joinData);
    }

    public void ODSExpansion(long nHours) throws BasicBOBeanException
    {
        // Same window setup as ODSExtract, but under stage code "2", which ODSDelete also passes.
        setMaxExtractTime(nHours);
        getExtractDates("SHOP_ORDER", "2");

        DynamicQuery sb = DynamicQueryFactory.newInstance();
        Data soData = new Data();
        BOHandle temp = null;

        // Previous key seen; because rows arrive sorted by SITE, SHOP_ORDER and then dates
        // descending, only the first and most recent row of each key is expanded.
        String site = "";
        String oldSite = "";
        String shopOrder = "";
        String oldShopOrder = "";

        // Rows whose expansion threw EJBException; reported alongside the insert count.
        int errors = 0;

        // Selects rows where any of the four dates lies in (from, to], or that the extraction-date
        // condition matches, or that an earlier run flagged with EXP_ERROR. For example, with a
        // window of 10:00 to 12:00, a row modified at exactly 10:00 is left out and one at 12:00
        // is taken.
        sb.append("SELECT * FROM ODS_TEMP_SHOP_ORDER ");
        sb.append("WHERE ((ODS_TEMP_SHOP_ORDER.ACTUAL_START_DATE > ");
        sb.appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_SHOP_ORDER.ACTUAL_START_DATE <= ");
        sb.appendDateTime(extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_SHOP_ORDER.ACTUAL_COMP_DATE > ");
        sb.appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_SHOP_ORDER.ACTUAL_COMP_DATE <= ");
        sb.appendDateTime(extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_SHOP_ORDER.CREATED_DATE_TIME > ");
        sb.appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_SHOP_ORDER.CREATED_DATE_TIME <= ");
        sb.appendDateTime(extractToDateTime, false, true).append(") ");
        sb.append("OR (ODS_TEMP_SHOP_ORDER.MODIFIED_DATE_TIME > ");
        sb.appendDateTime(extractFromDateTime, false, true).append(" ");
        sb.append("AND ODS_TEMP_SHOP_ORDER.MODIFIED_DATE_TIME <= ");
        sb.appendDateTime(extractToDateTime, false, true).append(")");
        appendExtractionDateCondition(sb, "ODS_TEMP_SHOP_ORDER", false, false);
        sb.append(") ");
        sb.append("OR ODS_TEMP_SHOP_ORDER.EXP_ERROR='true' ");
        sb.append(" ORDER BY SITE, SHOP_ORDER, RELEASED_DATE DESC, CREATED_DATE_TIME DESC, MODIFIED_DATE_TIME DESC ");
        // On a null result nothing below runs: no upsert and no purge of the temp table.
        Data results = odsBaseDataSource.executeQuery(sb, true, 0);

        LocalTimeSystemRule localTime = null;
        if (results != null)
        {
            // Built once per run and asked per row whether the row's site uses local time.
            localTime = new LocalTimeSystemRule(this);
            for (int i = 0; i < results.size(); i++)
            {
                site = (String)results.get("SITE", i);
                shopOrder = (String) results.get("SHOP_ORDER", i);
                String handle = (String) results.get("HANDLE", i);


                boolean isLocalTime = localTime.isLocalTime(site);
                // oldSite and oldShopOrder are set before any expansion step can throw, so later
                // rows for a key that failed are skipped rather than retried in this run.
                if (!site.equals(oldSite) || !shopOrder.equals(oldShopOrder))
                {
                    try
                    {
                        // The new row goes in at index 0; the puts without an index and the
                        // removeRow(0) in the catch both work on that row.
                        soData.insertRow(0);
                        oldSite = site;
                        oldShopOrder = shopOrder;
                        soData.put("HANDLE", handle);
                        String[] stringCols = { 
                          "SITE",
                          "TRANSFER_SITE",
                          "TRANSFER_TYPE",
                          "SHOP_ORDER",
                          "ORDER_TYPE",
                          "CUSTOMER",
                          "CUSTOMER_ORDER",
                          "END_UNIT_NUMBER",
                          "ERP_ORDER",
                          "ERP_UNIT_OF_MEASURE",
                          "ERP_PRODUCTION_VERSION",
                          "INSPECTION_LOT",
                          "ERP_PUTAWAY_STORLOC"
                        };
                        String[] numberCols = { 
                          "CHANGE_STAMP",
                          "QTY_TO_BUILD",
                          "QTY_ORDERED",
                          "QTY_RELEASED",
                          "QTY_DONE",
                          "QTY_SCRAPPED",
                          "PRIORITY",
                          "INSPECTION_GROUP_SIZE"
                        };
                        
                        for (String name: stringCols)
                        {
                          soData.put(name, (String)results.get(name, i));                        	
                        }
                        
                        for (String name: numberCols)
                        {
                          soData.put(name, (BigDecimal)results.get(name, i));                        	
                        }
                        
                        // date and time
                        setDateTimeFields(soData, results, i, isLocalTime);

                        // status
                        expandHandle(soData, results, i, "STATUS_BO",  "STATUS");
                        // shop order type
                        expandHandle(soData, results, i, "SHOP_ORDER_TYPE_BO",  "ORDER_TYPE"); 
                        // planned work center
                        expandHandle(soData, results, i, "PLANNED_WORK_CENTER_BO",  "PLANNED_WORK_CENTER"); 
                        // planned item
                        expandHandle(soData, results, i, "PLANNED_ITEM_BO",  "PLANNED_ITEM", "PLANNED_ITEM_REVISION"); 
                        // planned BOM
                        expandHandle(soData, results, i, "PLANNED_BOM_BO",  "PLANNED_BOM", "PLANNED_BOM_TYPE", "PLANNED_BOM_REVISION");                                               
                        // planned router
                        expandHandle(soData, results, i, "PLANNED_ROUTER_BO",  "PLANNED_ROUTER", "PLANNED_ROUTER_TYPE", "PLANNED_ROUTER_REVISION"); 
                        // item
                        expandHandle(soData, results, i, "ITEM_BO",  "ITEM", "ITEM_REVISION");                                               
                        // BOM
                        expandHandle(soData, results, i, "BOM_BO",  "BOM", "BOM_TYPE", "BOM_REVISION");                                                
                        // router
                        expandHandle(soData, results, i, "ROUTER_BO",  "ROUTER", "ROUTER_TYPE", "ROUTER_REVISION");                                                                        
                        // rma sfc data type
                        expandHandle(soData, results, i, "RMA_SFC_DATA_TYPE_BO",  "RMA_SFC_DATA_TYPE_CATEGORY", "RMA_SFC_DATA_TYPE_NAME"); 
                        // rma order data type
                        expandHandle(soData, results, i, "RMA_SHOP_ORDER_DATA_TYPE_BO",  "RMA_ORDER_DATA_TYPE_CATEGORY", "RMA_ORDER_DATA_TYPE_NAME");                         
                        // labor charge code
                        expandHandle(soData, results, i, "LCC_BO",  "LABOR_CHARGE_CODE"); 



                        // delete non-fatal error record
                        if ((results.get("EXP_ERROR", i) != null)
                          && ((String)results.get("EXP_ERROR", i)).equals("true"))
                        {
                            // A flagged row that now expands cleanly is deleted from the temp
                            // table and logged, so it is not picked up again.
                            deleteGeneric(odsBaseDataSource, "ODS_TEMP_SHOP_ORDER", results.extractRow(i));
                            log("deleted non-fatal error record (record fixed), record details");
                            log(results.extractRow(i));
                            log("end of record details");
                        }

                    } catch (EJBException e)
                    {
                        // Drops the partly filled row 0 so it is never upserted, then flags the
                        // temp row so the next run's query selects it again and the purge below
                        // keeps it.
                        errors++;
                        logNonFatal("Shop Order Expansion", results.extractRow(i), e);
                        soData.removeRow(0);
                        //update this temp record with expansion error flag
                        DynamicQuery sql = DynamicQueryFactory.newInstance();
                        sql.append("UPDATE ODS_TEMP_SHOP_ORDER SET EXP_ERROR = ").appendBoolean(true);
                        sql.append(" WHERE ODS_TEMP_SHOP_ORDER.HANDLE = ").appendString(handle);
                        odsBaseDataSource.executeUpdate(sql);                         
                    }
                }
            }
            // SITE plus SHOP_ORDER is the key, so a shop order already in ODS_SHOP_ORDER is
            // updated rather than inserted a second time.
            String[] keys = {"SITE", "SHOP_ORDER"};
            int inserts = this.ODSInsertOrUpdate(odsBaseDataSource, "ODS_SHOP_ORDER",
                                soData, keys);
            logInserts("ODS_SHOP_ORDER", inserts, errors);

            // Purges by ODS_CREATED_DATE_TIME within the same (from, to] window; only rows with
            // EXP_ERROR false go, so failed rows stay for retry.
            sb.clear();
            sb.append("DELETE FROM ODS_TEMP_SHOP_ORDER ");
            sb.append("WHERE ODS_TEMP_SHOP_ORDER.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true);
            sb.append(" AND ODS_TEMP_SHOP_ORDER.ODS_CREATED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true);
            sb.append(" AND ODS_TEMP_SHOP_ORDER.EXP_ERROR = ").appendBoolean(false);
            odsBaseDataSource.executeUpdate(sb);
        }
    }
    
	/**
	 * Parses the handle string in column sourceKey and writes component j + 2 to the j-th target
	 * key, skipping components 0 and 1. For example, PLANNED_BOM_BO fills PLANNED_BOM,
	 * PLANNED_BOM_TYPE and PLANNED_BOM_REVISION from components 2, 3 and 4.
	 */
	private void expandHandle(Data target, Data source, int i, String sourceKey, String ... targetKeys)
	{
		BOHandle handle = new BOHandle((String) source.get(sourceKey, i));
		for (int j = 0; j < targetKeys.length; j++)
		{
			target.put(targetKeys[j], handle.getComponent(j + 2));
		}
	}

    /**
     * Hands the summary table, the system rule name and the key columns SITE and SHOP_ORDER to
     * GlobalCopy, after setting the window under stage code "A".
     */
    public void ODSGlobalCopy(long nHours) throws BasicBOBeanException
    {
        setMaxExtractTime(nHours);
        getExtractDates("SHOP_ORDER", "A");

        String tableName = "ODS_SHOP_ORDER";
        String systemRule = "ODS_SOD_COPY_TO_GLOBAL";
        ArrayList<String> summaryCols = new ArrayList<String>();
        summaryCols.add("SITE");
        summaryCols.add("SHOP_ORDER");
        GlobalCopy gl = new GlobalCopy(this);
        gl.globalCopy(tableName, systemRule, summaryCols);
    }

    public void ODSDelete() throws BasicBOBeanException
    {
        // Clears ODS_TEMP_SHOP_ORDER rows through the base routine, using the same stage code "2"
        // as ODSExpansion.
        ODSDelete(odsBaseDataSource, "SHOP_ORDER",
                  "ODS_TEMP_SHOP_ORDER", "2");
    }

    // helper method to set the fields of type DateTime - both in local and global time
    private void setDateTimeFields(Data dst, Data src, int index, boolean isLocal)
    {
        // The plain column always gets the source value unchanged. The ODS_ column gets
        // DateUtils.createCopy(lt, false) only when the site uses local time and the value is not
        // empty; otherwise it gets the same value. For example, a local-time site with a
        // RELEASED_DATE set gets a converted copy in ODS_RELEASED_DATE.
        DateTimeInterface lt = null;
        for (int i = 0; i < SHOP_ORDER_DATE_FIELDS.length; i++)
        {
            lt = src.getDateTime(SHOP_ORDER_DATE_FIELDS[i], index);
            dst.put(SHOP_ORDER_DATE_FIELDS[i], lt);
            if (isLocal && !Utils.isEmptyDateTime(lt))
                lt = DateUtils.createCopy(lt, false);
            dst.put("ODS_" + SHOP_ORDER_DATE_FIELDS[i], lt);
        }
    }

}
