package com.sap.me.ods.utils;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.database.ODSMSSqlFunctions;
import com.sap.me.ods.database.ODSOracleFunctions;
import com.sap.me.ods.database.ODSSqlFunctions;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.productdefinition.OperationBOInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;

public class ODSHelper {
	public static String _classRevision_ = "$Revision$";

	// Contains the production date records for the loaded time period
	public Data productionShiftData = null;
	// Contains the mapping of resource states to ODS table columns
	public Data rsrcStateColumnMap = null;

	/**
	 * Lookup caches keyed by the handle's string form. They are never evicted, except wcHash and
	 * primaryWCHierarchy, which are cleared on reload.
	 */
	private Hashtable<String, Data> sfcHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> operHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> rsrcHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> bomCompHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> routerHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> statusHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> wcHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> primaryWCHierarchy = new Hashtable<String, Data>();
	private Hashtable<String, Data> statusMeaningHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> ncParentHash = new Hashtable<String, Data>();

	private Hashtable<String, Boolean> ncIncidentHash = new Hashtable<String, Boolean>();

	private SystemBase sysBase = new SystemBase();
	private Data workCenterColumns = new Data();
	/**
	 * The local flag given at construction. It is reused when getTableColumns and addDBColumns
	 * switch data sources.
	 */
	private boolean transMode = false;

	private WorkCenterBOInterface wcEJB = null;

	private ODSSqlFunctions _sqlFunctions = null;

	public static final String DAY_GRAIN = "D";
	public static final String SHIFT_GRAIN = "S";
	public static final String HOUR_GRAIN = "H";

	public static final BigDecimal ZERO = BigDecimal.ZERO;
	public static final BigDecimal ONE = BigDecimal.ONE;
	public static final BigDecimal TWENTYFOUR = BigDecimal.valueOf(24);

	/**
	 * Default constructor
	 */
	public ODSHelper() {
		// Non-local mode.
		this(false);
	}

	/**
	 * SQLSERVER and HDB both get ODSMSSqlFunctions. Every other vendor, ORACLE included, gets
	 * ODSOracleFunctions.
	 */
	public ODSHelper(boolean local) {
		// Default object initialization
		transMode = local;
		sysBase.init(JNDIUtils.DEFAULT_DATASOURCE, local);
		// Set the ODSSqlFunctions object based on the underlying DB
		if (Utils.getDBVendor().equals("SQLSERVER")) {
			_sqlFunctions = new ODSMSSqlFunctions();
		} else if (Utils.getDBVendor().equals("HDB")) {
			_sqlFunctions = new ODSMSSqlFunctions();
		} else {
			_sqlFunctions = new ODSOracleFunctions();
		}
	}

	/*
	 * Initializes the production shift data and stores it as class data member: all records from the PRODUCTION_DATE
	 * table that cover the start and end date parameters, widened by a day on each side. Records whose end time lies
	 * before their start time get the end time moved forward by 24 hours.
	 */
	public void loadProductionShiftData(DateTimeInterface startTime, DateTimeInterface endTime) throws BasicBOBeanException {
		// Widen the requested period by 24 hours on each side
		startTime = DateUtils.createCopy(startTime, true);
		// Widened by a day on each side so shifts starting before or ending after the requested
		// period are still loaded. For example, a request from 08:00 to 16:00 keeps rows that end
		// after 08:00 the day before and start before 16:00 the day after.
		startTime.addHours(-24);
		endTime = DateUtils.createCopy(endTime, true);
		endTime.addHours(24);

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT * FROM PRODUCTION_DATE ");
		sql.append("WHERE START_DATE_TIME <= ").appendDateTime(endTime, false, true).append(" ");
		sql.append("AND END_DATE_TIME >= ").appendDateTime(startTime, false, true).append(" ");
		// getProductionShift takes the first matching row, so this ordering decides which row wins
		// when rows overlap.
		sql.append("ORDER BY SITE, START_DATE_TIME, END_DATE_TIME");
		productionShiftData = sysBase.executeQuery(sql, true, 0);

		if ((productionShiftData != null) && (productionShiftData.size() > 0)) {
			for (int i = 0; i < productionShiftData.size(); i++) {
				/*
				 * If start date is later than end date, then the end date needs to be changed by adding a day to it
				 */
				DateTimeInterface startTS = productionShiftData.getDateTime("START_DATE_TIME", i);
				DateTimeInterface endTS = productionShiftData.getDateTime("END_DATE_TIME", i);
				// Shifts crossing midnight can be stored with an end earlier than their start, for
				// example 22:00 to 06:00. One day is added so the end becomes 06:00 of the next
				// day and the interval test in getProductionShift holds.
				if (endTS.isBefore(startTS)) {
					endTS = DateUtils.createCopy(endTS, true);
					endTS.addHours(24);
					productionShiftData.put("END_DATE_TIME", endTS, i);
				}
			}
		}

	}

