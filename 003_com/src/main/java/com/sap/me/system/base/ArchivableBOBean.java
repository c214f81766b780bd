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
 * This abstract class is the base class for archiving bussiness objects. 
 *
 */

public abstract class ArchivableBOBean extends BasicBOBean
{

	public static final String _classRevision_ = "$Revision: #3 $";
	public static final String ARCHIVE_INPUT = "ARCHIVE_INPUT";
	public static final String ARCHIVE_OUTPUT = "ARCHIVE_OUTPUT";
	/**
	 * Key in arcInput; logIt writes an activity log entry and output text only when this value is
	 * present and is not "NO".
	 */
	public static final String LOGIT = "LOGIT";
	/**
	 * Key in arcInput naming the top-level table that logIt reports on; the clones passed to child
	 * levels have it set to null, so child rows are never logged.
	 */
	public static final String TABLE = "TABLE";
	/**
	 * Boolean key in arcInput; when true, archiveBasicLoop commits each selected parent row in its
	 * own user transaction, and archiveBasic prepares a DELETE for the whole where clause.
	 */
	public static final String LOCAL_TRANSACTIONS = "LOCAL_TRANSACTIONS";
	/**
	 * Key in arcInput for a prepared bulk DELETE. archiveBasicLoop reads it and then clears it. It
	 * runs the query once after the loop only when local transactions are off; otherwise the rows
	 * are deleted one at a time.
	 */
	public static final String DELETE_SQL = "DELETE_SQL";
	/**
	 * ServiceContext property holding the list of beans that changeDatasourceForXA has moved to
	 * the report pool; initSourceDatasourceForXA only switches a bean once this list exists.
	 */
	public static final String INIT_DS_BEAN_LIST_CONTEXT_KEY = "INIT_DS_BEAN_LIST";
	
    // activity log events
	public static final String BASE_ARCHIVE_SFC_ACTION_CODE_EVENT = "baseArchive:SFC";
	public static final String BASE_UNARCHIVE_SFC_ACTION_CODE_EVENT = "baseUnArchive:SFC";
	public static final String BASE_ARCHIVE_SO_ACTION_CODE_EVENT = "baseArchive:ShopOrder";
	public static final String BASE_UNARCHIVE_SO_ACTION_CODE_EVENT = "baseUnArchive:ShopOrder";
	public static final String BASE_ARCHIVE_ECO_ACTION_CODE_EVENT = "baseArchive:ECO";
	public static final String BASE_UNARCHIVE_ECO_ACTION_CODE_EVENT = "baseUnArchive:ECO";
	public static final String BASE_ARCHIVE_HOLD_ACTION_CODE_EVENT = "baseArchive:Hold";
	public static final String BASE_UNARCHIVE_HOLD_ACTION_CODE_EVENT = "baseUnArchive:Hold";
	public static final String BASE_ARCHIVE_INVENTORY_ACTION_CODE_EVENT = "baseArchive:Inventory";
	public static final String BASE_UNARCHIVE_INVENTORY_ACTION_CODE_EVENT = "baseUnArchive:Inventory";


    /**
     * The number of children table rows that will be queried and updated at a time. 
     * A typcial number is 100.
     * This number can be altered for runtime with the archive.children.update.batch.size 
     * application setting.
     */
    public static final int CHILDREN_UPDATE_BATCH_SIZE = 100;
    
    /**
     * The number of archive table rows that will be queried at a time. 
     * A typcial number is 50.
     * This number can be altered for runtime with the 
     * archive.handle.expansion.fetch.size application setting.
     */
    public static final int ARCHIVE_HANDLE_EXPANSION_FETCH_SIZE = 50;
    
    /**
     * The number of archive table rows that will be updated at a time. 
     * A typcial number is 20.
     * This number can be altered for runtime with the 
     * archive.handle.expansion.update.batch.size application setting.
     */
    public static final int ARCHIVE_HANDLE_EXPANSION_UPDATE_BATCH_SIZE = 20;
    
    /**
     * The value for the number of archive table rows that will be expanded at a time.
     * A typcial number is 50000.
     * This number can be altered for runtime with the 
     * max.records.for.expand.handle application setting.
     */
    public static final int MAX_RECORDS_FOR_EXPAND_HANDLE = 50000;
    
    /**
     * Prefix that makeArchiveTableName adds or strips. archiveBasic, archiveChildTable and
     * expandArchiveTable test for or write the literal "AR_" rather than reading this field.
     */
    protected String archivePrefix = "AR_";


    /*
     * ArchiveBasic is used to archive a particular table's entries
     * satisfying a WHERE clause-ish operation. The returned
     * integer is the count of the items archived. Children records
     * of each of these parent entries are handled as well. The arcInput
     * data structure carries the options of the archive run along with
     * the user and the activity to be logged.
     */
    public int archiveBasic(
        			   String tableName,
        			   DynamicQuery whereClause,
        			   boolean archiving,
        			   Data arcInput,
        			   StringBuffer arcOutput) 
        		throws BasicBOBeanException {
            // Same as the full form, with rule checking off and no extra FROM tables.
            return archiveBasic(tableName, whereClause, archiving, arcInput, arcOutput, false);
    }
    
    public int archiveBasic(
			   String tableName,
			   DynamicQuery whereClause,
			   boolean archiving,
			   Data arcInput,
			   StringBuffer arcOutput,
			   boolean doRuleCheck) 
		throws BasicBOBeanException {
		    // Passes a null otherFromClauseTables, so the select reads only the source table.
		    return archiveBasic(tableName, null, whereClause, archiving, arcInput, arcOutput, doRuleCheck);
    }

