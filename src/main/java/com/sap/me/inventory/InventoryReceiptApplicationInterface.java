/*
 * Defines the field keys and contract for an inventory receipt screen. The constants name form
 * fields, the details table and its columns, location checkboxes, shelf and floor life fields, and
 * barcode flags. Each method takes an ApplicationVO holding the screen state and declares
 * BasicBOBeanException. All return an ApplicationVO except createInventoryID, which returns a
 * String, and isERPIntegrationOn and isDispalyBarcodeEnabled, which return a Boolean.
 */
package com.sap.me.inventory;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Fields and constants that are required by UI.
 */
public interface InventoryReceiptApplicationInterface extends ApplicationInterface {

  /**  Revision information. */
  public static String _classRevision_ = "$Revision$";

  /** Component name */
  public final static String ITEM_FIELD = "ITEM";
  /**
   * Most values repeat their constant names without the _FIELD suffix, so ITEM_REVISION_FIELD is
   * the key ITEM_REVISION and QTY_ON_HAND_FIELD is QTY_ON_HAND.
   */
  public final static String ITEM_REVISION_FIELD = "ITEM_REVISION";
  public final static String QUANTITY_FIELD = "QUANTITY";
  public final static String INVENTORY_ID_FIELD = "INVENTORY_ID";
  /**
   * Names the inventory details table; INVENTORY_ID_COLUMN and QTY_COLUMN below keep their full
   * names as values and name its ID and quantity columns.
   */
  public final static String INVENTORY_DETAILS_TABLE = "INVENTORY_DETAILS_TABLE";
  public final static String INVENTORY_ID_COLUMN = "INVENTORY_ID_COLUMN";
  public final static String QTY_COLUMN = "QTY_COLUMN";
  public final static String QTY_ON_HAND_FIELD = "QTY_ON_HAND";
  public final static String ROUTER_FIELD = "ROUTER";
  public final static String ROUTER_REVISION_FIELD = "ROUTER_REVISION";
  public final static String SHOP_ORDER_FIELD = "SHOP_ORDER";
  public final static String LCC_FIELD = "LCC";
  public final static String WORK_CENTER_FIELD = "WORK_CENTER";
  public final static String WORK_CENTER_LOCATION_FIELD = "WORK_CENTER_LOCATION";
  public final static String STORAGE_LOCATION_FIELD = "STORAGE_LOCATION";
  /**
   * Each of the four location fields has a matching checkbox key; the checkbox values keep the
   * _CHECKBOX suffix, while the field values drop _FIELD.
   */
  public final static String WORK_CENTER_LOCATION_CHECKBOX = "WORK_CENTER_LOCATION_CHECKBOX";
  public final static String OPERATION_LOCATION_CHECKBOX = "OPERATION_LOCATION_CHECKBOX";
  public final static String RESOURCE_LOCATION_CHECKBOX = "RESOURCE_LOCATION_CHECKBOX";
  public final static String SHOP_ORDER_LOCATION_CHECKBOX = "SHOP_ORDER_LOCATION_CHECKBOX";
  public final static String RECEIVE_BY_FIELD ="RECEIVE_BY";
  public final static String RECEIVE_DATE_TIME_FIELD ="RECEIVE_DATE_TIME";
  public final static String REASON_CODE_FIELD ="REASON_CODE";
  public final static String COMMENTS_FIELD ="COMMENTS";
  
  /**
   * These three location fields complete the set begun by WORK_CENTER_LOCATION_FIELD, one for each
   * checkbox above.
   */
  public final static String OPERATION_LOCATION_FIELD = "OPERATION_LOCATION";
  public final static String RESOURCE_LOCATION_FIELD = "RESOURCE_LOCATION";
  public final static String SHOP_ORDER_LOCATION_FIELD = "SHOP_ORDER_LOCATION";
  
  /** inventory record status drop down */
  public final static String INVENTORY_RECORD_STATUS_SELECT = "INVENTORY_RECORD_STATUS_SELECT";
  /**
   * Unlike the other keys, this value drops the _LIST suffix, so PARAMETER_STATUSES_LIST is the
   * key PARAMETER_STATUSES.
   */
  public final static String PARAMETER_STATUSES_LIST = "PARAMETER_STATUSES";

  /**
   * Floor life and shelf life each pair a limit key with a units key; MAX_FLOOR_LIFE_UNITS_I18N is
   * a separate key alongside the floor life units.
   */
  public final static String EXPIRATION_DATE = "EXPIRATION_DATE";
  public final static String MAX_FLOOR_LIFE = "MAX_FLOOR_LIFE";
  public final static String MAX_FLOOR_LIFE_UNITS = "MAX_FLOOR_LIFE_UNITS";
  public final static String MAX_SHELF_LIFE = "MAX_SHELF_LIFE";
  public final static String MAX_SHELF_LIFE_UNITS = "MAX_SHELF_LIFE_UNITS";
  public final static String MAX_FLOOR_LIFE_UNITS_I18N = "MAX_FLOOR_LIFE_UNITS_I18N";
  public final static String TSM_WORK_CENTER = "TSM_WORK_CENTER";
  public final static String IS_TSM = "IS_TSM";
  public final static String BARCODE = "BARCODE";

  /** Display barcode */
  public final static String SHOW_BARCODE = "SHOW_BARCODE";
  
  /** Set the focus back to barcode field */
  public final static String SET_FOCUS_TO_BARCODE = "SET_FOCUS_TO_BARCODE";

  /**
   * 
   * method to get the inventory id
   */
  public String createInventoryID(ApplicationVO vo) throws BasicBOBeanException;

  /**
   * 
   * @param vo
   * @return
   *    ITEM: Item
   *    REVISION: item Revision
   *    STATUS_ID: Status ex. 0001
   *    QTY: Quantity 
   * @throws BasicBOBeanException
   */
  public ApplicationVO add(ApplicationVO vo) throws BasicBOBeanException;
  
  /**
   * gets the data type of the data.
   */
  public ApplicationVO getAssyDataType(ApplicationVO vo) throws BasicBOBeanException;
  
  public ApplicationVO displayInventoryRows(ApplicationVO vo) throws BasicBOBeanException;
  
  public ApplicationVO getNewRow(ApplicationVO vo) throws BasicBOBeanException;

  /**
   * 
   * 
   * @param vo
   * @return application vo
   * @throws BasicBOBeanException
   */
  public ApplicationVO handleBarcodeParsing(ApplicationVO vo) throws BasicBOBeanException;
  
  /**
   * returns true if ERP integration is on
   * @param vo
   * @return boolean
   * @throws BasicBOBeanException 
   */
  public Boolean isERPIntegrationOn(ApplicationVO vo) throws BasicBOBeanException;
  
  public Boolean isDispalyBarcodeEnabled(ApplicationVO vo) throws BasicBOBeanException;
  
  /**
   * A second barcode parser for the receipt details view, kept apart from handleBarcodeParsing;
   * like it, it takes the screen state and returns an ApplicationVO.
   */
  public ApplicationVO handleBarcodeParsingInventoryReceiptDetails(ApplicationVO applicationVO) throws BasicBOBeanException;

  /**
   * change the details of an assembly data
   */
  public ApplicationVO changeAssyDataForDetails(ApplicationVO vo) throws BasicBOBeanException;
}
