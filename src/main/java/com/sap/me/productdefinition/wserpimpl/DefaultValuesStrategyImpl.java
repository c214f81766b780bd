/*
 * Delegates default-value population to a service looked up by a configurable name, calling that
 * service's public populateDefaultValues(Data) method by reflection, so the service need not
 * implement DefaultValuesStrategy. Each reflection failure is wrapped in a BasicBOBeanException
 * with code 10001.
 */
package com.sap.me.productdefinition.wserpimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes populateDefaultValues, by reflection, on the service registered under the configured service name.
 * 
 * 
 */
public class DefaultValuesStrategyImpl implements DefaultValuesStrategy {

    public static final String _classRevision_ = "$Revision$";

    /**
     * This name is passed to ServiceLocator on every call. It starts out null, so setServiceName
     * must be called before populateDefaultValues runs.
     */
    private String serviceName;

    @Override
    public Data populateDefaultValues(Data data) throws BasicBOBeanException {
        Object service = ServiceLocator.getService(serviceName);
        try {
            // getMethod matches only a public method, declared or inherited, that takes exactly
            // one Data parameter. Any other signature ends in NoSuchMethodException.
            Method method = service.getClass().getMethod("populateDefaultValues",
                                                         new Class[] { Data.class });
            Object ret = method.invoke(service, new Object[] { data });
            return (Data)ret;
        } catch (IllegalAccessException e) {
            throw new BasicBOBeanException(10001, new Data("EXCEPTION", e));
        } catch (InvocationTargetException e) {
            // The exception thrown inside the service is stored rather than the reflection
            // wrapper, so the caller sees the service's own cause.
            throw new BasicBOBeanException(10001, new Data("EXCEPTION", e.getTargetException()));
        } catch (NoSuchMethodException e) {
            throw new BasicBOBeanException(10001, new Data("EXCEPTION", e));
        }
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
