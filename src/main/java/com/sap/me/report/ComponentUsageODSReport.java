package com.sap.me.report;

import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 *
 * <p>
 * Description: Component Usage Report based on ODS tables.
 * </p>
 *
 *
 * <br>
 * Title: ComponentUsageODSReport report extends
 * com.sap.me.report.BaseReport
 * <br>
 */
public class ComponentUsageODSReport extends BaseReport {

	/**
	 * Revision marker
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Prefix of search criteria keys that hold custom assembly data
	 * attributes
	 */
	public static final String ASSEMBLY_DATA_PREFIX = "ASSYDATA_";

	// Assembly data attribute names:
	private static final String VENDOR_DATA_FIELD = "VENDOR";
	private static final String VENDOR_DATE_CODE_DATA_FIELD = "VENDOR_DATE_CODE";
	private static final String VENDOR_LOT_DATA_FIELD = "VENDOR_LOT";
	private static final String EXTERNAL_SERIAL_DATA_FIELD = "EXTERNAL_SERIAL";
	private static final String EXTERNAL_LOT_DATA_FIELD = "EXTERNAL_LOT";

	// ODS table custom data column prefix
	private static final String CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX = "CUSTOM_";

	/**
	 * Used to strip the prefix from ODS column names in getCollectedAssemblyData.
	 */
	private static final int CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX_LENGTH = CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX.length();

	/**
	 * ComponentUsageODSReport report constructor
	 */
	public ComponentUsageODSReport() {
		super();

		// initialize the report with the ODS connection pool
		String POOL_JNDI = "jdbc/jts/odsPool";
		boolean SKIP_UI_SELECTION_ED = false;
		init(POOL_JNDI, SKIP_UI_SELECTION_ED);
	}

