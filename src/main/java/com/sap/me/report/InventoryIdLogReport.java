/*
 * Builds an inventory ID log report for one site and inventory ID. doSearch reads the site, ID and
 * status from the search criteria and rejects empty values. It then calls populateQueryResults,
 * which runs three queries: the inventory row with its item, location and TSM data, the assembly
 * data, and the log records. The log rows are nested under LOG_DATA. The assembly and TSM values
 * become KEY/VALUE rows under VARIABLE_DATA. extractReportParameters must run before
 * populateQueryResults and getSearchPanel, because both read the fields it sets.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

public class InventoryIdLogReport extends BaseReport
{
	/**
	 * Filter values set by extractReportParameters; every query embeds site and inventoryId
	 * through appendString, so they must be set before populateQueryResults runs.
	 */
	protected String site;
	protected String inventoryId;
	protected String inventoryIdStatus;

	/**
	 * Null until populateQueryResults runs; afterwards it holds the inventory query rows plus the
	 * nested LOG_DATA and VARIABLE_DATA tables.
	 */
	private Data queryResults;

	
	private static final String SITE_LABEL = "site.default.LABEL";
	
	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// reportResult is the caller's own object, so the method fills in appVO and returns it
		// rather than building a new one.
		ApplicationVO reportResult = appVO;

		// Get the search panel from ApplicationVO object		
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// Extract the parameters from the search panel
		extractReportParameters(searchCriteria);
		// Check for mandatory fields
		checkRequiredFields();

		//************** Query Data **************
		populateQueryResults();

		// Add the Search Criteria to the result (so it can be displayed in the report)
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

		Data queryResult = getQueryResults();

		//************** Check Max Rows **************
		Data logData = (Data)queryResult.get("LOG_DATA");
		// Only the log rows are passed to the max-row check; the inventory and assembly query
		// sizes are not checked here.
		setMaxRowsExceeded(reportResult, logData);

		//************** Build VariableData **************
		Data variableData = (Data)queryResult.get("VARIABLE_DATA");
		
		// The full result is stored alongside its two nested tables, so the report can read the
		// inventory header fields from one key and the log and variable tables from their own
		// keys.
		reportResult.setObject("INVENTORY_ID_TABULAR_REPORT_RESULTS", queryResult);
		reportResult.setObject("INVENTORY_ID_LOG_TABULAR_REPORT_RESULTS", logData);
		reportResult.setObject("INVENTORY_ID_VARIABLE_TABULAR_REPORT_RESULTS", variableData);

		return reportResult;
	}
	

    protected Data getQueryResults() {
      return queryResults;
    }

    protected void populateQueryResults() throws BasicBOBeanException {
        // All three queries share this row cap and one SubQueryContext.
        int rowLimit = MAXIMUM_RESULT_ROWS;
        DynamicQuery query = DynamicQueryFactory.newInstance();
        SubQueryContext subQueryContext = SubQueryContext.newInstance();

        query.append("select ");
        query.append("INVENTORY.SITE, INVENTORY.INVENTORY_ID, ITEM.ITEM, ITEM.REVISION, INVENTORY.QTY_ON_HAND, INVENTORY.ORIGINAL_QTY");
        query.append(", STORAGE_LOCATION.STORAGE_LOCATION, WORK_CENTER.WORK_CENTER, INVENTORY.OPERATION_LOC_BO, RESRCE.RESRCE, SHOP_ORDER.SHOP_ORDER");
        query.append(", INVENTORY.WORK_CENTER_LOC_RES, INVENTORY.OPERATION_LOC_RES, INVENTORY.RESOURCE_LOC_RES, INVENTORY.SHOP_ORDER_LOC_RES ");
        query.append(", TSM_INSTANCE.EXPIRATION_DATE, TSM_INSTANCE.MAX_FLOOR_LIFE, ITEM.MAX_FLOOR_LIFE_UNITS ");
        query.append("from ");
        query.append("INVENTORY");
        query.append(" LEFT OUTER JOIN STORAGE_LOCATION ON INVENTORY.STORAGE_LOCATION_BO = STORAGE_LOCATION.HANDLE");
        query.append(" LEFT OUTER JOIN WORK_CENTER ON INVENTORY.WORK_CENTER_LOC_BO = WORK_CENTER.HANDLE");
        query.append(" LEFT OUTER JOIN RESRCE ON INVENTORY.RESOURCE_LOC_BO = RESRCE.HANDLE");        
        query.append(" LEFT OUTER JOIN SHOP_ORDER ON INVENTORY.SHOP_ORDER_LOC_BO = SHOP_ORDER.HANDLE"); 
        // The outer joins keep the inventory row when it has no storage location, work center,
        // resource, shop order or TSM record; the missing columns then come back null.
        query.append(" LEFT OUTER JOIN TSM_INSTANCE ON INVENTORY.HANDLE = TSM_INSTANCE.OWNER_GBO");        
		// ITEM is listed with a comma and matched in the where clause, so this is an inner join:
		// an inventory whose ITEM_BO has no ITEM row returns nothing.
		query.append(", ITEM");
		query.append(" where INVENTORY.SITE = ").appendString(site);
		query.append(" and INVENTORY.INVENTORY_ID = ").appendString(inventoryId);	
		query.append(" and INVENTORY.ITEM_BO = ITEM.HANDLE");
		query.append(" order by INVENTORY.INVENTORY_ID");

        // If this returns null, everything below is skipped, including the assembly and log
        // queries, so LOG_DATA and VARIABLE_DATA are never added.
        queryResults = executeQuery(query, rowLimit, subQueryContext);
        
        // Retrieve the Operation for the OPERATION_LOC_BO in the result
        if (queryResults != null) {
        	for(int i=0;i<queryResults.size();i++) {
        		BOHandle operationBO = queryResults.getHandle("OPERATION_LOC_BO");
        		if (operationBO != null) {
        			// The operation name is taken from the handle string and stored under
        			// OPERATION, where it is later read for the first SKEY row.
        			OperationBOHandle op = new OperationBOHandle(operationBO.toString());
        			queryResults.put("OPERATION",op.getOperation(),i);
        		}
        		// Replace the VO field STATUS_DESCRIPTION with the status of the inventory id passed in
        		if (!Utils.isEmpty(inventoryIdStatus)) {
        			// The status passed in the search criteria overrides STATUS_DESCRIPTION;
        			// checkRequiredFields rejects an empty status, so on the doSearch path this
        			// branch normally runs.
        			queryResults.put("STATUS_DESCRIPTION", inventoryIdStatus);
        		}
        	}
        
        // Get the VARIABLE_DATA information
        query.clear();
        query.append("select ");
        query.append("DATA_FIELD, DATA_ATTR ");
        query.append("from ");
        // Ordering by SEQUENCE keeps the variable rows in the stored assembly-data order.
        query.append("INVENTORY_ASSY_DATA, INVENTORY");
        query.append(" where INVENTORY.SITE = ").appendString(site);
        query.append(" and INVENTORY.INVENTORY_ID = ").appendString(inventoryId);	
        query.append(" and INVENTORY.HANDLE = INVENTORY_ASSY_DATA.INVENTORY_BO");
        query.append(" order by SEQUENCE");

        Data assyData = executeQuery(query, rowLimit, subQueryContext);
        
        // Retrieve the log records relating to this inventory
        query.clear();
        query.append("select ");
        query.append("INVENTORY_LOG.HANDLE, INVENTORY_LOG.DATE_TIME, INVENTORY.INVENTORY_ID, INVENTORY_LOG.LOG_TYPE, USR.USER_ID, REASON_CODE.REASON_CODE ");
        query.append("from ");
        // USR is an inner join, so log entries without a matching user are dropped; REASON_CODE is
        // an outer join, so entries with no reason stay, with a null REASON_CODE.
        query.append("INVENTORY, USR, INVENTORY_LOG ");
        query.append(" LEFT OUTER JOIN REASON_CODE ON INVENTORY_LOG.REASON_CODE_BO = REASON_CODE.HANDLE");
        query.append(" where INVENTORY.SITE = ").appendString(site);
        query.append(" and INVENTORY.INVENTORY_ID = ").appendString(inventoryId);	
        query.append(" and INVENTORY.HANDLE = INVENTORY_LOG.INVENTORY_BO");
        query.append(" and INVENTORY_LOG.USER_BO = USR.HANDLE");
        query.append(" order by INVENTORY_LOG.DATE_TIME, INVENTORY_LOG.LOG_TYPE, USR.USER_ID, REASON_CODE.REASON_CODE");

        Data logData = executeQuery(query, rowLimit, subQueryContext);
    	transformDates(logData, "DATE_TIME", "DATE_TIME", true);

        queryResults.put("LOG_DATA", logData);
        
        // Format the Variable data
        Data variableData = new Data();
        
        // The next free row in variableData, advanced only when a row is written, so unrecognized
        // fields leave no gaps; for example VENDOR, an unknown field, then SFC fill rows 0 and 1.
        int variableDataIndex = 0;
        
        if (assyData != null) {
        	for(int i=0;i<assyData.size();i++) {
        		// A missing DATA_FIELD or DATA_ATTR comes back as null; a null field matches no
        		// branch and is skipped.
        		String dataField = assyData.getString("DATA_FIELD", null, i);
        		String dataAttr = assyData.getString("DATA_ATTR", null, i);
        		
                // Populate the KEY and VALUE fields for each known assembly data field
                if ("VENDOR".equals(dataField)) {
                	variableData.put("KEY", "assyVendor.default", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("VENDOR_LOT".equals(dataField)) {
                	variableData.put("KEY", "VENDOR_LOT.default.LABEL", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("VENDOR_DATE_CODE".equals(dataField)) {
                	variableData.put("KEY", "VENDOR_DATE_CODE.default.LABEL", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("EXTERNAL_LOT".equals(dataField)) {
                	variableData.put("KEY", "EXTERNAL_LOT.default.LABEL", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("EXTERNAL_SERIAL_NUMBER".equals(dataField)) {
                	variableData.put("KEY", "EXTERNAL_SERIAL.default.LABEL", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("INVENTORY_ID".equals(dataField)) {
                	variableData.put("KEY", "inventory.inventoryID.default.LABEL", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("INVENTORY_ID_SFC".equals(dataField)) {
                	variableData.put("KEY", "assyInventorySfc.default", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("SLOT_QTY".equals(dataField)) {
                	variableData.put("KEY", "assyInventorySfc.default", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("COMPONENT".equals(dataField)){
                	variableData.put("KEY", "assyComponent.default", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                } else if ("SFC".equals(dataField)) {
                	variableData.put("KEY", "ASSY_DATA_TYPE.SFC.SFC.desc", variableDataIndex);
                	variableData.put("VALUE", dataAttr, variableDataIndex);
                	variableDataIndex = variableDataIndex + 1;
                }
            }
        }

//        TSM (Frame) info
        
		DateTimeInterface expDate = queryResults.getDateTime("EXPIRATION_DATE");
			// When present, the expiration date is formatted by the user's date service in medium
			// date and time style and added after the assembly rows.
			if(expDate !=null) {

			DateGlobalizationServiceInterface dateService = 
				(DateGlobalizationServiceInterface) GlobalizationService.getUserService(
				"com.zaltero.globalization.DateGlobalizationService");
				
			String formatted = 
				dateService.formatDateTime(
				DateFormatStyle.MEDIUM, 
				TimeFormatStyle.MEDIUM, 
				expDate);		
		
			variableData.put("KEY", "tsm.ExpirationDate.default.LABEL", variableDataIndex);
			variableData.put("VALUE", formatted, variableDataIndex);
			variableDataIndex = variableDataIndex + 1;
		}	
        
		BigDecimal maxFloorLife = queryResults.getBigDecimal("MAX_FLOOR_LIFE");
				String maxFloorLifeUnits = queryResults.getString("MAX_FLOOR_LIFE_UNITS", null);
			// The row is added only when both the amount and the unit are present. The amount is
			// converted by convertMaxFloorLifeWithUnit, formatted by the number service, and
			// followed by a space and the localized unit name.
			if(maxFloorLife !=null 
				&& maxFloorLifeUnits !=null) {

			NumberGlobalizationServiceInterface numberService = 
				(NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
				"com.zaltero.globalization.NumberGlobalizationService");
				
			String value = 
				numberService.format(convertMaxFloorLifeWithUnit(maxFloorLife,maxFloorLifeUnits)) 
				+ " " + localizeTsmLifeUnit(maxFloorLifeUnits);
			
			variableData.put("KEY", "tsm.MaxFloorLife.default.LABEL", variableDataIndex);
			variableData.put("VALUE", value, variableDataIndex);
			variableDataIndex = variableDataIndex + 1;
		}	

// switch to a set of fields in the SubQuery Format, since this is a "one-to-one" reference            
		
		variableData.put("SKEY", "operation.default.LABEL", 0);
		variableData.put("SVALUE", queryResults.getString("OPERATION", null), 0);
		variableData.put("SRES", queryResults.getBoolean("OPERATION_LOC_RES"), 0);	
				
		variableData.put("SKEY", "resource.default.LABEL", 1);
		variableData.put("SVALUE", queryResults.getString("RESRCE", null), 1);
		variableData.put("SRES", queryResults.getBoolean("RESOURCE_LOC_RES"), 1);	
										
		variableData.put("SKEY", "shopOrder.default.LABEL", 2);
		variableData.put("SVALUE", queryResults.getString("SHOP_ORDER", null), 2);
		variableData.put("SRES", queryResults.getBoolean("SHOP_ORDER_LOC_RES"), 2);	
// end of side-by-side store        
		
        queryResults.put("VARIABLE_DATA", variableData);
        }
    }	
  
	/**
	 * Reads the SITE, INVENTORY_ID and INVENTORY_ID_STATUS parameters into the fields the queries
	 * and the search panel use.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria)
			throws BasicBOBeanException {
		site = getReportParameter(searchCriteria, "SITE");
		inventoryId = getReportParameter(searchCriteria, "INVENTORY_ID");
		inventoryIdStatus = getReportParameter(searchCriteria, "INVENTORY_ID_STATUS");
	}	
	
	/**
	 * Checks site, then inventory ID, then status; the first empty one throws error 10015 with its
	 * localized label under NAME, so only one missing field is reported per call.
	 */
	private void checkRequiredFields() 
			throws BasicBOBeanException {
		
		if (isEmpty(site))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		if (isEmpty(inventoryId))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("inventory.inventoryID.default.LABEL")));
		if (isEmpty(inventoryIdStatus))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("INVENTORY_ID_STATUS.default.LABEL")));
	}	
	
	/**
	 * Builds the two LABEL/VALUE rows shown as the report's criteria, inventory ID then current
	 * status; the site is not included.
	 */
	protected Data getSearchPanel() throws BasicBOBeanException {
		
		Data searchCriteriaToDisplay = new Data();
		
		searchCriteriaToDisplay.put("LABEL", "inventory.inventoryID.default.LABEL", 0);
		searchCriteriaToDisplay.put("VALUE", inventoryId, 0);
		
		searchCriteriaToDisplay.put("LABEL", "holdRelease.currentStat.LABEL", 1);
		searchCriteriaToDisplay.put("VALUE", inventoryIdStatus, 1);
		
		return searchCriteriaToDisplay;
	}
}
