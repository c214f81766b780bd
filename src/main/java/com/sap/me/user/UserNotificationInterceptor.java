package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.cache.AbstractNotificationInterceptor;
import com.zaltero.frame.proxy.MethodContext;

/**
 * This interceptor is used for cache refresh notification
 * methods in UserBO.
 */
public class UserNotificationInterceptor extends AbstractNotificationInterceptor
{
    static public final String _classRevision_ = "$Revision$";

    /**
     * Returns the cache name.
     * @see com.sap.me.frame.cache.AbstractNotificationInterceptor#getCacheName()
     * @return Name of the cache.
     */
    protected String getCacheName()
    {
        return "UserBOCache"; //$NON-NLS-1$
    }

    /**
     * Returns the entries for the associated object this class is notifying.
     * @see com.sap.me.frame.cache.AbstractNotificationInterceptor#getEntries(com.zaltero.frame.proxy.MethodContext, Object)
     * @param  mc         MethodContext.
     * @param  returnedObject Object
     * @return Data      Data.
     * @throws BasicBOBeanException
     */
    public Data getEntries(MethodContext mc, Object returnedObject) throws BasicBOBeanException
    {
        // The cache key is "site.userId", e.g. site "S1" and user "U1" give "S1.U1". deleteUser
        // passes site and user as its first two arguments. Other methods must pass a Data or a
        // UserBOHandle first. Any other first argument yields an empty key.
        StringBuffer keyValue = new StringBuffer(15);
        if (mc.getMethod().getName().equals("deleteUser"))
            keyValue.append(mc.getArguments()[0])
                .append('.').append(mc.getArguments()[1]);
        else
        {
            Object o = mc.getArguments()[0];
            if (o instanceof Data)
            {
                Data data = (Data)o;
                keyValue.append(data.get("SITE"))
                    .append('.').append(data.get("USER_ID"));
            }
            else if (o instanceof UserBOHandle)
            {
                UserBOHandle handle = (UserBOHandle)o;
                keyValue.append(handle.getSite())
                    .append('.').append(handle.getUser());
            }
        }

        String key = keyValue.toString();

        return new Data("UserRef", key);
    }
}
