package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type InvalidAssyIdentifier: an identifier that was not assembled and the reason (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidAssyIdentifier")
public class InvalidAssyIdentifier
{
    protected String identifier;
    protected String refDes;
    protected String reasonForError;

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String value)
    {
        this.identifier = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
    }

    public String getReasonForError()
    {
        return reasonForError;
    }

    public void setReasonForError(String value)
    {
        this.reasonForError = value;
    }
}
