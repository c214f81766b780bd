/*
 * Maps a value object to Data with the generic class mapper, then sets CATEGORY to ASSEMBLY on the
 * returned Data.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;

public class AssyDataTypeRefClassMapper
    extends  GenericClassMapper {
  
    public Data mapVOToData(Object vo)
    throws MappingException {
        Data ret = super.mapVOToData(vo);
        ret.put("CATEGORY","ASSEMBLY");        
        return ret;
    }

}
