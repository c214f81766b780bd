/*
 * Moves DPMO transfer records through staged batch phases: extract from DPMO_TRANSFER into
 * ODS_TEMP_DPMO_TRANSFER, expand into ODS_DPMO_TRANSFER, summarize into ODS_DEFECT_SUMMARY, copy
 * to global, and age out old rows. Each phase first calls setMaxExtractTime and getExtractDates
 * with its own phase code; its queries then read extractFromDateTime and extractToDateTime. The
 * helpers built in initODSDPMORollupProcess are shared by expansion and summary. Expansion links
 * each row to a group of time-dimension IDs, one per granularity. Summary then selects a
 * granularity by joining through that group and adds the summed measures into existing summary
 * rows.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.GlobalCopy;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityProxy;
import com.sap.me.ods.olap.base.LocalTimeSystemRule;
import com.sap.me.ods.olap.base.ODSTimeDIM;
import com.sap.me.ods.olap.base.Summary;
import com.sap.me.ods.olap.base.TableParameters;
import com.sap.me.ods.utils.DateUtils;
import com.sap.me.ods.utils.SqlUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;

public class ODSDPMORollupProcess extends ODSBase implements ODSWIPAgingProcessInterface {

	/**
	 * Builds the local-time rule, granularity proxy and used-granularity set that ODSExpansion and
	 * DPMOSummary depend on.
	 */
	public ODSDPMORollupProcess() throws BasicBOBeanException {
		super();
		initODSDPMORollupProcess();
	}

	/**
	 * Stores the caller's class name in the inherited className field, then builds the same
	 * helpers as the no-arg constructor.
	 */
	public ODSDPMORollupProcess(BatchProcess pbp, String classname) throws BasicBOBeanException {

		super(pbp);
		this.className = classname;
		initODSDPMORollupProcess();
	}

	/**
	 * These must exist before ODSExpansion, because addExpansionRow reads _localTime and
	 * _granularityWorker and adds to _usedGranularities without null checks.
	 */
	private void initODSDPMORollupProcess()  throws BasicBOBeanException {
		
		_localTime = new LocalTimeSystemRule(this);
		_granularityWorker = new GranularityProxy(SUMMARY_NAME, this);
		_usedGranularities = new HashSet<Granularity>();
		
	}
	
	/**
	 * Pulls DPMO_TRANSFER columns plus shop order, customer and order type values through two
	 * chained outer joins and hands them to the inherited ODSExtract, using phase code "1".
	 */
	public void ODSExtract(long maxExtractHours) throws BasicBOBeanException {

		setMaxExtractTime(maxExtractHours);
		getExtractDates("DPMO_TRANSFER", "1");

		Vector<String> colNames = new Vector<String>();
		colNames.add("SITE");
		colNames.add("SFC");
		colNames.add("ITEM");
		colNames.add("ITEM_REVISION");
		colNames.add("OPERATION");
		colNames.add("OPERATION_REVISION");
		colNames.add("RESRCE");
		colNames.add("ROOT_CAUSE_OP");
		colNames.add("ROOT_CAUSE_OP_REVISION");
		colNames.add("PRODUCTION_DATE_TIME");
		colNames.add("NC_CODE");
		colNames.add("DPMO_CATEGORY");
		colNames.add("DPMO_OPPORTUNITY_COUNT");
		colNames.add("COMPLETE_QTY");
		colNames.add("DEFECT_COUNT");
		colNames.add("TIMES_PROCESSED");
		colNames.add("SFC_DONE_SCRAPPED");
		// DATE_TIME and PRODUCTION_DATE_TIME are both carried because expansion keys its error
		// update on SITE, SFC, DATE_TIME and PRODUCTION_DATE_TIME.
		colNames.add("DATE_TIME");

		Data joinData = null;
		Vector<String> selectColumns = null;

		Vector<String> joinSelectCols = new Vector<String>();
		joinSelectCols.add("SHOP_ORDER");
		joinSelectCols.add("CUSTOMER");
		joinSelectCols.add("CUSTOMER_ORDER");

		// Join row 0: outer join SHOP_ORDER on SHOP_ORDER.HANDLE = DPMO_TRANSFER.SHOP_ORDER_BO.
		// Being outer, transfer rows without a shop order are kept with null SHOP_ORDER, CUSTOMER
		// and CUSTOMER_ORDER.
		joinData = new Data();
		joinData.put("TABLE_NAME", "SHOP_ORDER");
		joinData.put("COLUMN", "HANDLE");
		joinData.put("JOIN_COLUMN", "SHOP_ORDER_BO");
		joinData.put("JOIN_TYPE", "OUTER");
		joinData.put("JOIN_SELECT", joinSelectCols);

		// Names DPMO_TRANSFER.DATE_TIME, the same column that expansion and summary use for their
		// (from, to] windows.
		Data systemDateColumn = new Data();
		systemDateColumn.put("TABLE", "DPMO_TRANSFER", 0);
		systemDateColumn.put("COLUMN", "DATE_TIME", 0);
		addSystemDateColumn(systemDateColumn, "DPMO_TRANSFER");

		// Join order type
		selectColumns = new Vector<String>();
		selectColumns.add("ORDER_TYPE");

		// Join row 1 sets JOIN_TABLE to SHOP_ORDER, so order type is reached through the shop
		// order's SHOP_ORDER_TYPE_BO rather than from the transfer table.
		joinData.put("TABLE_NAME", "SHOP_ORDER_TYPE", 1);
		joinData.put("COLUMN", "HANDLE", 1);
		joinData.put("JOIN_COLUMN", "SHOP_ORDER_TYPE_BO", 1);
		joinData.put("JOIN_TABLE", "SHOP_ORDER", 1);
		joinData.put("JOIN_TYPE", "OUTER", 1);
		joinData.put("JOIN_SELECT", selectColumns, 1);

		ODSExtract("DPMO_TRANSFER", colNames, systemDateColumn, joinData);
	}

	/**
	 * Reads staged rows for phase "2" and expands each one into a row for ODS_DPMO_TRANSFER. All
	 * expanded rows are inserted in one call at the end.
	 */
	public void ODSExpansion(long maxExpansionHours) throws BasicBOBeanException {

		setMaxExtractTime(maxExpansionHours);
		getExtractDates("DPMO_TRANSFER", "2");
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		Data dpmoData = new Data();
		Data results = new Data();
		results.clear();
		int inserts = 0;
		int errors = 0;
		Iterator<String> iter = null;
		int dpmoRecordCount;

		// build expansion query
		HashSet<String> temop01Cols = getTableColumns("ODS_TEMP_DPMO_TRANSFER");
		// The column set comes from a HashSet, so select order is unspecified; rows are later read
		// by column name, so order does not matter.
		iter = temop01Cols.iterator();
		sb.append("SELECT");
		boolean firstTime = true;
		// The first column gets a leading space and later ones a comma. For {SITE, SFC} this gives
		// "SELECT ODS_TEMP_DPMO_TRANSFER.SITE,ODS_TEMP_DPMO_TRANSFER.SFC".
		while (iter.hasNext()) {
			if (firstTime) {
				sb.append(" ");
				firstTime = false;
			} else {
				sb.append(",");
			}
			sb.append("ODS_TEMP_DPMO_TRANSFER.").append(iter.next());
		}
		sb.append(" FROM ODS_TEMP_DPMO_TRANSFER ");

		// Add where clause
		sb.append("WHERE (ODS_TEMP_DPMO_TRANSFER.EXP_ERROR = 'true' ");
		// Rows flagged by an earlier failed expansion are retried whatever their DATE_TIME; other
		// rows must fall in (from, to] or meet the extra extraction-date condition appended inside
		// the same parenthesis.
		sb.append("OR (ODS_TEMP_DPMO_TRANSFER.DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
		sb.append("AND ODS_TEMP_DPMO_TRANSFER.DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(") ");
		appendExtractionDateCondition(sb, "ODS_TEMP_DPMO_TRANSFER", false, false);
		sb.append(") ");
		sb.append("ORDER BY ODS_TEMP_DPMO_TRANSFER.SFC, ODS_TEMP_DPMO_TRANSFER.DATE_TIME DESC");

		results = odsBaseDataSource.executeQuery(sb, true, 0);

		// A null result counts as empty. Then no time dimension is loaded, no cleanup runs and
		// only a zero insert count is logged.
		int size = (results == null) ? 0 : results.size();
		if (size > 0) {

			DateTimeInterface prodDateTime;
			DateTimeInterface dateTime;

			// Created before the loop because addExpansionRow reads _dimBO for every row.
			_dimBO = getTimeDimBO();

			// Populate production shift data
			getProductionShiftInfo().loadProductionShiftDataLocal(extractFromDateTime, extractToDateTime);

			for (int i = 0; i < size; i++) {
				// Saves the row count so a failed expansion can drop exactly the rows it appended.
				dpmoRecordCount = dpmoData.size();
				try {
					addExpansionRow(dpmoData, results, i);

					// A retried row that now expands is deleted from staging here, because
					// cleanTempTable removes only rows whose EXP_ERROR is 'false'.
					String expError = (String) results.get("EXP_ERROR", i);
					if ("true".equals(expError)) {

						Data row = results.extractRow(i);
						deleteGeneric(odsBaseDataSource, "ODS_TEMP_DPMO_TRANSFER", row);
						log("deleted non-fatal error record (record fixed), record details");
						log(row);
						log("end of record details");

					}

				} catch (BasicBOBeanException bbe) {
					// The failure is counted and logged, and processing moves on to the next
					// staged row instead of aborting the batch.
					errors++;
					logNonFatal("DPMO Expansion", results.extractRow(i), bbe);

					// delete what was expanded
					if (dpmoRecordCount != dpmoData.size()) {
						dpmoData.deleteRowsFrom(dpmoRecordCount);
					}

					// Flag the staging record as having an expansion error
					String site = (String) results.get("SITE", i);
					dateTime = results.getDateTime("DATE_TIME", i);
					prodDateTime = results.getDateTime("PRODUCTION_DATE_TIME", i);
					DynamicQuery sql = DynamicQueryFactory.newInstance();
					sql.append("UPDATE ODS_TEMP_DPMO_TRANSFER SET EXP_ERROR = 'true' ");
					sql.append("WHERE ODS_TEMP_DPMO_TRANSFER.SITE = ").appendString(site);
					sql.append(" AND ODS_TEMP_DPMO_TRANSFER.SFC = ").appendString((String) results.get("SFC", i));
					sql.append(" AND ODS_TEMP_DPMO_TRANSFER.DATE_TIME = ").appendDateTime(dateTime, false, true);
					sql.append(" AND ODS_TEMP_DPMO_TRANSFER.PRODUCTION_DATE_TIME = ").appendDateTime(prodDateTime, false, true);
					odsBaseDataSource.executeUpdate(sql);

				}

			} // ends for loop

			// Insert all expanded rows at the same time
			inserts += insertGenericMulti(odsBaseDataSource, "ODS_DPMO_TRANSFER",
					dpmoData);

			// set granularities as used
			_granularityWorker.setGranularityAsUsed(_usedGranularities);
			
			// Clean up temp table
			cleanTempTable();

		}

		logInserts("ODS_DPMO_TRANSFER", inserts, errors);

	}

	/**
	 * Finds every site with ODS_DPMO_TRANSFER rows whose DATE_TIME falls in the phase "3" window,
	 * then summarizes each site in turn. The sites come in sorted order because of ORDER BY SITE.
	 */
	public void ODSSummary(long maxSummaryHours) throws BasicBOBeanException {

		setMaxExtractTime(maxSummaryHours);
		getExtractDates("DPMO_TRANSFER", "3");

		// fetch all site data loaded into ODS_DPMO_TRANSFER
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT SITE from ODS_DPMO_TRANSFER ");
		sql.append("WHERE DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
		sql.append("AND DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" ");
		sql.append("GROUP BY SITE ORDER BY SITE");

		Data results = odsBaseDataSource.executeQuery(sql, true, 0);

		int size = (results == null) ? 0 : results.size();
		if (size > 0) {

			// Instantiating Summary
			Summary sum = new DPMOSummary();

			for (int i = 0; i < size; i++) {

				String site = (String) results.get("SITE", i);
				sum.summary(site);

			}
		}
	}
	
	/**
	 * Copies ODS_DEFECT_SUMMARY rows to global storage under rule ODS_TTS_COPY_TO_GLOBAL. The id
	 * vector lists the summary key columns, and TIME_DIM_ID ties each row to the time dimension
	 * passed as master table.
	 */
	public void ODSGlobalCopy(long maxextractTime) throws BasicBOBeanException {
		
		String tableName = "ODS_DEFECT_SUMMARY";
		String systemRule = "ODS_TTS_COPY_TO_GLOBAL";
		String masterTableID = "TIME_DIM_ID";
		Vector<String> id = new Vector<String>();
		id.add("SITE");
		id.add("TIME_DIM_ID");
		id.add("ITEM");
		id.add("ITEM_REVISION");
		id.add("OPERATION");
		id.add("OPERATION_REVISION");
		id.add("RESRCE");
		id.add("ROOT_CAUSE_OP");
		id.add("ROOT_CAUSE_OP_REVISION");
		id.add("NC_CODE");
		id.add("DPMO_CATEGORY");
		id.add("SHOP_ORDER");
		id.add("CUSTOMER");
		id.add("CUSTOMER_ORDER");
		
		setMaxExtractTime(maxextractTime);
		getExtractDates("DPMO_TRANSFER", "A");
		
		GlobalCopy gl = new GlobalCopy(this);
		TableParameters masterTable = getTimeDimBO();

		gl.globalCopy(tableName, masterTableID, systemRule, id, masterTable);
		
	}

	/**
	 * Transfer rows use the TTD retention rule and their own delete so their group time-dimension
	 * links go too; summary rows use the TTS rule through the generic aged delete.
	 */
	public void ODSAging() throws BasicBOBeanException {
		
		ODSAgedDPMOTransferDelete("ODS_DPMO_TRANSFER", "TTD");
		ODSAgedDelete(odsBaseDataSource, "ODS_DEFECT_SUMMARY", "TTS");
		
	}
	
	/**
	 * The rule name is built from the aging code: "TTD" gives "ODS_TTD_ODS_RETENTION". That rule
	 * is read per distinct site in the table.
	 */
	public void ODSAgedDPMOTransferDelete(String deleteTable, String aging_Rule) throws BasicBOBeanException {

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		String ODS_RETENTION = "ODS_" + aging_Rule + "_ODS_RETENTION";
		sql.append("SELECT DISTINCT SITE FROM ").append(deleteTable);
		Data results = odsBaseDataSource.executeQuery(sql, true, 0);
		for (int i = 0; results != null && i < results.size(); i++) {
			String site = (String) results.get("SITE", i);
			BigDecimal retDays = (BigDecimal) getSystemRule(ODS_RETENTION, site);
			int rowcount = deleteAgedDPMOTransferRecords(retDays, deleteTable, site, "ODS_MODIFIED_DATE_TIME");
			log("ODS Aging deleted " + rowcount + " records from " + deleteTable + " for Site: " + site);
		}
	}


	/**
	 * Deletes rows whose field is at or before now minus retDays days. For example, retDays 30
	 * keeps the last 30 days. A null, zero or negative value deletes nothing and returns 0, and
	 * intValue drops fractions, so 7.9 acts as 7.
	 */
	protected int deleteAgedDPMOTransferRecords(BigDecimal retDays, String deleteTable,
			String site, String fieldName) {

		DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService
				.getAdminService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface delTS = dateAdminService.createDateTime();
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		int count = 0;
		
		if (retDays != null && (retDays.compareTo(BigDecimal.ZERO) > 0)) {
			delTS.addDay(-(retDays.intValue()));

			// Delete TIME Dim entries for this site
			sql.clear();
			// Must run before the transfer delete, because this subquery finds the group IDs
			// through the transfer rows that the next statement removes.
			sql.append("DELETE FROM ODS_DPMO_GROUP_TIME_DIM WHERE ID IN ( ");
			sql.append(" SELECT DPMO_GROUP_TIME_DIM_ID FROM ODS_DPMO_TRANSFER WHERE ").append(fieldName).append(" <=")
					.appendDateTime(delTS, false, true);
			sql.append(" AND SITE = ").appendString(site).append(" )");
			odsBaseDataSource.executeUpdate(sql);

			// Delete aged records for this site
			sql.clear();
			sql.append("DELETE FROM ").append(deleteTable);
			sql.append(" WHERE ").append(fieldName).append(" <=").appendDateTime(delTS, false, true);
			sql.append(" AND SITE = ").appendString(site);
			count = odsBaseDataSource.executeUpdate(sql);

		}

		return count;
	}

	@Override
	public void WIPAging() throws BasicBOBeanException {
		
		DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService
				.getAdminService("com.zaltero.globalization.DateGlobalizationService");
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		int count = 0;
		String ruleName = "ODS_TTD_WIP_RETENTION";
		
		sql.append("SELECT DISTINCT SITE FROM DPMO_TRANSFER");
		Data results = wipBaseDataSource.executeQuery(sql, true, 0);
		for (int i = 0; results != null && i < results.size(); i++) {
			String site = (String) results.get("SITE", i);
			BigDecimal retDays = (BigDecimal) getSystemRule(ruleName, site);
			if (retDays != null && (retDays.compareTo(BigDecimal.ZERO) > 0)) {
				// cutoff is computed per site from the current time
				DateTimeInterface delTS = dateAdminService.createDateTime();
				delTS.addDay(-(retDays.intValue()));
				
				sql.clear();
				sql.append("DELETE FROM DPMO_TRANSFER ");
				sql.append(" WHERE SITE = ").appendString(site);
				sql.append(" AND PRODUCTION_DATE_TIME <").appendDateTime(delTS, false, true);
				count = wipBaseDataSource.executeUpdate(sql);

				log("ODS WIP Aging deleted " + count + " records from ODS_DPMO_TRANSFER for Site: " + site);
			}
		}	
	}

	/**
	 * Appends one expanded row for staged row i to dpmoData. Before that, it allocates a group ID
	 * and writes the group's link rows to ODS_DPMO_GROUP_TIME_DIM.
	 */
	private void addExpansionRow(Data dpmoData, Data results, int i) throws BasicBOBeanException {
		
		int groupID;
		
		DateTimeInterface dateTime;
		DateTimeInterface prodDateTime;
		DateTimeInterface unLocolizedDateTime;
		DateTimeInterface odsProdDateTime;
		DateTimeInterface odsDateTime;
		BigDecimal defectCount;
		
		String site;
		boolean isLocal;
		
		site = (String) results.get("SITE", i);
		isLocal = _localTime.isLocalTime(site);
		
		prodDateTime = results.getDateTime("PRODUCTION_DATE_TIME", i);
		// The copy flag is the inverse of the site's local-time setting, so sites not on local
		// time get a differently prepared ODS_* timestamp.
		odsProdDateTime = DateUtils.createCopy(prodDateTime, !isLocal);	
		
		dateTime = results.getDateTime("DATE_TIME", i);
		odsDateTime = DateUtils.createCopy(dateTime, !isLocal);
	
		// Time dimension IDs come from the unlocalized production time, even though the batch
		// windows filter on DATE_TIME.
		unLocolizedDateTime = DateUtils.getUnlocolizedTimestamp(prodDateTime);
		defectCount = (BigDecimal) results.get("DEFECT_COUNT",i);

		Granularity[] granularityList = _granularityWorker.getGranularityList(site, extractFromDateTime, extractToDateTime);
		List<String> timeDIM_IDList = new ArrayList<String>();

		for (int x = 0; x < granularityList.length; x++) {
			Granularity gr = granularityList[x];
			// A granularity with no matching time dimension gives a null ID. The null is still
			// kept in the list, but only non-null IDs mark the granularity as used.
			String timeDIM_ID = _dimBO.getTimeDIMID(site, unLocolizedDateTime, gr, null, isLocal);
			timeDIM_IDList.add(timeDIM_ID);
			
			if (timeDIM_ID != null)	_usedGranularities.add(gr);
		}

		// Returns -1 when the granularity list is empty. A -1 group has no link rows, so the
		// summary join never picks the row up.
		groupID = getNextGroupID(timeDIM_IDList);
		

		// Expand the current row
		int arrInsertCount = dpmoData.size();
		dpmoData.put("SITE", site, arrInsertCount);
		dpmoData.put("SFC", (String) results.get("SFC", i), arrInsertCount);
		dpmoData.put("ITEM", (String) results.get("ITEM", i), arrInsertCount);
		dpmoData.put("ITEM_REVISION", (String) results.get("ITEM_REVISION", i), arrInsertCount);
		dpmoData.put("OPERATION", (String) results.get("OPERATION", i), arrInsertCount);
		dpmoData.put("OPERATION_REVISION", (String) results.get("OPERATION_REVISION", i), arrInsertCount);
		dpmoData.put("RESRCE", (String) results.get("RESRCE", i), arrInsertCount);
		dpmoData.put("ROOT_CAUSE_OP", (String) results.get("ROOT_CAUSE_OP", i), arrInsertCount);
		dpmoData.put("ROOT_CAUSE_OP_REVISION", (String) results.get("ROOT_CAUSE_OP_REVISION", i), arrInsertCount);
		dpmoData.put("PRODUCTION_DATE_TIME", prodDateTime, arrInsertCount);
		dpmoData.put("ODS_PRODUCTION_DATE_TIME", odsProdDateTime, arrInsertCount);
		dpmoData.put("NC_CODE", (String) results.get("NC_CODE", i), arrInsertCount);
		dpmoData.put("DPMO_CATEGORY", (String) results.get("DPMO_CATEGORY", i), arrInsertCount);
		dpmoData.put("DEFECT_COUNT", defectCount, arrInsertCount);
		
		
		// quantities and opportunities are only taken from rows without defects
		if (defectCount == null || defectCount.compareTo(ZERO) <= 0) {
			// When DEFECT_COUNT is positive, for example 2, these two columns stay unset, so that
			// row adds only to the defect sum in the summary.
			dpmoData.put("COMPLETE_QTY", (BigDecimal) results.get("COMPLETE_QTY", i), arrInsertCount);
			dpmoData.put("DPMO_OPPORTUNITY_COUNT", (BigDecimal) results.get("DPMO_OPPORTUNITY_COUNT", i), arrInsertCount);
		}
 
		dpmoData.put("TIMES_PROCESSED", (BigDecimal) results.get("TIMES_PROCESSED", i), arrInsertCount);
		dpmoData.put("SFC_DONE_SCRAPPED", (String) results.get("SFC_DONE_SCRAPPED", i), arrInsertCount);
		dpmoData.put("DATE_TIME", dateTime, arrInsertCount);
		dpmoData.put("ODS_DATE_TIME", odsDateTime, arrInsertCount);
		dpmoData.put("SHOP_ORDER", (String) results.get("SHOP_ORDER", i), arrInsertCount);
		dpmoData.put("ORDER_TYPE", (String) results.get("ORDER_TYPE", i), arrInsertCount);
		dpmoData.put("CUSTOMER", (String) results.get("CUSTOMER", i), arrInsertCount);
		dpmoData.put("CUSTOMER_ORDER", (String) results.get("CUSTOMER_ORDER", i), arrInsertCount);
		// Both stamps use the window end rather than the clock. ODS aging later compares
		// ODS_MODIFIED_DATE_TIME against its cutoff.
		dpmoData.put("ODS_CREATED_DATE_TIME", extractToDateTime, arrInsertCount);
		dpmoData.put("ODS_MODIFIED_DATE_TIME", extractToDateTime, arrInsertCount);
		dpmoData.put("DPMO_GROUP_TIME_DIM_ID", BigDecimal.valueOf(groupID), arrInsertCount);
		
		
	}
	

	/**** TRANSFER METHODS ****/

	private void cleanTempTable() {

		// Removes only successfully staged rows inside the window; rows flagged 'true' stay for
		// the next expansion run.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("DELETE FROM ODS_TEMP_DPMO_TRANSFER ");
		sb.append("WHERE (ODS_TEMP_DPMO_TRANSFER.EXP_ERROR = 'false' ");
		sb.append("AND ODS_TEMP_DPMO_TRANSFER.DATE_TIME > ").appendDateTime(extractFromDateTime, false, true)
				.append(" ");
		sb.append("AND ODS_TEMP_DPMO_TRANSFER.DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(")");
		odsBaseDataSource.executeUpdate(sb);

	}

	private ODSTimeDIM getTimeDimBO() {

		// Each call returns a new instance, so ODSGlobalCopy and ODSExpansion never share one.
		return new ODSTimeDIM(this);
	}

	/**
	 * Gets a new group ID and writes one ODS_DPMO_GROUP_TIME_DIM row per non-null time dimension
	 * ID under it.
	 */
	private int getNextGroupID(List<String> timeDimIDList) {

		if (timeDimIDList == null || timeDimIDList.size() == 0) return -1;

		int groupID = 0;
		
		// Oracle draws the ID from a sequence. Other vendors take MAX(ID)+1, so a table whose
		// highest ID is 41 gives 42.
		if (Utils.getDBVendor().equals("ORACLE")) {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT ODS_DPMO_GROUP_TIME_DIM_SEQ.NEXTVAL AS ID FROM DUAL");
			Data nextValData = odsBaseDataSource.executeQuery(sql, true, 0);
			groupID = nextValData.getBigDecimal("ID").intValue();
		} else {
			// Get Max Group ID
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT MAX(ID) AS ID FROM ODS_DPMO_GROUP_TIME_DIM");
			Data groupData = odsBaseDataSource.executeQuery(sql, true, 0);
			if (groupData != null && groupData.size() > 0)
				groupID = groupData.getInteger("ID");
			groupID++;
		}

		// If every entry is null, no link row is written, so on the MAX path the next call returns
		// the same ID again.
		for (int i = 0; i < timeDimIDList.size(); i++) {
			if (timeDimIDList.get(i) != null) {
				DynamicQuery updateGroup = DynamicQueryFactory.insertInstance("ODS_DPMO_GROUP_TIME_DIM");
				updateGroup.insertColumn("ID", groupID);
				updateGroup.insertColumn("TIME_DIM_ID", (String) timeDimIDList.get(i));
				odsBaseDataSource.executeUpdate(updateGroup);
			}
		}

		return groupID;
	}

	/******** CLASS: DPM-O SUMMARY *********/

	private class DPMOSummary implements Summary {
		
		// Local Variables for summation
		private String  _site;
		private int  _inserts;
		private int  _updates;
		
		// Local variables for summation methods
		private Data  _results;
		/**
		 * Key columns: these are the columns grouped in the query, matched in the WHERE clause and
		 * copied into new summary rows.
		 */
		private LinkedList<String>  _summaryColumns; 
		/**
		 * Rebuilt for each granularity in processResult and drained in processHash, so every
		 * granularity is written before the next one is queried.
		 */
		private HashMap<DynamicQuery,Data> _outputHash;
		
		public DPMOSummary() {}		
		
		public void summary(String site) throws BasicBOBeanException {
			
			init(site);
			
			Granularity[] granularityList = getGranularityList();

			for (int i = 0; i < granularityList.length; i++) {

				Granularity gr = granularityList[i];

				getSummaryData(gr);

				if (!isEmptyResult()) {

					processResult();
					processHash();
				}
			}

			log();
							
		}
		
		private void init(String site) throws BasicBOBeanException {
			
			_site = site;
			_inserts = 0; 
			_updates = 0;
			
			constructSummaryColums();
	    }
		
		
		
		/**
		 * Seven key columns are always present; the rest depend on per-site rules. Each rule must
		 * yield a Boolean, since a null would fail on unboxing.
		 */
		private void constructSummaryColums() throws BasicBOBeanException {
			
			this._summaryColumns = new LinkedList<String>();
			this._summaryColumns.add("SITE");
			this._summaryColumns.add("ITEM");
			this._summaryColumns.add("ITEM_REVISION");
			this._summaryColumns.add("ROOT_CAUSE_OP");
			this._summaryColumns.add("ROOT_CAUSE_OP_REVISION");
			this._summaryColumns.add("DPMO_CATEGORY");
			this._summaryColumns.add("TIME_DIM_ID");
			
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_OPERATION", this._site)) {
				this._summaryColumns.add("OPERATION");
				this._summaryColumns.add("OPERATION_REVISION");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_RESOURCE", this._site)) {
				this._summaryColumns.add("RESRCE");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_NC_CODE", this._site)) {
				this._summaryColumns.add("NC_CODE");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_SHOP_ORDER", this._site)) {
				this._summaryColumns.add("SHOP_ORDER");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_ORDER_TYPE", this._site)) {
				this._summaryColumns.add("ORDER_TYPE");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_CUSTOMER", this._site)) {
				this._summaryColumns.add("CUSTOMER");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_CUST_ORDER", this._site)) {
				this._summaryColumns.add("CUSTOMER_ORDER");
			}
			if ((Boolean) getSystemRule("ODS_TTS_SUM_BY_TIMES_PROC", this._site)) {
				this._summaryColumns.add("TIMES_PROCESSED");
			}		    	
		}
		
		/**
		 * Example: with keys SITE, ITEM the query starts "SELECT SITE, ITEM
		 * ,SUM(DPMO_OPPORTUNITY_COUNT) DPMO_OPPORTUNITY_COUNT ...". TIME_DIM_ID comes from the
		 * joined group table.
		 */
		private void getSummaryData(Granularity gr) {
		
			StringBuffer cols = new StringBuffer();
			DynamicQuery sql = DynamicQueryFactory.newInstance();

			// Add columns to StringBuffer
			SqlUtils.getDelimitedFields(this._summaryColumns, cols, ", ");

			sql.append("SELECT ").append(cols.toString()).append(" ");
			for (int i = 0; i < _summaryDataCols.length; i++)
				sql.append(",SUM(").append(_summaryDataCols[i]).append(") ").append(_summaryDataCols[i]).append(" ");

			sql.append("FROM ODS_DPMO_TRANSFER, ODS_DPMO_GROUP_TIME_DIM ");

			// build where clause
			sql.append("WHERE ( (DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" ");
			sql.append("AND DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(") ");

			appendExtractionDateCondition(sql, "ODS_DPMO_TRANSFER", true, false);
			sql.append(") ");
			sql.append("AND SITE=").appendString(this._site).append(" ");

			sql.append(" AND ODS_DPMO_GROUP_TIME_DIM.ID = ODS_DPMO_TRANSFER.DPMO_GROUP_TIME_DIM_ID ");
			// Keeps only links whose TIME_DIM_ID starts with the site, the granularity's string
			// form and a colon. That way a transfer row linked under several granularities counts
			// once per granularity.
			sql.append(" AND ODS_DPMO_GROUP_TIME_DIM.TIME_DIM_ID LIKE ").appendString(this._site + ":" + gr + ":%").append(" ");
			sql.append("GROUP BY ").append(cols);

			this._results = odsBaseDataSource.executeQuery(sql, true, 0);

		}
	    
		private Granularity[] getGranularityList() throws BasicBOBeanException {
	    
	    	return _granularityWorker.getGranularityList(this._site, extractFromDateTime, extractToDateTime);

	    }
	    
	    /**
	     * Only null counts as empty. An empty result still passes, but both later steps then loop
	     * over nothing.
	     */
	    private boolean isEmptyResult() {
	    	
	    	return this._results == null;
	    	
	    }
	        
		/**
		 * Builds "WHERE 0=0 AND SITE=... AND ITEM=..." for each result row; 0=0 lets every key
		 * condition start with AND. A repeated key adds its non-null sums to the stored row.
		 */
		private void processResult() {
			
			this._outputHash = new HashMap<DynamicQuery,Data>();

			DynamicQuery whereClause;
			Data dpmoData;
			
			String col;
			BigDecimal oldCount, newCount;
				
			int size = this._results.size();
			for (int i = 0; i < size; i++) {

				whereClause = DynamicQueryFactory.newInstance();

				whereClause.append("WHERE 0=0 ");

				Iterator<String> iter = this._summaryColumns.iterator();
				while (iter.hasNext()) {
					col = iter.next();
					Object value = this._results.get(col, i);
					whereClause.append(" AND ").append(col).append("=");
					whereClause.appendObject(value);
				}

				dpmoData = this._outputHash.get(whereClause);

				if (dpmoData != null) {

					for (int x = 0; x < _summaryDataCols.length; x++) {
						col = _summaryDataCols[x];
						oldCount = dpmoData.getBigDecimal(col);
						newCount = this._results.getBigDecimal(col, i);
						if (newCount != null) {
							if (oldCount == null) oldCount = ZERO;
							newCount = oldCount.add(newCount);
							dpmoData.put(col, newCount); // This is updating the existing record
						}
					}
				} else { // has not found a record to be summarized, add a new one
					dpmoData = new Data();
					Iterator<String> iter1 = this._summaryColumns.iterator();
					while (iter1.hasNext()) {
						col = iter1.next();
						dpmoData.put(col, this._results.get(col, i));
					}
					for (int x = 0; x < _summaryDataCols.length; x++) {
						col = _summaryDataCols[x];
						BigDecimal val = this._results.getBigDecimal(col, i);
						if(val != null) dpmoData.put(col, val);
					}
				}
				// Stores the same row object again, which is harmless when an existing entry was
				// updated in place.
				this._outputHash.put(whereClause, dpmoData);
			}
		}
		
		/**
		 * For each key, reads the current sums in ODS_DEFECT_SUMMARY. With no match it inserts the
		 * row with created and modified stamps; otherwise it adds the new sums to the stored ones.
		 */
		private void processHash() {
			
			DynamicQuery whereClauseStr;
			DynamicQuery sql;
			Data outDataRow;
			String col;
			BigDecimal oldCount, newCount;
			
			sql = DynamicQueryFactory.newInstance();
			
			// ----- Evaluate the _outputHash for processing
			
			Iterator<Map.Entry<DynamicQuery,Data>> iter =  this._outputHash.entrySet().iterator();
			while (iter.hasNext()) {

				whereClauseStr = DynamicQueryFactory.newInstance();
				
				try {

					Map.Entry<DynamicQuery,Data> entry = iter.next();

					whereClauseStr.appendDynamicQuery(entry.getKey());

					outDataRow = entry.getValue();
			
					// The one query object is cleared and reused for every key.
					sql.clear();
					sql.append("SELECT ");
					for (int j = 0; j < _summaryDataCols.length; j++) {
						if (j > 0)sql.append(",");
						sql.append(_summaryDataCols[j]);
					}
					sql.append(" FROM ODS_DEFECT_SUMMARY ");
					sql.appendDynamicQuery(whereClauseStr);

					Data rowResult = odsBaseDataSource.executeQuery(sql, true, 0);
					if (rowResult == null || rowResult.size() <= 0) {

						outDataRow.put("ODS_CREATED_DATE_TIME", extractToDateTime);
						outDataRow.put("ODS_MODIFIED_DATE_TIME", extractToDateTime);
						insertGeneric(odsBaseDataSource, "ODS_DEFECT_SUMMARY",outDataRow);
						this._inserts++;

					} else { // update row is required


						DynamicQuery outSQL = DynamicQueryFactory.newInstance();
						outSQL.append("UPDATE ODS_DEFECT_SUMMARY SET ");
						boolean firstCol = true;
						for (int j = 0; j < _summaryDataCols.length; j++) {
					
							col = _summaryDataCols[j];

							// Example: a stored DEFECT_COUNT of 3 plus a new 2 writes 5. A null
							// new value leaves that column out of the SET list.
							oldCount = rowResult.getBigDecimal(col);
							newCount = outDataRow.getBigDecimal(col);
							if (newCount != null) {

                                if(oldCount == null) oldCount = ZERO;
							
								if (!firstCol) outSQL.append(",");
								firstCol = false;
								newCount = oldCount.add(newCount);
								outSQL.append(col).append(" = ").appendBigDecimal(newCount);

							} 
						}

						// ODS_MODIFIED_DATE_TIME is always set, and a comma goes before it only
						// when a measure column came first.
						outSQL.append(firstCol ? "" : ",").append(" ODS_MODIFIED_DATE_TIME = ").appendDateTime(extractToDateTime, false, true);
						outSQL.append(" ").appendDynamicQuery(whereClauseStr);

						odsBaseDataSource.executeUpdate(outSQL);

						this._updates++;
					}

				} catch (EJBException e) {

					Data errorData = new Data();
					errorData.put("WHERE_CLAUSE", whereClauseStr);
					// An SQL cause is logged as fatal and rethrown, which stops the remaining
					// keys. Any other cause is logged as non-fatal and the loop goes on to the
					// next key.
					if (e.getCausedByException() instanceof SQLException) {
						logFatal("ODSDPMOSummary", errorData, e);
						throw new EJBException(e.getMessage());
					}

					logNonFatal("ODSDPMOSummary", errorData, e);
					continue;

				}

			}
			
			
		}  
		
		private void log() {

			// Both error counts are passed as 0, because failures in processHash are logged
			// separately.
			logInserts("ODS_DEFECT_SUMMARY", this._inserts, 0, this._site);
			logUpdates("ODS_DEFECT_SUMMARY", this._updates, 0, this._site);

			

		}
	}// ends private class DPMOSummary

	// Local Variables
	public static String _classRevision_ = "$Revision: #2 $";
	/**
	 * Decides per site whether timestamps are treated as local time.
	 */
	private LocalTimeSystemRule  _localTime;
	/**
	 * Supplies the granularity list for a site and window, and records which granularities were
	 * used.
	 */
	private GranularityProxy _granularityWorker;
	/**
	 * Set in ODSExpansion before use; null until then.
	 */
	private ODSTimeDIM _dimBO;
	/**
	 * Collects granularities across all rows of one ODSExpansion run for setGranularityAsUsed.
	 */
	private HashSet<Granularity> _usedGranularities;

	// Table and Column Names
	public static final String SUMMARY_NAME = "DEFECT_TRANSFER_TABLE";
	
	/**
	 * Measure columns that are summed, selected, added and updated in this order. Each one must
	 * exist in both ODS_DPMO_TRANSFER and ODS_DEFECT_SUMMARY.
	 */
	private static final String[] _summaryDataCols = {	"DPMO_OPPORTUNITY_COUNT", 
														"COMPLETE_QTY", 
														"DEFECT_COUNT" };

}
