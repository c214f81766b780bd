/*
 * When a return response is written to Data, adds RETURNED_TO_SITE="true", the marker
 * SfcRoutingResponsePropertyMapper uses to pick SfcReturnResponse when reading it back.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;

public class SfcReturnResponseClassMapper extends GenericClassMapper {
       
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        data.put("RETURNED_TO_SITE", "true");
        return data;
    }

}
