/*
 * Builds a device-history as-built VO through the base generic mapper, then turns each row of the
 * nested ASSY_DATA table into an AttributeValue pair of DATA_FIELD and DATA_ATTR.
 */
package com.sap.me.reporting.impl.mapper;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.reporting.DeviceHistoryAsBuiltData;

import java.util.ArrayList;
import java.util.List;

public class DeviceHistoryAsBuiltDataMapper extends AddCommonValuesGenericMapper
{
	public Object mapDataToVO(com.sap.me.frame.Data data) throws com.sap.me.frame.mapping.data.MappingException
	{    
	    DeviceHistoryAsBuiltData obj = (DeviceHistoryAsBuiltData)super.mapDataToVO(data);
	    com.sap.me.frame.Data assyData = (com.sap.me.frame.Data)data.get("ASSY_DATA");
	    if(assyData != null)
	    {
	        List<AttributeValue> list = new ArrayList<AttributeValue>();
	        // The list is attached before it is filled, so a present but empty ASSY_DATA gives an
	        // empty list, while an absent one leaves the VO's list as mapped; missing columns
	        // become empty strings.
	        obj.setAssyDataList(list);
	        for(int i=0; i < assyData.size(); i++)
	        {
	           com.sap.me.frame.Data row = assyData.extractRow(i);
	           AttributeValue val = new AttributeValue(row.getString("DATA_FIELD", ""), row.getString("DATA_ATTR", ""));
	           list.add(val);
	        }
	    }
	    return obj;
	}
}