	/*
	 * Gets the production shift info for the site and the specified date time.
	 */
	public Data getProductionShift(String site, DateTimeInterface dateTime) throws ParseException {
		// Defaults for when no loaded shift covers dateTime: shift "UNKNOWN", PRODUCTION_DATE from
		// the day of dateTime, and PRODUCTION_HOUR as dateTime itself.
		Data prodDateData = new Data("PRODUCTION_SHIFT", "UNKNOWN");
		GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface prodDate = null;
		DateTimeInterface tempProdDate = DateUtils.createCopy(dateTime, true);
		// Hours, minutes, seconds and milliseconds of the copy are subtracted to move it to the
		// start of its day.
		tempProdDate.addHours(-tempProdDate.getHours());
		tempProdDate.addMinutes(-tempProdDate.getMinutes());
		tempProdDate.addSeconds(-tempProdDate.getSeconds());
		tempProdDate.addMilliseconds(-tempProdDate.getMilliseconds());
		DateTimeInterface tempProdHour = DateUtils.createCopy(dateTime, true);
		// Put the defaults in as well
		prodDateData.put("PRODUCTION_DATE", tempProdDate);
		prodDateData.put("PRODUCTION_HOUR", tempProdHour);

		if ((productionShiftData == null) || (productionShiftData.size() == 0)) {
			return prodDateData;
		}
		for (int i = 0; i < productionShiftData.size(); i++) {
			String prodSite = (String) productionShiftData.get("SITE", i);
			// If in the correct site
			if (prodSite.equals(site)) {
				DateTimeInterface start = productionShiftData.getDateTime("START_DATE_TIME", i);
				DateTimeInterface end = productionShiftData.getDateTime("END_DATE_TIME", i);
				// If in the correct time frame
				if (((dateTime.isAfter(start)) && (dateTime.isBefore(end))) || (dateTime.equals(start))) {
					prodDate = productionShiftData.getDateTime("PRODUCTION_DATE", i);
					prodDateData.put("PRODUCTION_DATE", prodDate);
					BOHandle prodShiftBO = new BOHandle((String) productionShiftData.get("PRODUCTION_SHIFT_BO", i));
					// Shift and day class are components 4 and 3 of the PRODUCTION_SHIFT_BO
					// handle.
					String shift = prodShiftBO.getComponent(4);
					String dayType = prodShiftBO.getComponent(3);
					prodDateData.put("PRODUCTION_SHIFT", shift);
					prodDateData.put("DAY_CLASS", dayType);
					prodDateData.put("START_DATE_TIME", start);
					prodDateData.put("END_DATE_TIME", end);
					// Set it to exit now
					i = productionShiftData.size();
				}
			}
		}
		return prodDateData;
	}

	/*
	 * Give the SFC handle, this will return the item handle, shop order and customer. Data is cached in hash so
	 * multiple calls to the same SFC only causes a single database look up.
	 */
	public Data getSFCInfo(BOHandle sfcHandle) throws BasicBOBeanException {
		Data sfcInfoData = new Data();

		// Only SFCs that exist are cached. An unknown handle returns empty Data and is queried
		// again on every call.
		if (sfcHash.containsKey(sfcHandle.toString())) {
			sfcInfoData = sfcHash.get(sfcHandle.toString());
		} else {
			// Build the SFC query
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT SFC.ITEM_BO, SHOP_ORDER.SHOP_ORDER, SHOP_ORDER.CUSTOMER, SHOP_ORDER.CUSTOMER_ORDER ");
			// On Oracle the outer join is expressed in the WHERE clause instead of a JOIN
			if (Utils.getDBVendor().equals("ORACLE")) {
				sql.append(" FROM SFC, SHOP_ORDER ");
			} else {
				sql.append(" FROM SFC LEFT JOIN SHOP_ORDER ON SFC.SHOP_ORDER_BO=SHOP_ORDER.HANDLE ");
			}
			sql.append("WHERE SFC.HANDLE = ").appendHandle(sfcHandle);
			// Add the outer join condition for Oracle
			if (Utils.getDBVendor().equals("ORACLE")) {
				sql.append(" AND ").append(_sqlFunctions.leftJoin("SFC.SHOP_ORDER_BO", "SHOP_ORDER.HANDLE"));
			}

			// Execute the query
			Data result = sysBase.executeQuery(sql, true, 0);

			// If a result was returned from the query
			if ((result != null) && (result.size() > 0)) {
				BOHandle itemBO = new BOHandle((String) result.get("ITEM_BO"));
				String shopOrder = (String) result.get("SHOP_ORDER");
				String customer = (String) result.get("CUSTOMER");
				String customerOrder = (String) result.get("CUSTOMER_ORDER");

				sfcInfoData = new Data();
				sfcInfoData.put("ITEM_BO", itemBO);
				sfcInfoData.put("SHOP_ORDER", shopOrder);
				sfcInfoData.put("CUSTOMER", customer);
				sfcInfoData.put("CUSTOMER_ORDER", customerOrder);

				sfcHash.put(sfcHandle.toString(), sfcInfoData);
			}
		}

		return sfcInfoData;
	}

	/*
	 * Give the operation handle, this will return the operation type and resource type handle. Data is cached in hash
	 * so multiple calls to the same operation only causes a single database look up.
	 */
	public Data getOperationInfo(BOHandle operHandle) throws BasicBOBeanException {
		Data operInfoData = new Data();

		try {
			// Check to see if we are at the head revision
			if (operHandle.getComponent(3).equals("#")) {
				Context ctx1 = sysBase.getInitialContext();
				OperationBOInterface operBO = null;

				try {
					operBO = (OperationBOInterface) ServiceLocator.getEJB("OperationBO", ctx1);
				} catch (NamingException e) {
					throw new EJBException(e);
				}
				// Check to see if latest revision has changed
				BOHandle newOperHandle;

				newOperHandle = operBO.resolveCurrentRevision(operHandle);
				if (newOperHandle != null) {
					// We found a new latest revision so replace the current
					// handle, else keep using the old head revision handle
					operHandle = newOperHandle;
				}
			}

			if (operHash.containsKey(operHandle.toString())) {
				operInfoData = operHash.get(operHandle.toString());
			} else {
				// Build the Operation query
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				sql.append("SELECT OPERATION.TYPE, OPERATION.RESOURCE_TYPE_BO ");
				sql.append(" FROM OPERATION ");
				sql.append("WHERE OPERATION.HANDLE = ").appendHandle(operHandle);

				// Execute the query
				Data result = sysBase.executeQuery(sql, true, 0);

				// If a result was returned from the query
				if (!Utils.isEmpty(result)) {
					operInfoData = new Data();
					operInfoData.put("TYPE", (String) result.get("TYPE"));
					operInfoData.put("RESOURCE_TYPE_BO", result.getHandle("RESOURCE_TYPE_BO"));

					operHash.put(operHandle.toString(), operInfoData);
				}
			}

			return operInfoData;
		} catch (BasicBOBeanException e) {
			// BasicBOBeanException is declared by this method but is rewrapped here, so callers
			// only ever see EJBException from this method body.
			throw new EJBException(e);
		}
	}

