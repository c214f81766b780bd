/*
 * Maps the enabled flag of SfcTransferResponse to and from the TRANSFERRED text value in both
 * directions.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.SfcTransferResponse;

public class SfcTransferResponseClassMapper extends GenericClassMapper {

    @Override
    protected Object mapDataToVOExtension(Data data, Object resultVO) {
        
        SfcTransferResponse dto = (SfcTransferResponse) resultVO;
        String transferred = data.getString("TRANSFERRED", null);
        
        // Matching ignores case. "TRUE" enables, "not_enabled" or "false" disables, and "no" or a
        // missing value raises MappingException.
        if (transferred != null && transferred.equalsIgnoreCase("true")) {
            dto.setEnabled(true);
        } else if (transferred != null && (transferred.equalsIgnoreCase("not_enabled") || 
                   transferred.equalsIgnoreCase("false"))) {
            dto.setEnabled(false);
        } else {
            throw new MappingException();
        }
        return dto;
    }

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        
        SfcTransferResponse dto = (SfcTransferResponse) resultVO;
        
        // Writing never puts "false": a disabled transfer becomes "not_enabled", which reading
        // maps back to false, so a round trip keeps the flag.
        if (dto.isEnabled()) {
            data.put("TRANSFERRED", "true");
        } else {
            data.put("TRANSFERRED", "not_enabled");
        }
        
        return data;           
    }
    
}
