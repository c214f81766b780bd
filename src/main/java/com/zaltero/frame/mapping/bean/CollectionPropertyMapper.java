package com.zaltero.frame.mapping.bean;

import com.zaltero.frame.metadata.CollectionElementType;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

/**
 * Maps a collection (or array) to a collection property. Each source element becomes an element
 * of the destination element type: simple values are converted, beans are mapped into new
 * instances. The element type comes from the {@link CollectionElementType} annotation of the
 * property (getter or field) or from the generic type of its getter or setter.
 * <p>
 * The elements are added to the collection the destination already holds; with
 * OVERWRITE_COLLECTION_ELEMENTS or OVERWRITE_INITIALIZED_VALUES that collection is emptied
 * first. Without a collection in the destination a new one of the property type is written.
 * Properties with a getter but no setter are filled through the getter.
 */
public class CollectionPropertyMapper implements BeanPropertyMapperInterface {

    public CollectionPropertyMapper() {
    }

    @SuppressWarnings("unchecked")
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
            throws BeanMappingException {
        boolean overwriteValues = BeanMapperFlag.isSet(BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES, flags);
        boolean overwriteElements = overwriteValues
                || BeanMapperFlag.isSet(BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS, flags);
        Class<?> type = dstpd.getPropertyType();
        if (srcValue == null) {
            if (overwriteValues) {
                if (dstpd.getWriteMethod() != null) {
                    BeanValueConverter.writeProperty(dstpd, dstBean, null);
                }
                else {
                    Object current = BeanValueConverter.readProperty(dstpd, dstBean);
                    if (current instanceof Collection) {
                        ((Collection<?>) current).clear();
                    }
                }
            }
            return;
        }
        Collection<?> source;
        if (srcValue instanceof Collection) {
            source = (Collection<?>) srcValue;
        }
        else if (srcValue instanceof Object[]) {
            source = Arrays.asList((Object[]) srcValue);
        }
        else {
            throw BeanValueConverter.cannotConvert(srcValue, type, dstpd.getName());
        }
        if (!Collection.class.isAssignableFrom(type)) {
            throw BeanValueConverter.cannotConvert(srcValue, type, dstpd.getName());
        }

        Collection<Object> destination = null;
        if (dstpd.getReadMethod() != null && (!overwriteValues || dstpd.getWriteMethod() == null)) {
            destination = (Collection<Object>) BeanValueConverter.readProperty(dstpd, dstBean);
        }
        if (destination == source) {
            if (!overwriteElements) {
                return;
            }
            source = new ArrayList<Object>(source);
        }
        boolean write = destination == null;
        if (destination == null) {
            if (dstpd.getWriteMethod() == null) {
                return;
            }
            destination = newCollection(type, dstpd.getName());
        }

        Class<?> elementType = guessCollectionElementType(dstpd, dstBean);
        List<Object> elements = new ArrayList<Object>(source.size());
        for (Object element : source) {
            elements.add(mapElement(element, elementType, dstpd));
        }
        try {
            if (overwriteElements && !write) {
                destination.clear();
            }
            destination.addAll(elements);
        }
        catch (UnsupportedOperationException e) {
            if (dstpd.getWriteMethod() == null) {
                throw new BeanMappingException("The collection of property '" + dstpd.getName()
                        + "' of " + dstBean.getClass().getName() + " cannot be changed", e);
            }
            Collection<Object> copy = newCollection(type, dstpd.getName());
            if (!overwriteElements) {
                copy.addAll(destination);
            }
            copy.addAll(elements);
            destination = copy;
            write = true;
        }
        if (write) {
            BeanValueConverter.writeProperty(dstpd, dstBean, destination);
        }
    }

    /**
     * Maps the properties of a source element onto a new destination element, through the bean
     * mapper registered for their classes.
     */
    protected void mapCollectionElement(Object element, Object destElement) {
        BeanMappingUtils.map(element, destElement);
    }

    private Object mapElement(Object element, Class<?> elementType, PropertyDescriptor dstpd) {
        if (element == null || elementType == null || elementType == Object.class) {
            return element;
        }
        if (BeanValueConverter.isSimpleType(elementType) || BeanValueConverter.isSimpleType(element.getClass())
                || element instanceof Collection || element instanceof java.util.Map) {
            return BeanValueConverter.convert(element, elementType, dstpd.getName());
        }
        BeanMappingContext context = BeanMappingContext.current();
        Object known = context == null ? null : context.lookup(element, elementType);
        if (known != null) {
            return known;
        }
        Class<?> instanceType = elementType;
        if (!BeanValueConverter.isInstantiable(elementType) && elementType.isInstance(element)) {
            instanceType = element.getClass();
        }
        if (!BeanValueConverter.isInstantiable(instanceType)) {
            if (elementType.isInstance(element)) {
                return element;
            }
            throw new BeanMappingException("Cannot map an element of type " + element.getClass().getName()
                    + " to property '" + dstpd.getName() + "': " + elementType.getName()
                    + " cannot be instantiated");
        }
        Object destElement = BeanValueConverter.instantiate(instanceType);
        context = BeanMappingContext.enter();
        try {
            context.register(element, destElement);
            mapCollectionElement(element, destElement);
        }
        finally {
            context.exit();
        }
        return destElement;
    }

    private static Collection<Object> newCollection(Class<?> type, String propertyName) {
        if (BeanValueConverter.isInstantiable(type)) {
            @SuppressWarnings("unchecked")
            Collection<Object> result = (Collection<Object>) BeanValueConverter.instantiate(type);
            return result;
        }
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        }
        if (type.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        }
        if (type.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        }
        if (type.isAssignableFrom(LinkedList.class)) {
            return new LinkedList<Object>();
        }
        throw new BeanMappingException("Cannot create a collection of type " + type.getName()
                + " for property '" + propertyName + "'");
    }

    /**
     * The element type of the collection property pd of bean: the CollectionElementType annotation
     * of its getter, setter or field (searched up the class hierarchy of the bean), else the type
     * argument of the getter's return type or the setter's parameter; null when unknown, in which
     * case the elements are taken over as they are.
     */
    @SuppressWarnings("rawtypes")
    protected Class guessCollectionElementType(PropertyDescriptor pd, Object bean) {
        Class<?> beanClass = bean.getClass();
        CollectionElementType annotation = null;
        Method read = pd.getReadMethod();
        Method write = pd.getWriteMethod();
        if (read != null) {
            annotation = read.getAnnotation(CollectionElementType.class);
        }
        if (annotation == null && write != null) {
            annotation = write.getAnnotation(CollectionElementType.class);
        }
        for (Class<?> c = beanClass; annotation == null && c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(pd.getName());
                annotation = field.getAnnotation(CollectionElementType.class);
            }
            catch (NoSuchFieldException e) {
                // look in the superclass
            }
            catch (SecurityException e) {
                break;
            }
        }
        if (annotation != null && annotation.value() != null) {
            return annotation.value();
        }
        Class<?> result = null;
        if (read != null) {
            result = typeArgument(read.getGenericReturnType());
        }
        if (result == null && write != null && write.getGenericParameterTypes().length == 1) {
            result = typeArgument(write.getGenericParameterTypes()[0]);
        }
        return result;
    }

    private static Class<?> typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length == 1) {
                Type argument = arguments[0];
                if (argument instanceof WildcardType) {
                    Type[] upper = ((WildcardType) argument).getUpperBounds();
                    argument = upper.length > 0 ? upper[0] : null;
                }
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }
}
