/*
 * Convention-driven interceptor: a subclass declares methods named before, after, instead or
 * onExceptionIn followed by a proxied method's name, plus optional onException fallbacks, and
 * intercept applies them to calls of that name. The concrete class's declared methods are scanned
 * once and grouped per target name in a static cache keyed by class name. Calls without an entry
 * pass straight down the chain. Advice can share values through a per-instance, per-thread
 * property map that is emptied after each advised call.
 */
package com.zaltero.frame.proxy;

import com.zaltero.frame.configuration.ServiceConfigurationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SmartInterceptor implements InterceptorInterface {
    public static final String _classRevision_ =
     "$Revision: #1 $";

    private static final String BEFORE_PREFIX 		  = "before";
    private static final String AFTER_PREFIX  		  = "after";
    private static final String INSTEAD_PREFIX 		  = "instead";
    private static final String ONEXCEPTION_PREFIX	  = "onExceptionIn";
    
    private static final String DEFAULT_EXCEPTION_HANDLER_NAME  = "onException";
    
    
//  Mapping (this class, ThreadLocal(Map))
    private static Map threadLocalMapStorage = Collections.synchronizedMap(new HashMap());

    /**
     * Maps a class name to a map from target method name to its InterceptedMethod; it is filled
     * once per class by initializeMethodCache.
     */
    private static Map methodsCache = Collections.synchronizedMap(new HashMap());
    
	public final Object intercept(ProxyContext  context) throws Throwable {
		Object result = null;

		initializeMethodCache();
	    
		
		// A proxied method with only default onException handlers and no advice of its own has no
		// entry, so it takes the pass-through branch and those handlers are never consulted for
		// it.
		if (hasInterceptedMethods(context)) {
		try {
			before(context);
			
			try {
				result = instead(context);
			
			} catch (Exception e) {
				// Reflective invocation of an instead method wraps its exception, so handlers are
				// matched on the cause; the exception rethrown afterwards is the one originally
				// caught.
				Throwable cause = (e instanceof InvocationTargetException && e.getCause() != null) ? e.getCause() : e;
				Method onExceptionMethod = getExceptionHandler(cause, context);
				// In case that none of exception handlers matches current exception
				if (onExceptionMethod != null) {
					onExceptionMethod.invoke(this, new Object[]{context, cause});
				} 
				throw e;
			}
			result = after(context, result);
		} catch (IllegalAccessException iae) {
			throw new ServiceConfigurationException(iae);
		} catch (IllegalArgumentException iae) {
			throw new ServiceConfigurationException(iae);
		} finally {
			// Clearing here means properties set during one advised call never carry into the next
			// call on the same thread.
			getPropertiesMap().clear();
			
		}
		} else {
			result = context.process();
		}
		return result;
	}

	protected final Object getProperty(String key) {
		return getPropertiesMap().get(key);
	}

	protected final void setProperty(String key, Object value) {
		getPropertiesMap().put(key, value);
	}

	/**
	 * Creates this instance's ThreadLocal on first use and the current thread's map on that
	 * thread's first access.
	 */
	private synchronized Map getPropertiesMap() {
		ThreadLocal thLocal = (ThreadLocal)threadLocalMapStorage.get(this);
		if (thLocal == null) {
			thLocal = new ThreadLocal();
			threadLocalMapStorage.put(this, thLocal);
		}
		
		Map propertiesMap = (Map)thLocal.get();
		if (propertiesMap == null) {
			propertiesMap = new HashMap();
			thLocal.set(propertiesMap);
		}
		return propertiesMap;
	}
	
	private synchronized void initializeMethodCache() {
	    Class thisClass = getClass();
	    if (methodsCache.get(thisClass.getName()) == null) {
			
			Map interceptedMethods = new HashMap();
			// getDeclaredMethods sees only methods declared in the concrete class, so advice
			// inherited from a superclass is not registered.
			Method[] declaredMethods = thisClass.getDeclaredMethods();
			for (int i = 0; i < declaredMethods.length; i++) {
				Method curMeth = declaredMethods[i];
				// Prefixes are tested in this order and matched literally, so a method named
				// afterward would register as after-advice for ward.
				if (curMeth.getName().startsWith(BEFORE_PREFIX)) {
				    String methodName = extractMethodName(curMeth.getName(), BEFORE_PREFIX);
				    addInterceptionMethod(methodName, interceptedMethods).setBeforeMethod(curMeth);

				} else if (curMeth.getName().startsWith(AFTER_PREFIX)) {
				    String methodName = extractMethodName(curMeth.getName(), AFTER_PREFIX);
				    addInterceptionMethod(methodName, interceptedMethods).setAfterMethod(curMeth);
				    
				} else if (curMeth.getName().startsWith(INSTEAD_PREFIX)) {
                    String methodName = extractMethodName(curMeth.getName(), INSTEAD_PREFIX);
                    addInterceptionMethod(methodName, interceptedMethods).setInsteadMethod(curMeth);
                    
                } else if (curMeth.getName().startsWith(ONEXCEPTION_PREFIX)) {
                    String methodName = extractMethodName(curMeth.getName(), ONEXCEPTION_PREFIX);
                    // Handlers must take (context, exception); the second parameter type is the
                    // exception class they match, and a later handler for the same class
                    // overwrites an earlier one.
                    Class exceptionClass = curMeth.getParameterTypes()[1];
                    addInterceptionMethod(methodName, interceptedMethods).addOnExceptionMethod(exceptionClass, curMeth);
                    
                } else if (curMeth.getName().equals(DEFAULT_EXCEPTION_HANDLER_NAME)) {
                    Class exceptionClass = curMeth.getParameterTypes()[1];
                    addInterceptionMethod(DEFAULT_EXCEPTION_HANDLER_NAME, interceptedMethods).addOnExceptionMethod(exceptionClass, curMeth);
                }
			}
			methodsCache.put(thisClass.getName(), interceptedMethods);
	    }
    }
	
	/**
	 * Drops the prefix and lowercases the next letter: beforeSave with before gives save. A name
	 * equal to the prefix itself leaves no letter, and substring throws.
	 */
	private String  extractMethodName(String prefixedName, String prefix) {
	    String firstLetter = prefixedName.substring(prefix.length(), prefix.length()+1);
	    return firstLetter.toLowerCase() +
	        (prefixedName.substring(prefix.length() + 1)); 	    
	}
	
	private InterceptedMethod  addInterceptionMethod(String methodName, Map interceptedMethods) {
	    if (interceptedMethods.get(methodName) == null) {
	        InterceptedMethod interceptedMethod = new InterceptedMethod();
	        interceptedMethod.setName(methodName);
	        interceptedMethods.put(methodName, interceptedMethod);
	    }
	    return (InterceptedMethod)interceptedMethods.get(methodName);
	}
	private Method getExceptionHandler(Throwable e, MethodContext context) {
	     Method onExceptionMethod = findExceptionHandler(context.getMethod().getName(), e);
	     if (onExceptionMethod == null) {
	         onExceptionMethod = findExceptionHandler(DEFAULT_EXCEPTION_HANDLER_NAME, e);
	     }
	     return onExceptionMethod;         
	}
    
	/**
	 * Tries the exact exception class, then each superclass up to Object, and returns the first
	 * registered handler or null; a FileNotFoundException with only an IOException handler matches
	 * on the second step.
	 */
	private Method findExceptionHandler(String methodName, Throwable e) {
        Class eClass = e.getClass();
        Method handler = null;
        InterceptedMethod interceptedMethod = getInterceptedMethod(methodName);
        // no handlers registered under this name
        if (interceptedMethod == null) {
            return null;
        }
        
        // We go from most concrete exceptions to most abstract
        // Stopping on first exception handler match
        do {
            handler = interceptedMethod.getOnExceptionMethod(eClass);
            if (handler != null) {
                return handler;
            }
            eClass = eClass.getSuperclass();
        }
        while (eClass != null);
        
        return handler;
	}

	/**
	 * A before method receives only the context, and exceptions it raises skip the onException
	 * handlers.
	 */
	private  void before(MethodContext context) throws IllegalAccessException, InvocationTargetException  {
		Method beforeMethod = getInterceptedMethod(context.getMethod().getName()).getBeforeMethod();
		if (beforeMethod != null) {
			beforeMethod.invoke(this, new Object[]{context});
		}
	}

	/**
	 * An after method receives the context and the instead result, and its return value replaces
	 * that result.
	 */
	private Object after (MethodContext context, Object invocationResult) throws IllegalAccessException, InvocationTargetException {
		Method afterMethod = getInterceptedMethod(context.getMethod().getName()).getAfterMethod();
		Object result = invocationResult;
		
		if (afterMethod != null) {
			result = afterMethod.invoke(this, new Object[]{context, invocationResult});
		}
		return result;
	}

	/**
	 * Without an instead method the call continues down the chain; with one, that method must call
	 * context.process itself if the real call should still happen.
	 */
	private Object instead(ProxyContext context) throws Throwable {
		Object result = null;
		Method insteadMethod = getInterceptedMethod(context.getMethod().getName()).getInsteadMethod();

		if (insteadMethod != null) {
		    result = insteadMethod.invoke(this, new Object[]{context});
		} else {
			// go on invoc
			result = context.process();
		}
		return result;
							
	}

    /**
     * Returns null for a name without entries; before, after and instead call it only after
     * hasInterceptedMethods has confirmed an entry.
     */
    private InterceptedMethod getInterceptedMethod(String methodName) {
		Map interceptedMethods = (Map)methodsCache.get(getClass().getName());
		return (InterceptedMethod)interceptedMethods.get(methodName);
    }

    private boolean hasInterceptedMethods(MethodContext context) {
		Map interceptedMethods = (Map)methodsCache.get(getClass().getName());
        return (interceptedMethods.get(context.getMethod().getName()) != null);
    }
    
    static private class InterceptedMethod {
        private String name;
        
        private Method beforeMethod;
        private Method afterMethod;
        private Method insteadMethod;
        private Map onExeptionMethods; 
        
        public InterceptedMethod() {
            onExeptionMethods = new HashMap();
        }
        
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public Method getBeforeMethod() {
            return beforeMethod;
        }
        public void setBeforeMethod(Method beforeMethod) {
            this.beforeMethod = beforeMethod;
        }
        public Method getAfterMethod() {
            return afterMethod;
        }
        public void setAfterMethod(Method afterMethod) {
            this.afterMethod = afterMethod;
        }
        public Method getInsteadMethod() {
            return insteadMethod;
        }
        public void setInsteadMethod(Method insteadMethod) {
            this.insteadMethod = insteadMethod;
        }
        
        public Method getOnExceptionMethod(Class exceptionClass) {
            return (Method)onExeptionMethods.get(exceptionClass);
        }
        public void addOnExceptionMethod(Class exceptionClass, Method method) {
            this.onExeptionMethods.put(exceptionClass, method);
        }
        
        public String toString() {
            return  "InterceptedMethod [name=" + getName() + "]";
        }        
    }
}
