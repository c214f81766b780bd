/*
 * Writes the scrap markers: SCRAPPED="true", which drives the response-class choice on reading,
 * and the DTO's quantity under SCRAPPED_QTY.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.nonconformance.SfcScrapResponse;

public class SfcScrapResponseClassMapper extends GenericClassMapper {
    
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        
        // The cast expects that only SfcScrapResponse values reach this mapper.
        SfcScrapResponse dto = (SfcScrapResponse) resultVO;
        data.put("SCRAPPED", "true");
        data.put("SCRAPPED_QTY", dto.getQty());

        return data;
    }
    
}
