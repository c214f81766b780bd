package com.zaltero.frame.mapping.bean;

import com.zaltero.frame.service.Initializable;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps beans property by property: every destination property with a setter (or a collection
 * property with a getter) receives the value of the readable source property of the same name,
 * through a property mapper chosen for the pair of property types. Mappers registered for a
 * property name take precedence, then mappers registered for a property type (on this mapper,
 * then in the {@link BeanPropertyMapperFactory}), then the defaults for strings, numbers,
 * booleans, enums, collections, simple values and nested beans.
 * <p>
 * The mapper works in both directions between classA and classB; the property name map
 * (classA names to classB names) is applied accordingly. A destination "ref" without a source
 * property of that name is taken from the source "id", and a destination "id" from the source
 * "ref". An include list limits the mapped properties to the names it holds.
 */
public class GenericBeanMapper<A, B>
        implements BeanMapperInterface<A, B>, ConfigurableBeanMapperInterface, Initializable {

    private static final Map<Class<?>, Map<String, PropertyDescriptor>> DESCRIPTORS =
            new ConcurrentHashMap<Class<?>, Map<String, PropertyDescriptor>>();

    private Class<? extends A> classA;
    private Class<? extends B> classB;

    private List<String> includeList = Collections.emptyList();

    /** classA property name to classB property name, and the inverse. */
    private Map<String, String> propertyNameMap = Collections.emptyMap();
    private Map<String, String> inversePropertyNameMap = Collections.emptyMap();

    private final Map<String, BeanPropertyMapperInterface> propertyMappersByName =
            new ConcurrentHashMap<String, BeanPropertyMapperInterface>();
    private final Map<String, BeanPropertyMapperInterface> propertyMappersByClass =
            new ConcurrentHashMap<String, BeanPropertyMapperInterface>();

    private final Map<List<Class<?>>, List<PropertyPair>> plans =
            new ConcurrentHashMap<List<Class<?>>, List<PropertyPair>>();

    public GenericBeanMapper() {
    }

    public GenericBeanMapper(Class<A> classA, Class<B> classB) {
        this.classA = classA;
        this.classB = classB;
    }

    /**
     * Prepares the property lists for classA to classB and back when both classes are set.
     */
    public void initialize() {
        if (classA != null && classB != null) {
            getPropertyPairs(classA, classB, false);
            getPropertyPairs(classB, classA, !propertyNameMap.isEmpty());
        }
    }

    /**
     * Maps the properties of objectA onto objectB; the objects may also be given the other way
     * round (a classB object onto a classA object). Nothing happens when either is null.
     */
    public void map(A objectA, B objectB, BeanMapperFlag... flags) throws BeanMappingException {
        Object source = objectA;
        Object target = objectB;
        if (source == null || target == null || source == target) {
            return;
        }
        boolean flat = BeanMapperFlag.isSet(BeanMapperFlag.FLAT, flags);
        List<PropertyPair> pairs = getPropertyPairs(source.getClass(), target.getClass(), isReverse(source, target));
        BeanMappingContext context = BeanMappingContext.enter();
        try {
            context.register(source, target);
            for (PropertyPair pair : pairs) {
                Class<?> srcType = pair.source.getPropertyType();
                Class<?> dstType = pair.target.getPropertyType();
                BeanPropertyMapperInterface propertyMapper = propertyMappersByName.get(pair.target.getName());
                if (propertyMapper == null) {
                    propertyMapper = propertyMappersByName.get(pair.source.getName());
                }
                if (flat && propertyMapper == null && !(BeanValueConverter.isSimpleType(srcType) && BeanValueConverter.isSimpleType(dstType))) {
                    continue;
                }
                if (propertyMapper == null) {
                    propertyMapper = getPropertyMapper(srcType, dstType);
                }
                if (propertyMapper == null) {
                    propertyMapper = BeanPropertyMapperFactory.instance().getDefaultPropertyMapper(srcType, dstType);
                }
                Object value = BeanValueConverter.readProperty(pair.source, source);
                propertyMapper.map(value, pair.target, target, flags);
            }
        }
        finally {
            context.exit();
        }
    }

    /**
     * The property mapper registered for the property types: on this mapper (destination type,
     * then source type, each with its supertypes), then in the BeanPropertyMapperFactory; null
     * when none is registered, in which case the default mapping applies.
     */
    protected BeanPropertyMapperInterface getPropertyMapper(Class<?> srcClass, Class<?> dstClass) {
        BeanPropertyMapperInterface result = null;
        if (!propertyMappersByClass.isEmpty()) {
            if (dstClass != null) {
                result = BeanPropertyMapperFactory.findByType(propertyMappersByClass, dstClass);
            }
            if (result == null && srcClass != null) {
                result = BeanPropertyMapperFactory.findByType(propertyMappersByClass, srcClass);
            }
        }
        if (result == null) {
            result = BeanPropertyMapperFactory.instance().getPropertyMapper(srcClass, dstClass);
        }
        return result;
    }

    /**
     * Uses propertyMapper for the property of that name (destination or source name).
     */
    public void registerPropertyMapper(String propertyName, BeanPropertyMapperInterface propertyMapper) {
        if (propertyMapper == null) {
            propertyMappersByName.remove(propertyName);
        }
        else {
            propertyMappersByName.put(propertyName, propertyMapper);
        }
    }

    public void registerPropertyMapper(Class<?> propertyClass, BeanPropertyMapperInterface propertyMapper) {
        if (propertyMapper == null) {
            propertyMappersByClass.remove(propertyClass.getName());
        }
        else {
            propertyMappersByClass.put(propertyClass.getName(), propertyMapper);
        }
    }

    /**
     * Configuration form of {@link #registerPropertyMapper(String, BeanPropertyMapperInterface)}:
     * property name to property mapper.
     */
    public void setPropertyMappers(Map<String, BeanPropertyMapperInterface> propertyMappers) {
        if (propertyMappers != null) {
            for (Map.Entry<String, BeanPropertyMapperInterface> entry : propertyMappers.entrySet()) {
                registerPropertyMapper(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Pairs properties of different names: classA property name to classB property name.
     */
    public void setPropertyNameMap(Map<String, String> propertyNameMap) {
        Map<String, String> names = new HashMap<String, String>();
        Map<String, String> inverse = new HashMap<String, String>();
        if (propertyNameMap != null) {
            for (Map.Entry<String, String> entry : propertyNameMap.entrySet()) {
                names.put(entry.getKey(), entry.getValue());
                inverse.put(entry.getValue(), entry.getKey());
            }
        }
        this.propertyNameMap = names;
        this.inversePropertyNameMap = inverse;
        plans.clear();
    }

    /**
     * Limits the mapping to the properties with these names (source or destination name); an
     * empty or null list maps all properties.
     */
    public void setIncludeList(List<String> includeList) {
        this.includeList = includeList == null ? Collections.<String>emptyList() : new ArrayList<String>(includeList);
        plans.clear();
    }

    public Class<? extends A> getClassA() {
        return classA;
    }

    public void setClassA(Class<? extends A> classA) {
        this.classA = classA;
        plans.clear();
    }

    public Class<? extends B> getClassB() {
        return classB;
    }

    public void setClassB(Class<? extends B> classB) {
        this.classB = classB;
        plans.clear();
    }

    /**
     * True when the source is a classB object mapped onto a classA object.
     */
    private boolean isReverse(Object source, Object target) {
        if (classA == null || classB == null || propertyNameMap.isEmpty()) {
            return false;
        }
        return classB.isInstance(source) && classA.isInstance(target)
                && !(classA.isInstance(source) && classB.isInstance(target));
    }

    private List<PropertyPair> getPropertyPairs(Class<?> srcClass, Class<?> dstClass, boolean reverse) {
        List<Class<?>> key = new ArrayList<Class<?>>(3);
        key.add(srcClass);
        key.add(dstClass);
        key.add(reverse ? Boolean.class : Void.class);
        List<PropertyPair> result = plans.get(key);
        if (result == null) {
            result = createPropertyPairs(srcClass, dstClass, reverse);
            plans.put(key, result);
        }
        return result;
    }

    private List<PropertyPair> createPropertyPairs(Class<?> srcClass, Class<?> dstClass, boolean reverse) {
        Map<String, PropertyDescriptor> srcProperties = getPropertyDescriptors(srcClass);
        Map<String, PropertyDescriptor> dstProperties = getPropertyDescriptors(dstClass);
        Map<String, String> names = reverse ? propertyNameMap : inversePropertyNameMap;
        List<PropertyPair> result = new ArrayList<PropertyPair>();
        for (PropertyDescriptor target : dstProperties.values()) {
            boolean writable = target.getWriteMethod() != null
                    || (target.getReadMethod() != null && Collection.class.isAssignableFrom(target.getPropertyType()));
            if (!writable) {
                continue;
            }
            String srcName = names.get(target.getName());
            PropertyDescriptor source = null;
            if (srcName != null) {
                source = srcProperties.get(srcName);
            }
            else {
                source = srcProperties.get(target.getName());
                if (source == null || source.getReadMethod() == null) {
                    if ("ref".equals(target.getName())) {
                        source = srcProperties.get("id");
                    }
                    else if ("id".equals(target.getName())) {
                        source = srcProperties.get("ref");
                    }
                }
            }
            if (source == null || source.getReadMethod() == null) {
                continue;
            }
            if (!includeList.isEmpty() && !includeList.contains(target.getName())
                    && !includeList.contains(source.getName())) {
                continue;
            }
            result.add(new PropertyPair(source, target));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * The bean properties of a class by name, without "class". Boolean properties whose getter is
     * named isXxx and returns java.lang.Boolean, which the JavaBeans introspector does not treat
     * as getters, are included with that getter.
     */
    static Map<String, PropertyDescriptor> getPropertyDescriptors(Class<?> beanClass) {
        Map<String, PropertyDescriptor> result = DESCRIPTORS.get(beanClass);
        if (result == null) {
            result = introspect(beanClass);
            DESCRIPTORS.put(beanClass, result);
        }
        return result;
    }

    private static Map<String, PropertyDescriptor> introspect(Class<?> beanClass) {
        Map<String, PropertyDescriptor> result = new LinkedHashMap<String, PropertyDescriptor>();
        if (beanClass == Object.class || beanClass.isPrimitive() || beanClass.isArray()) {
            return result;
        }
        try {
            BeanInfo beanInfo = beanClass.isInterface()
                    ? Introspector.getBeanInfo(beanClass)
                    : Introspector.getBeanInfo(beanClass, Object.class);
            for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
                if (pd.getPropertyType() != null && !"class".equals(pd.getName())) {
                    result.put(pd.getName(), pd);
                }
            }
        }
        catch (IntrospectionException e) {
            throw new BeanMappingException("Cannot introspect " + beanClass.getName(), e);
        }
        for (Method method : beanClass.getMethods()) {
            String name = method.getName();
            if (name.length() > 2 && name.startsWith("is") && Character.isUpperCase(name.charAt(2))
                    && method.getParameterTypes().length == 0 && method.getReturnType() == Boolean.class
                    && !Modifier.isStatic(method.getModifiers())) {
                String propertyName = Introspector.decapitalize(name.substring(2));
                PropertyDescriptor pd = result.get(propertyName);
                if (pd != null && pd.getReadMethod() != null) {
                    continue;
                }
                try {
                    Method write = pd == null ? null : pd.getWriteMethod();
                    if (write != null && write.getParameterTypes()[0] != Boolean.class) {
                        continue;
                    }
                    result.put(propertyName, new PropertyDescriptor(propertyName, method, write));
                }
                catch (IntrospectionException e) {
                    // keep the descriptor the introspector found
                }
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * A destination property and the source property it is mapped from.
     */
    private static final class PropertyPair {
        final PropertyDescriptor source;
        final PropertyDescriptor target;

        PropertyPair(PropertyDescriptor source, PropertyDescriptor target) {
            this.source = source;
            this.target = target;
        }
    }
}
