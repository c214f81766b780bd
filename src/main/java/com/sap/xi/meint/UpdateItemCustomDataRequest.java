package com.sap.xi.meint;

import com.sap.xi.me.CustomFieldList;
import com.sap.xi.me.ItemRef;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UpdateItemCustomDataRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateItemCustomDataRequest")
public class UpdateItemCustomDataRequest
{
    protected CustomFieldList customFieldList;
    protected ItemRef itemRef;

    public CustomFieldList getCustomFieldList()
    {
        return customFieldList;
    }

    public void setCustomFieldList(CustomFieldList value)
    {
        this.customFieldList = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }
}
