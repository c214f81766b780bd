/*
 * Builds the detail view of one inventory log entry for a report. doSearch reads the log handle,
 * inventory ID and status from the search criteria, rejects the request if any is empty, runs the
 * queries and stores the results on the incoming value object. populateQueryResults fetches the
 * log row with its item, status, user and location data, and localizes dates and floor-life
 * values. For split or create entries it also gathers the related parent split and child create
 * log rows into CHILD_DATA. The parameter fields and queryResults are instance state filled by one
 * call chain, so each step reads what an earlier step wrote.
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
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;

public class InventoryIdLogDetailReport extends BaseReport
{
	/**
	 * Set by extractReportParameters. Only the log handle filters the SQL; inventoryId and
	 * inventoryIdStatus are checked for presence and shown in the search panel.
	 */
	protected String inventoryIdLogHandle;
	protected String inventoryId;
	protected String inventoryIdStatus;
	
	/**
	 * Rows of the main log query, filled by populateQueryResults. It may carry a CHILD_DATA entry
	 * holding the related split and create log rows.
	 */
	private Data queryResults;
	
	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;
	

	/**
	 * Order matters: parameters are extracted before validation and querying because both read the
	 * fields, and the search panel is built only after validation passes. The returned object is
	 * appVO itself, with the search panel, main results and child rows added under fixed keys.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		Data reportResult = null;
		ApplicationVO reportResultVO = appVO;
		
		
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);

		checkRequiredFields();

		populateQueryResults();

		reportResultVO.setObject("REPORT_SEARCH_CRITERIA", (Object)getSearchPanel());
		reportResult = getQueryResults();
		
		// CHILD_DATA is only set for INV_SPLIT and INV_CREATE entries, so for other log types
		// childData is null here.
		Data childData = (Data)reportResult.get("CHILD_DATA");
		
		setMaxRowsExceeded(reportResultVO, childData);
		
		setStatusDescription(reportResult);

		reportResultVO.setObject("INVENTORY_ID_LOG_DETAIL_REPORT_RESULTS", (Object)reportResult);
		reportResultVO.setObject("INVENTORY_ID_LOG_CHILD_REPORT_RESULTS", (Object)childData);
		
		return reportResultVO;
	}
	
	
	/**
	 * Replaces each row's stored STATUS_DESCRIPTION with localized text keyed by the status code,
	 * keeping the stored description as the fallback. For a STATUS of S the key is
	 * STATUS.STATUS_DESCRIPTION.S. Rows without a status are left unchanged.
	 */
	protected void setStatusDescription(Data reportResult)
	{
		if(!Utils.isEmpty(reportResult))
		{
			for(Data res : reportResult)
			{
				if(!Utils.isEmpty(res.getString("STATUS", null)))
				{
					res.put("STATUS_DESCRIPTION", getLocalizedText("STATUS.STATUS_DESCRIPTION." + res.getString("STATUS", null), res.getString("STATUS_DESCRIPTION", null)));
				}
			}
		}
	}
	
	
	/**
	 * Looks up the current user's locale-specific text resource service and returns its entry for
	 * key, passing value as the default.
	 */
	protected static String getLocalizedText(String key, String value)
	{
		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		return bundle.getString(key, value);
	}


  protected Data getQueryResults()
  {
     return queryResults;
  }


	/**
	 * ITEM, STATUS and USR are joined through the where clause, so a log whose inventory lacks any
	 * of them yields no row. Locations, reason code and the time-sensitive log are left outer
	 * joins and simply come back null.
	 */
	protected void populateQueryResults() throws BasicBOBeanException
	{
		int rowLimit = MAXIMUM_RESULT_ROWS;
		DynamicQuery query = DynamicQueryFactory.newInstance();
		SubQueryContext subQueryContext = SubQueryContext.newInstance();


		query.append("select ");
		query.append("INVENTORY.HANDLE, ITEM.ITEM, ITEM.REVISION, INVENTORY.QTY_ON_HAND, INVENTORY.ORIGINAL_QTY, INVENTORY.PARENT_INVENTORY_BO, STATUS.STATUS_DESCRIPTION, STATUS.STATUS");
		query.append(", STORAGE_LOCATION.STORAGE_LOCATION, WORK_CENTER.WORK_CENTER, INVENTORY.OPERATION_LOC_BO, RESRCE.RESRCE, SHOP_ORDER.SHOP_ORDER");
		query.append(", INVENTORY.WORK_CENTER_LOC_RES, INVENTORY.OPERATION_LOC_RES, INVENTORY.RESOURCE_LOC_RES, INVENTORY.SHOP_ORDER_LOC_RES");
		query.append(", INVENTORY_LOG.DATE_TIME, INVENTORY_LOG.LOG_TYPE, USR.USER_ID, REASON_CODE.REASON_CODE, INVENTORY_LOG.COMMENTS");
		query.append(", TSM_INSTANCE_LOG.OLD_MAX_FLOOR_LIFE, TSM_INSTANCE_LOG.NEW_MAX_FLOOR_LIFE, ITEM.MAX_FLOOR_LIFE_UNITS");
		query.append(" from ");
		query.append("INVENTORY");
		query.append(" LEFT OUTER JOIN STORAGE_LOCATION ON INVENTORY.STORAGE_LOCATION_BO = STORAGE_LOCATION.HANDLE");
		query.append(" LEFT OUTER JOIN WORK_CENTER ON INVENTORY.WORK_CENTER_LOC_BO = WORK_CENTER.HANDLE");
		query.append(" LEFT OUTER JOIN RESRCE ON INVENTORY.RESOURCE_LOC_BO = RESRCE.HANDLE");
		query.append(" LEFT OUTER JOIN SHOP_ORDER ON INVENTORY.SHOP_ORDER_LOC_BO = SHOP_ORDER.HANDLE");
		query.append(", ITEM");
		query.append(", STATUS");
		query.append(", USR");
		query.append(", INVENTORY_LOG");
		query.append(" LEFT OUTER JOIN REASON_CODE ON INVENTORY_LOG.REASON_CODE_BO = REASON_CODE.HANDLE");
		query.append(" LEFT OUTER JOIN TSM_INSTANCE_LOG ON TSM_INSTANCE_LOG.TXN_ID = INVENTORY_LOG.TXN_ID");
		query.append(" where INVENTORY_LOG.INVENTORY_BO = INVENTORY.HANDLE");
		// appendString adds the handle as a string literal, restricting the result to the one
		// requested log entry.
		query.append(" and INVENTORY_LOG.HANDLE = ").appendString(inventoryIdLogHandle);
		query.append(" and INVENTORY.ITEM_BO = ITEM.HANDLE");
		query.append(" and INVENTORY_LOG.USER_BO = USR.HANDLE");
		query.append(" and INVENTORY.STATUS_BO = STATUS.HANDLE");

		queryResults = executeQuery(query, rowLimit, subQueryContext);

		// executeQuery may return null, in which case no post-processing runs and queryResults
		// stays null.
		if ( queryResults != null ) {
			for (int i = 0; i < queryResults.size(); i++) {
				// The operation is not joined in SQL; its name is taken from the OPERATION_LOC_BO
				// handle and written to the rows as OPERATION.
				BOHandle operationBO = queryResults.getHandle("OPERATION_LOC_BO");
				if (operationBO != null) {
					OperationBOHandle op = new OperationBOHandle(operationBO.toString());
					queryResults.put("OPERATION", op.getOperation(), i);
				}
			}

			transformDates(queryResults, "DATE_TIME", "DATE_TIME", true);
			
			BigDecimal oldMaxFloorLife = queryResults.getBigDecimal("OLD_MAX_FLOOR_LIFE");
			BigDecimal newMaxFloorLife = queryResults.getBigDecimal("NEW_MAX_FLOOR_LIFE");
			String maxFloorLifeUnits = queryResults.getString("MAX_FLOOR_LIFE_UNITS", null);
			
			// Floor-life values are rewritten only when the old value, the new value and the
			// item's unit are all present. They become strings in the user's number format,
			// converted by the unit, and a localized MAX_FLOOR_LIFE_UNIT is added.
			if (oldMaxFloorLife != null && newMaxFloorLife != null && maxFloorLifeUnits != null)
			{
				NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				queryResults.put("OLD_MAX_FLOOR_LIFE", numberService.format(convertMaxFloorLifeWithUnit(oldMaxFloorLife, maxFloorLifeUnits)));
				queryResults.put("NEW_MAX_FLOOR_LIFE", numberService.format(convertMaxFloorLifeWithUnit(newMaxFloorLife, maxFloorLifeUnits)));
				queryResults.put("MAX_FLOOR_LIFE_UNIT", localizeTsmLifeUnit(maxFloorLifeUnits));
			}
			
			String logType = queryResults.getString("LOG_TYPE", null);
			
			// Split and create entries get a related-records list: the parent's split log that
			// produced this inventory, then the inventories created from this one.
			if ( ( logType != null) && ("INV_SPLIT".equals(logType) || "INV_CREATE".equals(logType)) ) {
				BOHandle parentInventoryBO = queryResults.getHandle("PARENT_INVENTORY_BO");
				Data parentChildData = null;
				if ( parentInventoryBO != null ) {
					// The query object is reused, so it must be cleared before each new statement
					// or the text would be appended to the previous query.
					query.clear();
					query.append("select ");
					query.append("INVENTORY_LOG.HANDLE, INVENTORY_LOG.DATE_TIME, INVENTORY.INVENTORY_ID, USR.USER_ID, INVENTORY.QTY_ON_HAND");
					query.append(" from ");
					query.append("INVENTORY");
					query.append(", INVENTORY_LOG");
					query.append(", USR");
					query.append(" where INVENTORY_LOG.INVENTORY_BO = INVENTORY.HANDLE");
					query.append(" and INVENTORY_LOG.USER_BO = USR.HANDLE");
					query.append(" and INVENTORY_LOG.LOG_TYPE = 'INV_SPLIT' and INVENTORY.HANDLE = ").appendHandle(parentInventoryBO);
					// Picks the parent's latest INV_SPLIT log at or before this inventory's
					// INV_CREATE time. For example, parent splits at 09:00 and 11:00 and a create
					// at 10:00 select the 09:00 split.
					query.append(" and INVENTORY_LOG.DATE_TIME = (select max(IL.DATE_TIME) from INVENTORY_LOG IL where IL.LOG_TYPE = 'INV_SPLIT' and IL.INVENTORY_BO = INVENTORY.HANDLE");
					query.append(" and IL.DATE_TIME <= (select ILC.DATE_TIME from INVENTORY_LOG ILC where ILC.LOG_TYPE = 'INV_CREATE' and ILC.INVENTORY_BO = ")
							.appendHandle(queryResults.getHandle("HANDLE")).append("))");
							
					parentChildData = executeQuery(query, rowLimit, subQueryContext);
					
					if ( parentChildData != null && parentChildData.size() > 0 ) {
						// TYPE 1 marks the parent split row, distinguishing it from the child rows
						// tagged 0 below.
						parentChildData.put("TYPE", BigDecimal.ONE);
					}
				}
				// Cleared even when the parent branch was skipped, because the query then still
				// holds the main statement.
				query.clear();
				
				query.append("select ");
				query.append("INVENTORY_LOG.HANDLE, INVENTORY_LOG.DATE_TIME, INVENTORY.INVENTORY_ID, USR.USER_ID, INVENTORY.QTY_ON_HAND");
				query.append(" from ");
				query.append("INVENTORY");
				query.append(", INVENTORY_LOG");
				query.append(", USR");
				query.append(" where INVENTORY_LOG.INVENTORY_BO = INVENTORY.HANDLE");
				query.append(" and INVENTORY_LOG.USER_BO = USR.HANDLE");
				query.append(" and INVENTORY_LOG.LOG_TYPE = 'INV_CREATE' and INVENTORY.PARENT_INVENTORY_BO = ")
						.appendHandle(queryResults.getHandle("HANDLE")).append(" ");
				query.append(" order by INVENTORY_LOG.DATE_TIME");
				// Finds the INV_CREATE logs of inventories whose parent is this inventory, oldest
				// first.
				Data childData = executeQuery(query, rowLimit, subQueryContext);
				BigDecimal splitType = BigDecimal.ZERO;
				if ( childData != null ) {
					for ( int i=0; i < childData.size(); i++ ) {
						childData.put("TYPE", splitType, i);
					}
					
					// Child rows are appended after any parent row, so the combined list starts
					// with the parent split when one was found.
					if ( parentChildData != null ) {
						parentChildData.addAllRowsFrom(childData);
					} else {
						parentChildData = childData;
					}
				}
				
				// parentChildData can still be null here if there is no parent and the child query
				// returned null. It is stored as CHILD_DATA either way.
				transformDates(parentChildData, "DATE_TIME", "DATE_TIME", true);
				
				queryResults.put("CHILD_DATA", parentChildData);
			}
		}
	}

	/**
	 * Must run before checkRequiredFields, populateQueryResults and getSearchPanel, which all read
	 * the fields set here.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		inventoryIdLogHandle = this.getReportParameter(searchCriteria, "INVENTORY_ID_LOG_HANDLE");
		inventoryId = this.getReportParameter(searchCriteria, "INVENTORY_ID");
		inventoryIdStatus = this.getReportParameter(searchCriteria, "INVENTORY_ID_STATUS");
	}


	/**
	 * Checks inventory ID, then status, then log handle, and throws error 10015 naming only the
	 * first empty one. A request missing all three therefore reports only the inventory ID.
	 */
	private void checkRequiredFields() throws BasicBOBeanException
	{
		if (isEmpty(inventoryId))
		{
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("inventory.inventoryID.default.LABEL")));
		}
		else if (isEmpty(inventoryIdStatus))
		{
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("INVENTORY_ID_STATUS.default.LABEL")));
		}
		else if (isEmpty(inventoryIdLogHandle))
		{
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("INVENTORY_ID_LOG.default.LABEL")));
		}
	}

  /**
   *	Returns the search input as Data to display on the query results page
   */
  
  protected Data getSearchPanel() throws BasicBOBeanException 
  {
	 
    // Row 0 pairs the inventory ID label key with its value, and row 1 pairs the current-status
    // label key with the status. Labels go in as keys, not localized text, and the log handle is
    // not included.
    Data searchCriteriaToDisplay = new Data();
    searchCriteriaToDisplay.put("LABEL","inventory.inventoryID.default.LABEL",0);
    searchCriteriaToDisplay.put("VALUE",inventoryId, 0);
    
    searchCriteriaToDisplay.put("LABEL","holdRelease.currentStat.LABEL",1);
    searchCriteriaToDisplay.put("VALUE",inventoryIdStatus, 1);
    
    return searchCriteriaToDisplay;
  }

}
