/*
 * Builds a component usage report: for a site plus a component, component SFC or inventory ID,
 * with optional operation, resource, date range and assembly data filters, it lists assembled
 * components on their parent SFCs. doSearch copies the criteria into fields and validates them,
 * then QueryHelper composes three queries from those fields. Discrete assemblies that are not
 * removed are read first, and time-based component logs are appended after them until
 * MAXIMUM_RESULT_ROWS rows are kept. A time-based row is kept only when it matches a component of
 * the SFC's BOM and removed discrete assemblies do not offset its full quantity.
 * extractReportParameters must run before any query is composed, and onSearchExit closes the
 * helpers after the search.
 */
package com.sap.me.report;

import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * Each search keeps its criteria, helpers and current connection in instance fields, so one
 * instance serves one search at a time.
 */
public class ComponentUsageReport extends BaseReport {
	static public final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Raw search panel values copied by extractReportParameters; an empty value means no filter,
	 * because every query composer checks isEmpty before appending a condition.
	 */
	private String _site;
	private String _component;
	private String _componentRev;
	private String _componentSFC;
	private String _inventoryID;
	/**
	 * Derived rather than read from the panel: the inventory handle built from _inventoryID, or
	 * the SFC's inventory handle when only _componentSFC is given; all three queries filter
	 * INVENTORY_BO on it.
	 */
	private String _inventoryBO;
	private String _assyOperation;
	private String _assyResource;
	private String _vendor;
	private String _vendorDateCode;
	private String _vendorLot;
	private String _externalSerial;
	private String _vendorSerial;
	private String _externalLot;

	/**
	 * An empty range or NOT_USED means no date filter; only in the other case are _startDate and
	 * _endDate read, so otherwise they stay null and the date conditions are skipped.
	 */
	private String _dateRange;
	private DateTimeInterface _startDate;
	private DateTimeInterface _endDate;

	/**
	 * Rows of DATA_FIELD and DATA_ATTR built by getAssyData, or null when no assembly data filter
	 * was given; _invalidAssyData marks a criteria key that carried several values.
	 */
	private Data _assyData;
	private boolean _invalidAssyData;
	/**
	 * Connection from the latest executeQueryAsResultSet call; flushAll closes it after each
	 * result set has been read.
	 */
	private Connection con;

	// Helpers
	private BOMHelper _bomHelper;
	/**
	 * _genealogyHelper supplies collected assembly data, and _bomHelper above loads BOM components
	 * and matches reference designators and alternates; extractReportParameters creates both and
	 * onSearchExit closes them.
	 */
	private GenealogyHelper _genealogyHelper;
	/**
	 * Created only after all criteria fields are set, because its init composes every query from
	 * them.
	 */
	private QueryHelper _queryHelper;

	public ComponentUsageReport() {
	}

	/**
	 * The echoed search panel is set before the three early returns, so those returns carry the
	 * criteria but leave COMPONENT_USAGE_REPORT_RESULT unset rather than empty.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// The incoming value object is filled in place and returned as the result.
		ApplicationVO reportResult = appVO;
		// Get the search panel values
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// Extract search criteria parameters
		extractReportParameters(searchCriteria);
		// Check required fields
		checkRequiredFields();

		// Set the return parameters
		reportResult.setObject("COMPONENT_USAGE_REPORT_SEARCH_CRITERIA", getSearchPanel());
		
		// An SFC whose inventory differs from the given inventory ID, or an SFC with no inventory
		// when no ID is given, ends the search with no rows.
		if(!correctSFCInventoryIDPair(_site, _componentSFC, _inventoryID))
			return reportResult;
		// Wildcard revisions and ambiguous assembly data give no results
		if ("*".equals(_componentRev) || "#".equals(_componentRev))
			return reportResult;
		// Set by getAssyData when one ASSYDATA_ criteria key held more than one value.
		if (_invalidAssyData)
			return reportResult;
		
		// Get the list of components
		Data discreteComponents = getDiscreteNotRemovedComponents();
		// Time-based rows are appended to the same Data as the discrete rows, so discrete rows
		// come first and both share the row limit.
		Data resultData = addTimeBasedComponents(discreteComponents);
		
		Boolean maximumRowsExceeded = Boolean.FALSE;
		// Both loops stop adding at MAXIMUM_RESULT_ROWS, so a result of exactly that size raises
		// the exceeded flag; an empty result is returned as null.
		if (isEmpty(resultData))
			resultData = null;
		else if (resultData.size() == MAXIMUM_RESULT_ROWS)
			maximumRowsExceeded = Boolean.TRUE;
		
		// Set the return parameters
		reportResult.setObject("COMPONENT_USAGE_REPORT_RESULT", resultData);
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
		// The site's code for the SFC status named Empty is returned along with the rows.
		reportResult.setObject("INVALID_SFC_STATUS_CODE", getStatusCode(_site, "SFC", "Empty"));
		
		return reportResult;
	}

	/**
	 * The helpers of the search give back their connections.
	 */
	@Override
	public void onSearchExit() {
		// Assumes extractReportParameters created both helpers; only _queryHelper is null-checked,
		// since it is created last and an exception before that line leaves it null.
		_bomHelper.close();
		_genealogyHelper.close();
		if (_queryHelper != null)
			_queryHelper.close();
	}

	/**
	 * The order of steps matters: getAssyData reads the vendor fields set above it, and
	 * QueryHelper.init, called last, reads every field set here.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		_bomHelper = new BOMHelper();
		_genealogyHelper = new GenealogyHelper();

		_site = searchCriteria.getValue("SITE");
		_component = searchCriteria.getValue("COMPONENT");
		_componentRev = searchCriteria.getValue("COMPONENT_REVISION");
		_componentSFC = searchCriteria.getValue("COMPONENT_SFC");
		_inventoryID = searchCriteria.getValue("INVENTORY_ID");
		_assyOperation = searchCriteria.getValue("ASSEMBLY_OPERATION");
		_assyResource = searchCriteria.getValue("ASSEMBLY_RESOURCE");
		_vendor = searchCriteria.getValue("VENDOR");
		_vendorDateCode = searchCriteria.getValue("VENDOR_DATE_CODE");
		_vendorLot = searchCriteria.getValue("VENDOR_LOT");
		_externalSerial = searchCriteria.getValue("EXTERNAL_SERIAL_NUMBER");
		_vendorSerial = searchCriteria.getValue("VENDOR_SERIAL_NUMBER");
		_externalLot = searchCriteria.getValue("EXTERNAL_LOT");

		_dateRange = searchCriteria.getValue("DATE_RANGE");
		// The empty branch leaves both dates null when no range is chosen.
		if (isEmpty(_dateRange) || "NOT_USED".equals(_dateRange)) {
		} else {
			_startDate = (DateTimeInterface) searchCriteria.getObject("BEGIN_DATE_TIME");
			_endDate = (DateTimeInterface) searchCriteria.getObject("END_DATE_TIME");
			// Each chosen date goes through the inherited date-limit check before any query uses
			// it.
			checkLimitDateTimeForSqlServerVendor(_startDate);
			checkLimitDateTimeForSqlServerVendor(_endDate);
		}
		// An explicit inventory ID wins over the SFC; when both are given,
		// correctSFCInventoryIDPair compares the SFC's inventory against it.
		if (!isEmpty(_inventoryID))
			_inventoryBO = new InventoryBOHandle(_site, _inventoryID).toString();
		else if (!isEmpty(_componentSFC))
			_inventoryBO = SFCHelper.getSFCInventoryBO(_site, _componentSFC);

		_assyData = getAssyData(searchCriteria);
		
		_queryHelper = new QueryHelper();
		_queryHelper.init();
	}

	/**
	 * Returns false when both SFC and inventory ID are given and the handle built from the ID
	 * differs from the SFC's inventory handle, or when only an SFC is given and it has no
	 * inventory; any other combination, including no SFC at all, returns true.
	 */
	private boolean correctSFCInventoryIDPair(String site, String sfc, String inventoryID){
		if(!isEmpty(sfc) && !isEmpty(inventoryID)){
			String inventoryBO = new InventoryBOHandle(site, inventoryID).toString();
			String sfcInventoryBO = SFCHelper.getSFCInventoryBO(site, sfc);
			return inventoryBO.equals(sfcInventoryBO);
		}else if(!isEmpty(sfc) && isEmpty(inventoryID)){
			String sfcInventoryBO = SFCHelper.getSFCInventoryBO(site, sfc);
			return !isEmpty(sfcInventoryBO);
		}
		return true;
	}
	
