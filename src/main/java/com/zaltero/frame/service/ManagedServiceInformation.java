package com.zaltero.frame.service;

import com.zaltero.frame.utils.AppRuntimeException;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A collection of information about JMX-manageable service.
 * Consists of method, property, and property value options.
 */
public class ManagedServiceInformation
{
    public static final String classRevision = "$Revision: #1 $";

    /**
     * Returns a new array holding the same element references, so later changes to the caller's
     * array do not reach the stored one. Null stays null, and an empty array gives a new empty
     * array.
     */
    public static String[] copyArray (String[] source)
    {
        if (source == null)
            return null;
        String[] result = new String[source.length];
        System.arraycopy (source, 0, result, 0, source.length);
        return result;
    }

    /** The information about a managed property.
     */
    public static class PropertyInformation
    {
        private String name;
        private boolean readonly;
        private PropertyDescriptor propertyDescriptor;
        private String caption;
        private String [] validValues;
        /**
         * Set by loadProperties from the property's getter; null until then.
         */
        private Object value;

        public Object getValue()
        {
            return value;
        }

        public void setValue (Object value)
        {
            this.value = value;
        }

        public String getName()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public boolean getReadonly()
        {
            return readonly;
        }

        public void setReadonly (boolean readonly)
        {
            this.readonly = readonly;
        }

        public PropertyDescriptor getPropertyDescriptor()
        {
            return propertyDescriptor;
        }

        public void setPropertyDescriptor (PropertyDescriptor propertyDescriptor)
        {
            this.propertyDescriptor = propertyDescriptor;
        }

        public String getCaption()
        {
            return caption;
        }

        public void setCaption (String caption)
        {
            this.caption = caption;
        }

        public String[] getValidValues()
        {
            return validValues;
        }

        public void setValidValues (String[] validValues)
        {
            // Stores the caller's array itself, so later edits to that array show through
            // getValidValues.
            this.validValues = validValues;
        }

        /**
         * True even for an empty array; only null means there is no list of allowed values.
         */
        public boolean getHasValidValues()
        {
            return validValues != null;
        }

        /**
         * Only the primitive boolean counts, so a Boolean-typed property returns false. Throws
         * NullPointerException if no descriptor has been set.
         */
        public boolean isBoolean()
        {
            return propertyDescriptor.getPropertyType().equals(boolean.class);
        }
    }

    /** The information about manageable method.
    */
    public static class MethodInformation
    {
        private String name;
        private String caption;
        private Method method;
        /**
         * addMethod always stores a non-null array here, and it is empty when no parameters are
         * given.
         */
        private ParameterInformation [] parameters;

        public String getName()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public String getCaption()
        {
            return caption;
        }

        public void setCaption (String caption)
        {
            this.caption = caption;
        }

        public Method getMethod()
        {
            return method;
        }

        public void setMethod (Method method)
        {
            this.method = method;
        }

        public ParameterInformation[] getParameters()
        {
            return parameters;
        }

        public void setParameters (ParameterInformation[] parameters)
        {
            this.parameters = parameters;
        }
    }

    /** The information about method parameter.
     */
    public static class ParameterInformation
    {
        private String caption;
        private String [] validValues;

        public ParameterInformation()
        {
        }

        public ParameterInformation (String caption, String[] validValues)
        {
            this.caption = caption;
            // Stored as given, unlike setValidValues, which copies its argument.
            this.validValues = validValues;
        }

        public String getCaption()
        {
            return caption;
        }

        public void setCaption (String caption)
        {
            this.caption = caption;
        }

        public String[] getValidValues()
        {
            return validValues;
        }

        public void setValidValues (String[] validValues)
        {
            // Copied, so the caller can reuse its own array afterwards.
            this.validValues = copyArray (validValues);
        }

        public boolean getHasValidValues()
        {
            return validValues != null;
        }
    }

    private Class serviceClass;
    /**
     * Keyed by property name; registering the same name again replaces the earlier entry.
     */
    private Map properties = new HashMap();
    /**
     * Keyed by method name only, so when overloads are registered under one name, only the last
     * one is kept.
     */
    private Map methods = new HashMap();
    private Object instance;

