/*
 * Map whose get ignores stored entries and returns the localized text for a key, which must be a
 * String.
 */
package com.sap.me.wpmf.util;

import java.util.HashMap;

public class GapiI18NTransformer extends HashMap {

  private static final long serialVersionUID = 1L;

  @Override
  public Object get(Object key) {
      return getGAPIMessage((String) key);
  }
  
  private String getGAPIMessage(String key) {
      return FacesUtility.getLocaleSpecificText(key);
  }
  
}
