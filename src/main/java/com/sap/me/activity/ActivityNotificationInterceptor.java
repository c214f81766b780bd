package com.sap.me.activity;

import com.sap.me.frame.Data;
import com.sap.me.frame.cache.GenericNotificationInterceptor;
import com.zaltero.frame.proxy.MethodContext;

/**
 * <code>ActivityNotificationInterceptor</code> class handles notification for all events.
 * It uses base implementation from the <b>GenericNotificationInterceptor</b> and only implements
 * method <code>getEntries</code> that returns empty data entry object to be used when 
 * creating <code>CacheEvent</code>.
 *
 */
public class ActivityNotificationInterceptor extends GenericNotificationInterceptor {

	/** Class revision. */
	public static final String  _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

    /**
     * This method needs to be implemented from specific interceptor to allow generation of
     * data entries for specific cache objects.
     * 
     * @param methodCtx method context for which those entries are being extracted used for 
     * 		  accessing method parameters.
     * @param result result sent from the intercepted class that might be useful in creating
     * 		  <code>CacheEvent</code> entries.
     * @return data entries to be used with the correspondent <code>CacheEvent</code> or null
     * 		   if no notification events are needed.
     */
    @Override
    public Data getEntries(MethodContext methodCtx, Object result) {
    
    	// no entries are needed for activity events
    	return new Data();
    }
}