	/*
	 * Give the resource handle, this will return the work center and possibly the resource type assigned to the
	 * resource. Data is cached in hash so multiple calls to the same resource only causes a single database look up.
	 */
	public Data getResourceInfo(BOHandle rsrcHandle, BOHandle rtlHandle) throws BasicBOBeanException {
		// Returns WORK_CENTER and, when rtlHandle is given, RESOURCE_TYPE_COUNT and possibly
		// RESOURCE_TYPE. With a null rtlHandle only the work center is resolved. The count is the
		// number of RESOURCE_TYPE_RESOURCE rows, or 0 when there are none. Once it is cached, that
		// table is queried only once per resource.
		Data rsrcInfoData = new Data();
		String operationResourceType = null;
		String resourceType = null;
		BigDecimal resourceTypeCount = null;

		BOHandle temp = null;

		if (rsrcHash.containsKey(rsrcHandle.toString())) {
			rsrcInfoData = rsrcHash.get(rsrcHandle.toString());
			resourceType = (String) rsrcInfoData.get("RESOURCE_TYPE");
			resourceTypeCount = rsrcInfoData.getBigDecimal("RESOURCE_TYPE_COUNT");
		} else {
			// Do the work center lookup from resource handle
			if (wcEJB == null) {
				// The EJB is looked up once per instance and shared with loadWorkCenterHierarchy.
				wcEJB = (WorkCenterBOInterface) sysBase.getEJB("WorkCenterBO");
			}
			BOHandle wcHandle = wcEJB.getResourceWC(rsrcHandle);

			if (wcHandle != null) {
				// WORK_CENTER is component 2 of the work center handle. With no work center the
				// map stays empty, nothing is cached, and the next call asks the EJB again.
				rsrcInfoData.put("WORK_CENTER", wcHandle.getComponent(2));
				Logger.getLogger(getClass().getName()).fine("WORKCENTER " + wcHandle.getComponent(2));
			}
		}

		if (rtlHandle == null) {
			// Cache this WC or we will have to look it up later
			if (rsrcInfoData.size() > 0) {
				rsrcHash.put(rsrcHandle.toString(), rsrcInfoData);
			}
		} else {
			// On a fresh lookup resourceType is always null here. On a cache hit this branch runs
			// only when RESOURCE_TYPE was never set, for example for a cached count above 1 whose
			// time members could not be resolved.
			if ((rsrcInfoData.size() == 0) || (resourceType == null)) {
				Data result = null;
				// Check to see if the RESOURCE_TYPE is known
				if (resourceTypeCount == null) {
					// It is not so try and resolve it
					DynamicQuery sb = DynamicQueryFactory.newInstance();
					// Build the query
					sb.append("SELECT RESOURCE_TYPE_BO from RESOURCE_TYPE_RESOURCE");
					sb.append(" where RESOURCE_BO = ").appendHandle(rsrcHandle);
					// Execute the query
					result = sysBase.executeQuery(sb, true, 0);
					if (!Utils.isEmpty(result)) {
						resourceTypeCount = BigDecimal.valueOf(result.size());
						// A type is taken straight from the table only when the resource has
						// exactly one type. It is component 2 of that type handle.
						if (resourceTypeCount.intValue() == 1) {
							temp = result.getHandle("RESOURCE_TYPE_BO");
							rsrcInfoData.put("RESOURCE_TYPE", temp.getComponent(2));
						}
					} else {
						// None return so this resource has no RESOURCE_TYPE. Cache this so checks will not be kept
						// doing this lookup
						resourceTypeCount = BigDecimal.ZERO;
					}
					rsrcInfoData.put("RESOURCE_TYPE_COUNT", resourceTypeCount);
				}// Done checking resource type table lookup
				// resourceTypeCount is never null here: it came from the cache or was just set
				// above.
				if (resourceTypeCount.intValue() > 1) {
					// Multiple values found so the RESOURCE_TYPE_BO must be
					// extracted from the OPERATION using the fact that this is
					// a jobTimeLog. Which ever RESOURCE_TIME_MEMBER record is
					// chosen cannot be deterministic so choose the first one
					result = new Data();
					result.clear();

					DynamicQuery sb = DynamicQueryFactory.newInstance();
					// Build the query
					sb.append("SELECT OPERATION_BO FROM RESOURCE_TIME_MEMBER");
					sb.append(" WHERE RESOURCE_TIME_LOG_BO = ").appendHandle(rtlHandle);
					// Execute the query
					result = sysBase.executeQuery(sb, true, 0);
					if (!Utils.isEmpty(result)) {
						// With several resource types, the operation of the first
						// RESOURCE_TIME_MEMBER row of this time log decides the type. This uses
						// getOperationInfo, which also resolves "#" revisions.
						temp = result.getHandle("OPERATION_BO");
						result = new Data();
						result.clear();
						// Call the getOperationInfo and pick up the resource
						// type
						// if it
						// exists
						result = getOperationInfo(temp);
						if (!Utils.isEmpty(result)) {
							temp = result.getHandle("RESOURCE_TYPE_BO");
							operationResourceType = temp.getComponent(2);
						}
					} else {
						// No resource time members found. Cannot determine the
						// RESOURCE_TYPE. Trace a message
						Utils.traceMsg("Resource Type for resource " + rsrcHandle.toString()
								+ " cannot be determined because no resource time member records were found",
								Utils.EXTRACT);
					}
				} // Done checking multi count for determining RESOURCE_TYPE
				// This resource needs to be cached so the lookups won't be kept
				// happening
				if (rsrcInfoData.size() > 0) {
					// The hash holds this same object, so a RESOURCE_TYPE put into it afterwards
					// is visible in the cached entry as well.
					rsrcHash.put(rsrcHandle.toString(), rsrcInfoData);
				}

				if (operationResourceType != null) {
					rsrcInfoData.put("RESOURCE_TYPE", operationResourceType);
				}

			}
		}

		return rsrcInfoData;
	}

