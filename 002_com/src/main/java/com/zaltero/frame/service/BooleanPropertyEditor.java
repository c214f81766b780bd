/*
 * Converts between text and Boolean for bean properties: blank or null text stores null, a null
 * value reads back as "false".
 */
package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

public class BooleanPropertyEditor extends PropertyEditorSupport {

  /**
   * Revision number.
   */
  public static final String _classRevision_ =
    "$Revision$";

  @Override
  public String getAsText() {
    Object num = getValue();

    if (num == null) {
      return "false";
    } else {
      return num.toString();
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    if (text != null && !"".equals(text.trim())) {
      // Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" become false.
      setValue(Boolean.valueOf(text.trim()));
    } else {
      setValue(null);
    }
  }
}
