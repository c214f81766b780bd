package com.zaltero.frame.service.ext;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so a service method's extension point ID can be read by reflection.
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
/**
 * This annotation is for declaring the extension ID for a service method.
 *
 */
public @interface ExtensionPointId {
	String value();
}
