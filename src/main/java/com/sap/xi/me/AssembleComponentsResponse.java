package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssembleComponentsResponse (message): the identifiers that were not assembled. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentsResponse")
public class AssembleComponentsResponse
{
    protected List<InvalidAssyIdentifier> invalidIdentifier;

    public List<InvalidAssyIdentifier> getInvalidIdentifier()
    {
        if (invalidIdentifier == null)
        {
            invalidIdentifier = new ArrayList<>();
        }
        return invalidIdentifier;
    }

    public void setInvalidIdentifier(List<InvalidAssyIdentifier> value)
    {
        this.invalidIdentifier = value;
    }
}
