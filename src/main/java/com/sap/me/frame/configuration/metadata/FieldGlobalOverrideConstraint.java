package com.sap.me.frame.configuration.metadata;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Override of the limits of a field for every domain class that has a field of this name; the
 * repository keys it by the bare field name.
 */
public class FieldGlobalOverrideConstraint extends BasicOverrideConstraint implements Serializable, Cloneable {

    protected String fieldName;

    public FieldGlobalOverrideConstraint( String fieldName ){

        this.fieldName = fieldName;

    }

    public FieldGlobalOverrideConstraint( String fieldName, Long maxLength, BigDecimal maxValue ) {

        super( maxLength, maxValue );
        this.fieldName = fieldName;

    }

    public String getFieldName(){

        return fieldName;

    }

}
