/*
 * Converts a list of parameter strings on a CreateSpcChartsRequest to and from a Data node named
 * PARAMETER_LIST. Each string is held under a repeated PARAMETER entry at successive indexes.
 * Unlike the item and operation mappers, the values are stored as plain strings, not handles.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CreateSpcChartsRequest;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class SpcParameterListPropertyMapper extends SimpleTypePropertyMapper
{
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
            throws MappingException
    {
        // mapping of ParameterList to the data

        if ( originalVO == null || value == null )
        {
            return;
        }

        List<String> parameterList = (List<String>)value;

        // An empty list writes no PARAMETER_LIST node, so reading back leaves the target's list
        // unset.
        if ( parameterList.isEmpty() )
        {
            return;
        }

        Data dataList = new Data();

        for ( String ref : parameterList )
        {
            dataList.put("PARAMETER", ref, dataList.size());
        }

        // put the whole list to a sub node PARAMETER_LIST
        resultData.put("PARAMETER_LIST", dataList, 0);
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
            throws MappingException
    {
        if ( originalData == null )
        {
            return;
        }

        Data parameters = (Data)originalData.get("PARAMETER_LIST");
        if ( parameters == null )
        {
            return;
        }
 

        List<String> resultList = new ArrayList<String>();

        for ( int i=0; i < parameters.size(); i++ )
        {
            // The cast expects every PARAMETER entry to be a String, which is how mapToData writes
            // it.
            String parameter  = (String)parameters.get("PARAMETER", i);
            resultList.add(parameter);
        }

        // Only a CreateSpcChartsRequest receives the list; any other result object, including
        // null, is ignored.
        if(resultVO instanceof CreateSpcChartsRequest)
        {
            CreateSpcChartsRequest vo = (CreateSpcChartsRequest)resultVO;
            vo.setParameterList(resultList);
        }
    }
}
