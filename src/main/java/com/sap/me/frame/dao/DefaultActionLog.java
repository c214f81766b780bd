/*
 * Records which elements were added, removed or updated, for subclasses that report changes
 * through the protected fire*Event methods. Each kind of change is kept in its own
 * insertion-ordered set, created on first use, so duplicates collapse and one element can appear
 * under several kinds at once. The getters return the live sets, or an empty list when nothing of
 * that kind was ever recorded.
 */
package com.sap.me.frame.dao;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultActionLog<T> implements ActionLogInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private Set<T> removedElements;
    private Set<T> addedElements;
    private Set<T> updatedElements;
    /**
     * This flag is separate from the recorded sets: clearLog does not reset it, and only
     * setInitialized changes it.
     */
    private boolean initialized = false;

    public DefaultActionLog() {
        super();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterable<T> getRemoved() {
        if (removedElements==null) {
            return Collections.EMPTY_LIST;
        }
        return removedElements;
    }

    @Override
    public boolean initialized() {
        return initialized;
    }

    protected void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterable<T> getAdded() {
        if (addedElements==null) {
            return Collections.EMPTY_LIST;
        }
        return  addedElements;
    }

    @Override
    public void markDirty(Object object) {
        // Marking an object dirty is the same as firing an update event for it.
        fireUpdateEvent((T) object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterable getUpdated() {
        if (updatedElements==null) {
            return Collections.EMPTY_LIST;
        }
        return   updatedElements;
    }

    @Override
    public void clearLog() {
        if (addedElements != null)
            addedElements.clear();
        if (removedElements != null)
            removedElements.clear();
        if (updatedElements!=null) {
            updatedElements.clear();
        }    }

    private Set<T> added() {
        if (addedElements==null) {
            addedElements = new LinkedHashSet<T>();
        }
        return addedElements;
    }

    private Set<T> removed() {
        if (removedElements==null) {
            removedElements = new LinkedHashSet<T>();
        }
        return removedElements;
    }

    private Set<T> updated() {
        if (updatedElements==null) {
            updatedElements = new LinkedHashSet<T>();
        }
        return updatedElements;
    }

    protected void fireRemoveEvent(T t) {
        removed().add(t);
    }

    protected void fireAddEvent(T t) {
        added().add(t);
    }

    protected void fireUpdateEvent(T t) {
        updated().add(t);
    }

}
