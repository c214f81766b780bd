package com.zaltero.frame.mapping.bean;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Per-thread record of the objects mapped during one top-level mapping call. A source object
 * met again (a shared or cyclic reference) is mapped to the destination object already created
 * for it, which keeps the shape of the object graph and ends cycles.
 */
final class BeanMappingContext {

    private static final ThreadLocal<BeanMappingContext> CURRENT = new ThreadLocal<BeanMappingContext>();

    private final IdentityHashMap<Object, List<Object>> mapped = new IdentityHashMap<Object, List<Object>>();

    private int depth;

    private BeanMappingContext() {
    }

    /**
     * Joins the mapping running on this thread or starts a new one; every call needs a matching
     * {@link #exit()}.
     */
    static BeanMappingContext enter() {
        BeanMappingContext context = CURRENT.get();
        if (context == null) {
            context = new BeanMappingContext();
            CURRENT.set(context);
        }
        context.depth++;
        return context;
    }

    void exit() {
        if (--depth <= 0) {
            mapped.clear();
            CURRENT.remove();
        }
    }

    /**
     * The context of the mapping running on this thread, or null.
     */
    static BeanMappingContext current() {
        return CURRENT.get();
    }

    void register(Object source, Object destination) {
        List<Object> destinations = mapped.get(source);
        if (destinations == null) {
            destinations = new ArrayList<Object>(1);
            mapped.put(source, destinations);
        }
        for (Object d : destinations) {
            if (d == destination) {
                return;
            }
        }
        destinations.add(destination);
    }

    /**
     * The destination object already mapped from source that is an instance of type, or null.
     */
    Object lookup(Object source, Class<?> type) {
        List<Object> destinations = mapped.get(source);
        if (destinations != null) {
            for (Object d : destinations) {
                if (type.isInstance(d)) {
                    return d;
                }
            }
        }
        return null;
    }
}
