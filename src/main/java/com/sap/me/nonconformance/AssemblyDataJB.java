package com.sap.me.nonconformance;

import java.io.Serializable;

/**
 AssemblyDataJB
 ************************************************************************************************************************ 
 @brief This class holds the properties of a single assembly data field as displayed by a GUI application.
 ************************************************************************************************************************ 
 */
public class AssemblyDataJB implements Serializable 
{
	public static final String _classRevision_ = "$Revision: #1 $";

	private String label;
    private String key;
	private String value;
	/**
	 * browseable, uppercase and nonSqlBrowse are held as Strings; this class never interprets
	 * their contents as flags.
	 */
	private String browseable;
    private String uppercase;
    private String nonSqlBrowse;
    private String guiPropsKey;
    private String fieldType;
	
	private boolean isRequired;
	
	
/**
The AssemblyDataJB() constructor creates an empty field description.
*/	
	public AssemblyDataJB()
	{
		
	}
	/**
	 * Parameter order is label, key, value, browseable, isRequired, fieldType, nonSqlBrowse. Most
	 * are Strings, so swapped arguments compile silently. uppercase and guiPropsKey are left null
	 * here and need their setters.
	 */
	public AssemblyDataJB(String label, String key,String value,String browseable,boolean isRequired, String fieldType, String nonSqlBrowse  )
	{
		this.label =label;
        this.key =key;
		this.value = value;
		this.browseable =browseable;
        this.nonSqlBrowse =nonSqlBrowse;
		this.isRequired =isRequired;
        this.fieldType =fieldType;
	}

	
/**
The getLabel() method returns the label property. The label defines the text that is displayed to the 
GUI for this field.

@return String The label is returned as a String value.
*/
	public String getLabel()
	{
	 return  label;
	}
	
/**
The setLabel() method sets the label property. The label defines the text that is displayed to the 
GUI for this field.

@param label The label as a String value.
*/
	
	public void setLabel(String label)
	{
	 this.label = label;
	}
	


	
/**
The getKey() method returns the key property. The key defines the name of the field.

@return String The key is returned as a String value.
*/
	public String getKey()
	{
	 return  key;
	}
	
/**
The setKey() method sets the key property. The key defines the name of the field.

@param key The key as a String value.
*/
	
	public void setKey(String key)
	{
	 this.key = key;
	}
	


	
/**
The getValue() method returns the value property. The value defines the data text value of the 
field.

@return String The value is returned as a String value.
*/
	public String getValue()
	{
	 return  value;
	}
	
/**
The setValue() method sets the value property. The value defines the data text value of the 
field.

@param value The value as a String value.
*/
	
	public void setValue(String value)
	{
	 this.value = value;
	}
	
/**
The getRequired() method returns the required property of the field.

@return boolean The isRequired property is returned as a boolean  value.
*/	
	public boolean getRequired()
	{
		return isRequired;
	}
    /**
     * getRequired and getIsRequired read the same field under two property names. Any change in
     * how required is stored must be made in both.
     */
    public boolean getIsRequired()
    {
        return isRequired;
    }

    
/**
The setRequired() method sets the required property of the field.

@param required The isRequired property is set as a boolean  value.
*/
    
	public void setRequired(boolean required)
	{
		isRequired = required;
	}
    /**
     * Mirrors setRequired; both write the same field, so the last call wins.
     */
    public void setIsRequired(boolean required)
    {
        isRequired = required;
    }

/**
The getBrowseable() method returns the browseable property. The property defines whether this field allows
browse enablement.

@return String The browseable property is returned as a String value.
*/
	
	public String getBrowseable() {
		return browseable;
	}
/**
The setBrowseable() method sets the browseable property. The property defines whether this field allows
browse enablement.

@param browseable The browseable property as a String value.
*/
	
	public void setBrowseable(String browseable) {
		this.browseable = browseable;
	}
	
    
/**
The getUppercase() method returns the uppercase property, which tells whether the field's value is forced
into uppercase.

@return String The uppercase property is returned as a String value.
*/
    
    public String getUppercase()
    {
        return uppercase;
    }

/**
The setUppercase() method sets the uppercase property, which tells whether the field's value is forced
into uppercase.

@param uppercase The uppercase property as a String value.
*/
    
    public void setUppercase( String uppercase ) {
        this.uppercase =uppercase;
    }
    
    /**
    The getNonSqlBrowse() method returns the non-SQL browse property. The property defines whether this field allows
    browse enablement that is done in java code instead of the normal sql.
     
    @return String The nonSqlBrowse property is returned as a String value.
    */
        
        public String getNonSqlBrowse() {
            return nonSqlBrowse;
        }
    /**
    The setNonSqlBrowse() method sets the non-SQL browse property. The property defines whether this field allows
    browse enablement that is done in java code instead of the normal sql.
     
    @param browseable The nonSqlBrowse property as a String value.
    */
        
        public void setNonSqlBrowse( String browseable ) {
            // Despite the parameter name, this writes nonSqlBrowse and leaves the browseable field
            // unchanged.
            this.nonSqlBrowse =browseable;
        }
        

/**
The getGuiPropsKey() method returns the guiPropsKey property, which the GUI uses to determine how data is
displayed for this field.

@return String The guiPropsKey property is returned as a String value.
*/
	
	public String getGuiPropsKey() {
		return guiPropsKey;
	}
/**
The setGuiPropsKey() method sets the guiPropsKey property, which the GUI uses to determine how data is
displayed for this field.

@param guiPropsKey The guiPropsKey property as a String value.
*/
	
	public void setGuiPropsKey(String guiPropsKey) {
		this.guiPropsKey = guiPropsKey;
	}
	
    
/**
The getFieldType() method returns the fieldType property, which the GUI uses to determine the visual
component to display.

@return String The fieldType property is returned as a String value.
*/
    
    public String getFieldType() {
        return fieldType;
    }
/**
The setFieldType() method sets the fieldType property, which the GUI uses to determine the visual
component to display.

@param fieldType The fieldType property as a String value.
*/
    
    public void setFieldType(String fieldType) 
    {
        this.fieldType =fieldType;
    }

/**
toString() method returns a String summary of all the properties.

@return String  A summary of the object is returned in the form of a String.
*/
    
	@Override
	public String toString()
 {
    // Every property is printed, including value, and null properties appear as the text null.
    StringBuffer sb = new StringBuffer();
  
    sb.append("label=" + label );
	sb.append(",key="+key);
	sb.append(",value="+value);
	sb.append(",browseable="+browseable);
	sb.append(",uppercase="+uppercase);
    sb.append(",nonSqlBrowse="+nonSqlBrowse);
	sb.append(",guiPropsKey="+guiPropsKey);
	sb.append(",isRequired="+isRequired );
    sb.append(",fieldType="+fieldType );

	
    return sb.toString();
  }
}
