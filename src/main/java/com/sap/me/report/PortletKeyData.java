/*
 * Holds the key of a portlet configuration: a required portlet name of at most 32 characters and
 * an optional ref of at most 412. Identity rests on ref alone. equals and hashCode ignore
 * portletName, so objects with the same ref compare equal whatever their other settings.
 */
package com.sap.me.report;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletKeyData", propOrder =
{ "ref", "portletName" })
public class PortletKeyData implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(32)
    protected String portletName;

    public PortletKeyData()
    {
        super();
    }

    public PortletKeyData(String portletName)
    {
        super();
        this.portletName = portletName;
    }

    public String getRef()
    {
        return ref;
    }

    public void setRef(String value)
    {
        this.ref = value;
    }

    public String getPortletName()
    {
        return portletName;
    }

    public void setPortletName(String value)
    {
        this.portletName = value;
    }

    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        // instanceof lets the subclasses match too, so a PortletFullConfiguration with ref "A"
        // equals a bare PortletKeyData with ref "A".
        if (!(value instanceof PortletKeyData))
        {
            return false;
        }
        PortletKeyData compareValue = (PortletKeyData) value;
        // Two null refs count as equal, so all objects without a ref are equal to one another.
        if (ref != null && !ref.equals(compareValue.getRef()))
        {
            return false;
        }
        else if (ref == null && compareValue.getRef() != null)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Zero when ref is null, else ref's hash; this matches equals, which also looks only at
        // ref.
        int result = 0;
        if (ref != null)
        {
            result += ref.hashCode();
        }
        return result;
    }
}
