/*
 * Maps a basic slot resolution request to Data, typing three reference properties as handles and
 * adding the current activity as a handle.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;

public class ResolveBasicSlotRequestMapper  extends AddCommonValuesGenericMapper {
	
	public ResolveBasicSlotRequestMapper() {
        // Only resourceRef gets a ResourceBOHandle; resourceSetupRef and slotConfigurationRef use
        // the generic BOHandle type.
        this.registerClassPrivatePM("resourceRef", new TypeHandlePropertyMapper(ResourceBOHandle.class));
        this.registerClassPrivatePM("resourceSetupRef", new TypeHandlePropertyMapper(BOHandle.class));
        this.registerClassPrivatePM("slotConfigurationRef", new TypeHandlePropertyMapper(BOHandle.class));
    }
	
	@Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        String activityIdKey = getDataKey("activityId");
        String activityId =  CommonMethods.getActivityID();
        // The activity ID comes from the call context, not from the request, and is wrapped in an
        // ActivityBOHandle before it is stored under the activityId key.
        ActivityBOHandle activityHandle = new ActivityBOHandle(activityId);
        data.put(activityIdKey, activityHandle);
        return super.mapVOToDataExtension(resultVO, data);
    }
}
