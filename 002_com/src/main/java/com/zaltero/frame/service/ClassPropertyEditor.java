package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

public class ClassPropertyEditor extends PropertyEditorSupport {

	/**
	 * Revision number.
	 */
	 public static final String classRevision =
	    "$Revision$";

	/**
	 * Convert string to class using the specified class loader.
	 * @param text Class name.
	 * @param classLoader Class loader used to load the class.
	 * @throws IllegalArgumentException Indicates class not found.
	 */
	 public void setAsText(String text, ClassLoader classLoader)
		 throws IllegalArgumentException
	 {
		 // Whitespace-only text passes this check, is trimmed to an empty name and fails as class
		 // not found.
		 if (text != null && !"".equals(text)) {
			 try {
				 // The true argument initializes the class, so its static initializers run here.
				 setValue(Class.forName(text.trim(), true, classLoader));
			 } catch (ClassNotFoundException ex) {
				 throw new IllegalArgumentException("Class not found: "
						 + ex.getMessage());
			 }
		 } else {
			 setValue(null);
		 }
	 }

	 /* (non-Javadoc)
	 * @see java.beans.PropertyEditorSupport#setAsText(java.lang.String)
	 */
	public void setAsText(String text) throws IllegalArgumentException {
		// Uses the class loader that loaded this editor.
		setAsText(text, getClass().getClassLoader());
	}

	/**
	 * Output class name.
	 * @return Class name.
	 */
	public String getAsText() {
       Class cls = (Class)getValue();

       // A null value is shown as an empty string.
       if (cls == null) {
		   return "";
	   } 
       else {
		   return cls.getName();
	   }
	}
}
