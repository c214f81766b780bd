package com.sap.me.webservice;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.model.SiteRef;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/* This class will be used to intercept the WEB-Service calls and validate site access */
public class AccessControlInterceptor implements InterceptorInterface {
    /** Constant for the value of this class's Revision number */
    public static final String _classRevision_ = "$Revision: #1 $";

    /** This method validates the site provided with each request argument against the current logon site.
     * @param context the method call context
     * @return object returned by target method invocation 
     * @throws Throwable thrown when site validation fails or the target method throws an error */
    @Override
    public Object intercept(ProxyContext context)
            throws Throwable {
        // Every argument is checked before the target method runs. The first argument whose site
        // differs from the logon site stops the call with an exception.
        for (int i = 0; i < context.getArguments().length; i++) {
        	validateArg(context.getArguments()[i]);
        }
        return context.process();
    }
	
	void validateArg(Object arg) throws NoSuchMethodException, SecurityException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, BasicBOBeanException {
        if (arg == null) {
            return;
        }
        Method getSiteRef = null;
        try {
            // Arguments without a public no-argument getSiteRef are only traced and skipped, not
            // rejected.
            getSiteRef = arg.getClass().getMethod("getSiteRef");
        }
        catch (NoSuchMethodException e) {
            Utils.traceMsg(e.getMessage(), Utils.EXCEPTION);
            return;
        }

        SiteRef site = (SiteRef)getSiteRef.invoke(arg);
        String voSite = (site == null) ? null : site.getSite();
        String logonSite = ServiceContext.instance().getSite();
        
        // A missing or empty site on the argument takes the logon site, so it passes.
        if (Utils.isEmpty(voSite)) {
            voSite = logonSite;
        }
        // When no logon site is set, every argument exposing getSiteRef is rejected.
        if (logonSite != null && logonSite.equals(voSite)) {
            return;
        }
        
        throw new BasicBOBeanException(10022, new Data("SITE", voSite));
	}
}
