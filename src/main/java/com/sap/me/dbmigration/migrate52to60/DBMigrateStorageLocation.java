/*
 * Moves each inventory item's floor storage location and work center out of generic assembly data
 * into 6.0 storage location and inventory columns, for the Enterprise and AR databases only (AL is
 * skipped). It first flags ERP inventory in two bulk UPDATEs, then reads every flagged row and
 * picks a branch per row by whether its shop order is an ERP order. For each row it looks up the
 * site's CENTRAL_STORAGE_LOCATION sequence, writes a new assembly data row under that sequence,
 * and deletes the old floor row. Finally it drops the floor field from the assembly fields. Order
 * matters: the row loop reads the ERP_INVENTORY flags set by the bulk updates.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

public class DBMigrateStorageLocation extends DBMigrationBase {

	public DBMigrateStorageLocation(DBMigrate control) {
		super(control);
	}

	public String[] getTables() {
		return new String[] { "INVENTORY_ASSY_DATA" };
	}
	
	/**
	 * Only table index 0 has work; the table name is not read. The database code picks the table
	 * prefix, so one pass can run against each of the three schemas in turn.
	 */
	void migrateTable(String table,int tableIdx,int database)
			throws BasicBOBeanException {
		String prefix = "";
		switch (database) {
		case 1: // Enterprise
			prefix = "";
			break;
		case 2: // AR
			prefix = "AR_";
			break;
		case 3: // AL
			prefix = "AL_";
			break;
		default:
			log("DBMigrateDataType: unknown database type " + database+ " - skipping migration");
			return;
		}

		switch (tableIdx) {
		case 0: {
			// The AL database gets no changes at all; every step below runs only for Enterprise
			// (empty prefix) or AR.
			if (!"AL_".equalsIgnoreCase(prefix)) {
				DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService
						.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
				String floorStorageLocationAssyDataField = "FLOOR_STR_LOC";
				String centralStorageLocationAssyDataField = "CENTRAL_STORAGE_LOCATION";
				// One timestamp is shared by every storage location created in this run.
				DateTimeInterface now = dateInvService.createDateTime();
				BigDecimal sequence = BigDecimal.ZERO;

				// Mark inventory that has floor storage location assembly data
				// as ERP inventory
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				// The NULL test is needed because != alone never matches NULL rows, so unflagged
				// inventory would otherwise be missed.
				sql.append("UPDATE ").append(prefix).append(
						"inventory set ERP_INVENTORY = 'true'");
				sql
						.append(" WHERE (ERP_INVENTORY is NULL or ERP_INVENTORY != 'true') AND handle IN ");
				sql.append("( SELECT INVENTORY_BO from ").append(prefix)
						.append(
								"INVENTORY_ASSY_DATA where DATA_FIELD = ");
				sql.appendString(floorStorageLocationAssyDataField).append(")");
				executeUpdate(sql.toString());

				// Mark inventory of ERP shop orders as ERP inventory
				sql = DynamicQueryFactory.newInstance();
				sql.append("UPDATE ").append(prefix).append(
						"inventory set ERP_INVENTORY = 'true'");
				sql
						.append(" WHERE (ERP_INVENTORY is NULL or ERP_INVENTORY != 'true') AND shop_order_loc_bo IN ");
				sql.append("( SELECT HANDLE from ").append(prefix).append(
						"SHOP_ORDER where ERP_ORDER = 'true')");
				executeUpdate(sql.toString());

				DynamicQuery invQuery = DynamicQueryFactory
						.newInstance();
				invQuery
						.append("SELECT HANDLE, WORK_CENTER_LOC_BO, SHOP_ORDER_LOC_BO FROM ").append(prefix).append("INVENTORY");
				invQuery.append(" WHERE ERP_INVENTORY = 'true'");
				Data erpInvData =  executeQuery(invQuery.toString());
				
				// Built once with a placeholder and rebound for each row, because the ERP_INV_DATA
				// data type handle depends on the row's site.
				DynamicQuery dataFieldQuery = DynamicQueryFactory.newInstance();
			    dataFieldQuery.append("select dtf.SEQUENCE, df.DATA_FIELD from ").
			    	append(prefix).append("DATA_TYPE_FIELD dtf, ").
			    	append(prefix).append("DATA_FIELD df ");
			    dataFieldQuery.append("where dtf.DATA_FIELD_BO = df.HANDLE and dtf.DATA_TYPE_BO=?");
				
				// A null result is treated as no rows, and the loop is skipped.
				if(erpInvData != null){
		            for (int i = 0; i < erpInvData.size(); i++)
		            {
		            	Data rowErpInvData = erpInvData.extractRow(i);
		            	InventoryBOHandle inventoryBOHandle = InventoryBOHandle.convert
                        (rowErpInvData.getHandle("HANDLE", 0, ""));
		            	String site = inventoryBOHandle.getSite();
		            	
		            	DataTypeBOHandle dataTypeHandle = new DataTypeBOHandle(
		        				site, "ASSEMBLY", "ERP_INV_DATA");
		            	dataFieldQuery.bindParameter(0, DynamicQuery
		            			.newParam(dataTypeHandle));
		            	
		            	Data dataTypeFieldData = executeQuery(dataFieldQuery
		            			.toString());
		            	
		            	// When no data type fields come back, sequence is ZERO for this row.
		            	sequence = BigDecimal.ZERO;
		            	if(dataTypeFieldData != null){
		            		// The sequence is the position of CENTRAL_STORAGE_LOCATION in the
		            		// site's ERP_INV_DATA assembly data type; it becomes both the new
		            		// row's SEQUENCE and part of its handle.
		            		Data foundValue = dataTypeFieldData.findUsingIndex(
		            				"DATA_FIELD", centralStorageLocationAssyDataField);
		            		// Retrieve the sequence value if any, otherwise set to
		            		// BigDecimal.ZERO
		            		sequence = foundValue != null 
		            		? foundValue.getBigDecimal("SEQUENCE")
		            		: BigDecimal.ZERO;
		            	}
		            	
		            	String workCenterHandle = rowErpInvData.getString("WORK_CENTER_LOC_BO", null);
		            	String shopOrderHandleStr = rowErpInvData.getString("SHOP_ORDER_LOC_BO", null);
		            	
		            	boolean isERPShopOrder = false;
		            	// Inventory with no shop order, or whose shop order is not ERP, takes the
		            	// non-ERP branch.
		            	if(shopOrderHandleStr != null) {
		            		BOHandle shopOrderHandle = new BOHandle(shopOrderHandleStr);
		            		isERPShopOrder = isERPOrder(shopOrderHandle, prefix);
		            	}
		            	
		            	if(!isERPShopOrder) {
		            		if(workCenterHandle != null) {
		            			// A missing field gives sequence 0, so the row is skipped entirely
		            			// with a warning, including the floor conversion and the inventory
		            			// UPDATE below.
		            			if (sequence.intValue() < 1) {
		    						logWarning("DBMigrateStorageLocation: No records found for Data Field \""
		    					+ centralStorageLocationAssyDataField
		    					+ "\". ");
		    						continue;
		            			}
		
		    				// add new row to inventory_assy_data
		            			sql = DynamicQueryFactory
		    					.insertInstance(prefix
		    							+ "INVENTORY_ASSY_DATA");
		    			sql.insertColumn("HANDLE",
		    					InventoryBOHandle.buildAssyDataHandle(
		    							inventoryBOHandle, sequence));
		    			sql.insertColumn("INVENTORY_BO", inventoryBOHandle);
		    			sql.insertColumn("SEQUENCE", sequence);
		    			sql.insertColumn("DATA_FIELD",
		    					centralStorageLocationAssyDataField);
		    			// Get work center name from handle.
		    			WorkCenterBOHandle workCenterHandleBO = new WorkCenterBOHandle(
		    					workCenterHandle);
		    			// The work center name, not its full handle, is stored as the new central
		    			// storage location value.
		    			sql.insertColumn("DATA_ATTR", workCenterHandleBO
		    					.getWorkCenter());
		    			executeUpdate(sql);
		            		}
		            		
		            		// get floor data value
		            		sql = DynamicQueryFactory.newInstance();
		            		boolean noFloorLocation = false;
		            		sql.append("SELECT * FROM ").append(prefix).append("INVENTORY_ASSY_DATA");
		    				sql.append(" WHERE INVENTORY_BO = ").appendHandle(
		    						inventoryBOHandle);
		    				sql.append(" AND DATA_FIELD = ").appendString(
		    						floorStorageLocationAssyDataField);

		    				Data rowFloorAssyData = executeQuery(sql.toString());
		    				
		    				String storageLocationHandle = null;
		    				if (rowFloorAssyData != null) {
		    					// For example, site "1000" with floor value "A1" gives the handle
		    					// "StorageLocationBO:1000,A1".
		    					storageLocationHandle = "StorageLocationBO:" + site + "," + rowFloorAssyData.getString("DATA_ATTR", "");
		    					
		    					//create StorageLocation if not already there
		    					if(!"AR_".equalsIgnoreCase(prefix)) {
		    						sql = DynamicQueryFactory.newInstance();
				    				sql.append("SELECT STORAGE_LOCATION FROM ").append(prefix).append("STORAGE_LOCATION");
				    				sql.append(" WHERE HANDLE = ").appendHandle(
				    						new BOHandle(storageLocationHandle));
				    				Data storageLocationData = executeQuery(sql.toString());
				    				// The location is inserted only when no row with this handle
				    				// exists, so inventory sharing a floor value creates it once.
				    				if (storageLocationData == null) {
				    					sql = DynamicQueryFactory.insertInstance(prefix + "STORAGE_LOCATION");
										sql.insertColumn("HANDLE",
												storageLocationHandle);
										sql.insertColumn("STORAGE_LOCATION",
												rowFloorAssyData.getString("DATA_ATTR", ""));
										sql.insertColumn("DESCRIPTION",
												rowFloorAssyData.getString("DATA_ATTR",
												""));
										sql.insertColumn("SITE", site);
										sql.insertColumn("CREATED_DATE_TIME",
												now);
										sql.insertColumn("MODIFIED_DATE_TIME",
												now);
										executeUpdate(sql.toString());
				    				}
		    					}
		    					
		    					// remove old floor location assembly data
		    					sql = DynamicQueryFactory.newInstance();
				    			// Deleted by the HANDLE of the floor row that was just read, after
				    			// its value has been carried into the storage location.
				    			sql.append("delete from ").append(prefix).append("INVENTORY_ASSY_DATA where HANDLE = ");
				    			sql.appendString(rowFloorAssyData.getString("HANDLE", ""));
				    			executeUpdate(sql.toString());
		    				} else {
		    					noFloorLocation = true;
		    				}
		    				
		    				
		    				// update inventory for work center and storage location values
		    				sql = DynamicQueryFactory.newInstance();
		    				sql.append("UPDATE ").append(prefix).append("INVENTORY");
		    				sql.append(" SET SHOP_ORDER_SET_BY_ERP = ").appendString(Boolean.toString(isERPShopOrder));
		    				// STORAGE_LOCATION_BO is left untouched when the item had no floor
		    				// location, because storageLocationHandle is still null.
		    				if(!noFloorLocation){
		    					sql.append(", STORAGE_LOCATION_BO = ").appendHandle(
		    							new BOHandle(storageLocationHandle));
		    				}
		    				
		    				// The work center is cleared only after its name was copied into
		    				// assembly data above.
		    				if(workCenterHandle != null){
		    					sql.append(", WORK_CENTER_LOC_BO = null");
		    					sql.append(", WORK_CENTER_LOC_RES = 'false'");
		    				}
		    				
		    				sql.append(" WHERE HANDLE = ").appendHandle(inventoryBOHandle);
		    				executeUpdate(sql.toString());
		            	} else {
		            		// get floor data value
		            		sql = DynamicQueryFactory.newInstance();
		            		// For ERP shop order inventory, the floor value itself is copied into
		            		// a CENTRAL_STORAGE_LOCATION row rather than into a storage location.
		            		sql.append("SELECT * FROM ").append(prefix).append("INVENTORY_ASSY_DATA");
		    				sql.append(" WHERE INVENTORY_BO = ").appendHandle(
		    						inventoryBOHandle);
		    				sql.append(" AND DATA_FIELD = ").appendString(
		    						floorStorageLocationAssyDataField);

		    				Data rowFloorAssyData = executeQuery(sql.toString());
		    				
		    				if (rowFloorAssyData != null) {
		    					// Here the sequence check applies only when a floor row exists. A
		    					// zero sequence skips the SHOP_ORDER_SET_BY_ERP update too.
		    					if (sequence.intValue() < 1) {
		    						logWarning("DBMigrateStorageLocation: No records found for Data Field "
		    						+ centralStorageLocationAssyDataField);
		    						continue;
		    					}
		
		    					// add new row to inventory_assy_data
		    					sql = DynamicQueryFactory.insertInstance(prefix + "INVENTORY_ASSY_DATA");
		    					sql.insertColumn("HANDLE",
		    							InventoryBOHandle.buildAssyDataHandle(inventoryBOHandle,sequence));
		    					sql.insertColumn("INVENTORY_BO", inventoryBOHandle);
		    					sql.insertColumn("SEQUENCE", sequence);
		    					sql.insertColumn("DATA_FIELD",centralStorageLocationAssyDataField);
		    					sql.insertColumn("DATA_ATTR", rowFloorAssyData.getString("DATA_ATTR", ""));
		    					executeUpdate(sql);
		    					
		    					// remove old floor location assembly data
		    					sql = DynamicQueryFactory.newInstance();
				    			sql.append("delete from ").append(prefix).append("INVENTORY_ASSY_DATA where HANDLE = ");
				    			sql.appendString(rowFloorAssyData.getString("HANDLE", ""));
				    			executeUpdate(sql.toString());
		    				}
		    				// Runs whether or not a floor row was found, and always writes 'true'
		    				// here because this branch is only taken for ERP orders.
		    				sql = DynamicQueryFactory.newInstance();
			    			sql.append("UPDATE ").append(prefix).append("INVENTORY");
			    			sql.append(" SET SHOP_ORDER_SET_BY_ERP = ").appendString(Boolean.toString(isERPShopOrder));
			    			sql.append(" WHERE HANDLE = ").appendHandle(inventoryBOHandle);
			    			executeUpdate(sql.toString());
		            	}
		            }
				}
				
				// Case-sensitive comparison; the prefix is always upper case here, so AR is the
				// only schema excluded.
				if (!"AR_".equals(prefix)) {
					// Delete the floor storage location from the assembly fields
		            DynamicQuery assetFieldQuery = DynamicQueryFactory.newInstance();
					assetFieldQuery.append("delete from ").append(prefix).append("ASSY_FIELD where DATA_FIELD = ");
					assetFieldQuery.appendString(floorStorageLocationAssyDataField);
					executeUpdate(assetFieldQuery.toString());
				}
			}
			break;
			}
			default:
				break;
		}
	}
		
	/**
	 * Reads ERP_ORDER for one shop order handle. It returns false when the order row is missing or
	 * the flag is null or false.
	 */
	private boolean isERPOrder(BOHandle shopOrderHandle, String prefix) throws BasicBOBeanException {
		DynamicQuery erpOrderQuery = DynamicQueryFactory.newInstance();
    	erpOrderQuery.append("SELECT ERP_ORDER FROM ").
    	append(prefix).append("SHOP_ORDER WHERE HANDLE = ")
    	.appendHandle(shopOrderHandle);
    	Data shopOrderData = executeQuery(erpOrderQuery.toString());
    	
    	if (shopOrderData != null) {
			Boolean isERPOrder = shopOrderData.getBoolean("ERP_ORDER");
			if (isERPOrder != null && isERPOrder.booleanValue()) {
				return true;
			}
		}
    	return false;
	}
}
