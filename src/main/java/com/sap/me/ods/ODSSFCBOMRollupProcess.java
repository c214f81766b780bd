package com.sap.me.ods;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.olap.base.ODSTableDef;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

/**
 * Runs the SFC_BOM rollup in two passes: ODSExtract copies SFC_ASSY and SFC_ASSY_DATA rows into
 * temp tables, and ODSExpansion turns them into ODS_ASSEMBLY_HISTORY rows.
 */
public class ODSSFCBOMRollupProcess extends ODSBase {

    public static String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$ 
    
    // fetch size for incremental processing  
    private static int fetchSize = 1000;        

    public ODSSFCBOMRollupProcess() throws BasicBOBeanException {
        super();
    } 


    /**
     * This process extracts assembly data on SFC from SFC_ASSY and 
     * SFC_ASSY_DATA tables.
     */
    public void ODSExtract(long maxExtractTime) 
            throws BasicBOBeanException {
        
        // Set the Extract time.
        setMaxExtractTime (maxExtractTime);
        
        // get extract dates
        getExtractDates("SFC_BOM", "1"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // ODSExpansion reads many of these names back from ODS_TEMP_SFC_ASSY (SFC_BOM_BO, ASSY_ID,
        // ORIGINAL_TRANSFER_KEY and others), so dropping one here leaves those fields empty.
        Vector<String> cols = new Vector<String>();                
        cols.add("HANDLE");                  //$NON-NLS-1$
        cols.add("SFC_BOM_BO");              //$NON-NLS-1$
        cols.add("ASSY_ID");                 //$NON-NLS-1$
        cols.add("COMPONENT_BO");            //$NON-NLS-1$
        cols.add("BOM_COMPONENT_GBO");       //$NON-NLS-1$
        cols.add("QTY");                     //$NON-NLS-1$ 
        cols.add("INVENTORY_BO");            //$NON-NLS-1$
        cols.add("ASSEMBLED_DATE");          //$NON-NLS-1$
        cols.add("ASSEMBLED_BY_BO");         //$NON-NLS-1$
        cols.add("REMOVED");                 //$NON-NLS-1$
        cols.add("REMOVED_DATE");            //$NON-NLS-1$
        cols.add("REMOVED_BY_BO");           //$NON-NLS-1$
        cols.add("OPERATION_BO");            //$NON-NLS-1$
        cols.add("RESOURCE_BO");             //$NON-NLS-1$
        cols.add("ROUTER_BO");               //$NON-NLS-1$
        cols.add("STEP_ID");                 //$NON-NLS-1$
        cols.add("REF_DES");                 //$NON-NLS-1$
        cols.add("ASSY_DATA_TYPE_BO");       //$NON-NLS-1$
        cols.add("EXCESS");                  //$NON-NLS-1$
        cols.add("SITE");                    //$NON-NLS-1$
        cols.add("ASSY_STATE");              //$NON-NLS-1$
        cols.add("TIME_BASED");              //$NON-NLS-1$
        cols.add("LOCATION");	             //$NON-NLS-1$
        cols.add("SHOP_ORDER_BO");           //$NON-NLS-1$
        cols.add("BOM_BO");					 //$NON-NLS-1$
        cols.add("ITEM_BO");				 //$NON-NLS-1$
        cols.add("MODIFIED_DATE_TIME");      //$NON-NLS-1$
        cols.add("PREV_SITE");               //$NON-NLS-1$
        cols.add("ORIGINAL_TRANSFER_KEY");	 //$NON-NLS-1$
        
        // create extracts table
        Data dateCols = new Data();    
        // The third argument is the entry index: entry 0 pairs SFC_ASSY with ASSEMBLED_DATE and
        // entry 1 pairs SFC_ASSY with REMOVED_DATE.
        dateCols.put("TABLE", "SFC_ASSY", 0); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        dateCols.put("COLUMN","ASSEMBLED_DATE", 0); //$NON-NLS-1$ //$NON-NLS-2$ 
        dateCols.put("TABLE", "SFC_ASSY",1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        dateCols.put("COLUMN","REMOVED_DATE",1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        addSystemDateColumn(dateCols, "SFC_ASSY");
        Data joinData = new Data();
        // joinData is still empty here, so SFC_ASSY is extracted without a join.
        ODSExtract("SFC_ASSY", cols, dateCols, joinData); //$NON-NLS-1$
        
        cols = new Vector<String>();              
        cols.add("HANDLE"); //$NON-NLS-1$
        cols.add("SFC_ASSY_BO"); //$NON-NLS-1$
        cols.add("SEQUENCE"); //$NON-NLS-1$
        cols.add("DATA_FIELD");  //$NON-NLS-1$
        cols.add("DATA_ATTR"); //$NON-NLS-1$
        
        // Links SFC_ASSY_DATA.SFC_ASSY_BO to SFC_ASSY.HANDLE. dateCols still names the SFC_ASSY
        // date columns, so the data extract gets the parent's date columns along with this join.
        joinData.put("TABLE_NAME", "SFC_ASSY"); //$NON-NLS-1$ //$NON-NLS-2$
        joinData.put("COLUMN", "HANDLE");//$NON-NLS-1$ //$NON-NLS-2$
        joinData.put("JOIN_COLUMN", "SFC_ASSY_BO"); //$NON-NLS-1$ //$NON-NLS-2$         
        
        ODSExtract ("SFC_ASSY_DATA", cols, dateCols, joinData); //$NON-NLS-1$
        
    }
    // ODSExtract()


    /**
     * This process will perform the expansion for the SFC_BOM table of SAP ME.
     * 
     * In this process, SFC information is used as input and assembly history  
     * information is gathered from SFC_ASSY, SFC_ASSY_DATA and other tables. 
     * The resulting assembly history information is written to ODS_ASSEMBLY_HISTORY. 
     */
    public void ODSExpansion(long maxExtractTime) 
            throws BasicBOBeanException {    
        
        // This builder is cleared and reused for the two temp table deletes at the end.
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        ResultSet rs = null;        
        // Declared outside the loop so the catch block can flag the temp row that failed.
        String handle = "";
        int counter = 1;
        int errors = 0;
        int inserts = 0;

        // get fields to be populated
        HashSet<String> columns = getTableColumns("ODS_ASSEMBLY_HISTORY"); //$NON-NLS-1$

        // Set the Expansion time.
        setMaxExtractTime (maxExtractTime);

        // get extract dates
        getExtractDates("SFC_BOM", "2"); //$NON-NLS-1$ //$NON-NLS-2$

        // Load the production shift and day class settings to a local
        // variable for improved performance
        loadProductionShiftDataLocal(extractFromDateTime, extractToDateTime);
        
        // extract all rows from temp table
        sb.append("SELECT * FROM "); //$NON-NLS-1$
        // Both branches keep every ODS_TEMP_SFC_ASSY row, even one with no data rows. Oracle gets
        // a comma join with the outer join condition added to WHERE (see the rightJoin call
        // below); other vendors get an ANSI RIGHT JOIN. Such rows come back with a null
        // DATA_FIELD.
        if(Utils.getDBVendor().equals("ORACLE")) {
            sb.append("ODS_TEMP_SFC_ASSY_DATA, ODS_TEMP_SFC_ASSY "); //$NON-NLS-1$
        } else {
            sb.append("ODS_TEMP_SFC_ASSY_DATA RIGHT JOIN ODS_TEMP_SFC_ASSY "); //$NON-NLS-1$
            sb.append("ON ODS_TEMP_SFC_ASSY_DATA.SFC_ASSY_BO=ODS_TEMP_SFC_ASSY.HANDLE "); //$NON-NLS-1$
        }  
        // Selects rows flagged by an earlier failed run regardless of their date, plus rows
        // created in the window (from, to], where the lower bound is exclusive.
        sb.append("WHERE (ODS_TEMP_SFC_ASSY.EXP_ERROR = 'true' "); //$NON-NLS-1$
        sb.append("OR (ODS_TEMP_SFC_ASSY.ODS_CREATED_DATE_TIME > ").appendDateTime(extractFromDateTime, false, true).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append("AND ODS_TEMP_SFC_ASSY.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(")) "); //$NON-NLS-1$ //$NON-NLS-2$
        if (Utils.getDBVendor().equals("ORACLE")){ //$NON-NLS-1$
            sb.append("AND ").append(_sqlFunctions.rightJoin("ODS_TEMP_SFC_ASSY_DATA.SFC_ASSY_BO","ODS_TEMP_SFC_ASSY.HANDLE"));  //$NON-NLS-1$ //$NON-NLS-2$
        } 
        // Ordering by HANDLE keeps all rows of one assembly next to each other. The loop below
        // depends on that to merge data fields into a single output row.
        sb.append(" ORDER BY ODS_TEMP_SFC_ASSY.HANDLE, ODS_TEMP_SFC_ASSY.ODS_CREATED_DATE_TIME DESC "); //$NON-NLS-1$
        
        HashMap<String, String> tableDef = ODSTableDef._ODS_ASSEMBLY_HISTORY;
        try {        	
        	rs = odsBaseDataSource.executeQueryAsResultSet(sb);
        	if (rs != null) {
        		// Each pass converts a batch of up to fetchSize rows, then writes that batch
        		// before reading more.
        		while (rs.next()) {
        			Data outData = new Data();
        			// Reset for every batch. If one assembly's rows straddle a batch boundary, the
        			// next batch starts a fresh output row for it.
        			String oldHandle = "";
        			// True while the current assembly's row has been moved to removeData.
        			boolean removedRow = false;
        			Data removeData = new Data(); //Records removed from 'outData'. This is used later to perform a separate update
        			Data results = convertResultSetFetchToData(rs, fetchSize);
        			for (int i=0; results != null && i<results.size(); ++i) {
        				// Remembers the row count before this result row, so the catch block can
        				// tell whether a row was inserted for it and drop it.
        				int outRecordCount = outData.size();
        				try {      
        					handle = (String) results.get("HANDLE", i); //$NON-NLS-1$    
        					// Same HANDLE as the previous row means this is just another
        					// SFC_ASSY_DATA row: only its field is added to the current output
        					// row.
        					if (handle.equals(oldHandle)) {
        						String col = (String) results.get("DATA_FIELD", i); //$NON-NLS-1$
        						if (col != null) {
        							col = convertToDBColumn(col);
        						}                        
        						// Only fields that map to an existing ODS_ASSEMBLY_HISTORY column
        						// are copied. A null col never matches, so assemblies without data
        						// rows add nothing here.
        						if (columns.contains(col) ) {
        							if (removedRow) {
        								removeData.put(col, (String) results.get("DATA_ATTR", i), removeData.size() - 1); //$NON-NLS-1$
        							} else {
        								outData.put(col, (String) results.get("DATA_ATTR", i)); //$NON-NLS-1$
        							}
        						} else {
        							if (col != null) {
        								log("No matching column found for Assy Data Type " + col); //$NON-NLS-1$
        							}
        						}
        					} else {
        						oldHandle = handle; 
        						// New rows always go in at index 0, so row 0 is always the
        						// assembly being built and earlier rows shift down.
        						outData.insertRow(0);
        						removedRow = false;
        						String col = (String) results.get("DATA_FIELD", i); //$NON-NLS-1$
        						if (col != null) {
        							col = convertToDBColumn(col);
        						}      
        						if (columns.contains(col)) {
        							outData.put(col, (String) results.get("DATA_ATTR", i)); //$NON-NLS-1$
        						} else {
        							if (col != null) {
        								Utils.traceMsg("No matching column found for Assy Data Type " + col, Utils.EXTRACT); //$NON-NLS-1$
        							}
        						}                    						
        						// Component 2 of the SFC_BOM handle is taken as the site and
        						// component 3 as the SFC.
        						BOHandle sfcBOM = new BOHandle((String)results.get("SFC_BOM_BO", i));
        						String site = sfcBOM.getComponent(2);
        						String sfc = sfcBOM.getComponent(3);
        						SFCBOHandle sfcBO = new SFCBOHandle (site, sfc);
        			
        						// SFC information
        						Data sfcData = getSFCInfo(sfcBO);
        						BigDecimal assyId = (BigDecimal) results.get("ASSY_ID", i);
        						
        						// assembly detail
        						Data sfcAssemblyData = getSFCAssyDetails(sfcBOM, assyId);
        						
        						// Used as the fallback for ASSEMBLY and ASSEMBLY_REVISION when the
        						// assembly detail has no item.
        						BOHandle itemBO = (BOHandle) sfcData.get("ITEM_BO"); //$NON-NLS-1$
        						BOHandle asmItemBO		= null;			
        						BOHandle asmBomBO			= null;		
        						BOHandle asmShopOrderBO   = null;
        				
								// BOM, Item, Shoporder from the assembly, if any
		        				if(sfcAssemblyData != null) {
									asmItemBO 		=  sfcAssemblyData.getHandle("ITEM_BO");
									asmBomBO		=  sfcAssemblyData.getHandle("BOM_BO");
									asmShopOrderBO  =  sfcAssemblyData.getHandle("SHOP_ORDER_BO");    				
		        				}
        						
		        				// SITE, ASSY_SFC, ASSY_ID:
        						outData.put("SITE", site); //$NON-NLS-1$
        						outData.put("ASSEMBLY_SFC", sfc); //$NON-NLS-1$
        						// SITE, ASSEMBLY_SFC and ASSY_ID are the keys used below to write
        						// this row.
        						outData.put("ASSY_ID", assyId);						
        						
        						// ASSEMBLY, ASSEMBLY_REVISION:
        						if(sfcAssemblyData != null && asmItemBO != null) {  // If assembly then the Item comes from the assembly
        							outData.put("ASSEMBLY", asmItemBO.getComponent(2)); //$NON-NLS-1$   					
        							outData.put("ASSEMBLY_REVISION", asmItemBO.getComponent(3)); //$NON-NLS-1$											     					
        						} else {        					// Else, item comes from the SFC 
        							outData.put("ASSEMBLY", itemBO.getComponent(2)); //$NON-NLS-1$
        							outData.put("ASSEMBLY_REVISION", itemBO.getComponent(3)); //$NON-NLS-1$			
        						}
        						
        						// SHOP_ORDER:
        						if(sfcAssemblyData != null && asmShopOrderBO != null) { // If assembly then shoporder comes from the assembly
        							outData.put("SHOP_ORDER", asmShopOrderBO.getComponent(2)); //$NON-NLS-1$
        						} else {																// Else, shoporder comes from the SFC           						
        							outData.put("SHOP_ORDER", (String) sfcData.get("SHOP_ORDER")); //$NON-NLS-1$
        						}
        						
        						// CUSTOMER, CUSTOMER_ORDER:
        						outData.put("CUSTOMER", (String) sfcData.get("CUSTOMER")); //$NON-NLS-1$
        						outData.put("CUSTOMER_ORDER", (String) sfcData.get("CUSTOMER_ORDER"));   //$NON-NLS-1$ 

        						// Default; it is overwritten only when the BOM component handle is
        						// a BOMComponentBO.
        						outData.put("TESTPART", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        				
        						// If BOM is present then populate BOM details
        						if(results.get("BOM_COMPONENT_GBO", i) != null) {
        							// BOM and BOM Component						
        							BOHandle bomCompBO = new BOHandle((String)results.get("BOM_COMPONENT_GBO", i));
        							// Other handle types leave BOM, BOM_TYPE, BOM_REVISION,
        							// BOM_COMPONENT and NON_BOM unset.
        							if(bomCompBO.getComponent(0).equals("BOMComponentBO")) { 
        								outData.put("BOM", bomCompBO.getComponent(3)); //$NON-NLS-1$
        								outData.put("BOM_TYPE", bomCompBO.getComponent(4)); //$NON-NLS-1$
        								outData.put("BOM_REVISION", bomCompBO.getComponent(5)); //$NON-NLS-1$
        								outData.put("BOM_COMPONENT", bomCompBO.getComponent(8)); //$NON-NLS-1$
        								outData.put("NON_BOM", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        								
        								Data bomCompData = getBOMComponentInfo(bomCompBO);
        								outData.put("TESTPART", (String) bomCompData.get("TEST_PART")); //$NON-NLS-1$
        								outData.put("BOM_QTY", (BigDecimal) bomCompData.get("BOM_QTY"));  //$NON-NLS-1$ //$NON-NLS-2$ 
        								outData.put("SEQUENCE", (BigDecimal) bomCompData.get("SEQUENCE")); //$NON-NLS-1$
        								outData.put("BOM_COMPONENT_REVISION", (String) bomCompData.get("REVISION")); //$NON-NLS-1$ //$NON-NLS-2$ 
        							
        							}							
        						} else { // No BOM component: mark as non-BOM
        							outData.put("NON_BOM", "true");   				 //$NON-NLS-1$ //$NON-NLS-2$
        						}
        						
        						// Runs after the component block, so the assembly's BOM wins over
        						// the one read from the component handle. The offsets differ:
        						// components 2 to 4 here, 3 to 5 in the component handle.
        						if(sfcAssemblyData != null && asmBomBO != null) { // If assembly then the BOM comes from the assembly       					
        							outData.put("BOM", asmBomBO.getComponent(2));
        							outData.put("BOM_TYPE", asmBomBO.getComponent(3));
        							outData.put("BOM_REVISION", asmBomBO.getComponent(4));
        						} 

        						// COMPONENT - Componet Revision:				
        						BOHandle compBO = new BOHandle((String)results.get("COMPONENT_BO", i));
        						outData.put("COMPONENT", compBO.getComponent(2)); //$NON-NLS-1$
        						outData.put("COMPONENT_REVISION", compBO.getComponent(3)); //$NON-NLS-1$       						

        						// OPERATION - Operation Revision:
        						if(results.get("OPERATION_BO", i) != null) {
        							BOHandle operBO = new BOHandle((String) results.get("OPERATION_BO", i));
        							outData.put("OPERATION", operBO.getComponent(2)); //$NON-NLS-1$
        							outData.put("OPERATION_REVISION", operBO.getComponent(3)); //$NON-NLS-1$
        						} 
        						
        						// ROUTER:
        						if(results.get("ROUTER_BO", i) != null) {
        							BOHandle routerBO = new BOHandle((String) results.get("ROUTER_BO", i));
        							outData.put("ROUTER", routerBO.getComponent(2)); //$NON-NLS-1$
        							outData.put("ROUTER_TYPE", routerBO.getComponent(3)); //$NON-NLS-1$
        							outData.put("ROUTER_REVISION", routerBO.getComponent(4)); //$NON-NLS-1$
        						}
        						
        						// RESOURCE:
        						if(results.get("RESOURCE_BO", i) != null) {
        							BOHandle resourceBO = new BOHandle((String) results.get("RESOURCE_BO", i));
        							outData.put("RESRCE", resourceBO.getComponent(2)); //$NON-NLS-1$
        						}
        						
        						// STEP_ID:
        						outData.put("STEP_ID", (String) results.get("STEP_ID", i)); //$NON-NLS-1$
        						
        						// INVENTORY BO:
        						if(results.get("INVENTORY_BO", i) != null) {
        							BOHandle invBO = new BOHandle((String) results.get("INVENTORY_BO", i));
        							outData.put("INVENTORY_ID", invBO.getComponent(2)); //$NON-NLS-1$
        						}	
        						
        						// ASSY DATA TYPE:
        						if(results.get("ASSY_DATA_TYPE_BO", i) != null) {
        							BOHandle assyDataBO = new BOHandle((String) results.get("ASSY_DATA_TYPE_BO", i));
        							outData.put("ASSY_DATA_TYPE_BO", assyDataBO.getComponent(2)); //$NON-NLS-1$
        						}
	
        						// ASSEMBLY SHIFT:				
        						DateTimeInterface assyDate = results.getDateTime("ASSEMBLED_DATE", i);
        						// An empty assembly date is only logged. Processing goes on and
        						// the empty date is still passed to the shift lookup.
        						if (Utils.isEmptyDateTime(assyDate)) {
        							log("assyDate is empty!!");
        							log(sb.toString());
        						}
        						// The lookup uses the shift data loaded earlier for the window
        						// extractFromDateTime to extractToDateTime.
        						Data shiftData = getProductionShiftLocal (site, assyDate); //$NON-NLS-1$        						
        						DateTimeInterface prodDate = shiftData.getDateTime("PRODUCTION_DATE"); //$NON-NLS-1$
        						String shift = (String)shiftData.get("PRODUCTION_SHIFT"); //$NON-NLS-1$
        						String dayClass = (String)shiftData.get("DAY_CLASS");  //$NON-NLS-1$
        						DateTimeInterface prodHour = shiftData.getDateTime("PRODUCTION_HOUR"); //$NON-NLS-1$       						                                                      						
        						
        						outData.put("ASSEMBLED_DATE_TIME", assyDate); //$NON-NLS-1$
        						outData.put("ASSEMBLED_PRODUCTION_SHIFT", shift); //$NON-NLS-1$
        						
        						BOHandle asmByBO = new BOHandle((String) results.get("ASSEMBLED_BY_BO", i));       						
        						outData.put("ASSEMBLED_BY", asmByBO.getComponent(2)); //$NON-NLS-1$     
        						
        						// EXCESS:
        						outData.put("EXCESS", (String) results.get("EXCESS", i)); //$NON-NLS-1$
        						outData.put("TIME_BASED", (String)results.get("TIME_BASED", i)); //$NON-NLS-1$ //$NON-NLS-2$
        						outData.put("ASSEMBLY_STATE", results.getString("ASSY_STATE", "", i)); //$NON-NLS-1$
        						
        						// LOCATION:
        						outData.put("LOCATION", (String) results.get("LOCATION", i)); //$NON-NLS-1$
        						
        						// REF_DES:
        						outData.put("REF_DES", (String) results.get("REF_DES", i)); //$NON-NLS-1$
        						
        						// QTY:
        						outData.put("QTY", (BigDecimal) results.get("QTY", i)); //$NON-NLS-1$
       						 						
        						outData.put("PREV_SITE", (String) results.get("PREV_SITE", i)); 
        						String origTransferKey = (String) results.get("ORIGINAL_TRANSFER_KEY", i);
        						outData.put("ORIGINAL_TRANSFER_KEY", origTransferKey);
        						
    							// Removal columns are filled only when REMOVED_DATE is set. The
    							// shift is looked up again for the removal time.
    							if (!Utils.isEmptyDateTime( results.getDateTime("REMOVED_DATE", i) )) {
    								DateTimeInterface remDate = results.getDateTime("REMOVED_DATE", i);
    								shiftData = getProductionShiftLocal (site, remDate);
    								prodDate = shiftData.getDateTime("PRODUCTION_DATE"); //$NON-NLS-1$
    								shift = (String)shiftData.get("PRODUCTION_SHIFT"); //$NON-NLS-1$
    								dayClass = (String)shiftData.get("DAY_CLASS"); //$NON-NLS-1$
    								prodHour = shiftData.getDateTime("PRODUCTION_HOUR"); //$NON-NLS-1$ 

    								outData.put("REMOVED_DATE_TIME", remDate); //$NON-NLS-1$
    								outData.put("REMOVED_PRODUCTION_SHIFT", shift); //$NON-NLS-1$

    								BOHandle remByBO = new BOHandle((String) results.get("REMOVED_BY_BO", i));     
    								outData.put("REMOVED_BY", remByBO.getComponent(2)); //$NON-NLS-1$
    								
    		        				//If the assembly is not to be removed from current site, but instead added there 
    		        				//add a removal row to the original site

    		        				if (origTransferKey != null ) {
    									// Index that the row copied next will take in removeData.
    									int curRow = removeData.size();
    		        					//Copy entire contents of the current row to the removal data
		        	    				removeData.addRowFrom(0, outData);

		        	    				//Get site off of original transfer key
		        	    			    BOHandle origKey = new BOHandle(origTransferKey);
		        	    			    // Component 3 of the original transfer key is taken as the
		        	    			    // site where the removal is recorded.
		        	    			    String origSite  = origKey.getComponent(3);
		        	    			    
		        	    				//Place in data that we know should exist from transfer
		        	    				removeData.put("SITE", origSite, curRow);
		        	    				// The copy now describes the original site, so the
		        	    				// transfer columns are cleared on it.
		        	    				removeData.put("PREV_SITE", null, curRow);
		        	    				removeData.put("ORIGINAL_TRANSFER_KEY",null, curRow);
    		        					
    		        					//...and no longer needed as an add row
	    		                        outData.deleteRow(0);
	    		                        removedRow = true;
    								}
    								
    							}
        					}
        					
        					// This runs only if the row got through without an exception. A row
        					// flagged by an earlier run is therefore deleted from the temp table
        					// once it processes cleanly.
        					if ( results.get("EXP_ERROR", i) != null && ((String)results.get("EXP_ERROR", i)).equals("true") ) {
        						deleteGeneric(odsBaseDataSource, "ODS_TEMP_SFC_ASSY", results.extractRow(i)); 
        						log("deleted non-fatal error record (record fixed), record details");
        						log(results.extractRow(i));
        						log("end of record details");
        					}
        				} catch (BasicBOBeanException e) {
        					// Counts the failure and drops a half-built row. The temp row is then
        					// flagged 'true', so the next run selects it again and the end-of-run
        					// deletes keep it.
        					errors++;
        					logNonFatal("ODSSFCBOMBO Expansion", outData.extractRow(0), e);
        					// No row was inserted when the failing result row only added a data
        					// field, so nothing is removed then.
        					if (outRecordCount != outData.size()){
        						outData.removeRow(0);
        					}
        					DynamicQuery sql = DynamicQueryFactory.newInstance();
        					sql.append("UPDATE ODS_TEMP_SFC_ASSY SET EXP_ERROR = 'true' ");
        					sql.append("WHERE ODS_TEMP_SFC_ASSY.HANDLE = ").appendString(handle);
        					odsBaseDataSource.executeUpdate(sql);
        				}
        			} 	
        				
        			// Split out time based information
        			Data tbData = new Data ();
        			// Moves time-based rows out to tbData. i-- is needed because removeRow shifts
        			// the following rows down one index.
        			for (int i=0; outData!=null && i<outData.size(); ++i) {
        				String timeBased = (String)outData.get("TIME_BASED", i);
        				if (timeBased!=null && timeBased.equals("true")) { //$NON-NLS-1$
        					tbData.addRowFrom(i, outData);
        					outData.removeRow(i);
        					i--;
        				}        				
        			}

        			String[] keys = {"SITE", "ASSEMBLY_SFC", "ASSY_ID"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        			inserts += ODSPopulate(odsBaseDataSource, "ODS_ASSEMBLY_HISTORY", outData, keys, tableDef); //$NON-NLS-1$
        			
	    			// Removal rows for transferred assemblies are passed to ODSUpdate, keyed like
	    			// the main rows, and are not inserted.
	    			if( removeData.size() > 0) {
						ODSUpdate(odsBaseDataSource, "ODS_ASSEMBLY_HISTORY" , removeData, keys);	
	    			}
        			
        			// Time-based rows are keyed by the full set of descriptive columns rather than
        			// by ASSY_ID.
        			String[] tbKeys = {"SITE", "ASSEMBLY_SFC", "ASSEMBLY", "ASSEMBLY_REVISION", "BOM", "BOM_REVISION",
        					        "BOM_TYPE", "BOM_COMPONENT", "BOM_COMPONENT_REVISION", "COMPONENT", "COMPONENT_REVISION",
        					        "OPERATION", "OPERATION_REVISION", "ROUTER", "ROUTER_REVISION", "RESRCE",
        					        "ASSEMBLED_DATE_TIME", "REMOVED_DATE_TIME", "EXTERNAL_LOT", "EXTERNAL_SERIAL", "VENDOR",
        					        "VENDOR_LOT", "VENDOR_DATE_CODE", "INVENTORY_ID", "REF_DES", "LOCATION", "TIME_BASED"}; //$NON-NLS-1$ //$NON-NLS-2$
        			inserts += ODSPopulate(odsBaseDataSource, "ODS_ASSEMBLY_HISTORY", tbData, tbKeys, tableDef); //$NON-NLS-1$
    			
        			// For example, counter 3 with fetchSize 1000 logs "Processing of 3 X 1000
        			// completed."
        			log("Processing of " + counter +  " X " + fetchSize + " completed."); //$NON-NLS-1$
                	counter++;  
        		}                							
        	}
        } catch (SQLException e) {
        	throw new AppRuntimeException(e);
        } finally {
        	// The statement is fetched before the result set is closed, because JDBC throws
        	// SQLException when getStatement is called on a closed result set.
        	if (rs != null) {
        		Statement st = null;
        		try {
        			st = rs.getStatement();
				} catch (SQLException e) {
					throw new AppRuntimeException(e);
				}
        		DatabaseUtils.closeResultSet(rs);
        		DatabaseUtils.closeStatement(st);
        	}
        }

		logInserts ("ODS_ASSEMBLY_HISTORY", inserts, errors); //$NON-NLS-1$
			
        // Delete from temporary table
        sb.clear();
        // Data rows are deleted first. Those whose parent is flagged as an error are kept, so the
        // retry still finds its data fields.
        sb.append("DELETE FROM ODS_TEMP_SFC_ASSY_DATA "); //$NON-NLS-1$
        sb.append("WHERE ODS_TEMP_SFC_ASSY_DATA.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" "); //$NON-NLS-1$ //$NON-NLS-2$ 
        sb.append("AND ODS_TEMP_SFC_ASSY_DATA.SFC_ASSY_BO NOT IN "); //$NON-NLS-1$
        sb.append("(SELECT ODS_TEMP_SFC_ASSY.HANDLE AS SFC_ASSY_BO FROM ODS_TEMP_SFC_ASSY "); //$NON-NLS-1$
        sb.append("WHERE ODS_TEMP_SFC_ASSY.EXP_ERROR = 'true')"); //$NON-NLS-1$
        odsBaseDataSource.executeUpdate(sb);  
        
        // Delete from temporary table
        sb.clear();
        // Only rows created up to the window end and not flagged as errors are deleted. Flagged
        // rows stay for the next run.
        sb.append("DELETE FROM ODS_TEMP_SFC_ASSY "); //$NON-NLS-1$
        sb.append("WHERE ODS_TEMP_SFC_ASSY.ODS_CREATED_DATE_TIME <= ").appendDateTime(extractToDateTime, false, true).append(" "); //$NON-NLS-1$ //$NON-NLS-2$ 
        sb.append("AND ODS_TEMP_SFC_ASSY.EXP_ERROR = 'false'"); //$NON-NLS-1$
        odsBaseDataSource.executeUpdate(sb);  
        
        
    }
    // ODSExpansion()


    /**
     * Deletes records of the temporary assembly tables ODS_TEMP_SFC_ASSY and ODS_TEMP_SFC_ASSY_DATA.
     */
    public void ODSDelete() throws BasicBOBeanException {
        
        // Both temp tables are cleared for SFC_BOM with the same "2" argument that ODSExpansion
        // passes to getExtractDates.
        ODSDelete (odsBaseDataSource, "SFC_BOM", "ODS_TEMP_SFC_ASSY", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        ODSDelete (odsBaseDataSource, "SFC_BOM", "ODS_TEMP_SFC_ASSY_DATA", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    // ODSDelete()
    
} 
// end of ODSSFCBOMRollupProcess
