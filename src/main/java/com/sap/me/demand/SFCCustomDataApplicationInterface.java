package com.sap.me.demand;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Utility for checking and retrieving Custom Values of an SFC
 */
public interface SFCCustomDataApplicationInterface extends ApplicationInterface {
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * The key text SFC_BO differs from the constant name SFC.
   */
  public static final String SFC = "SFC_BO";

  // Input data fields
  public static final String DATA_FIELD = "DATA_FIELD";

  /**
   * Input key, read alongside DATA_FIELD and REQUIRED.
   */
  public static final String DATA_ATTR = "DATA_ATTR";

  public static final String REQUIRED = "REQUIRED";

  // Output field names
  public static final String FIELD_LABEL = "FIELD_LABEL";

  // error codes
  static final public int ERROR_NO_SUCH_OBJECT = 12906;

  /**
   * Numeric error codes. Callers compare against these exact values, so they must not change.
   */
  static final public int ERROR_NO_SUCH_SFC = 13008;

  static final public int ERROR_NO_REQUIRED_FIELD = 10043;

  /**
   * Flags are compared as the lower-case text "true".
   */
  static public final String TRUE = "true";
}
