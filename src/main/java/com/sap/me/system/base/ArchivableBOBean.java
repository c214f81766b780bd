/*
 * Moves business-object records between the base tables and their AR_-prefixed archive tables on
 * the ODS datasource, in either direction, along with the whole tree of child tables described by
 * the table templates. archiveBasic selects the top-level handles. archiveBasicLoop then re-reads
 * each row, copies it to the destination, recurses through archiveChildren and archiveChildTable,
 * calls the subclass hooks and deletes the source row. archiveQuick copies and deletes a whole
 * filtered set in two statements. The arcInput Data is the shared state: it carries options such
 * as LOCAL_TRANSACTIONS, SKIP_CHILDREN, DELETE_RECORDS and LOGIT, and it collects per-table counts
 * under COUNT_DATA, while cloned copies keep child calls apart. A separate pass,
 * expandArchiveHandles, fills extra archive columns from parsed _BO/_GBO handle values, and a bean
 * list in the ServiceContext records the datasource switch for XA.
 */
package com.sap.me.system.base;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.Data;
import com.sap.me.frame.DataLifeCycleListenerInterface;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.TemplateElement;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.ECOBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Base class for business objects whose records can be moved between the
 * base tables and the archive (AR_ prefixed) tables of the ODS, together
 * with all their child tables.
 */
public abstract class ArchivableBOBean extends BasicBOBean {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Key in arcInput under which the caller's archiving input is passed around.
	 */
	public static final String ARCHIVE_INPUT = "ARCHIVE_INPUT";

	public static final String ARCHIVE_OUTPUT = "ARCHIVE_OUTPUT";

	/**
	 * arcInput key that turns activity logging on for top-level rows; logIt skips logging when it
	 * is null or "NO".
	 */
	public static final String LOGIT = "LOGIT";

	/**
	 * arcInput key naming the top-level table ("SFC", "SHOP_ORDER", "ECO", "HOLD_LOG",
	 * "INVENTORY") that logIt uses to pick the event code and output text; clones for child calls
	 * set it to null.
	 */
	public static final String TABLE = "TABLE";

	/**
	 * arcInput Boolean key; when true, archiveBasicLoop begins and commits its own UserTransaction
	 * for each selected top-level row.
	 */
	public static final String LOCAL_TRANSACTIONS = "LOCAL_TRANSACTIONS";

	/**
	 * arcInput Boolean key; when true, archiveBasicLoop does not descend into child tables, but
	 * the associate and special hooks still run.
	 */
	public static final String SKIP_CHILDREN = "SKIP_CHILDREN";

	/**
	 * arcInput key that carries a prepared bulk DELETE query into archiveBasicLoop; the loop reads
	 * it once and clears it.
	 */
	public static final String DELETE_SQL = "DELETE_SQL";

	/**
	 * ServiceContext property holding the list of beans whose datasource changeDatasourceForXA has
	 * switched; its presence also makes useSynonyms allow INSERT ... SELECT on Oracle.
	 */
	public static final String INIT_DS_BEAN_LIST_CONTEXT_KEY = "INIT_DS_BEAN_LIST";

	/** Action code for log record of baseArchive of an SFC. */
	public static final String BASE_ARCHIVE_SFC_ACTION_CODE_EVENT = "baseArchive:SFC";

	/** Action code for log record of baseUnArchive of an SFC. */
	public static final String BASE_UNARCHIVE_SFC_ACTION_CODE_EVENT = "baseUnArchive:SFC";

	/** Action code for log record of baseArchive of a ShopOrder. */
	public static final String BASE_ARCHIVE_SO_ACTION_CODE_EVENT = "baseArchive:ShopOrder";

	/** Action code for log record of baseUnArchive of a ShopOrder. */
	public static final String BASE_UNARCHIVE_SO_ACTION_CODE_EVENT = "baseUnArchive:ShopOrder";

	/** Action code for log record of baseArchive of an ECO. */
	public static final String BASE_ARCHIVE_ECO_ACTION_CODE_EVENT = "baseArchive:ECO";

	/** Action code for log record of baseUnArchive of an ECO. */
	public static final String BASE_UNARCHIVE_ECO_ACTION_CODE_EVENT = "baseUnArchive:ECO";
	
	/** Action code for log record of baseArchive of a Hold. */
	public static final String BASE_ARCHIVE_HOLD_ACTION_CODE_EVENT = "baseArchive:Hold";

	/** Action code for log record of baseUnArchive of a Hold. */
	public static final String BASE_UNARCHIVE_HOLD_ACTION_CODE_EVENT = "baseUnArchive:Hold";
	
	/** Action code for log record of baseArchive of an Inventory. */
	public static final String BASE_ARCHIVE_INVENTORY_ACTION_CODE_EVENT = "baseArchive:Inventory";
	
	/** Action code for log record of baseUnArchive of an Inventory. */
	public static final String BASE_UNARCHIVE_INVENTORY_ACTION_CODE_EVENT = "baseUnArchive:Inventory";

	/**
	 * Default number of parent handles used per batch when archiving
	 * children; can be overridden by the application setting
	 * "archive.children.update.batch.size".
	 */
	public static final int CHILDREN_UPDATE_BATCH_SIZE = 100;

	/**
	 * Default JDBC fetch size for the expansion read, overridable by
	 * "archive.handle.expansion.fetch.size".
	 */
	public static final int ARCHIVE_HANDLE_EXPANSION_FETCH_SIZE = 50;

	/**
	 * Default number of UPDATE statements batched before executeBatch during handle expansion,
	 * overridable by "archive.handle.expansion.update.batch.size".
	 */
	public static final int ARCHIVE_HANDLE_EXPANSION_UPDATE_BATCH_SIZE = 20;

	/**
	 * Default cap on rows updated in one expandArchiveTable run, overridable by
	 * "max.records.for.expand.handle"; rows past the cap keep AR_STATE null and are picked up on a
	 * later run.
	 */
	public static final int MAX_RECORDS_FOR_EXPAND_HANDLE = 50000;

	/**
	 * Prefix that makeArchiveTableName adds or strips; every prefix check and substring depends on
	 * its length, which is three characters here.
	 */
	protected String archivePrefix = "AR_";

	/**
	 * Archives (or unarchives) the records of a table selected by a where
	 * clause, including their children.
	 * 
	 * @param tableName -
	 *            table to select data from
	 * @param whereClause -
	 *            sql where clause
	 * @param archiving -
	 *            true - going to be archived into ar_ tables; false - going to
	 *            be retrieved from ar_ tables and put into base (unarchive case)
	 * @param arcInput -
	 *            archiving info (user, logging settings, ...)
	 * @param arcOutput -
	 *            messages for the caller
	 * @return int -
	 *         the number of rows from the tableName that were archived
	 * @exception BasicBOBeanException
	 */
	public int archiveBasic(String tableName, DynamicQuery whereClause,
			boolean archiving, Data arcInput, StringBuffer arcOutput)
			throws BasicBOBeanException {
		// Delegates with doRuleCheck false, so okToArchive is never consulted on this path.
		return archiveBasic(tableName, whereClause, archiving, arcInput,
				arcOutput, false);
	}

	public int archiveBasic(String tableName, DynamicQuery whereClause,
			boolean archiving, Data arcInput, StringBuffer arcOutput,
			boolean doRuleCheck) throws BasicBOBeanException {
		// Delegates with no custom FROM clause, so the handles are selected straight from the
		// source table.
		return archiveBasic(tableName, null, whereClause, archiving, arcInput,
				arcOutput, doRuleCheck);
	}