	/**
	 * Reads the discrete query row by row, keeps rows whose resolved revision passes
	 * isComponentRevisionMatching, names them, attaches relabeled assembly data and skips any row
	 * equal to one already kept; reading stops once MAXIMUM_RESULT_ROWS rows are kept.
	 */
	private Data getDiscreteNotRemovedComponents() throws BasicBOBeanException {
		// Init the result
		Data result = new Data();
		// Get the matching SFCs
		ResultSet resultSet = null;
		try {
			resultSet = executeQueryAsResultSet(_queryHelper.getDiscreteNotRemovedComponentsQuery());
			if (resultSet != null) {
				// Column names are read once from the metadata and reused as keys for every row.
				String[] columns = getColumns(resultSet);
				while (resultSet.next() && result.size() < MAXIMUM_RESULT_ROWS) {
					// Convert the record (SFC) to a Data object
					Data component = populateDiscreteComponentFromResultSet(resultSet, columns);
					// Verify the item revision
					String componentRev = getComponentRevision(component);

					// The revision used here is already resolved, so a wildcard stored revision is
					// compared as the item's current revision.
					if (isComponentRevisionMatching(componentRev)) {
						// Resolve item and revision
						resolveHandle(component, componentRev);
						// Add assembly data to the return data
						populateAssyDataForDisreteComponent(component);
						// if the component does not already exists add the component record to the result and increase the counter
						if (!isComponentDuplicated(result,component))
							result.addAllRowsFrom(component);
					}
				}
			}
		} catch (SQLException e) {
			Utils.traceMsg(e, Utils.SQLTRACE);
			// SQL errors are traced and rethrown unchecked as EJBException; the finally block
			// still closes the result set, its statement and the connection.
			throw new EJBException(e);
		} finally {
			ComponentUsageReport.flushAll(resultSet, this);
		}
		return result;
	}

	/**
	 * Keeps the connection in the con field instead of a local variable, so flushAll can close it
	 * once the caller has consumed the returned result set.
	 */
	@Override
	public ResultSet executeQueryAsResultSet(DynamicQuery query) {
		long start = System.currentTimeMillis();
		try {
		
		con = getDBConnection();
		
		query.setMaxRows(0);
		ResultSet res = sqlInterface.executeQueryAsResultSet(con, query, true);
		// The trace records the statement text and the time taken from the start of the method,
		// which includes getting the connection.
		traceSQLSelect(query.toString(), res, (System.currentTimeMillis() - start));
		return res;
	} catch (SQLException se) {
		traceSQLException(se, query.toString());
		throw new EJBException(se);
	}
	}

	/**
	 * Close the ResultSet, its statement and the report's connection
	 * @param resultSet
	 */
	public static void flushAll(ResultSet resultSet, ComponentUsageReport reportObject) {
		try {
			if (resultSet != null) {
			// The statement is fetched before the result set is closed, because JDBC throws when
			// getStatement is called on a closed result set.
			Statement statement = resultSet.getStatement();
			resultSet.close();
			if (statement != null)
				statement.close();
			}
			if(reportObject.con != null)
			reportObject.con.close();
		} catch (SQLException se) {
			Utils.traceMsg(se, Utils.SQLTRACE);
		}
	}

	/**
	 * Appends matching time-based assemblies to the discrete rows in place and returns that same
	 * object; when discrete rows already fill MAXIMUM_RESULT_ROWS, the time-based query is not
	 * run.
	 */
	private Data addTimeBasedComponents(Data discreteComponentsData) throws BasicBOBeanException {
		if (discreteComponentsData.size() == MAXIMUM_RESULT_ROWS)
			return discreteComponentsData;
		Data result = discreteComponentsData;
		// Get the matching SFCs
		ResultSet resultSet = null;
		try {
			resultSet = executeQueryAsResultSet(_queryHelper.getTimeBasedComponentsQuery());
			if (resultSet != null) {
				// BOM components are cached by BOM_BO for this call only, so SFCs sharing a BOM
				// load it once.
				Map<String, Data> bomComponentsCache = new HashMap<String, Data>();
				while (resultSet.next() && result.size() < MAXIMUM_RESULT_ROWS) {
					// Convert the record (SFC) to a Data object
					Data component = populateTBComponentFromResultSet(resultSet);
					// Verify the item revision
					String componentRev = getComponentRevision(component);

					if (isComponentRevisionMatching(componentRev)) {
						// Resolve item and revision
						resolveHandle(component, componentRev);
						// Check the remaining filter
						// parameters
						Data matchingBOMComponent = getMatchingBOMComponent(component, bomComponentsCache);
						// If it is BOM component populate QTY and
						// assembly data
						if (isBOMComponent(matchingBOMComponent)) {
							// Calculate the qty
							populateQtyForTBComponent(component, matchingBOMComponent);
							// Add assembly data to the return data
							populateAssyDataForTimeBasedComponent(component);
							// Add the record unless it was fully removed or is already listed
							if (!isTimeBasedComponentRemoved(component) && !isComponentDuplicated(result, component))
								result.addAllRowsFrom(component);
						}
					}
				}
			}
		} catch (SQLException e) {
			Utils.traceMsg(e, Utils.SQLTRACE);
			throw new EJBException(e);
		} finally {
			ComponentUsageReport.flushAll(resultSet, this);
		}
		return result;
	}
	
	private Data getDiscreteAssyData(String sfcAssyBO) {
		return _genealogyHelper.getDiscreteAssemblyDataCollected(sfcAssyBO);
	}

	private Data getTimeBasedAssyData(String compTimeLogBO) {
		return _genealogyHelper.getTimeBasedAssemblyDataCollected(compTimeLogBO);
	}

