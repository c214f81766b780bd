package com.zaltero.frame.mapping.bean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of hand-written mappers between two classes: subclasses implement one method per
 * direction, and {@link #map(Object, Object, BeanMapperFlag...)} calls the one that fits the
 * runtime types of the objects. classA and classB are configured or, when not set, taken from
 * the type arguments of the subclass.
 */
public abstract class BeanMapperAdapter<A, B> implements BeanMapperInterface<A, B> {

    private Class<?> classA;
    private Class<?> classB;

    public abstract void mapAToB(A sourceA, B targetB, BeanMapperFlag... flags) throws BeanMappingException;

    public abstract void mapBToA(B sourceB, A targetA, BeanMapperFlag... flags) throws BeanMappingException;

    /**
     * Calls mapBToA when the source is a classB object and the target a classA object (and not
     * the other way round), otherwise mapAToB.
     */
    @SuppressWarnings("unchecked")
    public void map(A objectA, B objectB, BeanMapperFlag... flags) throws BeanMappingException {
        Object source = objectA;
        Object target = objectB;
        Class<?> a = getClassA();
        Class<?> b = getClassB();
        if (a != null && b != null && source != null && target != null
                && b.isInstance(source) && a.isInstance(target)
                && !(a.isInstance(source) && b.isInstance(target))) {
            mapBToA((B) source, (A) target, flags);
        }
        else {
            mapAToB(objectA, objectB, flags);
        }
    }

    public Class<?> getClassA() {
        if (classA == null) {
            classA = typeArgument(0);
        }
        return classA;
    }

    public void setClassA(Class<?> classA) {
        this.classA = classA;
    }

    public Class<?> getClassB() {
        if (classB == null) {
            classB = typeArgument(1);
        }
        return classB;
    }

    public void setClassB(Class<?> classB) {
        this.classB = classB;
    }

    private Class<?> typeArgument(int index) {
        for (Class<?> c = getClass(); c != null && c != BeanMapperAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BeanMapperAdapter.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                return argument instanceof Class ? (Class<?>) argument : null;
            }
        }
        return null;
    }
}
