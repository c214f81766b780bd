package com.zaltero.frame.service.ext;

import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.proxy.ProxyContext;

import java.lang.reflect.InvocationTargetException;

/**
 * The activity for executing method invocations. 
 * Uses a proxy context to execute the given method call on
 * the object assigned to the context
 */
public class MethodInvocationActivity<T> implements MethodInvocationActivityInterface<T> {
    private static final long serialVersionUID = 1L;

    protected ProxyContext proxyContext;
    protected InvocationContext invocationContext;

    /**
     * Default constructor
     * 
     * @param proxyContext the proxy context to use to execute the method
     */
    public MethodInvocationActivity(ProxyContext proxyContext) {
        this.proxyContext = proxyContext;
    }

    /**
     * {@inheritDoc }
     */
    public void execute(T input) throws Exception {
        // The input is ignored; the call comes from the proxy context.
        try {
            Object result = proxyContext.process();
            // setInvocationContext must have been called first, or storing the result throws
            // NullPointerException.
            invocationContext.setResult(result);
        } catch (Exception e) {
            // Exceptions and Errors pass through unchanged. Only other Throwables are wrapped, so
            // this method can still declare just Exception.
            throw e;
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            throw new InvocationTargetException(t);
        }
    }

    /**
     * {@inheritDoc }
     */
    public MethodContext getMethodContext() {
        return proxyContext;
    }

    /**
     * {@inheritDoc }
     */
    public void setInvocationContext(InvocationContext invocationContext) {
        this.invocationContext = invocationContext;
        // Also forwarded to the proxied object when it accepts an invocation context.
        Object target = proxyContext.getTarget();
        if (target instanceof InvocationContextSetter) {
            ((InvocationContextSetter) target).setInvocationContext(invocationContext);
        }
    }

    /**
     * {@inheritDoc }
     */
    public void setTransactionContext(TransactionContextInterface transactionContext) {
        // Not kept here; it is only forwarded to the proxied object.
        Object target = proxyContext.getTarget();
        if (target instanceof TransactionContextSetter) {
            ((TransactionContextSetter) target).setTransactionContext(transactionContext);
        }
    }
}
