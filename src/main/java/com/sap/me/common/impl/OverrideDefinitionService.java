/*
 * Records field constraint overrides. Each request method builds either a constraint for one field
 * of one class or a global constraint keyed by field name alone. It sets a maximum length or a
 * maximum value on that constraint and hands it to the injected FieldOverrideConstraintService.
 * That service is null until setFieldOverrideConstraintService runs, so every request method
 * depends on the setter being called first.
 */
package com.sap.me.common.impl;

import com.sap.me.common.GlobalMaxLengthRequest;
import com.sap.me.common.GlobalMaxValueRequest;
import com.sap.me.common.MaxLengthRequest;
import com.sap.me.common.MaxValueRequest;
import com.sap.me.common.OverrideDefinitionServiceInterface;
import com.sap.me.frame.configuration.metadata.FieldGlobalOverrideConstraint;
import com.sap.me.frame.configuration.metadata.FieldOverrideConstraint;
import com.sap.me.frame.configuration.metadata.FieldOverrideConstraintServiceInterface;

import java.math.BigDecimal;

public class OverrideDefinitionService implements OverrideDefinitionServiceInterface {

    private FieldOverrideConstraintServiceInterface fieldOverrideConstraintService = null;

    public OverrideDefinitionService() {
        
    }

    public void setMaxLength(MaxLengthRequest request) {

        String className = request.getClassName();
        String fieldName = request.getFieldName();
        int maxLength = request.getLength();
        
        FieldOverrideConstraint fieldOverrideConstraint = new FieldOverrideConstraint(className, fieldName);
        // The request's int length is widened to long; each call registers a new constraint object
        // that carries only this one limit.
        fieldOverrideConstraint.setMaxLength((long) maxLength);
        fieldOverrideConstraintService.addFieldOverrideConstraint(fieldOverrideConstraint);
    }

    public void setGlobalMaxLength(GlobalMaxLengthRequest request) {

        String fieldName = request.getFieldName();
        int maxLength = request.getLength();
        
        // The global variant is keyed by the field name alone, with no class name, and goes to the
        // service's global registration method.
        FieldGlobalOverrideConstraint fieldGlobalOverrideConstraint = new FieldGlobalOverrideConstraint(fieldName);
        fieldGlobalOverrideConstraint.setMaxLength((long) maxLength);
        fieldOverrideConstraintService.addFieldGlobalOverrideConstraint(fieldGlobalOverrideConstraint);
    }
    

    public void setMaxValue(MaxValueRequest request) {
        
        String className = request.getClassName();
        String fieldName = request.getFieldName();
        BigDecimal maxValue = request.getValue();
        
        FieldOverrideConstraint fieldOverrideConstraint = new FieldOverrideConstraint(className, fieldName);
        // The BigDecimal from the request is passed through as it is, with no scaling or null
        // check here.
        fieldOverrideConstraint.setMaxValue(maxValue);
        fieldOverrideConstraintService.addFieldOverrideConstraint(fieldOverrideConstraint);
    }

    public void setGlobalMaxValue(GlobalMaxValueRequest request) {
        
        String fieldName = request.getFieldName();
        BigDecimal maxValue = request.getValue();
        
        FieldGlobalOverrideConstraint fieldGlobalOverrideConstraint = new FieldGlobalOverrideConstraint(fieldName);
        fieldGlobalOverrideConstraint.setMaxValue(maxValue);
        fieldOverrideConstraintService.addFieldGlobalOverrideConstraint(fieldGlobalOverrideConstraint);
    }
    
    
    public void setFieldOverrideConstraintService(FieldOverrideConstraintServiceInterface fieldOverrideConstraintService) {
        this.fieldOverrideConstraintService = fieldOverrideConstraintService;
    }
    
    }
