/*
 * Validation failure for an option whose check depends on another option. It records that other
 * option's name and the value it holds. The dependent option's own name is passed to the base
 * class, and 19912 is the default code.
 */
package com.sap.me.activity;

public class DependentOptionValidationException extends ActivityOptionValidationException {

    private static final long serialVersionUID = 1L;

    private String dependsOnFieldName;

    private String dependsOnFieldValue;

    public DependentOptionValidationException(int errorCode, String dependentFieldName, String dependsOnFieldName, String dependsOnFieldValue) {
        // The two-argument base constructor sets no option value, so getValue returns null for
        // this exception.
        super(errorCode, dependentFieldName);
        this.dependsOnFieldValue = dependsOnFieldValue;
        this.dependsOnFieldName = dependsOnFieldName;
    }

    public DependentOptionValidationException(String dependentFieldName, String dependsOnFieldName, String dependsOnFieldValue) {
        this(19912, dependentFieldName, dependsOnFieldName, dependsOnFieldValue);
    }

    public String getDependsOnFieldName() {
        return dependsOnFieldName;
    }

    public String getDependsOnFieldValue() {
        return dependsOnFieldValue;
    }
}
