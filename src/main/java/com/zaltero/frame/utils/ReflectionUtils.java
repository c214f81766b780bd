package com.zaltero.frame.utils;

import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceFactoryException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Utils class to help with reflection operations.
 */
public class ReflectionUtils {
	
	private ReflectionUtils() {
	}

	/**
	 * <p>
     * Use reflection to check for any non-null field values.
     * The first non-null field value will be returned.  
     * Used primarily as an aide when looking for the particular field
     * which is not null from a jaxbish object used for partitioning/discrimination of
     * service implementation and routing decisions.
     * </p>
     * <p>
     * Will return null under the following conditions:
     * <ul>
     * <li>if value parameter has no fields</li>
     * <li>if value parameter has no non-null fields</li>
     * <li>if value parameter is a primitive</li>
     * </ul>
     * 
     * @param value must not be null
     * @return the non-null field value, else null
     */
    public static Object getNotNullFieldValue(Object value) {
    	// getDeclaredFields returns fields in no specified order, so when several fields are
    	// non-null, which one is returned is not guaranteed. Inherited fields are not examined.
    	PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(value.getClass());
        Field[] fieldlist = value.getClass().getDeclaredFields();
    	for (Field field : fieldlist) {
        	// Values are read through PropertySetterHelper by field name.
        	Object propertyValue = helper.getPropertyValue(field.getName(), value);
			if ( propertyValue != null ) {
				return propertyValue;
			}
    	}
    	return null;
	}

    /**
     * <p>
     * Use reflection to check for any non-null field values.
     * The first non-null field name found will be returned.  
     * Used primarily as an aide when looking for the particular field
     * which is not null from a jaxbish object used for partitioning/discrimination of
     * service implementation and routing decisions.
     * </p>
     * <p>
     * Will return null under the following conditions:
     * <ul>
     * <li>if value parameter has no fields</li>
     * <li>if value parameter has no non-null fields</li>
     * <li>if value parameter is a primitive</li>
     * </ul>
     * 
     * @param value parameter, must not be null
     * @return the non-null field name if one found, else null
     */
    public static String getNotNullFieldName(Object value) {
    	// The same unspecified field order applies here.
    	PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(value.getClass());
    	Field[] fieldlist = value.getClass().getDeclaredFields();
    	for (Field field : fieldlist) {
    		Object propertyValue = helper.getPropertyValue(field.getName(), value);
			if ( propertyValue != null ) {
				return field.getName();
			}
    	}
    	return null;
	}
    
    public static Method getMethod(Class<?> forClass, String method, Class<?>[] argTypes) {

        try {
            // Only public methods match, inherited ones included, and their parameter types must
            // equal argTypes exactly. Any failure becomes AppRuntimeException.
            return forClass.getMethod(method, argTypes);
        } catch (Exception  e) {
            throw new AppRuntimeException(
                    "Could not get method " + method + " from class " + forClass, e);
        }
    }

