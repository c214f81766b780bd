package com.sap.me.inventory;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * Interface for the InventoryBO, an inventory is an object
 * that can be used to consume other objects, and can produce
 * one objects.
 */
public interface InventoryBOInterface extends CRUDInterface {
  /**
   * Revision information.
   */
  public static String _classRevision_ = "$Revision$";

  public static String COLLABORATION_INV_CLEAR_RESERVATION = " COLLABORATION_ERP_INV_CLEAR_RESERVATION";

  /**
   * Reason code category under which the inventory reason codes below are grouped.
   */
  public static String REASON_CODE_CATEGORY = "I";
  public static String REASON_CODE_RECEIPT = "INV_RECEIPT";
  /**
   * Each code starts with the prefix that classifies it. REASON_CODE_INV_CHANGE and
   * REASON_CODE_RETURN_TO_INVENTORY begin with REASON_CODE_RET_PREFIX, and REASON_CODE_SCRAP
   * begins with REASON_CODE_SCR_PREFIX, so prefix tests sort them correctly.
   */
  public static String REASON_CODE_INV_CHANGE = "RTN-INV_CHANGE";
  public static String REASON_CODE_SCRAP = "SCR-SCRAP";          
  public static String REASON_CODE_RETURN_TO_INVENTORY = "RTN-RETURN_TO_INVENTORY";  
  public static String REASON_CODE_RET_PREFIX = "RTN-";
  public static String REASON_CODE_SCR_PREFIX= "SCR-";
  
  /**
   * "All" is a selection value, not a status id like the numeric strings below.
   */
  public static final String INVENTORY_ID_STATUS_ALL = "All";
  /**
   * Status ids are strings and must be compared with equals, not as numbers.
   */
  public static final String INVENTORY_ID_STATUS_AVAILABLE = "1001"; 
  public static final String INVENTORY_ID_STATUS_HOLD = "1002";
  public static final String INVENTORY_ID_STATUS_QUARANTINE = "1003";
  
  public BigDecimal getMAX_USAGE_DEFAULT();

  /**
   * Gets properties that the caller is authorized to read.<p>
   *
   * If all fields at site level are restricted, these are the fields that
   * can be obtained. If all fields at individual level are restricted, this list
   * MAY be the combination of all individual list (no duplicates!).<p>
   *
   * Like other CRUDBO beans, the properties parameter is expected to contain both
   * the label and site, so that the caller may specify these without knowing a priori
   * whether Site and Label are actually labels and/or Keys for the entity in question.<p>
   *
   *
   * @param handle the handle for the inventory whose properties are
   *               being requested. if handle is null, all inventories
   *               that meet the criteria of caller should be returned
   * @param properties the properties of the object
   * @return the properties requested that are permitted to the caller of this bo.
   * @throws BasicBOBeanException
   */
  @Override
  public Data getProperties(BOHandle handle, String properties) throws BasicBOBeanException;

  /**
   * The current data for "me.inventoryBO".
   * The data parameter should contain keys SITE and INVENTORY.
   * (SITE is the web user site and INVENTORY is the new inventory id)
   * Optional fields are: QUANTITY, ITEM, ITEM_REVISION (what the inventory is)
   * and FROM_STORAGE_LOCATION and TO_STORAGE_LOCATION (where the transition occurs).
   * Optional fields are: MFG_ORDER, ROUTER, ROUTER_REVISION, OPERATION,
   * WORK_CENTER, RESOURCE or SHOP_FLOOR_READER (closest info that may exist)
   * Optional fields are: COMMENTS, RECEIVE_DATE_TIME and RECEIVED_BY 

   * @throws BasicBOBeanException on failure
   */
  public void add(Data data) throws BasicBOBeanException;

  /**
   * The current data for "me.inventoryBO".
   * The data parameter should contain keys SITE and INVENTORY.
   * (SITE is the web user site and INVENTORY is the new inventory id)
   * Optional fields are: QUANTITY REMAINING and ATTRIBUTE_TYPE.
   * @throws BasicBOBeanException on failure
   */
  public void update(Data data, boolean checkQtyReceived) throws BasicBOBeanException;
  
