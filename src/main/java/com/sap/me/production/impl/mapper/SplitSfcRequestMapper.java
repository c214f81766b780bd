/*
 * Maps a split-SFC request to Data with the common-values generic mapper, registering handle
 * property mappers for the ref fields. Before the superclass extension step runs, the user-ref key
 * is set to a handle for the current user.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

public class SplitSfcRequestMapper extends AddCommonValuesGenericMapper {
	public SplitSfcRequestMapper() {
		super();
		// Only sfcRef is given a specific handle type (SFCBOHandle); the other refs use the
		// default handle mapper.
		registerClassPrivatePM("sfcRef", new TypeHandlePropertyMapper(SFCBOHandle.class));
		registerClassPrivatePM("itemRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("operationRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("resourceRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("itemRef", new TypeHandlePropertyMapper());
	}
	
	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// usa sempre o usuario atual
		String userRefKey = this.getDataKey("userRef");
		// The current user from CommonMethods is used whatever userRef the request held.
		String user = CommonMethods.getUserRef();
		UserBOHandle userHandle = new UserBOHandle(user);
		data.put(userRefKey, userHandle);

		return super.mapVOToDataExtension(resultVO, data);
	}
}
