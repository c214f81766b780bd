/*
 * Moves component time log data from the WIP tables into the ODS and ages it out of WIP.
 * ODSExtract passes the columns of COMP_TIME_LOG and its two child tables (assembly data and
 * reference designators) to the inherited extract routine. ODSExpansion reads the ODS_TEMP_ copies
 * of those tables for the current extract window, plus rows flagged EXP_ERROR on earlier runs. It
 * flattens each log and reference designator pair into one ODS_COMP_TIME_LOG row, with each
 * assembly data field turned into a column, upserts those rows and purges the temp rows it
 * handled. WIPAging deletes old log rows and their children per site, using a retention rule.
 * Extract and expansion each call getExtractDates with their own stage value ("1" or "2"), which
 * supplies the extractFromDateTime/extractToDateTime window the queries use.
 */
package com.sap.me.ods.olap;

import com.sap.me.common.SlotConfigSetupStateType;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Vector;

public class ODSCompTimeLogRollupProcess extends ODSBase implements
		ODSWIPAgingProcessInterface {

	public static String _classRevision_ = "$Revision$";

	public ODSCompTimeLogRollupProcess() {
	}

	/**
	 * Builds the process for a batch run; className is stored in the inherited field.
	 */
	public ODSCompTimeLogRollupProcess(BatchProcess batchProcess,
			String className) {
		super(batchProcess);
		this.className = className;
	}

	/**
	 * hours caps the extraction time through setMaxExtractTime. The parent table is extracted
	 * first, then the two child tables joined back to it.
	 */
	public void ODSExtract(long hours) throws BasicBOBeanException {
		setMaxExtractTime(hours);
		getExtractDates("COMP_TIME_LOG", "1");
		Vector<String> cols = new Vector<String>();
		cols.add("HANDLE");
		cols.add("CHANGE_STAMP");
		cols.add("RESOURCE_BO");
		cols.add("SLOT");
		cols.add("SEQUENCE");
		cols.add("SLOT_STATE");
		cols.add("START_DATE_TIME");
		cols.add("END_DATE_TIME");
		cols.add("COMPONENT_BO");
		cols.add("REQD_COMPONENT_BO");
		cols.add("QTY");
		cols.add("FEEDS_ALL_REF_DES");
		cols.add("FEEDS_ALL_LOCATIONS");
		cols.add("USER_BO");
		cols.add("INVENTORY_BO");
		// Index 0 and 1 name the parent's START_DATE_TIME and END_DATE_TIME, and
		// addSystemDateColumn adds the table's system date column; the same dateCols is passed
		// unchanged to both child extracts.
		Data dateCols = new Data();
		dateCols.put("TABLE", "COMP_TIME_LOG", 0);
		dateCols.put("COLUMN", "START_DATE_TIME", 0);
		dateCols.put("TABLE", "COMP_TIME_LOG", 1);
		dateCols.put("COLUMN", "END_DATE_TIME", 1);
		addSystemDateColumn(dateCols, "COMP_TIME_LOG");
		// Stays empty for the parent extract, because COMP_TIME_LOG needs no join.
		Data joinData = new Data();
		ODSExtract("COMP_TIME_LOG", cols, dateCols, joinData);

		cols = new Vector<String>();
		cols.add("HANDLE");
		cols.add("COMP_TIME_LOG_BO");
		cols.add("SEQUENCE");
		cols.add("DATA_FIELD");
		cols.add("DATA_ATTR");
		// From here on, child rows are tied to parents by matching their COMP_TIME_LOG_BO to
		// COMP_TIME_LOG.HANDLE. This one joinData is reused for COMP_TIME_REF_DES, since both
		// child tables carry that column.
		joinData.put("TABLE_NAME", "COMP_TIME_LOG");
		joinData.put("COLUMN", "HANDLE");
		joinData.put("JOIN_COLUMN", "COMP_TIME_LOG_BO");
		ODSExtract("COMP_TIME_ASSY_DATA", cols, dateCols, joinData);

		cols = new Vector<String>();
		cols.add("HANDLE");
		cols.add("COMP_TIME_LOG_BO");
		cols.add("REF_DES");
		ODSExtract("COMP_TIME_REF_DES", cols, dateCols, joinData);
	}

	public void ODSExpansion(long hours) throws BasicBOBeanException {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		setMaxExtractTime(hours);
		// The old* values identify the output row being built: later result rows with the same
		// handle, ref des and end date only add assembly data columns to it.
		String handle = "";
		String oldHandle = "";
		String oldRefDes = "";
		DateTimeInterface oldEndDate = dateInvService.createDateTime();
		// The real column set of the target table decides whether an assembly DATA_FIELD can be
		// stored or must be dropped.
		HashSet<String> columns = getTableColumns("ODS_COMP_TIME_LOG");
		Data outData = new Data();
		int errors = 0;

		getExtractDates("COMP_TIME_LOG", "2");
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT DISTINCT ");
		sql
				.append(
						"ODS_TEMP_COMP_TIME_LOG.HANDLE, ODS_TEMP_COMP_TIME_LOG.SLOT_STATE, ODS_TEMP_COMP_TIME_LOG.SEQUENCE, ")
				.append(
						"ODS_TEMP_COMP_TIME_LOG.START_DATE_TIME, ODS_TEMP_COMP_TIME_LOG.END_DATE_TIME, ")
				.append(
						"ODS_TEMP_COMP_TIME_LOG.COMPONENT_BO, ODS_TEMP_COMP_TIME_LOG.REQD_COMPONENT_BO, ")
				.append(
						"ODS_TEMP_COMP_TIME_LOG.QTY, ODS_TEMP_COMP_TIME_LOG.FEEDS_ALL_REF_DES, ")
				.append(
						"ODS_TEMP_COMP_TIME_LOG.FEEDS_ALL_LOCATIONS,ODS_TEMP_COMP_TIME_LOG.USER_BO, ")
				.append("ODS_TEMP_COMP_TIME_LOG.INVENTORY_BO,");

		sql
				.append(
						"ODS_TEMP_COMP_TIME_REF_DES.REF_DES, ODS_TEMP_COMP_TIME_ASSY_DATA.DATA_FIELD, ")
				.append(
						"ODS_TEMP_COMP_TIME_ASSY_DATA.DATA_ATTR, ODS_TEMP_COMP_TIME_ASSY_DATA.SEQUENCE, ODS_TEMP_COMP_TIME_LOG.EXP_ERROR ");

		// Oracle gets a comma join with outer join conditions built by _sqlFunctions.leftJoin in
		// the WHERE clause; other vendors get ANSI LEFT JOINs. Either way, a log with no ref des
		// or assembly data still returns one row, with nulls in those columns.
		if (Utils.getDBVendor().equals("ORACLE")) {
			sql
					.append(
							"FROM ODS_TEMP_COMP_TIME_LOG, ODS_TEMP_COMP_TIME_REF_DES, ODS_TEMP_COMP_TIME_ASSY_DATA ");
		} else {
			sql.append("FROM ODS_TEMP_COMP_TIME_LOG ");
			sql
					.append("LEFT JOIN ODS_TEMP_COMP_TIME_REF_DES ")
					.append(
							"ON ODS_TEMP_COMP_TIME_LOG.HANDLE=ODS_TEMP_COMP_TIME_REF_DES.COMP_TIME_LOG_BO ");
			sql
					.append("LEFT JOIN ODS_TEMP_COMP_TIME_ASSY_DATA ")
					.append(
							"ON ODS_TEMP_COMP_TIME_LOG.HANDLE=ODS_TEMP_COMP_TIME_ASSY_DATA.COMP_TIME_LOG_BO ");
		}
		sql.append(" WHERE ");
		if (Utils.getDBVendor().equals("ORACLE")) {
			sql
					.append(
							_sqlFunctions
									.leftJoin(
											"ODS_TEMP_COMP_TIME_LOG.HANDLE",
											"ODS_TEMP_COMP_TIME_REF_DES.COMP_TIME_LOG_BO"))
					.append(" AND ");

			sql
					.append(
							_sqlFunctions
									.leftJoin(
											"ODS_TEMP_COMP_TIME_LOG.HANDLE",
											"ODS_TEMP_COMP_TIME_ASSY_DATA.COMP_TIME_LOG_BO"))
					.append(" AND ");
		}

		// Rows flagged EXP_ERROR are retried whatever their creation time. Other rows are taken
		// only if created after extractFromDateTime and at or before extractToDateTime.
		sql.append(" (ODS_TEMP_COMP_TIME_LOG.EXP_ERROR = 'true' ").append(
				"OR (ODS_TEMP_COMP_TIME_LOG.ODS_CREATED_DATE_TIME > ");
		sql.appendDateTime(extractFromDateTime, false, true).append(" ");
		sql.append(" AND ODS_TEMP_COMP_TIME_LOG.ODS_CREATED_DATE_TIME <= ")
				.appendDateTime(extractToDateTime, false, true).append(")) ");
		// This ordering keeps every row of one handle and ref des pair together, which the loop's
		// change detection needs. Both child tables join on the handle, so a log with 2 ref des
		// and 3 assembly rows returns 6 rows: each ref des group repeats all 3 assembly fields.
		sql.append(" ORDER BY  ").append(
				"ODS_TEMP_COMP_TIME_LOG.HANDLE, ODS_TEMP_COMP_TIME_REF_DES.REF_DES, ")
				.append(
						"ODS_TEMP_COMP_TIME_ASSY_DATA.SEQUENCE, ODS_TEMP_COMP_TIME_LOG.END_DATE_TIME ASC ");

		Data results = odsBaseDataSource.executeQuery(sql, true, 0);

		for (int i = 0; results != null && i < results.size(); i++) {
			// remember where the results end
			int outRecordCount = outData.size();

			try {
				handle = (String) results.get("HANDLE", i);
				String refDes = (String) results.get("REF_DES", i);
				// A log with no ref des rows yields null here; using "" lets the equals test below
				// still group its rows.
				if (refDes == null) {
					refDes = "";
				}
				DateTimeInterface endDate = results.getDateTime("END_DATE_TIME",
						i);
				// A continuation row of the current group only adds its assembly field to the row
				// already started.
				if (handle.equals(oldHandle) && refDes.equals(oldRefDes)) {
					// The end date is compared null-safely. A differing end date is only logged,
					// and that row's assembly field is discarded.
					if (endDate == null ? oldEndDate == null : endDate.equals(oldEndDate)) {
						String col = (String) results.get("DATA_FIELD", i);
						// A null DATA_FIELD (a log with no assembly data) is skipped without a log
						// message; named fields missing from the table are logged and dropped.
						if (col != null)
							col = convertToDBColumn(col);
						if (columns.contains(col)) {
							outData.put(col, results.get("DATA_ATTR", i));
						} else {
							if (col != null) {
								log("No matching column found for Assy Data Type "
										+ col);
							}
						}
					} else {
						// same handle and ref des but the end dates do not match
						log(" ERROR" + handle);
					}
				} else {
					// The log handle is split into parts: part 2 is the site, 3 the resource and 4
					// the slot, as used below.
					BOHandle ctlBO = new BOHandle(handle);
					String site = ctlBO.getComponent(2);

					// Output is produced only for sites whose ODS_TCD_ODS_COPY rule is true.
					// Otherwise oldHandle is not updated, so each row of that group comes back
					// here and is skipped too.
					if ((Boolean) getSystemRule("ODS_TCD_ODS_COPY",
							site)) {
						oldHandle = handle;
						oldRefDes = refDes;
						oldEndDate = endDate;
						// New output rows go in at the front, so the row being built is at index
						// 0, which is the row the catch block removes on failure.
						outData.insertRow(0);
						String col = (String) results.get("DATA_FIELD", i);
						if (col != null)
							col = convertToDBColumn(col);
						if (columns.contains(col)) {
							outData.put(col, results.get("DATA_ATTR", i));
						} else {
							if (col != null) {
								Utils
										.traceMsg(
												"No matching column found for Assy Data Type "
														+ col, 22);
							}
						}
						outData.put("SITE", site);
						outData.put("RESRCE", ctlBO.getComponent(3));
						outData.put("SLOT", ctlBO.getComponent(4));
						outData.put("SEQUENCE", results.get("SEQUENCE", i));
						outData.put("SLOT_STATE", results.get("SLOT_STATE", i));
						outData.put("START_DATE_TIME", results.get(
								"START_DATE_TIME", i));
						outData.put("END_DATE_TIME", results.get(
								"END_DATE_TIME", i));
						outData.put("QTY", results.get("QTY", i));
						outData.put("FEEDS_ALL_REF_DES", results.get(
								"FEEDS_ALL_REF_DES", i));
						outData.put("FEEDS_ALL_LOCATIONS", results.get(
								"FEEDS_ALL_LOCATIONS", i));
						outData.put("REF_DES", results.get("REF_DES", i));

						// Component BOs give the component name (part 2) and revision (part 3); a
						// null BO leaves those columns unset.
						BOHandle compBO;

						if (results.get("COMPONENT_BO", i) != null) {
							compBO = new BOHandle((String) results.get(
									"COMPONENT_BO", i));
							outData.put("COMPONENT", compBO.getComponent(2));
							outData.put("COMPONENT_REVISION", compBO
									.getComponent(3));
						}
						if (results.get("REQD_COMPONENT_BO", i) != null) {
							compBO = new BOHandle((String) results.get(
									"REQD_COMPONENT_BO", i));
							outData.put("REQD_COMPONENT", compBO
									.getComponent(2));
							outData.put("REQD_COMPONENT_REVISION", compBO
									.getComponent(3));
						}

						// Only part 2 of the user and inventory BOs is stored, as the ID.
						BOHandle userBO;
						if (results.get("USER_BO", i) != null) {
							userBO = new BOHandle((String) results.get(
									"USER_BO", i));
							outData.put("USER_ID", userBO.getComponent(2));
						}
						if (results.get("INVENTORY_BO", i) != null) {
							userBO = new BOHandle((String) results.get(
									"INVENTORY_BO", i));
							outData.put("INVENTORY_ID", userBO.getComponent(2));
						}

						// A row flagged by an earlier failed run that now expands without an
						// exception is deleted from the temp log table, so it is not retried
						// again.
						if ((results.get("EXP_ERROR", i) != null)
								&& (results.get("EXP_ERROR", i).equals("true"))) {
							deleteGeneric(odsBaseDataSource,
									"ODS_TEMP_COMP_TIME_LOG", results.extractRow(i));
							log("deleted non-fatal error record (record fixed), record details");
							log(results.extractRow(i));
							log("end of record details");
						}
					}
				}
			} catch (BasicBOBeanException e) {
				// Counts the failure for logInserts and logs the failing result row.
				errors++;
				logNonFatal("Comp Time Log Expansion", results.extractRow(i), e);

				// Drops the partly built row and clears oldHandle, so the rest of this group is
				// not merged into the previous output row.
				if (outRecordCount != outData.size()) { // check if records have
														// been appended to
														// outData
					outData.removeRow(0);
					oldHandle = "";
				}
				// The SELECT has already run, so sql is reused for the update. The update flags
				// the temp log row so that the next run's WHERE clause picks it up again.
				sql.clear();
				sql
						.append(
								"UPDATE ODS_TEMP_COMP_TIME_LOG SET EXP_ERROR = 'true' ")
						.append(
								"WHERE ODS_TEMP_COMP_TIME_LOG.HANDLE = ")
						.appendString(handle);
				odsBaseDataSource.executeUpdate(sql);
			}

		}
		// With these key columns, re-expanding the same log and ref des (for example, a retried
		// error row) updates its ODS row instead of adding a duplicate.
		String[] keys = { "SITE", "RESRCE", "SLOT", "START_DATE_TIME",
				"REF_DES" };
		int inserts = ODSInsertOrUpdate(odsBaseDataSource, "ODS_COMP_TIME_LOG",
				outData, keys);

		logInserts("ODS_COMP_TIME_LOG", inserts, errors);

		// Deletes child temp rows created in this window, except those whose parent is still
		// flagged as an error, so a failed log keeps its children for the retry.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("DELETE FROM ODS_TEMP_COMP_TIME_REF_DES ").append(
				"WHERE ODS_TEMP_COMP_TIME_REF_DES.ODS_CREATED_DATE_TIME <= ")
				.appendDateTime(extractToDateTime, false, true).append(" ");
		sb
				.append(
						"AND ODS_TEMP_COMP_TIME_REF_DES.ODS_CREATED_DATE_TIME > ")
				.appendDateTime(extractFromDateTime, false, true).append(" ");
		sb
				.append(
						"AND ODS_TEMP_COMP_TIME_REF_DES.COMP_TIME_LOG_BO NOT IN ")
				.append(
						"(SELECT ODS_TEMP_COMP_TIME_LOG.HANDLE AS COMP_TIME_LOG_BO FROM ODS_TEMP_COMP_TIME_LOG ")
				.append(
						"WHERE ODS_TEMP_COMP_TIME_LOG.EXP_ERROR = 'true')");
		odsBaseDataSource.executeUpdate(sb);

		sb.clear();
		sb.append("DELETE FROM ODS_TEMP_COMP_TIME_ASSY_DATA ").append(
				"WHERE ODS_TEMP_COMP_TIME_ASSY_DATA.ODS_CREATED_DATE_TIME <= ")
				.appendDateTime(extractToDateTime, false, true).append(" ");
		sb
				.append(
						"AND ODS_TEMP_COMP_TIME_ASSY_DATA.ODS_CREATED_DATE_TIME > ")
				.appendDateTime(extractFromDateTime, false, true).append(" ");
		sb
				.append(
						"AND ODS_TEMP_COMP_TIME_ASSY_DATA.COMP_TIME_LOG_BO NOT IN ")
				.append(
						"(SELECT ODS_TEMP_COMP_TIME_LOG.HANDLE AS COMP_TIME_LOG_BO FROM ODS_TEMP_COMP_TIME_LOG ")
				.append(
						"WHERE ODS_TEMP_COMP_TIME_LOG.EXP_ERROR = 'true')");
		odsBaseDataSource.executeUpdate(sb);

		sb.clear();
		sb.append("DELETE FROM ODS_TEMP_COMP_TIME_LOG ").append(
				"WHERE ODS_TEMP_COMP_TIME_LOG.ODS_CREATED_DATE_TIME <= ")
				.appendDateTime(extractToDateTime, false, true).append(" ");
		sb
				.append(
						"AND ODS_TEMP_COMP_TIME_LOG.ODS_CREATED_DATE_TIME > ")
				.appendDateTime(extractFromDateTime, false, true).append(" ");
		// Only parent rows marked 'false' are removed; rows flagged 'true' stay in the temp table
		// for the next run.
		sb.append("AND ODS_TEMP_COMP_TIME_LOG.EXP_ERROR = 'false'");
		odsBaseDataSource.executeUpdate(sb);
	}

	/**
	 * For each site that has component time logs, deletes logs whose end date is older than that
	 * site's ODS_TCD_WIP_RETENTION days, along with their child rows.
	 */
	@Override
	public void WIPAging() throws BasicBOBeanException {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		String ruleName = "ODS_TCD_WIP_RETENTION";
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// 1900-01-01 00:00:00 is compared against END_DATE_TIME to exempt proposed-state rows that
		// carry this date.
		DateTimeInterface beginningOfTime = dateService.createDateTime(1900,
				CalendarMonth.JANUARY, 1, 0, 0, 0);
		sql
				.append(
						"SELECT DISTINCT RESRCE.SITE FROM COMP_TIME_LOG, RESRCE ")
				.append("WHERE COMP_TIME_LOG.RESOURCE_BO = RESRCE.HANDLE ");

		Data results = wipBaseDataSource.executeQuery(sql, true, 0);

		for (int i = 0; results != null && i < results.size(); i++) {
			DateTimeInterface delTS = dateInvService.createDateTime();
			String site = (String) results.get("SITE", i);
			// A null, zero or negative rule value skips the site.
			BigDecimal days = (BigDecimal) getSystemRule(ruleName, site);
			if (days != null && days.compareTo(BigDecimal.ZERO) > 0) {
				// Fractional days are truncated: a rule value of 30.9 moves the cutoff back 30
				// days from delTS's initial value.
				delTS.addDay(-days.intValue());

				// Selects the site's log handles with a non-null end date before the cutoff.
				// Proposed-state rows dated 1900-01-01 are excluded, because that date is always
				// earlier than the cutoff and they would otherwise be deleted.
				DynamicQuery inPart = DynamicQueryFactory.newInstance();
				inPart.append("in ( ");
				inPart.append(
						"select CTL.HANDLE from RESRCE RESRCE, COMP_TIME_LOG CTL ")
						.append("WHERE RESRCE.SITE = ")
						.appendString(site)
						.append(" ");
				inPart.append("AND ");
				inPart
						.append(
								" (CTL.END_DATE_TIME IS NOT NULL AND ")
						.append("CTL.END_DATE_TIME < ").appendDateTime(delTS,
								false, true);
				inPart
						.append(
								" AND NOT ( ")
						.append(" CTL.SLOT_STATE = ")
						.appendString(
								SlotConfigSetupStateType.SETUP_STATE_PROPOSED
										.value()).append(" AND ");
				inPart.append(" CTL.END_DATE_TIME = ").appendDateTime(
						beginningOfTime, false, true).append(" ) ").append(
						" ) ");
				inPart.append("AND RESRCE.HANDLE = CTL.RESOURCE_BO )");

				// The child tables are cleared first because inPart selects from COMP_TIME_LOG;
				// deleting the logs first would leave the child deletes matching nothing.
				DynamicQuery ctadDeleteQuery = DynamicQueryFactory
						.newInstance();
				ctadDeleteQuery.append(
						"delete from COMP_TIME_ASSY_DATA where COMP_TIME_LOG_BO ")
						.appendDynamicQuery(inPart);
				int count1 = wipBaseDataSource.executeUpdate(ctadDeleteQuery);

				DynamicQuery ctrdDeleteQuery = DynamicQueryFactory
						.newInstance();
				ctrdDeleteQuery.append(
						"delete from COMP_TIME_REF_DES where COMP_TIME_LOG_BO ")
						.appendDynamicQuery(inPart);
				int count2 = wipBaseDataSource.executeUpdate(ctrdDeleteQuery);

				DynamicQuery ctlocDeleteQuery = DynamicQueryFactory
						.newInstance();
				ctlocDeleteQuery.append(
						"delete from COMP_TIME_LOCATION where COMP_TIME_LOG_BO ")
						.appendDynamicQuery(inPart);
				int count3 = wipBaseDataSource.executeUpdate(ctlocDeleteQuery);

				DynamicQuery ctlDeleteQuery = DynamicQueryFactory.newInstance();
				ctlDeleteQuery.append("delete from COMP_TIME_LOG where HANDLE ")
						.appendDynamicQuery(inPart);
				int count4 = wipBaseDataSource.executeUpdate(ctlDeleteQuery);

				log("ODS WIP Aging deleted " + count1
						+ " records from COMP_TIME_ASSY_DATA for Site: " + site);
				log("ODS WIP Aging deleted " + count2
						+ " records from COMP_TIME_REF_DES for Site: " + site);
				log("ODS WIP Aging deleted " + count3
						+ " records from COMP_TIME_LOCATION for Site: " + site);
				log("ODS WIP Aging deleted " + count4
						+ " records from COMP_TIME_LOG for Site: " + site);
			}
			
		}
		
	}
}
