/*
 * Maps labor value objects to Data and back, adding fields the labor data layer expects. The
 * constructor registers handle-type mappers for the user, operation and resource references.
 * VO-to-Data disables the superclass's user-ref transfer, sets the owner and author handles from
 * the current user (with USER_ID overriding the author), and derives the context and activity
 * entries from SFC_BO and ACTIVITY_BO. Data-to-VO only fills a missing sfcRef on LaborOffSfc from
 * CONTEXT_GBO.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.labor.LaborOffSfc;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;

/**
 * Mapper for labor objects.
 * 
 * encapsulates all mapping functionality between vo and data objects.
 * 
 */
public class LaborClassMapper extends AddCommonValuesGenericMapper {

    /**
     * Property mappers are registered by property name, so these reference strings are converted
     * through typed BO handles instead of being copied as plain text.
     */
    public LaborClassMapper() {
        registerClassPrivatePM("userRef", new TypeHandlePropertyMapper(UserBOHandle.class));
        registerClassPrivatePM("operationRef", new TypeHandlePropertyMapper(OperationBOHandle.class));
        registerClassPrivatePM("resourceRef", new TypeHandlePropertyMapper(ResourceBOHandle.class));
        registerClassPrivatePM("operationRef", new TypeHandlePropertyMapper(OperationBOHandle.class));
    }

	@Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
    	
    	// Must be called before the superclass mapping so that it runs with user-ref transfer
    	// disabled. USER_BO is then set explicitly below.
    	super.setTransferUserRef(false);
	    Data resultData = super.mapVOToDataExtension(resultVO, data);

	    // This flag is set to TRUE on every mapped labor record, whatever the value object holds.
	    resultData.put("CHECK_FOR_ALREADY_LABORED_ON", Boolean.TRUE);

        // POD co-owner
        resultData.put("POD_OWNER_GBO", new UserBOHandle(CommonMethods.getUserRef()));

        // Author of the Labor Transaction
        resultData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
        
        // A non-empty USER_ID replaces the author handle with one built from the session site and
        // that ID. POD_OWNER_GBO stays the current user.
        if (!Utils.isEmpty(resultData.getString("USER_ID", ""))) {
        	resultData.put("USER_BO", new UserBOHandle(CommonMethods.getSite(), resultData.getString("USER_ID", "")));
        }
        
        // SFC_BO to CONTEXT_GBO (ContextGbo)
        String contextGbo = resultData.getString("SFC_BO", null);
        // CONTEXT_GBO is added only when SFC_BO exists. Its value is an SFCBOHandle built from the
        // SFC_BO string.
        if (contextGbo != null) {
        	resultData.put("CONTEXT_GBO", new SFCBOHandle(contextGbo));
        }

        // ACTIVITY_BO to ACTIVITY (Activity)
        String activityId = resultData.getString("ACTIVITY_BO", null);
        if (activityId != null) {
        	// ACTIVITY receives only the activity part parsed out of the ACTIVITY_BO handle
        	// string.
        	resultData.put("ACTIVITY", new ActivityBOHandle(activityId).getActivity());
        }
        
        return resultData;

    }

    /**
     * Only LaborOffSfc results are changed, and an sfcRef that is already set is kept. This
     * override does not call the superclass extension and returns the object it was given.
     */
    protected Object mapDataToVOExtension(Data data, Object resultVO) {
    	// use the SFC context BO as sfcRef when sfcRef is missing
    	if (resultVO instanceof LaborOffSfc) {
    		LaborOffSfc result = (LaborOffSfc) resultVO;
    		String contextGbo = data.getString("CONTEXT_GBO", null);
    		if (Utils.isEmpty(result.getSfcRef()) && !Utils.isEmpty(contextGbo)) {
    			result.setSfcRef(contextGbo);
    		}
    	}
        return resultVO;

    }

}
