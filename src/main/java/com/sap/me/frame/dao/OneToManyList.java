package com.sap.me.frame.dao;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The child collection of an entity (see OneToManyMappingStrategy). The children are read through
 * the child's data access service by the parent ID the first time the list is used; until then
 * initialized() is false and the list is left alone when the parent is saved. Every change made
 * afterwards is recorded in the action log (added, removed, updated), which the mapping strategy
 * replays on update and then clears.
 */
public class OneToManyList<E> extends DefaultActionLog<E> implements List<E> {

    private static final long serialVersionUID = 1L;

    private transient DataAccessInterface<E> dataAccessService;
    private Object parentId;
    private Class<?> parentClass;
    private List<E> elements = new ArrayList<E>();

    /**
     * All List operations go through this view, which loads the children first and records
     * every change in the action log.
     */
    private transient List<E> view;

    /**
     * @param dataAccessService data access service of the child class
     * @param parentId ID of the parent entity
     * @param parentClass class of the parent entity
     */
    public OneToManyList(DataAccessInterface<E> dataAccessService, Object parentId, Class<?> parentClass) {
        this.dataAccessService = dataAccessService;
        this.parentId = parentId;
        this.parentClass = parentClass;
    }

    /**
     * Copy bound to the same parent. Children the original has already loaded are copied as they
     * are; otherwise the copy loads them itself on first use. The action log is not copied.
     */
    public OneToManyList(OneToManyList<E> list) {
        this(list.dataAccessService, list.parentId, list.parentClass);
        if (list.initialized()) {
            elements.addAll(list.elements);
            setInitialized(true);
        }
    }

    /**
     * Loads the children on first use. Without a parent ID (or a service) there is nothing stored
     * yet, and the list starts empty.
     */
    private List<E> elements() {
        if (!initialized()) {
            elements.clear();
            if (parentId != null && dataAccessService != null) {
                Collection<E> children = dataAccessService.findByParent(parentId, parentClass);
                if (children != null) {
                    elements.addAll(children);
                }
            }
            setInitialized(true);
        }
        return elements;
    }

    private List<E> view() {
        if (view == null) {
            view = new AbstractList<E>() {
                @Override
                public E get(int index) {
                    return elements().get(index);
                }

                @Override
                public int size() {
                    return elements().size();
                }

                @Override
                public E set(int index, E element) {
                    E old = elements().set(index, element);
                    if (old == element) {
                        fireUpdateEvent(element);
                    } else {
                        logRemoved(old);
                        fireAddEvent(element);
                    }
                    return old;
                }

                @Override
                public void add(int index, E element) {
                    elements().add(index, element);
                    fireAddEvent(element);
                }

                @Override
                public E remove(int index) {
                    E old = elements().remove(index);
                    logRemoved(old);
                    return old;
                }
            };
        }
        return view;
    }

    /**
     * An element that was added (or marked updated) since the last clearLog and is removed again
     * is taken out of those sets, so that it is neither inserted nor updated after its delete.
     * Only an element that was never added here is logged as removed.
     */
    private void logRemoved(E element) {
        Iterable<E> added = getAdded();
        if (added instanceof Collection && ((Collection<E>) added).remove(element)) {
            return;
        }
        Iterable updated = getUpdated();
        if (updated instanceof Collection) {
            ((Collection) updated).remove(element);
        }
        fireRemoveEvent(element);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // the service does not travel, so the children are loaded before the list is written
        elements();
        out.defaultWriteObject();
    }

    public int size() {
        return view().size();
    }

    public boolean isEmpty() {
        return view().isEmpty();
    }

    public boolean contains(Object o) {
        return view().contains(o);
    }

    public Iterator<E> iterator() {
        return view().iterator();
    }

    public Object[] toArray() {
        return view().toArray();
    }

    public <A> A[] toArray(A[] a) {
        return view().toArray(a);
    }

    public boolean add(E e) {
        return view().add(e);
    }

    public boolean remove(Object o) {
        return view().remove(o);
    }

    public boolean containsAll(Collection<?> c) {
        return view().containsAll(c);
    }

    public boolean addAll(Collection<? extends E> c) {
        return view().addAll(c);
    }

    public boolean addAll(int index, Collection<? extends E> c) {
        return view().addAll(index, c);
    }

    public boolean removeAll(Collection<?> c) {
        return view().removeAll(c);
    }

    public boolean retainAll(Collection<?> c) {
        return view().retainAll(c);
    }

    public void clear() {
        view().clear();
    }

    public E get(int index) {
        return view().get(index);
    }

    public E set(int index, E element) {
        return view().set(index, element);
    }

    public void add(int index, E element) {
        view().add(index, element);
    }

    public E remove(int index) {
        return view().remove(index);
    }

    public int indexOf(Object o) {
        return view().indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return view().lastIndexOf(o);
    }

    public ListIterator<E> listIterator() {
        return view().listIterator();
    }

    public ListIterator<E> listIterator(int index) {
        return view().listIterator(index);
    }

    public List<E> subList(int fromIndex, int toIndex) {
        return view().subList(fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || view().equals(o);
    }

    @Override
    public int hashCode() {
        return view().hashCode();
    }

    @Override
    public String toString() {
        return view().toString();
    }
}
