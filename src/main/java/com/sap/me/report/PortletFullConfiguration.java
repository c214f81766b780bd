/*
 * Adds a last-modified timestamp to a portlet configuration, the form the service returns after
 * creating one. JAXB binds the timestamp as a required XML dateTime string, converted through
 * Adapter1, and places it after every inherited element.
 */
package com.sap.me.report;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletFullConfiguration", propOrder =
{ "modifiedDateTime" })
public class PortletFullConfiguration extends PortletConfiguration implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // type = String.class makes JAXB write the value as the text Adapter1 produces rather than
    // binding DateTimeInterface directly.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public PortletFullConfiguration()
    {
        super();
    }

    // Same as the parent constructor plus the timestamp; both lists and description stay unset.
    public PortletFullConfiguration(String portletName, boolean sizeColumn, boolean sizeSmall, boolean sizeMedium,
            boolean sizeLarge, boolean sizeRow, boolean sizeTall, String portletUri, boolean sizeCustom,
            boolean sizeWide, DateTimeInterface modifiedDateTime)
    {
        super(portletName, sizeColumn, sizeSmall, sizeMedium, sizeLarge, sizeRow, sizeTall, portletUri, sizeCustom, sizeWide);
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
