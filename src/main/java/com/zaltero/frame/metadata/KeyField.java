package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a key value (such as an item or site name). Its text, or the text of each element of a
 * collection, must match the whole regular expression.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyField {

    /**
     * @return the regular expression a key must match
     */
    String pattern();
}