	/**
	 * Each row pairs a label key with the criterion's value: rows 0 to 10 always, rows 11 and 12
	 * with the formatted start and end only when a date range is used.
	 */
	private Data getSearchPanel() {
		// Initiate search criteria to display
		Data searchCriteriaToDisplay = new Data();

		// Retrieve Data from the Search Panel
		searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", 0);
		searchCriteriaToDisplay.put("VALUE", _site, 0);
		searchCriteriaToDisplay.put("LABEL", "COMPONENT.default.LABEL", 1);
		searchCriteriaToDisplay.put("VALUE", _component, 1);
		searchCriteriaToDisplay.put("LABEL", "COMPONENT_REVISION.default.LABEL", 2);
		searchCriteriaToDisplay.put("VALUE", _componentRev, 2);
		searchCriteriaToDisplay.put("LABEL", "componentSFC.default.LABEL", 3);
		searchCriteriaToDisplay.put("VALUE", _componentSFC, 3);
		searchCriteriaToDisplay.put("LABEL", "inventoryID.default.LABEL", 4);
		searchCriteriaToDisplay.put("VALUE", _inventoryID, 4);
		searchCriteriaToDisplay.put("LABEL", "assembleoperation.default.LABEL", 5);
		searchCriteriaToDisplay.put("VALUE", _assyOperation, 5);
		searchCriteriaToDisplay.put("LABEL", "assembleresource.default.LABEL", 6);
		searchCriteriaToDisplay.put("VALUE", _assyResource, 6);
		searchCriteriaToDisplay.put("LABEL", "vendor.default.LABEL", 7);
		searchCriteriaToDisplay.put("VALUE", _vendor, 7);
		searchCriteriaToDisplay.put("LABEL", "vendorDateCode.default.LABEL", 8);
		searchCriteriaToDisplay.put("VALUE", _vendorDateCode, 8);
		searchCriteriaToDisplay.put("LABEL", "vendorLot.default.LABEL", 9);
		searchCriteriaToDisplay.put("VALUE", _vendorLot, 9);
		searchCriteriaToDisplay.put("LABEL", "externalSerialNumber.default.LABEL", 10);
		searchCriteriaToDisplay.put("VALUE", _externalSerial, 10);

		// Check Date Range and retrieve values accordingly
		if (isEmpty(_dateRange) || "NOT_USED".equals(_dateRange)) {
		} else {
			// Format Start Date to a String representation
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			// Dates are formatted by the user's date service in medium date and medium time style.
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 11);
			String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, _startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 11);

