/*
 * Serializable JavaBean holding one system rule: its type, name, description, optional list of
 * settings, and current and effective values kept as strings. Bean property names come from its
 * getters, for example "sysrule" and "hassettings".
 */
package com.sap.me.productdefinition;

import java.io.Serializable;
import java.util.List;

public class SystemRuleJB implements Serializable
{
    public static final String _classRevision_ = "$Revision: #1 $";

    private String type;
    private String sysRule;
    private String description;
    private List settings;
    /**
     * Current and effective default to empty strings, and browseable to the string "false"; the
     * no-argument constructor leaves type, sysRule, description and settings null.
     */
    private String current = "";
    private String effective = "";
    private String browseable = "false";
    
    /**
     * The settings list is stored by reference, not copied.
     */
    public SystemRuleJB(String sysrule, String description, 
                        List settings, String type)
    {
        this.type = type;
        this.sysRule = sysrule;
        this.description = description;
        this.settings = settings;
    }
    
    public SystemRuleJB()
    {
        
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setType(String into)
    {
        type = into;
    }
    
    public String getSysrule()
    {
        return sysRule;
    }
    
    public String getBrowseable()
    {
        return browseable;
    }
    
    public void setBrowseable(String into)
    {
         browseable = into;
    }
    
    /**
     * Returns the same current value as getCurrent, typed as Object.
     */
    public Object getValue()
    {
        return current;
    }
    
    public void setSysrule(String into)
    {
         sysRule = into;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String into)
    {
         description = into;
    }
    
    /**
     * Always returns an empty string.
     */
    public String getNonSqlBrowse()
    {
        return "";
    }
    
    public List getSettings()
    {
        return settings;
    }
    
    public void setSettings(List into)
    {
         settings = into;
    }
    
    public boolean isBoolean()
    {
        return "B".equals(type);
    }
    
    /**
     * An empty, non-null settings list still counts as having settings.
     */
    public boolean getHassettings()
    {
        return settings != null;
    }

    public String getCurrent()
    {
        return current;
    }

    public void setCurrent(String current)
    {
        this.current = current;
    }

    public String getEffective()
    {
        return effective;
    }

    public void setEffective(String effective)
    {
        this.effective = effective;
    }
}
