package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The largest value a number may have.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxValue {

    long value();
}
