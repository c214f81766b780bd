package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollaborationDefinitionIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDefinitionIn")
public class CollaborationDefinitionIn
{
    protected SiteRef siteRef;
    protected String name;
    protected String type;
    protected String description;
    protected List<CollaborationLink> collaborationLink;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public List<CollaborationLink> getCollaborationLink()
    {
        if (collaborationLink == null)
        {
            collaborationLink = new ArrayList<>();
        }
        return collaborationLink;
    }

    public void setCollaborationLink(List<CollaborationLink> value)
    {
        this.collaborationLink = value;
    }
}
