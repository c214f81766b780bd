/*
 * A method annotation kept at run time for reflection; its required flag is false unless set.
 */
package com.sap.me.activity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActivityOptionField {


    boolean required()
        default false;

}
