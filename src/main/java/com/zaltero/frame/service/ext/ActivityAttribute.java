/*
 * Runtime class annotation giving an activity its extension type; Extension's class-taking
 * constructor reads it to replace the default PRE.
 */
package com.zaltero.frame.service.ext;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.TYPE })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityAttribute {
	ActivityAttributeType value();
}
