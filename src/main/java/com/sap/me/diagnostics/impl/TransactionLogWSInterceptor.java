/*
 * Records web service calls through the WebServiceMessageListener obtained from ServiceLocator.
 * before builds a ServiceInvocationRequest from the proxied service's module, name and method plus
 * the call arguments and passes it to the listener. after and onException then report the outcome
 * to the same listener. They use the field that before sets, so before must run first on this
 * instance.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.common.ServiceInvocationRequest;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.AdviceInterceptor;
import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class TransactionLogWSInterceptor extends AdviceInterceptor {

    // Transaction Listener
    TransactionLogWSMessageListener listener;

    public void before(final MethodContext context) {

        Object[] rawArgs = context.getArguments();
        // A call with no arguments becomes an empty array, so the copy loop and the listener see
        // an empty request list instead of null.
        rawArgs = rawArgs == null ? new Object[0] : rawArgs;

        listener = (TransactionLogWSMessageListener) ServiceLocator.getService("com.sap.me.diagnostics",
                "WebServiceMessageListener");

        ProxyContext pCtx = (ProxyContext) context;
        ServiceReference sr = pCtx.getServiceReference();
        ServiceInvocationRequest sir = new ServiceInvocationRequest(sr.getModuleId(), sr.getName(), context.getMethod()
                .getName());
        List<Object> argsList = new ArrayList<Object>(rawArgs.length);
        for (Object arg : rawArgs) {
            argsList.add(arg);
        }

        sir.setRequests(argsList);

        // The message argument is null; the listener reads everything it needs from the
        // ServiceInvocationRequest.
        listener.beforeHandling(null, sir);

    }

    @Override
    public void onException(MethodContext context, Throwable e) {
        // Only Exception subclasses reach the listener, whose onException takes an Exception;
        // other Throwables go straight to the superclass.
        if (e instanceof Exception) {
            listener.onException((Exception) e);
        }
        super.onException(context, e);
    }

    public Object after(final MethodContext context, final Object result) {
        listener.afterHandling(result);
        return result;
    }
}
