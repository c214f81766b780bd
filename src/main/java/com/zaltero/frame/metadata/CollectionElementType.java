package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type of the elements of a collection, which the collection's own type does not keep at run
 * time.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CollectionElementType {

    Class value();
}
