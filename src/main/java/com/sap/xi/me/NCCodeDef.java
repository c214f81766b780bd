package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCCodeDef (data): the definition of an NC code, priority, most NCs allowed and
 * the handle of its NC data type. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCodeDef")
public class NCCodeDef
{
    protected String priority;
    protected String maxNcLimit;
    protected String ncDataTypeBo;

    public String getPriority()
    {
        return priority;
    }

    public void setPriority(String value)
    {
        this.priority = value;
    }

    public String getMaxNcLimit()
    {
        return maxNcLimit;
    }

    public void setMaxNcLimit(String value)
    {
        this.maxNcLimit = value;
    }

    public String getNcDataTypeBo()
    {
        return ncDataTypeBo;
    }

    public void setNcDataTypeBo(String value)
    {
        this.ncDataTypeBo = value;
    }
}