			// Format End Date to a String representation
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 12);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, _endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, 12);
		}

		return searchCriteriaToDisplay;
	}

	/**
	 * Builds the filter from the six fixed vendor, lot and serial fields in a set order, each only
	 * if filled, then one row per ASSYDATA_ key named after the text following the prefix. For
	 * example VENDOR=V1 and ASSYDATA_COLOR=red give rows (VENDOR, V1) and (COLOR, red). Returns
	 * null when no row is added, and null with _invalidAssyData set when a key holds several
	 * values.
	 */
	private Data getAssyData(ApplicationVO searchCriteria) {
		// The flag is reset first, so only the current criteria can mark the data invalid.
		_invalidAssyData = false;
		Data assyData = new Data();
		int lastRow = 0;
		if (!isEmpty(_vendor) || !isEmpty(_vendorDateCode) || !isEmpty(_vendorLot)
				|| !isEmpty(_externalSerial) || !isEmpty(_vendorSerial) || !isEmpty(_externalLot)) {

			if (!isEmpty(_vendor)) {
				assyData.put("DATA_FIELD", "VENDOR", lastRow);
				assyData.put("DATA_ATTR", _vendor, lastRow);
				lastRow++;
			}
			if (!isEmpty(_vendorDateCode)) {
				assyData.put("DATA_FIELD", "VENDOR_DATE_CODE", lastRow);
				assyData.put("DATA_ATTR", _vendorDateCode, lastRow);
				lastRow++;
			}
			if (!isEmpty(_vendorLot)) {
				assyData.put("DATA_FIELD", "VENDOR_LOT", lastRow);
				assyData.put("DATA_ATTR", _vendorLot, lastRow);
				lastRow++;
			}
			if (!isEmpty(_vendorSerial)) {
				assyData.put("DATA_FIELD", "VENDOR_SERIAL", lastRow);
				assyData.put("DATA_ATTR", _vendorSerial, lastRow);
				lastRow++;
			}
			if (!isEmpty(_externalSerial)) {
				assyData.put("DATA_FIELD", "EXTERNAL_SERIAL", lastRow);
				assyData.put("DATA_ATTR", _externalSerial, lastRow);
				lastRow++;
			}
			if (!isEmpty(_externalLot)) {
				assyData.put("DATA_FIELD", "EXTERNAL_LOT", lastRow);
				assyData.put("DATA_ATTR", _externalLot, lastRow);
				lastRow++;
			}
		}
		// Read Associated Data from the search panel
		Set keys = searchCriteria.getBaseKeyset();
		Iterator keysIter = keys.iterator();
		String ASSEMBLY_DATA_PREFIX = "ASSYDATA_";
		while (keysIter.hasNext()) {
			String key = (String) keysIter.next();
			if (key.startsWith(ASSEMBLY_DATA_PREFIX)) {
				String dataField = key.substring(ASSEMBLY_DATA_PREFIX.length());
				String dataAttr = searchCriteria.getValue(key);
				List<?> dataAttributes = searchCriteria.getValues(key);
				// A key with several values cannot become one DATA_ATTR row, so the whole filter
				// is rejected instead of silently using the first value.
				if (dataAttributes != null && dataAttributes.size() > 1) {
					_invalidAssyData = true;
					return null;
				}
				assyData.put("DATA_FIELD", dataField, lastRow);
				assyData.put("DATA_ATTR", dataAttr, lastRow);
				lastRow++;
			}
		}

		if (isEmpty(assyData))
			return null;
		return assyData;
	}
	
	/**
	 * Linear scan that compares the candidate with every kept row, so each addition costs time
	 * proportional to the current result size.
	 */
	private boolean isComponentDuplicated(Data components, Data component){
		if(components.size() < 1) return false;
		for(int i=0;i < components.size();i++)
		{
			if(equalComponentEntrancesInReportResults(component,components,i)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Two rows count as the same entry when assembly data type, parent SFC, component and revision
	 * match as strings, with missing values read as empty, and their assembly data lists are
	 * equal; reference designator and quantity are not compared.
	 */
	private boolean equalComponentEntrancesInReportResults(Data componentData, Data componentsData, int componentIndex)
	{
		String assyDataType = componentData.getString("ASSY_DATA_TYPE", "");
		String assyDataTypeToCompare = componentsData.getString("ASSY_DATA_TYPE", "" , componentIndex);
		if(!assyDataType.equals(assyDataTypeToCompare)) return false;
		
		String parentSFC = componentData.getString("PARENT_SFC", "");
		String parentSFCToCompare = componentsData.getString("PARENT_SFC", "", componentIndex);
		if(!parentSFC.equals(parentSFCToCompare)) return false;
		
		String component = componentData.getString("COMPONENT", "");
		String componentToCompare = componentsData.getString("COMPONENT", "", componentIndex);
		if(!component.equals(componentToCompare)) return false;
		
		String componentRev = componentData.getString("COMPONENT_REVISION", "");
		String componentRevToCompare = componentsData.getString("COMPONENT_REVISION", "", componentIndex);
		if(!componentRev.equals(componentRevToCompare)) return false;
		
		Data assyData = (Data)componentData.get("ASSY_DATA");
		Data assyDataToCompare = (Data)componentsData.get("ASSY_DATA", componentIndex);
		return equalAssemblyData(assyData,assyDataToCompare);
	}
	
	/**
	 * First drops rows with empty DATA_ATTR from both lists in place, so the caller's data
	 * changes. Two empty lists are equal and one empty list is unequal; otherwise sizes must agree
	 * and each DATA_FIELD and DATA_ATTR pair must match at the same position, so the same pairs in
	 * another order compare unequal.
	 */
	private boolean equalAssemblyData(Data assyData, Data assyDataToCompare){
		removeEmptyDataFields(assyData);
		removeEmptyDataFields(assyDataToCompare);
		boolean assyDataEmpty = isEmpty(assyData);
		boolean assyDataToCompareEmpty = isEmpty(assyDataToCompare);
		if(assyDataEmpty && assyDataToCompareEmpty){
			return true;
		}
		if(assyDataEmpty && !assyDataToCompareEmpty || !assyDataEmpty && assyDataToCompareEmpty){
			return false;
		}
		int assyDataSize = assyData.size();
		int assyDataToCompareSize = assyDataToCompare.size();
		if(assyDataSize != assyDataToCompareSize) return false;
		for(int i=0; i<assyDataSize; i++){
			String dataField = assyData.getString("DATA_FIELD", "", i);
			String dataAttr = assyData.getString("DATA_ATTR", "", i);
			String dataFieldToCompare = assyDataToCompare.getString("DATA_FIELD", "", i);
			String dataAttrToCompare = assyDataToCompare.getString("DATA_ATTR", "", i);
			if(!dataField.equals(dataFieldToCompare) || !dataAttr.equals(dataAttrToCompare)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Decrementing i after removeRow rechecks the row that moved into that index; for example
	 * attributes a, empty, empty, b leave a and b.
	 */
	private void removeEmptyDataFields(Data assyData){
		if(isEmpty(assyData)) return;
		for(int i=0; i < assyData.size(); i++){
			String dataAttr = assyData.getString("DATA_ATTR", "", i);
			if(isEmpty(dataAttr)){
				assyData.removeRow(i);
				--i;
			}
		}
	}
	
	/**
	 * Returns the index of the first BOM row that matches operation and operation revision
	 * exactly, accepts the reference designator (the log feeds all, the BOM row lists none, or
	 * _bomHelper matches it), and accepts the component directly, where BOM revision * takes any
	 * revision, or as an alternate valid at the assembly date; returns -1 when none matches or
	 * there is no list.
	 */
	private int findMatchingBOMComponent(String comp, String compRev, String refDes, String operation, String operationRev,
			boolean feedsAllRefDes, Data bomComponents, DateTimeInterface assemblyDate) {
		if (bomComponents == null)
			return -1;

		for (int i = 0; i < bomComponents.size(); i++) {
			String bomComponent = bomComponents.getString("COMPONENT", "", i);
			String bomComponentRevision = bomComponents.getString("COMPONENT_REVISION", "", i);
			String bomOperation = bomComponents.getString("OPERATION", "", i);
			String bomOperationRevision = bomComponents.getString("OPERATION_REVISION", "", i);
			Data bomRefDesData = (Data)bomComponents.get("REF_DES_DATA", i);
			
			boolean sameComponent = bomComponent.equals(comp);
			boolean sameComponentRevision = bomComponentRevision.equals(compRev) || "*".equals(bomComponentRevision);
			boolean sameRefDes = feedsAllRefDes || isEmpty(bomRefDesData) || _bomHelper.refDesMatchesBOM(refDes, bomRefDesData);
			boolean sameOperation = bomOperation.equals(operation);
			boolean sameOperationRevision = bomOperationRevision.equals(operationRev);

			Data alternateComponents = (Data)bomComponents.get("ALTERNATE_COMPONENTS", i);
			boolean validComponent = (sameComponent && sameComponentRevision) ||
					_bomHelper.isValidAlternate(comp, compRev, alternateComponents, assemblyDate);

			if (sameRefDes && validComponent && sameOperation && sameOperationRevision) {
				return i;
			}
		}
		return -1; // No match
	}

	/**
	 * Operation name and revision are taken from OPERATION_BO when present, else both are empty
	 * strings and then only BOM rows with empty operation values can match. Returns the matched
	 * BOM row through extractRow, or null.
	 */
	private Data getMatchingBOMComponent(Data componentData, Map<String, Data> bomComponentsCache)
			throws BasicBOBeanException {

		String sfcBOMBO = componentData.getString("BOM_BO", "");
		String component = componentData.getString("COMPONENT", "");
		String componentRevision = componentData.getString("COMPONENT_REVISION", "");
		String refDes = componentData.getString("REF_DES", "");
		String operationBO = componentData.getString("OPERATION_BO", "");
		OperationBOHandle operationBOHandle = isEmpty(operationBO) ? null : new OperationBOHandle(operationBO);
		String operation = operationBOHandle == null ? "" : operationBOHandle.getOperation();
		String operationRevision = operationBOHandle == null ? "" : getOperationRevision(operationBOHandle);
		boolean feedsAllRefDes = componentData.getBoolean("FEEDS_ALL_REF_DES", 0, Boolean.FALSE);
		DateTimeInterface assemblyDate = componentData.getDateTime("ASSEMBLY_DATE_TIME");

		Data bomComponents = bomComponentsCache.get(sfcBOMBO);
		// The check is isEmpty rather than key presence, so a BOM whose component list is empty is
		// loaded again on every call.
		if (isEmpty(bomComponents)) {
			// Load the BOM components once per BOM and cache them
			BOMBOHandle bomHandle = new BOMBOHandle(sfcBOMBO);
			bomComponents = _bomHelper.getBOMComponents(bomHandle, null, true, false, false, false);
			bomComponentsCache.put(sfcBOMBO, bomComponents);
		}
		int matchingBOMComponentIndex = findMatchingBOMComponent(component, componentRevision, refDes, operation,
				operationRevision, feedsAllRefDes, bomComponents, assemblyDate);
		if (matchingBOMComponentIndex == -1) {
			return null;
		}
		return bomComponents.extractRow(matchingBOMComponentIndex);
	}

	/**
	 * Quantity comes from the matched BOM row's ASSEMBLY_QTY, not from the time log.
	 */
	private void populateQtyForTBComponent(Data componentData, Data matchingBOMComponent) throws BasicBOBeanException {
		componentData.put("QTY", matchingBOMComponent.getBigDecimal("ASSEMBLY_QTY"));
	}

	private boolean isBOMComponent(Data matchingBOMComponents) throws BasicBOBeanException {
		return matchingBOMComponents != null;
	}

	/**
	 * Binds the parent SFC's handle to the batch query's only parameter and keeps removed rows
	 * whose revision passes the same revision filter, naming them and attaching raw assembly data.
	 * Returns null when the query finds nothing, but an empty Data when rows exist and none pass
	 * the filter.
	 */
	private Data getRemovedComponentsForSFC(String parentSFC) throws BasicBOBeanException {
		// Execute SQL query
		DynamicBatchQuery query = _queryHelper.getRemovedBOMComponentsQuery();
		query.bindParameter(0, DynamicQuery.newParam(new SFCBOHandle(_site, parentSFC)));
		Data removedComponents = executeBatchQuery(query);

		if (isEmpty(removedComponents))
			return null;

		Data result = new Data();
		for (int i = 0; i < removedComponents.size(); i++) {
			// Convert the record (SFC) to a Data object
			Data row = removedComponents.extractRow(i);
			// Verify the item revision
			String componentRev = getComponentRevision(row);
			if (isComponentRevisionMatching(componentRev)) {
				// Resolve item and revision
				resolveHandle(row, componentRev);
				// Add assembly data to the return data
				populateAssyDataForDisreteComponents(row);
				result.addAllRowsFrom(row);
			}
		}
		return result;
	}

	/**
	 * Sums QTY over removed discrete assemblies of the same parent SFC with equal assembly data,
	 * reference designator, component and revision, and treats the row as removed once that sum
	 * reaches its assembled QTY. For example QTY 2 with removed rows of 1 and 1 gives 2 >= 2, so
	 * the row is dropped; with a single removed 1 it stays.
	 */
	private boolean isTimeBasedComponentRemoved(Data component) throws BasicBOBeanException {
		Data removedComponentsData = getRemovedComponentsForSFC(component.getString("PARENT_SFC", null));
		if (isEmpty(removedComponentsData))
			return false;

		String timeBasedRefDes = component.getString("REF_DES", "", 0);
		Data timeBasedAssyData = (Data) component.get("ASSY_DATA");
		String timeBasedComponent = component.getString("COMPONENT", "", 0);
		String timeBasedComponentRevision = component.getString("COMPONENT_REVISION", "", 0);
		int qtyAssembled = component.getInteger("QTY");
		int qtyRemoved = 0;

		for (int i = 0; i < removedComponentsData.size(); i++) {
			Data discreteAssyData = (Data) removedComponentsData.get("ASSY_DATA", i);
			if (equalAssemblyData(discreteAssyData, timeBasedAssyData)) {
				String discreteRefDes = removedComponentsData.getString("REF_DES", "", i);
				if (discreteRefDes.equals(timeBasedRefDes)) {
					String discreteComponent = removedComponentsData.getString("COMPONENT", "", i);
					if (discreteComponent.equals(timeBasedComponent)) {
						String discreteComponentRevision = removedComponentsData.getString("COMPONENT_REVISION",
								"", i);
						if (discreteComponentRevision.equals(timeBasedComponentRevision)) {
							int discreteQty = removedComponentsData.getInteger("QTY", i);
							qtyRemoved += discreteQty;
						}
					}
				}
			}
		}
		return qtyRemoved >= qtyAssembled;
	}
	
	/**
	 * Checks in order the site, then at least one of component, component SFC or inventory ID,
	 * then both dates when a date range is chosen; the first failure throws BasicBOBeanException.
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if (isEmpty(_site))
			throw new BasicBOBeanException(10015, 
					new Data("NAME", getLocalizedText("site.default.LABEL")));

		if (isEmpty(_component) && isEmpty(_componentSFC) && isEmpty(_inventoryID))
			throw new BasicBOBeanException(new ErrorMessage(19562));

		if (!isEmpty(_dateRange) && !"NOT_USED".equals(_dateRange)) {
			if (isEmpty(_startDate))
				throw new BasicBOBeanException(12001, new Data("NAME", 
						getLocalizedText("CALENDAR.BEGIN_DATE_TIME.TEXT")));
			if (isEmpty(_endDate))
				throw new BasicBOBeanException(12001, new Data("NAME", 
						getLocalizedText("CALENDAR.END_DATE_TIME.TEXT")));
		}
	}

	/**
	 * Revision comes from the row's COMPONENT_BO handle; a stored * or # revision is resolved to
	 * the item's current revision.
	 */
	private String getComponentRevision(Data componentData) {
		ItemBOHandle componentBO = ItemBOHandle.convert(componentData.getHandle("COMPONENT_BO"));
		String componentRev = componentBO.getRevision();
		// Wildcard revisions resolve to the current revision
		if ("*".equals(componentRev) || "#".equals(componentRev))
			componentRev = currentRevision(componentBO);
		return componentRev;
	}

	/**
	 * Filters here only when a revision is given without a component: the SQL then also returns
	 * any component stored with a * or # revision, and those rows resolve to a current revision
	 * that may differ from the requested one. With a component given, the SQL filter alone decides
	 * and this returns true.
	 */
	private boolean isComponentRevisionMatching(String componentRev) {
		// Filter out SFC with non matching revision
		boolean filterOutNonMathingRevisions = isEmpty(_component) && !isEmpty(_componentRev);
		if (filterOutNonMathingRevisions && !_componentRev.equals(componentRev))
			return false;
		return true;
	}
	
	/**
	 * Overwrites COMPONENT with the handle's item and COMPONENT_REVISION with the resolved
	 * revision, so later matching and duplicate checks use these values.
	 */
	private void resolveHandle(Data componentData, String componentRev) {
		ItemBOHandle componentBO = ItemBOHandle.convert(componentData.getHandle("COMPONENT_BO"));
		String component = componentBO.getItem();
		componentData.put("COMPONENT", component);
		componentData.put("COMPONENT_REVISION", componentRev);
	}

	/**
	 * Returns the item's assembly data type name, or null when no ITEM row has that handle.
	 */
	private String getAssemblyDataType(ItemBOHandle itemBO) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ASSY_DATA_TYPE_BO from ITEM where HANDLE = ").appendHandle(itemBO);
		Data result = executeQuery(query);
		if (isEmpty(result))
			return null;
		return DataTypeBOHandle.convert(result.getHandle("ASSY_DATA_TYPE_BO", 0)).getDataType();
	}

	/**
	 * The time-based query selects no assembly data type, so it is read from the item built from
	 * the resolved component and revision; collected data comes from the component time log and
	 * its field names are left as stored.
	 */
	private void populateAssyDataForTimeBasedComponent(Data componentData) {
		String compTimeLogBO = componentData.getString("COMP_TIME_LOG_BO", null);
		String component = componentData.getString("COMPONENT", null);
		String componentRev = componentData.getString("COMPONENT_REVISION", null);
		String assyDataType = getAssemblyDataType(new ItemBOHandle(_site, component, componentRev));
		Data assemblyDataCollected = getTimeBasedAssyData(compTimeLogBO);
		componentData.put("ASSY_DATA_TYPE", assyDataType);
		componentData.put("ASSY_DATA", assemblyDataCollected);
	}
	
	/**
	 * Replaces each DATA_FIELD name with a display label: the resource bundle text for the name
	 * plus .default.LABEL, else the data field definition's label, else the raw name stays.
	 * Definition lookup failures are logged, not thrown. When nothing was collected, ASSY_DATA is
	 * not set.
	 */
	private void populateAssyDataForDisreteComponent(Data componentData) {
		String sfcAssyBO = componentData.getString("SFC_ASSY_BO", null);
		Data assemblyDataCollected = getDiscreteAssyData(sfcAssyBO);
		ResourceBundleGlobalizationServiceInterface bundle = 
				(ResourceBundleGlobalizationServiceInterface)
				GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		FindDataFieldByNameRequest dataFieldSerachRequest = new FindDataFieldByNameRequest();
		DataFieldConfigurationServiceInterface dataFieldConfigurationService = 
				(DataFieldConfigurationServiceInterface) ServiceLocator.getService("DataFieldConfigurationService");
		DataFieldFullConfiguration dataFieldDef = null;
		if(assemblyDataCollected != null)
		{
			for(Data data:assemblyDataCollected)
			{
				// A row without DATA_FIELD falls back to the literal name DATA_FIELD; for field
				// VENDOR the bundle key is VENDOR.default.LABEL.
				String key = data.getString("DATA_FIELD", "DATA_FIELD") + ".default.LABEL";
				String defaultKey = data.getString("DATA_FIELD", "DATA_FIELD");
				try{
					data.put("DATA_FIELD", bundle.getString(key));
				}catch(MissingResourceException e)
				{
					// No localized label; fall back to the data field definition
					dataFieldSerachRequest.setFieldName(defaultKey);
					// Reset on every miss so a failed lookup cannot reuse the previous field's
					// label.
					dataFieldDef = null;
					try {
						dataFieldDef = dataFieldConfigurationService.readDataFieldByName(dataFieldSerachRequest);
					} catch (BusinessException be) {
						BasicBOBeanException basicEx = Exceptions.convert(be);
						Utils.logAppServerMsg(basicEx.getDetails(), 99);
					}
					if(dataFieldDef != null)
						data.put("DATA_FIELD", dataFieldDef.getLabel());
				}
			}
			componentData.put("ASSY_DATA", assemblyDataCollected);
		}
	}

	/**
	 * Attaches collected assembly data to every row without relabeling, so removed rows keep raw
	 * field names like the time-based rows they are compared with.
	 */
	private void populateAssyDataForDisreteComponents(Data components) {
		if (isEmpty(components))
			return;
		for (int i = 0; i < components.size(); i++) {
			String sfcAssyBO = components.getString("SFC_ASSY_BO", null, i);
			Data assemblyDataCollected = getDiscreteAssyData(sfcAssyBO);
			components.put("ASSY_DATA", assemblyDataCollected, i);
		}
	}

	/**
	 * JDBC columns are numbered from 1, hence i + 1 for the array filled from index 0.
	 */
	private String[] getColumns(ResultSet resultSet) throws SQLException {
		ResultSetMetaData metaData = resultSet.getMetaData();
		int columnCount = metaData.getColumnCount();
		String[] columns = new String[columnCount];
		for (int i = 0; i < columnCount; i++)
			columns[i] = metaData.getColumnName(i + 1);
		return columns;
	}

	/**
	 * Copies the fixed aliases selected by composeTimeBasedComponentsQuery into row 0, with the
	 * assembly date copied as a date.
	 */
	private Data populateTBComponentFromResultSet(ResultSet resultSet) throws SQLException {
		Data component = new Data();
		copyStringToData("SITE", resultSet, component, 0);
		copyStringToData("PARENT_SFC", resultSet, component, 0);
		copyStringToData("PARENT_SFC_STATUS_BO", resultSet, component, 0);
		copyStringToData("SHOP_ORDER", resultSet, component, 0);
		copyStringToData("ITEM", resultSet, component, 0);
		copyStringToData("ITEM_REVISION", resultSet, component, 0);
		copyStringToData("COMPONENT_BO", resultSet, component, 0);
		copyStringToData("COMP_TIME_LOG_BO", resultSet, component, 0);
		copyStringToData("BOM_BO", resultSet, component, 0);
		copyStringToData("REF_DES", resultSet, component, 0);
		copyStringToData("OPERATION_BO", resultSet, component, 0);
		copyStringToData("FEEDS_ALL_REF_DES", resultSet, component, 0);
		copyDateToData("ASSEMBLY_DATE_TIME", resultSet, component, 0);
		return component;
	}

	/**
	 * Copies every column under its metadata name with its raw object value, so the keys are the
	 * aliases chosen in composeDiscreteNotRemovedComponentsQuery.
	 */
	private Data populateDiscreteComponentFromResultSet(ResultSet resultSet, String[] columns) throws SQLException {
		Data result = new Data();
		for (int i = 0; i < columns.length; i++) {
			result.put(columns[i], resultSet.getObject(i + 1));
		}
		return result;
	}

	// Inner classes
	private class QueryHelper {
		private DynamicQuery discreteNotRemovedComponentsQuery;
		private DynamicQuery timeBasedComponentsQuery;
		private DynamicBatchQuery removedBOMComponentsQuery;

		private void init() {
			discreteNotRemovedComponentsQuery = composeDiscreteNotRemovedComponentsQuery();
			timeBasedComponentsQuery = composeTimeBasedComponentsQuery();
			removedBOMComponentsQuery = composeRemovedBOMComponentsQuery();
		}

		/**
		 * Only the batch query is flushed; the other two are closed through flushAll after each
		 * run.
		 */
		private void close() {
			removedBOMComponentsQuery.flush();
		}

		public DynamicQuery getDiscreteNotRemovedComponentsQuery() {
			return discreteNotRemovedComponentsQuery;
		}

		public DynamicBatchQuery getRemovedBOMComponentsQuery() {
			return removedBOMComponentsQuery;
		}

		public DynamicQuery getTimeBasedComponentsQuery() {
			return timeBasedComponentsQuery;
		}

		/**
		 * The resource and assembly data joins are added only when those filters apply, keeping
		 * the query narrow otherwise. The operation filter accepts any operation revision by
		 * building an operation handle whose revision is %, with site and operation escaped by /
		 * so their own wildcard characters match literally.
		 */
		private DynamicQuery composeDiscreteNotRemovedComponentsQuery() {
			// Build Main query sentence
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("select distinct ");
			query.append("s.SITE SITE, ");
			query.append("s.SFC PARENT_SFC, ");
			query.append("s.STATUS_BO PARENT_SFC_STATUS_BO, ");
			query.append("so.SHOP_ORDER SHOP_ORDER, ");
			query.append("sa.COMPONENT_BO COMPONENT_BO, ");
			query.append("item.ITEM ITEM, ");
			query.append("item.REVISION ITEM_REVISION, ");
			query.append("dt.DATA_TYPE_NAME ASSY_DATA_TYPE, ");
			query.append("sa.HANDLE SFC_ASSY_BO, ");
			query.append("sa.QTY QTY, ");
			query.append("sa.REF_DES REF_DES, ");
			query.append("sa.REMOVED IS_REMOVED ");
			query.append("from ");
			query.append("SFC s ");
			query.append("inner join SFC_BOM sb on s.HANDLE = sb.SFC_BO ");
			query.append("inner join SFC_ASSY sa on sb.HANDLE = sa.SFC_BOM_BO ");
			query.append("left outer join BOM_COMPONENT bc on sb.BOM_BO = bc.BOM_BO and bc.COMPONENT_GBO = sa.COMPONENT_BO ");
			query.append("inner join ITEM item on s.ITEM_BO = item.HANDLE ");
			query.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			query.append("left outer join DATA_TYPE dt on sa.ASSY_DATA_TYPE_BO = dt.HANDLE ");
			if (!isEmpty(_assyResource))
				query.append("inner join RESRCE r on sa.RESOURCE_BO = r.HANDLE ");
			if (!isEmpty(_assyData))
				query.append("inner join SFC_ASSY_DATA sad on sad.SFC_ASSY_BO = sa.HANDLE ");
			query.append("where ");
			query.append("s.SITE = ").appendString(_site).append(" ");
			// Null-safe tests: in SQL a null REMOVED or TIME_BASED fails a bare not-equal, so the
			// explicit is null branch keeps such assemblies.
			query.append("and (sa.REMOVED <> ").appendBoolean(true).append(" or sa.REMOVED is null) ");
			query.append("and (sa.TIME_BASED <> ").appendBoolean(true).append(" or sa.TIME_BASED is null) ");
			query.append("and sa.QTY > 0 ");

			if (!isEmpty(_component) || !isEmpty(_componentRev)) {
				query.append("and ");
				appendComponentAndRevisionSQLQueryFilter(query, "sa.COMPONENT_BO");
				query.append(" ");
			}

			if (!isEmpty(_inventoryBO))
				query.append("and sa.INVENTORY_BO = ").appendString(_inventoryBO).append(" ");
			if (!isEmpty(_assyOperation)) {
				String escapedSite = escapeForLike(_site, '/');
				String escapedOperation = escapeForLike(_assyOperation, '/');
				OperationBOHandle operationBOHandle = new OperationBOHandle(escapedSite,
						escapedOperation, "%");
				query.append("and sa.OPERATION_BO like ").appendHandle(operationBOHandle)
						.append(" escape '/' ");
			}
			if (!isEmpty(_assyResource))
				query.append("and r.RESRCE = ").appendString(_assyResource).append(" ");
			// Both date bounds are inclusive.
			if (!isEmpty(_startDate))
				query.append("and sa.ASSEMBLED_DATE  >= ").appendDateTime(_startDate).append(" ");
			if (!isEmpty(_endDate))
				query.append("and sa.ASSEMBLED_DATE <= ").appendDateTime(_endDate).append(" ");

			if (!isEmpty(_assyData)) {
				query.append("and ");
				appendDiscreteAssyDataSQLQueryFilter(query);
				query.append(" ");
			}
			// Ordered by parent SFC and then component, so all rows of one SFC arrive together.
			query.append("order by ");
			query.append("PARENT_SFC, ");
			query.append("COMPONENT_BO ");
			return query;
		}

		
		/**
		 * Unlike the discrete query, this one requires a BOM_COMPONENT row and REMOVED true, and
		 * tests the resource by comparing RESOURCE_BO with a built resource handle instead of
		 * joining RESRCE.
		 */
		private DynamicBatchQuery composeRemovedBOMComponentsQuery() {
			// Create the batch query
			DynamicBatchQuery query = DynamicQueryFactory.batchInstance(getDBConnection());
			// Build sub query sentence
			query.append("select distinct ");
			query.append("sa.HANDLE SFC_ASSY_BO, ");
			query.append("sa.COMPONENT_BO COMPONENT_BO, ");
			query.append("sa.QTY QTY, ");
			query.append("sa.REF_DES REF_DES ");
			query.append("from SFC s inner join SFC_BOM sb on s.HANDLE = sb.SFC_BO ");
			query.append("inner join SFC_ASSY sa on sb.HANDLE = sa.SFC_BOM_BO ");
			query.append("inner join BOM_COMPONENT bc on sb.BOM_BO = bc.BOM_BO and bc.COMPONENT_GBO = sa.COMPONENT_BO ");
			if (!isEmpty(_assyData))
				query.append("inner join SFC_ASSY_DATA sad on sad.SFC_ASSY_BO = sa.HANDLE ");
			query.append("where ");
			// The ? placeholder is filled by bindParameter(0, ...) in getRemovedComponentsForSFC.
			query.append("s.HANDLE = ").appendString("?").append(" ");
			query.append("and sa.REMOVED = ").appendBoolean(true).append(" ");
			query.append("and sa.QTY > 0 ");

			if (!isEmpty(_component) || !isEmpty(_componentRev)) {
				query.append("and ");
				appendComponentAndRevisionSQLQueryFilter(query, "sa.COMPONENT_BO");
				query.append(" ");
			}
			if (!isEmpty(_inventoryBO))
				query.append("and sa.INVENTORY_BO = ").appendString(_inventoryBO).append(" ");
			if (!isEmpty(_assyOperation)) {
				String escapedSite = escapeForLike(_site, '/');
				String escapedOperation = escapeForLike(_assyOperation, '/');
				OperationBOHandle operationBOHandle = new OperationBOHandle(escapedSite,
						escapedOperation, "%");
				query.append("and sa.OPERATION_BO like ").appendHandle(operationBOHandle)
						.append(" escape '/' ");
			}

			if (!isEmpty(_assyResource))
				query.append("and sa.RESOURCE_BO = ")
						.appendHandle(new ResourceBOHandle(_site, _assyResource))
						.append(" ");
			if (!isEmpty(_startDate))
				query.append("and sa.ASSEMBLED_DATE  >= ").appendDateTime(_startDate)
						.append(" ");
			if (!isEmpty(_endDate))
				query.append("and sa.ASSEMBLED_DATE <= ").appendDateTime(_endDate).append(" ");
			if (!isEmpty(_assyData)) {
				query.append("and ");
				appendDiscreteAssyDataSQLQueryFilter(query);
			}

			return query;
		}

		/**
		 * Pairs each SFC's resource time members with component time logs on the same resource
		 * whose time spans overlap: a log starting or ending inside a member, a member still open,
		 * or a log enclosing the member or starting before it and still open. Operation and dates
		 * are taken from the member.
		 */
		private DynamicQuery composeTimeBasedComponentsQuery() {
			// Build Main query sentence
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("select distinct ");
			query.append("s.SITE SITE, ");
			query.append("s.SFC PARENT_SFC, ");
			query.append("s.STATUS_BO PARENT_SFC_STATUS_BO, ");
			query.append("so.SHOP_ORDER SHOP_ORDER, ");
			query.append("item.ITEM ITEM, ");
			query.append("item.REVISION ITEM_REVISION, ");
			query.append("ctl.COMPONENT_BO COMPONENT_BO, ");
			query.append("ctl.HANDLE COMP_TIME_LOG_BO, ");
			query.append("sb.BOM_BO BOM_BO, ");
			query.append("ctrd.REF_DES REF_DES, ");
			query.append("rtm.OPERATION_BO OPERATION_BO, ");
			query.append("ctl.FEEDS_ALL_REF_DES FEEDS_ALL_REF_DES, ");
			query.append("rtm.END_DATE_TIME ASSEMBLY_DATE_TIME ");
			query.append("from ");
			query.append("SFC s ");
			query.append("inner join RESOURCE_TIME_MEMBER rtm on s.HANDLE = rtm.SFC_BO ");
			query.append("inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ");
			query.append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ");
			query.append("inner join SFC_BOM sb on sb.SFC_BO = s.HANDLE ");
			// Outer join on reference designators gives one row per designator, or one row with a
			// null REF_DES when the log has none.
			query.append("left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ");
			query.append("inner join ITEM item on s.ITEM_BO = item.HANDLE ");
			query.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			if (!isEmpty(_assyResource))
				query.append("inner join RESRCE r on ctl.RESOURCE_BO = r.HANDLE ");
			if (!isEmpty(_assyData))
				query.append("inner join COMP_TIME_ASSY_DATA ctad on ctl.HANDLE = ctad.COMP_TIME_LOG_BO ");

			query.append("where ");
			query.append("( ");
			query.append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
			query.append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
			query.append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
			query.append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
			query.append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ");
			query.append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ");
			query.append(") ");
			// Only members with an end time are kept; that end time is the assembly date filtered
			// by the range and used for the BOM alternate check.
			query.append("and rtm.END_DATE_TIME is not null ");
			query.append("and s.SITE = ").appendString(_site).append(" ");
			if (!isEmpty(_component) || !isEmpty(_componentRev)) {
				query.append("and ");
				appendComponentAndRevisionSQLQueryFilter(query, "ctl.COMPONENT_BO");
				query.append(" ");
			}
			if (!isEmpty(_inventoryBO))
				query.append("and ctl.INVENTORY_BO = ").appendString(_inventoryBO).append(" ");
			if (!isEmpty(_assyOperation)) {
				String escapedSite = escapeForLike(_site, '/');
				String escapedOperation = escapeForLike(_assyOperation, '/');
				OperationBOHandle operationBOHandle = new OperationBOHandle(escapedSite,
						escapedOperation, "%");
				query.append("and rtm.OPERATION_BO like ").appendHandle(operationBOHandle)
						.append(" escape '/' ");
			}

			if (!isEmpty(_assyResource))
				query.append("and r.RESRCE = ").appendString(_assyResource).append(" ");
			if (!isEmpty(_startDate))
				query.append("and rtm.END_DATE_TIME >= ").appendDateTime(_startDate).append(" ");
			if (!isEmpty(_endDate))
				query.append("and rtm.END_DATE_TIME <= ").appendDateTime(_endDate).append(" ");

			if (!isEmpty(_assyData)) {
				query.append("and ");
				addTimeBasedAssyDataSQLQueryFilter(query, true);
				query.append(" ");
			}
			query.append("order by ");
			query.append("PARENT_SFC, ");
			query.append("COMPONENT_BO ");

			return query;
		}

		private void appendComponentAndRevisionSQLQueryFilter(DynamicQuery query, String componentBOColumn) {
			if (isEmpty(_component) && isEmpty(_componentRev))
				return;
			if (!isEmpty(_component) && !isEmpty(_componentRev)) {
				query.append("(");
				ItemBOHandle compHandle = new ItemBOHandle(_site, _component, _componentRev, true);
				String compCurrentRevision = currentRevision(compHandle);
				query.append(componentBOColumn).append(" = ").appendHandle(compHandle).append(" ");
				if (_componentRev.equals(compCurrentRevision)) {
					query.append("or ").append(componentBOColumn)
							.append(" = ").appendHandle(new ItemBOHandle(_site, _component, "*", true))
							.append(" ");
					query.append("or ").append(componentBOColumn).append(" = ").appendHandle(new ItemBOHandle(_site, _component, "#", true))
							.append(" ");
				}
				query.append(")");
				return;
			}
			// The escaped values are used only by the LIKE branches below; the exact match above
			// uses the raw values.
			String escapedSite = escapeForLike(_site, '/');
			String escapedComponent = escapeForLike(_component, '/');
			String escapedComponentRev = escapeForLike(_componentRev, '/');
			if (!isEmpty(_component) && isEmpty(_componentRev)) { // All revisions of the component
				query.append(componentBOColumn).append(" like ").appendHandle(new ItemBOHandle(escapedSite,
						escapedComponent, "%", true)).append(" escape '/' ");
				return;
			}
			query.append("(");
			query.append(componentBOColumn).append(" like ")
					.appendHandle(new ItemBOHandle(escapedSite, "%", escapedComponentRev, true))
					.append(" escape '/' ");
			query.append("or ").append(componentBOColumn)
					.append(" like ").appendHandle(new ItemBOHandle(escapedSite, "%", "*", true))
					.append(" escape '/' ");
			query.append("or ").append(componentBOColumn).append(" like ").appendHandle(new ItemBOHandle(escapedSite, "%", "#", true))
					.append(" escape '/' ");
			query.append(")");
		}

		/**
		 * Keeps assemblies holding every filter pair: the subquery ORs the pairs, groups by
		 * assembly and requires the matched row count to equal the number of pairs. For example
		 * pairs (VENDOR, V1) and (LOT, L7) reach count 2 only for an assembly that holds both. A
		 * null field or attribute is matched with is null.
		 */
		private void appendDiscreteAssyDataSQLQueryFilter(DynamicQuery query) {
			query.append("sa.HANDLE in ( ");
			query.append("select distinct SFC_ASSY_BO ");
			query.append("from SFC_ASSY_DATA sad ");

			query.append("where (");
			for (int i = 0; i < _assyData.size(); i++) {

				String dataField = _assyData.getString("DATA_FIELD", null, i);
				String dataAttr = _assyData.getString("DATA_ATTR", null, i);
				if (i != 0)
					query.append("or ");
				query.append("(");
				if (dataField != null)
					query.append("sad.DATA_FIELD = ").appendString(dataField).append(" ");
				else
					query.append("sad.DATA_FIELD is null ");
				query.append("and ");
				if (dataAttr != null)
					query.append("sad.DATA_ATTR = ").appendString(dataAttr).append(" ");
				else
					query.append("sad.DATA_ATTR is null ");
				query.append(")");
			}
			query.append(") group by SFC_ASSY_BO ");
			query.append("having count(SFC_ASSY_BO) = ").appendInt(_assyData.size());
			query.append(")");
		}

		/**
		 * With is_AND_LogicUsed true this applies the same all-pairs rule over COMP_TIME_ASSY_DATA
		 * as the discrete filter; with false only the OR of the pairs is appended, so any one pair
		 * matches.
		 */
		private void addTimeBasedAssyDataSQLQueryFilter(DynamicQuery query, boolean is_AND_LogicUsed) {
			if (is_AND_LogicUsed) {
				query.append("ctl.HANDLE in ( ");
				query.append("select distinct COMP_TIME_LOG_BO ");
				query.append("from COMP_TIME_ASSY_DATA ctad ");
				query.append("where ");
			}

			query.append("(");
			for (int i = 0; i < _assyData.size(); i++) {

				String dataField = _assyData.getString("DATA_FIELD", null, i);
				String dataAttr = _assyData.getString("DATA_ATTR", null, i);
				if (i != 0)
					query.append("or ");
				query.append("(");
				if (dataField != null)
					query.append("ctad.DATA_FIELD = ").appendString(dataField).append(" ");
				else
					query.append("ctad.DATA_FIELD is null ");
				query.append("and ");
				if (dataAttr != null)
					query.append("ctad.DATA_ATTR = ").appendString(dataAttr).append(" ");
				else
					query.append("ctad.DATA_ATTR is null ");
				query.append(")");
			}
			query.append(")");
			if (is_AND_LogicUsed) {
				query.append("group by COMP_TIME_LOG_BO ");
				query.append("having count(COMP_TIME_LOG_BO) = ").appendInt(_assyData.size());
				query.append(")");
			}
		}
	}
}
