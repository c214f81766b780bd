/*
 * Builds a hold-history VO through the base mapper and adds its reason codes, one
 * DeviceHistoryReasonCode per row of the nested REASON_CODE_DATA table, in row order.
 */
package com.sap.me.reporting.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.reporting.DeviceHistoryHoldHistory;
import com.sap.me.reporting.DeviceHistoryReasonCode;

import java.util.ArrayList;
import java.util.List;

public class DeviceHistoryHoldHistoryDataMapper extends AddCommonValuesGenericMapper
{
	public Object mapDataToVO(com.sap.me.frame.Data data) throws com.sap.me.frame.mapping.data.MappingException
	{    
	    DeviceHistoryHoldHistory obj = (DeviceHistoryHoldHistory)super.mapDataToVO(data);
	    com.sap.me.frame.Data customData = (com.sap.me.frame.Data)data.get("REASON_CODE_DATA");
	    if(customData != null)
	    {
	        List<DeviceHistoryReasonCode> reasonCodeList = new ArrayList<DeviceHistoryReasonCode>();
	        // Attached before the loop, so a present but empty REASON_CODE_DATA yields an empty
	        // list, while an absent table sets no list; missing code or description columns become
	        // empty strings.
	        obj.setReasonCodeList(reasonCodeList);	        
	        for(int i=0; i < customData.size(); i++)
	        {
	            com.sap.me.frame.Data row = customData.extractRow(i);
	            DeviceHistoryReasonCode code = new DeviceHistoryReasonCode();
	            code.setReasonCode(row.getString("REASON_CODE",""));
	            code.setReasonCodeDescription(row.getString("REASON_CODE_DESCRIPTION",""));
	            reasonCodeList.add(code);
	        }
	    }
	    return obj;
	}
}
