package com.zaltero.frame.mapping.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static entry points of the bean mapping; the mapper for each pair of classes comes from the
 * {@link BeanMapperFactory}.
 */
public final class BeanMappingUtils {

    private BeanMappingUtils() {
    }

    /**
     * Maps the properties of src onto dst; nothing happens when src is null.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static void map(Object src, Object dst, BeanMapperFlag... flags) throws BeanMappingException {
        if (src == null) {
            return;
        }
        if (dst == null) {
            throw new BeanMappingException("No target object to map " + src.getClass().getName() + " to");
        }
        BeanMapperInterface mapper = BeanMapperFactory.instance().getMapper(src.getClass(), dst.getClass());
        mapper.map(src, dst, flags);
    }

    /**
     * Maps src onto a new instance of dstClass, created through its no-argument constructor;
     * null for a null src.
     */
    public static <T> T map(Object src, Class<T> dstClass, BeanMapperFlag... flags) throws BeanMappingException {
        if (src == null) {
            return null;
        }
        T result = BeanValueConverter.instantiate(dstClass);
        map(src, result, flags);
        return result;
    }

    /**
     * Adds one new elementClass object per element of src, mapped from it, to dst. Null elements
     * are skipped; simple values (strings, numbers, ...) are converted instead of mapped.
     */
    public static <T> void mapCollection(Collection<?> src, Collection<? super T> dst, Class<T> elementClass,
            BeanMapperFlag... flags) throws BeanMappingException {
        if (src == null) {
            return;
        }
        boolean simple = BeanValueConverter.isSimpleType(elementClass);
        for (Object element : src) {
            if (element == null) {
                continue;
            }
            if (simple) {
                dst.add(elementClass.cast(BeanValueConverter.convert(element, elementClass, null)));
            }
            else {
                dst.add(map(element, elementClass, flags));
            }
        }
    }

    /**
     * The elements of src mapped to new elementClass objects, in the order of src; an empty list
     * for a null src.
     */
    public static <T> List<T> mapCollection(Collection<?> src, Class<T> elementClass, BeanMapperFlag... flags)
            throws BeanMappingException {
        List<T> result = new ArrayList<T>(src == null ? 0 : src.size());
        mapCollection(src, result, elementClass, flags);
        return result;
    }
}
