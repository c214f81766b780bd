package com.sap.me.frame.configuration.metadata;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds an optional maximum length and maximum value, both null unless given to the two-argument
 * constructor or to a setter, and allows copying through clone.
 */
public class BasicOverrideConstraint implements Serializable, Cloneable {

    protected Long         maxLength = null;
    protected BigDecimal   maxValue  = null;
    
    public BasicOverrideConstraint() {
    
    }
    
    public BasicOverrideConstraint( Long maxLength, BigDecimal maxValue ) {
    
        this.maxLength = maxLength;
        this.maxValue = maxValue;
    
    }
    
    public Long getMaxLength(){
    
        return maxLength;
    
    }
    
    public void setMaxLength( Long maxLength ){
    
        this.maxLength = maxLength;
    
    }
    
    public BigDecimal getMaxValue(){
    
        return maxValue;
    
    }
    
    public void setMaxValue( BigDecimal maxValue ){
    
        this.maxValue = maxValue;
    
    }
    
    /**
     * Copies the fields shallowly, so the clone shares the same immutable Long and BigDecimal
     * instances.
     */
    protected Object clone() throws CloneNotSupportedException {
    
        return super.clone();
    
    }

}