	/*
	 * Give the BOM component handle, this will return the test part of the component. Data is cached in hash so
	 * multiple calls to the same BOM component only causes a single database look up.
	 */
	public Data getBOMComponentInfo(BOHandle bomCompHandle) throws BasicBOBeanException {
		Data bomCompInfoData = new Data();

		if (bomCompHash.containsKey(bomCompHandle.toString())) {
			bomCompInfoData = bomCompHash.get(bomCompHandle.toString());
		} else {
			// Build the BOM component query
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT BOM_COMPONENT.TEST_PART ");
			sql.append(" FROM BOM_COMPONENT ");
			sql.append("WHERE BOM_COMPONENT.HANDLE = ").appendHandle(bomCompHandle);
			// Execute the query
			Data result = sysBase.executeQuery(sql, true, 0);

			// If a result was returned from the query
			if (!Utils.isEmpty(result)) {

				String testPart = (String) result.get("TEST_PART");
				bomCompInfoData = new Data();

				bomCompInfoData.put("TEST_PART", testPart);

				bomCompHash.put(bomCompHandle.toString(), bomCompInfoData);
			}
		}

		return bomCompInfoData;
	}

	/*
	 * Given the router site, name and revision, this will return the router type. Data is cached in hash so multiple
	 * calls to the same router only causes a single database look up.
	 */
	public Data getRouterInfo(String site, String router, String rev) throws BasicBOBeanException {
		Data routerInfoData = new Data();
		// Create unique key for this router
		String routerHandle = site + "," + router + "," + rev;

		if ((site != null) && (router != null) && (rev != null)) {
			if (routerHash.containsKey(routerHandle)) {
				routerInfoData = routerHash.get(routerHandle);
			} else {
				// Build the Router query
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				sql.append("SELECT ROUTER_TYPE ");
				sql.append(" FROM ROUTER ");
				sql.append("WHERE SITE = ").appendString(site);
				sql.append(" AND ROUTER = ").appendString(router);
				sql.append(" AND REVISION = ").appendString(rev);

				// Execute the query
				Data result = sysBase.executeQuery(sql, true, 0);

				// If a result was returned from the query
				if (!Utils.isEmpty(result)) {
					routerInfoData = new Data();
					routerInfoData.put("ROUTER_TYPE", (String) result.get("ROUTER_TYPE"));

					routerHash.put(routerHandle, routerInfoData);
				}
			}
		}

		return routerInfoData;
	}

	/*
	 * Get the Status information for the status handle specified. This status data includes the Status,
	 * StatusDescription, and the StatusGroup. The results will be kept in memory to save database lookups.
	 */
	public Data getStatusInfo(BOHandle statusHandle) throws BasicBOBeanException {
		Data statusInfoData = new Data();

		if (statusHash.containsKey(statusHandle.toString())) {
			statusInfoData = statusHash.get(statusHandle.toString());
		} else {
			// Build the Status query
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT STATUS.STATUS, STATUS.STATUS_GROUP, STATUS.STATUS_DESCRIPTION ");
			sql.append(" FROM STATUS ");
			sql.append("WHERE STATUS.HANDLE = ").appendHandle(statusHandle);
			// Execute the query
			Data result = sysBase.executeQuery(sql, true, 0);

			// If a result was returned from the query
			if (!Utils.isEmpty(result)) {
				statusInfoData = new Data();
				statusInfoData.put("STATUS", (String) result.get("STATUS"));
				statusInfoData.put("STATUS_GROUP", (String) result.get("STATUS_GROUP"));
				statusInfoData.put("STATUS_DESCRIPTION", (String) result.get("STATUS_DESCRIPTION"));

				statusHash.put(statusHandle.toString(), statusInfoData);
			}
		}

		return statusInfoData;
	}

	/*
	 * Get the NC Parent information for the ncData handle and parentNCDataBO specified. This parent data includes the
	 * parent NC Code and grandParentNCCode (if applicable). The results will be kept in memory to save database
	 * lookups.
	 */
	public Data getNCParentInfo(BOHandle ncDataBO, BOHandle parentNCDataBO) throws BasicBOBeanException {
		Data ncInfoData = new Data();

		if ((ncDataBO != null) && (parentNCDataBO != null)) {
			// Cached by ncDataBO, while the query reads parentNCDataBO. Only two levels are read:
			// the parent's NC code and, when the parent has its own parent, that one's NC code.
			// Both are component 2 of NC_CODE_BO.
			if (ncParentHash.containsKey(ncDataBO.toString())) {
				ncInfoData = ncParentHash.get(ncDataBO.toString());
			} else {
				// Build the parent NC data query
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				sql.append("SELECT NC_CODE_BO,PARENT_NC_DATA_BO ");
				sql.append(" FROM NC_DATA ");
				sql.append("WHERE HANDLE = ").appendHandle(parentNCDataBO);
				// Execute the query
				Data result = sysBase.executeQuery(sql, true, 0);

				// If a result was returned from the query
				if (!Utils.isEmpty(result)) {
					ncInfoData = new Data();
					ncInfoData.put("PARENT_NC_CODE", new BOHandle((String) result.get("NC_CODE_BO")).getComponent(2));
					if (result.get("PARENT_NC_DATA_BO") != null) {
						// The same query object is reused. The grandparent handle is appended as a
						// plain string taken from the parent row.
						sql.clear();
						sql.append("SELECT NC_CODE_BO ");
						sql.append(" FROM NC_DATA ");
						sql.append("WHERE HANDLE = ").appendString((String) result.get("PARENT_NC_DATA_BO"));
						// Execute the query
						result = sysBase.executeQuery(sql, true, 0);

						// If a result was returned from the query
						if (!Utils.isEmpty(result)) {
							ncInfoData.put("GRAND_PARENT_NC_CODE", new BOHandle((String) result.get("NC_CODE_BO"))
									.getComponent(2));
						}
					}
					ncParentHash.put(ncDataBO.toString(), ncInfoData);
				}
			}
		}
		return ncInfoData;
	}