	/**
	 *
	 * @see com.sap.me.report.BaseReport#doSearch(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

		// The incoming value object is modified and returned; it is not copied.
		ApplicationVO reportResult = appVO;

		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		Data searchPanel = getSearchPanel(searchCriteria);
		// The search panel is stored before validation, so it is set even when a check below
		// throws.
		reportResult.setObject("COMPONENT_USAGE_REPORT_SEARCH_CRITERIA", searchPanel);

		// Site is mandatory (not empty!)
		String site = searchCriteria.getValue("SITE");

		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		// check for required field. inform about exception if empty.
		throwExceptionIfEmpty(site, new BasicBOBeanException(10015,
				new Data("NAME", service.getString("site.default.LABEL"))));

		// component data
		String component = searchCriteria.getValue("COMPONENT");
		String componentRev = searchCriteria.getValue("COMPONENT_REVISION");
		String inventoryID = searchCriteria.getValue("INVENTORY_ID");

		// Either component/component revision or INVENTORY_ID has to be
		// filled in the search screen
		if ((isEmpty(component) || isEmpty(componentRev)) && isEmpty(inventoryID))
			throw new BasicBOBeanException(new ErrorMessage(19576));

		// assembly information
		String assyOperation = searchCriteria.getValue("ASSEMBLY_OPERATION");
		String assyResource = searchCriteria.getValue("ASSEMBLY_RESOURCE");
		// date & time input
		String dateRange = searchCriteria.getValue("DATE_RANGE");
		DateTimeInterface startDate = null;
		DateTimeInterface endDate = null;

		// Dates are read only for a real range selection. Otherwise both stay null and no time
		// condition is added to either query.
		if (dateRange != null && !dateRange.equals("NOT_USED") && !dateRange.equals("")) {
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}

		// assembly data collection from the search criteria; all given
		// assembly data conditions are combined with AND logic
		Data assemblyData = getAssemblyData(searchCriteria);

		// ReportSearchConditions:
		Data searchCriteriaData = new Data();
		searchCriteriaData.put("SITE", site);
		searchCriteriaData.put("COMPONENT", component);
		searchCriteriaData.put("COMPONENT_REVISION", componentRev);
		searchCriteriaData.put("INVENTORY_ID", inventoryID);
		searchCriteriaData.put("ASSEMBLY_OPERATION", assyOperation);
		searchCriteriaData.put("ASSEMBLY_RESOURCE", assyResource);
		searchCriteriaData.put("ASSY_DATA", assemblyData);
		searchCriteriaData.put("BEGIN_DATE_TIME", startDate);
		searchCriteriaData.put("END_DATE_TIME", endDate);

		// Discrete components search
		Data discreteComponents = getDiscreteComponents(searchCriteriaData, false, false, true);

		// Time based components search
		Data timeBasedComponents = getTimeBasedComponents(searchCriteriaData, false);

		// Report results (discrete and time based components) are combined
		Data resultData = combineDiscreteAndTimeBasedComponents(discreteComponents, timeBasedComponents);

		// duplicates if any are removed from result
		removeDuplicates(resultData);

		reportResult.setObject("COMPONENT_USAGE_REPORT_RESULT", resultData);

		return reportResult;

	}

	/**
	 * Finds discrete components in the ODS assembly history.
	 *
	 * @throws BasicBOBeanException
	 */
	private Data getDiscreteComponents(Data searchCriteria, boolean showRemoved, boolean onlyBOMComponents,
			boolean onlyDiscreteComponents) throws BasicBOBeanException {

		// get component data
		String site = (String) searchCriteria.get("SITE");
		// showRemoved includes rows with REMOVED_DATE_TIME set. onlyBOMComponents excludes NON_BOM
		// and EXCESS rows. onlyDiscreteComponents excludes TIME_BASED rows. Returns null when
		// nothing matches.
		String component = (String) searchCriteria.get("COMPONENT");
		String componentRev = (String) searchCriteria.get("COMPONENT_REVISION");
		String inventoryID = (String) searchCriteria.get("INVENTORY_ID");

		// assembly informaion
		String assyOperation = (String) searchCriteria.get("ASSEMBLY_OPERATION");
		String assyResource = (String) searchCriteria.get("ASSEMBLY_RESOURCE");
		Data assemblyData = (Data) searchCriteria.get("ASSY_DATA");

		// date & time constraint
		DateTimeInterface startDate = searchCriteria.getDateTime("BEGIN_DATE_TIME");
		DateTimeInterface endDate = searchCriteria.getDateTime("END_DATE_TIME");
		checkLimitDateTimeForSqlServerVendor(startDate);
		checkLimitDateTimeForSqlServerVendor(endDate);

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		// The aliases give discrete rows the same PARENT_SFC/ITEM/ITEM_REVISION names as time
		// based rows, so both sets can be merged into one Data.
		query.append("ASSEMBLY_SFC PARENT_SFC, ");
		query.append("ASSEMBLY ITEM, ");
		query.append("ASSEMBLY_REVISION ITEM_REVISION, ");
		query.append("ASSY_DATA_TYPE_BO ASSY_DATA_TYPE, ");
		// oah.* supplies VENDOR, VENDOR_LOT and the other standard columns, plus the CUSTOM_
		// columns that getCollectedAssemblyData reads by name.
		query.append("oah.* ");

		query.append("from ODS_ASSEMBLY_HISTORY oah ");

		query.append("where ");
		query.append("SITE = ").appendString(site).append(" ");
		// Removed assemblies are included only on request, which is the case for the
		// removed-component check.
		if (!showRemoved)
			query.append("and REMOVED_DATE_TIME is null ");

		// A null TIME_BASED counts as discrete.
		if (onlyDiscreteComponents)
			query.append("and ( TIME_BASED = ").appendBoolean(false).append(" " + "or TIME_BASED is null ) ");

		if (onlyBOMComponents) {
			query.append("and NON_BOM = ").appendBoolean(false).append(" ");
			query.append("and EXCESS = ").appendBoolean(false).append(" ");
		}

		// Rows with zero or negative quantity are never reported.
		query.append("and QTY > 0 ");

		if (!isEmpty(component))
			query.append("and COMPONENT = ").appendString(component).append(" ");

		if (!isEmpty(componentRev))
			query.append("and COMPONENT_REVISION = ").appendString(componentRev).append(" ");

		if (!isEmpty(inventoryID))
			query.append("and INVENTORY_ID = ").appendString(inventoryID).append(" ");

		if (!isEmpty(assyOperation))
			query.append("and OPERATION = ").appendString(assyOperation).append(" ");

		if (!isEmpty(assyResource))
			query.append("and RESRCE = ").appendString(assyResource).append(" ");

		if (!isEmpty(startDate))
			query.append("and ASSEMBLED_DATE_TIME >= ").appendDateTime(startDate).append(" ");

		if (!isEmpty(endDate))
			query.append("and ASSEMBLED_DATE_TIME <= ").appendDateTime(endDate).append(" ");

		if (!isEmpty(assemblyData)) {
			query.append("and ");
			// The caller returns null on false, so the "and " already appended is discarded with
			// the query.
			boolean added = addDiscreteAssyDataSQLQueryFilter(query, assemblyData, true);
			// there is not any assembly data columns to search by.
			if (!added)
				return null;

			query.append(" ");
		}

		// The order holds within each query only. Time based rows are appended after discrete rows
		// when the two are combined.
		query.append("order by ");
		query.append("PARENT_SFC, ");
		query.append("COMPONENT, ");
		query.append("COMPONENT_REVISION ");

		Data result = executeQuery(query);
		if (isEmpty(result)) {
			return null;
		}

		for (int i = 0; i < result.size(); i++) {
			Data assemblyDataCollected = getCollectedAssemblyData(result, i);
			result.put("ASSY_DATA", assemblyDataCollected, i);
		}

		return result;
	}

