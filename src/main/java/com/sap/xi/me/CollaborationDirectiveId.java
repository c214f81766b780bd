package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollaborationDirectiveId (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveId")
public class CollaborationDirectiveId
{
    protected CollaborationDirectiveGbo collaborationDirectiveRef;

    public CollaborationDirectiveGbo getCollaborationDirectiveRef()
    {
        return collaborationDirectiveRef;
    }

    public void setCollaborationDirectiveRef(CollaborationDirectiveGbo value)
    {
        this.collaborationDirectiveRef = value;
    }
}