  /**
   * The current data for "me.inventoryBO".
   * The data parameter should contain -
   * 1. a row by the name of ATTRIBUTE_ITEM_LIST
   * 		columns should be "INVENTORY"
   * 2. a comp -  SCRAP_REASONS
   * 3. a field - USER
   * 4. a field - SITE
   * 
   * @throws BasicBOBeanException on failure
   */
  public void scrap(Data data) throws BasicBOBeanException;

  /** Checks if the Inventory Item is available to be alternate for Mandatory Component and valid shopfloorstep
   *  item
   *  bom
   *  alternateItem
   * @throws BasicBOBeanException
   */
  public Boolean isInvItemAlternate(String item, String bom, String alternateItem) throws BasicBOBeanException;

  /** 
   * The current data for "me.inventoryBO".
   * The data parameter should contain keys -
   * 1. a row by the name of ATTRIBUTE_ITEM_LIST
   * 		columns should be "INVENTORY"
   *    or alternatively -
   *    	columns should be "ITEM", "REVISION" and site from Comp - SITE 
   * 2. a field or comp - QUANTITY
   * 3. optional field - CONTAINER
   *
   * @throws BasicBOBeanException on failure
   */
  public Data isAvailable(Data data) throws BasicBOBeanException;
  
  /** 
   * The current data for "me.inventoryBO".
   * The data parameter should contain -
   * 1. a row by the name of ATTRIBUTE_ITEM_LIST
   * 		columns should be "INVENTORY", "ITEM" and "REVISION"
   * @throws BasicBOBeanException on failure
   */
  public void consume(Data data) throws BasicBOBeanException;

  
  /**
   * The current data for "me.inventoryBO".
   * The data parameter should contain -
   * 1. a row by the name of ATTRIBUTE_ITEM_LIST
   * 		columns should be "INVENTORY", "ITEM" and "REVISION"
   * 		Additional column will be "COMMENTS"
   * 2. field - MATERIAL_INCLUDES_AUTO_BACKFLUSH if cheking status of material is possible
   * 3. field - SITE
   * 4. optional field - USER
   * 5. optional field - BACKFLUSH_ERROR_CODE
   *
   * @throws BasicBOBeanException on failure
   * @return int number of rows
   */
  public int archive(Data data) throws BasicBOBeanException;
  
  /**
   * 
   * @param isWebBatch
   * @param data
   * 		Columns: 		BO
   * 						ITEM
   *          REVISION
   * @throws BasicBOBeanException on failure
   * @return the resulting data
   */
  public Data archiveBatch(boolean isWebBatch, Data data) throws BasicBOBeanException;

  public boolean isUsed(InventoryBOHandle boHandle) throws BasicBOBeanException;

  public int saveForComponentUsage(BOHandle boHandle, BigDecimal qty) throws BasicBOBeanException;

  public Data retrieveForComponentUsage(String site, String item) throws BasicBOBeanException;

  public BigDecimal fetchMaximumUsage(String site, Data attrData, String bomComponent, BOHandle itemHandle) throws BasicBOBeanException;

  public void expandArchiveHandles(String data) throws BasicBOBeanException;
  
  /**
   * InventoryReceiptApplicationInterface has a createInventoryID as well; that one takes an
   * ApplicationVO instead of Data.
   */
  public String createInventoryID(Data data) throws BasicBOBeanException;
  
  public void validateAndAdd(Data data) throws BasicBOBeanException;
  
  public void validateAndUpdate(Data data, boolean checkQtyReceived, boolean checkStatus) throws BasicBOBeanException;
  
  /**
   * Unlike the other operations, this one declares no BasicBOBeanException.
   */
  public Data readInventoryForUpdate(String inventory);
  
  public boolean isValid(BOHandle handle) throws BasicBOBeanException;
  
  /**
   * @param data 
   * 			* Optional field - COMMENTS
   * 			* Optional field - COLLABORATION_HANDLE - shop floor user
   * 			* list -
   * 			*  Each row should contain columns INVENTORY, PLANT, LOCATION-SYSTEM-ALIAS
   *
   * @throws BasicBOBeanException on failure
  */
  public void log(Data data) throws BasicBOBeanException;
  
  public Data splitInventory(Data data) throws BasicBOBeanException;
  
  public Boolean isShopOrderSetbyERP(Data data) throws BasicBOBeanException;
  
  public Boolean isEWMInventory(Data data) throws BasicBOBeanException;
}
