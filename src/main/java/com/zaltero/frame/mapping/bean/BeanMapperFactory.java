package com.zaltero.frame.mapping.bean;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the bean mapper for a pair of classes: a mapper registered for the pair (in either
 * order, exact classes first, then their superclasses and interfaces), else a
 * {@link GenericBeanMapper} for the pair, created once and kept.
 */
public class BeanMapperFactory {

    private static final BeanMapperFactory INSTANCE = new BeanMapperFactory();

    /** Registered mappers by "classA|classB" (fully qualified names). */
    private final Map<String, ServiceReferenceInterface<?>> registeredMappers =
            new ConcurrentHashMap<String, ServiceReferenceInterface<?>>();

    private final Map<String, BeanMapperInterface<?, ?>> defaultMappers =
            new ConcurrentHashMap<String, BeanMapperInterface<?, ?>>();

    protected BeanMapperFactory() {
    }

    public static BeanMapperFactory instance() {
        return INSTANCE;
    }

    /**
     * Registers the mapper the reference resolves to for the classes named classA and classB; it
     * is resolved each time it is asked for and serves both directions.
     */
    public void registerBeanMapper(String classA, String classB, ServiceReferenceInterface<?> mapperReference) {
        registeredMappers.put(key(classA, classB), mapperReference);
    }

    @SuppressWarnings("unchecked")
    public <A, B> BeanMapperInterface<A, B> getMapper(Class<A> classA, Class<B> classB) {
        ServiceReferenceInterface<?> reference = findRegistered(classA, classB);
        if (reference != null) {
            Object mapper = reference.resolve();
            if (!(mapper instanceof BeanMapperInterface)) {
                throw new BeanMappingException("The mapper registered for " + classA.getName() + " and "
                        + classB.getName() + " is not a bean mapper: " + mapper);
            }
            return (BeanMapperInterface<A, B>) mapper;
        }
        String key = key(classA.getName(), classB.getName());
        BeanMapperInterface<?, ?> mapper = defaultMappers.get(key);
        if (mapper == null) {
            GenericBeanMapper<A, B> genericMapper = new GenericBeanMapper<A, B>(classA, classB);
            genericMapper.initialize();
            mapper = genericMapper;
            defaultMappers.put(key, mapper);
        }
        return (BeanMapperInterface<A, B>) mapper;
    }

    private ServiceReferenceInterface<?> findRegistered(Class<?> classA, Class<?> classB) {
        if (registeredMappers.isEmpty()) {
            return null;
        }
        List<Class<?>> typesA = hierarchy(classA);
        List<Class<?>> typesB = hierarchy(classB);
        for (Class<?> a : typesA) {
            for (Class<?> b : typesB) {
                ServiceReferenceInterface<?> result = registeredMappers.get(key(a.getName(), b.getName()));
                if (result == null) {
                    result = registeredMappers.get(key(b.getName(), a.getName()));
                }
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * The class, its superclasses and its interfaces, nearest first, without Object.
     */
    private static List<Class<?>> hierarchy(Class<?> type) {
        Set<Class<?>> result = new LinkedHashSet<Class<?>>();
        Deque<Class<?>> queue = new ArrayDeque<Class<?>>();
        queue.add(type);
        while (!queue.isEmpty()) {
            Class<?> c = queue.poll();
            if (c == Object.class || !result.add(c)) {
                continue;
            }
            if (c.getSuperclass() != null) {
                queue.add(c.getSuperclass());
            }
            for (Class<?> i : c.getInterfaces()) {
                queue.add(i);
            }
        }
        return new ArrayList<Class<?>>(result);
    }

    private static String key(String classA, String classB) {
        return classA + "|" + classB;
    }
}
