/*
 * Maps a production comment log request to Data, taking the user and the activity from the current
 * call context rather than from the request object.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

public class ProductionCommentLogRequestMapper extends AddCommonValuesGenericMapper {

	public ProductionCommentLogRequestMapper() {
		// The context property goes through a type-handle mapper instead of the default property
		// mapping.
		this.registerClassPrivatePM("context", new TypeHandlePropertyMapper());
	}
	
	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		
		String userRefKey = getDataKey("userRef");
		String user =  CommonMethods.getUserRef();
	    UserBOHandle userHandle = new UserBOHandle(user);
	    data.put(userRefKey, userHandle);
	    
	    // The activity ID is stored as a plain string, while the user above is stored as a
	    // UserBOHandle.
	    String activityId = CommonMethods.getActivityID();
    	String activityIdKey = getDataKey("activity");
    	data.put(activityIdKey, activityId);
	    
		return super.mapVOToDataExtension(resultVO, data);
	}

}
