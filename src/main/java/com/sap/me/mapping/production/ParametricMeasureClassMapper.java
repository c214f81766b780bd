package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.ParametricMeasure;

public class ParametricMeasureClassMapper extends ProductionClassMapper {
	public static final String classRevision = "$Revision$";

	/**
	 * Sets MEASURE_NAME and MEASURE_GROUP of every PARAMETRIC_MEASURE_CUSTOM row
	 * to the measure name and measure group of the given measure.
	 * */
	public Data mapVOToData(Object vo) throws MappingException {
		Data ret = super.mapVOToData(vo);		
		ParametricMeasure measureVO = (ParametricMeasure) vo;
		
		Data custom = (Data)ret.get("PARAMETRIC_MEASURE_CUSTOM");		
		// A missing or empty PARAMETRIC_MEASURE_CUSTOM is left alone. Otherwise every row is
		// overwritten, whatever the row mapping put there.
		for(int i=0;custom!=null && i<custom.size();i++) {			
			//lets reset the orignal mapped measure name and measure group
			custom.put("MEASURE_NAME",measureVO.getMeasureName().getValue(),i);
			custom.put("MEASURE_GROUP",measureVO.getMeasureGroup().getValue(),i);
		}		 
		return ret;
	}
}