	/**
	 * Finds time based components logged on a resource while an SFC was a member of it. Returns
	 * null when nothing matches or the assembly data filter cannot be built.
	 */
	private Data getTimeBasedComponents(Data searchCriteria, boolean showRemoved) throws BasicBOBeanException {

		String site = (String) searchCriteria.get("SITE");
		String component = (String) searchCriteria.get("COMPONENT");
		String componentRev = (String) searchCriteria.get("COMPONENT_REVISION");
		String inventoryID = (String) searchCriteria.get("INVENTORY_ID");

		// assembly information
		String assyOperation = (String) searchCriteria.get("ASSEMBLY_OPERATION");
		String assyResource = (String) searchCriteria.get("ASSEMBLY_RESOURCE");
		Data assemblyData = (Data) searchCriteria.get("ASSY_DATA");

		// date & time constraint
		DateTimeInterface startDate = searchCriteria.getDateTime("BEGIN_DATE_TIME");
		DateTimeInterface endDate = searchCriteria.getDateTime("END_DATE_TIME");
		checkLimitDateTimeForSqlServerVendor(startDate);
		checkLimitDateTimeForSqlServerVendor(endDate);

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ");
		query.append("rtm.SITE, ");
		query.append("rtm.SFC PARENT_SFC, ");
		query.append("rtm.SHOP_ORDER SHOP_ORDER, ");
		query.append("rtm.ITEM ITEM, ");
		query.append("rtm.ITEM_REVISION ITEM_REVISION, ");
		query.append("b.HANDLE BOM_BO, ");
		query.append("ctl.* ");

		query.append("from ");
		query.append("ODS_RESOURCE_TIME_MEMBER rtm ");
		query.append("inner join ODS_COMP_TIME_LOG ctl on rtm.RESRCE = ctl.RESRCE and rtm.SITE = ctl.SITE ");
		query.append("inner join ODS_BOM b on b.SITE = rtm.SITE and b.BOM = rtm.BOM and b.BOM_REVISION = rtm.BOM_REVISION ");

		query.append("where ( ");
		// Keeps log rows whose component interval overlaps the resource membership interval. The
		// cases are: log start inside the membership, log end inside it, membership still open,
		// and log spanning or preceding the membership.
		query.append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
		query.append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
		query.append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
		query.append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
		query.append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ");
		query.append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ");
		query.append(") ");

		// Only memberships with an end time are reported. The date range below is applied to that
		// end time, not to an assembly time.
		query.append("and rtm.END_DATE_TIME is not null ");

		query.append("and ctl.SITE = ").appendString(site).append(" ");

		if (!isEmpty(component))
			query.append("and ctl.COMPONENT = ").appendString(component).append(" ");

		if (!isEmpty(componentRev))
			query.append("and ctl.COMPONENT_REVISION = ").appendString(componentRev).append(" ");

		if (!isEmpty(inventoryID))
			query.append("and ctl.INVENTORY_ID = ").appendString(inventoryID).append(" ");

		if (!isEmpty(assyOperation))
			query.append("and rtm.OPERATION = ").appendString(assyOperation).append(" ");

		if (!isEmpty(assyResource))
			query.append("and rtm.RESRCE = ").appendString(assyResource).append(" ");

		// Unlike the discrete search, the begin/end dates filter rtm.END_DATE_TIME.
		if (!isEmpty(startDate))
			query.append("and rtm.END_DATE_TIME >= ").appendDateTime(startDate).append(" ");

		if (!isEmpty(endDate))
			query.append("and rtm.END_DATE_TIME <= ").appendDateTime(endDate).append(" ");

		if (!isEmpty(assemblyData)) {
			query.append("and ");
			boolean added = addTimeBasedAssyDataSQLQueryFilter(query, assemblyData, true);
			if (!added)
				return null;
			query.append(" ");
		}

		query.append("order by ");
		query.append("PARENT_SFC, ");
		query.append("COMPONENT, ");
		query.append("COMPONENT_REVISION ");

		Data result = executeQuery(query);
		if (isEmpty(result))
			return null;

		// Must run before filterOutRemovedTimeBasedComponents, because it sets QTY_ASSEMBLED,
		// which isTimeBasedComponentRemoved reads. Rows without a BOM match are dropped here.
		filterOutNonBomTimeBasedComponentsAndPopulateQty(result);

		// ASSY_DATA must be filled before the removed-component filter, which compares it with the
		// ASSY_DATA of discrete rows.
		for (int i = 0; i < result.size(); i++) {
			Data assemblyDataCollected = getCollectedAssemblyData(result, i);
			result.put("ASSY_DATA", assemblyDataCollected, i);
		}

		// Call this method only if removed time based components have to be
		// filtered out
		if (!showRemoved)
			filterOutRemovedTimeBasedComponents(result, searchCriteria);

		return result;
	}

	/**
	 * Return data field information from search criteria displayed for
	 * operator.
	 */
	private Data getSearchPanel(ApplicationVO searchCriteria) throws BasicBOBeanException {

		Data searchCriteriaToDisplay = new Data();
		// site
		String site = searchCriteria.getValue("SITE");
		// component data
		String component = searchCriteria.getValue("COMPONENT");
		String componentRev = searchCriteria.getValue("COMPONENT_REVISION");
		String componentSFC = searchCriteria.getValue("COMPONENT_SFC");
		String inventoryID = searchCriteria.getValue("INVENTORY_ID");
		// assembly informaton
		String assyOperation = searchCriteria.getValue("ASSEMBLY_OPERATION");
		String assyResource = searchCriteria.getValue("ASSEMBLY_RESOURCE");
		// assembly data input
		String vendor = searchCriteria.getValue("VENDOR");
		String vendorDateCode = searchCriteria.getValue("VENDOR_DATE_CODE");
		String vendorLot = searchCriteria.getValue("VENDOR_LOT");
		String externalSerial = searchCriteria.getValue("EXTERNAL_SERIAL_NUMBER");

		// date & time constraint
		String dateRange = searchCriteria.getValue("DATE_RANGE");

		// index advances only after VALUE is put, so each label and its value share a row.
		int index = 0;
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "site", index);
		searchCriteriaToDisplay.put("VALUE", site, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "COMPONENT", index);
		searchCriteriaToDisplay.put("VALUE", component, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "COMPONENT_REVISION", index);
		searchCriteriaToDisplay.put("VALUE", componentRev, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "componentSFC", index);
		searchCriteriaToDisplay.put("VALUE", componentSFC, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "inventoryID", index);
		searchCriteriaToDisplay.put("VALUE", inventoryID, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "assembleoperation", index);
		searchCriteriaToDisplay.put("VALUE", assyOperation, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "assembleresource", index);
		searchCriteriaToDisplay.put("VALUE", assyResource, index++);

