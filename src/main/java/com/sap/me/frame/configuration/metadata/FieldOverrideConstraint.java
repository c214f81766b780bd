/*
 * Adds the owning class name to the field override limits kept by FieldGlobalOverrideConstraint,
 * passing the field name and the optional limits to its constructors.
 */
package com.sap.me.frame.configuration.metadata;

import java.io.Serializable;
import java.math.BigDecimal;

public class FieldOverrideConstraint extends FieldGlobalOverrideConstraint implements Serializable, Cloneable {

    protected String className;
    
	
    public FieldOverrideConstraint( String className, String fieldName ){
        
        super( fieldName );
        this.className = className;
            
    }
    
    public FieldOverrideConstraint( String className, String fieldName, Long maxLength, BigDecimal maxValue ) {
    
        super( fieldName, maxLength, maxValue );
        this.className = className;
    
    }
	
    public String getClassName(){
        
        return className;
        
    }
    
    public void setClassName( String className ){
        
        this.className = className;
        
    }
    
    /**
     * Copies shallowly through the superclass clone, so the class name string is shared with the
     * copy.
     */
    protected Object clone() throws CloneNotSupportedException {
        
        return super.clone();
        
    }

}
