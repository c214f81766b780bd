package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The largest number of characters (or digits) a value may have. Read at run time by the
 * schema validators and by the DDL and UI helpers.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxLength {

    int value();
}
