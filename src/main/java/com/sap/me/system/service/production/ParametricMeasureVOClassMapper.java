/*
 * After the standard production mapping, copies the measure's name and group onto every row of the
 * PARAMETRIC_MEASURE_CUSTOM list, so each custom row carries its measure. When that list is
 * absent, the result is returned as the base mapping built it.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.ParametricMeasureVO;

public class ParametricMeasureVOClassMapper extends ProductionClassMapper {

    public static final String classRevision = "$Revision: #1 $";

    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        Data ret = super.mapVOToData(vo);
        ParametricMeasureVO measureVO = (ParametricMeasureVO) vo;
        Data custom = (Data) ret.get("PARAMETRIC_MEASURE_CUSTOM");
        for (int i = 0; custom != null && i < custom.size(); i++) {
            custom.put("MEASURE_NAME", measureVO.getMeasureName(), i);
            custom.put("MEASURE_GROUP", measureVO.getMeasureGroup(), i);
        }
        
        return ret;
    }

}
