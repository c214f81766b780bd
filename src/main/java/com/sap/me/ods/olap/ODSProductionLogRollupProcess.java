package com.sap.me.ods.olap;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.base.GlobalCopy;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.GranularityWorker;
import com.sap.me.ods.olap.base.LocalTimeSystemRule;
import com.sap.me.ods.olap.base.ODSTimeDIM;
import com.sap.me.ods.olap.base.ProductionShiftInfo;
import com.sap.me.ods.olap.base.Summary;
import com.sap.me.ods.olap.base.TableParameters;
import com.sap.me.ods.utils.DateUtils;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/** This class performs the ODS Extracts, ODS Expansion, 
 * ODS Summaries and the ODS Aged Delete processes
 * for all the ODS production log related tables.
 */

public class ODSProductionLogRollupProcess extends ODSBase 
{

	public static String _classRevision_ =  "$Revision: #1 $";

    // worker used to read granularities and mark them as used
    GranularityWorker _granularityWorker;
   
    /**
     * The order defines the indexes of _summaryArray. Each summary name is used both to read its
     * granularity list and to mark its granularities as used.
     */
    private static final String[] SUMMARY_ARRAY = 
                {"PRODUCTION_OPERATION", "WORK_CENTER_PRODUCTION", "PRODUCTION_CYCLE_TIME"};                

    public static final int SUM_BY_ROUTER =  0; 
    public static final int SUM_BY_RESOURCE =  1; 
    public static final int SUM_BY_SHOP_ORDER =  2; 
    public static final int SUM_BY_ORDER_TYPE =  3; 
    public static final int SUM_BY_CUSTOMER =  4; 
    public static final int SUM_BY_CUST_ORDER =  5; 
    public static final int SUM_BY_STEP_ID =  6; 
    public static final int SUM_BY_COST_CENTER =  7; 
    public static final int SUM_BY_REP_CENTER =  8; 
    public static final int SUM_BY_USER =  9; 
	public static final int SUM_BY_LCC = 10; 
	public static final int SUM_BY_ROLLUP_CC = 11;
    
    private LocalTimeSystemRule _localTime = new LocalTimeSystemRule(this);

    public static final BigDecimal ZERRO_NUMBER = new BigDecimal("0");

    // granularity info per site of the expanded records
    private HashMap<String, GranularityInfo> _siteTimeDimMap = new HashMap<String, GranularityInfo>();

    // per summary: granularity name -> granularity used in the expanded data (null if unused)
    private HashMap<String, Granularity>[] _summaryArray;
    
