package com.zaltero.frame.mapping.bean;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the property mappers used for properties of a given type, for example the date
 * types, and source of the default property mappers of the generic bean mapping.
 */
public class BeanPropertyMapperFactory {

    private static final BeanPropertyMapperFactory INSTANCE = new BeanPropertyMapperFactory();

    private static final BeanPropertyMapperInterface SIMPLE_MAPPER = new SimpleBeanPropertyMapper();
    private static final BeanPropertyMapperInterface STRING_MAPPER = new StringBeanPropertyMapper();
    private static final BeanPropertyMapperInterface NUMBER_MAPPER = new NumberBeanPropertyMapper();
    private static final BeanPropertyMapperInterface BOOLEAN_MAPPER = new BooleanBeanPropertyMapper();
    private static final BeanPropertyMapperInterface ENUM_MAPPER = new EnumPropertyMapper();
    private static final BeanPropertyMapperInterface COLLECTION_MAPPER = new CollectionPropertyMapper();
    private static final BeanPropertyMapperInterface BEAN_MAPPER = new BeanPropertyMapper();

    /** Registered mappers by the fully qualified name of the property type. */
    private final Map<String, BeanPropertyMapperInterface> propertyMappers =
            new ConcurrentHashMap<String, BeanPropertyMapperInterface>();

    protected BeanPropertyMapperFactory() {
    }

    public static BeanPropertyMapperFactory instance() {
        return INSTANCE;
    }

    /**
     * Uses propertyMapper for properties whose type is the class or interface named className or
     * a subtype of it; a later registration for the same name replaces the earlier one.
     */
    public void registerPropertyMapper(String className, BeanPropertyMapperInterface propertyMapper) {
        if (propertyMapper == null) {
            propertyMappers.remove(className);
        }
        else {
            propertyMappers.put(className, propertyMapper);
        }
    }

    /**
     * The registered mapper for a property mapped from srcClass to dstClass: the one for the
     * destination type or its nearest supertype, else the one for the source type; null when
     * neither is registered.
     */
    public BeanPropertyMapperInterface getPropertyMapper(Class<?> srcClass, Class<?> dstClass) {
        BeanPropertyMapperInterface result = null;
        if (dstClass != null) {
            result = getRegisteredPropertyMapper(dstClass);
        }
        if (result == null && srcClass != null) {
            result = getRegisteredPropertyMapper(srcClass);
        }
        return result;
    }

    BeanPropertyMapperInterface getRegisteredPropertyMapper(Class<?> type) {
        if (propertyMappers.isEmpty() || type.isPrimitive()) {
            return null;
        }
        return findByType(propertyMappers, type);
    }

    /**
     * Searches mappers keyed by class name for type, its superclasses and its interfaces, nearest
     * first; Object is not searched.
     */
    static <T> T findByType(Map<String, T> mappers, Class<?> type) {
        Deque<Class<?>> queue = new ArrayDeque<Class<?>>();
        Set<Class<?>> seen = new HashSet<Class<?>>();
        queue.add(type);
        while (!queue.isEmpty()) {
            Class<?> c = queue.poll();
            if (c == Object.class || !seen.add(c)) {
                continue;
            }
            T result = mappers.get(c.getName());
            if (result != null) {
                return result;
            }
            if (c.getSuperclass() != null) {
                queue.add(c.getSuperclass());
            }
            for (Class<?> i : c.getInterfaces()) {
                queue.add(i);
            }
        }
        return null;
    }

    /**
     * The default mapper for a property mapped from srcClass to dstClass, chosen by the
     * destination type: collections, enums, strings, numbers, booleans, other simple values and
     * nested beans.
     */
    BeanPropertyMapperInterface getDefaultPropertyMapper(Class<?> srcClass, Class<?> dstClass) {
        if (Collection.class.isAssignableFrom(dstClass)) {
            return COLLECTION_MAPPER;
        }
        if (dstClass.isEnum() || (dstClass == String.class && srcClass != null && srcClass.isEnum())) {
            return ENUM_MAPPER;
        }
        if (dstClass == String.class) {
            return STRING_MAPPER;
        }
        Class<?> wrapped = BeanValueConverter.wrap(dstClass);
        if (wrapped == Boolean.class) {
            return BOOLEAN_MAPPER;
        }
        if (Number.class.isAssignableFrom(wrapped)) {
            return NUMBER_MAPPER;
        }
        if (BeanValueConverter.isSimpleType(dstClass) || Map.class.isAssignableFrom(dstClass)) {
            return SIMPLE_MAPPER;
        }
        return BEAN_MAPPER;
    }
}
