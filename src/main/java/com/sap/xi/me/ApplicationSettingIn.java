package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ApplicationSettingIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingIn")
public class ApplicationSettingIn
{
    protected String setting;
    protected String value;
    protected String description;

    public String getSetting()
    {
        return setting;
    }

    public void setSetting(String value)
    {
        this.setting = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }
}
