package com.sap.me.inventory;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Data eXchange validation.
 */
public interface InventoryValidationInterface {

  /**
   * The revision number.
   */
   public static String _classRevision_ = "$Revision$";

  /**
   * Do data validation and apply defaults.
   * 
   * @param data
   *          the data extracted from the business object collaboration
   * @throws BasicBOBeanException
   *           If a validation or setup failure occurs
   */
  public void validateDataForDX(Data data) throws BasicBOBeanException;
}
