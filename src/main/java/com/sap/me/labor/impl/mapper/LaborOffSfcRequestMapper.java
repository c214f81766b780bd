/*
 * After the generic VO-to-Data mapping of a LaborOffSfcRequest, stamps every row of
 * LABOR_OFF_SFC_LIST with a USER_BO handle built from the request's user ref.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.labor.LaborOffSfcRequest;
import com.sap.me.user.UserBOHandle;

/**
 * Mapper for LaborOffSfcRequest object extension mapper
 * USER_BO is included into labor off sfc list
 * 
 *
 */
public class LaborOffSfcRequestMapper extends GenericClassMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToData(java.lang.Object)
	 */
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		Data result = super.mapVOToData(vo);
		Data listData = (Data)result.get("LABOR_OFF_SFC_LIST");
		
		for(int i = 0; i < listData.size(); i++) {
    		// The cast happens inside the loop, so a value object of another type only throws
    		// ClassCastException when the list has at least one row. A new handle is built for
    		// each row.
    		listData.put("USER_BO", new UserBOHandle(((LaborOffSfcRequest)vo).getUserRef()), i);
        }
		
		return result;
	}
}