    /**
     * Selects the HANDLE of every source row matching whereClause, optionally trims an SFC
     * selection to meet DESIRED_SFC_COUNT, runs archiveBasicLoop on the result and adds the number
     * of completed rows to COUNT_DATA under the base table name. It returns that number.
     */
    public int archiveBasic(
	   String tableName,
	   DynamicQuery otherFromClauseTables,
	   DynamicQuery whereClause,
	   boolean archiving,
	   Data arcInput,
	   StringBuffer arcOutput,
	   boolean doRuleCheck) 
	throws BasicBOBeanException {
		    
    		// The parameters and a stack trace are written only when trace level 13 is enabled.
    		if (Utils.isTraceEnabled(13)) {
    		    Utils.traceMsg("ArchiveBasic() tableName:" + tableName,13);
				Utils.traceMsg("ArchiveBasic() whereClause:" + whereClause,13);
				Utils.traceMsg("ArchiveBasic() archiving:" + archiving,13);
				Utils.traceMsg("ArchiveBasic() USER_TRANSACTION_STARTED: " + arcInput.getString("USER_TRANSACTION_STARTED",""),13);
				Utils.traceMsg("ArchiveBasic() MULTIPLE_TRANSACTIONS: " + arcInput.getString("MULTIPLE_TRANSACTIONS",""),13);
				Utils.traceMsg("ArchiveBasic() USER: " + arcInput.getString("USER",""),13);
				Utils.traceMsg("ArchiveBasic() ACTIVITY: " + arcInput.getString("ACTIVITY",""),13);
				Utils.traceMsg("ArchiveBasic() doRuleCheck:" + doRuleCheck,13);
				Utils.traceMsg("ArchiveBasic(): stack trace:" + Utils.getStackTrace(),13);
    		}
    		
    		
    
    		// tableName becomes the destination and srcTableName the opposite table. Archiving
    		// "SFC" gives "AR_SFC" and "SFC"; unarchiving either "SFC" or "AR_SFC" gives "SFC" and
    		// "AR_SFC".
    		tableName = makeArchiveTableName(tableName,archiving);
    		String srcTableName = makeArchiveTableName(tableName,!archiving);
    		
    		DynamicQuery sql = DynamicQueryFactory.newInstance();
    		// whereClause is appended straight after the FROM list, so it must bring its own
    		// leading space and WHERE keyword.
    		sql.append("SELECT " + srcTableName + ".HANDLE FROM " + srcTableName);
		// Extra tables are joined to the FROM list with a comma, unless the caller's fragment
		// already starts with one.
		if(otherFromClauseTables != null && !Utils.isEmpty(otherFromClauseTables.toString())){
			if(!otherFromClauseTables.toString().startsWith(",")){
				sql.append(",");
			}
			sql.appendDynamicQuery(otherFromClauseTables);
		}
		sql.appendDynamicQuery(whereClause);
    
        // The data source may be switched to the report pool before any query runs.
        initSourceDatasourceForXA();
    
    	try {
    		Data selection;
            SystemBase sysBase = SystemBase.createDefaultSystemBase();
            // An archive table is read through the archive pool; a live table is read through a
            // default SystemBase.
            if (srcTableName.startsWith("AR_")) {
                sysBase.init("jdbc/jts/odsPool", false);
            }
            selection = sysBase.executeQuery(sql);
            
            // Optional target for how many SFC rows should remain in the live SFC table after this
            // run.
            BigDecimal desiredSFCCount = (BigDecimal) arcInput.get("DESIRED_SFC_COUNT");

            // Applies only when the source is the live SFC table. The key is cleared first so that
            // nested calls sharing arcInput do not apply it again.
            if (desiredSFCCount != null && srcTableName.equals("SFC") && selection != null) {
                arcInput.put("DESIRED_SFC_COUNT",null);
                DynamicQuery sfcCountQuery = DynamicQueryFactory.newInstance();
                sfcCountQuery.append("SELECT COUNT(*) ROW_COUNT from SFC");
                // The total count is taken from all live SFC rows, not only the selected ones, and
                // runs on this bean's own connection.
                Data countData = executeQuery(sfcCountQuery);
                if (countData != null) {
                    BigDecimal sfcCount = countData.getBigDecimal("ROW_COUNT");
                    if (sfcCount != null) {

                        // For example, with 1000 SFC rows and a target of 800, extra is 200. If
                        // 500 rows were selected, difference is 300, and removing the first 300
                        // leaves 200 to archive. If only 150 were selected, difference is negative
                        // and all 150 are kept.
                        long extra = sfcCount.longValue()-desiredSFCCount.longValue();
                        if (extra > 0) {
                            long difference = selection.size() - extra; 
                            if (difference > 0) {
                                String msg = "desiredSFCCount:"+ desiredSFCCount 
                                         + "\nactual SFCCount:" + sfcCount
                                         + "\n Archiving reduced to " + difference + "\n";
                                Utils.traceMsg(msg);
                                arcOutput.append(msg);
                                // Removing row 0 repeatedly drops rows from the front, so the last
                                // rows of the selection are the ones archived.
                                for (long i=0; i < difference; i++) {
                                    selection.removeRow(0);
                                }
                            }
                        } else {
                            // The table is already at or below the target, so a null selection
                            // makes archiveBasicLoop return 0.
                            selection = null;
                            String msg = "desiredSFCCount:"+ desiredSFCCount 
                                       + "\nactual SFCCount:" + sfcCount
                                       + "\n Archiving stopped\n";                           
                            Utils.traceMsg(msg);
                            arcOutput.append(msg);              
                        } 
                        
                    }
                }
            }            
            
            // A missing LOCAL_TRANSACTIONS flag means a single transaction owned by the caller.
            Boolean localTxns = arcInput.getBoolean(LOCAL_TRANSACTIONS);
            if (localTxns == null) 
                localTxns = Boolean.FALSE;
            
            DynamicQuery deleteSQL = DynamicQueryFactory.newInstance();
            // The DELETE reuses the same where clause as the select. archiveBasicLoop discards it
            // again whenever local transactions are on.
            if (localTxns) {
                deleteSQL.append("DELETE FROM ")
                         .append(srcTableName)
                         .appendDynamicQuery( whereClause);
                 arcInput.put(DELETE_SQL,deleteSQL);
            }
            // Returns the number of selected handles whose row could still be read from the
            // source.
            int itemsCompleted = archiveBasicLoop(selection, tableName, archiving, arcInput,arcOutput,doRuleCheck);
            
            // save count data to arcinput
            // only do this for top parent records
            String baseTableName = makeArchiveTableName(tableName , false);
        
            // COUNT_DATA is optional; without it no count is recorded. An existing total is added
            // to, not replaced.
            Data countData = (Data) arcInput.get( "COUNT_DATA");
            if (countData != null) {
                BigDecimal recCount = (BigDecimal)countData.get(baseTableName + "_COUNT" );
                if (recCount == null) 
                    recCount = BigDecimal.valueOf(0);
                recCount = recCount.add(BigDecimal.valueOf(itemsCompleted));
                countData.put(baseTableName+"_COUNT",recCount);
            }
              
            return itemsCompleted;
    	} catch (BasicBOBeanException e3) {
    		// The failing SELECT is traced at level 13 and the exception is rethrown unchanged.
    		Utils.traceMsg("ArchiveBasic FUBAR'd -- " + sql,13);
    		throw e3;
    	}
    	
    }

