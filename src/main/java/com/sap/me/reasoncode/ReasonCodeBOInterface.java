package com.sap.me.reasoncode;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * 
 * <code>ReasonCodeBOInterface</code> defines an interface for ReasonCodeBO.
 * 
 * 
 */
public interface ReasonCodeBOInterface extends CRUDInterface {

  /**
   * 
   * <code>ReasonCodeBOInterface</code> revision string
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  // table properties
  /**
   * 
   * <code>ReasonCodeBOInterface</code> table name
   */
  public static final String _TABLE = "REASON_CODE";

  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * SITE .
   */
  public static final String REASON_CODE_SITE = "SITE";
  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * REASON_CODE .
   */
  public static final String REASON_CODE_CODE = "REASON_CODE";
  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * CATEGORY .
   */
  public static final String REASON_CODE_CATEGORY = "CATEGORY";
  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * CATEGORY type   .
   */
  public static final String REASON_CODE_CATEGORY_TYPE = "REASON_CODE_CATEGORY";
  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * DESCRIPTION .
   */
  public static final String REASON_CODE_DESCRIPTION = "DESCRIPTION";
  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * STATUS_BO .
   */
  public static final String REASON_CODE_STATUS_BO = "STATUS_BO";
  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * ALARM_TYPE_CONFIG_BO .
   */
  public static final String REASON_CODE_ALARM_TYPE_CONFIG_BO = "ALARM_TYPE_CONFIG_BO";

  /**
   *
   * ReasonCodeBOInterface property name. <br/>
   * MESSAGE_TYPE_BO .
   */
  public static final String MESSAGE_TYPE_BO = "MESSAGE_TYPE_BO";

  // error messages
  /**
   *
   * ReasonCodeBOInterface.ERROR_SITE_IS_MISSING.  <br/>
   * Site is missing from reason code record.  <br/>
   */
  public static final int ERROR_SITE_IS_MISSING = 12902;

  /**
   *
   * ReasonCodeBOInterface.REASON_CODE_CATEGORY_HOLD.  <br/>
   * Hold category code.  <br/>
   */
  public static final String REASON_CODE_CATEGORY_HOLD = "H";

  /**
   * Redeclared from CRUDInterface with a reason code handle and a site. The returned Data is keyed
   * by the property names declared above. REASON_CODE_CATEGORY_HOLD ("H") equals the code of
   * ReasonCodeCategoryEnum.HOLD, so the two must change together.
   */
  @Override
  public Data getProperties(BOHandle bo, String site) throws BasicBOBeanException;

  /**
   * 
   * method to fetch filters returns collection of Reason Codes based on
   * reasonCodeCriteria properties.
   * 
   * @param reasonCodeCriteria
   * @return Data of reason codes
   * @throws BasicBOBeanException
   */
  public Data getReasonCodes(Data reasonCodeCriteria) throws BasicBOBeanException;
  /**
   * 
   * method to check if the reason code BO reference is valid in the system
   *
   * @param key - BOHandle
   * @return true if valid ReasonCodeBO
   */
  public boolean isValid(BOHandle key) throws BasicBOBeanException;
  /**
   * 
   * method to check if the reason code BO reference contain a valid key
   *
   * @param key - String
   * @return true if valid key
   */
  public boolean isExist(String key) throws BasicBOBeanException;
}
