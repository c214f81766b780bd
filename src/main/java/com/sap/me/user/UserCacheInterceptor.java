package com.sap.me.user;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.cache.CacheInterface;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;

/**
 * Interceptor for caching optimization in the UserBO class.
 * 
 */
public class UserCacheInterceptor extends BaseObject implements InterceptorInterface
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Handles caching for UserBO.
     */
    @Override
	public Object intercept(ProxyContext context) throws BasicBOBeanException
    {
        // see if we have it cached (SITE/USER_ID combination)
        CacheInterface cache = (CacheInterface) ServiceLocator.getService("UserBOCache");
        // Argument 0 must be a Data holding SITE and USER_ID. The key "SITE.USER_ID" has the same
        // form as in UserBOCacheGetDataStrategy.
        Data data = (Data) context.getArguments()[0];
        StringBuffer keyBuf = new StringBuffer(15);
        keyBuf.append(data.get("SITE")).append('.').append(data.get("USER_ID"));
        String key = keyBuf.toString();
        
        if (context.getMethod().getName().equals("dbUpdateUser")) 
        {
        	UserBOInterface userBO = (UserBOInterface) context.getTarget();
        	// The update runs before the read so that the cache gets the stored row. If the read
        	// finds nothing, the old cache entry stays.
        	Object result = userBO.dbUpdateUser(data);
        	// Update the cached data with new data...
        	Data d = new Data("SITE", data.get("SITE"));
			d.put("USER_ID", data.get("USER_ID"));
			Data newUserData = userBO.dbRead(d);
			if (newUserData != null)
			{
			    // doing a write instead of a remove to reuse some objects in the cache
			    cache.write(key, newUserData);
			}
        	return result;
        }
        else if (context.getMethod().getName().equals("dbRead"))
        {
	        Data cachedUser = (Data) cache.read(key);
	        if (cachedUser == null)
	        {
	            UserBOInterface userBO = (UserBOInterface) context.getTarget();
	            // cache miss: read user info from the CRUD mediator
	            cachedUser = userBO.dbRead(data);
	            // A null result is never cached, so a user that does not exist is read from the
	            // target on every call.
	            if (cachedUser != null)
	            {
	                cache.write(key, cachedUser);
	            }
	        }
	        return cachedUser;
        }
        // Any other method ends here without calling the target.
        return null;
    }

}
