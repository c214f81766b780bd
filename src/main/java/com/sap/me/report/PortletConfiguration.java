/*
 * Extends the basic portlet settings with two lists: free-form custom values and per-portlet
 * config data entries. JAXB still binds by field and places these two elements after the inherited
 * ones. Both lists start null and are created on first read by their getters, so callers can add
 * to the returned list directly.
 */
package com.sap.me.report;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletConfiguration", propOrder =
{ "customData", "portletConfigDataList" })
public class PortletConfiguration extends PortletBasicConfiguration implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    @XmlElement(required = true)
    @CollectionElementType(PortletConfigData.class)
    protected List<PortletConfigData> portletConfigDataList;

    public PortletConfiguration()
    {
        super();
    }

    // Passes every setting to the parent and leaves both lists null; description is not set here
    // either.
    public PortletConfiguration(String portletName, boolean sizeColumn, boolean sizeSmall, boolean sizeMedium,
            boolean sizeLarge, boolean sizeRow, boolean sizeTall, String portletUri, boolean sizeCustom,
            boolean sizeWide)
    {
        super(portletName, sizeColumn, sizeSmall, sizeMedium, sizeLarge, sizeRow, sizeTall, portletUri, sizeCustom, sizeWide);
    }

    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData()
    {
        // The same live list comes back on each call, so additions made through it are kept in
        // this object; after setCustomData(null) the next call yields a new empty list.
        if (customData == null)
        {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    @CollectionElementType(PortletConfigData.class)
    public List<PortletConfigData> getPortletConfigDataList()
    {
        if (portletConfigDataList == null)
        {
            portletConfigDataList = new ArrayList<PortletConfigData>();
        }
        return this.portletConfigDataList;
    }

    public void setCustomData(List<CustomValue> customData)
    {
        this.customData = customData;
    }

    // Stores the caller's list reference itself, so later changes to that list show up in this
    // object.
    public void setPortletConfigDataList(List<PortletConfigData> portletConfigDataList)
    {
        this.portletConfigDataList = portletConfigDataList;
    }

}
