package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

/**
 * This class is a property editor that parses Boolean objects.
 * 
 * We register this property editor so the properties of the type Boolean can be parsed from the property file.  
 * For a property of this type, the value can be 
 *     empty string        - interpreted as Boolean.FALSE
 *     "false"             - interpreted as Boolean.FALSE
 *     "true"              - interpreted as Boolean.TRUE
 * 
 *
 */
public class BooleanPropertyEditor extends PropertyEditorSupport
{
   public static final String _classRevision_ = "$Revision: #1 $";

   /**
    * Get a string representation of the java object.  
    */
   public String getAsText()
   {
	  Object num = getValue();
	  if (num == null) {
		  return "false";
	  }
      return num.toString();
   }

   /**
    * Set the text to be parsed as the property value.  
    * This method is called when the text needs to be parsed as a property value.
    * 
    *     empty string        - interpreted as Boolean.FALSE
    *     "false"             - interpreted as Boolean.FALSE
    *     "true"              - interpreted as Boolean.TRUE
    * 
    * @param text          the text as a property value.
    */
   public void setAsText(String text) throws IllegalArgumentException
   {
      if ( text == null 
    	|| "".equals(text.trim())) {
          setValue(null);
    	  return ;
      } 
      setValue(Boolean.valueOf(text.trim()));
   }

}