	/**
	 *	Constructor for the ODSProductionLogRollupProcess class
	 */
	public ODSProductionLogRollupProcess() throws BasicBOBeanException {
	}
										
    
	/**
	 * Method to do the extract of PRODUCTION_LOG records for the ODS ETL process
	 * @throws BasicBOBeanException
	 */
	public void ODSExtract(long hours) throws BasicBOBeanException {
		
		setMaxExtractTime(hours);
		getExtractDates("PRODUCTION_LOG", "1");
		
		Vector<String> cols = new Vector<String>();
		cols.add("SITE");
		cols.add("CHANGE_STAMP");
		cols.add("ACTIVITY");
		cols.add("DATE_TIME");
		cols.add("QTY");
		cols.add("SFC");
		cols.add("PROCESS_LOT");
		cols.add("OPERATION");
		cols.add("OPERATION_REVISION");
		cols.add("ITEM");
		cols.add("ITEM_REVISION");
		cols.add("ROUTER");
		cols.add("ROUTER_REVISION");
		cols.add("STEP_ID");
		cols.add("RESRCE");
		cols.add("WORK_CENTER");
		cols.add("REWORK");
		cols.add("QTY_STARTED");
		cols.add("QTY_COMPLETED");
		cols.add("QTY_DONE");
		cols.add("QTY_SCRAPPED");
		cols.add("QTY_NON_CONFORMED");
		cols.add("ELAPSED_TIME");
		cols.add("TIMES_PROCESSED");
		cols.add("USER_ID");
		cols.add("CREW");
		cols.add("ELAPSED_QUEUE_TIME");
		cols.add("QTY_FAILED");
		cols.add("ACTION_DETAIL_BO");
		cols.add("REPORTING_CENTER_BO");
		cols.add("PREVIOUS_RESOURCE_BO");
		cols.add("SFC_DONE");
		cols.add("SHOP_ORDER_BO");
		cols.add("NC_DEFECT_COUNT");
        cols.add("PARTITION_DATE");

		Data dateCols = new Data();
		addSystemDateColumn(dateCols, "PRODUCTION_LOG");
		Data joinData = new Data();
		
		ODSExtract("PRODUCTION_LOG", cols, dateCols, joinData);
	}

	
	/**
	 * Method to do the expansion of records for the ODS ETL process
	 * @throws BasicBOBeanException
	 */
	public void ODSExpansion(long hours) throws BasicBOBeanException 
	{
        /*
        * The expansion does the following:
        * 1. get the expand time {limited by maxExtractTime} and update the control date - through getExpandTime() method
        * 2. fill temp granularity map
        * 3. read the records to expand joined with shop order data
        * 4. for each record go to Time/Shift exp to get production date and hour
        * 5. insert GROUP_TIME_DIM into ODS_GROUP_TIME_DIM
        * 6. insert row to ODS_PRODUCTION_LOG table
        * 7. mark records that failed with EXP_ERROR = 'true'
        * 8. delete expanded records from ODS_TEMP_PRODUCTION_LOG table
        * 9. log number of records inserted and errors
        */
      
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
                     	
        int count = 0;
        int errors = 0;
        setMaxExtractTime(hours);
        ProductionShiftInfo _shiftInfo = getProductionShiftInfo();
        BOHandle temp = null;
        // get batches of records to expand in a time range
        DateTimeInterface plExpandTime = getExpandTime(); 
        // This value is stored as ODS_CREATED_DATE_TIME and ODS_MODIFIED_DATE_TIME. Aging of
        // ODS_PRODUCTION_LOG compares against ODS_MODIFIED_DATE_TIME, so retention counts from the
        // expand time, not from the clock time of the run.
        DateTimeInterface currentRunTime = DateUtils.getUnlocolizedTimestamp(plExpandTime);
        DateTimeInterface dateTime = null;
        DateTimeInterface partitionDate = null;
        DateTimeInterface odsDateTime = null;
		String site = null;
        
        // The worker must exist before fillTimeDimeMap, because each GranularityInfo reads its
        // granularity lists through it while it is constructed.
        _granularityWorker = new GranularityWorker(this);
        fillTimeDimeMap(plExpandTime);        
        // get the data for expansion             
        Data results = getTempExpansionData(plExpandTime);
        DynamicBatchInsertQuery ps = DynamicQueryFactory.insertBatchInstance(
									"ODS_PRODUCTION_LOG", odsBaseDataSource.getDBConnection());
        try {
            String[] timeDIMIDs = null;
            // With no records in the window, nothing is inserted and no granularity is marked as
            // used. The temp delete and the insert log still run.
            int size = (results == null) ? 0 : results.size();
            if (size > 0){
			// load Production Shift data  
			_shiftInfo.loadProductionShiftData(
									dateInvService.createDateTime(0L),
									plExpandTime);
            // for each pl record
            for(int i=0; i<size; i++){
                try{
					// get all data from the table
					site = (String)results.get("SITE", i);
					boolean isLocal = _localTime.isLocalTime(site);
					dateTime = results.getDateTime("DATE_TIME", i);
					partitionDate = results.getDateTime("PARTITION_DATE", i);
					odsDateTime = DateUtils.createCopy(dateTime, !isLocal);
					// get shift info 
					Data shiftData = _shiftInfo.getProductionShift(site, 
										dateTime);
					DateTimeInterface prodHour = 
							shiftData.getDateTime("PRODUCTION_HOUR");
					DateTimeInterface localProdHour = 
							DateUtils.createCopy(prodHour, !isLocal);
					DateTimeInterface localProdDate = null;
					DateTimeInterface pd =
							DateUtils.getProductionDate(
									shiftData.getDateTime("PRODUCTION_DATE_CL"),
									isLocal);
					// PRODUCTION_DATE stays null when the shift data gives no production date.
					if (!Utils.isEmptyDateTime(pd)){
						localProdDate = dateInvService.createDateTime(
									pd.getTimeInMillis());
					}
					String shift = (String)shiftData.get("PRODUCTION_SHIFT");
					String dayClass = (String)shiftData.get("DAY_CLASS");
					// operation information
					String operation = (String)results.get("OPERATION", i);
					String operRev = (String)results.get("OPERATION_REVISION", i);                                     
					String resType = null;                                                             
					String operType = null;
					// Operation and resource type are only looked up when both the operation and
					// its revision are present. Otherwise both columns are written as null.
					if (operation != null && operRev != null) {
						OperationBOHandle operBO = new OperationBOHandle(
								site, operation, operRev);
						Data operData = getOperationInfo(operBO);
						operType = (String) operData.get("TYPE");
						BOHandle resTypeBO = (BOHandle)
								operData.get("RESOURCE_TYPE_BO");
						if (resTypeBO != null){
							// Component 2 of the resource type handle is stored as RESOURCE_TYPE.
							resType = resTypeBO.getComponent(2);
						}
					}
					// resource and work center
					String thisRes = (String)results.get("RESRCE", i);
					String thisWC = null;
					BOHandle thisResBO = new BOHandle(
								"ResourceBO:"+site+","+thisRes);
					// The handle is built even for a null resource, but it is only looked up when
					// a resource exists. WORK_CENTER is then taken from the resource, not from the
					// temp row.
					if (thisRes != null ){
						Data resData = getResourceInfo(thisResBO, null);
						thisWC = (String)resData.get("WORK_CENTER");
					}
					// previous resource and work center
					String prevRes = null;
					String prevWC = null;
					BOHandle prevResBO = null;
					if (results.get("PREVIOUS_RESOURCE_BO", i) != null) {
						prevResBO =	new BOHandle(
								(String)results.get("PREVIOUS_RESOURCE_BO", i));
					}
					if (prevResBO != null) {
						prevRes = prevResBO.getComponent(2);
						Data resData = getResourceInfo(prevResBO, null);
						prevWC = (String)resData.get("WORK_CENTER");						
					}
					// router					
					String router = (String)results.get("ROUTER", i);
					String routerRev = (String)results.get("ROUTER_REVISION", i);
					Data routerData = getRouterInfo(
								site, router, routerRev);
					String routerType = (String)routerData.get("ROUTER_TYPE");
                    
					ps.insertColumn("SITE",site);
					ps.insertColumn("ACTIVITY",
							(String)results.get("ACTIVITY", i));
					ps.insertColumn("DATE_TIME",
							DynamicQuery.newParam(dateTime, false, true));
					ps.insertColumn("PARTITION_DATE",
							DynamicQuery.newParam(partitionDate, true, true));
					ps.insertColumn("PRODUCTION_DATE",
							DynamicQuery.newParam(localProdDate, false, true));
					ps.insertColumn("DAY_CLASS", dayClass);
					ps.insertColumn("PRODUCTION_SHIFT", shift);
					ps.insertColumn("PRODUCTION_HOUR",
							DynamicQuery.newParam(localProdHour, false, true));
					ps.insertColumn("QTY",
								results.getBigDecimal("QTY", i));
					ps.insertColumn("SFC",     
							(String)results.get("SFC", i));
					ps.insertColumn("PROCESS_LOT",
									(String)results.get("PROCESS_LOT", i));
					ps.insertColumn("OPERATION",	operation);
					ps.insertColumn("OPERATION_REVISION", operRev);
					ps.insertColumn("ITEM",
									(String)results.get("ITEM", i));
					ps.insertColumn("ITEM_REVISION",
									(String)results.get("ITEM_REVISION", i));
					ps.insertColumn("ROUTER", router);
					ps.insertColumn("ROUTER_REVISION", routerRev);                                                             
					ps.insertColumn("STEP_ID",         
									(String)results.get("STEP_ID", i));                                                             
					ps.insertColumn("RESRCE", thisRes);               
					ps.insertColumn("WORK_CENTER", thisWC);               
					ps.insertColumn("REWORK",
									(String)results.get("REWORK", i));                                                             
					ps.insertColumn("TIMES_PROCESSED",
									results.getBigDecimal("TIMES_PROCESSED", i));
					ps.insertColumn("USER_ID",                                                         
									(String)results.get("USER_ID", i));                                                             
					ps.insertColumn("SHOP_ORDER",                                                      
									(String)results.get("SHOP_ORDER", i));                                                             
					ps.insertColumn("CUSTOMER", 
									(String)results.get("CUSTOMER", i));
		    		ps.insertColumn("CUSTOMER_ORDER",
									(String)results.get("CUSTOMER_ORDER", i));
		    		ps.insertColumn("ACTION_DETAIL_BO",
									(String)results.get("ACTION_DETAIL_BO", i));
		    		ps.insertColumn("PREVIOUS_RESRCE", prevRes);
		    		ps.insertColumn("PREVIOUS_WORK_CENTER", prevWC);
		    		ps.insertColumn("SFC_DONE",
									(String)results.get("SFC_DONE", i));
		    		temp = new BOHandle((String)
				        			results.get("REPORTING_CENTER_BO", i));
					ps.insertColumn("REPORTING_CENTER",
									temp.getComponent(2));
					ps.insertColumn("ODS_CREATED_DATE_TIME", 
							DynamicQuery.newParam(currentRunTime, false, true));        
					ps.insertColumn("ODS_MODIFIED_DATE_TIME", 
							DynamicQuery.newParam(currentRunTime, false, true));
					// read numbers from results to set in the result
					BigDecimal qtyStarted = 
						getBigDecimal(results, "QTY_STARTED", i, ZERRO_NUMBER);
					BigDecimal qtyCompleted =
						getBigDecimal(results, "QTY_COMPLETED", i, ZERRO_NUMBER);
					BigDecimal qtyDone = 
						getBigDecimal(results, "QTY_DONE", i, ZERRO_NUMBER);
					BigDecimal qtyScrapped = 
						getBigDecimal(results, "QTY_SCRAPPED", i, ZERRO_NUMBER);
					BigDecimal qtyNonConformed = 
						getBigDecimal(results, "QTY_NON_CONFORMED", i, ZERRO_NUMBER);
					BigDecimal qtyFailed = 
						getBigDecimal(results, "QTY_FAILED", i, ZERRO_NUMBER);
					BigDecimal elapsedTime = 
						getBigDecimal(results, "ELAPSED_TIME", i, ZERRO_NUMBER);
					BigDecimal elapsedQueueTime = 
						getBigDecimal(results, "ELAPSED_QUEUE_TIME", i, ZERRO_NUMBER);
					BigDecimal timesProcessed =
						getBigDecimal(results, "TIMES_PROCESSED", i, ZERRO_NUMBER);
					BigDecimal ncDefectCount =
							getBigDecimal(results, "NC_DEFECT_COUNT", i, ZERRO_NUMBER);
					// intValue truncates, e.g. 2.7 becomes 2. A missing value defaults to zero.
					int timesProcessedInt = timesProcessed.intValue();
		   		
					// set default zero values for each times processed quantity
					ps.insertColumn("PASS1_QTY_STARTED",ZERRO_NUMBER);
					ps.insertColumn("PASS1_QTY_COMPLETED",ZERRO_NUMBER);
					ps.insertColumn("PASS1_QTY_DONE",ZERRO_NUMBER);
					ps.insertColumn("PASS1_QTY_SCRAPPED",ZERRO_NUMBER);
					ps.insertColumn("PASS1_QTY_NON_CONFORMED",ZERRO_NUMBER);
					ps.insertColumn("PASS1_QTY_FAILED",ZERRO_NUMBER);
					ps.insertColumn("PASS1_ELAPSED_TIME",ZERRO_NUMBER);
					ps.insertColumn("PASS1_ELAPSED_QUEUE_TIME",ZERRO_NUMBER);
					ps.insertColumn("PASS2_QTY_STARTED",ZERRO_NUMBER);
					ps.insertColumn("PASS2_QTY_COMPLETED",ZERRO_NUMBER);
					ps.insertColumn("PASS2_QTY_DONE",ZERRO_NUMBER);
					ps.insertColumn("PASS2_QTY_SCRAPPED",ZERRO_NUMBER);
					ps.insertColumn("PASS2_QTY_NON_CONFORMED",ZERRO_NUMBER);
					ps.insertColumn("PASS2_QTY_FAILED",ZERRO_NUMBER);
					ps.insertColumn("PASS2_ELAPSED_TIME",ZERRO_NUMBER);
					ps.insertColumn("PASS2_ELAPSED_QUEUE_TIME",ZERRO_NUMBER);
		    		ps.insertColumn("PASS2PLUS_QTY_STARTED",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_QTY_COMPLETED",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_QTY_DONE",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_QTY_SCRAPPED",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_QTY_NON_CONFORMED",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_QTY_FAILED",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_ELAPSED_TIME",ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_ELAPSED_QUEUE_TIME",ZERRO_NUMBER);
					
                    ps.insertColumn("RESOURCE_TYPE", resType);                                                     
                    ps.insertColumn("OPERATION_TYPE", operType);                                                   
                    ps.insertColumn("ROUTER_TYPE", routerType);
					ps.insertColumn("LABOR_CHARGE_CODE",
							        (String)results.get("LABOR_CHARGE_CODE", i));
                    ps.insertColumn("ORDER_TYPE", 
							        (String)results.get("ORDER_TYPE", i));
					ps.insertColumn("ODS_DATE_TIME",
							DynamicQuery.newParam(odsDateTime, false, true));
					// The shift is passed as null. timeDIMIDs is declared outside the loop so that
					// the group ID step after the try block can use it.
					timeDIMIDs = getTimeDimIDs(site, 
									dateTime, 
									null,
									isLocal);
					// set NC defect count column
					ps.insertColumn("PASS1_NC_DEFECT_COUNT", ZERRO_NUMBER);
					ps.insertColumn("PASS2_NC_DEFECT_COUNT", ZERRO_NUMBER);
					ps.insertColumn("PASS2PLUS_NC_DEFECT_COUNT", ZERRO_NUMBER);
		   		
					// Zero or a missing TIMES_PROCESSED counts as pass 1. For example, 3 or more
					// goes to the PASS2PLUS columns.
					if (timesProcessedInt <= 1)
					{	
						ps.insertColumn("PASS1_QTY_STARTED", qtyStarted);
						ps.insertColumn("PASS1_QTY_COMPLETED", qtyCompleted);
						ps.insertColumn("PASS1_QTY_DONE", qtyDone);
						ps.insertColumn("PASS1_QTY_SCRAPPED", qtyScrapped);
						ps.insertColumn("PASS1_QTY_NON_CONFORMED", qtyNonConformed);
						ps.insertColumn("PASS1_QTY_FAILED", qtyFailed);
						ps.insertColumn("PASS1_ELAPSED_TIME", elapsedTime);
						ps.insertColumn("PASS1_ELAPSED_QUEUE_TIME", elapsedQueueTime);
		    			ps.insertColumn("PASS1_ELAPSED_QUEUE_TIME", elapsedQueueTime);
						ps.insertColumn("PASS1_NC_DEFECT_COUNT", ncDefectCount);
					}
					else if (timesProcessedInt == 2)
					{
						ps.insertColumn("PASS2_QTY_STARTED", qtyStarted);
						ps.insertColumn("PASS2_QTY_COMPLETED", qtyCompleted);
						ps.insertColumn("PASS2_QTY_DONE", qtyDone);
						ps.insertColumn("PASS2_QTY_SCRAPPED", qtyScrapped);
						ps.insertColumn("PASS2_QTY_NON_CONFORMED", qtyNonConformed);
						ps.insertColumn("PASS2_QTY_FAILED", qtyFailed);
						ps.insertColumn("PASS2_ELAPSED_TIME", elapsedTime);
						ps.insertColumn("PASS2_ELAPSED_QUEUE_TIME", elapsedQueueTime);
						ps.insertColumn("PASS2_NC_DEFECT_COUNT", ncDefectCount);
					}
					else
					{
						ps.insertColumn("PASS2PLUS_QTY_STARTED", qtyStarted);
						ps.insertColumn("PASS2PLUS_QTY_COMPLETED", qtyCompleted);
						ps.insertColumn("PASS2PLUS_QTY_DONE", qtyDone);
						ps.insertColumn("PASS2PLUS_QTY_SCRAPPED", qtyScrapped);
						ps.insertColumn("PASS2PLUS_QTY_NON_CONFORMED", qtyNonConformed);
						ps.insertColumn("PASS2PLUS_QTY_FAILED", qtyFailed);
						ps.insertColumn("PASS2PLUS_ELAPSED_TIME", elapsedTime);
						ps.insertColumn("PASS2PLUS_ELAPSED_QUEUE_TIME", elapsedQueueTime);
						ps.insertColumn("PASS2PLUS_NC_DEFECT_COUNT", ncDefectCount);
					}
					// check if this was in error last time; if so, clear the
					// shop order values and delete the old temp record
					if ((results.get("EXP_ERROR", i) != null) &&                               
						((String)results.get("EXP_ERROR", i)).equals("true")){      
						log("ODSProductionLogBO.ODSExpansion():Clearing the shoporder values "+
							"before delete:" + results.extractRow(i));                         
                                                                                               
						results.put("SHOP_ORDER", null, i);                                    
						results.put("CUSTOMER", null, i);                                      
						results.put("CUSTOMER_ORDER", null, i);                                
						results.put("LABOR_CHARGE_CODE", null, i);                             
						results.put("ORDER_TYPE", null, i);
						results.put("DATE_TIME", results.getDateTime("DATE_TIME",i), i);                             
						int deleteCount = deleteGeneric(odsBaseDataSource, "ODS_TEMP_PRODUCTION_LOG",     
						results.extractRow(i));                                                            
						log("ODSProductionLogBO.ODSExpansion():deleteCount="+                      
						deleteCount);                                                                                
					
						log ("ODS Production Log Expansion deleted non-fatal error record (record fixed), record details");                         
						log (results.extractRow(i));                                                                    
						log ("ODS Production Log Expansion end of record details");                 
					}  																								                                                                          
                }
                catch (BasicBOBeanException e) {
					errors++;
                    Data rowData = results.extractRow(i);

                    logNonFatal("ODS Production Log Expansion", rowData, e);
                    /**
                     * Clear out optional columns before marking the temp record
                     * as failed.
                     */
                    rowData.put("DATE_TIME", rowData.getDateTime("DATE_TIME"));
                    rowData.put("SHOP_ORDER", null);
                    rowData.put("CUSTOMER", null);
                    rowData.put("CUSTOMER_ORDER", null);
                    rowData.put("LABOR_CHARGE_CODE", null);
                    rowData.put("ORDER_TYPE", null);
                    // These columns identify the temp row to flag. The shop order columns, which
                    // come from the outer join, are cleared above and are not part of the match.
                    String keys[] = {"SITE",
		                             "ACTIVITY",
		                             "DATE_TIME", 
		                             "CHANGE_STAMP",
		                             "QTY",
		                             "SFC"};
                    // The first condition is not preceded by AND.
                    boolean first = true;
                    DynamicQuery updateSQL = DynamicQueryFactory.newInstance();
                    updateSQL.append(" UPDATE ODS_TEMP_PRODUCTION_LOG ");
                    updateSQL.append("SET EXP_ERROR = 'true' WHERE ");
                    for (int j = 0; j<keys.length; j++) {
						DynamicQuery condition = DynamicQueryFactory.newInstance();
						if (!first) {
							updateSQL.append(" AND ");
						} else {
							first = false;
						}
						Object value = rowData.get(keys[j]);
						// A null key value must be matched with IS NULL, because "= NULL" matches
						// no row in SQL.
						if (value == null){
							condition.append(keys[j]).append(" IS NULL ");
						} else {
							condition.append(keys[j]).append(" = ");
							condition.appendObject(value);
						}
						updateSQL.appendDynamicQuery(condition);
                    }
                    odsBaseDataSource.executeUpdate(updateSQL);
                    continue;
                }
                // The group ID is only drawn once the try block has completed. Rows that failed
                // leave through continue above, so they neither get a group nor reach the batch
                // insert.
                int groupID = getNextGroupID(timeDIMIDs);
                ps.insertColumn("GROUP_TIME_DIM_ID", groupID);
                odsBaseDataSource.executeBatchUpdate(ps);
                count++;   
            }
		    // save all used granularity      
			saveUsedGranularities();   
            }
        } finally {
            // The flush sends rows still held in the batch, also when the loop ends by an
            // exception.
            if (ps != null){
                ps.flush();
            }
        }
        // delete expanded temp table records
        deleteTempRecords(plExpandTime);
        logInserts("ODS_PRODUCTION_LOG", count, errors);
	}                   
    
         								
	/**
	 * Method to do the summary steps for the ODS ETL process
	 * @param summaryNumber
	 * @param hours
	 * @throws BasicBOBeanException
	 */
	public void ODSSummary(int summaryNumber, long hours) throws BasicBOBeanException 
	{	
	    
		setMaxExtractTime(hours);
		String table = "PRODUCTION_LOG";
		String type = null;
		Summary summary = null;
		
		// Summary numbers 1 to 5 use control trans types 3 to 7. Any other number returns without
		// doing anything.
		switch (summaryNumber) {     
			case 1:
				type = "3";
				summary = new ODSProductionLogSummary1(this);
			break;
			
			case 2:
				summary = new ODSProductionLogSummary2(this);
				type = "4";
			break;
						
			case 3:
				summary = new ODSProductionLogSummary3(this);
				type = "5";
			break;
			 			                                                                                                                           
			case 4:
				summary = new ODSProductionLogSummary4(this);
				type = "6";
			break;
						
			case 5:
				summary = new ODSProductionLogSummary5(this);
				type = "7";
			break;
						
			default:
				return;
		}
		
		getExtractDates(table, type);
		// Only sites with ODS_PRODUCTION_LOG rows whose PARTITION_DATE falls in the extract window
		// are summarised.
		Data results = getSites("ODS_PRODUCTION_LOG", "PARTITION_DATE",
				extractFromDateTime, extractToDateTime);
	    int size = (results == null) ? 0 : results.size();
	    for (int i=0; i< size; i++){
	        String site = (String)results.get("SITE",i);
	        summary.summary(site);
	    }                       
        
	}                    
    
    
	/**
	 * Method to do global copy for the ODS ETL process
	 * @param summaryNumber
	 * @param hours
	 * @throws BasicBOBeanException
	 */
	public void ODSGlobalCopy(int summaryNumber, long hours) throws BasicBOBeanException 
	{  	    
		String tableName = null;
		String systemRule = null;
		Vector<String> summaryCols = null;
		setMaxExtractTime(hours);
		boolean isMasterTable = false;

		// Only numbers 1, 2, 4 and 5 are copied; any other number returns. Cases that list
		// TIME_DIM_ID are copied together with the time dim table.
		switch (summaryNumber) {     
			case 1:
			// prod op summary     
				getExtractDates("PRODUCTION_LOG", "A");
				tableName = "ODS_OPERATION_PRODUCTION";
				systemRule = "ODS_POS_COPY_TO_GLOBAL";
				// add all columns except quantities to summary columns
				summaryCols = new Vector<String>();
				summaryCols.add("SITE");
				summaryCols.add("ITEM");
				summaryCols.add("ITEM_REVISION");
				summaryCols.add("OPERATION");
				summaryCols.add("OPERATION_REVISION");
				summaryCols.add("OPERATION_TYPE");
				summaryCols.add("TIME_DIM_ID");
				summaryCols.add("SHOP_ORDER");
				summaryCols.add("ORDER_TYPE");
				summaryCols.add("CUSTOMER");
				summaryCols.add("CUSTOMER_ORDER");
				summaryCols.add("ROUTER");
				summaryCols.add("ROUTER_REVISION");
				summaryCols.add("ROUTER_TYPE");
				summaryCols.add("STEP_ID");
				summaryCols.add("RESRCE");
				summaryCols.add("RESOURCE_TYPE");
				summaryCols.add("COST_CENTER");
				summaryCols.add("ROLLUP_COST_CENTER");
				summaryCols.add("LABOR_CHARGE_CODE");
				summaryCols.add("REPORTING_CENTER");
				summaryCols.add("USER_ID");
				
				isMasterTable = true; // this is summary with time dim
			break;	
			
			case 2:
				getExtractDates("PRODUCTION_LOG", "B");
				tableName = "ODS_OPERATION_CYCLE_TIME";
				systemRule = "ODS_PCT_COPY_TO_GLOBAL";
				summaryCols = new Vector<String>();
				summaryCols.add("SITE");
				summaryCols.add("ITEM");
				summaryCols.add("ITEM_REVISION");
				summaryCols.add("OPERATION");
				summaryCols.add("OPERATION_REVISION");
				summaryCols.add("OPERATION_TYPE");
				summaryCols.add("TIME_DIM_ID");
				summaryCols.add("SHOP_ORDER");
				summaryCols.add("CUSTOMER");
				summaryCols.add("CUSTOMER_ORDER");
				summaryCols.add("ROUTER");
				summaryCols.add("ROUTER_REVISION");
				summaryCols.add("ROUTER_TYPE");
				summaryCols.add("STEP_ID");
				summaryCols.add("RESRCE");
				summaryCols.add("RESOURCE_TYPE");
				summaryCols.add("COST_CENTER");
				summaryCols.add("ROLLUP_COST_CENTER");
				summaryCols.add("LABOR_CHARGE_CODE");
				summaryCols.add("REPORTING_CENTER");
				summaryCols.add("USER_ID");
				
				isMasterTable = true; // this is summary with time dim
			break;
		
			// This table has no TIME_DIM_ID, so it is copied without the time dim master table.
			case 4:
				getExtractDates("PRODUCTION_LOG", "D");
				tableName = "ODS_ORDER_CYCLE_TIME_SUMMARY";
				systemRule = "ODS_OCT_COPY_TO_GLOBAL";
				summaryCols = new Vector<String>();
				summaryCols.add("SITE");
				summaryCols.add("SHOP_ORDER");
				summaryCols.add("CUSTOMER");
				summaryCols.add("CUSTOMER_ORDER");
				summaryCols.add("ITEM");
				summaryCols.add("ITEM_REVISION");
				summaryCols.add("OPERATION");
				summaryCols.add("OPERATION_REVISION");
				summaryCols.add("OPERATION_TYPE");
				summaryCols.add("ROUTER");
				summaryCols.add("ROUTER_REVISION");
				summaryCols.add("ROUTER_TYPE");
				summaryCols.add("RESRCE");
				summaryCols.add("RESOURCE_TYPE");
				summaryCols.add("COST_CENTER");
				summaryCols.add("ROLLUP_COST_CENTER");
				summaryCols.add("LABOR_CHARGE_CODE");
			break;	
		            
			case 5:
				getExtractDates("PRODUCTION_LOG", "E");
				tableName = "ODS_WORK_CENTER_PRODUCTION";
				systemRule = "ODS_WCP_COPY_TO_GLOBAL";
				summaryCols = new Vector<String>();
				summaryCols.add("SITE");
				summaryCols.add("WORK_CENTER");
				summaryCols.add("WC_CATEGORY");
				summaryCols.add("TIME_DIM_ID");
				summaryCols.add("SHOP_ORDER");
				summaryCols.add("CUSTOMER");
				summaryCols.add("CUSTOMER_ORDER");
				summaryCols.add("ITEM");
				summaryCols.add("ITEM_REVISION");
				
				isMasterTable = true;
			break;
		
			default:
				return;
		}  
		// use global copy utility for all ODS copy to global processes
		GlobalCopy gl = new GlobalCopy(this);
		if (isMasterTable){
			String masterTableID = "TIME_DIM_ID";
			TableParameters masterTable = getTimeDimBO();
			gl.globalCopy(tableName, masterTableID, systemRule,
							summaryCols, masterTable);
		} else {
			gl.globalCopy(tableName, systemRule, summaryCols);
		}

	}
     
    
	/**
	 * Method to do the delete steps for the ODS ETL process
	 * deletes temp production log table 
	 * @throws BasicBOBeanException
	 */
	public void ODSDelete() throws BasicBOBeanException {
	
		ODSDelete(odsBaseDataSource, "PRODUCTION_LOG", "ODS_TEMP_PRODUCTION_LOG", "2");
	
	}
	
	
	/**
	 * Method to do the aged delete process for ODS tables
	 * @throws BasicBOBeanException
	 */
	public void ODSAging() throws BasicBOBeanException {
            	
        ODSAgedProductionLogDelete("ODS_PRODUCTION_LOG", "PLD");
        ODSAgedDelete(odsBaseDataSource, "ODS_OPERATION_CYCLE_TIME", "PCT");
        ODSAgedDelete(odsBaseDataSource, "ODS_OPERATION_PRODUCTION", "POS");
        // Both order cycle time tables use the OCT retention rule.
        ODSAgedDelete(odsBaseDataSource, "ODS_ORDER_CYCLE_TIME", "OCT");
        ODSAgedDelete(odsBaseDataSource, "ODS_ORDER_CYCLE_TIME_SUMMARY", "OCT");
        ODSAgedDelete(odsBaseDataSource, "ODS_WORK_CENTER_PRODUCTION", "WCP");
	
	}
        
        
   /**
	 * Method to delete records from the ODS_PRODUCTION_LOG table
     * this is a customized deleted method that also removes
     * applicable records from the ODS_GROUP_TIME_DIM table. 
     * @param tableName- ODS table name to delete aged records from
     * @param ruleKey- top portion of the rule name 
     * @throws BasicBOBeanException 
	 */
	public void ODSAgedProductionLogDelete(String tableName, String ruleKey) 
		throws BasicBOBeanException {
                   
        /**
         * Retrieval for each site from ODS_PRODUCTION_LOG table is performed,
         * and for that site the retention days rule val is retrieved. This way
         * each site related information of this table is truly aged.
         */     
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        
        // For example, key "PLD" gives the rule name "ODS_PLD_ODS_RETENTION". It is read for each
        // site.
        String ruleName = "ODS_" + ruleKey + "_ODS_RETENTION" ;
    
        sql.append("SELECT DISTINCT SITE FROM ").append(tableName);

        Data results = odsBaseDataSource.executeQuery(sql, true, 0);
       
        for (int i=0; (results !=null && i<results.size()) ; i++){
            String site = (String)results.get("SITE", i);
            BigDecimal days = (BigDecimal) getSystemRule(ruleName, site);
            int count = deleteAgedProductionLogRecords(days, tableName, site, "ODS_MODIFIED_DATE_TIME");
            log("ODS Aging deleted " + count + " records from "+tableName +" for Site: "+ site);
        } // for each site
	}  
     
     
	/**
	 * method to delete records from the ODS_PRODUCTION_LOG table
     * this is a customized deleted method that also removes
     * applicable records from the ODS_GROUP_TIME_DIM table
     * @param days retention period
     * @param tableName - ODS table name to delete aged records from
     * @param site site
     * @param compareColumn
     * @return count of records deleted from the main table
     */
	protected int deleteAgedProductionLogRecords(BigDecimal days, String tableName, 
            String site, String compareColumn) {
        
        DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface delTS = dateAdminService.createDateTime();
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        int count = 0;
        
        // Null, zero or negative retention deletes nothing, and 0 is returned. intValue truncates,
        // e.g. 30.9 days becomes 30.
        if (days != null && days.compareTo(new BigDecimal("0")) > 0) {

            delTS.addDay(- days.intValue());
            
            // first clean up the GROUP_TIME_DIM table
            
            sql.clear();
            
            // Group rows are found through the GROUP_TIME_DIM_ID of the log rows that are about to
            // age out. They must be deleted before those log rows, or they could no longer be
            // found.
            sql.append("DELETE FROM ODS_GROUP_TIME_DIM WHERE ID IN ( ");
                        
            sql.append(" SELECT GROUP_TIME_DIM_ID FROM ODS_PRODUCTION_LOG WHERE ").append(compareColumn).append(" <=").appendDateTime(delTS, true);
            sql.append(" AND SITE = ").appendString(site).append(" )");
            
            // pass the SQL Statement to the database connection 
            odsBaseDataSource.executeUpdate(sql);
            
            // now clean up the main table based on the modification date field
            sql.clear();
            sql.append("DELETE FROM ").append(tableName);
            sql.append(" WHERE ").append(compareColumn).append(" <=").appendDateTime(delTS, false, true);
            sql.append(" AND SITE = ").appendString(site);
            
            count = odsBaseDataSource.executeUpdate(sql);
        }
        
        return count;
    }
     
	/**
	 * Method to do the aged delete process for the WIP PRODUCTION_LOG table
	 * @throws BasicBOBeanException
	 */
     
	public void WIPAging() throws BasicBOBeanException {
 
        DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
        
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        int count = 0;
        BigDecimal days = null;
        String ruleName = "ODS_PLD_WIP_RETENTION" ;
        
        sql.append("SELECT DISTINCT SITE FROM PRODUCTION_LOG");

        Data results = wipBaseDataSource.executeQuery(sql, true, 0);
       
        for (int i=0; (results !=null && i<results.size()) ; i++){
            String site = (String)results.get("SITE", i);
            days = (BigDecimal) getSystemRule(ruleName, site);
            // Sites without a positive retention rule keep all their PRODUCTION_LOG rows. Unlike
            // the ODS aging, only rows strictly older than the cutoff are deleted.
            if (days != null && days.compareTo(ZERRO_NUMBER) > 0) {
                DateTimeInterface delTS = dateAdminService.createDateTime();
                delTS.addDay(- days.intValue());
                sql.clear();

                sql.append("DELETE FROM PRODUCTION_LOG ");
                
                sql.append(" WHERE SITE = ").appendString(site);
                sql.append(" AND DATE_TIME <").appendDateTime(delTS, false, true);
                // execute the sql statement
                count = wipBaseDataSource.executeUpdate(sql);
                log("deleted " + count + " records from PRODUCTION_LOG for Site: "+ site);
            } // retention days set for the site
        } // for each site
	}

	/**
	 * method to get expand time for a run based on max extract time
	 * and production log and shop order control dates
	 * @return DateTimeInterface
	 * @throws BasicBOBeanException 
	 */
	private DateTimeInterface getExpandTime(
								) throws BasicBOBeanException{
        
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
									
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		DateTimeInterface soExtractTime = null;
		DateTimeInterface soExpandTime = null;
        
        // extract control dates for shop order and production logs
        DateTimeInterface plExtractTime = null;
        DateTimeInterface plExpandTime = null;
        
        // SHOP ORDER dates
							
		// get shop order extract time
		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
		stmt.append(" WHERE TABLE_NAME = 'SHOP_ORDER' AND TRANS_TYPE ='1'"); 
		Data results = odsBaseDataSource.executeQuery(stmt, true, 0);
		if (results != null){
		  soExtractTime = results.getDateTime("EXTRACT_DATE_TIME"); 
		}
				
		// get shop order expand time
		stmt.clear();
		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
		stmt.append(" WHERE TABLE_NAME = 'SHOP_ORDER' AND TRANS_TYPE ='2'");   
		results = odsBaseDataSource.executeQuery(stmt, true, 0);
		if (results != null){
		  soExpandTime = results.getDateTime("EXTRACT_DATE_TIME"); 
		}
        
        // check for never ran cases
		if (!Utils.isEmptyDateTime(soExtractTime) && !Utils.isEmptyDateTime(soExpandTime)){
   		   // at least one complete extract run was performed
		   if (soExpandTime.getTimeInMillis() < soExtractTime.getTimeInMillis()){
			  // expand time is older
			  plExpandTime = soExpandTime;
		   } else {
			 // extract is older
			 plExpandTime = soExtractTime;  
		   }  			      
		}
		
		/**
		 * We should not run ODS ETL production log expansion  
		 * until shop order expand at least for this iteration.
		 */
		if (Utils.isEmptyDateTime(plExpandTime)){
			// Production log expansion is refused until shop order has both an extract and an
			// expand control date.
			throw new BasicBOBeanException(101,
			new Data("ERROR","Shop Order extract has never run"));
		}
		
        // production log dates
		// get production log extract time
		stmt.clear();
		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
		stmt.append(" WHERE TABLE_NAME = 'PRODUCTION_LOG' AND TRANS_TYPE ='1'");
		results = odsBaseDataSource.executeQuery(stmt, true, 0);
		if (results != null){
		  plExtractTime = results.getDateTime("EXTRACT_DATE_TIME");
		  // now take extract time if it is older to use for limiting
          // control day calculation
		  if (!Utils.isEmptyDateTime(plExtractTime) && plExtractTime.getTimeInMillis() <plExpandTime.getTimeInMillis())
          {
			plExpandTime = plExtractTime; 
          }
		} 
		
		// get expand time
		stmt.clear();
		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
		stmt.append(" WHERE TABLE_NAME = 'PRODUCTION_LOG' AND TRANS_TYPE ='2'");
		results = odsBaseDataSource.executeQuery(stmt, true, 0);
 
		if (results == null || results.size() == 0){
		  // first run - start from the beginning of time
          stmt.clear();
          // On the first run the window starts at epoch 0. The control row is inserted with
          // LAST_EXTRACT_DATE_TIME 0 and EXTRACT_DATE_TIME set to the new expand time.
          extractFromDateTime = dateInvService.createDateTime(0L);
		  if ( maxExtractTime > 0L){
			// A positive maxExtractTime caps the interval length in milliseconds. For example,
			// from 08:00 with 7,200,000 ms and a control bound of 13:00, the expand time becomes
			// 10:00. A value of 0 or less means no cap.
			if (extractFromDateTime.getTimeInMillis() + maxExtractTime < plExpandTime.getTimeInMillis()){
			  // limit the interval to max extract time
			  plExpandTime = dateInvService.createDateTime(extractFromDateTime.getTimeInMillis()+maxExtractTime);
			}
			extractToDateTime = plExpandTime; 
		  }
		  stmt.append("INSERT INTO ODS_EXTRACT_CONTROL_DATE (");
		  stmt.append(" TABLE_NAME, TRANS_TYPE, LAST_EXTRACT_DATE_TIME, EXTRACT_DATE_TIME) VALUES (");
		  stmt.appendString("PRODUCTION_LOG").append(",");
		  stmt.appendString("2").append(",");
		  stmt.appendDateTime(dateInvService.createDateTime(0L),false,true);				
		  stmt.append(",");
		  stmt.appendDateTime(plExpandTime,false,true);
		  stmt.append(")");
								  
		} else {
		 // set from and to dates
		  extractFromDateTime  = results.getDateTime("EXTRACT_DATE_TIME");			
		  if ( maxExtractTime > 0L){
			if (extractFromDateTime.getTimeInMillis()+maxExtractTime < plExpandTime.getTimeInMillis()){
			  // limit the interval to max extract time
			  plExpandTime = dateInvService.createDateTime(extractFromDateTime.getTimeInMillis()+maxExtractTime);
            }
			extractToDateTime = plExpandTime;  
		  } 
		  stmt.clear();
		  stmt.append("UPDATE ODS_EXTRACT_CONTROL_DATE SET ");
		  stmt.append(" LAST_EXTRACT_DATE_TIME = ").appendDateTime(extractFromDateTime, false, true);
		  stmt.append(",");
		  stmt.append(" EXTRACT_DATE_TIME = ").appendDateTime(plExpandTime, false, true);
		  stmt.append(" WHERE TABLE_NAME = 'PRODUCTION_LOG'");
		  stmt.append(" AND TRANS_TYPE = '2'");
        }
		// The control row is written here, before any record is expanded.
		odsBaseDataSource.executeUpdate(stmt);
		
        // in this case extractToDateTime coincide with expand time 
        extractToDateTime = plExpandTime;
		return plExpandTime;
	}
	
	/**
	 * get expansion data based on start and end dates 
	 * only to be called from the ODS Expansion method
	 * @param plExpandTime - end of interval for expansion
	 * @return Data
	 */
	private Data getTempExpansionData(DateTimeInterface plExpandTime){
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT ");
		sb.append("ODS_TEMP_PRODUCTION_LOG.SITE,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ACTIVITY,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.DATE_TIME,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.CHANGE_STAMP,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.SFC,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.PROCESS_LOT,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.OPERATION,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.OPERATION_REVISION,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ITEM,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ITEM_REVISION,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ROUTER,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ROUTER_REVISION,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.STEP_ID,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.RESRCE,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.WORK_CENTER,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.REWORK,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY_STARTED,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY_COMPLETED,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY_DONE,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY_SCRAPPED,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY_NON_CONFORMED,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ELAPSED_TIME,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.TIMES_PROCESSED,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.USER_ID,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ELAPSED_QUEUE_TIME,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.QTY_FAILED,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.ACTION_DETAIL_BO,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.REPORTING_CENTER_BO,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.PREVIOUS_RESOURCE_BO,");
		sb.append("ODS_TEMP_PRODUCTION_LOG.SFC_DONE, ");
		sb.append("ODS_TEMP_PRODUCTION_LOG.EXP_ERROR, ");
		sb.append("ODS_TEMP_PRODUCTION_LOG.NC_DEFECT_COUNT, ");
        sb.append("ODS_TEMP_PRODUCTION_LOG.PARTITION_DATE");
		
		sb.append(", ODS_SHOP_ORDER.SHOP_ORDER, ODS_SHOP_ORDER.CUSTOMER, ODS_SHOP_ORDER.CUSTOMER_ORDER ");
		sb.append(", ODS_SHOP_ORDER.LABOR_CHARGE_CODE ");
		sb.append(", ODS_SHOP_ORDER.ORDER_TYPE");
		
		sb.append(" FROM ");
		// The outer join keeps records with no matching shop order. Their SHOP_ORDER, CUSTOMER,
		// CUSTOMER_ORDER, LABOR_CHARGE_CODE and ORDER_TYPE come back null.
		sb.append("ODS_TEMP_PRODUCTION_LOG LEFT OUTER JOIN ODS_SHOP_ORDER ON ODS_TEMP_PRODUCTION_LOG.SHOP_ORDER_BO = ODS_SHOP_ORDER.HANDLE");
        // get all records for this expansion run
		sb.append(" WHERE ");
        // The window is (extractFromDateTime, plExpandTime]. The next run starts from this run's
        // end, so the exclusive lower bound keeps a row exactly on the boundary from being
        // expanded twice. For example, if run 1 ends at 10:00 and run 2 starts from 10:00, a row
        // at 10:00 belongs only to run 1.
        sb.append(" ( ODS_TEMP_PRODUCTION_LOG.PARTITION_DATE <= ").appendDateTime(plExpandTime, false, true);
        sb.append(" AND ODS_TEMP_PRODUCTION_LOG.PARTITION_DATE > ").appendDateTime(extractFromDateTime, false, true);
        sb.append(" ) ");
        // get records in expand order
		sb.append(" ORDER BY ODS_TEMP_PRODUCTION_LOG.SITE, ACTIVITY, DATE_TIME");
		// execute with a call to DB
		Data data = odsBaseDataSource.executeQuery(sb, true, 0);
        
		return data;
	}
    
    /**
     * Prepare module level granularity map based on sites of
     * expanded record set. As we filter out all the record for a 
     * processing cycle of expansion we might have different sites.
     * @param plExpandTime
     */
	private void fillTimeDimeMap(DateTimeInterface plExpandTime) throws BasicBOBeanException {
        
        // The maps are rebuilt on every expansion, so granularities used in an earlier run are not
        // reported again.
        _siteTimeDimMap = new HashMap<String, GranularityInfo>();

        // Java cannot create an array of a generic type, so a raw HashMap array is cast. Index i
        // matches SUMMARY_ARRAY[i].
        _summaryArray = (HashMap<String, Granularity>[])
        new HashMap[SUMMARY_ARRAY.length];
        for (int i=0; i<SUMMARY_ARRAY.length; i++){
            _summaryArray[i] = new HashMap<String, Granularity>();
        }        
       
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT DISTINCT SITE FROM ODS_TEMP_PRODUCTION_LOG WHERE ");
        // This uses the same window as getTempExpansionData, so every site that is expanded has an
        // entry in _siteTimeDimMap.
        sb.append(" ( ODS_TEMP_PRODUCTION_LOG.PARTITION_DATE <= ").appendDateTime(plExpandTime, false, true);
        sb.append(" AND ODS_TEMP_PRODUCTION_LOG.PARTITION_DATE > ").appendDateTime(extractFromDateTime, false, true);
        sb.append(" ) ");
		// execute with a call to DB
		Data data = odsBaseDataSource.executeQuery(sb, true, 0);
        int size = (data == null) ? 0 : data.size();
        for (int i= 0; i<size; i++){
            // for each site get list of granularities for all summaries
            String site = (String)data.get("SITE",i);
            GranularityInfo info = new GranularityInfo(site);
            _siteTimeDimMap.put(site, info);
        }
	}
    
    /**
     * Set Granularity reference for object that has
     * active time dim id's.
     * @param gran - active granularity.
     */
	private void checkGranularity(Granularity gran){
        // The same granularity name may be registered under several summaries. Every summary map
        // that holds the name receives the granularity object, not only the first one.
        for (int i=0; i<_summaryArray.length; i++) {
            String name = gran.toString();
            if (_summaryArray[i].containsKey(name)){
                _summaryArray[i].put(name, gran);
            }
        }
    }

    /**
     * Set granularity used attribute to true for all granularities that 
     * has been used in the expanded data
     */
    private void saveUsedGranularities(){
        for (int i = 0; i<SUMMARY_ARRAY.length; i++){
            Collection<Granularity> grCol = _summaryArray[i].values();
            _granularityWorker.setGranularityAsUsed(SUMMARY_ARRAY[i], grCol);
        }           
    }

    /**
     * Delete expanded temporary records from the temp exp table. 
     * @param plExpandTime
     */
   	private void deleteTempRecords(DateTimeInterface plExpandTime){
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("DELETE FROM ODS_TEMP_PRODUCTION_LOG ");
        // delete all expanded records, leaving the ones that failed expansion
		sb.append("WHERE ODS_TEMP_PRODUCTION_LOG.PARTITION_DATE <= ").appendDateTime(plExpandTime, false, true);
		sb.append(" AND ODS_TEMP_PRODUCTION_LOG.EXP_ERROR = ").appendBoolean(false);
		// execute with a call to DB
		odsBaseDataSource.executeUpdate(sb);
    }
    /**
     * get Time dim id using site that was used to get summary granularities map.
     * if no granularity info exists for the site, null is returned.
     * @param site
     * @param date
     * @param shift
     * @param isLocal
     * @return Time Dim IDs
     * @throws BasicBOBeanException
     */
    private String[] getTimeDimIDs(String site, DateTimeInterface date, String shift, boolean isLocal) 
        throws BasicBOBeanException {
        GranularityInfo info = _siteTimeDimMap.get(site);
        String[] ids = null; 
        if (info != null){
            ids = info.getTimeDimIDs(date, shift, isLocal);
        }
        return ids;
    }
    /**
     * 
     * @return Time Dim BO
     */
    private ODSTimeDIM getTimeDimBO(){
        // A new time dim object is created per call, i.e. once for every expanded record.
        ODSTimeDIM dimBO = new ODSTimeDIM(this);
        return dimBO;
    }
    /**
     * Local method to read numbers from the data object and if
     * it is null set it to default value(usually zero).
     * @param src
     * @param name
     * @param index
     * @param defaultValue
     * @return the number or the default value
     */
    private BigDecimal getBigDecimal(Data src, String name, int index, BigDecimal defaultValue)
    {
        BigDecimal num = (BigDecimal)src.get(name, index);
        // Missing numeric columns are replaced by the given default, so the pass arithmetic never
        // sees null.
        return (num == null) ? defaultValue : num;
    }

    /**
     * get a new groupID (Oracle sequence, otherwise max ID + 1) and
     * store the time dim ids for it.
     * @return groupID or -1 if there are no time dim ids
     */
    private int getNextGroupID(String[] timeDIMIDs) {
        // A missing or zero-length array means the site had no granularity info or no
        // granularities. The record is then written with GROUP_TIME_DIM_ID -1 and no
        // ODS_GROUP_TIME_DIM rows.
        if (timeDIMIDs == null || timeDIMIDs.length == 0) 
            return -1;
        
        int groupID = 0;
        // On Oracle the ID comes from a sequence. Elsewhere it is the current maximum plus one,
        // e.g. MAX(ID) 41 gives group 42.
        if(Utils.getDBVendor().equals("ORACLE")){
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT ODS_GROUP_TIME_DIM_SEQ.NEXTVAL AS ID FROM DUAL");
            Data nextValData = odsBaseDataSource.executeQuery(sql, true, 0);
            groupID = nextValData.getBigDecimal("ID").intValue();
        } else { // other databases
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT MAX(ID) AS ID FROM ODS_GROUP_TIME_DIM");
            Data groupData = odsBaseDataSource.executeQuery(sql, true, 0);
            if (groupData != null && groupData.size() > 0){
                groupID = groupData.getInteger("ID");
            }
            groupID ++ ;
        }
        DynamicBatchInsertQuery updateGroupSt = null;
        try {
            updateGroupSt = DynamicQueryFactory.insertBatchInstance("ODS_GROUP_TIME_DIM",
                            odsBaseDataSource.getDBConnection());
            // All non-null time dim IDs of the record go in as separate rows sharing one group ID.
            // If every slot is null, the ID is still returned, but no row is written for it.
            for (int i=0; i<timeDIMIDs.length; i++){
                if (timeDIMIDs[i] != null){
                    updateGroupSt.insertColumn("ID", groupID);
                    updateGroupSt.insertColumn("TIME_DIM_ID", timeDIMIDs[i]);
                    odsBaseDataSource.executeBatchUpdate(updateGroupSt);    
                }
            }
        } finally {
            if (updateGroupSt != null){
                updateGroupSt.flush();
            }
        }
        return groupID;
    }
    
    /**
     * The inner class uses the outer _granularityWorker, _summaryArray and checkGranularity. It
     * can only be built after fillTimeDimeMap has created _summaryArray.
     */
    private class GranularityInfo {
        
        private String _site;
        private HashMap<String, Granularity> _granularityMap;
        
        public GranularityInfo(String site) throws BasicBOBeanException{
            this._site = site;
            fillGranularityMap();
        }
        /**
         * get TimeDimIds.
         * @param date
         * @param shift
         * @param isLocal
         * @return array of Time Dim Ids or nulls if there were no available
         * granularities for the site that record expanded
         * @throws BasicBOBeanException
         */
        public String[] getTimeDimIDs(DateTimeInterface date, String shift, boolean isLocal) 
                throws BasicBOBeanException{
            // The map is keyed by granularity name across all three summaries, so a name shared by
            // two summaries is one entry here, and the last put wins. The array has one slot per
            // distinct name, in HashMap iteration order.
            int size = _granularityMap.size();
            String[] ids = new String[size];
            Collection<Granularity> values = _granularityMap.values();
            Iterator<Granularity> i = values.iterator();
            ODSTimeDIM dimBO = getTimeDimBO();
            int counter = 0;
            while (i.hasNext()){
                Granularity gr = i.next();
                /**
                 * null is returned if the granularity does not
                 * allow summary of the record.
                 */
                String timeDIMID = dimBO.getTimeDIMID(_site, date, gr, shift, isLocal);
                // The slot stays null when the granularity does not allow summary of this record.
                // getNextGroupID skips null slots, so only real time dim IDs are stored under the
                // group.
                ids[counter] = timeDIMID;
                // mark granularity as used only when a time dim id was found
                if (timeDIMID != null){
                    // Only granularities that produced a time dim ID are marked as used. A
                    // granularity that no expanded record fits stays null in _summaryArray.
                    checkGranularity(gr);
                }
                counter++;
            }
            return ids;
        }
        /**
         * Read once all granularities for further use in providing existing 
         * time Dim Ids and used granularities of the objects.
         * @throws BasicBOBeanException
         */
        private void fillGranularityMap() throws BasicBOBeanException{
            _granularityMap = new HashMap<String, Granularity>();
            for (int i=0; i<SUMMARY_ARRAY.length; i++){
                Granularity[] list = _granularityWorker.
                                        getGranularityList(SUMMARY_ARRAY[i], _site);
                for (int j=0; j<list.length; j++){
                    String granName = list[j].toString();
                    _granularityMap.put(granName, list[j]);
                    // Every granularity of the site is registered here for its summary with a null
                    // value. checkGranularity only fills in names already present, so the null
                    // stays until a record actually gets a time dim ID for that granularity.
                    // saveUsedGranularities then hands over the whole value collection, nulls
                    // included.
                    _summaryArray[i].put(granName, null);
                }
            }
        }
    } // class GranularityInfo  
}