	/**
	 * Checks to see if the incident of this NCData is closed for this sfc and site given the NCData's IncidentDateTime.
	 * 
	 * @param ncDataBO
	 *            BOHandle
	 * @return boolean
	 */
	public boolean getNCIncidentClosed(BOHandle ncDataBO) throws BasicBOBeanException {
		// Queries run on the default data source. The caller's data source is restored in finally
		// even when a query throws, always with local set to false.
		String incomingDataSourceName = sysBase.getDataSourceName();

		try {
			// Switch to the default data source
			sysBase.init(JNDIUtils.DEFAULT_DATASOURCE, false);

			boolean incidentClosed = false;
			// Get Data values from the NCData handle. Assumes it starts from firstIncident of the incident.
			String site = ncDataBO.getComponent(2);
			String sfc = ncDataBO.getComponent(3);

			DynamicQuery sb = DynamicQueryFactory.newInstance();
			// Get the current incident time
			sb.append("SELECT INCIDENT_DATE_TIME\n FROM ODS_NC_DATA WHERE HANDLE=");
			sb.appendHandle(ncDataBO);
			// Execute the query
			Data dateData = sysBase.executeQuery(sb, true, 0);
			DateTimeInterface incDateTime = dateData.getDateTime("INCIDENT_DATE_TIME");

			// Build the cache key from site, sfc and incident time
			String key = new StringBuffer(site).append(sfc).append(incDateTime).toString();

			if (ncIncidentHash.containsKey(key)) {
				incidentClosed = ncIncidentHash.get(key).booleanValue();
			} else {// need to do the query to see if there are any O's at this Incident.
				// If there is an 'O' then this IncidentID is still open
				// else it is closed
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				// Build the query
				sql.append("SELECT HANDLE from ODS_NC_DATA WHERE");
				sql.append(" NC_STATE=").appendString("O");
				// Add the incident limitation
				sql.append(" AND INCIDENT_DATE_TIME=").appendDateTime(incDateTime, false, true);
				sql.append(" AND SITE=").appendString(site);
				sql.append(" AND SFC=").appendString(sfc);
				Data result = sysBase.executeQuery(sql, true, 0);
				// The incident counts as closed only when no row with NC_STATE 'O' shares its
				// incident time, site and SFC.
				if (result == null || result.size() <= 0) {
					// The incident has no open NCCodes so return true
					incidentClosed = true;
				}
			}
			ncIncidentHash.put(key, Boolean.valueOf(incidentClosed)); // Go ahead and cache this so it won't have to be
																		// calculated again
			return incidentClosed;

		} finally {
			// Ensure we restore the datasource using the incoming datasource name
			sysBase.init(incomingDataSourceName, false);
		}
	}

	/**
	 * Determines the original NCCode for an Incident.
	 * 
	 * @param handle
	 *            The SFC of the NCCode with parentNC=NULL
	 * @param incDateTime
	 *            The incident date time
	 * @return the NC_CODE rows of the incident
	 */
	public Data getIncidentNCCode(BOHandle handle, DateTimeInterface incDateTime) throws BasicBOBeanException {
		// Uses the same switch-and-restore of the data source. It returns every top-level NC_CODE
		// row, those with a null PARENT_NC_DATA_BO, for the incident; the result can have several
		// rows or none.
		String incomingDataSourceName = sysBase.getDataSourceName();

		try {
			// Switch to the default data source
			sysBase.init(JNDIUtils.DEFAULT_DATASOURCE, false);
			// Get the sfc and site from the parent NC
			String sfc = handle.getComponent(3);
			String site = handle.getComponent(2);

			// Look up the top level NC of the incident using the incident date time
			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("SELECT NC_CODE FROM ODS_NC_DATA WHERE SFC=");
			sb.appendString(sfc);
			sb.append(" AND SITE=").appendString(site);
			sb.append(" AND PARENT_NC_DATA_BO IS NULL");
			sb.append(" AND INCIDENT_DATE_TIME=");
			sb.appendDateTime(incDateTime, true);

			return sysBase.executeQuery(sb, true, 0);
		} finally {
			// Ensure we restore the datasource using the incoming datasource name
			sysBase.init(incomingDataSourceName, false);
		}

	}

	/*
	 * Get the Status information (with add'l status meaning details) for the status handle specified. This status data
	 * includes the Status, StatusDescription, and the StatusGroup. The results will be kept in memory to save database
	 * lookups.
	 */
	public Data getStatusMeaningInfo(BOHandle statusHandle, String meaningType) throws BasicBOBeanException {
		Data statusInfoData = new Data();

		String meaningKey = statusHandle.toString() + "," + meaningType;
		if (statusMeaningHash.containsKey(meaningKey)) {
			statusInfoData = statusMeaningHash.get(meaningKey);
		} else {
			// Build the Status query
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			// Inner join: a status without a STATUS_MEANING row of meaningType yields empty Data,
			// and nothing is cached.
			sql.append("SELECT STATUS.STATUS, STATUS.STATUS_GROUP, STATUS.STATUS_DESCRIPTION, STATUS_MEANING.STATUS_MEANING ");
			sql.append(" FROM STATUS, STATUS_MEANING ");
			sql.append("WHERE STATUS.HANDLE = ").appendHandle(statusHandle);
			sql.append(" AND STATUS.HANDLE = STATUS_MEANING.STATUS_BO");
			sql.append(" AND STATUS_MEANING.STATUS_MEANING_TYPE = ").appendString(meaningType);

			// Execute the query
			Data result = sysBase.executeQuery(sql, true, 0);

			// If a result was returned from the query
			if (!Utils.isEmpty(result)) {
				statusInfoData = new Data();
				statusInfoData.put("STATUS", (String) result.get("STATUS"));
				statusInfoData.put("STATUS_GROUP", (String) result.get("STATUS_GROUP"));
				statusInfoData.put("STATUS_DESCRIPTION", (String) result.get("STATUS_DESCRIPTION"));
				statusInfoData.put("STATUS_MEANING_TYPE", meaningType);
				statusInfoData.put("STATUS_MEANING", (String) result.get("STATUS_MEANING"));
				statusMeaningHash.put(meaningKey, statusInfoData);
			}
		}

		return statusInfoData;
	}

