package com.zaltero.frame.metadata.ddl;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column annotation allows providing following mandatory information for a DDL 
 * of table: column name, column primary key qualifier or column parent reference.    
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface Column {
    /**
     * Name of the column 
     * @return String column name
     */
    public String name();
    
    /**
     * Indicates that column is a primary key for the table
     * @return boolean primary key indicator
     */
    public boolean primary() default false;
    
    /**
     * Column represents a parent reference and value represents name of the parent structure 
     * @return String parent name
     */
    public String parent() default "";
    
    
    /**
     * Order of the key column in a table primary key. Used only in conjunction with primary QColumn
     * @return int order of the key in a primary key
     */
    public int keyOrder() default -1;
    
    /**
     * Indicates if onDelete cascade semantic should be used for foreign key
     * @return boolean onDelete cascde? 
     */
    public boolean cascade() default false;
    
    /**
     * Indicates if column values are stored with date validity support.
     */
    public boolean versioned() default false;
    
    /**
     * Indicates what CRUD type is mapped to the column.
     */
    public String crudType() default "";
    
    
    /**
     * Non-empty value indicates that table constraint should be generated based on the column
     * Value notes a name that should be given to primary or versionedStart part of the constraint
     */
    
    public String globalConstraintName() default "";
}
