package com.zaltero.frame.service;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class StandardJNDIAdapter implements JNDIAdapterInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /* (non-Javadoc)
     * @see com.zaltero.frame.service.JNDIAdapterInterface#lookUp(java.lang.String)
     */
    public Object lookUp(String serviceName) throws NamingException
    {
        return lookUpService(serviceName);
    }
    
    /**
     * Looks up a java:comp/env managed service by naming
     * @param serviceName
     * @throws NamingException
     * @return the object or null
     */
    public static Object lookUpService(String serviceName) throws NamingException
    {
        // A new InitialContext per lookup. Names are relative to java:comp/env, so "jdbc/x" looks
        // up "java:comp/env/jdbc/x".
        Context initialContext = new InitialContext();
        try
        {
            return initialContext.lookup("java:comp/env/"+serviceName);        
        }
        finally
        {
            initialContext.close();
        }
    }
}
