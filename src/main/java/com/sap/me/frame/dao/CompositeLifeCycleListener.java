/*
 * Forwards each entity life-cycle callback to two listener lists, calling every system listener
 * before any non-system one, each in the order added. Adding ignores a listener already in the
 * same list, compared with equals. Removal tries the non-system list first and falls back to the
 * system list. getSystemListener and getNonSystemEntityListener return new composites holding a
 * copy of just one list, or null when that list is empty.
 */
package com.sap.me.frame.dao;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Entity life listener list.
 * 
 * <p>Manages system listeners (these listeners have high priority and are called before all) and
 * non-system life cycle listeners (lower priority, called after the system listeners).</p>
 */
public class CompositeLifeCycleListener implements EntityLifeCycleInterface {
    /**
     * Called before everything in entityListeners by every callback.
     */
    private List<EntityLifeCycleInterface> systemEntityListeners = new LinkedList<>();
    private List<EntityLifeCycleInterface> entityListeners = new LinkedList<>();

    public CompositeLifeCycleListener() {
    }

    /**
     * This constructor create copy and fill lists with it. It's used in {@link #getSystemListener()}
     * and {@link #getNonSystemEntityListener()}.
     * @param systemEntityListeners
     *     list of system listeners
     * @param entityListeners
     *     list of non system listeners
     */
    public CompositeLifeCycleListener(Collection<EntityLifeCycleInterface> systemEntityListeners,
            Collection<EntityLifeCycleInterface> entityListeners) {
        // Both collections are copied, so later adds or removes on either composite do not change
        // the other.
        this.systemEntityListeners = new LinkedList<>(systemEntityListeners);
        this.entityListeners = new LinkedList<>(entityListeners);
    }

    public void addEntityListener(EntityLifeCycleInterface listener) {
        // Only this list is checked, so the same listener can sit in both the system and
        // non-system lists.
        if (!entityListeners.contains(listener)) {
            entityListeners.add(listener);
        }
    }

    public void addSystemEntityListener(EntityLifeCycleInterface listener) {
        if (!systemEntityListeners.contains(listener)) {
            systemEntityListeners.add(listener);
        }
    }

    public boolean removeEntityListener(EntityLifeCycleInterface listener) {
        // Removes the first equal entry; a listener held in both lists loses only its non-system
        // entry on this call.
        boolean result = entityListeners.remove(listener);
        if (!result) {
            result = systemEntityListeners.remove(listener);
        }
        return result;
    }

    @Override
    public void onCreate(Object object) {
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.onCreate(object);
        }
    }

    @Override
    public void onDelete(Object object) {
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.onDelete(object);
        }
    }

    @Override
    public void onUpdate(Object object) {
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.onUpdate(object);
        }
    }

    @Override
    public void afterCreate(Object object) {
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.afterCreate(object);
        }
    }

    @Override
    public void afterDelete(Object object) {
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.afterDelete(object);
        }
    }

    @Override
    public Object afterLoad(Object object) {
        // Each listener's return value is ignored; the object passed in is returned unchanged.
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.afterLoad(object);
        }
        return object;
    }

    @Override
    public void afterUpdate(Object object) {
        for (EntityLifeCycleInterface listener : getAllListeners()) {
            listener.afterUpdate(object);
        }
    }

    private List<EntityLifeCycleInterface> getAllListeners() {
        // With no non-system listeners the system list itself is returned without copying;
        // otherwise a new list of system listeners followed by non-system ones is built.
        if (entityListeners.isEmpty()) {
            return systemEntityListeners;
        }
        List<EntityLifeCycleInterface> result = new LinkedList<>(systemEntityListeners);
        result.addAll(entityListeners);
        return result;
    }

    public EntityLifeCycleInterface getSystemListener() {
        if (systemEntityListeners.isEmpty()) {
            // Null rather than an empty composite, so callers can tell there is nothing to notify.
            return null;
        }
        return new CompositeLifeCycleListener(systemEntityListeners, Collections.EMPTY_LIST);
    }

    public EntityLifeCycleInterface getNonSystemEntityListener() {
        if (entityListeners.isEmpty()) {
            return null;
        }
        return new CompositeLifeCycleListener(Collections.EMPTY_LIST, entityListeners);
    }
}
