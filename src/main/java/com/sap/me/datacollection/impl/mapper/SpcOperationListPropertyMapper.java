/*
 * Converts operation references on a request object to and from a Data node named OPERATION_LIST.
 * The node holds OperationBOHandle values under repeated OPERATION_BO entries. Going to Data, the
 * single operation reference of a CreateSpcChartsRequest is first merged into its list. Going
 * back, the handles' string forms are written only to a CreateSpcChartsRequest or an
 * SpcChartContextData.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CreateSpcChartsRequest;
import com.sap.me.datacollection.SpcChartContextData;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.productdefinition.OperationBOHandle;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class SpcOperationListPropertyMapper extends SimpleTypePropertyMapper
{
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
            throws MappingException
    {
        // Maps the operation reference list to OPERATION_BO handles under the field OPERATION_LIST

        if ( originalVO == null )
        {
            return;
        }

        // Only a CreateSpcChartsRequest supplies a single reference. For any other object it stays
        // null, and only the list is used.
        String singleOperRef = null;

        if ( originalVO instanceof CreateSpcChartsRequest )
        {
            CreateSpcChartsRequest vo = (CreateSpcChartsRequest)originalVO;
            // check for single OperationRef
            singleOperRef = vo.getOperationRef();
        }

        List<String> operRefList = (List<String>)value;

        // A null list is replaced by a new one, so a single reference can still be sent on its
        // own.
        if ( operRefList == null )
        {
            operRefList = new ArrayList<String>(1);
        }

        // add single OperationRef into the operRefList
        if ( !Utils.isBlank(singleOperRef) && !operRefList.contains(singleOperRef) )
            operRefList.add(singleOperRef);

        // By this point a non-blank single reference has been appended unless the list already
        // held it. List [A] with single B gives [A, B]; with single A it stays [A]. When both are
        // absent, nothing is written.
        if ( operRefList.isEmpty() )
        {
            return;
        }

        Data dataList = new Data();

        for ( String operRef : operRefList )
        {
            OperationBOHandle handle = new OperationBOHandle(operRef);
            // Each handle goes to the next index, so the order follows the merged list.
            dataList.put("OPERATION_BO", handle, dataList.size());
        }

        // put the whole list to a sub node OPERATION_LIST
        resultData.put("OPERATION_LIST", dataList, 0);
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
            throws MappingException
    {
        if ( originalData == null )
        {
            return;
        }

        // Without an OPERATION_LIST node, the target keeps its current list. This path sets only
        // the operation list and never restores the single reference.
        Data operations = (Data)originalData.get("OPERATION_LIST");
        if ( operations == null )
        {
            return;
        }
 

        List<String> resultList = new ArrayList<String>();

        for ( int i=0; i < operations.size(); i++ )
        {
            BOHandle operation  = (BOHandle)operations.get("OPERATION_BO", i);
            resultList.add(operation.toString());
        }

        if(resultVO != null)
        {
            if(resultVO instanceof CreateSpcChartsRequest)
            {
                CreateSpcChartsRequest vo = (CreateSpcChartsRequest)resultVO;
                vo.setOperationList(resultList);
            }
            else if(resultVO instanceof SpcChartContextData)
            {
                SpcChartContextData vo = ((SpcChartContextData) resultVO);
                vo.setOperationList(resultList);
            }
        }
    }
}
