package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

/**
 * Translate a fully qualified class name to the class object
 * by name (reflection).
 * @see Class
 */
public class JndiResourcePropertyEditor extends PropertyEditorSupport {

 /**
  * Revision number.
  */
 public static final String classRevision =
    "$Revision$";

 /**
  * Convert string to class using the classloader.
  * @param text Class name.
  * @throws IllegalArgumentException Indicates class not found.
  */
 public void setAsText(String text) throws IllegalArgumentException {
  if (text != null && !"".equals(text)) {
   try {
    // The one-argument forName uses the loader of this editor's class and initializes the class.
    setValue(Class.forName(text.trim()));
   } catch (ClassNotFoundException ex) {
    throw new IllegalArgumentException("Class not found: "
      + ex.getMessage());
   }
  } else {
   setValue(null);
  }
 }

 /**
  * Output the value as text.
  * @return String form of the value, or an empty string.
  */
 public String getAsText() {
  Object object = getValue();

  if (object == null) {
   return "";
  } else {
   // Class.toString() adds a "class " or "interface " prefix, so a class value is written as its bare
   // name.
   if (object instanceof Class) {
    return ((Class<?>) object).getName();
   }
   return object.toString();
  }
 }
}
