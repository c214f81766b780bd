package com.zaltero.frame.metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that the application generates (for example a handle or a sequence number), so it
 * is not expected from the caller.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Generated {
}
