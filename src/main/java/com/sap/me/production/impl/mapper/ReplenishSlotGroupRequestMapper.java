/*
 * Adds the current user's ID, as a plain string under the user key, to every VO-to-Data mapping of
 * a slot group replenish request.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.service.CommonMethods;

public class ReplenishSlotGroupRequestMapper extends AddCommonValuesGenericMapper {
	
	  @Override
	    protected Data mapVOToDataExtension(Object resultVO, Data data) {
		  String userKey = getDataKey("user");
		  String userId = CommonMethods.getUserId();
		  data.put(userKey, userId);
		  return super.mapVOToDataExtension(resultVO, data);
	    }

}
