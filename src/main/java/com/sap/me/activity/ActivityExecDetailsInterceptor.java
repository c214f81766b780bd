/*
 * Serves activity execution details through a proxy interceptor, answering from a cached activity
 * list before it falls back to the intercepted business object. The list is held in the
 * ActivityBOCache service under key "S" and is loaded from the target's getActivityList("S") only
 * when that entry is missing. Later calls reuse it until the entry is removed.
 */
package com.sap.me.activity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.cache.CacheInterface;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;

public class ActivityExecDetailsInterceptor extends BaseObject implements InterceptorInterface{
    public static final String _classRevision_ = "$Revision: #1 $";
   
    @Override
    public Object intercept(ProxyContext ctx) {        
        try{
            Data resultExecDetails = null;
            CacheInterface sess=(CacheInterface)ServiceLocator.getService("ActivityBOCache");
            // The intercepted method's first argument must be a BOHandle.
            BOHandle boHandle=(BOHandle)ctx.getArguments()[0];
            ActivityBOHandle activityBOHandle = ActivityBOHandle.convert(boHandle);
            Data activityList = (Data)sess.read("S");
            if (activityList == null) {
                activityList = ((ActivityBOInterface)ctx.getTarget()).getActivityList("S");
                sess.write("S", activityList);
            }
            // Matches on the HANDLE column by the handle's string form, and returns the matching
            // row itself.
            resultExecDetails = activityList.find("HANDLE", activityBOHandle.toString());
            // No cached row for this handle, so the target reads the details itself.
            if (resultExecDetails == null){
                resultExecDetails =((ActivityBOInterface)ctx.getTarget()).getExecDetails(boHandle);
                Utils.traceMsg("Reading from DB");
            }
            else
                Utils.traceMsg("Reading from Cache");
            return resultExecDetails;
        }catch(BasicBOBeanException biaException){
           // intercept declares no checked exceptions, so the failure is rethrown unchecked.
           throw new BusinessRuntimeException(biaException);
        }

    }

}
