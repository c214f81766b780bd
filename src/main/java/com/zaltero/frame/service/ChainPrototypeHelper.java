/*
 * Builds and caches one interceptor chain prototype per service method and hands out clones, so
 * callers never share the cached instance. Chains are keyed by service name plus method name. A
 * method without its own interceptor configuration falls back to the "*" chain, and null is
 * returned when neither exists. Creation is serialized on a shared mutex, and removeChain drops a
 * prototype so the next request rebuilds it from configuration.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.InterceptorConfiguration;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.proxy.InterceptorChain;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ServiceInitializationException;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChainPrototypeHelper
{
    private static final Logger logger = 
        Logger.getLogger(ChainPrototypeHelper.class.getName());
    
    /**
     * Static, so the prototypes are shared by all services in this class loader, keyed by
     * makeMethodKey.
     */
    private static Map chainPrototypes = new ConcurrentHashMap();
    
    private static Object mutex = new Object();
    
    public static InterceptorChain getChain(String methodName, ServiceConfiguration config)
    {
        String serviceName = config.getFQName();
        try {
            String methodKey = makeMethodKey(methodName, serviceName);
            InterceptorChain chain = (InterceptorChain)chainPrototypes.get(methodKey);
            if (chain != null) {
                return (InterceptorChain)chain.clone();
            }
            
            Collection<InterceptorConfiguration> interceptorConfigList =
                config.getInterceptorConfigurationFor(methodName);
            // An empty list still builds an empty chain; only null triggers the fallback. The
            // wildcard chain is cached under the "*" key, so such a method queries the
            // configuration on each call.
            if (interceptorConfigList == null) {
                // fall back to the wildcard chain
                if (!methodName.equals("*")) {
                    return getChain("*", config);
                }
                return null;
            }
            // Re-check under the mutex so two threads that miss the cache together build the
            // prototype only once.
            synchronized (mutex) {
                chain = (InterceptorChain)chainPrototypes.get(methodKey); 
                if (chain != null) {
                    return (InterceptorChain)chain.clone();
                }
                chain = createChain(methodKey, interceptorConfigList);
                chainPrototypes.put(methodKey, chain);
            }
            return (InterceptorChain)chain.clone();
        } catch (Exception e) {
            // Any failure, including interceptor creation, is wrapped with the method and service
            // names.
            throw new ServiceInitializationException(
                "Unable to create interceptor chain for method '" +
                methodName + "' of service '" + serviceName + "'", e);
        }
    }
    
    public static void removeChain(String methodName, ServiceConfiguration config)
    {
        String methodKey = makeMethodKey(methodName, config.getFQName());
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("Removing interceptor chain for " + methodKey);
        }
        synchronized (mutex) {
            chainPrototypes.remove(methodKey);
        }
    }
    
    private static String makeMethodKey(String methodName, String serviceName)
    {
        // Joins as service + '.' + method, e.g. "app.Svc" and "doIt" fill a 12-char array giving
        // "app.Svc.doIt".
        char [] methodKeyB = new char [serviceName.length() + methodName.length() + 1];
        serviceName.getChars(0, serviceName.length(), methodKeyB, 0);
        methodKeyB[serviceName.length()] = '.';
        methodName.getChars(0, methodName.length(), methodKeyB, serviceName.length() + 1);
        return new String(methodKeyB);
    }
    
    private static InterceptorChain createChain(String methodKey, 
                    Collection<InterceptorConfiguration> interceptorConfigList)
    {
        InterceptorChain chain = new InterceptorChain();
        // Each interceptor comes from its own configuration's factory and is pushed in the
        // collection's iteration order.
        for (InterceptorConfiguration iConf : interceptorConfigList) {
            InterceptorInterface interceptor = 
                (InterceptorInterface)iConf.getFactory().getService(iConf);
            chain.push(interceptor);
        }
        return chain;
    }
}
