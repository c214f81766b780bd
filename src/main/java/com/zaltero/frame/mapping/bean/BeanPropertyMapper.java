package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Maps a nested bean. The source bean is mapped into the bean the destination property already
 * holds or, when there is none (or OVERWRITE_INITIALIZED_VALUES is given), into a new instance of
 * the property type, which is then written to the property. A source bean met earlier in the same
 * mapping gives the destination bean created for it then. Values that are not beans are written as
 * simple values.
 */
public class BeanPropertyMapper implements BeanPropertyMapperInterface {

    public BeanPropertyMapper() {
    }

    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
            throws BeanMappingException {
        boolean overwrite = BeanMapperFlag.isSet(BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES, flags);
        Class<?> type = dstpd.getPropertyType();
        if (srcValue == null) {
            if (overwrite && !type.isPrimitive()) {
                BeanValueConverter.writeProperty(dstpd, dstBean, null);
            }
            return;
        }
        if (BeanValueConverter.isSimpleType(srcValue.getClass()) || BeanValueConverter.isSimpleType(type)) {
            Object value = BeanValueConverter.convert(srcValue, type, dstpd.getName());
            BeanValueConverter.writeProperty(dstpd, dstBean, value);
            return;
        }
        if (srcValue instanceof java.util.Collection || srcValue instanceof java.util.Map) {
            if (type.isInstance(srcValue)) {
                BeanValueConverter.writeProperty(dstpd, dstBean, srcValue);
                return;
            }
            throw BeanValueConverter.cannotConvert(srcValue, type, dstpd.getName());
        }

        Object dstValue = null;
        if (!overwrite && dstpd.getReadMethod() != null) {
            dstValue = BeanValueConverter.readProperty(dstpd, dstBean);
        }
        if (dstValue == null) {
            BeanMappingContext context = BeanMappingContext.current();
            Object known = context == null ? null : context.lookup(srcValue, type);
            if (known != null) {
                BeanValueConverter.writeProperty(dstpd, dstBean, known);
                return;
            }
            Class<?> instanceType = type;
            if (!BeanValueConverter.isInstantiable(type) && type.isInstance(srcValue)) {
                instanceType = srcValue.getClass();
            }
            if (!BeanValueConverter.isInstantiable(instanceType)) {
                if (type.isInstance(srcValue)) {
                    BeanValueConverter.writeProperty(dstpd, dstBean, srcValue);
                    return;
                }
                throw new BeanMappingException("Cannot map a value of type "
                        + srcValue.getClass().getName() + " to property '" + dstpd.getName()
                        + "' of " + dstBean.getClass().getName() + ": " + type.getName()
                        + " cannot be instantiated");
            }
            dstValue = BeanValueConverter.instantiate(instanceType);
        }
        BeanMappingContext context = BeanMappingContext.enter();
        try {
            context.register(srcValue, dstValue);
            mapBean(srcValue, dstValue, flags);
        }
        finally {
            context.exit();
        }
        BeanValueConverter.writeProperty(dstpd, dstBean, dstValue);
    }

    /**
     * Maps the properties of the source bean onto the destination bean, through the bean mapper
     * registered for their classes.
     */
    protected void mapBean(Object srcValue, Object dstValue, BeanMapperFlag... flags) {
        BeanMappingUtils.map(srcValue, dstValue, flags);
    }
}
