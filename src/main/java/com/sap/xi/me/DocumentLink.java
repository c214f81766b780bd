package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DocumentLink (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentLink")
public class DocumentLink
{
    protected DocumentRef documentRef;
    protected INTEGERQuantity sequence;

    public DocumentRef getDocumentRef()
    {
        return documentRef;
    }

    public void setDocumentRef(DocumentRef value)
    {
        this.documentRef = value;
    }

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }
}
