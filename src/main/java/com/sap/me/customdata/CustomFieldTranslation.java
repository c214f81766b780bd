/*
 * One locale-specific label for a custom field, written to XML as a locale in the common namespace
 * followed by a fieldLabel, both required elements.
 */
package com.sap.me.customdata;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldTranslation", propOrder = {
	    "locale",
	    "fieldLabel"
	})
public class CustomFieldTranslation implements Serializable  {

	private static final long serialVersionUID = 1001L;
	// The KeyField pattern allows a block of 1 to 8 letters followed by underscore-separated
	// alphanumeric blocks, such as de or en_US. MaxLength caps the whole value at 7 characters, so
	// a value that fits the pattern, such as en_US_POSIX at 11 characters, still exceeds the
	// limit.
	@XmlElement( namespace="http://www.sap.com/me/common", required = true )
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)  
	@MaxLength( 7 ) 
	@KeyField(pattern="[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
	protected String locale;
	
	@XmlElement( required = true )
	@MaxLength( 60 ) 
	protected String fieldLabel;
	
	public CustomFieldTranslation(String _locale, String _fieldLabel) {
		locale = _locale;
		fieldLabel = _fieldLabel;
	}
	
	public CustomFieldTranslation() {}
	
	public String getLocale()
	{
		return locale;
	}
	public void setLocale( String value )
	{
		this.locale = value;
	}
	public String getFieldLabel()
	{
		return fieldLabel;
	}
	public void setFieldLabel( String fieldLabel )
	{
		this.fieldLabel = fieldLabel;
	}
}
