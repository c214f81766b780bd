package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollaborationDirectiveGbo (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveGbo")
public class CollaborationDirectiveGbo
{
    protected String site;
    protected String directive;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getDirective()
    {
        return directive;
    }

    public void setDirective(String value)
    {
        this.directive = value;
    }
}
