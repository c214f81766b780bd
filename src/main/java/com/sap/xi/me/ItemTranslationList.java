package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemTranslationList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemTranslationList")
public class ItemTranslationList
{
    protected List<ItemTranslation> itemTranslation;

    public List<ItemTranslation> getItemTranslation()
    {
        if (itemTranslation == null)
        {
            itemTranslation = new ArrayList<>();
        }
        return itemTranslation;
    }

    public void setItemTranslation(List<ItemTranslation> value)
    {
        this.itemTranslation = value;
    }
}
