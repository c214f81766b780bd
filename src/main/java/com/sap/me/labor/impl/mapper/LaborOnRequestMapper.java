package com.sap.me.labor.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.labor.LaborOnRequest;
import com.sap.me.user.UserBOHandle;

/**
 * This class is the extension mapper for LaborOnRequest object.
 * USER_BO is included into labor on sfc list
 */
public class LaborOnRequestMapper extends GenericClassMapper{

	@Override
	public Data mapVOToData(Object vo) throws MappingException {
		LaborOnRequest request = (LaborOnRequest)vo;
		
		Data result = super.mapVOToData(vo);
		Data listData = (Data)result.get("LABOR_ON_SFC_LIST");
		
		// Expects LABOR_ON_SFC_LIST after the generic mapping. Every row gets the same USER_BO,
		// built from the request's user ref.
		for(int i = 0; i < listData.size(); i++) {
    		listData.put("USER_BO", new UserBOHandle(request.getUserRef()), i);
        }
		
		return result;
	}
	
}
