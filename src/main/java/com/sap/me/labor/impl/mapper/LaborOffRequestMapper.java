/*
 * After the generic VO-to-Data mapping of a LaborOffRequest, writes the request's user as a
 * USER_BO handle into every row of LABOR_OFF_SFC_LIST. Each row therefore carries the requesting
 * user.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.labor.LaborOffRequest;
import com.sap.me.user.UserBOHandle;

/**
 * Mapper for LaborOffRequest object extension mapper
 * USER_BO is included into labor off sfc list
 * 
 *
 */
public class LaborOffRequestMapper  extends GenericClassMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToData(java.lang.Object)
	 */
	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		// The cast comes before mapping, so a value object of another type throws
		// ClassCastException before anything is mapped.
		LaborOffRequest request = (LaborOffRequest)vo;
		
		Data result = super.mapVOToData(vo);
		Data listData = (Data)result.get("LABOR_OFF_SFC_LIST");
		
		// The same user handle value is written into each row by index. An empty list leaves the
		// result unchanged.
		for(int i = 0; i < listData.size(); i++) {
    		listData.put("USER_BO", new UserBOHandle(request.getUserRef()), i);
        }
		
		return result;
	}

}
