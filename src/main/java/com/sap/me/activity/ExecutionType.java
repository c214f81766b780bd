/*
 * Marks a class, interface or enum with an ActivityRuntimeType and keeps the mark at runtime so
 * reflection can read it.
 */
package com.sap.me.activity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <summary>
 * Defines ExecutionType annotation for classDef
 * </summary>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExecutionType {

	/**
	 * Has no default, so every use must give one; being named value, it can be written without
	 * "value =".
	 */
	ActivityRuntimeType value();

}
