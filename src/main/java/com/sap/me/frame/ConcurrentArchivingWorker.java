package com.sap.me.frame;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.frame.utils.MRUCache;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Extends BaseDataSource to provide common functionality for archiving
*/
public abstract class ConcurrentArchivingWorker extends BaseDataSource {

	/**
	 * Key under which arcInput holds the shared MRUCache of archived handles. It is set only while
	 * a multi-threaded run is in progress and is reset to null when the run ends.
	 */
	public static final String ARCHIVED_HANDLES = "ARCHIVED_HANDLES";
	public static final String USE_BATCH_QUERY = "USE_BATCH_QUERY";
	public static final String LOCAL_TRANSACTIONS = "LOCAL_TRANSACTIONS";



	/**
	 * This method executes the basic logic for archiving and unarchiving which is
	 * common to all tables.
	 * It splits the selection between background threads when multi-threading
	 * is enabled and counts the results.
	 * @param selection Main Arc Map including HANDLE
	 * @param tableName table from which we are archiving
	 * @param archiving True if archiving, False if unarchiving
	 * @return items archived
	 * @throws BasicBOBeanException
	 */
	protected int archiveBasicLoop(Data selection,
			String tableName, boolean archiving, Data arcInput,
			StringBuffer arcOutput, boolean doRuleCheck)
		throws BasicBOBeanException {

		// A null selection archives nothing and returns 0 without touching arcInput.
		if (selection==null) {
			Utils.traceMsg("arcBasicLoop: No archiving records found. tableName = "
					+ tableName, Utils.ARCHIVE);
			return 0;
		}
		String site = getSite(selection);
		// Comes from the application setting; 1 (single-threaded) when the setting is unset or
		// cannot be read.
		int threadCount = getPropertyAsInt("archive.thread.count", 1);
		boolean hasMultipleThreadCountAndSize = threadCount>1 && selection.size()>1;

		// True only when LOCAL_TRANSACTIONS is set and USE_BATCH_QUERY is not. Both default to
		// false.
		boolean usingLocalTxAndNoBatchQuery = !(!arcInput.getBoolean(LOCAL_TRANSACTIONS, false) || arcInput.getBoolean(USE_BATCH_QUERY, false));

		// Threads are used only for archiving, never for unarchiving, and only with more than one
		// thread, more than one row, and local transactions without batch queries.
		boolean multiThreading = archiving && hasMultipleThreadCountAndSize && usingLocalTxAndNoBatchQuery;

		long startTime = System.currentTimeMillis();

		final AtomicInteger itemCompleted = new AtomicInteger(0);
		final List<BasicBOBeanException> exceptions =  Collections.synchronizedList(new ArrayList<BasicBOBeanException>());
		try {
			// Example: 10 rows and 3 threads give 3 rows per thread, and the last thread takes
			// rows 6 to 10. With fewer rows than threads this is 0, and the whole selection runs
			// on the calling thread.
			int threadSelectionSize = threadCount>0 ? selection.size() / threadCount : 0;
			multiThreading = multiThreading && threadSelectionSize>0;
			if (!multiThreading){
				itemCompleted.set( archiveBasicLoop(selection, 0, selection.size(), tableName,
						  archiving, arcInput, arcOutput, doRuleCheck));
				return itemCompleted.get();
			}
			// The cache holds up to 10000 handles and is shared by all worker threads through
			// arcInput. It is removed again in the finally block.
			arcInput.put(ARCHIVED_HANDLES, new MRUCache(10000));
			List<Thread> threads = new ArrayList<Thread>(threadCount);
			// Each worker decrements this in its finally block, so the wait loop ends even when a
			// worker throws.
			final AtomicInteger runningThreadCount = new AtomicInteger(threadCount); 
			// The caller's site is captured here and set on each worker's SecurityContext before
			// that worker archives.
			final String securityContextSite = SecurityContext.instance().getSite();
			for (int threadNum=0; threadNum<threadCount; threadNum++) {
				int startIndex = threadNum * threadSelectionSize;
				// the last thread also takes the remainder of the selection
				int endIndex = (threadNum==threadCount-1) ? selection.size() : (threadNum+1)*threadSelectionSize;
				final int finalEndIndex = endIndex;
				final int finalStartIndex = startIndex;

				Thread thread = new Thread() {
					@Override
					public void run() {
						long threadStartTime = System.currentTimeMillis();
						SecurityContext.instance().setSite(securityContextSite);
						int res = 0;
						try{
							// Ranges are contiguous: one thread's end index is the next thread's
							// start index. Every worker shares the same selection, arcInput and
							// arcOutput.
							res = archiveBasicLoop(selection, finalStartIndex, finalEndIndex, tableName, archiving, arcInput, arcOutput, doRuleCheck);
							itemCompleted.addAndGet(res);
						}
						catch(BasicBOBeanException e){
							// Failures are collected rather than thrown inside the thread. The
							// waiting thread rethrows the first one.
							exceptions.add(e);
						}
						catch(RuntimeException e){
							exceptions.add(new BasicBOBeanException(10001, e, null));
						}
						finally{
							runningThreadCount.getAndDecrement();
							if (Utils.isTraceEnabled(Utils.TIMING)){
								Utils.traceMsg("Thread " + this.getName() + " finished in " +
									(System.currentTimeMillis()-threadStartTime) +
									" msec; items archived: " + res, Utils.TIMING);
							}
						}
					}
				};
				thread.setName(tableName + " archiving" + " (" + site + ") " + threadNum);
				threads.add(thread);
				thread.start();
			}

			// Polls once per second and stops waiting as soon as any worker has reported an
			// exception.
			while (runningThreadCount.get()>0 && exceptions.isEmpty()) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					// Restores the interrupt flag and rethrows as error 10001. The workers are not
					// interrupted on this path.
					Thread.currentThread().interrupt();
					Utils.traceMsg(e,Utils.EXCEPTION);
					throw new BasicBOBeanException(10001, e, null);
				}
			}
			if (!exceptions.isEmpty()) {
				for (Thread thread : threads) {
					// attempt to interrupt all threads
					try {
						// Workers see the interrupt in initializeTransaction, which checks the
						// flag before each new transaction begins.
						thread.interrupt();
					} catch (Exception e) {
						Utils.traceMsg(e,Utils.EXCEPTION);
					}
				}
				// Only the first failure is thrown; any others stay in the list. Other workers may
				// still be running at this point.
				throw exceptions.get(0);
			}
			return itemCompleted.get();
		}
		finally{
			// Only the multi-threaded path installed the cache, so only that path removes it.
			if (multiThreading){
				MRUCache archivedHandles = (MRUCache)arcInput.get(ARCHIVED_HANDLES);
				if (archivedHandles!=null){
					if (Utils.isTraceEnabled(Utils.ARCHIVE) ){
						Utils.traceMsg("Clearing cached " + archivedHandles.size() + " handles", Utils.ARCHIVE);
					}
					arcInput.put(ARCHIVED_HANDLES,null);
					archivedHandles = null;
				}
			}
			// The summary is traced at level 14 when that level is enabled, otherwise at 13.
			if (Utils.isTraceEnabled(Utils.TIMING) || Utils.isTraceEnabled(Utils.ARCHIVE)){
				StringBuilder sb = new StringBuilder(tableName);
				sb.append(archiving ? " archiving" : " unarchiving").append(" (").append(site).append(") ");
				if (multiThreading)
					sb.append("in ").append(threadCount + " threads").append(" ");
				sb.append("finished within: ").append(System.currentTimeMillis() - startTime)
				.append(" msec; ");
				sb.append("items archived: ").append(itemCompleted.get());
				if (!exceptions.isEmpty())
					sb.append("; exception: " + exceptions.get(0).toString());

				Utils.traceMsg(sb.toString(),Utils.isTraceEnabled(Utils.TIMING) ? 14 : 13);
			}
		}
	}

	/**
	 * Archives the rows from startIndex to endIndex and returns how many were processed. In
	 * multi-threaded mode it is called concurrently, once per thread, on the same selection.
	 */
	protected abstract int archiveBasicLoop(Data selection,
			int startIndex, int endIndex, String tableName,
			boolean archiving,
			Data arcInput,
			StringBuffer arcOutput,
			boolean arcRule) throws BasicBOBeanException;


	/**
	 * The site comes from the first row's HANDLE: the text before the first comma, then what
	 * follows its last colon. For example "A:B:S1,X" gives "S1". The result is "" when the comma
	 * or colon is missing or at index 0.
	 */
	private String getSite(Data selection){
		String site = "";
		if (selection != null && selection.get("HANDLE", 0) != null){
			String ref = selection.getString("HANDLE", 0);
			int i = ref.indexOf(',');
			if (i > 0){
				ref = ref.substring(0, i);
				i = ref.lastIndexOf(':');
				if (i > 0){
					site = ref.substring(i + 1);
				}
			}
		}
		return site;
	}

	/**
	 * Get the value of an application setting
	 *
	 * @return value String, or null if the key is null or the setting could not be read
	 */
	protected String getProperty(String key) {

		try {
			// A null key returns null without looking up the service.
			if (key == null) return null;
			ApplicationSettingBOInterface appSettingEJB = (ApplicationSettingBOInterface) ServiceLocator
					.getService("ApplicationSettingBO");
			return appSettingEJB.getApplicationSetting(key);
		} catch (BasicBOBeanException be) {
			// Read failures are logged and yield null, so getPropertyAsInt falls back to its
			// default.
			Utils.logAppServerMsg(be, 1);
		}
		return null;
	}

	protected int getPropertyAsInt(String key, int defaultValue){
		String strValue = getProperty(key);
		// Only an unset value uses the default. Any other text goes to the invariant-locale
		// parser.
		if (strValue==null) return defaultValue;
		NumberGlobalizationServiceInterface numberGlobalizationService =
			(NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		return numberGlobalizationService.parseAsInteger(strValue);
	}

	/**
	 * This method handles transaction.
	 * It commits the old transaction and starts a new one.
	 * When SQL Server is used it is made sure all transactions
	 * are aborted.
	 * @param inUserTxn Transaction to commit
	 * @return returns a new transaction
	 * @throws BasicBOBeanException
	 * @throws NamingException
	 * @throws RollbackException
	 * @throws HeuristicMixedException
	 * @throws HeuristicRollbackException
	 * @throws SystemException
	 * @throws NotSupportedException
	 */
	protected UserTransaction initializeTransaction(UserTransaction inUserTxn,
		String tableName)
		throws BasicBOBeanException, NamingException,
			RollbackException, HeuristicMixedException, HeuristicRollbackException,
			SystemException, NotSupportedException {

		// The previous transaction is committed before the next begins, so each call closes one
		// unit of work.
		if (inUserTxn!=null) {
			inUserTxn.commit();
			Utils.traceMsg("arcBasic(1) Committed Top-Level TXN for " + tableName, Utils.ARCHIVE);
		}
		// Checked after the commit, so work done so far stays committed and no new transaction
		// starts. Thread.interrupted() also clears the flag.
		if (Thread.interrupted()){
			throw new BasicBOBeanException(10001, new InterruptedException("Archiving thread has been interrupted"), null);
		}
		Utils.traceMsg("arcBasic Begin Top-Level TXN for " + tableName, Utils.ARCHIVE);
		UserTransaction retUserTxn = (UserTransaction)getInitialContext().
				lookup("java:comp/UserTransaction");
		// The timeout is in seconds. The default of 30 minutes gives 1800.
		retUserTxn.setTransactionTimeout(getArchiveTimeOut());
		retUserTxn.begin();
		// This runs only on SQL Server, inside the transaction just begun.
		if (Utils.getDBVendor().equals("SQLSERVER")) {
			// roll back the whole transaction when a statement fails
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SET XACT_ABORT ON");
			executeUpdate(sql);
		}
		return retUserTxn;
	}

	/**
	 * Returns seconds: archive.timeout is in minutes and is multiplied by 60.
	 */
	private int getArchiveTimeOut() {
		/*
		 * Get the Archiving Timeout value (minutes) set by the user to override the default
		 */
		return getPropertyAsInt("archive.timeout",30) * 60;
	}
}
