package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of object a reference (handle) value points to, e.g. "SITE" or "ITEM".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ReferenceType {

    String value();
}
