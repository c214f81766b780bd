/*
 * Converts a list of item reference strings on a request object to and from a Data node named
 * ITEM_LIST. The node holds ItemBOHandle values under repeated ITEM_BO entries. mapToData builds
 * the node from the property value. mapToVO reads back the handles' string forms and writes them
 * only to a CreateSpcChartsRequest or an SpcChartContextData.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CreateSpcChartsRequest;
import com.sap.me.datacollection.SpcChartContextData;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.productdefinition.ItemBOHandle;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class SpcItemListPropertyMapper extends SimpleTypePropertyMapper
{
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
            throws MappingException
    {
        // Maps the item reference list to ITEM_BO handles under the field ITEM_LIST

        if ( originalVO == null || value == null )
        {
            return;
        }

        List<String> itemList = (List<String>)value;

        // A null or empty list adds no ITEM_LIST node, so the reverse mapping later leaves the
        // target's list unset.
        if ( itemList.isEmpty() )
        {
            return;
        }

        Data dataList = new Data();

        for ( String ref : itemList )
        {
            ItemBOHandle handle = new ItemBOHandle(ref);
            // Using the current size as the index places each handle at the next position, so
            // three references land at indexes 0, 1 and 2.
            dataList.put("ITEM_BO", handle, dataList.size());
        }

        // put the whole list to a sub node ITEM_LIST
        resultData.put("ITEM_LIST", dataList, 0);
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
            throws MappingException
    {
        if ( originalData == null )
        {
            return;
        }

        // Without an ITEM_LIST node, the target is left as it was.
        Data items = (Data)originalData.get("ITEM_LIST");
        if ( items == null )
        {
            return;
        }
 

        List<String> resultList = new ArrayList<String>();

        for ( int i=0; i < items.size(); i++ )
        {
            BOHandle item  = (BOHandle)items.get("ITEM_BO", i);
            resultList.add(item.toString());
        }

        // A result object of any other type receives nothing, and the built list is dropped.
        if(resultVO != null)
        {
            if(resultVO instanceof CreateSpcChartsRequest)
            {
                CreateSpcChartsRequest vo = (CreateSpcChartsRequest)resultVO;
                vo.setItemList(resultList);
            }
            else if(resultVO instanceof SpcChartContextData)
            {
                SpcChartContextData vo = ((SpcChartContextData) resultVO);
                vo.setItemList(resultList);
            }
        }
    }
}
