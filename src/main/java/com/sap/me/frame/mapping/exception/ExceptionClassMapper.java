/*
 * Maps exception objects to and from Data. mapVOToData reads each readable bean property through
 * its getter, wraps values of properties whose names end in "Ref" in a BOHandle, and hands them to
 * the property mapper found for the property's type and name. While that loop runs, the VO can be
 * registered in the ServiceContext under its class and is cleared again afterwards.
 * instantiateBean builds the target exception even when its no-arg constructor is not accessible.
 */
package com.sap.me.frame.mapping.exception;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

public class ExceptionClassMapper extends GenericClassMapper {
    public ExceptionClassMapper() {
	super();
	// The stack trace of a Throwable is no data: mapping error data onto a new exception would
	// set it to null, which Throwable refuses.
	excludeKeyList = Collections.singletonList("stackTrace");
    }

    /**
     * Properties without a read method, or without a property mapper for their type and name, are
     * skipped and never appear in the result.
     */
    public Data mapVOToData(Object vo) throws MappingException {
	Data resultData = new Data();
	// use service context
	if (isAssociateWithServiceContext())
	    ServiceContext.instance().setProperty(vo.getClass(), vo);
	try {
	    for (PropertyDescriptor pd : getPropertyDescriptors()) {
		if (pd.getReadMethod() != null) {
		    Object value = null;
		    try {
			// Failures of the reflective call, including an exception thrown by the getter itself
			// as InvocationTargetException, are rethrown as MappingException.
			value = pd.getReadMethod().invoke(vo, (Object[]) null);
		    } catch (IllegalArgumentException e) {
			throw new MappingException(e);
		    } catch (IllegalAccessException e) {
			throw new MappingException(e);
		    } catch (InvocationTargetException e) {
			throw new MappingException(e);
		    }
		    PropertyMapper propertyMapper = getPropertyMapper(pd.getPropertyType(),
			    pd.getName());
		    if (propertyMapper != null) {

			// For example, a property named operationRef holding a string is passed on as new
			// BOHandle of that string; null values stay null.
			if (pd.getName().endsWith("Ref") && value != null) {
			    BOHandle handle = new BOHandle(value.toString());
			    value = handle;
			}
			propertyMapper.mapToData(pd, value, vo, resultData);
		    }
		}
	    }
	} finally {
	    if (isAssociateWithServiceContext())
		ServiceContext.instance().setProperty(vo.getClass(), null);
	}
	// The extension hook runs after the ServiceContext entry is cleared and may return a different
	// Data than the one filled here.
	resultData = mapVOToDataExtension(vo, resultData);
	return resultData;
    }

    /**
     * Instantiates the bean class, falling back to its declared no-arg
     * constructor when that constructor is not accessible.
     * 
     * @return the new bean instance
     * @throws MappingException 
     */
    @SuppressWarnings("unchecked")
    protected Object instantiateBean() throws MappingException {
    try {
        // Class.newInstance throws IllegalAccessException when the no-arg constructor is not
        // accessible, for example when it is private, and only that case falls through to the
        // reflective path; InstantiationException is not retried.
        return getBeanClass().newInstance();
    } catch (InstantiationException e) {
        throw new MappingException(e);
    } catch (IllegalAccessException e) {
        try {

            //  Check for no arg constructor
            Constructor noargConstructor = getBeanClass().getDeclaredConstructor();
            // setAccessible(true) lets newInstance call a non-public constructor; a refusal
            // surfaces as SecurityException and becomes MappingException.
            if (!noargConstructor.isAccessible()) {
                //  Set the accessible
                noargConstructor.setAccessible(true);
            }

            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown as MappingException.
            return noargConstructor.newInstance();
        } catch (SecurityException e1) {
            throw new MappingException(e1);
        } catch (NoSuchMethodException e1) {
            throw new MappingException(e1);
        } catch (IllegalArgumentException e1) {
            throw new MappingException(e1);
        } catch (InstantiationException e1) {
            throw new MappingException(e1);
        } catch (IllegalAccessException e1) {
            throw new MappingException(e1);
        } catch (InvocationTargetException e1) {
            throw new MappingException(e1);
        }
    }
}
}
