package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The smallest value a number may have.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MinValue {

    long value();
}
