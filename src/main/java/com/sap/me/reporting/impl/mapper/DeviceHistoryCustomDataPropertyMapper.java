/*
 * Maps device-history custom data: the standard mapping stays with the base class, and the
 * extension step copies CATEGORY and flattens the nested CUSTOM_DATA table into a list of
 * CustomValue name/value pairs. The two public overrides only delegate to the superclass.
 */
package com.sap.me.reporting.impl.mapper;

import com.sap.me.common.CustomValue;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.reporting.DeviceHistoryCustomData;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class DeviceHistoryCustomDataPropertyMapper extends AddCommonValuesGenericMapper {

    public com.sap.me.frame.Data mapVOToData(Object vo) throws MappingException{
        return super.mapVOToData(vo);
    }

    public Object mapDataToVO(com.sap.me.frame.Data data) throws MappingException{
        return super.mapDataToVO(data);
    }
    
    
    protected Object mapDataToVOExtension( com.sap.me.frame.Data data,Object resultVO )
    {
        DeviceHistoryCustomData config = (DeviceHistoryCustomData)resultVO ;
        String category = data.getString("CATEGORY","");
        config.setCategory(category);
        com.sap.me.frame.Data customData = (com.sap.me.frame.Data)data.get("CUSTOM_DATA");
        if(customData != null){
            List<CustomValue> list = new ArrayList<CustomValue>();
            for(int i=0; i < customData.size(); i++){
                // Each row's element names are walked; a nested CUSTOM_DATA element is read as a
                // sub-table of ATTRIBUTE/VALUE rows, while any other non-empty name becomes a pair
                // of that name and its value in row i.
                Enumeration<String> dataKeys = customData.getElementNames(i);
                while(dataKeys.hasMoreElements()){
                    String key = dataKeys.nextElement();
                    if(key.equals("CUSTOM_DATA")){
                        com.sap.me.frame.Data cData = (com.sap.me.frame.Data)customData.get("CUSTOM_DATA", i);
                        for(int j=0; cData != null && j < cData.size(); j++ ){
                            String k = cData.getString("ATTRIBUTE", "", j);
                            String v = cData.getString("VALUE","",j);
                            // Sub-table rows with an empty ATTRIBUTE are dropped, but an empty
                            // VALUE is kept.
                            if(!Utils.isEmpty(k)){
                                list.add(new CustomValue(k,v));
                            }
                        }
                    } else{
                        if(!Utils.isEmpty(key)){
                            String value = customData.getString(key,"",i);
                            CustomValue val = new CustomValue(key, value);
                            list.add(val);
                        }
                    }
                }
            }
            // Set only when CUSTOM_DATA exists, so zero rows give an empty list; CATEGORY is
            // always set and defaults to an empty string.
            config.setCustomData(list);
        }
        return config;
    }
}
