/*
 * Sets and reads JavaBean properties on service objects by reflection, with one helper per class
 * held in a shared cache. Each helper introspects its class once into name-keyed descriptors whose
 * accessors are made accessible, and resolves property editors lazily per name. Configuration
 * values enter through setProperties: String values go to setStringProperty, which converts them
 * to the property's type or parses them with the Class editor and an optional class loader, while
 * other values go to setProperty, which resolves ServiceReference values and copies lists and
 * maps. Write failures are wrapped into ServiceInitializationException.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.ServiceInitializationException;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.MRUCache;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A class to provide help setting/getting service properties.
 * 
 * Requirement: Service must have setter method.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PropertySetterHelper {

    public static final String _classRevision_ = "$Revision: #1 $";

    // Placeholders, in order: the service's class name, the property name and the value's class
    // name, filled by createInvalidPropertyException.
    static final String ERR_SET_PROPERTY = "Error setting service %s property %s to value class %s";

    // Holds helpers keyed by Class; it is shared by all callers and filled only by
    // createPropertySetterHelper.
    private static final MRUCache cache = new MRUCache(2000);

    private final static Logger logger = Logger.getLogger (PropertySetterHelper.class.getName());

    // LinkedHashMap keeps introspection order, which getPropertyDescriptors preserves in its copy.
    private Map<String, PropertyDescriptor> propertyDescriptors = new LinkedHashMap<String, PropertyDescriptor> ();

    // Filled by resolvePropertyEditor under the helper's lock; a null is stored when no editor is
    // found, so that lookup is repeated on every later call.
    private Map<String, PropertyEditor> propertyEditors = new HashMap<String, PropertyEditor> ();

    private Class<?> serviceClass;

    static {
        // With this registration PropertyEditorManager.findEditor returns a ClassPropertyEditor
        // for Class-typed properties, which is what sends setStringProperty into its class-loader
        // branch; unload removes it.
        PropertyEditorManager.registerEditor (Class.class, ClassPropertyEditor.class);
    }

    /**
     * Factory method for prop setter helper for schema.
     * @return <code>PropertySetterHelper</code> object, cached per class.
     */
    public static PropertySetterHelper createPropertySetterHelper (Class forClass) {
        // The lookup and the put are not done under a lock, so two threads can each build a helper
        // for the same class; the later put wins, and both are built the same way.
        PropertySetterHelper result = (PropertySetterHelper) cache.get(forClass);
        if (result == null) {
            result = new PropertySetterHelper(forClass);
            cache.put(forClass, result);
        }
        return result;
    }

    public static PropertySetterHelper createPropertySetterHelper (String classOrInterfaceName) {
        Class forClass;
        try {
            // Class.forName with one argument loads through this class's own loader, not a
            // configuration's loader.
            forClass = Class.forName(classOrInterfaceName);
        }
        catch (ClassNotFoundException e) {
            throw new ServiceConfigurationException("Class or interface '"
                    + classOrInterfaceName + "' not found", e);
        }
        return createPropertySetterHelper(forClass);
    }

    private PropertySetterHelper (Class forClass) {
        init(forClass);
    }

    private void init (Class forClass) {
        this.serviceClass = forClass;
        // Object is not introspected, so its helper has no descriptors: setProperty ignores every
        // name and setStringProperty rejects every name.
        if (forClass == Object.class)
            return;
        try
        {
            BeanInfo beanInfo;
            // Using Object as the stop class drops Object's own "class" property; interfaces have
            // no such superclass, so they are introspected without a stop class.
            if (!forClass.isInterface())
                beanInfo = Introspector.getBeanInfo(forClass, Object.class);
            else
                beanInfo = Introspector.getBeanInfo(forClass);
            PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
            for (PropertyDescriptor pd :  pds) {
                // The wrapper keeps the accessors and type and makes the accessors accessible, so
                // invoke still works when the declaring class is not public.
                propertyDescriptors.put(pd.getName(), new EnhancedPropertyDescriptor(pd));
            }
        }
        catch (IntrospectionException e) {
            throw new ServiceInitializationException(e);
        }
    }

    /**
     * Set property value with String value.
     *
     * This means we try to convert the String value into one of
     * the following type:
     * <br>int, float, double,long, short, byte and BigDecimal, Boolean
     *
     * If the property type is none of above, the String value is set as is.
     *
     *
     * @deprecated use {@link #setStringProperty(Object, String, String, ClassLoader)}
     *
     * @param service
     * @param name
     * @param value
     */
    @Deprecated
    public void setStringProperty (Object service, String name, String value) {
    	// A null loader makes the Class editor branch use plain setAsText.
    	setStringProperty (service, name, value, null);
    }

    /**
     * Set property value with String value.
     *
     * This means we try to convert the String value into one of
     * the following type:
     * <br>int, float, double,long, short, byte and BigDecimal, Boolean
     *
     * If the property type is none of above, the String value is set as is.
     *
     *
     * @param service
     * @param name
     * @param value
     * @param classLoader The class loader to load the class (used on receivers side)
     */
    public void setStringProperty (Object service, String name, String value, ClassLoader classLoader) {
        // Resolved before the name is checked; for an unknown name this gives null, which is not a
        // ClassPropertyEditor, so the branch below reports the invalid name.
        PropertyEditor pe = resolvePropertyEditor (name);
        try {
            if (! (pe instanceof ClassPropertyEditor)) {

                // Find property descriptor, throw exception if not found
                Object convertedValue = value;
                PropertyDescriptor pd = propertyDescriptors.get(name);
                if (pd == null) {
                    throw new AppRuntimeException("Invalid field name %s for class %s",
                            new Object[] {name,
                            ReflectionUtils.getClassNameNullSafe(service)});
                }

                // If property is enum
                if (pd.getPropertyType().isEnum()) {
                    // Null or "" yields null; otherwise the trimmed text must exactly match a
                    // constant name, or Enum.valueOf throws IllegalArgumentException, which the
                    // catch below wraps.
                    if (value != null && !"".equals(value)) {
                        //not sure why this cast is needed but without it the compiler complains
                        convertedValue =  Enum.valueOf ((Class) pd.getPropertyType(), value.trim());
                    }
                    else convertedValue = null;
                }
                else if (pd.getPropertyType() == int.class
                        || pd.getPropertyType() == Integer.class)
                    convertedValue = Integer.valueOf(value);
                else if (pd.getPropertyType() == double.class
                        || pd.getPropertyType() == Double.class)
                    convertedValue = Double.valueOf(value);
                else if (pd.getPropertyType() == float.class
                        || pd.getPropertyType() == Float.class)
                    convertedValue = Float.valueOf(value);
                else if (pd.getPropertyType() == long.class
                        || pd.getPropertyType() == Long.class)
                    convertedValue = Long.valueOf(value);
                else if (pd.getPropertyType() == short.class
                        || pd.getPropertyType() == Short.class)
                    convertedValue = Short.valueOf(value);
                else if (pd.getPropertyType() == byte.class
                        || pd.getPropertyType() == Byte.class)
                    convertedValue = Byte.valueOf(value);
                else if (pd.getPropertyType() == BigDecimal.class) {
                    // Only this branch and the Boolean one trim; the valueOf calls above parse
                    // value untrimmed, so " 5" for an int property fails with
                    // NumberFormatException, as does null.
                    convertedValue = new BigDecimal  (value.trim());
                }
                else if (pd.getPropertyType() == Boolean.class
                        || pd.getPropertyType() == boolean.class) {
                    // Null or "" becomes false rather than null, so primitive boolean setters
                    // still receive a value; any text other than "true" in any case also gives
                    // false, e.g. "yes" gives false.
                    if (value != null && !"".equals(value)) {
                        convertedValue = Boolean.valueOf(value.trim());
                    }
                    else convertedValue = Boolean.valueOf("false");
                }

                // Types not matched above, such as String, receive the text unchanged.
                setProperty(service, name, convertedValue);
            }
            else {
                if (value != null) {
                    // One editor is shared per property across threads and keeps its value between
                    // setAsText and getValue, so the lock keeps that pair together.
                    synchronized (pe) {
                        if (classLoader == null) {
                            pe.setAsText(value);
                            setProperty(service, name, pe.getValue());
                        }
                        else {
                            ((ClassPropertyEditor)pe).setAsText(value, classLoader);
                            setProperty(service, name, pe.getValue());
                        }
                    }
                }
                else setProperty(service, name, value);
            }
        }
        catch (RuntimeException e) {
            // Every unchecked failure above, including the invalid-name error and parse errors,
            // reaches the caller as ServiceInitializationException.
            throw createInvalidPropertyException(name, service, value, e);
        }
    }

    // Unlike setProperty, this passes the value without converting references, lists or maps, and
    // an unknown name throws instead of being ignored.
    public void setSimpleProperty (Object service, String name, Object value) {
        // Find property descriptor, throw exception if not found
        PropertyDescriptor pd = propertyDescriptors.get(name);
        if (pd == null) {
            throw new AppRuntimeException("Invalid field name %s for class %s",
                    new Object[] {name,
                    ReflectionUtils.getClassNameNullSafe(service)});
        }
        try {
            pd.getWriteMethod().invoke(service, new Object[] {value});
        }
        catch (IllegalArgumentException e) {
            throw createInvalidPropertyException(name, service, value, e);
        }
        catch (IllegalAccessException e) {
            throw createInvalidPropertyException(name, service, value, e);
        }
        catch (InvocationTargetException e) {
            // The setter's own exception is unwrapped so it becomes the cause.
            throw createInvalidPropertyException(name, service, value, e.getTargetException());
        }
    }

    /**
     * Set property <code>name</code> on <code>service</code> to value <code>value</code>.
     */
    public void setProperty (Object service, String name, Object value) {
        PropertyDescriptor pd = propertyDescriptors.get(name);
        if (pd == null) {
            // Unknown properties are silently ignored
            return;
        }

        Object convertedValue = value;
        // A ServiceReference is checked first; any other value that is neither a List nor a Map is
        // passed as is.
        if (value instanceof ServiceReference) {
            convertedValue = processServiceReference(value, pd);
        }
        else if (value instanceof List) {
            // The setter always gets a fresh LinkedList, never the caller's list instance.
            convertedValue = processList(value);
        }
        else if (value instanceof Map) {
            convertedValue = processMap(value);
        }

        try {
            // A read-only property has no write method; the resulting exception is caught by the
            // generic clause below and wrapped.
            pd.getWriteMethod().invoke(service, new Object[] {convertedValue});
        }
        catch (InvocationTargetException ie) {
            throw createInvalidPropertyException(name, service, value, ie.getTargetException());
        }
        catch (Exception e) {
            throw createInvalidPropertyException(name, service, value, e);
        }
    }

    protected ServiceInitializationException createInvalidPropertyException(String name, Object service, Object value, Throwable cause) {
        String formatted = String.format(ERR_SET_PROPERTY,
                ReflectionUtils.getClassNameNullSafe(service),
                name,
                ReflectionUtils.getClassNameNullSafe(value));
        return new ServiceInitializationException(formatted, cause);
    }

    // Always returns a new HashMap, so entry order is not kept; the first value decides the mode:
    // if it is a ServiceReference, every value is cast to one and every key to String, otherwise
    // entries are copied unchanged.
    private Object processMap(Object value)
    {
        Map<Object, Object> convertedValue;
        Map<Object, Object> oldValue = (Map)value;
        Map<Object, Object> newValue = new HashMap<Object, Object>();
        if (!oldValue.isEmpty()) {
            if (oldValue.values().iterator().next() instanceof ServiceReference) {
                for (Iterator i = oldValue.keySet().iterator(); i.hasNext(); ) {
                    String key = (String)i.next();
                    ServiceReference ref = (ServiceReference)oldValue.get(key);
                    Object serviceInstance = resolveServiceReference(ref);
                    newValue.put(key, serviceInstance);
                }
            }
            else {
                newValue.putAll(oldValue);
            }
        }
        convertedValue = newValue;
        return convertedValue;
    }

    private List processList(Object value) {
        List convertedValue;
        List oldValue = (List)value;
        List newValue = new LinkedList();
        if (!oldValue.isEmpty()) {
            // Only the first element decides: if it is a ServiceReference every element is cast to
            // one and resolved, otherwise all elements are copied as they are.
            if (oldValue.get(0) instanceof ServiceReference) {
                for (Iterator i = oldValue.iterator(); i.hasNext();) {
                    ServiceReference ref = (ServiceReference)(i.next());
                    Object serviceInstance = resolveServiceReference(ref);
                    newValue.add(serviceInstance);
                }
            }
            else {
                newValue.addAll(oldValue);
            }
        }
        convertedValue = newValue;
        return convertedValue;
    }

    private Object processServiceReference(Object value, PropertyDescriptor pd) {
        // If property is ServiceReference, resolve it and pass service
        Object result;
        ServiceReference ref = (ServiceReference)value;
        // A property typed as FactoryServiceInterface or a subtype gets the factory through
        // ServiceUtils, a ServiceReference-typed property keeps the reference itself, and any
        // other type gets the service from ServiceLocator.
        if (FactoryServiceInterface.class.isAssignableFrom(pd.getPropertyType())) {
            result = ServiceUtils.getFactoryService(ref);
        }
        else if (ServiceReference.class == pd.getPropertyType()) {
            result = ref;
        }
        else {
            result =  resolveServiceReference(ref);
        }
        return result;
    }

    private Object resolveServiceReference (ServiceReference value) {
        return ServiceLocator.getService(value);
    }

    /**
     * Force initialize property editor.
     *
     * This is to force optimization,
     * and if any error, the error will be thrown at load time than not
     * at runtime.
     *
     * @param propName
     */
    public void initPropertySetter (String propName) {
        // Unlike setProperty, an unknown name is an error here, so configuration mistakes surface
        // when this runs.
        PropertyDescriptor pd = propertyDescriptors.get(propName);
        if (pd == null) {
            throw new ServiceInitializationException("Property " + propName + " could not be found in class " + serviceClass);
        }

        // Resolve the property editor
        resolvePropertyEditor(propName, pd);

    }

    // Synchronized on the helper because helpers are shared through the static cache.
    private synchronized PropertyEditor resolvePropertyEditor (String propName, PropertyDescriptor pd) {
        PropertyEditor result = propertyEditors.get(propName);
        if (result == null) {
            // pd is null when called from setStringProperty, so the descriptor is looked up here.
            PropertyDescriptor descriptor = pd == null ? propertyDescriptors.get(propName) : pd;
            if (descriptor == null) {
                // Unknown property; callers report the invalid name
                return null;
            }
            result = PropertyEditorManager.findEditor(descriptor.getPropertyType());
            // An enum fallback is used when no editor is registered; setStringProperty still
            // converts enums itself and uses the editor only to test for ClassPropertyEditor.
            if (result == null && descriptor.getPropertyType().isEnum()) {
                result = new EnumPropertyEditor(descriptor.getPropertyType());
            }
            propertyEditors.put(propName, result);
        }
        return result;
    }

    private PropertyEditor resolvePropertyEditor (String propName) {
        return resolvePropertyEditor(propName, null);
    }

    /**
     * Resolve and set all properties in config on service object passed.
     *
     * @param service
     * @param config service configuration
     */
    public static void setProperties(Object service, ServiceConfiguration config) {
        // The helper is chosen by the runtime class, so properties declared in subclasses are
        // included.
        PropertySetterHelper ps = createPropertySetterHelper(service.getClass());
        if (ps != null) {
            Iterator i = config.getPropertiesIterator();
            while (i.hasNext()) {
                Map.Entry pConf = (Map.Entry)i.next();
                Object value = pConf.getValue();
                // Only String values go through text conversion; for an unknown name a String
                // value throws while any other value is silently ignored by setProperty.
                if (value instanceof String) {
                    ps.setStringProperty(service,
                            (String)pConf.getKey(),
                            (String)value,
                            config.getClassLoader());
                }
                else {
                    ps.setProperty(service, (String)pConf.getKey(), value);
                }
            }
        }
    }

    /**
     * Sets the given properties on the object.
     * 
     * @param service
     * @param setPropertiesMap
     */
    public void setProperties(Object service, Map<String, Object> setPropertiesMap) {
    	// Goes through setProperty, so unknown names are skipped and values are not converted from
    	// text.
    	for (Map.Entry<String, Object> entry : setPropertiesMap.entrySet()) {
    		String fieldName = entry.getKey();
    		Object fieldValue = entry.getValue();
    		setProperty(service, fieldName, fieldValue);
    	}
    }
    
    /**
     * Force initialize property setters for all properties in config
     *
     * @param config
     */
    public void getProperties (ServiceConfiguration config) {
        // Returns nothing despite its name: it checks that each configured property exists and
        // resolves its editor, throwing at the first unknown name.
        Iterator i = config.getPropertiesIterator();
        while (i.hasNext()) {
            String propName = (String)((Map.Entry) i.next()).getKey();
            initPropertySetter(propName);
        }
    }
    
    public boolean hasProperty(String name) {
    	return propertyDescriptors.containsKey(name);
    }

    /**
     * Get the property descriptor of the named property.
     * @param name Property name.
     * @return The property descriptor or <code>null</code> if not found.
     */
    public PropertyDescriptor getPropertyDescriptor (String name) {
    	return propertyDescriptors.get(name);
    }

    public Map<String, PropertyDescriptor> getPropertyDescriptors() {
        // A copy in the same order; the descriptors inside are the shared ones.
        return new LinkedHashMap<String, PropertyDescriptor>(propertyDescriptors);
    }

    /**
     * Get the property value of the named property from an object.
     * @param name Property name.
     * @param object The object to search proerty value from.
     * @return The property value or <code>null</code> if not found.
     */
    public Object getPropertyValue (String name, Object object) {
    	PropertyDescriptor pd = getPropertyDescriptor(name);
    	if (pd == null) return null;
    	try {
        	// A null argument array calls the no-argument getter; a write-only property has no
        	// read method, and that failure is logged and wrapped below.
        	Object propertyValue = pd.getReadMethod().invoke(object, (Object[]) null);
        	return propertyValue;
    	} catch (Exception e) {
    		logger.warning("Exception on getting property " + name + " on class " + serviceClass);
    		throw new RuntimeException("Exception on getting property " + name + " on class " + serviceClass, e);
    	}
    }

    public Set<String> getPropertyNames() {
        // A HashSet copy, so introspection order is not kept.
        return new HashSet<String>(propertyDescriptors.keySet());
    }

    /**
     * Flushes the introspector caches and unregisters the ClassPropertyEditor.
     */
    public static void unload() {
        // Only the Introspector's own cache is flushed; helpers already in this class's cache keep
        // their descriptors and resolved editors.
        Introspector.flushCaches();
        PropertyEditorManager.registerEditor(Class.class, null);
    }

    // A descriptor that returns the read method, write method and type captured at construction
    // instead of looking them up again.
    private static class EnhancedPropertyDescriptor extends PropertyDescriptor {

        private Method readMethod;

        private Method writeMethod;
        
        private Class propertyType;

        public EnhancedPropertyDescriptor(PropertyDescriptor pd) throws IntrospectionException {
            // The superclass constructor checks the name and accessors and may throw
            // IntrospectionException, which init wraps.
            super(pd.getName(), pd.getReadMethod(), pd.getWriteMethod());
            readMethod = pd.getReadMethod();
            if (readMethod != null)
                readMethod.setAccessible(true);
            writeMethod = pd.getWriteMethod();
            if (writeMethod != null)
                writeMethod.setAccessible(true);
            propertyType = pd.getPropertyType();
        }

        @Override
        public Class<?> getPropertyType() {
            return propertyType;
        }

        @Override
        public Method getReadMethod() {
            return readMethod;
        }

        @Override
        public Method getWriteMethod() {
            return writeMethod;
        }

    }
}
