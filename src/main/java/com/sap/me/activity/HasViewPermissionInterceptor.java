package com.sap.me.activity;

import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.user.UserPermissionException;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;

import java.util.HashSet;
import java.util.Set;

/**
 * This interceptor retrieves the list of activities that are 
 * permitted and returns null.  If the requested activity
 * is not found in this list, a UserPermissionException is raised.
 */


//===========================================================================
public class HasViewPermissionInterceptor implements InterceptorInterface
{
    // -----------------------------------------------------------------------
    public Object intercept( ProxyContext context ) throws com.sap.me.user.UserPermissionException
    {
        // Per-user sets of permitted activity handle strings are kept under (site, logon).
        // Arguments are the activity handle, the site and the logon, in that order.
        ActivityPermCache cache = (ActivityPermCache)ServiceLocator.getService( "ActivityPermBOCache" );

        ActivityBOHandle activityHandleParam = (ActivityBOHandle)context.getArguments()[0];
        String siteParam = (String)context.getArguments()[1];

        String logonParam = (String)context.getArguments()[2];
        //Initialize the cached data for the (site,logon) pair 
        Set activities = cache.readActivities( siteParam, logonParam );
        if( activities == null )
        {
            // On a cache miss the set is built from the VIEW permissions and cached. A null result
            // is cached as an empty set.
            activities = new HashSet();
            Data activitiesData = ((ActivityPermBOInterface)context.getTarget()).getActivitiesPermittedForUser(siteParam, logonParam, "VIEW");
            if( activitiesData != null )
            {
                for( int i=0; i<activitiesData.size(); i++ ) 
                {
                    activities.add( activitiesData.getString("ACTIVITY_OR_GROUP_GBO", "", i) );
                }
            }
            cache.writeActivities( siteParam, logonParam, activities );
        }

        //Look for the activity of interest in the list of granted activities
        //Assumption is that if it didn't find it, then the user's permissions were recently granted
        //Rebuild the list from the DB to double-check and prevent false negative.
        boolean hasPermission = activities.contains( activityHandleParam.toString() );
        // A cached set may be stale after a new grant, so a miss is checked once more against a
        // fresh read. The cache is overwritten with that read either way.
        if( !hasPermission )
        {
            //Read from the DB once and check
            activities = new HashSet();
            Data activitiesData = ((ActivityPermBOInterface)context.getTarget()).getActivitiesPermittedForUser(siteParam, logonParam, "VIEW");
            if( activitiesData != null )
            {
                for( int i=0; i<activitiesData.size(); i++ ) 
                {
                    activities.add( activitiesData.getString("ACTIVITY_OR_GROUP_GBO", "", i) );
                }
            }
            cache.writeActivities( siteParam, logonParam, activities );

            hasPermission = activities.contains( activityHandleParam.toString() );
            if( !hasPermission )
            {
               Data data = new Data();
               data.put("SITE", siteParam);
               data.put("LOGON", logonParam);
               data.put("ACTIVITY_BO", activityHandleParam);
               data.put("PERMISSIONS", "VIEW");

               // Raised only when the fresh read also lacks the activity. The data carries site,
               // logon, activity and the permission that was checked.
               throw new UserPermissionException( 16034, data);
            }
        }

        // Returns null on every path that does not throw.
        Object rval = null;
        return rval;
    }
}
