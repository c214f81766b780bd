package com.zaltero.frame.metadata.crud;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation type for indication to frame infrastructure, which data object
 * represented by an Java bean class should be used to generate CRUD services
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface DataObject {

    /**
     * Provide name of the data object to frame infrastructure. The name will
     * be used in CRUD service to identify reading/writing rules aka CRUD rules.
     * 
     * @return String of data object name.
     */
    public String name();

    /**
     * Provide name prefix for all constraint names in the data object.
     * 
     * @return String of prefix.
     */
    public String prefix() default "";

    /**
     * If Java program supports that data object field corresponding to the primary key column may 
     * be non-unique. If such behavior is supported CRUD service will check if the identifying column 
     * is unique during reading and will create identifying method that accept key column values 
     * and returns list of data objects.   
     * @return
     */
    public boolean allowNonUnique() default false;

    /**
     * Provide interface class name if crud mechanism should generate both class bean and
     * appropriate interface for being used by facade.
     * If value is "self" generated bean will implement own interface, otherwise 
     * class name of existing interface must be given.
     * Generated crud classes will extend corresponding crudbase classes from framework 
     * (user it crudbase directly as parent for crud bean if such crud preparation generation logic
     * is acceptable). 
     * 
     * @return String of data object interface class name.
     */
    public String interfaceClass() default "";
    
    /**
     * Indicates that bean is a "custom" one, that means that crud bean will be handled
     * by CreateCrudMapBeans task as a task creating map beans.
     * @return true value adds bean to map creating beans definitions. 
     */
    public boolean custom() default false;
    
    /** 
     * Indicates whether bean supports date validity or not. If true crud bean 
     * should have validity date column specified.
     * @return
     */
    public boolean dateValidity() default false;
}
