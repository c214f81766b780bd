package com.sap.me.reasoncode;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

/**
 * 
 * <code>ReasonCodeBOHandle</code>
 * <p>
 * ReasonCodeBOHandle is used to make a compound key from Site, ReasonCode,
 * Category.
 * 
 */
public class ReasonCodeBOHandle extends BOHandle {
  public static final String _classRevision_ = "$Revision: #1 $";
  /**
   * Component positions follow the order setValue writes them: site, then code, then category.
   */
  public static final int _SITE_ELEMENT = 1;
  public static final int _CODE_ELEMENT = 2;
  public static final int _CATEGORY_ELEMENT = 3;
  /**
   * 
   * ReasonCodeBOHandle.ERROR_KEY_IS_EMPTY.
   */
  public static final int ERROR_KEY_IS_EMPTY = 10032;

  public static final String _PREFIX = "ReasonCodeBO:";

  /**
   *
   * @param site - String
   * @param code - String
   * @param category - String
   * @throws BasicBOBeanException
   */
  public ReasonCodeBOHandle(String site, String code, String category)
      throws BasicBOBeanException {
    super(_PREFIX);
    setValue(site, code, category);
  }

  /**
   *
   * @param value - String
   */
  public ReasonCodeBOHandle(String value) {
    // Wraps a ready-made value without checking it; convert calls verify after this.
    super(value, _PREFIX);
  }

  /**
   * All three parts are required. An empty part throws IllegalArgumentException before any
   * character check runs.
   */
  public void setValue(String site, String code, String category)
      throws BasicBOBeanException {
    if (Utils.isEmpty(site)) {
      throw new IllegalArgumentException("The site is empty or missing");
    }
    if (Utils.isEmpty(code)) {
      throw new IllegalArgumentException("Reason Code is required");
    }
    if (Utils.isEmpty(category)) {
      throw new IllegalArgumentException("The category is required");
    }
    // check if there are illegal characters present in the key
    checkIllegalCharacters(site);
    checkIllegalCharacters(code);
    checkIllegalCharacters(category);
    // Parts are checked before joining because the comma is the separator. Example: "1000",
    // "SCRAP", "H" gives "ReasonCodeBO:1000,SCRAP,H".
    StringBuffer sb = new StringBuffer(_PREFIX);

    sb.append(site).append(',').append(code).append(',')
        .append(category);

    super.setValue(sb.toString());
  }

  /**
   * get site from the compound key
   * 
   * @return the site
   */
  @Override
  public String getSite() {
    return super.getComponent(_SITE_ELEMENT);
  }

  /**
   * get Reason Code
   * 
   * @return the reason code
   */
  public String getCode() {
    return super.getComponent(_CODE_ELEMENT);
  }

  public String getReasonCode() {
    return getCode();
  }

  /**
   * Return the category name for this Reason Code
   * 
   * @return Category
   */
  public String getCategory() {
    return super.getComponent(_CATEGORY_ELEMENT);
  }

  /**
   * this method will validate and retrieve a ReasonCodeBOHandle from a
   * BOHandle
   * 
   * @param inHandle
   * 
   * @return ReasonCodeBOHandle
   * @throws BasicBOBeanException
   *             if the BO handle is not valid
   */
  public static ReasonCodeBOHandle convert(BOHandle inHandle)
      throws BasicBOBeanException {

    // A null handle yields null, not an exception.
    if (inHandle == null) {
      return null;
    }

    // Rebuilds from the raw value so any BOHandle type is accepted. verify then throws
    // BasicBOBeanException if the value is not a valid reason code handle.
    ReasonCodeBOHandle handle = new ReasonCodeBOHandle(inHandle.getValue());
    handle.verify();
    return handle;

  }
}