	/*
	 * Load the resource state to ODS column mapping
	 */
	public void loadRsrcStateColumnMap() throws BasicBOBeanException {

		ResourceBundleGlobalizationServiceInterface bundleAdminService = null;
		bundleAdminService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getAdminService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT STATUS.STATUS ");
		sql.append(" FROM STATUS ");
		sql.append("WHERE STATUS.SITE = '*'");
		sql.append(" AND STATUS.STATUS_GROUP = 'RESOURCE'");
		// Execute the query
		// Make the returned Data available globally within ODSHelper instances
		rsrcStateColumnMap = sysBase.executeQuery(sql, true, 0);

		if ((rsrcStateColumnMap != null) && (rsrcStateColumnMap.size() > 0)) {
			for (int i = 0; i < rsrcStateColumnMap.size(); i++) {
				// Look up the ODS column for the status of row [i]
				String status = (String) rsrcStateColumnMap.get("STATUS", i);
				// For example, status PRODUCTIVE is looked up under
				// "resourceStatus.PRODUCTIVE.ODS_COLUMN". The result is stored per row in
				// ODS_COLUMN.
				String searchString = "resourceStatus." + status + ".ODS_COLUMN";
				String columnName = bundleAdminService.getString(searchString);
				rsrcStateColumnMap.put("ODS_COLUMN", columnName, i);
				Logger.getLogger(getClass().getName()).fine(searchString);
				Logger.getLogger(getClass().getName()).fine(columnName);
			}
		}
	}

	/*
	 * load all work centers at this site and store them into a hash
	 */
	public void loadWorkCenterInfo(String site) throws BasicBOBeanException {
		// Cleared first so the hash holds only this site's work centers. getWorkCenterInfo later
		// adds others on demand.
		wcHash.clear();
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT HANDLE, WORK_CENTER, WC_CATEGORY ");
		sql.append("FROM WORK_CENTER ");
		sql.append("WHERE SITE = ").appendString(site);
		// Execute the query
		Data result = sysBase.executeQuery(sql, true, 0);

		if (!Utils.isEmpty(result)) {
			for (int i = 0; i < result.size(); i++) {
				Data wcData = new Data();
				wcData.put("WORK_CENTER", result.get("WORK_CENTER", i));
				if (result.get("WC_CATEGORY", i) != null) {
					wcData.put("WC_CATEGORY", result.get("WC_CATEGORY", i));
				} else {
					// A null category becomes "NONE", the same as in getWorkCenterInfo, so both
					// paths cache the same shape.
					wcData.put("WC_CATEGORY", "NONE");
				}
				wcHash.put(result.getString("HANDLE", null, i), wcData);
			}
		}
	}

	/*
	 * Get the work center information for the handle specified. This work center data includes the Work Center, the
	 * Category. The results will be kept in memory to save database lookups.
	 */
	public Data getWorkCenterInfo(BOHandle wcHandle) throws BasicBOBeanException {
		Data wcInfoData = new Data();

		if (wcHash.containsKey(wcHandle.toString())) {
			wcInfoData = wcHash.get(wcHandle.toString());
		} else {
			// Build the WorkCenter query
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT WORK_CENTER.WORK_CENTER, WORK_CENTER.WC_CATEGORY ");
			sql.append("FROM WORK_CENTER ");
			sql.append("WHERE WORK_CENTER.HANDLE = ").appendHandle(wcHandle);
			// Execute the query
			Data result = sysBase.executeQuery(sql, true, 0);
			if (!Utils.isEmpty(result)) {
				wcInfoData = new Data();
				wcInfoData.put("WORK_CENTER", result.get("WORK_CENTER"));
				if (result.get("WC_CATEGORY") != null) {
					wcInfoData.put("WC_CATEGORY", result.get("WC_CATEGORY"));
				} else {
					wcInfoData.put("WC_CATEGORY", "NONE");
				}
				wcHash.put(wcHandle.toString(), wcInfoData);
			}
		}

		return wcInfoData;
	}