    /**
     * @param selection
     * @param tableName
     * @param archiving
     * @param arcInput
     * @param arcOutput
     * @param doRuleCheck
     * @return
     * @throws BasicBOBeanException
     */
    protected int archiveBasicLoop(Data selection, String tableName,
            boolean archiving, Data arcInput, StringBuffer arcOutput,boolean doRuleCheck) throws BasicBOBeanException {
        
        
        // Processes each selected handle in turn: it re-reads the row, copies it to the
        // destination, logs it, recurses into children, associates and special cases, deletes it
        // from the source and notifies the archive listener. The return value counts the handles
        // whose row was found again.
        int itemsCompleted = 0;
        
        
        // A null selection covers both an empty query result and the stop case of
        // DESIRED_SFC_COUNT.
        if (selection==null) {
            Utils.traceMsg("arcBasicLoop: No archiving records found. tableName = "+tableName,13);
            return 0;
        }
        
        Boolean localTxns = arcInput.getBoolean(LOCAL_TRANSACTIONS);
        if (localTxns == null) 
            localTxns = Boolean.FALSE;
        
        // DELETE_SQL is cleared in arcInput so that the clones handed to child levels never carry
        // a bulk delete.
        DynamicQuery deleteSQL = (DynamicQuery) arcInput.get(DELETE_SQL);
        if (localTxns) {
          deleteSQL = null;
		}
        arcInput.put(DELETE_SQL,null);
		      
		UserTransaction userTxn = null;
		boolean exceptionHappened = false;
        // The archive tables live behind the archive pool and the live tables behind this bean's
        // own pool, so the direction decides which of the two is read and which is written.
        SystemBase odsSystemBase = SystemBase.createDefaultSystemBase();
		odsSystemBase.init("jdbc/jts/odsPool", false);
        String srcTableName = makeArchiveTableName(tableName,!archiving);
        String baseTableName = makeArchiveTableName(tableName,false);
        SystemBase sourceSystemBase = archiving ? this : odsSystemBase;
        SystemBase destinationSystemBase = archiving ? odsSystemBase : this;
		
		DynamicQuery extractionQuery = DynamicQueryFactory.newInstance();
		
		// The listener is resolved once by the base table name and is reused for every row.
		DataLifeCycleListenerInterface archiveListener = getArchiveListener(makeArchiveTableName(tableName,false));
		try
		{
	            for (int row = 0; row < selection.size() ; row++) {
	                // With local transactions, any transaction still open is committed and a fresh
	                // one is started for each selected row, using the archive timeout in seconds.
	                if (localTxns) {
    					if (userTxn != null) {
		                    userTxn.commit();
		                    Utils.traceMsg("arcBasic(1) Committed Top-Level TXN for " + tableName, 13);
    						userTxn = null;
    					}	
    				
    					//begin trans
    					Utils.traceMsg("arcBasic Begin Top-Level TXN for " + tableName,13);
    					userTxn = (UserTransaction)getInitialContext().lookup("java:comp/UserTransaction");
		            	userTxn.setTransactionTimeout(getArchiveTimeOut());
                        userTxn.begin();
                        // On SQL Server, XACT_ABORT ON makes a runtime error roll back the whole
                        // transaction instead of only the failing statement.
                        if (Utils.getDBVendor().equals("SQLSERVER")) {
                            DynamicQuery sql = DynamicQueryFactory.newInstance();
                            sql.append("SET XACT_ABORT ON");
                            executeUpdate( sql);
                        }
	                } 

                    // The one query object is cleared and rebuilt for each row.
                    extractionQuery.clear();
                    
                    // Don't archive a row if it's been removed from the source since being selected.
                    extractionQuery.append("select " + getColumnNamesSQLSelectString(srcTableName)+ " from " + srcTableName);
                    extractionQuery.append(" where HANDLE = ").appendHandle( selection.getHandle("HANDLE", row));
                    Data rowsData = sourceSystemBase.executeQuery( extractionQuery);
                    
                    if (rowsData != null){
                    	for(Data rowData : rowsData)
                        {
	                        if (tableName.equals("SFC")) {
    	                        Utils.traceMsg("arcBasic row = " + row + " sfc = " + rowData.get("SFC"),13);
        	                }
	                        // A row that okToArchive rejects is skipped only when the table is SFC
	                        // or INVENTORY and isParentExist finds a using parent. In every other
	                        // case processing continues.
	                        if(archiving && doRuleCheck && !okToArchive(rowData)){
	                        	//don't archive records that have packed under parent
	                        	if((baseTableName.equals("SFC") 
	                        					|| baseTableName.equals("INVENTORY")) 
	                        					&& isParentExist(rowData)){
	                        		Utils.traceMsg("--------skipping",13);
	                        		continue;
	                        	}
	                        } 
	
	                        BOHandle rowHandle = rowData.getHandle("HANDLE");
                            // check for record existence
                        	if (baseTableName.equals("SFC") 
                        					|| baseTableName.equals("SHOP_ORDER") 
                        					|| baseTableName.equals("ECO") 
                        					|| baseTableName.equals("HOLD_LOG")) {
                                DynamicQuery checkSql = DynamicQueryFactory.newInstance();
                                checkSql.append("SELECT HANDLE from ").append(srcTableName);
                                checkSql.append(" where HANDLE = ").appendHandle( rowHandle);
                                Data checkSqlSelection = sourceSystemBase.executeQuery( checkSql);
                                if (checkSqlSelection == null || checkSqlSelection.size() == 0) {
                                    Utils.traceMsg("----- skipping this record " + rowHandle,13);
                                    continue;
                                }
                            }
	                        
	                        // insert row into archive table
	                        if (rowHandle!=null && !isArchiveDelete(arcInput))
	                            destinationSystemBase.insertGeneric(tableName , rowData);
	                        
	                        // logIt
	                        if (!isArchiveDelete(arcInput))
	                            logIt(rowData,rowHandle,archiving,arcInput,arcOutput);
	  
	                        // recurse children and followers
	                        Data arcInputClone = (Data) arcInput.clone();
	                        // don't do the log here
	                        // instead we handled the direct log above
	                        arcInputClone.put(TABLE,null);
	                        arcInputClone.put(LOGIT,null);
	                        // don't do local transactions for children
	                        // since they aren't direct elements
	                        arcInputClone.put(LOCAL_TRANSACTIONS,null);
	                        arcInputClone.put( "COUNT_DATA",new Data());
	                        if (rowHandle!=null) {
	                            
	                        	// recurse child tables
	                        	Data parentHandles = new Data();
	                        	// A one-row handle set; passing null children makes
	                        	// archiveChildren start from the main table's child definitions.
	                        	parentHandles.put("HANDLE",rowHandle);
	                            archiveChildren(parentHandles,null,archiving,arcInputClone,arcOutput);
	                            // recurse followers
	                            archiveAssociates(rowHandle,archiving,arcInputClone,arcOutput);
	                            // special archives
	                            archiveSpecial(rowHandle,archiving,arcInputClone,arcOutput);
	                            
		            			// merge data for counts
		                        mergeCountData(arcInput, arcInputClone);
	                        }
	                        
	                        // delete from primary table 
	                        // if we aren't doing bulk deletes
	                        if (deleteSQL == null)
	                            sourceSystemBase.deleteGeneric(srcTableName,rowData);
	                        
	                        // Archiving reports the row as created and unarchiving reports it as
	                        // deleted to the archive data life cycle listener.
	                        if(archiving)
	                        	archiveListener.afterCreate(rowData);
	                        else
	                        	archiveListener.afterDelete(rowData);
                        
                        }	// end for loop
	                    // Under local transactions, each selected row's work is committed before
	                    // the next row starts.
	                    if (userTxn != null) {
	                        userTxn.commit();
	                        Utils.traceMsg("arcBasic(end) Committed Top-Level TXN for " + tableName, 13);
							userTxn = null;
	                    }
	                    // The count is raised once per handle whose row was re-read, even if that
	                    // row was skipped by the checks above.
	                    itemsCompleted++;
	                    
						// The handle in the processed row of the caller's selection is set to
						// null.
						selection.put("HANDLE", null, row);
                    }	// if (rowsData != null)
				} // outer main loop

                
				if (userTxn != null) {
					userTxn.commit();
					userTxn  = null;
				}
                // The bulk DELETE runs once, after all rows have been copied, against the source
                // system base.
                if (deleteSQL != null) {
                    sourceSystemBase.executeUpdate(deleteSQL);
                    Utils.traceMsg("Just did batch/bulk delete!", 13);
                }	
		}	// try
		catch (BasicBOBeanException e3) {
			// Each failure sets exceptionHappened so that the finally block rolls back.
			// Transaction and naming exceptions are wrapped as BasicBOBeanException code 10001.
			exceptionHappened = true;
			Utils.traceMsg("ArchiveBasic FUBAR'd #2 ("+tableName+")",13);
			throw e3;
		} catch (NotSupportedException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, 90);
			throw new BasicBOBeanException(10001,ex,null);
		} catch (SystemException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, 90);
			throw new BasicBOBeanException(10001,ex,null);
		} catch (NamingException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, 90);
			throw new BasicBOBeanException(10001,ex,null);
		} catch (RollbackException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, 90);
			throw new BasicBOBeanException(10001,ex,null);
		} catch (HeuristicRollbackException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, 90);
			throw new BasicBOBeanException(10001,ex,null);
		} catch (HeuristicMixedException ex) {
			exceptionHappened = true;
			Utils.traceMsg(ex, 90);
			throw new BasicBOBeanException(10001,ex,null);
		} finally {
		    // Only the transaction that is currently open is rolled back; rows committed in
		    // earlier iterations under local transactions stay committed.
		    if (exceptionHappened) {
		        if (userTxn != null){
		            try {
						userTxn.rollback();
					} catch (SystemException se) {
						throw new BasicBOBeanException(10001,se,new Data("EXCEPTION",se));
					}
		        }
		    } 
				
			
    	}
    	
        return itemsCompleted;
    }

	/**
	 * Returns true when the row's inventory is assembled into an SFC as an active component,
	 * meaning not removed, not time based and with a quantity above zero. Failing that, it returns
	 * true when the inventory appears in a component time log whose interval overlaps a finished
	 * resource time member at the same site. An empty handle gives false.
	 */
	private boolean isParentExist(Data rowData) {
		
		boolean res = false;
		BOHandle handle = rowData.getHandle("HANDLE");
		if (!Utils.isEmpty(handle)) {
			String site = rowData.getString("SITE", "");
			//if it is packed under parent, then it cannot be archived
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("select COUNT(*) CNT from SFC s inner join SFC_BOM sb on s.HANDLE = sb.SFC_BO ");
			query.append(" inner join SFC_ASSY sa on sb.HANDLE = sa.SFC_BOM_BO ");
			query.append(" left outer join BOM_COMPONENT bc on sb.BOM_BO = bc.BOM_BO and ");
			query.append(" bc.COMPONENT_GBO = sa.COMPONENT_BO inner join ITEM item on s.ITEM_BO = item.HANDLE ");
			query.append(" left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
			query.append(" left outer join DATA_TYPE dt on sa.ASSY_DATA_TYPE_BO = dt.HANDLE ");
			query.append(" where s.SITE = ").appendString( site);
			query.append("and (sa.REMOVED <> 'true'  or sa.REMOVED is null) ");
			query.append(" and (sa.TIME_BASED <> 'true'  or sa.TIME_BASED is null) and sa.QTY > 0 ");
			String inventoryHandle = "";
			// An SFC handle is turned into the inventory handle of the same site and SFC
			// identifier; any other handle is taken to be an inventory handle already.
			if(SFCBOHandle.isSFCHandle(handle)){
				inventoryHandle = (new InventoryBOHandle(site, new SFCBOHandle(handle.toString()).getSFC())).toString();
			}else{
				inventoryHandle = handle.toString();
			}
			query.append(" and sa.INVENTORY_BO =").appendString( inventoryHandle);
			Data countData = executeQuery( query, true, 0);
			BigDecimal count = countData.getBigDecimal("CNT");
			// The time-log query runs only when the assembly query found nothing, or returned no
			// count.
			if(count == null || count.intValue() == 0){
				query = DynamicQueryFactory.newInstance();
				query.append("select COUNT(*) CNT from SFC s inner join RESOURCE_TIME_MEMBER rtm on s.HANDLE = rtm.SFC_BO ");
				query.append(" inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ");
				query.append(" inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO inner join SFC_BOM sb on sb.SFC_BO = s.HANDLE");
				query.append(" left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ");
				query.append(" inner join ITEM item on s.ITEM_BO = item.HANDLE ");
				query.append(" left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
				// These conditions match component time log entries that start, end or span inside
				// the resource time member's interval, or that are still open after it started.
				query.append(" where ( (ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ");
				query.append(" or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) or ");
				query.append(" (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) " );
				query.append(" or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ");
				query.append(" or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ");
				query.append(" or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ) ");
				query.append(" and rtm.END_DATE_TIME is not null and s.SITE =").appendString( site);
				query.append( " and ctl.INVENTORY_BO = ").appendString( inventoryHandle);
				countData = executeQuery( query, true, 0);
				count = countData.getBigDecimal("CNT");
			}
			// A null count is treated as "no parent".
			res = count != null && count.intValue() > 0; 
		}
		return res;
		
	}
    
	/**
	 * Returns the shared ArchiveDataLifeCycleListener service after setting its domain object
	 * class from the table's template definition. When no definition exists, the listener is
	 * returned unchanged and a level 90 trace is written.
	 */
	protected DataLifeCycleListenerInterface getArchiveListener(String tableName){
		
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("com.sap.me.common", "MetaRepository");
		TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(tableName);
	
		
		DataLifeCycleListenerInterface archiveListener = (DataLifeCycleListenerInterface) ServiceLocator.getService("com.sap.me.common", "ArchiveDataLifeCycleListener");
		if(templateDef != null )
			archiveListener.setDomainObjectClass(templateDef.getDoClass());
		else
    		Utils.traceMsg("Archiving notification not possible for table "+tableName+" because the corresponding template definition was not found",90);
    	return archiveListener;
	}
	

    /**
	 * @param rowData
	 * @param rowHandle
	 * @param archiving
	 * @param arcInput
	 * @param arcOutput
	 */
	protected void logIt(Data rowData,BOHandle rowHandle, boolean archiving, Data arcInput, StringBuffer arcOutput)
		throws BasicBOBeanException {
		
		// Writes one activity log entry and one output line for a top-level row. The event and
		// fields depend on TABLE: an SFC entry carries SFC_BO, ITEM_BO and QTY, while shop order,
		// ECO, hold and inventory entries carry ACTION_DETAIL_HANDLE. A TABLE outside these five
		// is still logged, with no EVENT set.
		String logit = (String) arcInput.get(LOGIT);
		String table = (String) arcInput.get(TABLE);
        ResourceBundleGlobalizationServiceInterface lstService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        if (logit==null || logit.equals("NO"))
            return;

        if (table == null)
            return;
        
        // Log the event at the end.
        ActivityLogBOInterface actLogBean = (ActivityLogBOInterface)getEJB("ActivityLogBO");
        Data actLog = new Data();
        actLog.put("SITE",rowData.get("SITE"));
        // The archive event codes are chosen when archiving and the unarchive codes otherwise.
        if (table.equals("SFC")) {
            if (archiving) {
                actLog.put("EVENT",BASE_ARCHIVE_SFC_ACTION_CODE_EVENT);
            } else {
                actLog.put("EVENT",BASE_UNARCHIVE_SFC_ACTION_CODE_EVENT);
            }
            actLog.put("SFC_BO",rowHandle);
            actLog.put("ITEM_BO",rowData.getHandle("ITEM_BO"));
            actLog.put("QTY",rowData.get("QTY"));
        } else if (table.equals("SHOP_ORDER")) {
            if (archiving) {
                actLog.put("EVENT",BASE_ARCHIVE_SO_ACTION_CODE_EVENT);
            } else {
                actLog.put("EVENT",BASE_UNARCHIVE_SO_ACTION_CODE_EVENT);
            }             
            actLog.put("ACTION_DETAIL_HANDLE",rowHandle);
        } else if (table.equals("ECO")) {
            if (archiving) {
                actLog.put("EVENT",BASE_ARCHIVE_ECO_ACTION_CODE_EVENT);
            } else {
                actLog.put("EVENT",BASE_UNARCHIVE_ECO_ACTION_CODE_EVENT);               
            }        
            actLog.put("ACTION_DETAIL_HANDLE",rowHandle);
        } else if (table.equals("HOLD_LOG")) {
            if (archiving) {
                actLog.put("EVENT",BASE_ARCHIVE_HOLD_ACTION_CODE_EVENT);
            } else {
                actLog.put("EVENT",BASE_UNARCHIVE_HOLD_ACTION_CODE_EVENT);
            }    
            actLog.put("ACTION_DETAIL_HANDLE",rowHandle);
        } else if (table.equals("INVENTORY")) {
            if (archiving) {
                actLog.put("EVENT",BASE_ARCHIVE_INVENTORY_ACTION_CODE_EVENT);
            } else {
                actLog.put("EVENT",BASE_UNARCHIVE_INVENTORY_ACTION_CODE_EVENT);
            }    
            actLog.put("ACTION_DETAIL_HANDLE",rowHandle);
        }
        actLog.put("ACTIVITY",arcInput.get("ACTIVITY"));
        // The user handle is built from the USER string in arcInput with a null site.
        actLog.put("USER_BO",new UserBOHandle(null, (String) arcInput.get("USER")));

        actLogBean.log(actLog);
        
        Data outData = new Data();
        // For an SFC row, the output uses a localized message with the SFC substituted; if the
        // message key is missing, an empty template is used.
        if (table.equals("SFC")) {
            outData.put("SFC",SFCBOHandle.convert(rowHandle).getSFC());
            String key;
            if (archiving) {
                key = "archive.SFC_archive_done." + "SUCCESS";
            } else {
                key = "archive.SFC_unarchive_done." + "SUCCESS";
            } 
            arcOutput.append(Utils.replaceParameters(outData, lstService.getString(key,"")));//PRQA S 3000
            arcOutput.append("\n");//PRQA S 3000
            if (Utils.isTraceEnabled(13))
                Utils.traceMsg(Utils.replaceParameters(outData, lstService.getString(key,"")));//PRQA S 3000
        }   
        
        // Shop orders, ECOs and inventory get fixed English lines such as "ECO <id> archived.";
        // HOLD_LOG rows are logged to the activity log but add no output line.
        if (table.equals("SHOP_ORDER")) {
            String so = ShopOrderBOHandle.convert(rowHandle).getShopOrder();
            outData.put("SO",so);
            if (archiving) {
                arcOutput.append("ShopOrder");//PRQA S 3000
                arcOutput.append(" ");//PRQA S 3000
                arcOutput.append(so);
                arcOutput.append(" ");
                arcOutput.append("archived.\n");
            } else {
                arcOutput.append("ShopOrder");
                arcOutput.append(" ");
                arcOutput.append(so);
                arcOutput.append(" ");
                arcOutput.append("unarchived.\n");
            }
        }          

        if (table.equals("ECO")) {
            String eco = ECOBOHandle.convert(rowHandle).getECO();
            outData.put("ECO",eco);
            if (archiving) {
                arcOutput.append("ECO");
                arcOutput.append(" ");
                arcOutput.append(eco);
                arcOutput.append(" ");
                arcOutput.append("archived.\n");
            } else {
                arcOutput.append("ECO");
                arcOutput.append(" ");
                arcOutput.append(eco);
                arcOutput.append(" ");
                arcOutput.append("unarchived.\n");
            }
        } 
        
        if (table.equals("INVENTORY")) {
            String inventory = InventoryBOHandle.convert(rowHandle).getInventory();
            outData.put("INVENTORY", inventory);
            if (archiving) {
                arcOutput.append("INVENTORY");
                arcOutput.append(" ");
                arcOutput.append(inventory);
                arcOutput.append(" ");
                arcOutput.append("archived.\n");
            } else {
                arcOutput.append("INVENTORY");
                arcOutput.append(" ");
                arcOutput.append(inventory);
                arcOutput.append(" ");
                arcOutput.append("unarchived.\n");
            }			
        } 

	}

	/**
	 * Consulted only when archiving with doRuleCheck true; returning false matters only together
	 * with isParentExist for SFC and INVENTORY rows.
	 */
	protected boolean okToArchive(Data rowData) throws BasicBOBeanException {
		// overwritten in derived classes to filter
        return true;
	}

	/**
	 * Hook called once per top-level row, after its child tables and before archiveSpecial, with
	 * the cloned arcInput; it does nothing here.
	 */
	protected void archiveAssociates(BOHandle parentHandle, 
								 boolean archiving, 
								 Data arcInput,
								 StringBuffer arcOutput)
								throws BasicBOBeanException {
	}

	


    /**
     * 
     * @param parentHandles A multirow Data object where HANDLE is the only element.
     * @param children
     * @param archiving
     * @param arcInput
     * @param arcOutput
     * @throws BasicBOBeanException
     */
    private void archiveChildren(Data parentHandles, Data children, boolean archiving, Data arcInput,StringBuffer arcOutput) throws BasicBOBeanException {
        // A null children argument starts from the main table's definitions. Definition rows
        // without a _TableName are skipped.
        if (children == null)  //PRQA S 3358
            children = getAllChildDefData();
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
            	String childTableName = children.getString("_TableName",null,i);
            	if(childTableName != null)
            	{
	                String parentCol = (String) children.get("_ParentHandle", i);
	                Data childDefData = (Data)  children.get("_ChildData", i);
	                archiveChildTable(parentHandles, childTableName, parentCol,childDefData,archiving,arcInput, arcOutput);
            	}
            }
        }
    }

    
    /**
     * Moves the child records of the given parents, in batches, and recurses
     * into their own children.
     * 
     * @param parentHandles
     * @param childName
     * @param parentCol
     * @param tableData
     * @param archiving
     * @param arcInput
     * @param arcOutput
     * @throws BasicBOBeanException
     */
    private void archiveChildTable(Data parentHandles, String childName,String parentCol,Data tableData,boolean archiving, Data arcInput, StringBuffer arcOutput) throws BasicBOBeanException 
    {
		// Processes one child table for the given parents in batches. For each batch it selects
		// the child rows, copies them with INSERT ... SELECT, recurses into their children, calls
		// archiveSpecialChild for each row and finally deletes the batch from the source.
		String tableName;
        String srcTableName, destTableName;
		if(childName == null)
			return;
		tableName = childName;
    	
    	// As at the top level, the source is the live table when archiving and the AR_ table when
    	// unarchiving.
    	srcTableName = makeArchiveTableName(tableName,!archiving);
        destTableName  = makeArchiveTableName(tableName,archiving);
        
    	// Child rows are read through the archive pool only when the source is an archive table.
    	SystemBase sysBase = SystemBase.createDefaultSystemBase();
        if (srcTableName.startsWith("AR_")) {
            sysBase.init("jdbc/jts/odsPool", false);
        }
        // The parent handles are split into groups of getArchiveChildrenUpdateBatchSize rows, 100
        // by default, which keeps each IN list bounded.
        Data sizedParentData = buildSizedData(parentHandles,getArchiveChildrenUpdateBatchSize());
		
		for (int j = 0; j < sizedParentData.size(); j++)
   		{
   			Data sizedParentHandlesData = (Data) sizedParentData.get("SIZED_DATA",j);
   			DynamicQuery sql = DynamicQueryFactory.newInstance();
   			// For a batch of three parents the query reads "SELECT cols FROM src WHERE parentCol
   			// IN (h1,h2,h3 )".
   			sql.append("SELECT ").append(getColumnNamesSQLSelectString(srcTableName)).append(" FROM ").append(srcTableName);
	        sql.append(" WHERE ").append(parentCol).append(" IN (");
	        int sizedParentHandlesDataSize = sizedParentHandlesData.size();
            for (int i=0; i < sizedParentHandlesDataSize; i++){
	            sql.append(i==0?"":",").appendHandle(sizedParentHandlesData.getHandle("HANDLE",i));
            }
	        sql.append(" )");

    
	        Data childData;
	        childData = sysBase.executeQuery(sql);
            // A batch with no child rows skips the copy, the recursion and the delete.
            if (childData == null) 
                continue;

            // Do an INSERT INTO... SELECT if we're not in "pull" mode
            if (!isArchiveDelete(arcInput)) {
                DynamicQuery sb = DynamicQueryFactory.newInstance();
                sb.append("INSERT INTO ").append(destTableName).append(" (").append(getColumnNamesSQLSelectString(srcTableName)).append(") ");
                sb.appendDynamicQuery( sql) ;
                executeUpdate( sb);
            }
            Data childHandles = new Data();
		
	        // don't do this since we didn't put a record into the
	        // primary table for child tables
	        Data arcInputClone = (Data) arcInput.clone();
            arcInputClone.put(TABLE,null);
            arcInputClone.put(LOGIT,null);
            
            for (int row = 0; row < childData.size() ; row++) {
                
                Data rowData = childData.extractRow(row);
                BOHandle childHandle = rowData.getHandle("HANDLE");
                childHandles.put("HANDLE",childHandle,row);
            }
            
            // Now recurse children
	        archiveChildren(childHandles,tableData,archiving,arcInputClone,arcOutput);
                
        
	        for (int row = 0; row < childData.size() ; row++) {
                // Extract the super-row
                Data rowData = childData.extractRow(row);
                BOHandle childHandle = rowData.getHandle("HANDLE");
        		
                // Do the special
                archiveSpecialChild(childName,rowData,archiving,arcInputClone,arcOutput);
    			
				// merge data for counts
                mergeCountData(arcInput, arcInputClone);
                
            }
            
            // Deletes the batch by the same parent column, from the same table the rows were read
            // from.
            deleteChildTable(makeArchiveTableName(tableName,!archiving),sizedParentHandlesData,parentCol);
        }
    	
    }

    /**
     * Adds each BigDecimal count in src's COUNT_DATA to the entry of the same name in dest's
     * COUNT_DATA, starting from 0 when dest has none. For example, dest SFC_STEP_COUNT 5 plus src
     * 3 gives 8. Entries that are not BigDecimal are ignored, and nothing happens when either
     * argument or src's COUNT_DATA is null.
     */
    protected void mergeCountData(Data dest, Data src) {
        if (dest == null || src == null)
            return;
        Data srcCountData = (Data) src.get("COUNT_DATA");
        Data destCountData = (Data) dest.get("COUNT_DATA");
        if (destCountData == null) 
            destCountData = new Data();
        
		if ( srcCountData == null )
			return;
			
        // Only the element names of the first row of the source counts are read.
        Enumeration e = srcCountData.getElementNames(0);
        while (e.hasMoreElements()){
            String name =  (String) e.nextElement();
            Object o = srcCountData.get(name);
            if (o instanceof BigDecimal) {
                // summarize the counts
                BigDecimal srcCount = (BigDecimal) o;
                BigDecimal destCount = (BigDecimal) destCountData.get(name);
                if (destCount == null) 
                    destCount = BigDecimal.valueOf(0);
                destCount = destCount.add(srcCount);
                destCountData.put(name,destCount);
            }
            
        }
        Utils.traceReturnData(dest);
    }

    protected void archiveSpecialChild(String childName, Data tableData, boolean archiving, Data arcInput,StringBuffer arcOutput) throws BasicBOBeanException {
    	// Custom Code - Provide More Special BO Recursions Here.
    }
    
	protected void archiveSpecial(BOHandle objHandle, boolean archiving, Data arcInput,StringBuffer arcOutput) throws BasicBOBeanException {
    	// Provide More Special BO Recursions Here that are HANDLE-based.
	}

    /**
     * Passes the site, ID, ID type and an ARCHIVING flag of "true" or "false" to the ID-used
     * service's archiveIDs.
     */
    @Override
    public void setArchivedFlag(String site, String id, String type, boolean archiving)
        throws BasicBOBeanException {
        IDUsedBOInterface idUsedEJB = (IDUsedBOInterface)getEJB("IDUsedBO");
        Data idData = new Data();
        idData.put("SITE",site);
        idData.put("ID",id);
        idData.put("ID_TYPE",type);
	    if (archiving) {
    	    idData.put("ARCHIVING","true");
	    } else {
	        idData.put("ARCHIVING","false");
	    }
        idUsedEJB.archiveIDs(idData);
    }

    /**
     * Do a quick-and-dirty archive with a to-from with no extra details.
     * Continue on despite no records having been updated.
     * 
     * @param tableName The name of the table minus the AR_ prefix if moving from AR_
     * @param queryClause a WHERE clause
     * @param archiving true if archiving, false if unarchiving
     * @param arcInput the archive options and the COUNT_DATA to be updated
     * @param arcOutput We probably don't need this.
     * @return
     */
    protected int archiveQuick(String tableName,
    					   DynamicQuery queryClause,
    					   boolean archiving,
    					   Data arcInput,
    					   StringBuffer arcOutput) throws BasicBOBeanException {
        // Moves all rows matching queryClause with one INSERT ... SELECT and one DELETE, with no
        // per-row logging, children or hooks. The returned count, which is also added to
        // COUNT_DATA, is the number of rows deleted, because the DELETE result replaces the INSERT
        // result.
        int itemsCompleted = 0;
        
        initSourceDatasourceForXA();
        
        String srcTableName = makeArchiveTableName(tableName,!archiving);
        String destTableName = makeArchiveTableName(tableName,archiving);

        DynamicQuery sb = DynamicQueryFactory.newInstance();
                    // With DELETE_RECORDS set, the copy is skipped and the rows are only deleted.
                    if (!isArchiveDelete(arcInput)) {
                        sb.append("INSERT INTO ").append(destTableName).append(" (").append(getColumnNamesSQLSelectString(srcTableName)).append(") ");
                        sb.append(" SELECT " + getColumnNamesSQLSelectString(srcTableName)+ " FROM ").append(srcTableName).appendDynamicQuery(queryClause);
                        itemsCompleted   = executeUpdate(sb);
                    }
        
            sb = DynamicQueryFactory.newInstance();
            // The same where clause is used, so the rows deleted are the rows just copied,
            // provided nothing changed between the two statements.
            sb.append("DELETE FROM ").append(srcTableName).appendDynamicQuery(queryClause);
            itemsCompleted = executeUpdate( sb);
            
            if (Utils.isTraceEnabled(13)) {
                Utils.traceMsg("Quick Archived "+tableName+" :" + itemsCompleted, 13);
            }
            
            
        
        // Counts are kept under the unprefixed table name, as in archiveBasic.
        String baseTableName = makeArchiveTableName(tableName,false);   
        // save count data to arcinput
        Data countData = (Data) arcInput.get( "COUNT_DATA");
        if (countData != null) {
            BigDecimal recCount = (BigDecimal)countData.getBigDecimal( baseTableName+ "_COUNT");
            if (recCount == null) 
                recCount = BigDecimal.valueOf(0);
            recCount = recCount.add(BigDecimal.valueOf(itemsCompleted));
            countData.put(baseTableName+"_COUNT",recCount);
        }
        
            return itemsCompleted;
    }


    /**
     * Checks whether the records are only to be deleted instead of copied.
     * 
     * @param arcInput
     * @return true or false
     */
    protected boolean isArchiveDelete(Data arcInput) {
        // DELETE_RECORDS switches the move into a delete only; when it is absent the rows are
        // copied.
        Boolean b = (Boolean) arcInput.getBoolean( "DELETE_RECORDS");
        if (b == null)
            return false;
        return b.booleanValue();
    }

    
	/**
     * Get the column names for a given table.
	 */
	public ArrayList getColumnNames(String tableName) {
		// The template always comes from the live table, so the live and AR_ tables share one
		// column list.
		String srcTable = makeArchiveTableName(tableName,false);
		ArrayList columnNames = new ArrayList();
		Enumeration en = getTemplate(srcTable).elements();
		while ( en.hasMoreElements() ) {
			TemplateElement te = (TemplateElement)en.nextElement();
			String columnName = te.getColumnName();
			// Depricated columns are no longer loaded to archive table
			// so not adding them in the list
			if (isRevisionable() && columnName.equals("EFFECTIVITY_CONTROL") || te.isLongOrBloborClob()){
				// Long, BLOB and CLOB columns are not copied either.
			} else {
				columnNames.add(columnName);
      		}
		}

		return columnNames;
	}
	
	/**
	 * Get the list of columns that might need to be expanded for a given table.
	 * 
	 * @param tableName
	 * @return
	 */
	public ArrayList getExpandableColumnNames(String tableName) {

		// Keeps the names ending in _BO or _GBO, plus HANDLE, so that expandArchiveTable can read
		// each row's key together with its handle columns.
		String srcTable = makeArchiveTableName(tableName, false);
		ArrayList columnNames = new ArrayList();
		Enumeration en = getTemplate(srcTable).elements();
		while (en.hasMoreElements()) {
			TemplateElement te = (TemplateElement) en.nextElement();

			String columnName = te.getColumnName();

			if (columnName.endsWith("_BO") || columnName.endsWith("_GBO") || columnName.equals("HANDLE"))
				columnNames.add(columnName);

		}

		return columnNames;
	}
	
    /**
     * The result has the same column order as getColumnNames and is used both in SELECT lists and
     * in INSERT column lists.
     */
    public String getColumnNamesSQLSelectString(String tableName) {
        ArrayList columnNames = getColumnNames(tableName);
        
        return buildSQLSelectString(columnNames);
    }

    /**
     * @param columnNames
     * @return
     */
    private String buildSQLSelectString(List columnNames) {
        // ["HANDLE","SITE"] gives "HANDLE, SITE"; an empty list gives an empty string.
        StringBuffer sql = new StringBuffer();
        
        int numberOfColumns = columnNames.size();
        for (int i = 0; i < numberOfColumns; i++) {
            sql.append( (String)columnNames.get(i));
            if (i < numberOfColumns-1)
                sql.append( ", ");
        }
        return sql.toString();
    }
    
    /**
     * Builds the child table definitions of a table from its SUB_TABLES, recursively.
     * 
     * @param table The name of the parent table
     * @return a Data object with _TableName, _ParentHandle & optional _ChildData
     */
    private Data getChildDefData(String table) {
        // i walks SUB_TABLES while j counts the rows written, so skipped entries leave no gaps in
        // the result.
        Data childDefData = new Data();
        Data boDef = getTableDef(table);
        Vector subTables = (Vector) boDef.get("SUB_TABLES");
        if (subTables != null) {
            int subTablesSize = subTables.size();
            for (int i=0,j=0; i < subTablesSize; i++) {
                String childTableName = (String) subTables.get(i);
                // Only a table naming itself is skipped here, so SUB_TABLES must not form a longer
                // cycle, or this recursion would not end.
                if (childTableName == null || childTableName.equals(table)) 
                    continue;
				BOTemplate subBOTemplate = getTemplate(childTableName);
				if (subBOTemplate == null) 
					continue;
                // The child's parent reference column is what archiveChildTable and
                // deleteChildTable match against the parent handles.
                String parentColumn = subBOTemplate.getParentRef();
                childDefData.put( "_TableName", childTableName, j);
                childDefData.put( "_ParentHandle", parentColumn, j);
                // _ChildData is stored only when the child has children of its own, so a missing
                // entry marks a leaf table.
                Data childData = getChildDefData(childTableName);
                if (childData != null && childData.size() > 0)
                    childDefData.put( "_ChildData", childData, j);
                j++;
            }
        }
        return childDefData;
    }
    
    /**
	 * Gets the child table definitions of the main table.
     */
    protected Data getAllChildDefData() {
        return getChildDefData(mainTable);
    }
    
    /**
     * Reads a column of the main table or its archive table for the given handle.
     */
    public Data getArcData(BOHandle handle, String columnName, boolean archiving) 
        throws BasicBOBeanException {
        
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        
        // Archiving true reads the AR_ table and false reads the live table, always through this
        // bean's own pool.
        String srcTableName = makeArchiveTableName(mainTable,archiving);
        sb.append("SELECT ").append(columnName).append(" from ").append(srcTableName).append(" WHERE HANDLE =").appendHandle( handle);
        return executeQuery(sb);
    }
    
    /**
     * Deletes the child records.
     * 
     * arcOutput isn't called to let people know how many records were deleted.
     * 
     * @param tableName
     * @param parentHandles
     * @param parentCol
     */
	public void deleteChildTable(String tableName,Data parentHandles,String parentCol) {
		// Deletes the rows of tableName whose parentCol is one of the given handles, in one
		// statement on this bean's connection. A null or empty handle set deletes nothing.
		if (parentHandles != null && parentHandles.size() > 0) {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("DELETE FROM ").append(tableName);
			sql.append(" WHERE ").append(parentCol).append(" IN (");
            int parentHandlesSize = parentHandles.size();
            for (int i=0; i < parentHandlesSize; i++){
	            sql.append(i==0?"":",").appendHandle(parentHandles.getHandle("HANDLE",i));
            }
			sql.append(" )");

			executeUpdate( sql);
		}
	}
	
	/**
	 * Splits inData into batches of at most batchSize rows.
	 * Each batch is stored as a Data object in SIZED_DATA, one row per batch.
	 * 
	 * For instance, 1001 rows with a batch size of 500 give three
	 * SIZED_DATA rows with 500, 500 and 1 rows.
	 * 
	 * @param inData
	 * @param batchSize
	 * @return Data
	 */
	private Data buildSizedData(Data inData, int batchSize)
	{
	    // Tracing 250 rows with a batch size of 100: the batches cover rows 0 to 99 and 100 to
	    // 199, then end reaches 299, beyond the last row, so the last batch is cut at 249. The
	    // batch size must be at least 1; a smaller value never moves start forward. Empty input
	    // gives an empty result.
	    int start = 0;
	    int end = 0;
	    Data returnData = new Data();
	    for(int i=0; i < inData.size(); i = end + 1)
	    {	
	        end = start + batchSize -1;
	        Data sizedData = null;
            int inDataSize = inData.size();
            if(end < inDataSize) 
	        {
	        	sizedData = inData.extractRows(start,end);
	        	returnData.put("SIZED_DATA",sizedData,returnData.size());
		        // increment the start index
		        start = end + 1;
	        }
	        else if(start < inDataSize)
	        {
	        	end = start + (inDataSize - start) - 1;
	        	sizedData = inData.extractRows(start,end);
	        	returnData.put("SIZED_DATA",sizedData,returnData.size());
	        	break;
	        }
	        else
	        	break;
	        
	    }
	    return returnData;
	}
	
	/**
	 * Expands the external handles of the archive table, its child tables
	 * and, for the main table, its associates.
	 * 
	 * @param tableName - Table to expand
	 */
	public void expandArchiveHandles(String tableName) throws BasicBOBeanException{

		// The table is expanded first, then each sub table recursively, and finally the
		// associates, which are expanded only for the main table.
		expandArchiveTable(tableName);
		
		expandChildren(tableName);
		
		if (tableName.equals(mainTable))
			expandAssociateHandles();
	}

	/**
	 * @param tableName
	 * @throws BasicBOBeanException
	 */
	private void expandArchiveTable(String tableName) throws BasicBOBeanException{

		// Within one user transaction, using the expand timeout, reads every AR_ row whose
		// AR_STATE is null and builds one UPDATE per row. The UPDATE writes the expanded fields of
		// each expandable _BO/_GBO column and sets AR_STATE to "P", so processed rows are not read
		// again. The UPDATEs are sent in batches, and the transaction is committed at the end or
		// rolled back on failure.
		Utils.traceMsg("ArchivableBOBean.expandArchiveTable():Expanding the table '"+ tableName+"'");
		boolean exceptionHappened = false;
	 	UserTransaction userTxn = null;
		ArchiveColumnsNamingHelper archiveColumnsNamingHelper = ArchiveColumnsNamingHelper.getInstance();
		// Tables that the naming helper rejects are left untouched.
		if(archiveColumnsNamingHelper.checkIsTableExpandable(tableName))
		{
			Connection conn = null;
			Statement st = null;
			try
			{
				
				//begin trans
				userTxn = (UserTransaction)getInitialContext().lookup("java:comp/UserTransaction");
				userTxn.setTransactionTimeout(getExpandHandleTimeOut());
				userTxn.begin();
				
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				ArrayList bOorGBOColumnList = getExpandableColumnNames(tableName);
				
				sql.append("SELECT ").append(buildSQLSelectString(bOorGBOColumnList)).append(" FROM ").append("AR_").append(tableName).append(" WHERE AR_STATE IS NULL");

                // The rows are streamed from a ResultSet on its own connection with the configured
                // fetch size; the updates go through a separate statement.
                ResultSet rs = executeQueryAsResultSet(sql.toString(), getArchiveHandleExpansionFetchSize());

				// get the connection and statement object
                conn = getDBConnection();
                
				st = conn.createStatement();
				
				if(rs != null)
				{
					// get the count of number of columns queried
					int numberOfColumns = bOorGBOColumnList.size();
					
					// create the bulk update statement
					int rowQueryCount = 0;
					
					// for each row fetched 
	                int archiveHandleExpHandleUpdateBatchSize = getArchiveHandleExpansionUpdateBatchSize();
                    int maxRecordsForExpandHandle = getMaxRecordsForExpandHandle();
					while(rs.next())
					{
						Object columnValue = null;
						String columnName = null;
						String handleValue = (String)rs.getObject("HANDLE");
						Data updateColumnData = new Data();
						
						// for each column in the row, check if DML query needs to be built
						for(int i=0 ; i < numberOfColumns; i++)
						{
							columnName = (String)bOorGBOColumnList.get(i);
		                    if(columnName.endsWith("_BO") || columnName.endsWith("_GBO"))
							{
								if (archiveColumnsNamingHelper.checkIsColumnExpandable(tableName,columnName))
								{
									columnValue = rs.getObject(columnName);
									if(columnValue != null)
									{   
                                        // The prefix is the column name without its suffix:
                                        // SHOP_ORDER_BO gives SHOP_ORDER and COMPONENT_GBO gives
                                        // COMPONENT.
                                        int endIndexForBO = columnName.endsWith("_BO") ? columnName.lastIndexOf("_BO") : columnName.lastIndexOf("_GBO");
										String prefix = columnName.substring(0, endIndexForBO);
										Data handleData = expandHandle(tableName, columnName, (String)columnValue,prefix);
										// Each expanded column adds its fields to the pending
										// update of this row.
										updateColumnData.addAllRowsFrom(handleData);
									}
								}
							}
							
						}
						//prepare update query. bulk or single
						DynamicQuery rowQuery = prepareBatchQuery("AR_"+tableName,handleValue, updateColumnData);
	                    
						// add update statement to batch
						if(rowQuery != null)
						{
							addBatchUpdate(st,rowQuery.toString());
							rowQueryCount++;
						}
						
						
						// With a batch size of 20 and 45 rows, batches run after rows 20 and 40,
						// and the remaining 5 run after the loop.
						if(rowQueryCount % archiveHandleExpHandleUpdateBatchSize == 0 )
						{
							Utils.traceMsg("ArchivableBOBean.expandArchiveTable():Time to call batch update.rowQueryCount="+ rowQueryCount);
							st.executeBatch();
							st.clearBatch();
						}
                        
                        // At the limit, 50000 rows by default, the loop stops; the rows not
                        // reached still have a null AR_STATE and are picked up by the next run.
                        if(rowQueryCount >= maxRecordsForExpandHandle)
                        {
                            Utils.traceMsg("ArchivableBOBean.expandArchiveTable():rowQueryCount=" + rowQueryCount);
                            Utils.traceMsg("ArchivableBOBean.expandArchiveTable():rowQueryCount reached its limit. Expandle Handle will be ignored for the remaining records, but will be expanded in the next run.");
                            break;
                        }
					}
					
					if(rowQueryCount % archiveHandleExpHandleUpdateBatchSize != 0)
					{
						Utils.traceMsg("ArchivableBOBean.expandArchiveTable():Missed rowQueryCount="+ rowQueryCount);
						st.executeBatch();
						st.clearBatch();
					}
				}
				Statement statement = rs.getStatement();
				rs.close();
				//Close the statement and connection object
				if(statement != null){
					closeDBConnection(conn,statement);
				}
				
			}
			catch (BasicBOBeanException e3)
			{
				Utils.traceMsg(e3,90);
				exceptionHappened = true;
				throw e3;
			}
			catch (NotSupportedException ex)
			{
				exceptionHappened = true;
				Utils.traceMsg(ex, 90);
				Data eData = new Data();
		    	eData.put("EXCEPTION",ex);
				throw new BasicBOBeanException(10001,ex,eData);
			}
			catch (SystemException ex)
			{
				exceptionHappened = true;
				Utils.traceMsg(ex, 90);
				Data eData = new Data();
		    	eData.put("EXCEPTION",ex);
				throw new BasicBOBeanException(10001,ex,eData);
			}
			catch (NamingException ex)
			{
				exceptionHappened = true;
				Utils.traceMsg(ex, 90);
				Data eData = new Data();
		    	eData.put("EXCEPTION",ex);
				throw new BasicBOBeanException(10001,ex,eData);
			}
			catch(SQLException ex)
			{
				exceptionHappened = true;
				Utils.traceMsg(ex, 90);
				Data eData = new Data();
		    	eData.put("EXCEPTION",ex);
				throw new BasicBOBeanException(10001,ex,eData);
			}
			finally
			{
			    // The update statement is always closed. The transaction is committed only if no
			    // exception was caught, otherwise it is rolled back, and a failure there is
			    // wrapped as code 10001.
			    closeDBConnection(conn,st);
				if (userTxn != null){
					try
					{
						if(exceptionHappened)
							userTxn.rollback(); 
						else
							userTxn.commit();
					}
					catch (SystemException ex)
					{
						Data eData = new Data();
				    	eData.put("EXCEPTION",ex);
						throw new BasicBOBeanException(10001,ex,eData);
					}
					catch (RollbackException ex)
					{
						Data eData = new Data();
				    	eData.put("EXCEPTION",ex);
						throw new BasicBOBeanException(10001,ex,eData);
					}
					catch (HeuristicRollbackException ex)
					{
						Data eData = new Data();
				    	eData.put("EXCEPTION",ex);
						throw new BasicBOBeanException(10001,ex,eData);
					}
					catch (HeuristicMixedException ex)
					{
						Data eData = new Data();
				    	eData.put("EXCEPTION",ex);
						throw new BasicBOBeanException(10001,ex,eData);
					}
				}
			}			
		}
	}
	
	/**
	 * @param tableName
	 * @throws BasicBOBeanException
	 */
	private void expandChildren(String tableName) throws BasicBOBeanException {
		
		//get all child tables
		Data boDef = getTableDef(tableName);
		// Each sub table other than the table itself is expanded through expandArchiveHandles, so
		// its own sub tables follow as well.
		Vector subTables = (Vector) boDef.get("SUB_TABLES");
		if (subTables != null) 
		{
			for (int i=0; i < subTables.size(); i++) 
            {
				if (!tableName.equals(subTables.get(i)))
					expandArchiveHandles( (String)subTables.get(i));
			}
		}
	}
	

	    
	/**
	 * Expand an external handle to the its corresponding column names
	 * and the values. Both BO and GBO handle types are taken care of here.
	 * 
	 * 
	 * @param tableName
	 * @param BOColumnName
	 * @param BOColumnValue
	 * @param prefix
	 * @return
	 * @throws BasicBOBeanException
	 */
	protected Data expandHandle(String tableName, String BOColumnName, String BOColumnValue,String prefix) throws BasicBOBeanException {
		// Returns the archive column names and values obtained by parsing one handle value. A
		// parent reference column yields empty data. Otherwise the element type is looked up in
		// the EJB definitions and parsed with parseHandle; when that gives nothing and the type is
		// a GBO, parseGBOHandle is used instead.
		Data handleData = new Data();
		BOTemplate boTemplate = getTemplate(tableName);  
		TemplateElement templateElement = (TemplateElement)boTemplate.get(BOColumnName);
		Data parsedData = null;
		
		// for PARENT element handle need not be expanded
		if(!templateElement.isParentRef())
		{
			String tmpTable = BundleMgr.EJB_DEF.getString(templateElement.getType() + ".table");
			String tmpBOName = BundleMgr.EJB_DEF.getString(templateElement.getType() + ".name");
			if (tmpBOName != null) 
			{
				parsedData = parseHandle(tmpBOName, tmpTable, BOColumnValue);
			}
			// check for gbo
			if (parsedData == null) 
			{
			    if (isGBO(templateElement.getType()))  //PRQA S 3358
			    {
			        Data tmpData = parseGBOHandle(templateElement.getType(), BOColumnValue.toString());
			        if (tmpData != null) 
                    {
			            Enumeration e = tmpData.getElementNames(0);
			            // Only the first entry of the GBO parse result is used, and its value
			            // holds the field data.
			            String key = (String)e.nextElement();
			            parsedData = (Data) tmpData.get(key);
			        }
			    }
				
			}
		}
		
		// map the parsed handle fields to the archive column names
		if(parsedData != null)
		{
		    Enumeration e = parsedData.getElementNames(0);
		    while (e.hasMoreElements())
            {
                ArchiveColumnsNamingHelper archiveColumnsNamingHelper = ArchiveColumnsNamingHelper.getInstance();
		        String columnName = (String)e.nextElement();
				String columnValue = (String) parsedData.get(columnName);

	            // A field F under prefix SHOP_ORDER becomes column SHOP_ORDER_F. The naming helper
	            // may return another name, or null, which drops the field.
	            columnName = prefix + "_"+ columnName;
				columnName = archiveColumnsNamingHelper.checkColumn(tableName,columnName);
	            if(columnName != null)
	            	handleData.put(columnName, columnValue);
			}
		}
		return handleData;
	}
	
	/**
	 * This function is overriden for tables having associate handles.
	 * 
	 * @throws BasicBOBeanException
	 */
	protected void expandAssociateHandles() throws BasicBOBeanException {
	}
	
	private void addBatchUpdate(Statement st, String updateQuery) throws BasicBOBeanException
	{
		try
		{
			// A SQLException while queuing the statement is traced and wrapped as code 10001.
			st.addBatch(updateQuery);
		}
		catch (SQLException ex)
		{
			Utils.traceMsg(ex, 90);
			Data eData = new Data();
			eData.put("EXCEPTION",ex);
			throw new BasicBOBeanException(10001,ex,eData);
		}
	}
	
	/**
	 * @return
	 */
	protected DynamicQuery prepareBatchQuery(String tableName, String handleValue, Data rowData) {
		// Builds "UPDATE t SET AR_STATE = P, A=a, B=b WHERE HANDLE = h", with each value appended
		// through appendString and commas placed between fields and between rows. With no expanded
		// columns only AR_STATE is set, so a query object is returned in every case.
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		if(rowData != null && rowData.size() > 0)
		{
			int rowDatSize = rowData.size();
			sql.append("UPDATE ").append(tableName).append(" SET AR_STATE = ").appendString("P").append(",");
			for(int i=0;i < rowDatSize; i++)
			{
				Data rData = rowData.extractRow(i);
				Enumeration e = rData.getElementNames(0);
				while (e.hasMoreElements())
				{
					String columnName = (String)e.nextElement();
				    String columnValue = (String)rData.get(columnName);
				    sql.append(" ").append(columnName).append("=").appendString(columnValue).append(e.hasMoreElements()?",":"");
				}
				sql.append( i==rowDatSize-1?"":",");
			}
			
			sql.append(" WHERE HANDLE =").appendString(handleValue);
		}
		else
			sql.append("UPDATE ").append(tableName).append(" SET AR_STATE = ").appendString("P").append(" WHERE HANDLE =").appendString(handleValue);
		
		return sql;
	}
	
	/**
	 * Returns a ResultSet whose fetch size can be set.
	 * 
	 * @param sql
	 * @param fetchSize
	 * @return
	 * @throws BasicBOBeanException
	 */
    private ResultSet executeQueryAsResultSet(String sql, int fetchSize) throws BasicBOBeanException 
    {
        // The connection and statement are left open on success, so the caller has to close them
        // through the ResultSet's statement. On a SQLException they are closed here and the SQL is
        // reported with code 607.
        Connection con = null;
        Statement ps = null;
        ResultSet rs = null;
    
        // The SQL text passes through Utils.modifyQuery before it is executed.
        sql = Utils.modifyQuery(sql);

        try {
            con = getDBConnection();
            ps = con.createStatement();
            ps.setFetchSize(fetchSize);
            rs = ps.executeQuery(sql);
            
        } catch (SQLException se) {
            Utils.traceMsg(se, 90);
            closeDBConnection(con, ps);
            Data eData = new Data("SQL",sql);
            eData.put("EXCEPTION", se.toString());
            throw new BasicBOBeanException(607,eData);
        } 
        
        return rs;
    }


	/**
	 * @return
	 */
	private int getArchiveTimeOut()
	{
		// The setting is in minutes and the result is in seconds; the default of 30 gives 1800.
		String timeOutString = getProperty("archive.timeout");
		if(timeOutString == null)
			timeOutString = "30";//default value. minutes
		//convert to seconds and return. i.e. parsedInt * 60
		NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		return numberGlobalizationService.parseAsInteger(timeOutString) * 60;
	}
    
	/**
	 * @return
	 */
	private int getExpandHandleTimeOut()
	{
		// Same conversion as the archive timeout, for the expand-handle transaction; the default
		// of 30 minutes gives 1800 seconds.
		String timeOutString = getProperty("expand.handle.timeout");
		if(timeOutString == null)
			timeOutString = "30";//default value. minutes
		//convert to seconds and return. i.e. parsedInt * 60
		NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		int timeout = 0;
		return timeout = numberGlobalizationService.parseAsInteger(timeOutString) * 60;
	}
 
	/**
     * Gets the number of rows to be updated or deleted at a time.
     * @return An Integer of the size of each batch update/delete.
     */
    private int getArchiveChildrenUpdateBatchSize()
    {
        // The application setting overrides the default of 100 when it is present.
        int size = CHILDREN_UPDATE_BATCH_SIZE;
        String sizeString = getProperty("archive.children.update.batch.size");
        if(sizeString != null)
        {
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            size =  numberGlobalizationService.parseAsInteger(sizeString);
        }
        return size;
    }
	
	/**
	 * Gets the number of rows to be fetched at a time.
	 * @return An Integer of the number of rows to be fetch at a time.
	 */
	private int getArchiveHandleExpansionFetchSize()
	{
	    // The application setting overrides the default of 50 when it is present; the value
	    // becomes the JDBC fetch size.
	    int size = ARCHIVE_HANDLE_EXPANSION_FETCH_SIZE;
	    String sizeString = getProperty("archive.handle.expansion.fetch.size");
	    if(sizeString != null)
	    {
	        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
	        size =  numberGlobalizationService.parseAsInteger(sizeString);
	    }
	    return size;
	}
	
    /**
     * @return
     */
    private int getMaxRecordsForExpandHandle() {
        
        // The application setting overrides the default of 50000 rows per expansion run when it is
        // present.
        int size = MAX_RECORDS_FOR_EXPAND_HANDLE;
        String sizeString = getProperty("max.records.for.expand.handle");
        if(sizeString != null)
        {
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            size =  numberGlobalizationService.parseAsInteger(sizeString);
        }
        return size;
    }

	/**
	 * Gets the number of rows to be updated in one batch.
	 * @return An Integer of the number of rows to be updated at a time.
	 */
	private int getArchiveHandleExpansionUpdateBatchSize()
	{
	    // The application setting overrides the default of 20 queued UPDATEs per executeBatch when
	    // it is present.
	    int size = ARCHIVE_HANDLE_EXPANSION_UPDATE_BATCH_SIZE;
	    String sizeString = getProperty("archive.handle.expansion.update.batch.size");
	    if(sizeString != null)
	    {
	        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
	        size =  numberGlobalizationService.parseAsInteger(sizeString);
	    }
	    return size;
	}
	
	 /**
     * This method is called only when there is a requirement to change the DS pool.
     * Currently, this is used for XA.
     * 
     * @throws BasicBOBeanException
     */
    protected void initSourceDatasourceForXA() throws BasicBOBeanException {
        // Switch to the report pool only when another bean in this context
        // has already been switched and this bean still uses the WIP pool.
        List<ArchivableBOBean> beanList = (List<ArchivableBOBean>) ServiceContext.instance().getProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY);
        // Switches only when another bean has already registered the list in this service context
        // and this bean is still on the WIP pool.
        if (beanList != null && dataSourceName != null && dataSourceName.equals("jdbc/jts/wipPool")) {
            changeDatasourceForXA();
        }            
    }
    
    /**
     * Initialize the self bean on the report pool and registers it in the
     * service context.
     */
    public void changeDatasourceForXA() {
        // Re-initializes this bean on the report pool and appends it to the context list, creating
        // the list on first use, so that later calls to initSourceDatasourceForXA in the same
        // context follow it.
        init("jdbc/jts/reportPool", false);
        // add this invocation to the list so that other beans in 
        // this transaction can be changed as necessary.
        List<ArchivableBOBean> beanList = (List<ArchivableBOBean>) ServiceContext.instance().getProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY);
        if (beanList == null) {
            beanList = new ArrayList<ArchivableBOBean>();
        }       
        beanList.add(this);
        ServiceContext.instance().setProperty(INIT_DS_BEAN_LIST_CONTEXT_KEY, beanList);
    }
    
    
    /**
     * Resets the source bean back to the WIP pool if it was switched to the report pool.
     * 
     * @throws BasicBOBeanException
     */
    public void resetSourceDatasourceForXA() throws BasicBOBeanException {
        // Only a bean currently on the report pool is moved back to the WIP pool.
        if (dataSource != null && dataSourceName != null) {
            if (dataSourceName.equals("jdbc/jts/reportPool")) {
                init("jdbc/jts/wipPool", false);
            }
        }        
    }

    public String makeArchiveTableName(String tableName, boolean archiving) {
		// The result is idempotent for each direction: ("SFC", true) and ("AR_SFC", true) both
		// give "AR_SFC", while ("AR_SFC", false) and ("SFC", false) both give "SFC". A null name
		// is returned as null.
		boolean hasPrefix = false;
		
		if (tableName == null)
			return tableName;
		
		if ( tableName.startsWith(archivePrefix) ) {	
			hasPrefix = true;
		}
		
		if (archiving && !hasPrefix) {		// archiving
			tableName = archivePrefix + tableName;
			return tableName;
		}
		
		if (!archiving && hasPrefix) {		// copying back
			tableName = tableName.substring(archivePrefix.length()) ;
			return tableName;			
		}
		
		return tableName;
	}
    
    
    /**
     * Reads an application setting. A null key, or a lookup failure (which is logged), returns
     * null, and callers then fall back to their defaults.
     */
    private String getProperty(String key){
        try {
            if (key == null)
                return null;
            ApplicationSettingBOInterface appSettingEJB = (ApplicationSettingBOInterface) ServiceLocator.getService("ApplicationSettingBO");
            String value = appSettingEJB.getApplicationSetting(key);

            return value;
        } catch (BasicBOBeanException be) {
            if (be != null) {
                Utils.logAppServerMsg(be.toString(), 1);
            }
            return null;
        }
    }

}
