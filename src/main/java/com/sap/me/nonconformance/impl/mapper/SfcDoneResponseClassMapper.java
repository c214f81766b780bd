/*
 * When a done response is written to Data, adds DONE="true", the marker
 * SfcRoutingResponsePropertyMapper uses to pick SfcDoneResponse when reading it back.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;

public class SfcDoneResponseClassMapper extends GenericClassMapper {
    
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        
        data.put("DONE", "true");
        return data;
    }

}
