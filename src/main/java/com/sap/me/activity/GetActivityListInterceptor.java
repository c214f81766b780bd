package com.sap.me.activity;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.cache.CacheInterface;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;

/**
 * This interceptor implements the "read through" cache for the
 * getActivityList method of the ActivityBO.
 * The cache follows these rules:
 * 1. If the execution type is S, use the cache.
 * 2. Find the entry in the cache whose key is the execution type.
 * 3. If found, return that entry.
 * 4. If not found, execute the getActivityList method to get the
 *    list from the DB, insert it into the cache, and return it.
 * Any other execution type always reads from the DB.
 */
public class GetActivityListInterceptor extends BaseObject implements InterceptorInterface
{
    // Class variables
    //----------------------------------------------------------------------------------------
    public static final String _classRevision_ = "$Revision$";      
   
    // --------------------------------------------------------------------------   
    public GetActivityListInterceptor()
	{
		super();
	}

    // --------------------------------------------------------------------------   
    public Object intercept( ProxyContext context ) throws BasicBOBeanException
    {
        // Only execution type "S" goes through the cache, and the type string itself is the cache
        // key. A null type throws NullPointerException on equals.
        Data activityList = null;
        // Get a handle on the cache
        CacheInterface activityCache = (CacheInterface)ServiceLocator.getService("ActivityBOCache");
        
        // Get the executionType
        String executionType = (String)context.getArguments()[0];
        if (executionType.equals("S"))
        {
            activityList = (Data)activityCache.read(executionType);
            if (activityList == null)
            {
                // On a miss the list is read from the target and written back, so later "S" calls
                // are served from the cache until the entry is invalidated.
                activityList = ((ActivityBOInterface)context.getTarget()).getActivityList(executionType);
                activityCache.write(executionType, activityList);
            }
            Utils.traceMsg("Reading from Cache");
        }
        else
        {
            // Other execution types are never cached and hit the target on every call.
            activityList = ((ActivityBOInterface)context.getTarget()).getActivityList(executionType);
            Utils.traceMsg("Reading from DB");
        }
        return activityList;
    }
}
