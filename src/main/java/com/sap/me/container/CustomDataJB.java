/*
 * Carries the description of one custom data field to be stored alongside container data: its
 * name, label, type, required flag and value, plus string settings for browsing, query name,
 * revision field, upper case, sequence, GUI properties key and change handling. Each setting is a
 * plain field with a getter and a setter that only assigns it. The three constructors all run the
 * four-argument one, which turns the required text into a boolean.
 */
package com.sap.me.container;

import java.io.Serializable;

/**
 * Helper class, which is used to store related Custom Data information in Property Bag
 * along with the container data (Custom data fields names).
 */
public class CustomDataJB
    implements Serializable
{
    public static final String _classRevision_ = "$Revision: #1 $";
    
    private String name = null;
    private String label = null;
    private String type = null;
    private String value = null;
    /**
     * This flag stays false unless setRequired changes it or the constructor receives exactly the
     * text "true".
     */
    private boolean required = false;
    private String nonSqlBrowse = null;
    private String queryName = null;
    private String revisionField = null;
    private String browseFunc = null;
    private String customBrowseFunc = null;
		
    public String getNonSqlBrowse() {
		return nonSqlBrowse;
	}

	public void setNonSqlBrowse(String nonSqlBrowse) {
		this.nonSqlBrowse = nonSqlBrowse;
	}
    
	
	public String getQueryName() {
		return queryName;
	}

	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}
	
	public String getRevisionField() {
		return revisionField;
	}

	public void setRevisionField(String revisionField) {
		this.revisionField = revisionField;
	}
	
	public String getBrowseFunc() {
		return browseFunc;
	}

	public void setBrowseFunc(String browseFunc) {
		this.browseFunc = browseFunc;
	}
	
	public String getCustomBrowseFunc() {
		return customBrowseFunc;
	}

	/**
	 * The parameter is named browseFunc, but the value is stored in customBrowseFunc, not in
	 * browseFunc.
	 */
	public void setCustomBrowseFunc(String browseFunc) {
		this.customBrowseFunc = browseFunc;
	}
	
	public String getIgnoreChange() {
		return ignoreChange;
	}

	public void setIgnoreChange(String ignoreChange) {
		this.ignoreChange = ignoreChange;
	}
	
	public String getGuiPropsKey() {
		return guiPropsKey;
	}

	public void setGuiPropsKey(String guiPropsKey) {
		this.guiPropsKey = guiPropsKey;
	}

	private String ignoreChange = null;
    private String guiPropsKey = null;
    
	/**
	 * These settings are kept as the strings given, with no parsing or checking here, and each
	 * stays null until its setter or a constructor assigns it.
	 */
	private String browseable = null;
	private String uppercase = null;
	private String sequence = null;
    
    public CustomDataJB(String name, String label, String type, String required)
    {
        this.name = name;
        this.label = label;
        this.type = type;
        // The comparison is case-sensitive and accepts null. "true" gives true, while "TRUE",
        // "yes" or null all give false.
        this.required = "true".equals(required);
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setLabel(String label)
    {
        this.label = label;
    }
    
    public void setRequired(boolean required)
    {
        this.required = required;
    }
  
    public String getBrowseable() {
		return browseable;
	}
	
	public void setBrowseable(String browseable) {
		this.browseable = browseable;
	}
	
	public String getUppercase() {
		return uppercase;
	}

	public void setUppercase(String uppercase) {
		this.uppercase = uppercase;
	}
	
	public String getSequence() {
		return sequence;
	}
	
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	
    /**
     * Assigns value directly after the base constructor has set name, label, type and required.
     */
    public CustomDataJB(String name, String label, String type
    	, String required, String value)
    {
    	this(name, label, type, required);
        this.value = value;
    }
    
    /**
     * Fills value, browseable and sequence through their setters. Because those setters only
     * assign, the result matches setting the fields directly. This form leaves uppercase and the
     * browse settings null.
     */
    public CustomDataJB(String name, String label, String type
    	, String required, String value, String browseable, String sequence)
    {
    	this(name, label, type, required);
        setValue(value);
        setBrowseable(browseable);
        setSequence(sequence);
    }
    
    public boolean isRequired()
    {
        return required;
    }
    public String getType()
    {
        return type;
    }
    
    public void setType(String value)
    {
        this.type = value;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getLabel()
    {
        return label;
    }
    
    public String getValue()
    {
        return value;
    }
    
    public void setValue(String value)
    {
        this.value = value;
    }
}
