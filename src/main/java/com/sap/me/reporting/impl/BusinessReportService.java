package com.sap.me.reporting.impl;

import com.sap.me.common.Page;
import com.sap.me.frame.DataSetInterface;
import com.sap.me.frame.SqlInterface;
import com.sap.me.frame.SqlInterfaceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.reporting.BusinessReportServiceInterface;
import com.sap.me.reporting.ReportDataSet;
import com.sap.me.reporting.ReportLogic;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Service implementation that runs a scripted report query and builds the report data set.
 */
public class BusinessReportService implements BusinessReportServiceInterface {

	/**
	 * Shared by all methods here; script failures, SQL errors and strategy errors are logged at
	 * SEVERE before being rethrown.
	 */
	private Logger logger = Logger.getLogger(BusinessReportService.class
			.getName());

	/**
	 * Row cap used only when no page is given. With a page, the page's own maximum row count
	 * applies, whether it is smaller or larger than this.
	 */
	private static final int MAX_ROW_COUNT = 1000;

	private DataSource dataSource;

	private String logic;

	/**
	 * Resolved once per service instance. localizeText uses it to turn column title keys into
	 * user-facing text.
	 */
	private ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	/**
	 * The order is fixed: the script runs first because it fills in the query, the query
	 * parameters, the columns, the titles and the handlers that the later two steps read from the
	 * report.
	 */
	public ReportDataSet getReportDataSet(Map<String, Object> parameters,
			Page page) throws BusinessException {

		ReportLogic report = executeReportLogic(parameters);
		List<Map<String, Object>> results = getQueryResults(page, report);
		ReportDataSet result = buildReportDataSet(report, results);

		return result;
	}

	/**
	 * Runs the SQL query that is assigned to the report.
	 * Executing said query, the results are stored in a list of maps (the map being a row with 
	 * key = column name & value being the data of that column in the row). This list of maps is the
	 * object that is return by this method. 
	 * 
	 * If any page information was specified, the query results are read via this page info
	 * (row start and maximum row count).
	 * 
	 * @param page information regarding how/which rows should be returned
	 * @return the List of Maps containing the results of the query executed 
	 */
	protected List<Map<String, Object>> getQueryResults(Page page, ReportLogic report) {

		// The query text and the parameters come from the report after the script has run. They
		// are used as set there.
		PreparedQuery preparedQuery = new PreparedQuery(report.getQuery(),
				report.getParameters(), dataSource);

		try {

			// Now run actual query
			ResultSet rs = preparedQuery.executeQuery();

			// compute row start
			int rowStart = page == null ? 0 : page.getRowStart();

			// compute max page size
			int maxRowCount = page == null ? MAX_ROW_COUNT : page
					.getMaxRowCount();

			// Final so the anonymous data set below can append rows to it. Each element is one
			// row, keyed by column name.
			final List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();

			DataSetInterface queryResult = new DataSetInterface() {

				@Override
				public Object get(String name, int n) {
					// Not needed in this case
					return null;
				}

				@Override
				public int size() {
					// Not needed in this case
					return 0;
				}

				// Rows may be written with any index. The list is first padded with empty maps up
				// to that index. For example, with 1 row held, put(name, v, 3) adds rows 1, 2 and
				// 3, so the size becomes 4. LinkedHashMap keeps columns in the order they are put.
				@Override
				public void put(String name, Object value, int row) {

					// put value in result Data Set
					while (results.size() <= row) {
						results.add(new LinkedHashMap<String, Object>());
					}

					Map<String, Object> rowData = results.get(row);
					rowData.put(name, value);
				}
			};

			SqlInterface sqlInterface = SqlInterfaceFactory.getSqlInterface();
			// The SQL text is not changed for paging. The row start and the row count are handed
			// to getData along with the open result set.
			sqlInterface.getData(rs, queryResult, true, maxRowCount, rowStart);

			return results;
		} catch (SQLException e) {

			logger.log(Level.SEVERE, "SQL Exception", e);
			// A checked SQLException becomes a runtime exception, so the whole report fails. The
			// finally block still closes the query.
			throw new BusinessRuntimeException("Exception executing SQL script",
					e);
		} finally {

			if (preparedQuery != null) {
				preparedQuery.close();
			}
		}
	}

