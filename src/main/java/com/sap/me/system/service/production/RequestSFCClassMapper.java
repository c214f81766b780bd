package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.lang.reflect.InvocationTargetException;

/**
 * Superclass of SFC operation request mappers.<br>
 */
public class RequestSFCClassMapper extends GenericClassMapper {
    public static final String classRevision = "$Revision: #1 $";
    /**
     * A shared zero-argument list for the reflective getter calls in getProperty.
     */
    static final Object[] EMPTY_OBJ_ARRAY = new Object[0];

    /**
     * Defaults to true, so subclasses get the ACTIVITY default unless they turn this off.
     */
    private boolean activityRequired = true;

    /**
     * These registrations are keyed by property name, so only properties with exactly these names
     * are affected. ScrapSFCClassMapper registers sfcRef again with its own mapper.
     */
    public RequestSFCClassMapper() {
        // register mapping to represent BO Handles(referred objects)
        registerClassPrivatePM("sfcRef",          new BOHandlePropertyMapper("SFC_BO"));
        registerClassPrivatePM("statusRef",       new BOHandlePropertyMapper("STATUS_BO"));

        BOHandlePropertyMapper userPropMapper = new BOHandlePropertyMapper("USER_BO");
        userPropMapper.addMappingHandleField2voField("USER", "USER_ID");
        registerClassPrivatePM("userRef",         userPropMapper);

        registerClassPrivatePM("workCenterRef",   new BOHandlePropertyMapper("WORK_CENTER_BO"));
        BOHandlePropertyMapper resourceMapper = new BOHandlePropertyMapper("RESOURCE_BO");
        resourceMapper.addMappingHandleField2voField("RESOURCE", "RESRCE");
        registerClassPrivatePM("resourceRef",     resourceMapper);
        registerClassPrivatePM("operationRef",    new BOHandlePropertyMapper("OPERATION_BO"));
        registerClassPrivatePM("shopOrderRef",    new BOHandlePropertyMapper("SHOP_ORDER_BO"));

        // only get activity name from ActivityRef2Data for data item "ACTIVITY"
        registerClassPrivatePM("activityRef",     new VORef2StringPropertyMapper("ACTIVITY", "ACTIVITY"));

        // only get router step id from StepRef2Data for "NEXT_STEP"
        registerClassPrivatePM("nextStepRef",             new VORef2StringPropertyMapper("NEXT_STEP", "STEP_ID"));
    }

    /**
     * @see GenericClassMapper#mapVOToData(Object)
     */
    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        // Mapping runs first, so the check below sees whether activityRef already supplied
        // ACTIVITY.
        Data ret = super.mapVOToData(vo);

        // default entry operation activity to XML if it's not explicitly set
        if (isActivityRequired() && (ret.get("ACTIVITY") == null) ) {
            ret.put("ACTIVITY", "XML");
        }
        return ret;
    }

    //
	// utility for sub class
	//
	Object getProperty(Object o, String prop) {
	    try {
	        return getPropertyDescriptor(prop).getReadMethod().invoke(o, EMPTY_OBJ_ARRAY);
	    }
	    catch (IllegalAccessException e) {
	        throw new BusinessRuntimeException(e);
        }
	    catch (InvocationTargetException e) {
	        throw new BusinessRuntimeException(e);
	    }
	}

    /**
     * Some activities do not require an activity.
     * @return true if this mapper is required to supply a default activity if one is not &#060;set&#062; explicitly
     */
    public boolean isActivityRequired() {
        return activityRequired;
    }

    /**
     * Some activities do not require an activity.
     * By default this flag is set to true. Set to false if activity is NOT required in request object
     * @param activityRequired
     */
    public void setActivityRequired(boolean activityRequired) {
        this.activityRequired = activityRequired;
    }
}