		/*
		 * Standart search field are always present (no need to fill data field
		 * label)
		 */
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "vendor", index);
		searchCriteriaToDisplay.put("VALUE", vendor, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "vendorDateCode", index);
		searchCriteriaToDisplay.put("VALUE", vendorDateCode, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "vendorLot", index);
		searchCriteriaToDisplay.put("VALUE", vendorLot, index++);
		searchCriteriaToDisplay.put("DEFAULT_LABEL", "externalSerialNumber", index);
		searchCriteriaToDisplay.put("VALUE", externalSerial, index++);

		// Same DATE_RANGE rule as doSearch. Without a range, no date rows are shown.
		if (dateRange != null && !dateRange.equals("NOT_USED") && !dateRange.equals("")) {
			DateTimeInterface startDate = (DateTimeInterface) searchCriteria.getObject("BEGIN_DATE_TIME");
			DateTimeInterface endDate = (DateTimeInterface) searchCriteria.getObject("END_DATE_TIME");
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaFromDateTime", index);
			String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, index++);
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaToDateTime", index);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, index++);
		}

		return searchCriteriaToDisplay;
	}

	/**
	 * Returns one of the inputs, or null when both are empty. When both have rows, the time based
	 * rows are appended to the discrete Data.
	 */
	private Data combineDiscreteAndTimeBasedComponents(Data discreteComps, Data timeBasedComps) {
		if (isEmpty(discreteComps) && isEmpty(timeBasedComps))
			return null;

		if (!isEmpty(discreteComps) && isEmpty(timeBasedComps))
			return discreteComps;

		if (!isEmpty(timeBasedComps) && isEmpty(discreteComps))
			return timeBasedComps;

		// Neither discreteComps nor timeBasedComps is null
		discreteComps.addAllRowsFrom(timeBasedComps);
		return discreteComps;
	}

	/**
	 * Collect assembly data fields from search criteria.
	 */
	private Data getAssemblyData(ApplicationVO searchCriteria) {

		String vendor = searchCriteria.getValue("VENDOR");
		String vendorDateCode = searchCriteria.getValue("VENDOR_DATE_CODE");
		String vendorLot = searchCriteria.getValue("VENDOR_LOT");
		String externalSerial = searchCriteria.getValue("EXTERNAL_SERIAL_NUMBER");
		String externalLot = searchCriteria.getValue("EXTERNAL_LOT");

		Data assyData = new Data();
		int lastRow = 0;
		if (!isEmpty(vendor)) {
			assyData.put("DATA_FIELD", VENDOR_DATA_FIELD, lastRow);
			assyData.put("DATA_ATTR", vendor, lastRow++);
		}
		if (!isEmpty(vendorDateCode)) {
			assyData.put("DATA_FIELD", VENDOR_DATE_CODE_DATA_FIELD, lastRow);
			assyData.put("DATA_ATTR", vendorDateCode, lastRow++);
		}
		if (!isEmpty(vendorLot)) {
			assyData.put("DATA_FIELD", VENDOR_LOT_DATA_FIELD, lastRow);
			assyData.put("DATA_ATTR", vendorLot, lastRow++);
		}
		if (!isEmpty(externalSerial)) {
			assyData.put("DATA_FIELD", EXTERNAL_SERIAL_DATA_FIELD, lastRow);
			assyData.put("DATA_ATTR", externalSerial, lastRow++);
		}
		if (!isEmpty(externalLot)) {
			assyData.put("DATA_FIELD", EXTERNAL_LOT_DATA_FIELD, lastRow);
			assyData.put("DATA_ATTR", externalLot, lastRow++);
		}

		/*
		 * Custom data fields are taken from all search criteria keys that start
		 * with the assembly data prefix.
		 */
		Set keys = searchCriteria.getBaseKeyset();
		Iterator keysIter = keys.iterator();
		while (keysIter.hasNext()) {
			String key = (String) keysIter.next();
			// Key ASSYDATA_COLOR becomes data field COLOR. Empty values are not skipped here.
			if (key.startsWith(ASSEMBLY_DATA_PREFIX)) {
				// determine data field for search
				String dataField = key.substring(ASSEMBLY_DATA_PREFIX.length());
				String dataAttr = searchCriteria.getValue(key);
				assyData.put("DATA_FIELD", dataField, lastRow);
				assyData.put("DATA_ATTR", dataAttr, lastRow++);
			}
		}

		// Null means no assembly data condition, so the searches add no assembly filter.
		if (isEmpty(assyData))
			return null;

		return assyData;
	}

	// Removes all custom fields (Data fields and Data attributes) that have no
	// corresponding columns in the ODS assembly history table (discrete) or
	// the ODS component time log table (time based)
	Data removeFieldsThatHaveNoCorrespondingColumnsInDB(Data assyData, boolean isDiscrete) {
		Data resultAssyData = new Data();

		// fill up tableColumns set with appropriate table column name
		Set<String> tableColumns;

		if (isDiscrete)
			tableColumns = new ODSHelper().getTableColumns("ODS_ASSEMBLY_HISTORY");
		else
			tableColumns = new ODSHelper().getTableColumns("ODS_COMP_TIME_LOG");

		for (int i = 0; i < assyData.size(); i++) {
			String dataField = assyData.getString("DATA_FIELD", null, i);
			if (dataField.equals(VENDOR_DATA_FIELD) || dataField.equals(VENDOR_LOT_DATA_FIELD)
					|| dataField.equals(VENDOR_DATE_CODE_DATA_FIELD) || dataField.equals(EXTERNAL_SERIAL_DATA_FIELD)
					|| dataField.equals(EXTERNAL_LOT_DATA_FIELD)) {
				resultAssyData.addRowFrom(i, assyData);
			} else {
				// Custom assembly data field must have corresponding column in
				// the ODS table
				String column = CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX + dataField;
				if (tableColumns.contains(column))
					resultAssyData.addRowFrom(i, assyData);
			}
		}

		return resultAssyData;
	}

	/**
	 * Appends one parenthesised group of assembly data conditions. Returns false when no group is
	 * appended.
	 */
	private boolean addDiscreteAssyDataSQLQueryFilter(DynamicQuery query, Data initialAssyData,
			boolean is_AND_LogicUsed) {
		Data assyData = removeFieldsThatHaveNoCorrespondingColumnsInDB(initialAssyData, true);

		if (isEmpty(assyData))
			return false;

		// With AND logic every requested condition must hold. If any field was dropped for lacking
		// a column, no row can match, so false is returned and the caller returns null without
		// querying. Example: VENDOR plus ASSYDATA_COLOR with no CUSTOM_COLOR column leaves 1 of 2
		// rows, so the discrete search yields null.
		if (is_AND_LogicUsed && initialAssyData.size() != assyData.size())
			return false;

		query.append("(");
		for (int i = 0; i < assyData.size(); i++) {
			if (i != 0) {
				if (is_AND_LogicUsed)
					query.append("and ");
				else
					query.append("or ");
			}
			String dataField = assyData.getString("DATA_FIELD", null, i);
			String dataAttr = assyData.getString("DATA_ATTR", null, i);
			// handle standard data fields:
			if (dataField.equals(VENDOR_DATA_FIELD))
				query.append("VENDOR = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(VENDOR_LOT_DATA_FIELD))
				query.append("VENDOR_LOT = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(VENDOR_DATE_CODE_DATA_FIELD))
				query.append("VENDOR_DATE_CODE = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(EXTERNAL_SERIAL_DATA_FIELD))
				query.append("EXTERNAL_SERIAL = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(EXTERNAL_LOT_DATA_FIELD))
				query.append("EXTERNAL_LOT = ").appendString(dataAttr).append(" ");
			else {
				String column = CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX + dataField;
				// handle custom data fields:
				if (!isEmpty(dataAttr))
					query.append(column).append(" = ").appendString(dataAttr).append(" ");
				else
					query.append("1 = 1 ");
			}
		}
		query.append(")");

		return true;
	}

	private boolean addTimeBasedAssyDataSQLQueryFilter(DynamicQuery query, Data initialAssyData,
			boolean is_AND_LogicUsed) {
		Data assyData = removeFieldsThatHaveNoCorrespondingColumnsInDB(initialAssyData, false);

		if (isEmpty(assyData))
			return false;

		// Same rule as the discrete filter, checked against ODS_COMP_TIME_LOG columns. A field the
		// table lacks makes the whole time based search return null.
		if (is_AND_LogicUsed && initialAssyData.size() != assyData.size())
			return false;

		query.append("(");

		for (int i = 0; i < assyData.size(); i++) {
			if (i != 0) {
				if (is_AND_LogicUsed)
					query.append("and ");
				else
					query.append("or ");
			}

			String dataField = assyData.getString("DATA_FIELD", null, i);
			String dataAttr = assyData.getString("DATA_ATTR", null, i);

			// handle standard data fields:
			if (dataField.equals(VENDOR_DATA_FIELD))
				query.append("ctl.VENDOR = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(VENDOR_LOT_DATA_FIELD))
				query.append("ctl.VENDOR_LOT = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(VENDOR_DATE_CODE_DATA_FIELD))
				query.append("ctl.VENDOR_DATE_CODE = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(EXTERNAL_SERIAL_DATA_FIELD))
				query.append("ctl.EXTERNAL_SERIAL = ").appendString(dataAttr).append(" ");
			else if (dataField.equals(EXTERNAL_LOT_DATA_FIELD))
				query.append("ctl.EXTERNAL_LOT = ").appendString(dataAttr).append(" ");
			else {
				String column = CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX + dataField;
				// handle custom data fields:
				if (!isEmpty(dataAttr))
					query.append("ctl.").append(column).append(" = ").appendString(dataAttr).append(" ");
				else
					query.append("1 = 1 ");
			}
		}

		query.append(")");

		return true;

	}

	/**
	 *
	 * Collect ASSEMBLY_DATA which is filled in data collection into data
	 * representation (with column DATA_FIELD and DATA_ATTR) for displaying it
	 * in user interface
	 *
	 */
	private Data getCollectedAssemblyData(Data data, int row) {
		Data result = new Data();
		int resultRow = 0;

		// Standard Fields asembly data:
		String vendor = data.getString(VENDOR_DATA_FIELD, null, row);
		String vendorDateCode = data.getString(VENDOR_DATE_CODE_DATA_FIELD, null, row);
		String vendorLot = data.getString(VENDOR_LOT_DATA_FIELD, null, row);
		String externalSerial = data.getString(EXTERNAL_SERIAL_DATA_FIELD, null, row);
		String externalLot = data.getString(EXTERNAL_LOT_DATA_FIELD, null, row);
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		if (!isEmpty(vendor)) {
			result.put("DATA_FIELD", service.getString(VENDOR_DATA_FIELD + ".default.LABEL", VENDOR_DATA_FIELD),
					resultRow);
			result.put("DATA_ATTR", vendor);
			resultRow++;
		}

		if (!isEmpty(vendorDateCode)) {
			result.put("DATA_FIELD", service.getString(VENDOR_DATE_CODE_DATA_FIELD + ".default.LABEL",
					VENDOR_DATE_CODE_DATA_FIELD), resultRow);
			result.put("DATA_ATTR", vendorDateCode, resultRow);
			resultRow++;
		}

		if (!isEmpty(vendorLot)) {
			result.put("DATA_FIELD",
					service.getString(VENDOR_LOT_DATA_FIELD + ".default.LABEL", VENDOR_LOT_DATA_FIELD), resultRow);
			result.put("DATA_ATTR", vendorLot, resultRow);
			resultRow++;
		}

		if (!isEmpty(externalSerial)) {
			result.put("DATA_FIELD", service.getString(EXTERNAL_SERIAL_DATA_FIELD + ".default.LABEL",
					EXTERNAL_SERIAL_DATA_FIELD), resultRow);
			result.put("DATA_ATTR", externalSerial, resultRow);
			resultRow++;
		}

		if (!isEmpty(externalLot)) {
			result.put("DATA_FIELD",
					service.getString(EXTERNAL_LOT_DATA_FIELD + ".default.LABEL", EXTERNAL_LOT_DATA_FIELD), resultRow);
			result.put("DATA_ATTR", externalLot, resultRow);
			resultRow++;
		}

		// Custom fields asembly data:
		FindDataFieldByNameRequest dataFieldSerachRequest = new FindDataFieldByNameRequest();
		DataFieldConfigurationServiceInterface dataFieldConfigurationService = (DataFieldConfigurationServiceInterface) ServiceLocator
				.getService("DataFieldConfigurationService");
		DataFieldFullConfiguration dataFieldDef = null;

		Enumeration<?> e = data.getElementNames(row);
		while (e.hasMoreElements()) {
			String columnName = (String) e.nextElement();
			// only CUSTOM_ columns:
			if (columnName.startsWith(CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX)) {
				String dataAttr = data.getString(columnName, null, row);
				if (!isEmpty(dataAttr)) {
					// Strips the CUSTOM_ prefix, so column CUSTOM_COLOR gives data field COLOR and
					// label key COLOR.default.LABEL.
					String dataField = columnName.substring(CUSTOM_ASSEMBLY_DATA_COLUMN_PREFIX_LENGTH);
					try {
						// The one-argument getString is expected to throw MissingResourceException
						// when the key is absent. The standard fields above use the two-argument
						// form with a fallback instead.
						result.put("DATA_FIELD", service.getString(dataField + ".default.LABEL"), resultRow);
					} catch (MissingResourceException ex) {
						// no resource label: use the data field definition
						// label; lookup errors are only logged
						dataFieldSerachRequest.setFieldName(dataField);
						dataFieldDef = null;
						try {
							// A BusinessException is converted and logged at level 99. The row is
							// still added below with its DATA_ATTR.
							dataFieldDef = dataFieldConfigurationService.readDataFieldByName(dataFieldSerachRequest);
						} catch (BusinessException be) {
							BasicBOBeanException basicEx = Exceptions.convert(be);
							Utils.logAppServerMsg(basicEx.getDetails(), 99);
						}
						if (dataFieldDef != null)
							result.put("DATA_FIELD", dataFieldDef.getLabel(), resultRow);
					}
					result.put("DATA_ATTR", dataAttr, resultRow);
					resultRow++;
				}
			}
		}

		// With no standard or custom values, ASSY_DATA is null. isEmpty treats null and empty
		// alike when comparing.
		if (isEmpty(result))
			return null;

		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
		Data.GenericComparator comparator = result.getContextComparator(contextType);
		comparator.addSortingCriterium("DATA_FIELD", true);
		comparator.addSortingCriterium("DATA_ATTR", true);
		// The sort uses the user's locale context. This sort order is what equalAssemblyData
		// relies on when it compares row by row.
		result.sort(comparator);

		return result;
	}

	/**
	 *
	 * Removes each row that duplicates an earlier row with the same assembly
	 * data type, parent SFC, component, component revision and assembly data.
	 *
	 * @param comps
	 */
	private void removeDuplicates(Data comps) {

		// No components found:
		if (comps == null)
			return;
		// Keeps the first occurrence and deletes later equal rows, comparing every pair. Rows
		// without ASSY_DATA_TYPE read as "" and are compared with each other.
		for (int i = 0; i < comps.size(); i++) {
			String assyDataTypeToFind = comps.getString("ASSY_DATA_TYPE", "", i);
			for (int j = i + 1; j < comps.size(); j++) {
				String assyDataType = comps.getString("ASSY_DATA_TYPE", "", j);
				if (assyDataType.equals(assyDataTypeToFind)) {
					// Equality also needs parent SFC, component, revision and assembly data to
					// match.
					if (equalComponentEntrancesInReportResults(comps, i, j)) {
						// one of the duplicates are removed
						comps.deleteRow(j);
						// the following rows shift left, so the same index
						// has to be checked again
						j--;
					}
				}
			}
		}
	}

	/**
	 * Row indexes refer to the same Data.
	 */
	private boolean equalComponentEntrancesInReportResults(Data comps, int firstRow, int secondRow) {
		/*
		 * Two entrances are equal if following properties are equal: 1) Parent
		 * SFC 2) Component 3) Component Revision 4) Assembly data
		 */

		// SFC names have to be equal:
		String parentSFC = comps.getString("PARENT_SFC", "", firstRow);
		String parentSFCToCompare = comps.getString("PARENT_SFC", "", secondRow);
		if (!parentSFC.equals(parentSFCToCompare))
			return false;

		// Components have to be equal:
		String component = comps.getString("COMPONENT", "", firstRow);
		String componentToCompare = comps.getString("COMPONENT", "", secondRow);
		if (!component.equals(componentToCompare))
			return false;

		// Component revision have to be equal:
		String componentRev = comps.getString("COMPONENT_REVISION", "", firstRow);
		String componentRevToCompare = comps.getString("COMPONENT_REVISION", "", secondRow);
		if (!componentRev.equals(componentRevToCompare))
			return false;

		// Assembly data have to be equal:
		// if assembly data is equal for two entrances they are equal:
		Data assyData = (Data) comps.get("ASSY_DATA", firstRow);
		Data assyDataToCompare = (Data) comps.get("ASSY_DATA", secondRow);

		return equalAssemblyData(assyData, assyDataToCompare);
	}

	/**
	 * Null and empty lists are equal to each other. Otherwise sizes and each DATA_FIELD/DATA_ATTR
	 * pair must match by position.
	 */
	private boolean equalAssemblyData(Data assyData, Data assyDataToCompare) {
		/*
		 * It is enough to compare assembly data collection size in this method
		 * because data fields (names) are sorted alphabeticaly!
		 */
		removeEmptyDataFields(assyData);
		removeEmptyDataFields(assyDataToCompare);

		boolean assyDataEmpty = isEmpty(assyData);
		boolean assyDataToCompareEmpty = isEmpty(assyDataToCompare);

		if (assyDataEmpty && assyDataToCompareEmpty)
			return true;

		if ((assyDataEmpty && !assyDataToCompareEmpty) || (!assyDataEmpty && assyDataToCompareEmpty))
			return false;

		int assyDataSize = assyData.size();
		int assyDataToCompareSize = assyDataToCompare.size();

		if (assyDataSize != assyDataToCompareSize)
			return false;

		// assembly data collections have same size
		for (int i = 0; i < assyDataSize; i++) {
			String dataField = assyData.getString("DATA_FIELD", "", i);
			String dataAttr = assyData.getString("DATA_ATTR", "", i);

			String dataFieldToCompare = assyDataToCompare.getString("DATA_FIELD", "", i);
			String dataAttrToCompare = assyDataToCompare.getString("DATA_ATTR", "", i);

			if (!dataField.equals(dataFieldToCompare) || !dataAttr.equals(dataAttrToCompare))
				return false;
		}

		return true;
	}

	/**
	 * Decrementing i after removeRow keeps the shifted row from being skipped.
	 */
	private void removeEmptyDataFields(Data assyData) {
		if (isEmpty(assyData))
			return;

		for (int i = 0; i < assyData.size(); i++) {
			String dataAttr = assyData.getString("DATA_ATTR", "", i);
			// remove DATA_FIELD with empty DATA_ATTR
			if (isEmpty(dataAttr)) {
				assyData.removeRow(i);
				// element on right side to "i" will be shifted right to left
				// that is why the index "i" has to be decremented because it
				// will be incremented in loop
				i--;
			}
		}
	}

	/**
	 * The discrete lookup reuses the same criteria, including the date range and assembly data. It
	 * includes removed rows, keeps only BOM rows, and does not exclude TIME_BASED rows.
	 */
	private void filterOutRemovedTimeBasedComponents(Data timeBasedComps, Data searchCriteria)
			throws BasicBOBeanException {
		// No time based components present in table?
		if (isEmpty(timeBasedComps))
			return;

		/*
		 * A time based component is filtered out when the removed discrete
		 * assemblies of the same parent SFC, with equal assembly data and
		 * REF_DES, cover its assembled quantity.
		 */
		// Search BOM discrete components including removed ones
		Data discreteDataForTimeBasedComponents = getDiscreteComponents(searchCriteria, true, true, false);

		// no discrete components found
		if (isEmpty(discreteDataForTimeBasedComponents))
			return;

		for (int i = 0; i < timeBasedComps.size(); i++) {
			// Extracted time based component is one row DATA structure!
			Data currentTimeBasedComponent = timeBasedComps.extractRow(i);

			String parentSFC = currentTimeBasedComponent.getString("PARENT_SFC", null, 0);
			// Only discrete rows of the same parent SFC can cancel this time based row.
			Data discreteAssyDataForComponent = discreteDataForTimeBasedComponents.findAll("PARENT_SFC", parentSFC,
					false);

			if (isTimeBasedComponentRemoved(currentTimeBasedComponent, discreteAssyDataForComponent)) {
				// The next row shifts into position i, so i is decremented to check it.
				timeBasedComps.removeRow(i);
				i--;
			}
		}
	}

	/**
	 * Determine whether the time based component has to be filtered out of
	 * result: the sum quantity of removed discrete assemblies with equal
	 * assembly data and REF_DES must be at least the assembled quantity of the
	 * time based component.
	 *
	 * @param timeBasedComponentData
	 *            The time based component (one row) found in database based on
	 *            search conditions.
	 * @param discreteAssyDataForTimeBasedComponent
	 *            The discrete components with the same parent SFC as the time
	 *            based component.
	 */
	private boolean isTimeBasedComponentRemoved(Data timeBasedComponentData,
			Data discreteAssyDataForTimeBasedComponent) {
		if (isEmpty(timeBasedComponentData) || isEmpty(discreteAssyDataForTimeBasedComponent))
			return false;

		String timeBasedRefDes = timeBasedComponentData.getString("REF_DES", "", 0);

		Data timeBasedAssyData = (Data) timeBasedComponentData.get("ASSY_DATA");

		// QTY_ASSEMBLED is the BOM quantity set by
		// filterOutNonBomTimeBasedComponentsAndPopulateQty. Example: with BOM QTY 4, removed
		// discrete rows of QTY 1 and 3 give 4 >= 4, so the row is filtered out; QTY 1 and 2 give
		// 3, so it stays.
		int qtyAssembled = timeBasedComponentData.getInteger("QTY_ASSEMBLED");
		int qtyRemoved = 0;

		for (int i = 0; i < discreteAssyDataForTimeBasedComponent.size(); i++) {
			boolean isDiscreteRemoved = !isEmpty(discreteAssyDataForTimeBasedComponent.getString("REMOVED_DATE_TIME",
					null, i));
			if (isDiscreteRemoved) {
				Data discreteAssyData = (Data) discreteAssyDataForTimeBasedComponent.get("ASSY_DATA", i);
				// equalAssemblyData removes rows with empty DATA_ATTR from both lists in place, so
				// the stored ASSY_DATA changes here.
				if (equalAssemblyData(discreteAssyData, timeBasedAssyData)) {
					String discreteRefDes = discreteAssyDataForTimeBasedComponent.getString("REF_DES", "", i);
					if (discreteRefDes.equals(timeBasedRefDes)) {
						int discreteQty = discreteAssyDataForTimeBasedComponent.getInteger("QTY", i);
						qtyRemoved += discreteQty;
					}
				}// end of equal assembly data
			}// end of removed discrete component
		}

		if (qtyRemoved >= qtyAssembled)
			return true;

		return false;
	}

	/**
	 * Method removes all time based component in Data that do not exists in
	 * Bill of Material. It also populates the BOM QTY as QTY_ASSEMBLED. This
	 * field is used in method isTimeBasedComponentRemoved(...). REF_DES is not
	 * compared if the component feeds all reference designators.
	 *
	 * @param timeBasedComps
	 */
	private void filterOutNonBomTimeBasedComponentsAndPopulateQty(Data timeBasedComps) {
		if (isEmpty(timeBasedComps))
			return;

		// BOM components are cached per BOM
		Map<String, Data> bomComponentsMap = new HashMap<>();
		for (int i = 0; i < timeBasedComps.size(); i++) {
			String sfcBOM = timeBasedComps.getString("BOM_BO", "", i);
			String component = timeBasedComps.getString("COMPONENT", "", i);
			String componentRevision = timeBasedComps.getString("COMPONENT_REVISION", "", i);
			String refDes = timeBasedComps.getString("REF_DES", "", i);
			// A missing or null FEEDS_ALL_REF_DES counts as false, so REF_DES must then match.
			boolean feedsAllRefDes = timeBasedComps.getBoolean("FEEDS_ALL_REF_DES", i, Boolean.FALSE);

			// An entry stored as null (a BOM with no components) counts as empty, so
			// getBOMComponents runs again for the next row of that BOM.
			Data bomComponents = bomComponentsMap.get(sfcBOM);
			if (isEmpty(bomComponents)) {
				bomComponents = getBOMComponents(sfcBOM);
				bomComponentsMap.put(sfcBOM, bomComponents);
			}

			// if not a single component with same REF_DES and other attributes
			// of time based component found in BOM
			// then remove time based component entrance in given Data table
			int matchingBOMComponentIndex = findMatchingBOMComponent(component, componentRevision, refDes,
					feedsAllRefDes, bomComponents);

			// Also taken when the BOM has no components, since findMatchingBOMComponent returns -1
			// for null.
			if (matchingBOMComponentIndex == -1) {
				timeBasedComps.removeRow(i);
				i--; // the next row will Shift to in place of previous deleted
						// element
			} else
				timeBasedComps.put("QTY_ASSEMBLED",
						bomComponents.getInteger("QTY", matchingBOMComponentIndex), i);
		}
	}

	private Data getBOMComponents(String bomBOHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append(
				"select bc.COMPONENT, bc.COMPONENT_REVISION, bc.QTY, brd1.REF_DES OPERATION_REF_DES, brd2.REF_DES COMPONENT_REF_DES, bc.BOM_BO ");
		query.append("from ODS_BOM_COMPONENT bc ");
		// Left joins keep components with no operation or ref des, which then get an empty
		// REF_DES. A component with two ref des rows yields two result rows.
		query.append("left outer join ODS_BOM_OPERATION bo on bo.BOM_COMPONENT_BO = bc.HANDLE ");
		query.append("left join ODS_BOM_REF_DES brd1 on brd1.BOM_REF_DES_PARENT_GBO = bo.HANDLE ");
		query.append("left join ODS_BOM_REF_DES brd2 on brd2.BOM_REF_DES_PARENT_GBO = bc.HANDLE ");

		query.append("where bc.BOM_BO = ").appendString(bomBOHandle);

		Data result = executeQuery(query);

		if (isEmpty(result))
			return null;

		// Handle union of two fields (OPERATION / COMPONENT REF_DES):
		for (int i = 0; i < result.size(); i++) {
			String operationRefDes = result.getString("OPERATION_REF_DES", "", i);
			String componentRefDes = result.getString("COMPONENT_REF_DES", "", i);

			String refDes = getCorrectRefDes(operationRefDes, componentRefDes);
			result.put("REF_DES", refDes, i);
		}

		return result;
	}

	private String getCorrectRefDes(String operationRefDes, String componentRefDes) {
		// The operation-level ref des takes precedence. The component-level one is used only when
		// the operation one is empty.
		if (!isEmpty(operationRefDes))
			return operationRefDes;

		return componentRefDes;
	}

	private int findMatchingBOMComponent(String comp, String compRev, String refDes, boolean feedsAllRefDes,
			Data bomComponents) {
		// No BOM components means no match, so the time based row is removed.
		if (bomComponents == null)
			return -1;

		boolean sameComponent, sameComponentRevision, sameRefDes;
		for (int i = 0; i < bomComponents.size(); i++) {
			String bomComponent = bomComponents.getString("COMPONENT", "", i);
			String bomComponentRevision = bomComponents.getString("COMPONENT_REVISION", "", i);
			String bomRefDes = bomComponents.getString("REF_DES", "", i);

			sameComponent = (bomComponent.equals(comp));
			// "*" as BOM component revision matches any revision
			sameComponentRevision = (bomComponentRevision.equals(compRev))
					|| "*".equals(bomComponentRevision);

			// A component that feeds all reference designators matches any REF_DES row of the BOM.
			sameRefDes = feedsAllRefDes || (bomRefDes.equals(refDes));

			// The first matching BOM row wins, and its QTY becomes QTY_ASSEMBLED.
			if (sameRefDes && sameComponent && sameComponentRevision)
				return i;
		}

		return -1;
	}

}