	/**
	 * This method assembles the final report data set object. 
	 * @param report the report that contains a list of the columns
	 * @param results the list of maps containing the data of all of the entries
	 * @return ReportDataSet object with all columns localized & data run through strategy service
	 */
	protected ReportDataSet buildReportDataSet(ReportLogic report,
			List<Map<String, Object>> results) {

		ReportDataSet result = new ReportDataSet();

		// Get a union list of columns - ones defined in the application and
		// those coming from actual query results
		Set<String> columns = getColumns(report, results);

		// Iterate over the columns and set data to the ReportDataSet object
		// result take into account the following:
		// 1. Column title - must do a lookup in resultBundle
		// 2. Column handler - strategy service to transform data from SQL
		// results
		for (String column : columns) {

			// add column
			result.addColumn(column);

			// localize column title
			String title = report.getColumnTitles().get(column);

			// Null or empty title keys add no title for the column. A key missing from the bundle
			// throws in localizeText and aborts the whole report.
			if (title != null && !"".equals(title)) {
				result.addTitle(column, localizeText(title));
			}
			
			// get strategy service after looking up the column handler service for column
			StrategyInterface strategy = getStrategyService(report
					.getColumnHandlers().get(column));

			// process data for column
			for (int i = 0; i < results.size(); i++) {

				// get data
				Map<String, Object> entry = results.get(i);
				// A column missing from this row gives null. That null still goes through the
				// strategy and is stored, so every column has an entry at every row index.
				Object value = entry.get(column);

				if (strategy != null) {

					// run value through strategy
					try {
						// Called once per cell. Any exception from a strategy stops the build of
						// the whole report.
						value = strategy.execute(value);
					} catch (Exception e) {

						logger.log(Level.SEVERE, "Exception executing strategy",
								e);

						throw new BusinessRuntimeException(
								"Exception executing strategy", e);
					}
				}

				// The row index matches the index in results, so rows keep the order produced by
				// the query.
				result.putValue(column, value, i);
			}
		}

		return result;
	}

	/**
	 * Returns the set of all the columns (as Strings) for this report
	 * @param report containing all the columns (as ReportColumn objects)
	 * @param results the list of maps containing all the data for this report's entries
	 * In order to ensure that the columns that are used in the results query are also indeed listed as columns (per say),
	 * this method adds the columns of the first row of the results list to the result Set<String>
	 * @return Set<String> of all the column names associated with this report
	 */
	private Set<String> getColumns(ReportLogic report,
			List<Map<String, Object>> results) {

		// A HashSet merges defined columns and query columns without duplicates. Column order in
		// the data set is therefore hash order, not the definition order or the query order.
		Set<String> result = new HashSet<String>();

		// iterate report columns (all columns defined for report)
		for (ReportLogic.ReportColumn column : report.getColumns()) {
			result.add(column.getName());
		}

		// add the columns of the query results
		if (results != null && results.size() > 0) {

			// Only the keys of the first row are added. A column that appears only in later rows
			// is not included.
			Map<String, Object> firstRow = results.get(0);

			if (firstRow != null) {
				result.addAll(firstRow.keySet());
			}
		}

		return result;
	}

	/**
	 * Returns the strategy (StrategyInterface object) of the given service
	 * @param serviceName the name of the desired service
	 * @return StrategyInterface of the desired service
	 */
	protected StrategyInterface getStrategyService(String serviceName) {

		// A column without a handler name gets no transformation; its raw value is stored.
		if (serviceName == null) {
			return null;
		}

		logger.fine("Resolving column handler: [" + serviceName + "]");

		try {
			// get strategy from name - transform fq name
			StrategyInterface strategy = (StrategyInterface) ServiceLocator.getService(ServiceReference.fromFQName(serviceName));
			return strategy;
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception resolving strategy for ["
					+ serviceName + "]", e);

			throw new BusinessRuntimeException(
					"Exception resolving strategy  for [" + serviceName + "]",
					e);
		}
	}
	
