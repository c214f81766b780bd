package com.zaltero.frame.metadata.ddl;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Table annotation indicates one table data for DDL of the table: name, schema or
 * space. 
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Table {

    /**
     * Put a tablename value for table name generation
     * 
     * @return String of a table name.
     */
    public String name();
}