	public int archiveBasic(String tableName, DynamicQuery fromClause,
			DynamicQuery whereClause, boolean archiving, Data arcInput,
			StringBuffer arcOutput, boolean doRuleCheck)
			throws BasicBOBeanException {
		// The trace also dumps the current stack, which shows which caller started this archiving
		// run.
		if (Utils.isTraceEnabled(Utils.ARCHIVE)) {
			Utils.traceMsg("ArchiveBasic() tableName:" + tableName,
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() fromClause:" + fromClause,
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() whereClause:" + whereClause,
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() archiving:" + archiving,
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() USER_TRANSACTION_STARTED: "
					+ arcInput.getString("USER_TRANSACTION_STARTED", ""),
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() MULTIPLE_TRANSACTIONS: " + 
					arcInput.getString("MULTIPLE_TRANSACTIONS", ""),
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() USER: "
					+ arcInput.getString("USER", ""), Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() ACTIVITY: "
					+ arcInput.getString("ACTIVITY", ""), Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() doRuleCheck:" + doRuleCheck,
					Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic(): stack trace:" + Utils.getStackTrace(), Utils.ARCHIVE); 
		}

		// After this line tableName is the destination name and srcTableName is its opposite; for
		// example "SFC" with archiving true gives destination "AR_SFC" and source "SFC", and with
		// archiving false it gives destination "SFC" and source "AR_SFC".
		tableName = makeArchiveTableName(tableName, archiving);
		String srcTableName = makeArchiveTableName(tableName, !archiving);

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		// Only the HANDLE column is selected here; archiveBasicLoop reads the full row later, one
		// handle at a time. A caller-supplied fromClause must therefore carry its own FROM
		// keyword, and whereClause is appended as it is, so it must start with its own WHERE.
		sql.append("SELECT " + srcTableName + ".HANDLE ");
		if (fromClause != null && !Utils.isEmpty(fromClause.toString())) {
			sql.appendDynamicQuery(fromClause);
		} else {
			sql.append(" FROM " + srcTableName);
		}

		sql.appendDynamicQuery(whereClause);

		// May switch this bean to the report datasource when an XA bean list is already
		// registered, and this has to happen before any query runs on this bean.
		initSourceDatasourceForXA();

		Data selection;

		try {
			// A default SystemBase reads base tables; it is re-initialised to the ODS datasource
			// only when the source is an AR_ table, that is, when unarchiving.
			SystemBase sysBase = SystemBase.createDefaultSystemBase();
			// Archive tables are read from the ODS datasource
			if(srcTableName.startsWith("AR_"))
			{
				sysBase.init(JNDIUtils.ODS_DATASOURCE,false);
			}
			selection = sysBase.executeQuery(sql);

			/*
			 * Maintain desired SFC count if archiving
			 */
			BigDecimal desiredSFCCount = (BigDecimal) arcInput
					.get("DESIRED_SFC_COUNT");
			// The SFC-count limit applies only when archiving from the base SFC table. It is
			// cleared from arcInput at once so that nested or later calls on the same input do not
			// trim again.
			if (desiredSFCCount != null
					&& srcTableName.equals("SFC") && selection != null) {
				arcInput.put("DESIRED_SFC_COUNT", null); // Don't
				// desire any more
				DynamicQuery sfcCountQuery = DynamicQueryFactory.newInstance();
				sfcCountQuery.append("SELECT COUNT(*) ROW_COUNT from SFC");

				// The total SFC count is taken from this bean's own datasource, and the number of
				// surplus rows is worked out from it.
				Data countData = executeQuery(sfcCountQuery);

				if (countData != null) {
					BigDecimal sfcCount = countData.getBigDecimal("ROW_COUNT");

					if (sfcCount != null) {
						long extra = sfcCount.longValue()
								- desiredSFCCount.longValue();

						// Worked example: desired 1000, actual 1200, so extra is 200; with 500
						// selected rows, difference is 300 and the first 300 rows are removed,
						// which leaves exactly 200 to archive. If the selection is 200 rows or
						// fewer, nothing is removed.
						if (extra > 0) {
							long difference = selection.size() - extra;
							if (difference > 0) {
								String msg = "desiredSFCCount:"
										+ desiredSFCCount + "\nactual SFCCount:"
										+ sfcCount + "\n Archiving reduced to "
										+ difference + "\n";
								Utils.traceMsg(msg);

								arcOutput.append(msg);

								// drop the first 'difference' rows from the selection
								for (long i = 0; i < difference; i++) {
									selection.removeRow(0);
								}
							}
						} else {
							// When the table already holds no more SFCs than desired, a null
							// selection makes archiveBasicLoop return 0 without touching anything.
							selection = null; // Archive none
							String msg = "desiredSFCCount:" + desiredSFCCount
									+ "\nactual SFCCount:" + sfcCount
									+ "\n Archiving stopped\n";
							Utils.traceMsg(msg);

							arcOutput.append(msg);
						}
					}
				}
			}

			// A missing LOCAL_TRANSACTIONS entry counts as false.
			Boolean localTxns = arcInput.getBoolean(LOCAL_TRANSACTIONS);
			if (localTxns == null) {
				localTxns = false;
			}

			DynamicQuery deleteSQL = DynamicQueryFactory.newInstance();

			// With local transactions, put the bulk delete SQL in the arcInput
			// object for archiveBasicLoop.
			if (localTxns) {
				// The bulk delete reuses the caller's whereClause against the source table, but it
				// does not include any custom fromClause.
				deleteSQL.append("DELETE FROM ").append(srcTableName)
						.appendDynamicQuery(whereClause);
				arcInput.put(DELETE_SQL, deleteSQL);
			}

			// The loop returns the number of selected handles it processed; that number is added
			// below to COUNT_DATA under the base table name.
			int itemsCompleted = archiveBasicLoop(selection, tableName,
					archiving, arcInput, arcOutput, doRuleCheck); 
			
			// Counts are always keyed by the base name plus "_COUNT", for example "SFC_COUNT",
			// whatever the direction. A missing entry starts at zero.
			String baseTableName = makeArchiveTableName(tableName,false);
			Data countData = (Data) arcInput
					.get("COUNT_DATA");
			if (countData != null)
			{
				BigDecimal recCount = (BigDecimal) countData.get(baseTableName
						+ "_COUNT");
				if (recCount == null)
				{
					recCount = BigDecimal.valueOf(0);
				}

				recCount = recCount.add(BigDecimal.valueOf(itemsCompleted));

				countData.put(baseTableName + "_COUNT", recCount);
			}
			
			return itemsCompleted;
		} catch (BasicBOBeanException e) {
			// Traces the selection SQL before rethrowing, so the failing query shows up in the
			// archive trace.
			Utils.traceMsg("ArchiveBasic FUBAR'd -- " + sql, Utils.ARCHIVE);
			throw e;
		}

	}

	/*
	 * Archives each selected row with its children, associates and special
	 * data, optionally committing a transaction per row.
	 */
	protected int archiveBasicLoop(Data selection, String tableName,
			boolean archiving, Data arcInput, StringBuffer arcOutput,
			boolean doRuleCheck) throws BasicBOBeanException
	{
		// Counts selection rows whose handle still yielded source data; rows skipped by the rule
		// or existence checks inside still add to this number.
		int itemsCompleted = 0;
		if (selection == null) {
			Utils.traceMsg("arcBasicLoop: No archiving records found. tableName = "
							+ tableName, Utils.ARCHIVE);
			return 0;
		}

		// Missing Boolean options are treated as false.
		Boolean skipChildren = arcInput.getBoolean(SKIP_CHILDREN);
		if (skipChildren == null) {
			skipChildren = false;
		}

		Boolean localTxns = arcInput.getBoolean(LOCAL_TRANSACTIONS);
		if (localTxns == null) {
			localTxns = false;
		}
		DynamicQuery deleteSQL = (DynamicQuery) arcInput.get(DELETE_SQL);
		// With local transactions each row commits on its own, so a single bulk delete at the end
		// is discarded and every row is deleted individually instead. A bulk delete therefore runs
		// only when DELETE_SQL arrived without LOCAL_TRANSACTIONS.
		if (localTxns) {
			deleteSQL = null;
		}
		// Clear for any further use
		arcInput.put(DELETE_SQL, null);

		UserTransaction userTxn = null;
		boolean exceptionHappened = false;

		// ODS Version
		SystemBase odsSystemBase = SystemBase.createDefaultSystemBase();
		odsSystemBase.init(JNDIUtils.ODS_DATASOURCE,false);

		String srcTableName = makeArchiveTableName(tableName, !archiving);
		String baseTableName = makeArchiveTableName(tableName, false);

		// This bean's own datasource holds the base tables and the ODS system base holds the AR_
		// tables; the direction flag decides which of the two is read and which is written.
		SystemBase sourceSystemBase = archiving ? this : odsSystemBase;
		SystemBase destinationSystemBase = archiving ? odsSystemBase : this;

		DynamicQuery extractionQuery = DynamicQueryFactory.newInstance();

		// A single listener, keyed by the base table's template, is reused for every row of this
		// loop.
		DataLifeCycleListenerInterface archiveListener = getArchiveListener(makeArchiveTableName(tableName, false));

		try {
			for (int row = 0; row < selection.size(); row++) {

				// Any transaction still open from the previous row is committed before a new one
				// begins. The timeout comes from "archive.timeout" in minutes, so the default of
				// 30 gives 1800 seconds.
				if (localTxns) {
					if (userTxn != null) {
						userTxn.commit();
						Utils.traceMsg("arcBasic(1) Committed Top-Level TXN for " +
								tableName, Utils.ARCHIVE);
						userTxn = null;
					}

					Utils.traceMsg("arcBasic Begin Top-Level TXN for " +
							tableName, Utils.ARCHIVE);
					userTxn = (UserTransaction) getInitialContext()
								.lookup("java:comp/UserTransaction");
					userTxn.setTransactionTimeout(getArchiveTimeOut());

					userTxn.begin();
					// Make SQL Server roll back the whole transaction when a statement fails
					if (Utils.getDBVendor().equals("SQLSERVER")) {
						DynamicQuery sql = DynamicQueryFactory.newInstance();
						sql.append("SET XACT_ABORT ON");
						executeUpdate(sql);
					}
				}

				extractionQuery.clear();
				// The full row is re-read by handle with every template column except the skipped
				// LOB and effectivity ones, so that insertGeneric gets complete data.
				extractionQuery.append("select " + getColumnNamesSQLSelectString(srcTableName) +
				" from " + srcTableName);
				extractionQuery.append(" where HANDLE = ").appendHandle(selection
						.getHandle("HANDLE", row));

				Data rowsData = sourceSystemBase.executeQuery(extractionQuery);

				if (rowsData != null) {
					
					for (Data rowData : rowsData) {
						
						if (tableName.equals("SFC")) {
							Utils.traceMsg("arcBasic row = " + row + " sfc = " +
							rowData.get("SFC"), Utils.ARCHIVE);
						}
	
						// A row that fails okToArchive is skipped only when it is an SFC or
						// INVENTORY record that is still assembled into a parent; in every other
						// case the veto is ignored and the row is archived anyway.
						if (archiving && doRuleCheck && !okToArchive(rowData)) {
							if ((baseTableName.equals("SFC") ||
									baseTableName.equals("INVENTORY")) && isParentExist(rowData)) {
								Utils.traceMsg("--------skipping", Utils.ARCHIVE);
								continue; // Skip to next row
							}
						}

						BOHandle rowHandle = rowData.getHandle("HANDLE");
						// Skip records no longer present in the source table
						if (baseTableName.equals("SFC") ||
								baseTableName.equals("SHOP_ORDER") ||
								baseTableName.equals("ECO") ||
								baseTableName.equals("HOLD_LOG")) {
							DynamicQuery checkSql = DynamicQueryFactory.newInstance();
							checkSql.append("SELECT HANDLE from ").append
							(srcTableName);
							checkSql.append(" where HANDLE = ").appendHandle(rowHandle);

							Data checkSqlSelection = sourceSystemBase.executeQuery(checkSql);
							if ((checkSqlSelection == null) ||
									(checkSqlSelection.size() == 0)) {
								Utils.traceMsg("----- skipping this record " + rowHandle, Utils.ARCHIVE);
								continue;
							}
						}

						// In delete mode (DELETE_RECORDS true) nothing is written to the
						// destination; the source row and its children are only removed.
						if (rowHandle != null && !isArchiveDelete(arcInput)) {
							destinationSystemBase.insertGeneric(tableName, rowData);
						}

						if (!isArchiveDelete(arcInput)) {
							// Don't log if simply deleting
							logIt(rowData, rowHandle, archiving, arcInput, arcOutput);
						}

						// clone arcInput to make some modifications.
						Data arcInputClone = (Data)arcInput.clone();
						arcInputClone.put(TABLE, null);
						arcInputClone.put(LOGIT, null);
						arcInputClone.put(LOCAL_TRANSACTIONS, null);
						arcInputClone.put("COUNT_DATA", new Data());

						if (rowHandle != null){
							// Call into the children, if there are any
							Data parentHandles = new Data();
							parentHandles.put("HANDLE", rowHandle);

							if (!skipChildren) {
								String skipTableName = null;
								// Only shop orders pass SKIP_UNARCH_TABLE_NAME on, and child
								// tables whose name starts with that value are left out.
								if (baseTableName.equals("SHOP_ORDER")) {
									skipTableName = arcInputClone.getString("SKIP_UNARCH_TABLE_NAME", 
									null, 0);
								}
								archiveChildren(parentHandles, null, 
										archiving, arcInputClone, arcOutput, skipTableName);
							}

							// Call archiveAssociates code to archive other records,
							// overridden by subclasses.
							archiveAssociates(rowHandle, archiving, arcInputClone, arcOutput);
							
							archiveSpecial(rowHandle, archiving, arcInputClone, arcOutput);

							mergeCountData(arcInput, arcInputClone);

						}

						// The per-row delete runs only after children, associates and special data
						// are handled, so dependent records leave the source before their parent
						// does.
						if (deleteSQL == null) {
							sourceSystemBase.deleteGeneric(srcTableName, rowData);
						}

						// Archiving reports a create to the listener and unarchiving reports a
						// delete, both with the row just moved.
						if (archiving) {
							archiveListener.afterCreate(rowData);
						} else {
							archiveListener.afterDelete(rowData);
						}

					}
					/*
					 * Commit per top-level row when using local transactions
					 */
					if (userTxn != null) {
						// Commits the row's transaction once all its work is done, so a failure in
						// a later row does not roll back rows that have already been moved.
						userTxn.commit();
						Utils.traceMsg("arcBasic(end) Committed Top-Level TXN for "
										+ tableName, Utils.ARCHIVE);
						userTxn = null;
					}

					itemsCompleted++;

					// Clears the handle in the caller's selection so the processed entry cannot be
					// used again.
					selection.put("HANDLE", null, row);
				} 
			}

			// Commits a transaction that is still open when the last selection row returned no
			// data.
			if (userTxn != null) {
				userTxn.commit();
				userTxn = null;
			}

			// The bulk delete runs once, after every row has been copied and had its children
			// handled.
			if (deleteSQL != null) {
				// One execute per bulk perform
				sourceSystemBase.executeUpdate(deleteSQL);
				Utils.traceMsg("Just did batch/bulk delete!", Utils.ARCHIVE);

			}
		} catch (BasicBOBeanException e) {
			// Each exception sets exceptionHappened so that the finally block rolls back the open
			// transaction; checked transaction and naming errors are wrapped as error 10001.
			exceptionHappened = true;
			Utils.traceMsg("ArchiveBasic FUBAR'd #2 (" + tableName + ")", Utils.ARCHIVE);
			throw e;

		} catch (javax.transaction.NotSupportedException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, Utils.EXCEPTION);
			throw new BasicBOBeanException(10001, ex, null);
		} catch (javax.transaction.SystemException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, Utils.EXCEPTION);
			throw new BasicBOBeanException(10001, ex, null);
		} catch (javax.naming.NamingException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, Utils.EXCEPTION);
			throw new BasicBOBeanException(10001, ex, null);
		} catch (javax.transaction.RollbackException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, Utils.EXCEPTION);
			throw new BasicBOBeanException(10001, ex, null);
		} catch (javax.transaction.HeuristicRollbackException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, Utils.EXCEPTION);
			throw new BasicBOBeanException(10001, ex, null);
		} catch (javax.transaction.HeuristicMixedException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, Utils.EXCEPTION);
			throw new BasicBOBeanException(10001, ex, null);
		} finally {
			// Roll back the open transaction if anything failed
			if (exceptionHappened && userTxn != null) {
				try {
					userTxn.rollback();
				} catch (javax.transaction.SystemException se) {
					throw new BasicBOBeanException(
							10001, se, new Data(
									"EXCEPTION", se));
				}
			}
		}

		return itemsCompleted;
	}

	/**
	 * Checks whether the sfc/inventory is still assembled into a parent,
	 * either through SFC_ASSY or through time based component logs.
	 * 
	 * @param rowData - Data object holding the record to check
	 * @return true if parent exists.
	 * 		   false if parent does not exists.
	 */
	private boolean isParentExist(Data rowData) {
		boolean res = false;

		// Records without a handle count as having no parent.
		BOHandle handle = rowData.getHandle("HANDLE");
		if (!Utils.isEmpty(handle)) {
			String site = rowData.getString("SITE", "");

			/*
			 * check SFC_ASSY 
			 */
			DynamicQuery query = DynamicQueryFactory.newInstance();
			// The first count looks for active, non-time-based assembly records with a positive
			// quantity that reference this inventory at the row's site.
			query.append("select COUNT(*) CNT from SFC s inner join SFC_BOM sb on s.HANDLE = sb.SFC_BO ");
			query.append(" inner join SFC_ASSY sa on sb.HANDLE = sa.SFC_BOM_BO ");
			query.append(" left outer join BOM_COMPONENT bc on sb.BOM_BO = bc.BOM_BO and ");
			query.append(" bc.COMPONENT_GBO = sa.COMPONENT_BO inner join ITEM item on s.ITEM_BO = item.HANDLE ");
			query.append(" left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			query.append(" left outer join DATA_TYPE dt on sa.ASSY_DATA_TYPE_BO = dt.HANDLE ");
			query.append(" where s.SITE = ").appendString(site);
			query.append("and (sa.REMOVED <> 'true'  or sa.REMOVED is null) ");
			query.append(" and (sa.TIME_BASED <> 'true'  or sa.TIME_BASED is null) and sa.QTY > 0 ");
			String inventoryHandle = "";
			// For an SFC, the inventory handle is built from the row's site and the SFC
			// identifier, because the assembly tables reference inventory handles.
			if (SFCBOHandle.isSFCHandle(handle)) {
				// build the inventory handle from the SFC
				inventoryHandle = new InventoryBOHandle(site, new SFCBOHandle(
						handle.toString()).getSFC()).toString();
			} else {
				inventoryHandle = handle.toString();
			}
			query.append(" and sa.INVENTORY_BO =").appendString(inventoryHandle);

			Data countData = executeQuery(query, true, 0);
			BigDecimal count = countData.getBigDecimal("CNT");

			// The time-based check runs only when the first count is zero or null. It counts
			// component time logs for this inventory whose period overlaps a resource time
			// membership of an SFC at the same site, limited to memberships that have an end time.
			if (count == null || count.intValue() == 0) {
				/*
				 * check RESOURCE_TIME_MEMBER / COMP_TIME_LOG
				 */
				query = DynamicQueryFactory.newInstance();
				query.append("select COUNT(*) CNT from SFC s inner join RESOURCE_TIME_MEMBER rtm on s.HANDLE = rtm.SFC_BO ");
				query.append(" inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ");
				query.append(" inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO inner join SFC_BOM sb on sb.SFC_BO = s.HANDLE");
				query.append(" left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ");
				query.append(" inner join ITEM item on s.ITEM_BO = item.HANDLE ");
				query.append(" left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
				query
						.append(" where ( (ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
				query
						.append(" or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) or ");
				query
						.append(" (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
				query
						.append(" or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
				query
						.append(" or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ");
				query
						.append(" or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ) ");
				query.append(" and rtm.END_DATE_TIME is not null and s.SITE =")
						.appendString(site);
				query.append(" and ctl.INVENTORY_BO = ")
						.appendString(inventoryHandle);

				countData = executeQuery(query, true, 0);

				count = countData.getBigDecimal("CNT");
			}

			// Returns true only if one of the two counts is positive.
			res = count != null && count.intValue() > 0;
		}

		return res;
	}

	/**
	 * Looks up the template definition for the base table in the metadata repository and binds its
	 * domain-object class to the archive listener. When no definition exists, the listener is
	 * still returned, but without a class, and the gap is traced.
	 */
	protected DataLifeCycleListenerInterface getArchiveListener(String tableName){
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface)ServiceLocator.getService("com.sap.me.common", "MetaRepository");
		TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(tableName);
		DataLifeCycleListenerInterface archiveListener = (DataLifeCycleListenerInterface) ServiceLocator.getService("com.sap.me.common","ArchiveDataLifeCycleListener");
		if (templateDef != null) {
			archiveListener.setDomainObjectClass(templateDef.getDoClass());
		} else {
			Utils.traceMsg("Archiving notification not possible for table " + tableName + " because the corresponding template definition was not found",
					Utils.EXCEPTION);
		}
		return archiveListener;
	}
	
	
	protected void logIt(Data rowData, BOHandle rowHandle, boolean archiving,
			Data arcInput, StringBuffer arcOutput) throws BasicBOBeanException {
		// Logs only when LOGIT is set to something other than "NO" and TABLE is present; child
		// calls clear both, so only top-level rows are logged.
		String logit = (String) arcInput.get(LOGIT);
		String table = (String) arcInput.get(TABLE);
		ResourceBundleGlobalizationServiceInterface lstService = 
			(ResourceBundleGlobalizationServiceInterface)GlobalizationService
			.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// Each known table gets its archive or unarchive event code; SFC rows also record item and
		// quantity, while the others store the row handle as action detail. Other table names are
		// logged with no event set.
		if (logit != null && !logit.equals("NO") && table != null) {
			ActivityLogBOInterface actLogBean = (ActivityLogBOInterface) getEJB("ActivityLogBO");

			Data actLog = new Data();
			actLog.put("SITE", rowData.get("SITE"));

			if (table.equals("SFC")) {
				if (archiving) {
					actLog.put("EVENT", BASE_ARCHIVE_SFC_ACTION_CODE_EVENT);
				} else {
					actLog.put("EVENT", BASE_UNARCHIVE_SFC_ACTION_CODE_EVENT);
				}
				actLog.put("SFC_BO", rowHandle);
				actLog.put("ITEM_BO", rowData.getHandle("ITEM_BO"));
				actLog.put("QTY", rowData.get("QTY"));
			} else if (table.equals("SHOP_ORDER")) {
				if (archiving) {
					actLog.put("EVENT", BASE_ARCHIVE_SO_ACTION_CODE_EVENT);
				} else {
					actLog.put("EVENT", BASE_UNARCHIVE_SO_ACTION_CODE_EVENT);
				}
				actLog.put("ACTION_DETAIL_HANDLE", rowHandle);
			} else if (table.equals("ECO")) {
				if (archiving) {
					actLog.put("EVENT", BASE_ARCHIVE_ECO_ACTION_CODE_EVENT);
				} else {
					actLog.put("EVENT", BASE_UNARCHIVE_ECO_ACTION_CODE_EVENT);
				}
				actLog.put("ACTION_DETAIL_HANDLE", rowHandle);
			} else if (table.equals("HOLD_LOG")) { 
				if (archiving) {
					actLog.put("EVENT", BASE_ARCHIVE_HOLD_ACTION_CODE_EVENT);
				} else {
					actLog.put("EVENT", BASE_UNARCHIVE_HOLD_ACTION_CODE_EVENT);
				}
				actLog.put("ACTION_DETAIL_HANDLE", rowHandle);
			} else if (table.equals("INVENTORY")) { 
				if (archiving) {
					actLog.put("EVENT", BASE_ARCHIVE_INVENTORY_ACTION_CODE_EVENT);
				} else {
					actLog.put("EVENT", BASE_UNARCHIVE_INVENTORY_ACTION_CODE_EVENT);
				}
				actLog.put("ACTION_DETAIL_HANDLE", rowHandle);
			}

			actLog.put("ACTIVITY", arcInput.get("ACTIVITY"));
			// The user handle is built with a null site from the USER string in arcInput.
			actLog.put("USER_BO", new UserBOHandle(null, (String) arcInput
					.get("USER")));

			actLogBean.log(actLog);

			// Output text for the caller
			Data outData = new Data();
			// Output text is appended for SFC, SHOP_ORDER, ECO and INVENTORY only, so HOLD_LOG
			// rows are logged but add nothing to arcOutput; SFC text comes from a localized
			// message with the SFC substituted, and the others use fixed English text.
			if (table.equals("SFC")) {
				outData.put("SFC", SFCBOHandle.convert(rowHandle).getSFC());

				String key;
				if (archiving) {
					key = "archive.SFC_archive_done.SUCCESS";
				} else {
					key = "archive.SFC_unarchive_done.SUCCESS";
				}
				arcOutput.append(Utils.replaceParameters(outData, lstService
						.getString(key, "")));
				arcOutput.append("\n");
				if (Utils.isTraceEnabled(Utils.ARCHIVE)) {
					Utils.traceMsg(Utils.replaceParameters(outData, lstService
							.getString(key, "")));
				}
			}

			if (table.equals("SHOP_ORDER")) {
				String so = ShopOrderBOHandle.convert(rowHandle).getShopOrder();

				outData.put("SO", so);

				if (archiving) {
					arcOutput.append("ShopOrder ").append(so).append(
							" archived.\n");
				} else {
					arcOutput.append("ShopOrder ").append(so).append(
							" unarchived.\n");
				}
			}

			if (table.equals("ECO")) {
				String eco = ECOBOHandle.convert(rowHandle).getECO();

				outData.put("ECO", eco);

				if (archiving) {
					arcOutput.append("ECO ").append(eco).append(
									" archived.\n");
				} else {
					arcOutput.append("ECO ").append(eco).append(
									" unarchived.\n");
				}
			}
			if (table.equals("INVENTORY")) {
				String inventory = InventoryBOHandle.convert(rowHandle).getInventory();

				outData.put("INVENTORY", inventory);

				if (archiving) {
					arcOutput.append("INVENTORY ").append(inventory).append(
									" archived.\n");
				} else {
					arcOutput.append("INVENTORY ").append(inventory).append(
									" unarchived.\n");
				}
			}
		}

	}
	
	/**
	 * Hook for subclasses to veto archiving a row when doRuleCheck is on; the default permits
	 * every row.
	 */
	protected boolean okToArchive(Data rowData) throws BasicBOBeanException {
		return true;
	}

	/**
	 * Hook for subclasses to move related records outside the child-table tree; it runs once per
	 * top-level row with the cloned arcInput.
	 */
	protected void archiveAssociates(BOHandle parentHandle, boolean archiving, 
			Data arcInput, StringBuffer arcOutput) throws BasicBOBeanException {
	// no-op
	}

	/**
	 * Archives the child tables of the given parent handles.
	 * @param parentHandles (data with HANDLE column) data from the table 
	 * where we are archiving
	 * @param children child definition data; if null, all children of the main table
	 * @param archiving boolean to archive or unarchive
	 * @param arcInput - object storing the current archiving info
	 * @param arcOutput - string buffer for all output to the end user
	 * @param skipArchTableName - child tables starting with this name are skipped
	 * @throws BasicBOBeanException
	 */
	private void archiveChildren(Data parentHandles, Data children, boolean archiving,
			 		Data arcInput, StringBuffer arcOutput, String skipArchTableName)
			 				throws BasicBOBeanException {

		// A null child definition means starting from the main table's full child tree, which is
		// built again from the templates on every such call.
		if (children == null) {
			children = getAllChildDefData();
		}

		if (children != null && children.size() > 0) {
			for (int i = 0; i < children.size(); i++) {
				String childTableName = children.getString("_TableName", null, i);
				// Child tables whose name starts with skipArchTableName are left out; nested calls
				// pass null, so the filter applies only to the first level.
				if (childTableName != null && 
						(skipArchTableName == null ||
						 !childTableName.startsWith(skipArchTableName))) {
					String parentCol = (String)children.get("_ParentHandle", i);
					Data childDefData = (Data)children.get("_ChildData", i);
					
					archiveChildTable(parentHandles, childTableName, parentCol, childDefData, 
							archiving, arcInput, arcOutput);
				}
			}// for - children
		}// if - children rows
	}

	/** 
	 * Copies the rows of a child table referencing the given parent handles
	 * into the destination table, archives their own children and then
	 * deletes them from the source table, in batches of parent handles.
	 */
	private void archiveChildTable(Data parentHandles, String childName,
								String parentCol, Data tableData,
								boolean archiving, Data arcInput, StringBuffer arcOutput)
									throws BasicBOBeanException {

		if (childName == null) {
			return;
		}

		// Source and destination are the child table with and without the AR_ prefix, depending on
		// the direction, and only the side that is an AR_ table is bound to the ODS datasource.
		String tableName = childName;	
		String srcTableName = makeArchiveTableName(tableName, !archiving);
		String destTableName = makeArchiveTableName(tableName, archiving);
		
		// Make sure have all necessary datasources initialized
		SystemBase srcSysBase = SystemBase.createDefaultSystemBase();
		SystemBase destSysBase = SystemBase.createDefaultSystemBase();
		
		if (srcTableName.startsWith("AR_")) {
			srcSysBase.init(JNDIUtils.ODS_DATASOURCE,false);
		} else {
			destSysBase.init(JNDIUtils.ODS_DATASOURCE,false);
		}
		
		boolean useSynonyms = useSynonyms();
		
		// Break parent handles into chunks to keep the IN lists small
		Data sizedParentData = buildSizedData(parentHandles, 
								getArchiveChildrenUpdateBatchSize());
		
		for (int j = 0; j < sizedParentData.size(); j++) {
			Data sizedParentHandlesData = (Data)sizedParentData.get("SIZED_DATA", j);

			// Select all children associated with the parent handles.		
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT ").append(getColumnNamesSQLSelectString(srcTableName)).
					append(" FROM ").append(srcTableName);
			sql.append(" WHERE ").append(parentCol).append(" IN (");
	
			int sizedParentHandlesDataSize = sizedParentHandlesData.size();
			for (int i = 0; i < sizedParentHandlesDataSize; i++) {
				sql.append((i == 0 ? "" : ",")).appendHandle(sizedParentHandlesData
						.getHandle("HANDLE", i));
			}
			sql.append(" )");
			
			//execute the query returning the Data Object.
			Data childData = srcSysBase.executeQuery(sql);
			//no children in this batch, so go on with the next one
			if (childData == null) {
				continue;
			}
			
			// Insert only if not simply deleting
			if (!isArchiveDelete(arcInput)) {
				// The synonym path copies the chunk with one INSERT ... SELECT run on this bean's
				// datasource; the other path re-runs the select and inserts the rows one by one
				// through the destination system base.
				if (useSynonyms) {
					// Column names are listed explicitly instead of using wildcards.
					DynamicQuery sb = DynamicQueryFactory.newInstance();
					sb.append("INSERT INTO ").append(destTableName).append(" (").
								append(getColumnNamesSQLSelectString(srcTableName)).
								append(") ");
					
					sb.appendDynamicQuery(sql);
					executeUpdate(sb);
	
				} else {
					ArrayList<String> srcColNames = getColumnNames(srcTableName);
					Data srcData = srcSysBase.executeQuery(sql);
					for (int row = 0; srcData != null && row < srcData.size(); row++) {
						DynamicQuery sb = DynamicQueryFactory.insertInstance(destTableName);
						sb.append("INSERT INTO ").append(destTableName).append(" (");
						for (String colName : srcColNames) {
							Object value = srcData.get(colName, row);
							DynamicQuery.Parameter param = getParameter(value);
							sb.insertColumn(colName, param);
						}
	
						destSysBase.executeUpdate(sb);
					}
				}
			}
			
			// Create a new data object to hold the children handles
			Data childHandles = new Data();
			// Child calls get a clone without TABLE and LOGIT, so grandchildren are never
			// activity-logged.
			Data arcInputClone = (Data)arcInput.clone();
			arcInputClone.put(TABLE, null);
			arcInputClone.put(LOGIT, null);
			
			// Collects the handles of this chunk's child rows so they can act as parents for the
			// next level down.
			for (int row = 0; row < childData.size(); row++) {
				Data rowData = childData.extractRow(row);
				BOHandle childHandle = rowData.getHandle("HANDLE");
				
				childHandles.put("HANDLE", childHandle, row);
				
			} 
			
			// Remove children before deleting the parents
			archiveChildren(childHandles, tableData, archiving, arcInputClone, arcOutput, null);
			
			for (int row = 0; row < childData.size(); row++) {
				Data rowData = childData.extractRow(row);

				rowData.getHandle("HANDLE");

				// The special-child hook runs once per child row, and the clone's counts are
				// merged into arcInput after each call.
				archiveSpecialChild(childName, rowData, archiving, arcInputClone, arcOutput);

				mergeCountData(arcInput, arcInputClone);

			}

			// Delete after the child archives are complete.
			deleteChildTable(makeArchiveTableName(tableName, !archiving), sizedParentHandlesData, parentCol);
			
		}		
	}

	/**
	 * Adds each BigDecimal entry of src's COUNT_DATA to the entry of the same name in dest's
	 * COUNT_DATA, treating a missing destination entry as zero; entries that are not BigDecimal
	 * are skipped. For example, SFC_BOM_COUNT values of 3 in src and 5 in dest give 8.
	 */
	protected void mergeCountData(Data dest, Data src)
	{
		if (dest == null || src == null)
		{
			return;
		}

		Data srcCountData = (Data) src
				.get("COUNT_DATA");

		Data destCountData = (Data) dest.get("COUNT_DATA");
		if (destCountData == null)
		{
			destCountData = new Data();
		}
		if (srcCountData == null)
		{
			return;
		}

		Enumeration e = srcCountData.getElementNames( 0 );
		while (e.hasMoreElements())
		{
			String name = (String) e.nextElement();
			Object o = srcCountData.get(name);

			// Only BigDecimal counts are merged.
			if (!(o instanceof BigDecimal))
			{
				continue;
			}
			BigDecimal srcCount = (BigDecimal) o;

			BigDecimal destCount = (BigDecimal) destCountData.get(name);
			if (destCount == null)
			{
				destCount = BigDecimal.valueOf(0);
			}
			destCount = destCount.add(srcCount);

			destCountData.put(name, destCount);
		}
		Utils.traceReturnData(dest);
	}

	/**
	 * Hook for subclasses to handle extra data of a single child row; the default does nothing.
	 */
	protected void archiveSpecialChild(String childName, Data tableData, 
					boolean archiving, Data arcInput, StringBuffer arcOutput)
						throws BasicBOBeanException {
		//no-op
	}

	/**
	 * Hook for subclasses to move extra data tied to a top-level handle; it runs after children
	 * and associates, and the default does nothing.
	 */
	protected void archiveSpecial(BOHandle objHandle, boolean archiving, 
				Data arcInput, StringBuffer arcOutput) throws BasicBOBeanException {
		//no-op
	}

	/**
	 * Delegates to the IDUsedBO bean, passing ARCHIVING as the string "true" or "false".
	 */
	@Override
	public void setArchivedFlag(String site, String id, String type,
			boolean archiving) throws BasicBOBeanException {
		IDUsedBOInterface idUsedEJB = (IDUsedBOInterface) getEJB("IDUsedBO");

		Data idData = new Data();

		idData.put("SITE", site);
		idData.put("ID", id);
		idData.put("ID_TYPE", type);
		if (archiving) {
			idData.put("ARCHIVING", "true");
		} else {
			idData.put("ARCHIVING", "false");
		}

		idUsedEJB.archiveIDs(idData);

	}

	/** 
	 * Archives all records of a table matching the query clause at once,
	 * without reading each row individually, and then deletes them from
	 * the source table.
	 * @return number of deleted source rows
	*/
	protected int archiveQuick(String tableName, DynamicQuery queryClause,
			boolean archiving, Data arcInput, StringBuffer arcOutput)
			throws BasicBOBeanException {
		// Runs the same XA datasource check as archiveBasic before any statement on this bean.
		initSourceDatasourceForXA();
		
		int itemsCompleted = 0;
		String srcTableName = makeArchiveTableName(tableName, !archiving);
		String destTableName = makeArchiveTableName(tableName, archiving);
		String baseTableName = makeArchiveTableName(tableName, false);
	
		// Make sure have all necessary datasources initialized
		SystemBase srcSysBase = SystemBase.createDefaultSystemBase();
		SystemBase destSysBase = SystemBase.createDefaultSystemBase();
		
		if (srcTableName.startsWith("AR_")) {
			srcSysBase.init(JNDIUtils.ODS_DATASOURCE,false);
		} else {
			destSysBase.init(JNDIUtils.ODS_DATASOURCE,false);
		}
		
		// Rows are copied unless delete mode is on. With synonyms a single INSERT ... SELECT using
		// the caller's clause runs on this bean's datasource; otherwise all matching rows are read
		// into memory and inserted one at a time.
		if (!isArchiveDelete(arcInput)) {
			if (useSynonyms()) {
				// Column names are listed explicitly instead of using wildcards.
				DynamicQuery sb = DynamicQueryFactory.newInstance();
				sb.append("INSERT INTO ").append(destTableName).append(" (").
				   append(getColumnNamesSQLSelectString(srcTableName)).
				   append(") ");
				
				// append the query retrieving data from select list
				sb.append(" SELECT " + getColumnNamesSQLSelectString(srcTableName) +
				  " FROM ").append(srcTableName).appendDynamicQuery(queryClause);
				
				itemsCompleted = executeUpdate(sb);
	
			} else {
				ArrayList<String> srcColNames = getColumnNames(srcTableName);
				DynamicQuery selectQuery = DynamicQueryFactory.newInstance();
				 selectQuery.append("SELECT " + buildSQLSelectString(srcColNames) +
				  " FROM ").append(srcTableName).appendDynamicQuery(queryClause);
			
				 Data srcData = srcSysBase.executeQuery(selectQuery);
				 for (int row = 0; srcData != null && row < srcData.size(); row++) {

					 DynamicQuery sb = DynamicQueryFactory.insertInstance(destTableName);
					 sb.append("INSERT INTO ").append(destTableName).append(" (");
					 for (String colName : srcColNames) {
						 Object value = srcData.get(colName, row);
						 DynamicQuery.Parameter param = getParameter(value);
						 sb.insertColumn(colName, param);
					 }
					 
					 destSysBase.executeUpdate(sb);
				 }
			}	
		}
		// Whether or not anything was copied, every source row matching queryClause is deleted.
		// The returned count is the number of deleted rows, which replaces any insert count.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append( "DELETE FROM " ).append( srcTableName ).
				appendDynamicQuery( queryClause );
		itemsCompleted = srcSysBase.executeUpdate(sb);
		
		if(Utils.isTraceEnabled(Utils.ARCHIVE)) {
		  Utils.traceMsg("Quick Archived " + tableName + " :"
						+ itemsCompleted, Utils.ARCHIVE);
		}

		// The delete count is added to COUNT_DATA under the base name plus "_COUNT", the same key
		// archiveBasic uses.
		Data countData = (Data) arcInput
		.get("COUNT_DATA");
		if (countData != null) {
			BigDecimal recCount = countData.getBigDecimal(baseTableName + "_COUNT");
			if (recCount == null) {
				recCount = BigDecimal.valueOf(0);
			}
	
			recCount = recCount.add(BigDecimal.valueOf(itemsCompleted));
	
			countData.put(baseTableName + "_COUNT", recCount);
		}
		return itemsCompleted;
	}


	/**
	 * DELETE_RECORDS true means records are only removed from the source and nothing is written to
	 * the destination; a missing value means false.
	 */
	protected boolean isArchiveDelete(Data arcInput) {
		Boolean b = arcInput.getBoolean("DELETE_RECORDS");
		if (b == null) {
			return false;
		}
		return b;
	}

	/**
	 * Columns always come from the base table's template, even when an AR_ name is passed, so both
	 * sides share one column list in template order.
	 */
	public ArrayList getColumnNames(String tableName) {
		String srcTable = makeArchiveTableName(tableName, false);
		ArrayList columnNames = new ArrayList();
		Enumeration en = getTemplate(srcTable).elements();

		while (en.hasMoreElements()) {
			TemplateElement te = (TemplateElement) en.nextElement();
			String columnName = te.getColumnName();

			// Skip the effectivity control of revisionable objects and long/lob columns
			if ((isRevisionable() && columnName.equals("EFFECTIVITY_CONTROL"))
					|| te.isLongOrBloborClob()) { 
				continue;
			}

			columnNames.add(columnName);
		}

		return columnNames;
	}	
	
	/**
	 * Picks the handle-bearing columns (_BO, _GBO and HANDLE) that the expansion pass reads.
	 */
	public ArrayList getExpandableColumnNames(String tableName) {
		String srcTable = makeArchiveTableName(tableName, false);
		ArrayList columnNames = new ArrayList();
		Enumeration en = getTemplate(srcTable).elements();

		while (en.hasMoreElements()) {
			TemplateElement te = (TemplateElement) en.nextElement();
			String columnName = te.getColumnName();
			if (columnName.endsWith("_BO")
					|| columnName.endsWith("_GBO")
					|| columnName.equals("HANDLE")) {
				columnNames.add(columnName);
			}

		}
		return columnNames;
	}

	public String getColumnNamesSQLSelectString(String tableName) {
		ArrayList columnNames = getColumnNames(tableName);
		return buildSQLSelectString(columnNames);
	}

	/**
	 * Joins the names with ", " and no trailing separator; an empty list yields an empty string.
	 */
	private String buildSQLSelectString(List columnNames){
		StringBuffer sql = new StringBuffer();
		int numberOfColumns = columnNames.size();
		for (int i =0; i<numberOfColumns; i++){
			sql.append((String)columnNames.get(i));
			if (i < numberOfColumns-1){
				sql.append(", ");
			}
		}
		return sql.toString();
	}
	
/** 
 * Recursively builds the hierarchy of child tables below the given table,
 * with the parent reference column of each child table.
 * 
 * @param table
 * @return
 */
	private Data getChildDefData(String table) {
		// Each row of the result describes one child table: _TableName, _ParentHandle (the child
		// template's parent reference column) and, only when non-empty, _ChildData with the same
		// structure one level down.
		Data childDefData = new Data();
		Data boDef = getTableDef(table);
		Vector subTables = (Vector) boDef.get("SUB_TABLES");
		if (subTables != null) {
			int subTablesSize = subTables.size();
			// j counts only the accepted children, so skipped entries leave no gaps in the rows. A
			// table listed as its own sub-table is skipped, which keeps the recursion from
			// looping.
			for(int i = 0, j = 0; i < subTablesSize; i++) {
				String childTableName = (String)subTables.get(i);
				
				if(childTableName != null && !childTableName.equals(table)) {
					BOTemplate subBOTemplate = getTemplate(childTableName);
					if (subBOTemplate != null) {
						String parentColumn = subBOTemplate.getParentRef();	
						childDefData.put("_TableName", childTableName, j);
						childDefData.put("_ParentHandle", parentColumn, j);
	
						//Recursively pull out all subtables and put them into childData.
						Data childData = getChildDefData(childTableName);
						if(childData != null && childData.size() > 0)
							childDefData.put("_ChildData", childData, j);
						j++;
					}
				}
			}
		}
		return childDefData;
	}
	
	/**
	 * Generates the child definition data of the main table.
	 * @return
	 */
	protected Data getAllChildDefData() {
		return getChildDefData(mainTable);
	}
	
	/**
	 * Method to return one column of the main table record.  
	 * @param handle
	 * @param columnName
	 * @param archiving
	 * @return
	 */
	public Data getArcData(BOHandle handle, String columnName, 
								boolean archiving) throws BasicBOBeanException {
		// Only access those cols interested.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		// Here the flag selects the table to read: true reads the AR_ table through the ODS
		// datasource, and false reads the base table through this bean.
		String srcTableName = makeArchiveTableName(mainTable, archiving);
		sb.append("SELECT ").append(columnName).append(" from ").
			append(srcTableName).append(" WHERE HANDLE =").appendHandle(handle);
		SystemBase sysBase = this;
		
		if(archiving){
			sysBase = SystemBase.createDefaultSystemBase();
			sysBase.init(JNDIUtils.ODS_DATASOURCE, false);
		}

		return sysBase.executeQuery(sb);
	}
	
	/**
	 * Method to delete a child table based on parent data.
	 * @param tableName
	 * @param parentHandles
	 * @param parentCol
	 */
	public void deleteChildTable(String tableName, Data parentHandles, String parentCol) {
		// An empty or null handle set deletes nothing. The datasource is chosen from the table
		// name, so AR_ tables are deleted on ODS and others on the default datasource.
		if (parentHandles != null && parentHandles.size() > 0) {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("DELETE FROM ").append(tableName).
			    append(" WHERE ").append(parentCol).append(" IN (");
	
			int parentHandlesSize = parentHandles.size();				
			for (int i = 0; i < parentHandlesSize; i++) {
				sql.append((i == 0 ? "" : ",")).appendHandle(parentHandles.getHandle("HANDLE", i));
			}
			sql.append(" )");
			
			SystemBase sysBase = SystemBase.createDefaultSystemBase();
			
			if(tableName.startsWith("AR_"))
			{
				sysBase.init(JNDIUtils.ODS_DATASOURCE,false);
			}
			sysBase.executeUpdate(sql);
		}
	}
	
	/**
	 * Splits the handle rows into consecutive chunks stored as rows under SIZED_DATA. For example,
	 * 250 handles with batch size 100 give the ranges 0-99, 100-199 and 200-249, the last chunk
	 * being shorter. An empty input gives an empty result.
	 */
	private Data buildSizedData(Data inData, int batchSize) {
		int start = 0;
		int end = 0;
		Data returnData = new Data();

		while (start < inData.size()) {
			end = start + batchSize - 1;

			Data sizedData = null;

			int inDataSize = inData.size();
			if (end < inDataSize) {
				sizedData = inData.extractRows(start, end);
				returnData.put("SIZED_DATA", sizedData, returnData.size());
				start = end + 1;
			} else if (start < inDataSize) {
				end = start + (inDataSize - start - 1);
				sizedData = inData.extractRows(start, end);
				returnData.put("SIZED_DATA", sizedData, returnData.size());
				break;
			} else {
				break;
			}
		}

		return returnData;
	}

	/**
	 * Expands the handles stored in the BO and GBO columns of the archive
	 * table and of its child tables.
	 * @throws BasicBOBeanException 
	 */
	public void expandArchiveHandles(String tableName) throws BasicBOBeanException {
		// Expands the given table and then, recursively, each of its sub-tables; the subclass hook
		// for associate handles runs only for the main table.
		expandArchiveTable(tableName);
    	expandChildren(tableName);
    	if(tableName.equals(mainTable)) {
    		expandAssociateHandles();
    	}
	}
	
	/**
	 * This Method does Archive-Handles-Expansion for the prefixed archive table(eg:AR_) 
	 * passed to this as an argument.
	 * @param tableName
	 * @throws BasicBOBeanException
	 */
    private void expandArchiveTable(String tableName) throws BasicBOBeanException {

        Utils.traceMsg("ArchivableBOBean.expandArchiveTable():Expanding the table '" + tableName + "'");
    	
    	boolean exceptionHappened = false;
        UserTransaction userTxn = null;
        ArchiveColumnsNamingHelper archiveColumnsNamingHelper = ArchiveColumnsNamingHelper.getInstance();
        
        // Tables the naming helper does not mark as expandable are skipped entirely, and no
        // transaction is started for them.
        if (archiveColumnsNamingHelper.checkIsTableExpandable(tableName)) {

        	 Connection conn = null;
		     Statement st = null;
		     ResultSet rs = null;
		     
        	try {
				
			// The whole pass runs in one UserTransaction whose timeout comes from
			// "expand.handle.timeout" in minutes (default 30, so 1800 seconds).
			userTxn = (UserTransaction) getInitialContext()
			            .lookup("java:comp/UserTransaction");
			userTxn.setTransactionTimeout(getExpandHandleTimeOut());
			userTxn.begin();
			
		    DynamicQuery sql = DynamicQueryFactory.newInstance();
		    ArrayList bOorGBOColumnList = getExpandableColumnNames(tableName);
		    // Only archive rows whose AR_STATE is still null are read; each update sets AR_STATE
		    // to 'P', so a row is expanded once and later runs continue with the rest.
		    sql.append("SELECT ").append(buildSQLSelectString(bOorGBOColumnList))
		        .append(" FROM ").append("AR_").append(tableName).
		          append(" WHERE AR_STATE IS NULL");
		    rs = executeQueryAsResultSet(sql.toString(),getArchiveHandleExpansionFetchSize());
		    
		    // The updates go through a second connection and a plain JDBC Statement, separate from
		    // the streaming result set.
		    conn = getDBConnection();
		    st = conn.createStatement();

		    if (null != rs) {
				int numberOfColumns = bOorGBOColumnList.size();
				int rowQueryCount = 0;
				
				int archiveHandleExpHandleUpdateBatchSize = getArchiveHandleExpansionUpdateBatchSize();
				
				int maxRecordsForExpandHandle = getMaxRecordsForExpandHandle();
				
				while(rs.next()){
				    Object columnValue = null;
				    String columnName = null;
				    String handleValue = (String)rs.getObject("HANDLE");
				    
				   
				    Data updateColumnData = new Data();
				    for(int i=0; i<numberOfColumns; i++){
				    	columnName = (String) bOorGBOColumnList.get(i);
				    	// Only columns the helper allows are expanded; each non-null handle value
				    	// adds the parsed fields named after the column minus its _BO or _GBO
				    	// suffix, for example ITEM_BO gives the prefix ITEM.
				    	if( (columnName.endsWith("_BO") || columnName.endsWith("_GBO") ) && 
				    			archiveColumnsNamingHelper.checkIsColumnExpandable(tableName, columnName) ) {
				    		columnValue = rs.getObject(columnName);
							if(null != columnValue) {
								
								//Expand the handle of a column which is ends with _BO and _GBO
							    	int endIndexForBO = columnName.endsWith("_BO") ? 
										columnName.lastIndexOf("_BO") : columnName.lastIndexOf("_GBO"); 
									
									// The expanded columns are named after the column name without the _BO/_GBO suffix
									String prefix = columnName.substring(0,endIndexForBO);
									
									Data handleData = expandHandle(tableName, columnName,(String)columnValue,prefix);
									updateColumnData.addAllRowsFrom(handleData);
						    	}
				    	}
				    }

					// prepareBatchQuery never returns null, so every row read queues one UPDATE,
					// even if that UPDATE only marks AR_STATE.
					DynamicQuery rowQuery = prepareBatchQuery("AR_"+tableName, handleValue, updateColumnData);
					if (null != rowQuery) {
					    addBatchUpdate(st, rowQuery.toString());
					    rowQueryCount++;
					}
					
					// The batch is flushed every N queued updates; with the default of 20, the
					// flush happens after rows 20, 40 and so on.
					if (rowQueryCount % archiveHandleExpHandleUpdateBatchSize == 0 ) {
					    Utils.traceMsg("ArchivableBOBean.expandArchiveTable():Time to call batch update.rowQueryCount=" + rowQueryCount);
					    st.executeBatch();
						st.clearBatch();
					}
					
					// Reading stops once the cap is reached (default 50000); the remaining rows
					// keep AR_STATE null for a later run.
					if( rowQueryCount >= maxRecordsForExpandHandle){
						Utils.traceMsg("ArchivableBOBean.expandArchiveTable():rowQueryCount=" + rowQueryCount );
						Utils.traceMsg("ArchivableBOBean.expandArchiveTable():rowQueryCount reached its limit. Expandle Handle will be ignored for the remaining records, but will be expanded in the next run.");
						break;
					 }

				 } //end of while
				 // Flushes the remainder of a partial batch, for example the last 7 statements
				 // when 47 rows were queued with a batch size of 20.
				 if(rowQueryCount % archiveHandleExpHandleUpdateBatchSize != 0 ){
					 Utils.traceMsg("ArchivableBOBean.expandArchiveTable():Missed rowQueryCount=" + rowQueryCount ); 
					 st.executeBatch();
					 st.clearBatch();
				 }
				 
		    }
			
			} catch (BasicBOBeanException ex) {
			    	Utils.traceMsg(ex, Utils.EXCEPTION);
			    	exceptionHappened = true;
			    	throw ex;	
			    	
			} catch (javax.transaction.NotSupportedException nse) {
			    	exceptionHappened = true;
			    	Utils.traceMsg(nse, Utils.EXCEPTION);
			    	Data eData = new Data();
			    	eData.put("EXCEPTION", nse);
			    	throw new BasicBOBeanException(10001, nse, eData);
			    	
			} catch (javax.transaction.SystemException se) {
			    	exceptionHappened = true;
			    	Utils.traceMsg(se, Utils.EXCEPTION);
			    	Data eData = new Data();
			    	eData.put("EXCEPTION", se);
			    	throw new BasicBOBeanException(10001, se, eData);
			    	
			} catch (javax.naming.NamingException ne) {
				exceptionHappened = true;
				Utils.traceMsg(ne, Utils.EXCEPTION);
				Data eData = new Data();
			    eData.put("EXCEPTION", ne);
			    throw new BasicBOBeanException(10001, ne, eData);
			    
			} catch (SQLException se) {
				exceptionHappened = true;
				Utils.traceMsg(se, Utils.EXCEPTION);
				Data eData = new Data();
			    eData.put("EXCEPTION", se);
			    throw new BasicBOBeanException(10001, se, eData);
			    
			} finally{
        		try {
					if ( rs != null ) {
						// The result set's own statement and connection were opened by
						// executeQueryAsResultSet and are closed here through the statement,
						// followed by the update connection.
						Statement rsStatement = rs.getStatement();
						rs.close();
						closeDBConnection( rsStatement.getConnection(), rsStatement );
					}
				} catch (SQLException se) {
					Utils.traceMsg( se, Utils.DEBUGGING );
				} finally {
					closeDBConnection(conn,st);
					
					if (userTxn != null) {
						try {
							// The transaction commits only if no exception was recorded; otherwise
							// it rolls back, so the AR_STATE markers and expanded values are
							// applied together or not at all.
							if (exceptionHappened) {
								userTxn.rollback();
							} else {
								userTxn.commit();
							}
						} catch (javax.transaction.SystemException se) {
							Data eData = new Data();
							eData.put("EXCEPTION", se);
							throw new BasicBOBeanException(10001, se, eData);
						} catch (javax.transaction.RollbackException re) {
							Data eData = new Data();
							eData.put("EXCEPTION", re);
							throw new BasicBOBeanException(10001, re, eData);
						} catch (javax.transaction.HeuristicRollbackException hre) {
							Data eData = new Data();
							eData.put("EXCEPTION", hre);
							throw new BasicBOBeanException(10001, hre, eData);
						} catch (javax.transaction.HeuristicMixedException hme) {
							Data eData = new Data();
							eData.put("EXCEPTION", hme);
							throw new BasicBOBeanException(10001, hme, eData);
						}
					}
				}
				
			} //end of finally
        } //end of outer if
    }
    
    /**
     * This Method does Archive-Handles-Expansion for the subTables
     * @param tableName
     * @throws BasicBOBeanException
     */
    private void expandChildren( String tableName ) throws BasicBOBeanException{
    	
			// Recurses through expandArchiveHandles for every sub-table except the table itself; a
			// table without SUB_TABLES ends the recursion.
			Data boDef = getTableDef(tableName);
			Vector subTables = (Vector) boDef.get("SUB_TABLES");
			if (subTables != null) {
				for (int i = 0; i < subTables.size(); i++) {
					if (!tableName.equals(subTables.get(i))) {
						expandArchiveHandles((String)subTables.get(i));
					}
				}

			}
	}
    /**
     * In this method,given the value of the handle it finds out the 
     * handle's corresponding columns and there values. Finally these
     * columns and there values are stored into a Data Object and returned
     * @param tableName
     * @param BOColumnName
     * @param BOColumnValue
     * @param prefix
     * @return
     * @throws BasicBOBeanException
     */
    
    protected Data expandHandle(String tableName,String BOColumnName,String BOColumnValue,String prefix) throws BasicBOBeanException{
    	
    	Data handleData = new Data();
		BOTemplate boTemplate = getTemplate(tableName );
		// Parent-reference columns are never expanded. For other columns, the element type names
		// the EJB definition entries that give the handle's table and BO name for parseHandle.
		TemplateElement templateElement = (TemplateElement) boTemplate.get(BOColumnName);
		
		Data parsedData = null;
		
		if (!templateElement.isParentRef()) {
			String tmpTable = BundleMgr.EJB_DEF.getString(templateElement
					.getType()
					+ ".table");
			String tmpBOName = BundleMgr.EJB_DEF.getString(templateElement
					.getType()
					+ ".name");

			if (tmpBOName != null) {
				parsedData = parseHandle(tmpBOName, tmpTable, 
						BOColumnValue);
			}

			// A GBO column that parseHandle could not handle is parsed as a generic handle
			// instead, and the values under the first key are used.
			if (parsedData == null && isGBO(templateElement.getType())) {
				Data tmpData = parseGBOHandle(templateElement.getType(),
						BOColumnValue.toString());
				if (tmpData != null) {
					// parseGBOHandle() returns the parsed values under a
					// dynamically determined key; take the first one.
					Enumeration e = tmpData.getElementNames(0);
					String key = (String) e.nextElement();
					parsedData = (Data) tmpData.get(key);
				}
			}
		}
				
		if(parsedData != null) {
			Enumeration e = parsedData.getElementNames(0);
			while(e.hasMoreElements()){
				ArchiveColumnsNamingHelper archiveColumnsNamingHelper = ArchiveColumnsNamingHelper.getInstance();
				String columnName = (String) e.nextElement();
				String columnValue = (String) parsedData.get(columnName);
				// Each parsed field becomes prefix_field, for example a field X of ITEM_BO becomes
				// ITEM_X. The helper may rename it or return null, in which case the field is
				// dropped.
				columnName = prefix+"_"+columnName;
				columnName = archiveColumnsNamingHelper.checkColumn(tableName, columnName);
				if (null != columnName){
					handleData.put(columnName,columnValue);
				}
			}
		}
		return handleData;
    }


    /**
     * Hook for subclasses to expand handles stored in "Non-BO" columns.
     * @throws BasicBOBeanException
     */
    protected void expandAssociateHandles() throws BasicBOBeanException{
    	//no-op
    }
    
    /**
     * This helper method adds the queryString to the jdbc Statement st
     * @param st
     * @param updateQuery
     * @throws BasicBOBeanException
     */
    private void addBatchUpdate(Statement st,String updateQuery) throws BasicBOBeanException{
    	// Wraps the JDBC batch add so SQL errors come out as BasicBOBeanException 10001 with the
    	// cause attached.
    	try {
			st.addBatch(updateQuery);
		} catch (SQLException se) {
			Utils.traceMsg(se, Utils.EXCEPTION);
			Data eData = new Data();
		    eData.put("EXCEPTION", se);
		    throw new BasicBOBeanException(10001, se, eData);
		}
    }
    
    /**
     * This Method prepares an Update Query.
     * @param tableName
     * @param handleValue
     * @param rowData
     * @return
     */
    protected DynamicQuery prepareBatchQuery(String tableName, String handleValue, Data rowData) {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
	
		// Builds one UPDATE that sets AR_STATE to 'P' plus every expanded column from every row of
		// rowData, joined by commas, for the archive row with the given handle; with no expanded
		// data only AR_STATE is set.
		if (rowData != null && rowData.size() > 0) {
		    int rowDatSize = rowData.size();
		    sql.append("UPDATE ").append(tableName)
		            .append(" SET AR_STATE = ").appendString("P").append(",");
			for (int i = 0 ; i < rowDatSize; i++) {
				Data rData = rowData.extractRow(i);
				Enumeration e = rData.getElementNames(0);

				while (e.hasMoreElements()) {
					String columnName = (String) e.nextElement();
					String columnValue = (String) rData.get(columnName);
					sql.append(" ").append(columnName).append("=").appendString(
							columnValue).append(e.hasMoreElements() ? "," : "");
				}
				sql.append((i == rowDatSize - 1 ? "" : ","));
			}
			sql.append(" WHERE HANDLE =").appendString(handleValue);
		    
		} else {
		    sql.append("UPDATE ").append(tableName)
		            .append(" SET AR_STATE = ").appendString("P")
		            .append(" WHERE HANDLE =").appendString(handleValue);
		}
		return sql;
    }
    
    /**
     * This method executes the given SQL query and Returns result-set object.
     * The connection stays open for reading the result set.
     * @param sql
     * return ResultSet
     * @throws BasicBOBeanException
     */
    private ResultSet executeQueryAsResultSet(String sql,int fetchSize) throws BasicBOBeanException {
	    // The connection and statement stay open on success because the caller iterates the result
	    // set and closes both. On SQL failure they are closed here and error 607 carries the SQL
	    // text.
	    Connection con = null;
	    Statement ps = null;
	    ResultSet rs = null;
	    sql = Utils.modifyQuery(sql);
	
	    try {
			con = getDBConnection();
	        ps = con.createStatement();
	        ps.setFetchSize(fetchSize);
	        rs = ps.executeQuery(sql);
	        return rs;
	
	    } catch (SQLException se) {
	        Utils.traceMsg(se, Utils.EXCEPTION);
	        closeDBConnection(con, ps);
	        Data eData = new Data("SQL", sql);
	        eData.put("EXCEPTION", se.toString());
	        throw new BasicBOBeanException(607, eData);
	    }
	}

	/**
	 * The "archive.timeout" setting is in minutes and is parsed with the user's number format; a
	 * missing setting means 30 minutes, that is 1800 seconds.
	 */
	private int getArchiveTimeOut() {
	    String timeOutString = getProperty("archive.timeout");
	    if (null == timeOutString) {
	        timeOutString = "30";
	    }
	
	    NumberGlobalizationServiceInterface numberGlobalizationService =
	    	(NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
	    	//setting is in minutes, timeout is in seconds
	    	return numberGlobalizationService.parseAsInteger(timeOutString) * 60;
	}

	/**
	 * Same conversion as getArchiveTimeOut, but "expand.handle.timeout" is parsed with the
	 * locale-invariant number service.
	 */
	private  int getExpandHandleTimeOut() {
	    String timeOutString = getProperty("expand.handle.timeout");
	    if (null == timeOutString) {
	        timeOutString = "30";
	    }
	
	    NumberGlobalizationServiceInterface 
	    numberGlobalizationService =
	         (NumberGlobalizationServiceInterface)GlobalizationService.
	             getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
	    int timeout = 0;
	    timeout = numberGlobalizationService.parseAsInteger(timeOutString) *60 ;
	    return timeout;
	}

    /**
     * This method returns the chunk size as integer based on the property setting.
     * @return
     */
    protected int getArchiveChildrenUpdateBatchSize() {
        // Falls back to the default of 100 when the setting is missing or could not be read; a
        // value that is present is parsed locale-invariantly.
        int size = CHILDREN_UPDATE_BATCH_SIZE;
 
        String sizeString = getProperty("archive.children.update.batch.size");
        if (null != sizeString) {
            NumberGlobalizationServiceInterface 
            numberGlobalizationService =
                (NumberGlobalizationServiceInterface)GlobalizationService.
                    getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
 
            size = numberGlobalizationService.parseAsInteger(sizeString);
        }
 
        return size;
    }

    /**
     * Falls back to the default of 50 when "archive.handle.expansion.fetch.size" is missing.
     */
    private int getArchiveHandleExpansionFetchSize() {
        int size = ARCHIVE_HANDLE_EXPANSION_FETCH_SIZE;
        
        String sizeString = getProperty("archive.handle.expansion.fetch.size");
        
        if (null != sizeString) {
            NumberGlobalizationServiceInterface
            	numberGlobalizationService =
                (NumberGlobalizationServiceInterface)GlobalizationService.
                    getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            
            size = numberGlobalizationService.parseAsInteger(sizeString);
        }
        
        return size;
    }
    
    /**
     * Falls back to the default of 50000 when "max.records.for.expand.handle" is missing.
     */
    private int getMaxRecordsForExpandHandle() {
        int size = MAX_RECORDS_FOR_EXPAND_HANDLE;
        
        String sizeString = getProperty("max.records.for.expand.handle");
        
        if (null != sizeString) {
            NumberGlobalizationServiceInterface
            	numberGlobalizationService =
                (NumberGlobalizationServiceInterface)GlobalizationService.
                    getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            
            size = numberGlobalizationService.parseAsInteger(sizeString);
        }
        
        return size;
    }

/**
 * Falls back to the default of 20 when "archive.handle.expansion.update.batch.size" is missing.
 */
private  int getArchiveHandleExpansionUpdateBatchSize() {
        int size = ARCHIVE_HANDLE_EXPANSION_UPDATE_BATCH_SIZE;
        
        String sizeString = getProperty("archive.handle.expansion.update.batch.size");
        
        if (null != sizeString) {
            NumberGlobalizationServiceInterface
            	numberGlobalizationService =
                (NumberGlobalizationServiceInterface)GlobalizationService.
                    getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            
            size = numberGlobalizationService.parseAsInteger(sizeString);
        }
        
        return size;
    }

    protected void initSourceDatasourceForXA() throws BasicBOBeanException {
		List<ArchivableBOBean> beanList = (List<ArchivableBOBean>)ServiceContext.instance()
						.getProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY);
				
		// The switch happens only when some bean has already registered in the context list and
		// this bean is still on the WIP pool, so the first switch must be made explicitly through
		// changeDatasourceForXA.
		if( ( beanList != null ) && ( dataSourceName != null ) && ( dataSourceName.equals("jdbc/jts/wipPool") ) ) {
			changeDatasourceForXA();
		}	
	}
	
	/**
	 * Moves this bean to the report pool and adds it to the context bean list, creating the list
	 * if needed; from then on useSynonyms on Oracle and initSourceDatasourceForXA in other beans
	 * see the list.
	 */
	public void changeDatasourceForXA() {
		init("jdbc/jts/reportPool", false);
		
		List<ArchivableBOBean> beanList = (List<ArchivableBOBean>)ServiceContext.instance()
							.getProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY);
		
		if( beanList == null ) {
			beanList = new ArrayList<ArchivableBOBean>();
		}
		
		beanList.add(this);
		
		ServiceContext.instance().setProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY, beanList);
	}
	
	/**
	 * Restores the WIP pool only for a bean currently on the report pool; a bean that was never
	 * initialised is left alone. The context bean list is not changed.
	 */
	public void resetSourceDatasourceForXA() throws BasicBOBeanException {
		if( ( dataSource == null ) || ( dataSourceName == null )) {
			return;
		}
		
		// Back to normal case
		if(dataSourceName.equals("jdbc/jts/reportPool")) {
			init("jdbc/jts/wipPool", false);
		}
	}
	
	/**
	 * Synonyms (INSERT INTO ... SELECT across schemas) are used only on
	 * Oracle and only when the datasource has been switched for XA.
	 *
	 * @return true if the copy can be done with a single INSERT ... SELECT
	 */
	protected boolean useSynonyms() {
		// Defaults to true but ends false for any vendor other than Oracle, and on Oracle when no
		// XA bean list is registered.
		boolean useSynonyms = true;
		if ("ORACLE".equals(Utils.getDBVendor())) {
			List<ArchivableBOBean> beanList = (List<ArchivableBOBean>)ServiceContext.instance()
					.getProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY);
			  
			if (beanList == null) {		
				useSynonyms = false;
			}
		} else {
			useSynonyms = false;
		}
		
		return useSynonyms;
	}
	
	protected DynamicQuery.Parameter getParameter(Object value) {
		// Other value types are passed as their string representation.
		DynamicQuery.Parameter param;
		
		// A null value yields a null parameter. Strings, date-times and BigDecimals keep their
		// type, and anything else is bound as its toString text.
		if(value == null) {
			param = null;
		} else if (value instanceof String) {
			param = DynamicQuery.newParam((String)value);
		} else if (value instanceof DateTimeInterface) {
			param = DynamicQuery.newParam((DateTimeInterface)value);
		} else if (value instanceof BigDecimal) {
			param = DynamicQuery.newParam((BigDecimal)value);
		} else {
			param = DynamicQuery.newParam(value.toString());
		}
		
		return param;
	}

	public String makeArchiveTableName(String tableName, boolean archiving) {
		boolean hasPrefix = false;
		/*
		 * Returns the table name with the archive prefix when archiving and
		 * without it otherwise. A name already in the requested format is
		 * left alone.
		 */
		if (tableName == null) {
			// A null name is returned as null.
			return tableName;
		}

		// Names shorter than the prefix make substring throw StringIndexOutOfBoundsException, so
		// every caller must pass names of at least three characters.
		String start = tableName.substring(0, this.archivePrefix.length());

		if (start.equals(this.archivePrefix))
		{
			hasPrefix = true;
		}

		// Adds or strips the prefix only when needed, so the call is idempotent: ("AR_SFC", true)
		// stays "AR_SFC" and ("AR_SFC", false) gives "SFC".
		if (archiving && !hasPrefix)
		{
			tableName = this.archivePrefix + tableName;
		} else if (!archiving && hasPrefix)
		{
			tableName = tableName.substring(this.archivePrefix.length());
		}
		return tableName;
	}
	

	/**
	 * Reads an application setting through the ApplicationSettingBO service. A null key, a missing
	 * setting or a lookup failure all give null, and a failure is also logged, so callers fall
	 * back to their defaults.
	 */
	private String getProperty(String key) {
		try {
			if (null == key) {
				return null;
			}

			ApplicationSettingBOInterface appSettingEJB;
			appSettingEJB = (ApplicationSettingBOInterface) ServiceLocator.getService("ApplicationSettingBO");
			String value = appSettingEJB.getApplicationSetting( key );
			return value;
		} catch (BasicBOBeanException be) {
			if (null != be) {
				Utils.logAppServerMsg(be.toString(), 1);
			}
		}

		return null;
	}
	
}
