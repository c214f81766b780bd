package com.sap.me.user;

import com.sap.me.frame.Data;
import com.sap.me.frame.cache.DefaultCacheStrategy;
import com.zaltero.frame.proxy.ProxyContext;

/**
 * Used by Cache as strategy for generating a key for retrieving user data from the DB.
 * 
 * The method getUserData() in UserBO takes two parameters: a site String and a <b>LogonId</b> String;
 * the cache key is built from these two arguments.
 * 
 * This strategy is only used for getUserData method.
 * 
 */
public class UserBOCacheGetDataStrategy extends DefaultCacheStrategy {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Strategy method for generating cache key.
     * 
     * @param methodName
     * @param args
     * @param site
     * @return String with key
     */
    @Override
    public Object generateCacheKey(String methodName, Object[] args, String site) {
        // Initial capacity 15. The buffer grows for longer keys.
        StringBuffer sb = new StringBuffer(15);
        // The key is "site.logonId"; for example, args "S1" and "U1" give "S1.U1". The site
        // parameter is not used, and args needs at least two elements.
        sb.append(args[0]).append('.').append(args[1]);
        return sb.toString();
    }

    /**
     * This just returns an empty Data structure and so notification never fires.
     * 
     * @param context
     * @param input
     * @param site
     * @return Data
     */
    @Override
    protected Data getDataForNotification(ProxyContext context, Object input, String site) {
        // An empty Data means no notification fires.
        return new Data();
    }
}