    /** Constructor that calls {@link ManagedServiceInterface#packInformation}
     * @param service The service to process.
     */
    public ManagedServiceInformation (ManagedServiceInterface service)
    {
        // Both fields must be set before packInformation runs: the add methods it calls resolve
        // against serviceClass, and loadProperties reads from instance.
        this.instance = service;
        this.serviceClass = service.getClass();
        service.packInformation (this);
    }

    /** Registers the method with information collection.
     * @param name The method name.
     * @param paramTypes The array of method parameter types.
     * @param caption The caption string.
     * @param parameters The array of method parameter information.
     */
    public void addMethod (String name, Class[] paramTypes, String caption, ParameterInformation[] parameters)
    {
        // Find method
        Method method;
        try
        {
            // getMethod sees public methods only, inherited ones included. A missing or non-public
            // method fails registration with AppRuntimeException.
            method = serviceClass.getMethod (name, paramTypes);
        }
        catch (NoSuchMethodException e)
        {
            throw new AppRuntimeException (e);
        }
        // Add descriptor to the collection
        MethodInformation mi = new MethodInformation();
        mi.setName (name);
        mi.setMethod (method);
        mi.setCaption (caption);
        // Null becomes an empty array, so callers can iterate without a null check.
        mi.setParameters (parameters != null? parameters : new ParameterInformation[0]);
        methods.put (name, mi);
    }

    /** Registers the property with information collection.
     * @param name The property name.
     * @param readonly true the property is read=only
     * @param caption The caption string.
     * @param validValues The string array of possible values.
     */
    public void addProperty (String name, boolean readonly, String caption, String[] validValues)
    {
        PropertyDescriptor pd;
        try
        {
            // This constructor requires both a getter (isX for boolean, otherwise getX) and a setX
            // method. A property with either one missing fails here, even when readonly is true.
            pd = new PropertyDescriptor (name, serviceClass);
        }
        catch (IntrospectionException e)
        {
            throw new AppRuntimeException (e);
        }
        PropertyInformation pi = new PropertyInformation();
        pi.setName (name);
        pi.setCaption (caption);
        pi.setPropertyDescriptor (pd);
        // Null means free-form input; see getHasValidValues.
        pi.setValidValues (validValues);
        pi.setReadonly (readonly);
        properties.put (name, pi);
    }

    /** Loads actual property values from the service object.
     * @see PropertyInformation#setValue(Object)
     */
    public void loadProperties()
    {
        // Stops at the first getter that fails. Values already loaded for earlier properties are
        // kept, and HashMap iteration order decides which properties those are.
        for (Iterator i = properties.values().iterator(); i.hasNext();)
        {
            PropertyInformation pi = (PropertyInformation) i.next();
            try
            {
                pi.setValue (pi.getPropertyDescriptor().getReadMethod().invoke (instance));
            }
            catch (IllegalAccessException e)
            {
                throw new AppRuntimeException (e);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the reflection wrapper, so the exception the getter itself threw is the
                // one that gets wrapped.
                throw new AppRuntimeException (e.getCause());
            }
        }
    }

    /** Checks if there are any properties defined for the objet.
     * @return The status
     */
    public boolean getPropertiesExist()
    {
        return properties.size() != 0;
    }

    /** Checks if there are any manageable methods defined for the object.
     * @return The status
     */
    public boolean getMethodsExist()
    {
        return methods.size() != 0;
    }

    /** Returns the collection of property information.
     * @return The collection of property information.
     * @see PropertyInformation
     */
    public Collection getProperties()
    {
        // A live view of the map, so properties added later show through it.
        return properties.values();
    }

    /** Returns the collection of manageable method information.
     * @return The collection of manageable method information.
     * @see MethodInformation
     */
    public Collection getMethods()
    {
        return methods.values();
    }

    /** Returns the information about specific manageable method.
     * @param name The method name.
     * @return The method information.
     */
    public MethodInformation getMethod (String name)
    {
        // Null for a name that was never registered.
        return (MethodInformation) methods.get (name);
    }
}
