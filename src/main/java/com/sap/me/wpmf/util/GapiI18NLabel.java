/*
 * Map view whose lookups return a key's localized text with a colon appended.
 */
package com.sap.me.wpmf.util;

public class GapiI18NLabel extends GapiI18NTransformer {
    
  private static final long serialVersionUID = 1L;
  
  public GapiI18NLabel() {
        super();
  }

  @Override
  public Object get(Object key) {
        return String.valueOf(super.get(key)) + ':';
  }
  
}
