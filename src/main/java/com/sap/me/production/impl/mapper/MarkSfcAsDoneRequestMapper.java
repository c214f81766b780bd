/*
 * Maps a mark-SFC-as-done request to Data. The constructor registers a TypeHandlePropertyMapper
 * for the SFC, operation, item and work center references. The extension hook adds the current
 * user as a UserBOHandle before passing control to the superclass.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

public class MarkSfcAsDoneRequestMapper extends AddCommonValuesGenericMapper {

	/**
	 * No-args constructor
	 */
	public MarkSfcAsDoneRequestMapper() {
		registerClassPrivatePM("sfcRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("operationRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("itemRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("workCenterRef", new TypeHandlePropertyMapper());
    }

	protected Data mapVOToDataExtension( Object resultVO, Data data ) {
		// add current user ref to result data
		String userRefKey = getDataKey("userRef"); // VO field member value for key
		String user = CommonMethods.getUserRef();
		UserBOHandle userHandle = new UserBOHandle(user);
		// The user is put into data before the superclass extension runs, so that step already
		// sees it.
		data.put(userRefKey, userHandle);

		return super.mapVOToDataExtension(resultVO, data);
	}
}
