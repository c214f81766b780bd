package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business object for LCCs. Besides CRUD, it checks handle validity and date effectivity and reads
 * standard and custom properties. Every method here takes a plain BOHandle, so callers must pass a
 * handle of the right kind. A false result from validateDateEffectivity means the date check did
 * not pass, while failures are thrown.
 */
public interface LaborChargeCodeBOInterface extends CRUDInterface {

  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Validates a LCCBO based on its handle
   * 
   * @param	lHandle <code>LaborChargeCodeBOHandle</code> of the class.
   * @return boolean 	true, if the handle is based on a LaborChargeCodeBOHandle,
   *         false otherwise
   * @exception BasicBOBeanException.
   */
  public boolean isValid(BOHandle lHandle) throws BasicBOBeanException;

  /**
   * Validates if a LCC is in a valid Date Range.
   * 
   * @param	lHandle will be provided for SFC, LCC , User,WC,etc <code>LaborChargeCodeBOHandle</code>
   *			of the class.
   * @return boolean 	true, if the handle is in a valid date
   * @exception BasicBOBeanException.
   */

  public boolean validateDateEffectivity(BOHandle lHandle)
      throws BasicBOBeanException;

  /**
   * @param	lHandle will be provided for SFC, LCC , User,WC,etc <code>LaborChargeCodeBOHandle</code>
   * @param	properties
   * @return <code>Data</code>
   * @exception BasicBOBeanException.
   */

  public Data getProperties(BOHandle lHandle, String properties)
      throws BasicBOBeanException;

  /**
   * Get a  non-standard property value.
   * 
   * @param	lHandle    LCC Handle
   * @param	strProperty    the property to get
   * @return  value of custom property as a string
   * @exception BasicBOBeanException
   */
  public String getCustomProperty(BOHandle lHandle, String strProperty)
      throws BasicBOBeanException;

}
