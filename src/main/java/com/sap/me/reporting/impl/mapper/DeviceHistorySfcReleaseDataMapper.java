/*
 * Normalizes the shop order type before the base generic mapper builds the VO.
 */
package com.sap.me.reporting.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.util.Locale;

public class DeviceHistorySfcReleaseDataMapper extends AddCommonValuesGenericMapper
{
   
    public Object mapDataToVO(com.sap.me.frame.Data data) throws MappingException
    {
    	String shopOrderType = data.getString("SHOP_ORDER_TYPE", "");
    	// Written back into the caller's Data; Locale.ENGLISH keeps case rules independent of the
    	// default locale, and a missing value is stored as an empty string.
    	data.put("SHOP_ORDER_TYPE", shopOrderType.toUpperCase(Locale.ENGLISH)) ;
        return super.mapDataToVO(data);
    }
}
