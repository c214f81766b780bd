package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

/**
 * This class is a property editor that parses class name into a java class object.  
 * A class name refers to the full class name as specified in the class loader.
 * 
 * We register this property editor so the properties of the type Class can be parsed from the property file.  
 *
 * The java class object is loaded through the given class loader, or by default through the
 * class loader of this editor.
 * 
 *
 */
public class ClassPropertyEditor extends PropertyEditorSupport
{
   public static final String classRevision = "$Revision: #1 $";

   /**
    * Get a string representation of the java object, which is the name of the java class.
    */
   public String getAsText()
   {
	  Class cls = (Class)getValue();
	  if (cls == null) {
		  return "";
	  }
      return cls.getName();
   }

   /**
    * Set the text to be parsed as a java class.  
    * This method is called when the text needs to be parsed as a property value.
    * 
    * This method assumes the <code>text</code> is the name of the java class.
    * The java class is loaded and initialized through the given class loader.
    * 
    * @param text           the class name.
    * @param classLoader    the class loader.
    * @exception            if the text is unable to be converted to a java object.
    */
   public void setAsText(String text, ClassLoader classLoader) throws IllegalArgumentException
   {
      if (text == null || "".equals(text))
      {
          setValue(null);
      }
	  else 
	  {
		  try 
		  {
              setValue(Class.forName(text.trim(), true, classLoader));
		  }
		  catch (ClassNotFoundException ex) 
		  {
			  throw new IllegalArgumentException("Class not found: " + ex.getMessage());
		  }
	  }
   }

   /**
    * Set the text to be parsed as a java class.  
    * This method is called when the text needs to be parsed as a property value.
    * 
    * @param text           the class name.
    * @exception            if the text is unable to be converted to a java object.
    */
   public void setAsText(String text) throws IllegalArgumentException
   {
	   setAsText(text, this.getClass().getClassLoader());
   }

}