	/**
	 * Looks up the localized text for the end user.
	 * @param key is the locale key for this locale specific string
	 * @return the value of this key (resource bundle value)
	 */
	protected String localizeText(String key) {

		try {
			// A missing key throws instead of falling back to the key text.
			return bundle.getString(key);
		} catch (MissingResourceException e) {

			logger.log(Level.SEVERE, "Exception getting title for key [" + key
					+ "]", e);

			throw new BusinessRuntimeException(
					"Exception getting title for key [" + key + "]", e);
		}
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.reporting.BusinessReportServiceInterface#getReportRecordCount(java.util.Map)
	 */
	@Override
	public int getReportRecordCount(Map<String, Object> parameters)
			throws BusinessException {

		// The script runs again with these parameters and the full query is executed. Rows are
		// counted by walking the whole result set, so neither paging nor MAX_ROW_COUNT applies
		// here.
		ReportLogic report = executeReportLogic(parameters);

		PreparedQuery preparedQuery = new PreparedQuery(report.getQuery(),
				report.getParameters(), dataSource);

		try {

			// Now run actual query
			ResultSet rs = preparedQuery.executeQuery();

			// loop through results (return number of rows in result set)
			int counter = 0;
			while (rs.next()) {
				counter++;
			}

			return counter;
		} catch (SQLException e) {

			logger.log(Level.SEVERE, "SQL Exception", e);
			throw new BusinessRuntimeException("Exception executing SQL script",
					e);
		} finally {

			if (preparedQuery != null) {
				preparedQuery.close();
			}
		}
	}

	/**
	 * @param parameters is the Map that contains all the parameters (this map is the context of the javascript's execution)
	 * @return the ReportLogic object returned by the execution of the report's logic
	 */
	protected ReportLogic executeReportLogic(Map<String, Object> parameters)
			throws BusinessException {

		ReportLogic report = new ReportLogic();

		// With no logic, a blank ReportLogic is returned without parameters set and no script
		// runs.
		if (logic == null || "".equals(logic)) {
			logger.severe("The logic for report is empty for activity: "
					+ CommonMethods.getActivityID());
			return report;
		}

		// Parameters are set before the script runs so the script can read them through the report
		// object.
		report.setParameters(parameters);

		try {
			report = executeReportLogic(logic, report);
		} catch (BusinessException e) {
			logger.severe("Exception executing script for report activity: "
					+ CommonMethods.getActivityID());
			throw e;
		}

		return report;
	}

	private ReportLogic executeReportLogic(String script, ReportLogic report)
			throws BusinessException {

		logger.fine("Executing script: [" + script + "]");

		// Context.enter binds a Rhino context to the current thread. It is released by the
		// Context.exit in the finally block below.
		Context cx = Context.enter();
		// In Rhino, levels 0 and above compile the script to Java bytecode; -1 would interpret it.
		cx.setOptimizationLevel(1);

		// ImporterTopLevel gives the script importPackage and importClass, so it can reach Java
		// classes.
		ImporterTopLevel importer = new ImporterTopLevel(cx);

		String[] names = new String[] {};
		try {
			importer.defineFunctionProperties(names,
					ReportLogic.class, ScriptableObject.DONTENUM);
		} catch (EvaluatorException e) {

			logger.log(Level.SEVERE, "Exception setting properties", e);
			throw new BusinessRuntimeException(e);
		}

		Scriptable scope = importer;

		// The script sees the ReportLogic as the variable "report". Whatever the script sets on it
		// is what this method returns.
		scope.put("report", scope, report);

		try {

			// "script" and line 1 are the source name and the starting line that Rhino reports in
			// error messages.
			cx.evaluateString(scope, script, "script", 1, null);

		} catch (JavaScriptException e) {
			logger.log(Level.SEVERE,
					"Exception during execution of javascript", e);
			throw new BusinessRuntimeException(
					"Exception executing report javascript", e);
		} catch (EcmaError e) {
			logger.log(Level.SEVERE, "Ecma Error", e);
			throw new BusinessRuntimeException(
					"Ecma Exception executing report javascript", e);

		} finally {
			// Every Context.enter on a thread needs a matching exit, whether the script succeeded
			// or threw.
			Context.exit();
		}

		// This is the same object that was passed in, changed by the script.
		return report;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setLogic(String logic) {
		this.logic = logic;
	}
}
