/*
 * Extends the library's guess of a collection property's element type. When the library returns
 * null, it walks up the bean's superclasses, starting with the direct superclass, and looks for a
 * declared field with the property's name. If the first such field it finds carries
 * CollectionElementType, it returns that annotation's value; otherwise it returns null.
 */
package com.sap.me.tooling.impl.mapper;

import com.zaltero.frame.metadata.CollectionElementType;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.logging.Logger;

/**
 * Collection property mapper that also looks up the element type from the
 * CollectionElementType annotation on fields declared in the bean's superclasses.
 */

public class CollectionPropertyMapper extends com.zaltero.frame.mapping.bean.CollectionPropertyMapper
{
    
    private static final Logger logger = Logger.getLogger(CollectionPropertyMapper.class.getName());

    @Override
    protected Class guessCollectionElementType(PropertyDescriptor pd, Object bean)
    {
        // A non-null library result always wins; the superclass walk runs only when the library
        // finds nothing.
        Class retClass = super.guessCollectionElementType(pd, bean);

        if ( retClass != null ) {
            return retClass;
        } else {
            Field dstField = null;
            Class cls = bean.getClass();
            // The loop stops at the first class that declares the field, or after it has tried
            // Object itself. If the bean is a plain Object, the loop never runs.
            while (dstField == null && !cls.equals(Object.class)) {
                cls = cls.getSuperclass();
                try {
                    dstField = cls.getDeclaredField(pd.getName());
                } catch (NoSuchFieldException ex) {
                    // Each class in the chain that lacks the field logs a warning, including
                    // Object at the top when no class matches.
                    logger.warning(ex.getMessage());
                }
            }
            // The search does not go past the first matching field. If that field has no
            // annotation, the result is null even if a higher class's field has one.
            if ( dstField != null && dstField.isAnnotationPresent(CollectionElementType.class) ) {
                return dstField.getAnnotation(CollectionElementType.class).value();
            }
        }

        return null;
    }


}