	/*
	 * Load the primary work center hierarchy organized as a hash. The Primary Work Center (PWC) name will be the key
	 * and this key value contains a Data object of the hierarchy. The hierarchy contains the WC category. Called
	 * loadWorkCenterHierarchy so it doesn't get confused with loadWorkCenterInfo
	 */
	public void loadWorkCenterHierarchy(String site) throws BasicBOBeanException {

		TextGlobalizationServiceInterface textService = null;
		textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");

		ResourceBundleGlobalizationServiceInterface bundleAdminService = null;
		bundleAdminService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getAdminService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		primaryWCHierarchy.clear();
		workCenterColumns.clear();

		// Get the workCenter column names from the text resources
		for (int i = 1; i < 6; i++) {
			String levelString = "level" + i;
			String searchString = "wcCategory." + levelString + ".ODS_COLUMN";
			String columnName = bundleAdminService.getString(searchString);
			levelString = textService.toUpperCase(levelString);
			workCenterColumns.put(levelString, columnName);
		}
		Logger.getLogger(getClass().getName()).fine(workCenterColumns.toString());

		// Get the primary work center for each resource. Assuming there is only one primary WC
		// All WC_MEMBERS are read to account for the primary WC for resources that are in multiple WCs
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		// DISTINCT work centers that have at least one resource of this site as a member. Only the
		// resource's site is filtered, not the work center's.
		sql.append("SELECT DISTINCT WC.HANDLE, WC.WORK_CENTER, WC.WC_CATEGORY ");
		sql.append("FROM WORK_CENTER WC, WORK_CENTER_MEMBER WCM, RESRCE R ");
		sql.append("WHERE WCM.WORK_CENTER_OR_RESOURCE_GBO = R.HANDLE ");
		sql.append("AND WCM.WORK_CENTER_BO = WC.HANDLE ");
		sql.append("AND R.SITE = ").appendString(site);

		// Execute the query
		Data primaryWCData = sysBase.executeQuery(sql, true, 0);
		for (int i = 0; i < primaryWCData.size(); i++) {
			// Correct the category column if it is null
			if (primaryWCData.get("WC_CATEGORY", i) == null) {
				primaryWCData.put("WC_CATEGORY", "NONE", i);
			}
		}

		Logger.getLogger(getClass().getName()).fine(primaryWCData.toString());

		// Must run before the loop so that getWorkCenterInfo on each parent finds the site's work
		// centers in wcHash instead of querying one by one.
		loadWorkCenterInfo(site);

		// Gather the work center hierarchy for each primary work center
		if (wcEJB == null) {
			wcEJB = (WorkCenterBOInterface) sysBase.getEJB("WorkCenterBO");
		}
		for (int i = 0; i < primaryWCData.size(); i++) {
			Logger.getLogger(getClass().getName()).fine("<< " + primaryWCData.get("WORK_CENTER", i) + " >>");
			Data hierarchyData = new Data();

			Data parentWCData = wcEJB.getParents(primaryWCData.getHandle("HANDLE", i));
			if ((parentWCData != null) && (parentWCData.size() > 0)) {
				for (int j = 0; j < parentWCData.size(); j++) {
					hierarchyData.put("HANDLE", parentWCData.getHandle("WORK_CENTER_BO", j), j);
					Data d1 = getWorkCenterInfo(parentWCData.getHandle("WORK_CENTER_BO", j));
					hierarchyData.put("WORK_CENTER", d1.get("WORK_CENTER"), j);
					hierarchyData.put("WC_CATEGORY", d1.get("WC_CATEGORY"), j);
				}
			}
			// The primary work center is inserted as row 0, then all rows are sorted by
			// WC_CATEGORY. The final order is therefore by category string, not by parent chain.
			// workCenterTransfer depends on this order when it picks the common work center.
			hierarchyData.insertRow(0);// Put the primary work center in there
			hierarchyData.put("HANDLE", primaryWCData.getHandle("HANDLE", i), 0);
			hierarchyData.put("WORK_CENTER", primaryWCData.get("WORK_CENTER", i), 0);
			hierarchyData.put("WC_CATEGORY", primaryWCData.get("WC_CATEGORY", i), 0);
			hierarchyData.sort("WC_CATEGORY");

			// Keyed by work center name, not handle. A later row with the same name replaces the
			// earlier hierarchy.
			primaryWCHierarchy.put(primaryWCData.getString("WORK_CENTER", null, i), hierarchyData);

			Logger.getLogger(getClass().getName()).fine(hierarchyData.toString());
		}
	}

	/*
	 * Based on two work centers, determine what the entry and exit work centers would go into their respective columns
	 * in fact table.
	 */
	public Data workCenterTransfer(String oldWC, String newWC) throws BasicBOBeanException {
		// Returns ENTRY_WC_DATA (rows of the new hierarchy before the common work center) and
		// EXIT_WC_DATA (rows of the old one), each left out when empty. For example, old [A, X, P]
		// and new [B, X, P] share X, giving exit A and entry B. Equal work centers share row 0, so
		// both are empty and the result is empty Data. Both inputs null, or an input without a
		// loaded hierarchy, throws error 101.
		Data wcData = new Data();
		Data entryData = new Data();
		Data exitData = new Data();
		Data oldHierarchy = null;
		Data newHierarchy = null;
		String wcCommon = null;

		// Get the WC hierarchy for each WC and determine the common WC
		if ((oldWC == null) && (newWC == null)) {
			throw new BasicBOBeanException(101, new Data("ERROR", "At least one workcenter is required as input"));
		}
		if (oldWC != null) {
			if (!primaryWCHierarchy.containsKey(oldWC)) {
				throw new BasicBOBeanException(101, new Data("ERROR", "Primary Work Center hierarchy not loaded for "
						+ oldWC));
			} else {
				oldHierarchy = primaryWCHierarchy.get(oldWC);
			}
		}
		if (newWC != null) {
			if (!primaryWCHierarchy.containsKey(newWC)) {
				throw new BasicBOBeanException(101, new Data("ERROR", "Primary Work Center hierarchy not loaded for "
						+ newWC));
			} else {
				newHierarchy = primaryWCHierarchy.get(newWC);
			}
		}
		Data tmp;

		// Find the first WC in the oldHierarchy that is also in the newHierarchy
		// If it is in both then it is considered the "common" WC
		if ((oldWC != null) && (newWC != null)) {
			// The common work center is the first one found in the old hierarchy's sorted order.
			for (int i = 0; i < oldHierarchy.size(); i++) {
				String wc = (String) oldHierarchy.get("WORK_CENTER", i);
				tmp = newHierarchy.find("WORK_CENTER", wc);
				if (tmp != null) {
					wcCommon = (String) tmp.get("WORK_CENTER");
					break;
				}
			}
		}

		/*
		 * Create the exitData from the oldHierarchy and the entryData from the newHierarchy, each holding all WCs up
		 * to the wcCommon
		 */
		String category = null;
		if (oldWC != null) {
			for (int i = 0; i < oldHierarchy.size(); i++) {
				if (wcCommon != null) {
					if (wcCommon.equals(oldHierarchy.get("WORK_CENTER", i))) {
						break;
					}
				}
				exitData.put("WORK_CENTER", oldHierarchy.get("WORK_CENTER", i), i);
				category = (String) oldHierarchy.get("WC_CATEGORY", i);
				exitData.put("WC_CATEGORY", category, i);
				// Column name is the category plus "_WORK_CENTER", for example "NONE_WORK_CENTER"
				// when the category was null.
				exitData.put("COLUMN_NAME", category + "_WORK_CENTER", i);
			}
		}
		if (newWC != null) {
			for (int i = 0; i < newHierarchy.size(); i++) {
				if (wcCommon != null) {
					if (wcCommon.equals(newHierarchy.get("WORK_CENTER", i))) {
						break;
					}
				}
				entryData.put("WORK_CENTER", newHierarchy.get("WORK_CENTER", i), i);
				category = (String) newHierarchy.get("WC_CATEGORY", i);
				entryData.put("WC_CATEGORY", category, i);
				entryData.put("COLUMN_NAME", category + "_WORK_CENTER", i);
			}
		}

		if (entryData.size() > 0) {
			wcData.put("ENTRY_WC_DATA", entryData);
		}
		if (exitData.size() > 0) {
			wcData.put("EXIT_WC_DATA", exitData);
		}

		return wcData;
	}

