/*
 * Extends the base document configuration with a modification timestamp, so one object holds
 * document, revision, template, type, print quantity, status and the time of the last change. The
 * seven-argument constructor passes the first six values to the superclass and stores only the
 * timestamp itself. The no-argument constructor leaves every field to setters or XML binding.
 */
package com.sap.me.document;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class DocumentFullConfiguration extends DocumentConfiguration implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // In XML the timestamp is written as a string element in no namespace. It is converted by
    // Adapter1 and typed as xs:dateTime in the generated schema.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    
    public DocumentFullConfiguration() 
    {
        super();     
    }
    
    public DocumentFullConfiguration(
        String document,
        String revision,
        String template,
        String documentTypeRef,
        BigDecimal printQty,
        DocumentStatusEnum statusRef,
        DateTimeInterface modifiedDateTime)
    {
        super(document, revision, template, documentTypeRef, printQty, statusRef);
        this.modifiedDateTime = modifiedDateTime;
    }
    
    public DateTimeInterface getModifiedDateTime()
    {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value)
    {
        this.modifiedDateTime = value;
    }
}
