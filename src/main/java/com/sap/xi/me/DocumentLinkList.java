package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DocumentLinkList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentLinkList")
public class DocumentLinkList
{
    protected List<DocumentLink> documentLink;

    public List<DocumentLink> getDocumentLink()
    {
        if (documentLink == null)
        {
            documentLink = new ArrayList<>();
        }
        return documentLink;
    }

    public void setDocumentLink(List<DocumentLink> value)
    {
        this.documentLink = value;
    }
}