	/**
	 * Retrieves the table's existing columns and returns them in a set.
	 * 
	 * @param tableName
	 *            The table to determine the columns for
	 * @return HashSet containing the column names
	 */
	public HashSet<String> getTableColumns(String tableName) throws EJBException {
		Connection con = null;
		HashSet<String> columns = null;

		// Save the incoming datasource name
		String incomingDataSourceName = sysBase.getDataSourceName();
		// Switch to the default data source
		sysBase.init(JNDIUtils.DEFAULT_DATASOURCE, transMode);

		try {
			con = sysBase.getDBConnection();
			// The column set comes from _sqlFunctions using sysBase after the switch to the
			// default data source. A SQLException is rethrown as EJBException.
			columns = _sqlFunctions.getTableColumns(sysBase, tableName);
		} catch (SQLException e) {
			throw new EJBException(e);
		} finally {
			DatabaseUtils.closeConnection(con);
			// Ensure we restore the datasource (connection pool) using the incoming datasource name
			sysBase.init(incomingDataSourceName, transMode);
		}

		return columns;
	}

	/**
	 * Converts static dimension columns of the fact tables so they conform to DB column naming standards
	 * <ul>
	 * <li>Non-alphanumeric characters are converted to underscores</li>
	 * <li>Capitalize all alphas</li>
	 * </ul>
	 * 
	 * @param col
	 *            The column name to convert
	 * @return The Database compliant representation of col.
	 */
	public String convertToDBColumn(String col) {

		TextGlobalizationServiceInterface textService = null;
		textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");

		col = textService.toUpperCase(col);

		int length = col.length();// Save the length to insure we don't have to recalculate anytime through the loop

		// Convert any non-alphanumeric characters to underscores
		StringBuffer outSB = new StringBuffer();
		for (int j = 0; j < length; j++) {
			char chr = col.charAt(j);
			// Only ASCII A-Z and 0-9 survive, and everything else becomes '_'. For example, "Lot
			// No." becomes "LOT_NO_". Different inputs can collide, as "A-B" and "A B" both give
			// "A_B".
			if (((chr >= 'A') && (chr <= 'Z')) || ((chr >= '0') && (chr <= '9'))) {
				outSB.append(chr);
			} else {
				outSB.append('_');
			}
		}
		return outSB.toString();
	}

	/**
	 * Add the dynamic columns to the specified table based on what exists in the temp table specified
	 * 
	 * @param tempTable
	 *            where the columns originated from
	 * @param alterTable
	 *            the table that will get the new columns added.
	 * @throws SQLException
	 */
	public void addDBColumns(String tempTable, String alterTable) throws SQLException {

		String incomingDataSourceName = sysBase.getDataSourceName();
		// Switch to the default data source
		sysBase.init(JNDIUtils.DEFAULT_DATASOURCE, transMode);
		// Get the available columns on the temporary table
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		// tempTable must have a DATA_FIELD column. Its name is appended into the SQL as given.
		sql.append("SELECT DISTINCT DATA_FIELD FROM ").append(tempTable);
		Data results = sysBase.executeQuery(sql, true, 0);

		Connection con = null;
		Statement stmt = null;
		HashSet<String> columns = null;

		try {
			con = sysBase.getDBConnection();
			// get the current fact table columns
			columns = _sqlFunctions.getTableColumns(sysBase, alterTable);

			stmt = con.createStatement();

			// A null or empty result adds no columns.
			for (int i = 0; (results != null) && (i < results.size()); i++) {

				String col = (String) results.get("DATA_FIELD", i);
				// Transform the column per DB standards
				col = convertToDBColumn(col);
				// Check to see if the column already exists
				if (!columns.contains(col)) {
					sql.clear();
					sql.append("ALTER TABLE ").append(alterTable).append(" ADD ");
					// Each new column is a VARCHAR of length 1024, in the vendor's syntax.
					sql.append(_sqlFunctions.addVarcharColumn(col, 1024));

					// Execute the statement on the connection
					try {
						stmt.executeUpdate(sql.toString());
					} catch (SQLException e) {
						Logger.getLogger(getClass().getName()).fine("could not create column " + col);
					}
					columns.add(col);
					Logger.getLogger(getClass().getName()).fine(col);
				}
			}// done checking all the new columns

		} finally {// Make sure we close the statement/connection even if there is
			   // an exception
			DatabaseUtils.closeStatement(stmt);
			DatabaseUtils.closeConnection(con);
			// Ensure we restore the datasource (connection pool) using the incoming datasource name
			sysBase.init(incomingDataSourceName, transMode);
		}// Done with the statement and con, closed them.
	}

}
