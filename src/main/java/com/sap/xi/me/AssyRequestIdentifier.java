package com.sap.xi.me;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssyRequestIdentifier: a component to assemble, by its identifier (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyRequestIdentifier")
public class AssyRequestIdentifier
{
    protected String identifier;
    protected String revision;
    protected BigDecimal qty;
    protected String refDes;
    protected String location;
    protected AssyData assyDataValues;

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String value)
    {
        this.identifier = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty(BigDecimal value)
    {
        this.qty = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String value)
    {
        this.location = value;
    }

    public AssyData getAssyDataValues()
    {
        return assyDataValues;
    }

    public void setAssyDataValues(AssyData value)
    {
        this.assyDataValues = value;
    }
}
