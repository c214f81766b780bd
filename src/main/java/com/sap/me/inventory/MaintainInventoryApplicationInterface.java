/*
 * Declares the application operations of an inventory maintenance screen: label printing, item
 * checks, splitting an inventory ID, row display and new rows, barcode parsing, and ERP and EWM
 * queries. Each method takes an ApplicationVO, and failures surface as BasicBOBeanException. Each
 * string constant's value equals its own name.
 */
package com.sap.me.inventory;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface MaintainInventoryApplicationInterface extends ApplicationInterface
{
  String _classRevision_ = "$Revision$";
  String BARCODE = "BARCODE";
  String SHOW_BARCODE = "SHOW_BARCODE";
  String SET_FOCUS_TO_BARCODE = "SET_FOCUS_TO_BARCODE";
  String SHOW_BROWSE = "SHOW_BROWSE";
  String SHOW_DELETE_BUTTON = "SHOW_DELETE_BUTTON";

  ApplicationVO printLabel(ApplicationVO params) throws BasicBOBeanException;

  ApplicationVO checkItem(ApplicationVO params) throws BasicBOBeanException;

  ApplicationVO splitInventoryID(ApplicationVO params) throws BasicBOBeanException;

  /**
   * Returns nothing, so a failed split check can only be reported by throwing.
   */
  void validateForSplit(ApplicationVO params) throws BasicBOBeanException;

  ApplicationVO clearForSplit(ApplicationVO params) throws BasicBOBeanException;



  ApplicationVO displayInventoryRows(ApplicationVO params) throws BasicBOBeanException;

  ApplicationVO getNewRow(ApplicationVO params) throws BasicBOBeanException;

  /**
   * These return a boxed Boolean rather than a primitive, so callers should allow for a null
   * result.
   */
  Boolean isERPIntegrationOn(ApplicationVO params) throws BasicBOBeanException;

  ApplicationVO handleBarcodeParsing(ApplicationVO params) throws BasicBOBeanException;

  Boolean isShopOrderSetByERP(ApplicationVO params) throws BasicBOBeanException;
  
  /**
   * Returns true if current Inventory is EWM inventory, otherwise false
   * @param params
   * @return Boolean
   * @throws BasicBOBeanException
   */
  Boolean isEWMInventory(ApplicationVO params) throws BasicBOBeanException;
}
