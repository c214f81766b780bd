/*
 * Carries a portlet's display settings (which layout sizes it allows, its URI and a short
 * description) on top of the name and ref from PortletKeyData, as a JAXB-bound, serializable bean.
 * Field access means JAXB reads and writes the fields directly. The propOrder fixes the XML
 * element order, after the inherited key elements. Values come in through the constructors or
 * setters, unchecked.
 */
package com.sap.me.report;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Since binding is by field, each name in propOrder must match a field name exactly, and a new
 * field must be listed here too or JAXB rejects the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletBasicConfiguration", propOrder =
{ "sizeColumn", "sizeSmall", "sizeMedium", "sizeLarge", "sizeRow", "sizeTall", "portletUri", "description",
        "sizeCustom", "sizeWide" })
public class PortletBasicConfiguration extends PortletKeyData implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The size flags are independent booleans, each false by default; nothing here stops several,
    // or none, from being true.
    protected boolean sizeColumn;
    protected boolean sizeSmall;
    protected boolean sizeMedium;
    protected boolean sizeLarge;
    protected boolean sizeRow;
    protected boolean sizeTall;
    // Marked required and capped at 256 characters by annotation, but neither the constructor nor
    // setPortletUri checks either rule.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String portletUri;
    // This element alone gets its own XML namespace, and the annotation caps it at 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    protected boolean sizeCustom;
    protected boolean sizeWide;

    // Leaves every flag false and every string null; JAXB needs this no-argument form to build the
    // object before filling its fields.
    public PortletBasicConfiguration()
    {
        super();
    }

    // Sets every field except description, which stays null until setDescription is called;
    // portletName is handed to the PortletKeyData constructor.
    public PortletBasicConfiguration(String portletName, boolean sizeColumn, boolean sizeSmall, boolean sizeMedium,
            boolean sizeLarge, boolean sizeRow, boolean sizeTall, String portletUri, boolean sizeCustom,
            boolean sizeWide)
    {
        super(portletName);
        this.sizeColumn = sizeColumn;
        this.sizeSmall = sizeSmall;
        this.sizeMedium = sizeMedium;
        this.sizeLarge = sizeLarge;
        this.sizeRow = sizeRow;
        this.sizeTall = sizeTall;
        this.portletUri = portletUri;
        this.sizeCustom = sizeCustom;
        this.sizeWide = sizeWide;
    }

    public boolean isSizeColumn()
    {
        return sizeColumn;
    }

    public void setSizeColumn(boolean value)
    {
        this.sizeColumn = value;
    }

    public boolean isSizeSmall()
    {
        return sizeSmall;
    }

    public void setSizeSmall(boolean value)
    {
        this.sizeSmall = value;
    }

    public boolean isSizeMedium()
    {
        return sizeMedium;
    }

    public void setSizeMedium(boolean value)
    {
        this.sizeMedium = value;
    }

    public boolean isSizeLarge()
    {
        return sizeLarge;
    }

    public void setSizeLarge(boolean value)
    {
        this.sizeLarge = value;
    }

    public boolean isSizeRow()
    {
        return sizeRow;
    }

    public void setSizeRow(boolean value)
    {
        this.sizeRow = value;
    }

    public boolean isSizeTall()
    {
        return sizeTall;
    }

    public void setSizeTall(boolean value)
    {
        this.sizeTall = value;
    }

    public String getPortletUri()
    {
        return portletUri;
    }

    public void setPortletUri(String value)
    {
        this.portletUri = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public boolean isSizeCustom()
    {
        return sizeCustom;
    }

    public void setSizeCustom(boolean value)
    {
        this.sizeCustom = value;
    }

    public boolean isSizeWide()
    {
        return sizeWide;
    }

    public void setSizeWide(boolean value)
    {
        this.sizeWide = value;
    }

}