    /**
     * Scan the method context arguments for an instance of forClass, return
     * the first instance found.
     *
     * @param <T> Type of data argument to extract.
     * @param context Method context for the invoked method.
     * @param forClass The type of argument to extract.
     * @return An instance of type forClass, or null if none found.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDataArgument(MethodContext context, Class<T> forClass) {

        // FIXME: review this algorithm as probably the method should look at all the arguments and have knowledge as 
        // to what are data arguments versus non data
        for (int i = 0; i < context.getArguments().length; i++) {
            Object arg = context.getArguments()[i];
            // Null arguments are skipped. The first argument assignable to forClass wins,
            // subclasses included.
            if (arg != null && forClass.isAssignableFrom(arg.getClass())) { 
                return (T) arg;
            }
        }
        return null;
    }

    public static Class getClassForName(String className) {
    	try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new AppRuntimeException("Class not found: "+ className, e);
		}
    }

	public static Class getClassForName(String className, ClassLoader loader) {
		try {
			return loader.loadClass(className);
		} catch (ClassNotFoundException e) {
			throw new AppRuntimeException("Class not found: "+className, e);
		} catch (NoClassDefFoundError err) {
			// Only the error's cause is kept, and it may be null.
			throw new AppRuntimeException("Class not found: "+className, err.getCause());
		}
	}

	public static String getClassNameNullSafe(Object object) {
		// A null object gives an empty string, never "null".
		return object == null ? "" : object.getClass().getName();
	}

	public static Object instantiate(Class serviceClass) {
		try {
			// Requires an accessible no-argument constructor.
			Object result = serviceClass.newInstance();
			return result;
		} catch (InstantiationException e) {
			throw new ServiceFactoryException("Can not instantiate service class " + serviceClass.getName(), e);
		} catch (IllegalAccessException e) {
			throw new ServiceFactoryException("Illegal access to class " + serviceClass.getName(), e);
		}
	}
	
	public static Object instantiate(Class serviceClass, Object...args) {
		try {
			// The constructor is looked up by the exact runtime classes of args, so a parameter
			// declared as an interface, a supertype or a primitive does not match: an Integer
			// argument never finds an int parameter.
			Constructor constructor = serviceClass.getConstructor(classForArgs(args));
			Object result = constructor.newInstance(args);
			return result;
		} catch (InstantiationException e) {
			throw new ServiceFactoryException("Can not instantiate service class " + serviceClass.getName(), e);
		} catch (IllegalAccessException e) {
			throw new ServiceFactoryException("Illegal access to class " + serviceClass.getName(), e);
		} catch (Exception e) {
			// This is also reached by NoSuchMethodException, InvocationTargetException and the
			// NullPointerException a null argument raises in classForArgs.
			throw new ServiceFactoryException("Failure to instantiate " + serviceClass.getName(), e);
		} 

	}

	public static PropertyDescriptor getPropertyDescriptor(String fieldName, Class forClass) {
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(forClass);
		return ps.getPropertyDescriptor(fieldName);
	}

	public static Class[] classForArgs(Object[] args) {
		Class[] parameterClasses = new Class[args.length];
		for(int i = 0; i < args.length; i++) {
			// A null element throws NullPointerException. For ("a", 1) the result is
			// {String.class, Integer.class}.
			parameterClasses[i] = args[i].getClass();
		}
		return parameterClasses;
	}
	
	public static Method findMethod(String methodName, Class<?> forClass) {
		// This is a very simplified form introspection: the first public method
		// with a matching name is returned, regardless of its parameters.
		for ( Method method : forClass.getMethods() ) {
			// getMethods returns methods in no specified order, so with overloads any one of them
			// may be returned.
			if (method.getName().equals(methodName) ) {
				return method;
			}
		}
		
		return null;
	}
	
	public static Object invokeMethod(Object object, String methodName, Object... input) throws InvocationTargetException {
		
		Class[] argTypes = classForArgs(input);
		
		// Uses the same exact-type lookup as instantiate. Exceptions thrown by the invoked method
		// reach the caller as InvocationTargetException.
		Method method = getMethod(object.getClass(), methodName, argTypes);
		
		try {
			return method.invoke(object, input);
		} catch (IllegalArgumentException e) {
			throw new AppRuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new AppRuntimeException(e);
		}
		
	}
	
    public static Field getDeclaredField(String fieldName, Class<?> forClass) {
        Field result = null;
        
        Class<?> currentClass = forClass;
        
        // The walk stops before Object, so its fields are never searched. The nearest declaration
        // wins, the reverse of Compatibility.getAllFields.
        while (currentClass != Object.class && result == null) {
            Field[] declaredFields = currentClass.getDeclaredFields();
            
            result = findField(fieldName, declaredFields);
            
            currentClass = currentClass.getSuperclass();
        }
        return result;
    }

	private static Field findField(String fieldName, Field[] declaredFields) {
		for (Field field : declaredFields) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
		return null;
	}
	
	public static Class<?> discoverGenericClass(Type genericType) {
		
		if (genericType instanceof ParameterizedType) {
			Type[] actualTypes = ((ParameterizedType) genericType).getActualTypeArguments();
			
			// Only the first type argument is used, and only if it is a plain class: List<String>
			// gives String.class, Map<String, Integer> gives String.class, and List<List<String>>
			// gives null.
			if (actualTypes.length > 0 && actualTypes[0] instanceof Class) {
				return (Class<?>) actualTypes[0];
			}
			
		}
		
		return null;
	}
}
